/*
 * Holds a baby's invite code and its combined family-member list as LiveData. Each public method
 * launches a coroutine in viewModelScope, waits on BabyRepository, then sets the matching
 * LiveData's value on the main thread. The two methods share no state and can be called in any
 * order.
 */
package app.dradazo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import com.evnevio.baby.photoalbummodule.entity.InviteCode
import com.evnevio.baseui.basemvvm.BaseViewModel
import kotlinx.coroutines.launch

class DradaZoViewModel(application: Application) : BaseViewModel(application) {

    // 家庭成员列表
    var familyMembers = MutableLiveData<List<FamilyMemberRelation>>()
    // 邀请码
    val inviteCode = MutableLiveData<InviteCode>()

    fun fetchInviteCode(babyId: Int, relation: Int, relationName: String, babyCall: String) {
        viewModelScope.launch {
            val inviteCode: InviteCode = BabyRepository.get().getInviteCode(
                babyId,
                relation,
                babyCall)
            // relationName is not sent to the repository; it is set on the returned code before
            // publishing so observers see it.
            inviteCode.relationName = relationName
            this@DradaZoViewModel.inviteCode.value = inviteCode
        }
    }

    fun requestAllFamilyMembers(babyId: Int){
        viewModelScope.launch {
            // The two requests run one after the other; if either throws, familyMembers keeps its
            // old value.
            val membersHaveInvited: List<FamilyMemberRelation> = BabyRepository.get().getInvitedMembers(babyId)
            val membersWillInvite: List<FamilyMemberRelation> = BabyRepository.get().getInviteMembers(babyId)
            membersHaveInvited.forEach { member ->
                member.invited = true
            }
            // Invited members come first, then pending ones: 2 invited plus 3 pending gives 5
            // entries, the first 2 flagged.
            val allRelationMembers = ArrayList<FamilyMemberRelation>()
            allRelationMembers.addAll(membersHaveInvited)
            allRelationMembers.addAll(membersWillInvite)
            familyMembers.value = allRelationMembers
        }
    }
}
