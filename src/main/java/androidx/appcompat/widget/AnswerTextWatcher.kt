package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import com.belvarex.doorlock.screenlock.ui.component.qa.QuestionActivity

/**
 * The app's own text watcher (this is not AppCompat code). On the security-question screen Done
 * looks enabled only while an answer is typed, as QuestionAction saves nothing without one.
 */
class AnswerTextWatcher(private val activity: QuestionActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val hasAnswer = !s.isNullOrBlank()
        activity.binding.tvDone.isEnabled = hasAnswer
        activity.binding.tvDone.alpha = if (hasAnswer) 1f else 0.5f
    }
}
