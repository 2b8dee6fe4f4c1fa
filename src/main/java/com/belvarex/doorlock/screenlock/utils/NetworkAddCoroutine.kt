package com.belvarex.doorlock.screenlock.utils

import android.net.Network
import kotlinx.coroutines.CoroutineScope

/**
 * InternetCheckCoroutine runs this through withContext(Dispatchers.Main), so its only shown caller
 * touches activeNetworks on the main thread.
 */
class NetworkAddCoroutine(val network: Network, val monitor: NetworkMonitor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Debug log
        u8.d_2.f()

        // HashSet keeps one entry per Network, so re-adding a network already tracked leaves the
        // count unchanged.
        monitor.activeNetworks.add(network)
        monitor.h(monitor.activeNetworks.size > 0)
    }
}
