/*
 * One click handler serves the apply screen's buttons, and the mode fixed at construction picks
 * what a click does. Mode 0 opens the set-wallpaper sheet, mode 1 shares the current photo's link
 * as plain text, and any other mode closes the screen with RESULT_OK.
 */
package app.wallpaper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.api.ServerConfig
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.ApplyActivity

class WallpaperClickListener(
    private val activity: ApplyActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode){
            0 ->{
                // A premium wallpaper not yet unlocked asks first; the sheet opens once it is unlocked.
                if (activity.askToUnlock()) return
                activity.bottomSheetSetWallpaper.show()
            }
            1 -> {
                // Without a current photoModel the click does nothing; otherwise the shared text
                // is ServerConfig.url's result for the base string, with the photo path appended.
                activity.photoModel?.let { photoModel ->
                    val contentUri =
                        Uri.parse(ServerConfig.url("https://images.example") + photoModel.path)
                    val share = Intent(Intent.ACTION_SEND)
                    share.putExtra(Intent.EXTRA_TEXT, contentUri.toString())
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.type = "text/plain"
                    activity.startActivity(share)
                }
            }
            else -> {
                // Every mode other than 0 and 1 lands here, so the caller receives RESULT_OK
                // before the activity finishes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

        }
    }
}
