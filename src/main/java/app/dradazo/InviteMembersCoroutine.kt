package app.dradazo

import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import kotlinx.coroutines.launch

/**
 * Replaces familyMembers with the getInviteMembers result alone, so any invited members shown
 * before disappear.
 */
internal fun DradaZoViewModel.requestInviteMembers(babyId: Int){
    viewModelScope.launch {
        val members: List<FamilyMemberRelation> = BabyRepository.get().getInviteMembers(babyId)
        familyMembers.value = members
    }
}
