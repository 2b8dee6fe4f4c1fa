// Stand-in for Google Mobile Ads' MediationAdLoadCallback (play-services-ads): where an adapter reports a failed load.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

interface MediationAdLoadCallback {
    fun onFailure(adError: AdError)
}
