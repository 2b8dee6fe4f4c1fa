/*
 * On task completion, whether it succeeded or failed, sets SplashActivity's adShowing and then
 * RemoteFlags.fetched, so listener must hold a SplashActivity or the cast throws before fetched is
 * set.
 */
package app.ads2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity

class RemoteConfigListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        (RemoteFlags.listener as SplashActivity).adShowing = true
        RemoteFlags.fetched = true
    }
}
