// Stand-in for the vendor ad layer's AdSettings (com.ads.td wrapper): its singleton is only fetched, never used.
package e3

class AdSettings private constructor() {
    companion object {
        private val instance = AdSettings()

        @JvmStatic
        fun getInstance(): AdSettings = instance
    }
}
