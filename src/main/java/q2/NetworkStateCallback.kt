package q2

import android.net.ConnectivityManager
import android.net.Network
import com.belvarex.doorlock.screenlock.utils.InternetCheckCoroutine
import com.belvarex.doorlock.screenlock.utils.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The network callback of both network monitors; [kind] says whose. Kind 2 serves the screens'
 * NetworkMonitor: a network that comes up is probed for real internet access off the main thread
 * (InternetCheckCoroutine adds it when the probe succeeds); a lost network is dropped and the
 * monitor tells whether any network is left. Kind 3 serves the download queue's
 * app.network.NetworkMonitor: every change goes to its listeners.
 */
class NetworkStateCallback(private val monitor: Any, private val kind: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            2 -> CoroutineScope(Dispatchers.IO).launch(block = InternetCheckCoroutine(monitor as NetworkMonitor, network))
            else -> app.network.NetworkMonitor.dispatchChange(monitor as app.network.NetworkMonitor)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            2 -> {
                val screens = monitor as NetworkMonitor
                screens.activeNetworks.remove(network)
                screens.postValue(screens.activeNetworks.size > 0)
            }
            else -> app.network.NetworkMonitor.dispatchChange(monitor as app.network.NetworkMonitor)
        }
    }
}
