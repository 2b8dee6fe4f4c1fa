package app.wallpaper.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The base of the app's dialogs: on creation it inflates the dialog's layout through
 * DataBindingUtil into [binding] and makes it the content, then runs the hooks in this order:
 * [onCreateContent], [applyTheme], [bindListeners], [bindClickListeners]. A dialog names its
 * layout by overriding either [layoutId] function or the [layoutId] property.
 */
abstract class BaseDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId) {

    constructor(context: Context) : this(context, 0)

    private var viewBinding: ViewDataBinding? = null

    /**
     * The dialog's binding. Set when the dialog is first created (on the first show), so reading
     * it earlier throws.
     */
    val binding: ViewDataBinding
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName}: binding is set in onCreate" }

    open fun layoutId(): Int = layoutId

    open val layoutId: Int
        get() = throw IllegalStateException("${javaClass.simpleName} names no layout")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflated: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId(), null, false)
        viewBinding = inflated
        setContentView(inflated.root)

        onCreateContent()
        applyTheme()
        bindListeners()
        bindClickListeners()
    }

    open fun onCreateContent() {}

    open fun applyTheme() {}

    open fun bindListeners() {}

    open fun bindClickListeners() {}
}
