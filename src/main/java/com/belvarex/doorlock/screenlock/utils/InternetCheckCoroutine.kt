/*
 * Checks whether one network really reaches the internet by connecting through that network's own
 * socket factory; only on success does NetworkAddCoroutine run on the main dispatcher to record
 * it.
 */
package com.belvarex.doorlock.screenlock.utils

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import timber.log.Timber

class InternetCheckCoroutine(private val monitor: NetworkMonitor, private val network: Network) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var hasInternet = false

        val connectivityFactory = network.socketFactory

        // Probe a public DNS server through this network to confirm real connectivity
        try {
            Timber.d("Probing internet on %s", network)
            // A null socket becomes an IOException so it shares the failure path; a connect
            // timeout after 1500 ms is also an IOException, so it counts as no internet.
            connectivityFactory.createSocket()?.use { socket ->
                socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
                socket.close()
                Timber.d("Internet reachable on %s", network)
                hasInternet = true
            } ?: throw IOException("Socket is null.")
        } catch (e: IOException) {
            Timber.d(e, "No internet on %s", network)
        }

        if (hasInternet) {
            withContext(Dispatchers.Main, NetworkAddCoroutine(network, monitor))
        }
    }
}
