// Stand-in for the vendor ad layer's Tracker (com.ads.td wrapper): its singleton is only fetched, never used.
package tracking

class Tracker private constructor() {
    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = instance
    }
}
