package app.actions

/**
 * Hears app.network.NetworkMonitor's connectivity changes (the download queue's hook).
 */
fun interface NetworkChangeListener {
    fun onNetworkChanged()
}
