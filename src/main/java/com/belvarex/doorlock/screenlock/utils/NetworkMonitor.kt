package com.belvarex.doorlock.screenlock.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import q2.NetworkStateCallback

class NetworkMonitor(context: Context) : LiveData<Boolean>() {

    private val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
    val activeNetworks: HashSet<Network> = HashSet()
    private lateinit var networkCallback: NetworkStateCallback

    override fun onActive() {
        networkCallback = NetworkStateCallback(this, 2)
        // Only networks that declare the INTERNET capability are reported to the callback.
        val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * onActive must have run first, or reading the lateinit networkCallback throws
     * UninitializedPropertyAccessException.
     */
    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /** Public, so that the network callback and its coroutines can report a change. */
    public override fun postValue(value: Boolean?) {
        super.postValue(value)
    }
}
