/*
 * Loads the baby list either from cached JSON on the IO dispatcher or from the server, then
 * publishes it to the view model's baby list LiveData.
 */
package app.photo.adapter

import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.common.module.api.BasicResponse
import app.baby.api.BabyRepository
import app.common.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RequestBabyListLambda(private val viewModel: BabyPhotoHomeViewModel,
                                     private val fromServer:Boolean) {
    suspend operator fun invoke() {
        val list: List<BabyInfo>
        if (!fromServer){
            list = withContext(Dispatchers.IO) {
                val response: BasicResponse<List<BabyInfo>>? = JsonUtils.fromJson(viewModel.userProvider.getCachedBabyListJson(), BabyListTypeToken().type)
                // A null parse result, such as from a missing cache, falls back to an empty list.
                if (response == null) emptyList() else response.data
            }
        }else{
            list = BabyRepository.getInstance().babyList()
        }
        // Runs after withContext returns, so the LiveData is set back on the caller's dispatcher
        // for both paths.
        viewModel.babyListLiveData.value = list
    }

}
