// Stand-in for the vendor ad layer's base Application (com.ads.td wrapper): holds the AdConfig the app sets in onCreate.
package app.retrofit

import adconfig.AdConfig
import android.app.Application

open class BaseApplication : Application() {
    lateinit var adConfig: AdConfig
}
