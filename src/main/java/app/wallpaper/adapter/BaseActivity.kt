package app.wallpaper.adapter

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The base of every screen: onCreate inflates the screen's layout through DataBindingUtil into
 * [binding], then runs the screen's hooks.
 *
 * A screen names its layout by overriding one of [getLayoutId], [layoutId] or [layoutResId]; each
 * of them falls back to the next. The hooks all start empty and run once, in this order: first
 * the view set-up ([initialize], [initView], [initViews], [setupViews], [setupContent], [initAds]),
 * then the data ([initData], [observeData]), then the listeners ([bindViews], [initListener],
 * [setupListeners], [bindListeners], [setListeners]).
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    private var inflatedBinding: B? = null

    /**
     * The screen's binding. Set in onCreate, so reading it earlier throws. The screens and their
     * helpers read it under several names: binding, viewBinding, getBinding() and binding<T>().
     */
    val binding: B
        @JvmName("requireBinding")
        get() = checkNotNull(inflatedBinding) { "${javaClass.simpleName}: binding is set in onCreate" }

    val viewBinding: B
        get() = binding

    /**
     * The "MY_PRE" store, where the screens keep the chosen language and the consent answer; the
     * lock service reads KEY_LANGUAGE from the same file.
     */
    val sharedPreferences: SharedPreferences by lazy { getSharedPreferences("MY_PRE", MODE_PRIVATE) }

    /** The same store as [sharedPreferences] (also read as prefs() and getPrefs()). */
    val prefs: SharedPreferences
        @JvmName("prefsStore")
        get() = sharedPreferences

    fun getBinding(): B = binding

    /**
     * The binding as the type the caller expects; the cast throws for any other type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    fun prefs(): SharedPreferences = sharedPreferences

    fun getPrefs(): SharedPreferences = sharedPreferences

    open fun getLayoutId(): Int = layoutId()

    open fun layoutId(): Int = layoutResId

    open val layoutResId: Int
        get() = throw IllegalStateException("${javaClass.simpleName} names no layout")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflatedBinding = DataBindingUtil.setContentView(this, getLayoutId())

        initialize()
        initView()
        initViews()
        setupViews()
        setupContent()
        initAds()

        initData()
        observeData()

        bindViews()
        initListener()
        setupListeners()
        bindListeners()
        setListeners()
    }

    open fun initialize() {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun setupContent() {}

    open fun initAds() {}

    open fun initData() {}

    open fun observeData() {}

    open fun bindViews() {}

    open fun initListener() {}

    open fun setupListeners() {}

    open fun bindListeners() {}

    open fun setListeners() {}

    /**
     * Opens [target] on top of this screen.
     */
    fun openActivity(target: Class<*>) {
        startActivity(Intent(this, target))
    }

    /**
     * Opens [target] and closes this screen.
     */
    fun openAndFinish(target: Class<*>) {
        openActivity(target)
        finish()
    }
}
