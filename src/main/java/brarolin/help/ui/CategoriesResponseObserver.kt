/*
 * Copies the category list from a network result into the view model's categories LiveData, doing
 * nothing when the response or its data is null.
 */
package brarolin.help.ui

import app.network.ResponseCallback
import app.network.ResponseResult
import com.evnevio.bady.brarolin.entey.CategoryItem
import com.evnevio.common.module.api.BasicResponse

class CategoriesResponseObserver(private val viewModel: HelpViewModel) : ResponseCallback<BasicResponse<List<CategoryItem>>> {
    override fun onResponse(response: ResponseResult<BasicResponse<List<CategoryItem>>>) {
        response.response?.let {
            it.data?.let { categories ->
                viewModel.categories.value = categories
            }
        }
    }
}
