package com.belvarex.doorlock.screenlock.utils

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * InternetCheckCoroutine runs this through withContext(Dispatchers.Main), so activeNetworks is
 * only touched on the main thread.
 */
class NetworkAddCoroutine(val network: Network, val monitor: NetworkMonitor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Debug log
        Timber.d("Network added: %s", network)

        // HashSet keeps one entry per Network, so re-adding a network already tracked leaves the
        // count unchanged.
        monitor.activeNetworks.add(network)
        monitor.postValue(monitor.activeNetworks.size > 0)
    }
}
