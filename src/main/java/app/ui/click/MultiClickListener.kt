/*
 * Routes clicks from the lock screen, language picker, onboarding, dot-password setup and start
 * screens through one when on kind. Each branch casts target to the screen or binding it drives.
 * Most branches read or write preferences through PrefHelper, then either update views in place or
 * start the next activity with a cleared task and a key_tracking_screen_from extra naming the
 * source screen. The language, onboarding and first-open branches chain into each other: the
 * language choice leads to one of the onboarding screens, and those lead to MainActivity or
 * LetStartActivity. Kind 14 continues from LetStartActivity, either directly or after an
 * interstitial.
 */
package app.ui.click

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import app.runnables.DelayedRunnable
import app.ads.AdCallback
import adloader.AdService
import app.ads2.AdManager
import app.ads2.RemoteFlags
import app.databinding.LockScreenBinding
import app.dialog2.CallbackDialog
import app.dialog2.ConfigurableDialog
import app.onboarding.OnboardingHolder
import app.setup.DotColorCoroutine
import com.facebook.appevents.ContextUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnBoardingActivity
import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnboardingActivityFirstOpen
import com.belvarex.doorlock.screenlock.ui.component.overlay.EmptyActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupDotPasswordActivity
import com.belvarex.doorlock.screenlock.ui.component.qa.QuestionActivity
import com.belvarex.doorlock.screenlock.ui.component.start.LetStartActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [kind] selects the action
 * performed on [target].
 */
class MultiClickListener(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Kinds 7 to 14 each expect one fixed target type, and any other value treats target as a
     * CallbackDialog. A mismatched target throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (kind) {
            7 -> { // show the security question layout
                val binding = target as LockScreenBinding
                // This only makes the question dialog's root visible. Nothing in this branch hides
                // it again or changes any other view.
                com.facebook.internal.ViewUtils.visible(binding.dialogQuestion.root)
            }
            8 -> {
                val dialog = target as ConfigurableDialog
                dialog.dismiss()
            }
            9 -> { // save the selected language and continue
                val activity = target as LanguageActivity
                // A language is stored only when this check on the selected name passes. Otherwise
                // a please-select toast is shown and the screen stays open.
                if (activity.selectedLanguage?.name != "") {
                    // KEY_SELECT_LANGUAGE records that a choice was made. The code written under
                    // KEY_LANGUAGE on the next line is read back right after to pick the locale.
                    PrefHelper.putValue("KEY_SELECT_LANGUAGE", true, activity.prefs())
                    PrefHelper.putValue("KEY_LANGUAGE", activity.selectedLanguage?.code, activity.prefs())
                    // Because the read uses "en" as its default, an absent key yields English.
                    val language = activity.prefs().getString("KEY_LANGUAGE", "en")
                    // An empty stored code keeps the device default locale. Any other code becomes
                    // both the JVM default Locale and the locale of this activity's resources.
                    if (language == "") {
                        val configuration = Configuration()
                        val defaultLocale = Locale.getDefault()
                        Locale.setDefault(defaultLocale)
                        configuration.locale = defaultLocale
                        activity.getResources()
                            .updateConfiguration(
                                configuration,
                                activity.getResources().getDisplayMetrics()
                            )
                    } else if (!language!!.equals("") == true) {
                        // For example, a stored code of "fr" gives Locale("fr"), which is applied
                        // to the process default and to the resources below.
                        val locale = Locale(language)
                        Locale.setDefault(locale)
                        val configuration = Configuration()
                        configuration.locale = locale
                        activity.getResources()
                            .updateConfiguration(
                                configuration,
                                activity.getResources().getDisplayMetrics()
                            )
                    }

                    // All three destinations clear the task. First-open onboarding needs
                    // FIRST_OPEN to still be true (true when unset) and ContextUtils.isNetworkAvailable to return true.
                    if (PrefHelper.getBoolean("FIRST_OPEN", true) && ContextUtils.isNetworkAvailable(activity)) {
                        val intent =
                            Intent(activity, OnboardingActivityFirstOpen::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra(
                            "key_tracking_screen_from",
                            "LanguageActivity"
                        )
                        activity.startActivity(intent)
                    } else if (!activity.openFromSetting) {
                        val intent = Intent(activity, OnBoardingActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra(
                            "key_tracking_screen_from",
                            "LanguageActivity"
                        )
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra(
                            "key_tracking_screen_from",
                            "LanguageActivity"
                        )
                        activity.startActivity(intent)
                    }
                    // finishAffinity runs after the chosen activity has been started. It closes
                    // this activity together with the ones below it in the task that share its
                    // affinity.
                    activity.finishAffinity()
                } else {
                    ContextUtils.showToast(activity, R.string.please_select_language)
                }
            }
            10 -> { // next onboarding page
                val activity = target as OnBoardingActivity
                // Pages 0 to 2 move the pager to currentPage + 1 and put the selected dot on the
                // new page. For example, from page 1 the pager goes to item 2 and thirdIcon gets
                // ic_view_select. Page 3 leaves onboarding, and any other currentPage value does
                // nothing.
                when (activity.currentPage) {
                    0 -> {
                        activity.binding.pager.setCurrentItem(
                            activity.currentPage + 1
                        )
                        activity.binding.firstIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                        activity.binding.secondIcon.setImageResource(
                            R.drawable.ic_view_select
                        )
                        activity.binding.thirdIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                        activity.binding.fourthIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                    }
                    1 -> {
                        activity.binding.pager.setCurrentItem(
                            activity.currentPage + 1
                        )
                        // The title becomes "next" when entering page 2 and "get started" when
                        // entering page 3. Leaving page 0 does not touch the title.
                        activity.binding.pageTitleText.setText(
                            activity.getString(R.string.next)
                        )
                        activity.binding.firstIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                        activity.binding.secondIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                        activity.binding.thirdIcon.setImageResource(
                            R.drawable.ic_view_select
                        )
                        activity.binding.fourthIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                    }
                    2 -> {
                        activity.binding.pager.setCurrentItem(
                            activity.currentPage + 1
                        )
                        activity.binding.pageTitleText.setText(
                            activity.getString(R.string.get_started)
                        )
                        activity.binding.firstIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                        activity.binding.secondIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                        activity.binding.thirdIcon.setImageResource(
                            R.drawable.ic_view_un_select
                        )
                        activity.binding.fourthIcon.setImageResource(
                            R.drawable.ic_view_select
                        )
                    }
                    3 -> {
                        // This writes to the default shared preferences directly, whereas kind 11
                        // uses PrefHelper.putBoolean. Both set KEY_FIRST_ON_BOARDING to false.
                        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                        PrefHelper.putValue("KEY_FIRST_ON_BOARDING", false, preferences)

                        // NEW_TASK together with CLEAR_TASK empties the task before MainActivity
                        // starts, so onboarding is not left behind it in the back stack.
                        val intent = Intent(
                            activity,
                            MainActivity::class.java
                        )
                        intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        intent.putExtra(
                            "key_tracking_screen_from",
                            "OnBoardingActivity"
                        )
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }
            11 -> { // next first-open onboarding page, or finish on the last one
                val activityFirstOpen =
                    (target as OnboardingHolder).activity
                // Item 4 is handled as the last page: a click there goes to LetStartActivity. On
                // any other item the click moves one page forward, for example from item 2 to item
                // 3.
                if (activityFirstOpen.binding.introPager.getCurrentItem() == 4) {
                    PrefHelper.putBoolean("KEY_FIRST_ON_BOARDING", false)
                    val intent =
                        Intent(
                            activityFirstOpen,
                            LetStartActivity::class.java
                        )
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    // Unlike the other branches, the tracking extra here is the runtime simple
                    // class name of the holder's activity, not a fixed string.
                    intent.putExtra(
                        "key_tracking_screen_from",
                        activityFirstOpen.javaClass.simpleName
                    )
                    activityFirstOpen.startActivity(intent)
                    activityFirstOpen.finish()
                } else {
                    val binding = activityFirstOpen.binding
                    binding.introPager.setCurrentItem(
                        binding.introPager.getCurrentItem() + 1
                    )
                }
            }
            12 -> {
                (target as EmptyActivity).finishAndRemoveTask()
            }
            13 -> { // enter, then confirm the dot password
                val setup = target as SetupDotPasswordActivity
                // Setup takes two taps. While password is empty, the first entry is stored and the
                // prompt switches to confirm. On the next tap the new entry is compared with the
                // stored one.
                if (setup.password != "") {
                    if (setup.enteredPassword() == setup.password) {
                        // A non-empty KEY_SET_QA leads to saving the password here and returning
                        // RESULT_OK. Otherwise nothing is saved in this branch, and
                        // QuestionActivity is started with the password and its type as extras.
                        if (PrefHelper.getString("KEY_SET_QA", "") != "") {
                            // DEFAULT_TYPE_PASSWORD is set to the key name KEY_DOT_PASSWORD, and
                            // the password itself is then written under that key.
                            PrefHelper.putString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD")
                            PrefHelper.putString("KEY_DOT_PASSWORD", setup.password)
                            Log.d("Alex -- ", "dot password saved")
                            setup.setResult(Activity.RESULT_OK)
                            setup.finish()
                        } else {
                            val intent =
                                Intent(setup, QuestionActivity::class.java)
                                    .putExtra("key_tracking_screen_from", "SetupDotPasswordActivity")
                                    .putExtra("QA_TYPE", "KEY_DOT_PASSWORD")
                                    .putExtra("QA_TYPE_PASS_SAVE", setup.password)
                            setup.startActivity(intent)
                            setup.finish()
                        }
                    } else {
                        // On a mismatch, password keeps the first entry, so the next tap is
                        // compared against it again. The warning texts turn red and tvToast
                        // shakes.
                        com.facebook.internal.ViewUtils.visible(setup.binding.tvProduce)
                        setup.binding.tvToast.text = setup
                            .getResources().getString(R.string.wrong)
                        setup.binding.tvProduce.text = setup
                            .getResources().getString(R.string.password_not_match)
                        setup.binding.tvToast.setTextColor(Color.RED)
                        setup.binding.tvProduce.setTextColor(Color.RED)
                        val animation = AnimationUtils
                            .loadAnimation(setup, R.anim.shake)
                        setup.binding.tvToast.startAnimation(animation)
                        // DotColorCoroutine runs in a new CoroutineScope on Dispatchers.Main.
                        // Because launch dispatches the work, it starts after this click handler
                        // has returned.
                        CoroutineScope(Dispatchers.Main).launch {
                            DotColorCoroutine(setup).invoke(this)
                        }
                    }
                } else {
                    // Storing enteredPassword() here makes password non-empty, which moves the
                    // next click into the confirm comparison above.
                    setup.password = setup.enteredPassword()
                    com.facebook.internal.ViewUtils.invisible(setup.binding.tvProduce)
                    setup.binding.tvToast.text = setup
                        .getResources().getString(R.string.confirm_dot)
                    com.facebook.internal.ViewUtils.visible(setup.binding.tvReset)
                }
                // resetDots runs on every path of this branch, whether the tap stored, matched or
                // mismatched, and including the paths that called finish.
                setup.resetDots()
            }
            14 -> { // continue, showing an interstitial first when enabled
                val activity = target as LetStartActivity
                // One DelayedRunnable is built before the ad decision, so the ad path and the
                // direct path share the same continuation.
                val delayedRunnable = DelayedRunnable(activity, 5)
                // showAd stays false unless remote config has been fetched. Any exception while
                // reading the flag is printed and also leaves it false.
                var showAd = false
                try {
                    if (RemoteFlags.fetched) {
                        showAd = RemoteFlags.remoteConfig.getBoolean("on_inter_onboarding")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Without the flag, or when interstitialOnboarding is null, the continuation runs at
                // once instead of going through the ad.
                if (showAd && AdManager.interstitialOnboarding != null) {
                    // AdCallback wraps delayedRunnable, which hands the continuation to the ad
                    // flow instead of running it here.
                    AdService.getInstance().showInterstitial(
                        activity,
                        AdManager.interstitialOnboarding,
                        AdCallback(delayedRunnable, 2)
                    )
                } else {
                    delayedRunnable.run()
                }
            }
            else -> {
                // Any kind not listed above, including every value below 7, lands here. The
                // dialog's callback is invoked first and the dialog is dismissed only after it
                // returns, so the callback runs before dismissal.
                val dialog = target as CallbackDialog
                dialog.callback.invoke()
                dialog.dismiss()
            }
        }
    }
}
