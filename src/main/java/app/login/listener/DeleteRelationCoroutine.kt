/*
 * Deletes the relation at the dialog's selected index for the dialog's baby, with a progress
 * dialog shown while the suspend call runs. It then closes the dialog.
 */
package app.login.listener

import com.evnevio.baby.photoalbummodule.dialog.ChangeRelationDialog
import com.evnevio.baseui.dialog.CommLoaddingDialog
import app.baby.api.BabyRepository

class DeleteRelationCoroutine(
  private val dialog: ChangeRelationDialog
) {
  suspend fun invokeSuspend() {
    CommLoaddingDialog.showProgressDialog(dialog.context)
    var repository = BabyRepository.getInstance()
    repository.deleteRelation(dialog.babyId, dialog.relations!![dialog.selectedIndex].cusId)
    CommLoaddingDialog.dismissProgressDialog()
    dialog.dismiss()
  }
}
