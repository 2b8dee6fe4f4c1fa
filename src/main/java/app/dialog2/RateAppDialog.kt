package app.dialog2

import android.widget.Toast
import app.databinding.RatingBaseBinding
import app.wallpaper.adapter.BaseDialog
import app.wallpaper.adapter.BaseActivity
import app.wallpaper.adapter.RatingCallback
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A dialog that allows the user to rate the app using a star rating.
 *
 * @param onRating Callback invoked when the user gives a rating above 3.
 */
class RateAppDialog(
    context: BaseActivity<*>,
    val onRating: RatingCallback
) : BaseDialog(context, R.style.BaseDialog) {

    override fun layoutId(): Int {
        return R.layout.dialog_rate_app
    }

    /**
     * Each rating change launches a coroutine on a new Main scope that nothing here cancels. A
     * later rating or tapping later does not stop an earlier pending one.
     */
    override fun bindListeners() {
        (binding as RatingBaseBinding).ratingBar.setOnRatingChangeListener { _, rating, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)

                // Ratings of 3 or less only get a thank-you toast
                if (rating <= 3) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.txt_thanks_you_for_rating),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    onRating.invoke()
                }

                // This dismiss runs on both branches.
                dismiss()
            }
        }

        ViewUtils.setDebouncedClickListener((binding as RatingBaseBinding).later) {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
