// Stand-in for the Vungle SDK's VungleAds companion under its R8 name (vungle-ads).
package com.vungle.ads

typealias m3_2 = VungleAds.Companion
