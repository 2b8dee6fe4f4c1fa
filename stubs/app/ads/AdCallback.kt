// Stand-in for the vendor ad layer's runnable callback (com.ads.td wrapper): runs the app's next step once the interstitial flow ends.
package app.ads

class AdCallback(private val next: Runnable, private val kind: Int) : adcallback.AdCallback() {
    override fun onNextAction() = next.run()
}
