/*
 * Reloads member data after a share dialog closes. It shows the loading dialog, then calls
 * inviteMembers in the view model's coroutine scope for entryType 1, or calls
 * requestAllFamilyMembers for entryType 2.
 */
package app.dradazo

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.evnevio.baseui.dialog.CommLoaddingDialog
import kotlinx.coroutines.launch

class DismissRefreshListener(
    private val observer: InviteCodeObserver<*>
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        CommLoaddingDialog.showProgressDialog(observer.activity.mBaseActivity)

        when (observer.activity.entryType) {
            1 -> {
                observer.activity.viewModel.run {
                    // babyId is read before the coroutine starts, so babyInfo must be non-null at
                    // dismiss time.
                    val babyId = observer.activity.babyInfo!!._id
                    viewModelScope.launch { this@run.inviteMembers(babyId) }
                }
            }
            2 -> {
                observer.activity.viewModel.requestAllFamilyMembers(observer.activity.babyInfo!!._id)
            }
        }
    }

}
