package questionactions

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.qa.QuestionActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper

/**
 * The security-question screen's buttons. Kind 0 (back) leaves without saving anything, so the
 * password chosen on the set-up screen is dropped. Kind 1 (done) finishes the password set-up:
 *
 * - KEY_SET_QA becomes "<question index>_<answer>" (the lock service splits it on "_" and shows
 *   the question of that index in its forgot-password dialog);
 * - the password that the set-up screen passed (QA_TYPE_PASS_SAVE) is saved under its type
 *   (QA_TYPE: KEY_DOT_PASSWORD, KEY_PATTERN_PASSWORD or KEY_PIN_PASSWORD), and that type becomes
 *   DEFAULT_TYPE_PASSWORD, the one the lock asks for;
 * - SET_PASS_SUCCESS marks the set-up done;
 * - the home screen is opened afresh, closing the screens of the set-up above it, so it shows the
 *   lock on and starts the lock service when the lock is enabled.
 *
 * Done does nothing while the answer is empty.
 */
class QuestionAction(private val activity: QuestionActivity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val answer = activity.binding.inputText.text.toString().trim()
                if (answer.isEmpty()) {
                    return
                }
                PrefHelper.putString("KEY_SET_QA", "${activity.selectedPosition}_$answer")
                val type = activity.intent.getStringExtra("QA_TYPE")
                val password = activity.intent.getStringExtra("QA_TYPE_PASS_SAVE")
                if (type != null && password != null) {
                    PrefHelper.putString("DEFAULT_TYPE_PASSWORD", type)
                    PrefHelper.putString(type, password)
                }
                PrefHelper.putBoolean("SET_PASS_SUCCESS", true)
                activity.setResult(Activity.RESULT_OK)
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                activity.finish()
            }
        }
    }
}
