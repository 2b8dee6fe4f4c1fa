/*
 * Lock overlay screen driven by EventBus ActionEvent codes. initView registers for events and
 * records a screen event. onDestroy undoes that registration and does the cleanup. Code 3 captures
 * an intruder photo when the setting is on. Code 4 closes the task. Code 5 starts fingerprint
 * identification when the setting is on. When the activity is destroyed without the unlock flag,
 * it broadcasts ACTIVITY_EMPTY_SHOW_LOCK. The camera lives in IntruderViewModel and the
 * fingerprint reader lives in this activity, and both are released in onDestroy.
 */
package com.belvarex.doorlock.screenlock.ui.component.overlay

import analytics.Analytics
import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import app.wallpaper.adapter.BaseActivity
import callback.FingerprintCallback
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.EmptyConstraintBinding
import zb.ActionEvent
import intruder.IntruderViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unlock.FingerprintResultListener

class EmptyActivity : BaseActivity<EmptyConstraintBinding>() {
    /**
     * Re-read from prefs on each code-3 event.
     */
    private var isIntruderSelfie: Boolean = false
    /**
     * Replaced on every code-5 event after the previous instance is cancelled.
     */
    var fingerprintIdentify: FingerprintIdentify? = null
    override fun getLayoutId(): Int = R.layout.activity_empty

    /**
     * Back goes to the home screen in a new task and removes this task, clearing IS_OVERLAY_SHOW
     * first.
     */
    override fun onBackPressed() {
        try {
            PrefHelper.putBoolean("IS_OVERLAY_SHOW", false)
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            finishAndRemoveTask()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The camera reference is kept in this view model, which onDestroy stops, releases and clears.
     */
    private val viewModel: IntruderViewModel by viewModels()

    override fun onDestroy() {
        // Unregistering first stops events from arriving while the activity tears down.
        EventBus.getDefault().unregister(this)
        Log.e("EmptyActivity", "onDestroy: ")
        PrefHelper.putBoolean("IS_OVERLAY_SHOW", false)
        // stop a running fingerprint identification
        fingerprintIdentify?.let {
            it.cancelIdentify()
        }
        // The preview is stopped before release, and the field is then nulled so the released
        // camera is not reused.
        viewModel.camera?.stopPreview()
        viewModel.camera?.release()
        viewModel.camera = null
        // The broadcast is sent when IS_OVERLAY_UNLOCK is false or absent, because the default is
        // false.
        if(!PrefHelper.getBoolean("IS_OVERLAY_UNLOCK",false)){
            sendBroadcast(Intent("ACTIVITY_EMPTY_SHOW_LOCK"))
        }else{
            PrefHelper.getBoolean("IS_OVERLAY_UNLOCK", true)
        }
        super.onDestroy()
    }


    /**
     * ThreadMode.MAIN delivers events on the main thread, which is why the photo capture is
     * launched on bgScope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActionEvent) {
        // Codes other than 3, 4 and 5 are ignored.
        when (event.code) {
            3 -> {
                isIntruderSelfie = PrefHelper.getBoolean("SETTINGS_INTRUDER_SELFIE", false)
                Log.e("EmptyActivity", "onMessageEvent: $isIntruderSelfie")
                if (isIntruderSelfie) {
                    viewModel.bgScope.launch {
                        viewModel.captureIntruderPhoto()
                    }
                }
            }

            4 -> {
                Log.d("SamLee", "Empty Success")
                finishAndRemoveTask()
            }

            5 -> {
                try {
                    if (PrefHelper.getBoolean("KEY_SETTING_FINGER", false)) {
                        // The old reader is cancelled before a new one is created, so only one
                        // identification runs at a time.
                        fingerprintIdentify?.cancelIdentify()
                        val identify = FingerprintIdentify(this)
                        fingerprintIdentify = identify
                        // enable the reader, set its callback and initialise it
                        identify.apply {
                            setSupportAndroidL(true)
                            setExceptionListener(FingerprintCallback())
                            init()
                        }
                        Log.d("EmptyActivity", "mFingerprintIdentify?.init()")

                        val current = fingerprintIdentify
                        // isFingerprintEnable is only read after init(), so it reflects the
                        // initialised reader.
                        val enabled = current?.isFingerprintEnable == true
                        if (enabled && current != null) {
                            val listener = FingerprintResultListener(this)
                            if (current.isFingerprintEnable) {
                                // start identifying with at most 3 attempts
                                // The counters are reset so every start gets the full three
                                // attempts.
                                current.startIdentify(3, listener)
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Setup errors are only printed. fingerprintIdentify may already point at the
                    // new instance.
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.e("EmptyActivity", "onStart: ")
    }

    override fun onStop() {
        super.onStop()
        Log.e("EmptyActivity", "onStop: ")
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // A value of 1 selects the first-open event name. Any other value, including the default
        // 0, selects screen_tracker.
        val firstOpen = PrefHelper.getInt("FIRST_EVENT_TRACKER", 0)
        if (firstOpen == 1) {
            Analytics.getInstance().track(
                mapOf("screenName" to "LockOverlayService"),
                "screen_tracker_first_open"
            )
        } else {
            Analytics.getInstance().track(
                mapOf("screenName" to "LockOverlayService"),
                "screen_tracker"
            )
        }
    }


    override fun initListener() {
        // Setting a listener makes the root clickable, so it consumes taps instead of passing them
        // to views behind it.
        binding.rootLayout.setOnClickListener {
        }
    }
}
