package app.ads2

/**
 * Hears how the loads of AdManager's ad slots end (AdManager.mainListener and secondaryListener):
 * a screen that shows one of those ads re-shows or hides it.
 */
interface AdEventListener {

    /** An ad of the slot has loaded. */
    fun onAdLoaded()

    /** The load failed, or ads are off. */
    fun onAdFailed()
}
