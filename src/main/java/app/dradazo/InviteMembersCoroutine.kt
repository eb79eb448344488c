/*
 * Replaces familyMembers with the repository's to-invite list without marking any as invited;
 * callers must be on the main thread.
 */
package app.dradazo

import app.baby.api.BabyRepository
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation

internal suspend fun DradaZoViewModel.inviteMembers(babyId: Int){
    val members: List<FamilyMemberRelation> = BabyRepository.get().getInviteMembers(babyId)
    familyMembers.value = members
}
