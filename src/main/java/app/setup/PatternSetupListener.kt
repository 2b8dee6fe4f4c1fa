/*
 * Runs a two-pass pattern setup in which the first completed pattern of at least four dots is
 * stored on the activity and the second must match it. On a match, if a security question is
 * already saved, the pattern is stored as the default password type and the activity closes with
 * RESULT_OK. Otherwise the chosen pattern is handed to the question screen. Short or mismatched
 * patterns go to the activity's error display, and every non-null completion resets the colour
 * after 200 ms.
 */
package app.setup

import android.app.Activity
import android.content.Intent
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPatternPasswordActivity
import com.belvarex.doorlock.screenlock.ui.component.qa.QuestionActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.andrognito.patternlockview.listener.PatternLockViewListener

/**
 * Reads and writes the activity's password field and binding directly, so the activity holds the
 * setup state between the two drawings.
 */
class PatternSetupListener(
    private val activity: SetupPatternPasswordActivity,
    private val patternView: PatternLockView
) : PatternLockViewListener {

    override fun onStarted() {

    }

    override fun onProgress(progressPattern: List<PatternLockView.Dot>?) {

    }

    /**
     * A null pattern does nothing, not even the colour reset.
     */
    override fun onComplete(pattern: List<PatternLockView.Dot>?) {
        if (pattern != null) {
            // Patterns under four dots are rejected with showError(false) on either pass.
            if (pattern.size >= 4) {
                // An empty password means this is the first pass, and a non-empty one means the
                // user is confirming.
                if (activity.password != "") {
                    // Compares against the same string form stored on the first pass, converted
                    // against the binding's view rather than patternView.
                    if (activity.password == PatternLockUtils.patternToString(
                            activity.binding.patternLockView,
                            pattern
                        )
                    ) {
                        // A non-empty KEY_SET_QA value is taken as a question already being set.
                        if (PrefHelper.getString(
                                "KEY_SET_QA", ""
                            ) != ""
                        ) {
                            //saving data
                            PrefHelper.putString(
                                "DEFAULT_TYPE_PASSWORD",
                                "KEY_PATTERN_PASSWORD"
                            )
                            // Saving comes before finishing, so the caller already has the stored
                            // pattern when it gets RESULT_OK.
                            PrefHelper.putString(
                                "KEY_PATTERN_PASSWORD", activity.password
                            )
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }else{
                            // no security question yet: continue to the question screen
                            val patternChosen = activity.password
                            // Nothing is saved in this branch; the pattern and its type travel
                            // only as intent extras.
                            val intent = Intent(activity, QuestionActivity::class.java)
                            intent.putExtra(
                                "key_tracking_screen_from",
                                "SetupPatternPasswordActivity"
                            )
                            intent.putExtra("QA_TYPE", "KEY_PATTERN_PASSWORD")
                            intent.putExtra("QA_TYPE_PASS_SAVE", patternChosen)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    } else {
                        // A mismatch keeps the stored first pattern, so later attempts are checked
                        // against it again.
                        activity.showError(true)
                    }
                } else {
                    // First pass: keep the string form, hide tvProduce, switch the prompt to
                    // confirm and show tvReset.
                    activity.password = PatternLockUtils.patternToString(
                        activity.binding.patternLockView,
                        pattern
                    )
                    ViewUtils.invisible(activity.binding.tvProduce)
                    activity.binding.actionText.text =
                        patternView.resources.getString(R.string.confirm_pattern)
                    ViewUtils.visible(activity.binding.tvReset)
                }
            } else {
                activity.showError(false)
            }
            // Runs after every outcome, including finish, in a scope tied to no lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                delay(200)
                activity.resetColor()
            }
        }
    }

    override fun onCleared() {

    }
}
