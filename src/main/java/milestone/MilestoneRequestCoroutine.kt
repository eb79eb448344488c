/*
 * Fetches the milestone list for one baby id from the repository. The suspending call's result
 * becomes the value of the view model's milestones LiveData.
 */
package milestone

import app.baby.api.BabyRepository

class MilestoneRequestCoroutine(
    val viewModel: MilestoneViewModel,
    val babyId: Int
) {

    suspend fun requestMilestoneListData() {
        BabyRepository.getInstance().milestoneList(babyId).run {
            viewModel.milestones.value = this
        }
    }
}
