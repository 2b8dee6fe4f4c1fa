// Stand-in for the privacy sandbox library's AdServicesInfo (androidx.privacysandbox.ads, restricted to the library): the
// AdServices extension version of the device.
package adservices

import android.os.Build
import android.os.ext.SdkExtensions

object AdServicesInfo {
    /** The AdServices SDK extension version (read from API 30 on, where SDK extensions exist). */
    fun version(): Int =
        if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0
}
