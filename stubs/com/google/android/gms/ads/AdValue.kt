// Stand-in for Google Mobile Ads' AdValue (play-services-ads): the paid value of an impression (never reported here).
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)
