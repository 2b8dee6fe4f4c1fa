/*
 * Shows a full-screen lock overlay above other apps through WindowManager, using a
 * LockScreenBinding inflated once in onCreate. onCreate builds the overlay window parameters,
 * wires the click, touch, pattern and PIN listeners, reads the security question, applies the
 * saved theme and registers two broadcast receivers. onStartCommand applies the theme and zipper
 * again when it gets an intent, and registers a third receiver only once. showLockScreen sets up
 * the pad for the saved password type, applies the language, attaches the root view and starts
 * EmptyActivity. removeOverlay and the zipper branch of animateUnlock take the overlay off again,
 * and all settings come from PrefHelper under string keys shared with the rest of the app.
 */
package com.belvarex.doorlock.screenlock.service.main

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import com.ads.td.admob.AppOpenManager
import com.andrognito.patternlockview.PatternLockView
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import com.facebook.internal.setDebouncedClickListener
import com.facebook.internal.gone
import com.facebook.internal.invisible
import com.facebook.internal.visible
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.overlay.EmptyActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.LockScreenBinding
import app.lock.PatternLockListener
import app.lock.DotLockLambda
import app.lock.ScreenLockCallback
import app.lock.ScreenLockClickListener
import app.lock.ScreenLockReceiver
import app.lock.ScreenLockTask
import app.lock.SwipeUpGestureListener
import app.lock.UnlockAnimationListener
import app.lock.ZipperHideListener
import app.lock.launchDelayedLockOption
import app.ui.DebouncedClickListener
import cd.ThemeModel
import ib.ServiceKeepAlive
import jd.ZipperModel
import zb.ActionEvent
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import compat.ReceiverCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScreenLockService : Service(){
    companion object{
        @JvmStatic
        fun resetViews(service: ScreenLockService) {
            service.binding?.dialogQuestion?.root?.gone()
            service.binding?.dialogQuestion?.answerInput?.setText("")
            service.binding?.dialogQuestion?.tvIncorrect?.gone()
            service.hideKeyboard()
        }
        @JvmStatic
        fun recordIntruder(service: ScreenLockService) {
            if (PrefHelper.getBoolean("SHOW_DIALOG_INTRUDER", false) || PrefHelper.getBoolean(
                    "SETTINGS_INTRUDER_SELFIE", false)){
                PrefHelper.putBoolean("SHOW_DIALOG_INTRUDER", false)

            } else {
                PrefHelper.putBoolean("SHOW_DIALOG_INTRUDER", true)
                // The pattern gives a two-digit month and day followed by 24-hour time, formatted
                // with the device's default locale.
                val currentDateTime: String = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                    .format(Date())
                PrefHelper.putString("INFO_DATE_INTRUDER",currentDateTime )
            }
        }
    }
    /**
     * Created by initSound. It stays null when the sound cannot be created, and then the zipper
     * unlock in animateUnlock plays nothing.
     */
    var mediaPlayer: MediaPlayer? = null
    var hasPinInput = false
    /**
     * windowManager and layoutParams are set in onCreate and used together by showLockScreen to
     * attach the overlay.
     */
    var windowManager: WindowManager? = null
    var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Null until onCreate inflates it. Methods reach its views through null-safe calls, so calls
     * made earlier change nothing.
     */
    var binding: LockScreenBinding?=null
    var gestureDetector: GestureDetector? = null
    /**
     * Both counters go back to zero in resetLockState after the security question has been
     * answered correctly.
     */
    var failCount = 0
    var attemptCount: Int = 0

    var intruderSelfieEnabled: Boolean = false


    /**
     * Read once in onCreate and passed to the pattern view's stealth mode, which hides the drawn
     * path.
     */
    var hidePatternPath: Boolean = false
    /**
     * Stays "Default" until applyTheme records the saved theme's name. setupLockViews and
     * animateUnlock compare it to decide whether the door-hand image and its rotation are used.
     */
    var themeName = "Default"
    /**
     * The raw KEY_SET_QA value, in the form index_answer. For example, "1_blue" splits into index
     * 1, which selects qaQuestions[1] as the question text, and the answer "blue".
     */
    var qaSetting = ""
    var qaQuestions: Array<String> = arrayOf()
    /**
     * The expected answer from qaSetting. tvDone compares it to the trimmed input exactly, so
     * letter case must match.
     */
    var qaAnswer = ""
    /**
     * How many failures lead to an intruder selfie. It defaults to 3 and is reloaded from
     * COUNT_INTRUDER_SELFIE by loadIntruderSettings.
     */
    var intruderCount: Int = 3
    var tactileFeedback =true

    /**
     * Two instances of the same receiver class, told apart by their second argument. onCreate
     * registers the first for the app's own actions and the second for screen on and off.
     */
    val appActionReceiver = ScreenLockReceiver(this, 1)
    val screenStateReceiver = ScreenLockReceiver(this, 2)

    /** Screen and unlock broadcasts on a secure device; registered by the first onStartCommand. */
    var keyguardReceiver: ScreenLockReceiver? = null

    /** The running lock-out countdown (ACTION_COUNTDOWN_WRONG), if any. */
    var countDownTimer: android.os.CountDownTimer? = null

    /** Stops the lock-out countdown, so its end no longer touches the lock. */
    fun clearTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * After the security question was answered: the wrong-attempt counts start again, the pad
     * is shown as for the chosen type, and the lock is taken off the screen.
     */
    fun resetLockState() {
        failCount = 0
        attemptCount = 0
        resetViews(this)
        updatePasswordMode()
        removeOverlay()
    }
    /**
     * The message stays in tvToast, turned red and shaken. A coroutine on the main thread turns
     * only its colour back to white after one second.
     */
    fun showError(message: String) {
        binding?.let { binding->
            binding.tvToast.apply {
                text = message
                setTextColor(Color.RED)
                startAnimation(AnimationUtils.loadAnimation(this@ScreenLockService, R.anim.shake))
            }
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000L)
                binding.tvToast.setTextColor(Color.WHITE)
            }
        }
    }
    /**
     * setupLockViews runs first and leaves indicatorDots visible. Each branch then shows only the
     * input for the saved type, which defaults to the dot pad. An unknown type string matches no
     * branch, so the views stay as setupLockViews left them. In pattern mode tvConfirm is made
     * invisible rather than gone, so it keeps its place in the layout.
     */
    fun updatePasswordMode() {
        setupLockViews()
        when (PrefHelper.getString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD")) {
            "KEY_DOT_PASSWORD" -> {
                binding?.indicatorDots?.gone()
                binding?.tvToast?.text = getString(R.string.text_enter_your_pass)
                binding?.pinLockView?.gone()
                binding?.patternLockView?.gone()
                binding?.layoutDots?.visible()
                binding?.tvConfirm?.visible()
            }

            "KEY_PIN_PASSWORD" -> {
                binding?.indicatorDots?.visible()
                binding?.tvToast?.text = getString(R.string.text_enter_your_pin)
                binding?.pinLockView?.visible()
                binding?.patternLockView?.gone()
                binding?.layoutDots?.gone()
                binding?.tvConfirm?.visible()
            }

            "KEY_PATTERN_PASSWORD" -> {
                binding?.tvToast?.text = getString(R.string.text_draw_your_pattern)
                binding?.indicatorDots?.gone()
                binding?.pinLockView?.gone()
                binding?.patternLockView?.visible()
                binding?.layoutDots?.gone()
                binding?.tvConfirm?.invisible()
            }
        }
    }
    /**
     * The token comes from the answer field. If binding is null, a null token is passed.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.dialogQuestion?.answerInput?.windowToken, 0)
    }
    /**
     * The layouts are reset to the swipe-up state before removal, so the next attach starts from
     * that screen unless zipper mode changes it again. The window is only touched while the root
     * view is attached, so a second call, such as the one in onDestroy, only changes visibility.
     * removeViewImmediate removes the view synchronously, before the method returns.
     */
    fun removeOverlay() {
        binding?.layoutLock?.gone()
        binding?.layoutSwipeUp?.visible()
        binding?.root?.let { view ->
            if (view.windowToken != null && view.isAttachedToWindow) {
                view.gone()
                windowManager?.removeViewImmediate(view)
            }
        }
    }
    /**
     * Puts the overlay back to its first state before each showing. It posts ActionEvent(4) on the
     * default EventBus, clears the four progress bars, hides the gradient used by animateUnlock
     * and shows the lock layouts.
     */
    fun setupLockViews() {
        binding?.tvForgotPassword?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(ActionEvent(4))
        binding?.apply {
            sbPass1.progress = 0
            sbPass2.progress = 0
            sbPass3.progress = 0
            sbPass4.progress = 0
        }
        binding?.gradientView?.gone()
        binding?.layoutRoot?.visible()
        binding?.indicatorDots?.visible()
        binding?.icDoorHand?.visible()
        binding?.layoutActionLock?.visible()
        binding?.layoutUiLock?.visible()
        if (themeName == "Default" && !PrefHelper.getBoolean("MODE_LOCK_ZIPPER", false)) {
            binding?.icDoorHand?.visible()
        } else {
            binding?.icDoorHand?.gone()
        }

        // In zipper mode the zipper is loaded and shown, and the swipe-up layout is skipped in
        // favour of layoutLock.
        if (!PrefHelper.getBoolean("MODE_LOCK_ZIPPER", false)) {
            binding?.zipperView?.gone()
        } else {
            applyZipper()
            binding?.zipperView?.visible()
            binding?.apply {
                layoutSwipeUp.gone()
                layoutLock.visible()
            }
        }
    }
    /**
     * With no enrolled fingerprint the icon is hidden even when KEY_SETTING_FINGER is on.
     * INVISIBLE is used instead of GONE, so the icon keeps its space in the layout.
     */
    fun updateFingerprintVisibility() {
        val fingerprintHelper = FingerprintManagerCompat.from(this)
        if (!fingerprintHelper.hasEnrolledFingerprints()) {
            binding?.ivFinger?.invisible()
            return
        }

        if (PrefHelper.getBoolean("KEY_SETTING_FINGER", false)) {
            binding?.ivFinger?.visible()
        } else {
            binding?.ivFinger?.invisible()
        }
    }
    /**
     * Called in onCreate and again by each showLockScreen, so changes to the selfie settings apply
     * at the next showing.
     */
    fun loadIntruderSettings() {
        intruderSelfieEnabled = PrefHelper.getBoolean("SETTINGS_INTRUDER_SELFIE", false)
        intruderCount = PrefHelper.getInt("COUNT_INTRUDER_SELFIE", 3)
        Log.d("ScreenLockService", "setIntruderSelfie: $intruderSelfieEnabled - $intruderCount")
    }
    /**
     * The sound resource id is stored in preferences and defaults to door_open. MediaPlayer.create
     * returns null when it fails, and thrown exceptions are printed and swallowed, so in both
     * cases mediaPlayer stays null. It is only called from onCreate.
     */
    fun initSound() {
        try {
            val soundResId = PrefHelper.getInt("KEY_SOUND_SAVE", R.raw.door_open)
            mediaPlayer = MediaPlayer.create(this, soundResId)?.apply {
                setVolume(1.0f, 1.0f)
                isLooping = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Copies the saved ThemeModel onto the views: the logo image, the pattern's normal colour, the
     * PIN buttons, the text colour, the delete icon and the backgrounds of the four progress bars.
     * themeName is only updated inside binding?.let, so with no binding it keeps its old value.
     */
    fun applyTheme() {
        val theme = PrefHelper.getObject(ThemeModel::class.java, "KEY_THEME_SAVE") as ThemeModel
        binding?.let { binds ->
            Glide.with(this).load(theme.backgroundImageRes).into(binds.ivLogo)
            binds.patternLockView.setNormalStateColor(theme.normalStateColor)
            binds.pinLockView.apply {
                setButtonBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this@ScreenLockService,
                        theme.buttonBackgroundRes
                    )
                )
                setTextColor(theme.textColor)
                setDeleteButtonDrawable(ContextCompat.getDrawable(this@ScreenLockService, theme.deleteButtonRes))
            }
            binds.apply {
                val bgRes = theme.backgroundRes
                sbPass1.setBackgroundResource(bgRes)
                sbPass2.setBackgroundResource(bgRes)
                sbPass3.setBackgroundResource(bgRes)
                sbPass4.setBackgroundResource(bgRes)
            }
            themeName = theme.name
        }
    }
    /**
     * Applies a stored ZipperModel in the same way as applyTheme, and also loads the zipper
     * bitmaps. The delete key always gets ic_delete_number, whatever the model holds.
     */
    fun applyZipper() {
        if (PrefHelper.getObject(ZipperModel::class.java, "KEY_ZIPPER_SAVE") != null) {
            val zipperModel = PrefHelper.getObject(ZipperModel::class.java, "KEY_ZIPPER_SAVE") as ZipperModel
            zipperModel.let { model ->
                binding?.let { binds ->
                    binds.zipperView.apply{
                        setBitmapZipper(model.bitmapZipper)
                        setBitmapZipperBg(model.bitmapZipperBg)
                        setBitmapZipperMark(R.drawable.zipper_bg_mask)
                        setBitmapZipperRight(model.bitmapZipperRight)
                        setBitmapZipperLeft(model.bitmapZipperLeft)
                        setBg(model.bg)
                    }
                    Glide.with(this).load(model.bg).into(binds.ivLogo)
                    binds.patternLockView.setNormalStateColor(model.normalStateColor)

                    binds.pinLockView.apply {
                        setButtonBackgroundDrawable(
                            androidx.core.content.res.ResourcesCompat.getDrawable(this@ScreenLockService.resources, model.buttonBackgroundRes, null)
                        )
                        setTextColor(model.textColor)
                        setDeleteButtonDrawable(
                            androidx.core.content.res.ResourcesCompat.getDrawable(
                                this@ScreenLockService.resources,
                                R.drawable.ic_delete_number,
                                null
                            )
                        )
                    }

                    binds.apply {
                        val bgRes = model.backgroundRes
                        sbPass1.setBackgroundResource(bgRes)
                        sbPass2.setBackgroundResource(bgRes)
                        sbPass3.setBackgroundResource(bgRes)
                        sbPass4.setBackgroundResource(bgRes)
                        zipperView.setCompleteListener(ZipperHideListener(binds))
                    }
                }
            }
        }
        binding?.zipperView?.setCompleteListener(ScreenLockCallback(this, 0))
    }
    /**
     * Visibility is set as soon as the animation is chosen, before it starts. A view being hidden
     * is already GONE when its slide-out animation begins.
     */
    fun animateSlide(view: ViewGroup, show: Boolean) {
        val animation = if (show) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_up)
            view.visibility = View.VISIBLE
            anim
        } else {
            val anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_up)
            view.visibility = View.GONE
            anim
        }
        view.startAnimation(animation)
    }
    /**
     * Runs the full showing sequence: reload the intruder settings, reset the views, set up the
     * pad for the password type, apply the language, set the fingerprint icon, attach the root
     * view and launch EmptyActivity.
     */
    fun showLockScreen(){

        loadIntruderSettings()
        setupLockViews()
        updatePasswordMode()
        val languagePrefs = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        // The system locale is used here instead of the app's own resources, so the check sees the
        // device language rather than one set earlier by this method.
        val currentLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales.get(0).language!!
        } else {
            Resources.getSystem().configuration.locale.language!!
        }
        // If the device language is not supported, the stored KEY_LANGUAGE wins and "en" is the
        // fallback. Otherwise the device language is the fallback. For example, an unsupported
        // device language with nothing stored gives "en".
        val languageCode =  if (!PrefHelper.getSupportedLanguages().contains(currentLanguage)) {
            languagePrefs.getString("KEY_LANGUAGE", "en")
        }
        else  {
            languagePrefs.getString("KEY_LANGUAGE", currentLanguage)
        }
        if (languageCode == "") {
            val configuration = Configuration()
            val locale = Locale.getDefault()
            Locale.setDefault(locale)
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } else if (!languageCode.equals("", ignoreCase = true)) {
            PrefHelper.locale = Locale(languageCode)
            // The chosen code is written back, so on later showings it counts as the stored value.
            if (languageCode != null && languageCode != "") {
                languagePrefs.edit().putString("KEY_LANGUAGE", languageCode).apply()
            }
            Locale.setDefault(PrefHelper.locale)
            val configuration = Configuration()
            configuration.locale = PrefHelper.locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        updateFingerprintVisibility()
        binding?.root?.visible()
        // Hides the status and navigation bars. Immersive sticky mode lets a swipe from the edge
        // show them only briefly.
        binding?.root?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        binding?.layoutActionLock?.visible()
        // When the root view is already attached, WindowManager.addView throws. The catch block
        // then restarts the service, schedules the keep-alive job and updates the existing view's
        // layout instead.
        try {
            windowManager?.addView(binding?.root, layoutParams)
        } catch (e: Exception) {
            com.facebook.appevents.ServiceUtils.startService(this, ScreenLockService::class.java)
            ServiceKeepAlive.schedule(this)
            windowManager?.updateViewLayout(binding?.root, layoutParams)
            e.printStackTrace()
        }
        // The app-open manager is told to skip EmptyActivity before it is launched.
        AppOpenManager.getInstance().disableForActivity(EmptyActivity::class.java)
        startEmptyActivity()
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because a Service context has no activity task to start in.
     * The launch is posted through a main-thread coroutine.
     */
    fun startEmptyActivity() {
        Log.d("EmptyActivity", " startActivityEmpty")
        CoroutineScope(Dispatchers.Main).launch {
            startActivity(
                Intent(this@ScreenLockService, EmptyActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
    /**
     * ENABLE_LOCK is set to true here and set back to false in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        PrefHelper.putBoolean("ENABLE_LOCK", true)
        // On Android 8.0 and later, ScreenLockTask(this, 1) is posted to the main looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post(ScreenLockTask(this, 1))
        }
        initSound()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Full-screen, translucent overlay parameters. From Android 8.0 an app overlay must use
        // TYPE_APPLICATION_OVERLAY, while older versions use TYPE_SYSTEM_ALERT.
        // FLAG_SHOW_WHEN_LOCKED and FLAG_DISMISS_KEYGUARD let the overlay appear over the system
        // keyguard.
        layoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            PixelFormat.TRANSLUCENT
        )
        gestureDetector = GestureDetector(this, SwipeUpGestureListener(this))

        // Inflated without a parent, because the root view is attached to the window directly by
        // showLockScreen.
        binding =  LockScreenBinding.inflate(LayoutInflater.from(this), null, false)
        binding?.apply {
            ivFinger.setOnClickListener(
                ScreenLockClickListener(
                    this@ScreenLockService,
                    this,
                    0
                )
            )
            // The dot pad's confirm button is wrapped in a DebouncedClickListener, so quick
            // repeated taps are filtered out.
            tvConfirm.setOnClickListener(DebouncedClickListener(1, DotLockLambda(this@ScreenLockService, 0)))
            ivHome.setOnClickListener(
                ScreenLockClickListener(
                    this@ScreenLockService,
                    this,
                    1
                )
            )
            // Swipe gestures on the swipe-up area go to the gesture detector
            layoutSwipeUp.setOnTouchListener { _, event ->
                gestureDetector?.onTouchEvent(event) ?: false
            }
            // Only opens the security-question dialog. Its buttons are wired just below.
            tvForgotPassword.setOnClickListener {
                dialogQuestion.root.visible()
            }
            dialogQuestion.apply {
                tvCancel.setDebouncedClickListener(DotLockLambda(this@ScreenLockService, 1))

                tvDone.setDebouncedClickListener {
                    // A wrong answer keeps the dialog open with its message.
                    if (answerInput.text.toString().trim() != qaAnswer) {
                        tvIncorrect.visible()
                        return@setDebouncedClickListener
                    }
                    root.gone()
                    hideKeyboard()
                    // The right answer lifts the lock and opens the lock-type choice, where a new
                    // password is set.
                    clearTimer()
                    resetLockState()
                    CoroutineScope(Dispatchers.Main).launch { launchDelayedLockOption(this@ScreenLockService) }
                }
            }
            binding?.let {
                // Makes the swipe hint pulse between white and grey. ArgbEvaluator blends the
                // colours channel by channel. It takes one second each way, reverses on each
                // repeat and never stops.
                val colors = intArrayOf(
                    resources.getColor(R.color.white),
                    resources.getColor(R.color.color_grey)
                )

                val animator = ObjectAnimator.ofInt(it.tvSwipe, "textColor", *colors)
                animator.duration = 1000
                animator.setEvaluator(ArgbEvaluator())
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.repeatMode = ObjectAnimator.REVERSE
                animator.start()
            }
        }
        // The pattern grid is 3 by 3. Tactile feedback and stealth mode are fixed here, at
        // creation.
        hidePatternPath = PrefHelper.getBoolean("SETTINGS_HIDE_PATTERN_DRAW_PATH", false)
        binding?.let { bindings ->
            bindings.patternLockView.apply {
                dotCount = 3
                isAspectRatioEnabled = true
                setAspectRatio(PatternLockView.AspectRatio.ASPECT_RATIO_HEIGHT_BIAS)
                setViewMode(PatternLockView.PatternViewMode.CORRECT)
                dotAnimationDuration = 150
                pathEndAnimationDuration = 100
                isTactileFeedbackEnabled = tactileFeedback
                isInputEnabled = true
                isInStealthMode = hidePatternPath
                addPatternLockListener(PatternLockListener(this@ScreenLockService, bindings, this, 0))
            }
        }
        // Attaching the indicator dots makes them fill as PIN digits are entered. The PIN view
        // gets the same ScreenLockCallback type as the zipper.
        binding?.pinLockView?.apply {
            binding?.indicatorDots?.let { attachIndicatorDots(it) }
            setPinLockListener(ScreenLockCallback(this@ScreenLockService, 0))
        }
        loadIntruderSettings()
        // The order matters: the index stored in KEY_SET_QA selects a question from this array.
        qaQuestions = arrayOf(
            resources.getString(R.string.qa_job),
            resources.getString(R.string.qa_born),
            resources.getString(R.string.qa_married),
            resources.getString(R.string.qa_food),
            resources.getString(R.string.qa_movie)
        )
        qaSetting = PrefHelper.getString("KEY_SET_QA", "") ?: ""
        applyTheme()
        // An answer that itself contains an underscore splits into more than two parts. Then
        // neither the question nor qaAnswer is set.
        if (qaSetting.isNotEmpty() && qaQuestions.isNotEmpty()) {
            val parts = qaSetting.split("_")
            if (parts.size == 2) {
                val questionIndex = parts[0]
                qaAnswer = parts[1]
                binding?.dialogQuestion?.tvQuestion?.text = qaQuestions[questionIndex.toInt()]
            }
        }
        // Screen on and off broadcasts are registered on the service. From Android 13,
        // registration goes through ReceiverCompat.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(this, screenStateReceiver, filter)
        } else {
            registerReceiver(screenStateReceiver, filter)
        }
        // These action strings must match the ones broadcast elsewhere in the app, which are all
        // received by appActionReceiver.
        val filterStart = IntentFilter()
        filterStart.addAction("ACTION_LOCK_APP")
        filterStart.addAction("ACTION_CHANGE_DB_APP_LOCK")
        filterStart.addAction("ACTION_FINGERPRINT_UNLOCK")
        filterStart.addAction("ACTION_COUNTDOWN_WRONG")
        filterStart.addAction("ACTION_CHANGE_SOUND")
        filterStart.addAction("SETTING_LOCK_APP")
        filterStart.addAction("SETTING_FINGERPRINT")
        filterStart.addAction("SETTING_CHANGE_TYPE_PASSWORD")
        filterStart.addAction("SETTING_VIBRATE")
        filterStart.addAction("SETTING_RANDOM_KEY_BOARD")
        filterStart.addAction("SETTING_HIDE_DRAW_PATTERN")
        filterStart.addAction("SETTING_INTRUDER_SELFIE")
        filterStart.addAction("SETTING_LOCK_APP_NEW")
        filterStart.addAction("ACTION_CHANGE_THEME")
        filterStart.addAction("ACTION_CHANGE_ZIPPER")
        filterStart.addAction("ACTION_BACK_CHANGE_THEME")
        filterStart.addAction("ACTIVITY_EMPTY_STOP")
        filterStart.addAction("ACTIVITY_EMPTY_TOAST")
        filterStart.addAction("ACTIVITY_EMPTY_SHOW_LOCK")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(this, appActionReceiver, filterStart)
        } else {
            registerReceiver(appActionReceiver, filterStart)
        }
    }

    /**
     * Binding is not supported; the service is only ever started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Undoes onCreate and onStartCommand: it clears ENABLE_LOCK and unregisters all three
     * receivers. keyguardReceiver is unregistered from the application context, the same context
     * it was registered on. The overlay is then removed, and the keep-alive job is scheduled
     * again.
     */
    override fun onDestroy() {
        Log.d("ScreenLockService", "onDestroy: ")
        PrefHelper.putBoolean("ENABLE_LOCK", false)
        unregisterReceiver(screenStateReceiver)
        unregisterReceiver(appActionReceiver)
        keyguardReceiver?.let { applicationContext.unregisterReceiver(it) }
        removeOverlay()
        ServiceKeepAlive.schedule(this)
        super.onDestroy()
    }

    /**
     * On Android 8.0 and later, ScreenLockTask(this, 0) is posted to the main looper on every
     * start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post(ScreenLockTask(this, 0))
        }
        // After the system restarts a sticky service, the intent is null, so the theme and zipper
        // are not applied again in that case.
        if(intent != null){
            applyTheme()
            applyZipper()
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        // The keyguard receiver, which also listens for ACTION_USER_PRESENT, is created and
        // registered only on the first start. It is registered on the application context.
        if (keyguardReceiver == null) {
            keyguardReceiver = ScreenLockReceiver(this, 0)
            ReceiverCompat.register(applicationContext, keyguardReceiver!!, filter)
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * Plays the unlock effect. Without zipper mode, the gradient view slides up from its own
     * height to 0. With zipper mode, the overlay is removed at once. start is passed to
     * UnlockAnimationListener, and in the zipper branch only true plays the sound.
     */
    fun animateUnlock(start: Boolean?) {
        org.greenrobot.eventbus.EventBus.getDefault().post(ActionEvent(4))
        binding?.let {  binds->
            if(!PrefHelper.getBoolean("MODE_LOCK_ZIPPER", false)){
                binds.gradientView.visible()
                binds.icDoorHand.visible()
                // With the Default theme, the gradient lasts 800 ms and the door hand turns 90
                // degrees over 600 ms. fillAfter keeps it turned when the animation ends. The
                // pivot is half the hand's height on both axes.
                if(themeName == "Default"){
                    binds.gradientView.setDuration(800)
                    val rotation = RotateAnimation(
                        0f,
                        90f,
                        binds.icDoorHand.height / 2f,
                        binds.icDoorHand.height / 2f
                    )
                    rotation.setDuration(600)
                    rotation.fillAfter = true
                    binds.icDoorHand.startAnimation(rotation)
                }

                else {
                    // Other themes hide the hand and give the gradient a length of 1, so the sweep
                    // is almost instant.
                    binds.icDoorHand.gone()
                    binds.gradientView.setDuration(1)
                }
                binds.gradientView.setAnimListener(UnlockAnimationListener(this, binds, start))
                binds.gradientView.animator =
                    ObjectAnimator.ofFloat(binds.gradientView, "translationY", binds.gradientView.height.toFloat(),0f)
                // The animator's length is read from gradientView.animDuration after setDuration
                // has been called.
                binds.gradientView.animator.setDuration(binds.gradientView.animDuration.toLong()
                )
                binds.gradientView.animator.interpolator = AccelerateInterpolator()
                binds.gradientView.animator.addListener(androidx.appcompat.widget.SweepAnimatorListener(binds.gradientView))
                binds.gradientView.animator.start()
            }
            else{
                // Zipper mode has no sweep: the views are reset and the overlay is removed
                // immediately. The sound plays only when start is true, so false or null stay
                // silent.
                setupLockViews()
                removeOverlay()
                if(start == true){
                    CoroutineScope(Dispatchers.Main).launch {
                        mediaPlayer?.start()
                    }
                }
            }

        }
    }
}
