/*
 * Holds the help screen's question, hot-question and category lists as LiveData; the three
 * response observers in this package each set one of them.
 */
package brarolin.help.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnevio.bady.brarolin.entey.CategoryItem
import com.evnevio.bady.brarolin.entey.QuestionItem
import com.evnevio.baseui.basemvvm.BaseViewModel

class HelpViewModel(app: Application) : BaseViewModel(app) {
    var questions = MutableLiveData<List<QuestionItem>>()
    var hotQuestions = MutableLiveData<List<QuestionItem>>()
    var categories = MutableLiveData<List<CategoryItem>>()
}
