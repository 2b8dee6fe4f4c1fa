// Stand-in for the vendor ad layer's AdjustTracking switch (com.ads.td wrapper): whether ad revenue goes to Adjust.
package tracking

object AdjustTracking {
    @JvmStatic
    var trackAdRevenue = false
}
