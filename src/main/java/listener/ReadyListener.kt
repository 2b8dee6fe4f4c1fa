package listener

/**
 * Told by the lock screen's zipper view when the zipper has been pulled open.
 */
interface ReadyListener {
    fun onReady()
}
