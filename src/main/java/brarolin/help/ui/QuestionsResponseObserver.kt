/*
 * Puts the rows of a question response into the view model's questions LiveData; nothing changes
 * if the response, its data or its rows are null.
 */
package brarolin.help.ui

import app.network.ResponseCallback
import app.network.ResponseResult
import com.evnevio.bady.brarolin.entey.HelpData
import com.evnevio.common.module.api.BasicResponse

class QuestionsResponseObserver(private val viewModel: HelpViewModel) : ResponseCallback<BasicResponse<HelpData>> {
    override fun onResponse(response: ResponseResult<BasicResponse<HelpData>>) {
        response.response?.let {
            it.data?.let { helpData ->
                helpData.rows?.let { questions ->
                    viewModel.questions.value = questions
                }
            }
        }
    }
}
