// Stand-in for the vendor ad layer's RevenueTracker (com.ads.td wrapper): ad revenue (micros) not yet logged.
package revenue

object RevenueTracker {
    @JvmStatic
    var pendingMicros = 0f
}
