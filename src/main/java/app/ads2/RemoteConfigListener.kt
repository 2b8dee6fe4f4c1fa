package app.ads2

import androidx.emoji2.text.t_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity

class RemoteConfigListener(unused: t_2) : OnCompleteListener<Any>, m9.a {
    /**
     * This runs whether the fetch succeeded or failed. A listener that is not a SplashActivity
     * makes the cast throw.
     */
    override fun onComplete(task: Task<Any>) {
        (RemoteFlags.listener as SplashActivity).adShowing = true
        RemoteFlags.fetched = true
    }
}
