// Stand-in for the vendor ad layer's AdjustState (com.ads.td wrapper): whether Adjust was set up.
package adjust

object AdjustState {
    @JvmStatic
    var enabled = false
}
