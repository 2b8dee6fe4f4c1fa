package app.ui.click

import android.content.Intent
import android.os.Process
import android.view.View
import app.category.PhotoAdapter
import cat.ereza.customactivityoncrash.config.CaocConfig
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel
import java.io.Serializable
import kotlin.system.exitProcess

/**
 * Click listener shared by several screens; [kind] selects the action
 * performed on [target] with [payload].
 */
class DispatchClickListener(
    val target: Any?,
    val payload: Serializable?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The casts in each branch throw ClassCastException unless target and payload match what kind
     * expects. Kind 0 and 1 need a DefaultErrorActivity and a CaocConfig, and any other kind
     * needs a PhotoAdapter and a PhotoModel.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // restart the app from the crash screen
                val activity = target as DefaultErrorActivity
                val config = payload as CaocConfig

                val intent = Intent(activity, config.restartActivityClass)
                // NEW_TASK with CLEAR_TASK starts the target in a fresh task and drops every
                // activity of the old one, so nothing from the crashed state stays on the back
                // stack.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
                // Marks the restart as a launcher start, the same action and category a
                // home-screen launch carries.
                if (intent.component != null) {
                    intent.action = Intent.ACTION_MAIN
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                }
                activity.finish()
                // The start request goes to the system before this process is killed. Nothing
                // after the exit calls runs.
                activity.startActivity(intent)
                Process.killProcess(Process.myPid())
                // exitProcess never returns. It stops the process even if killProcess has not
                // taken effect yet.
                exitProcess(10)
            }
            1 -> { // close the app from the crash screen
                val activity = target as DefaultErrorActivity
                val config = payload as CaocConfig
                config.javaClass
                activity.finish()
                Process.killProcess(Process.myPid())
                exitProcess(10)
            }
            else -> { // wallpaper item selected
                val adapter = target as PhotoAdapter
                val item = payload as PhotoModel
                // A null callback makes the click do nothing.
                adapter.callback?.invoke(item)
            }
        }
    }
}
