// Stand-in for Google Mobile Ads' RequestConfiguration (play-services-ads).
package com.google.android.gms.ads

class RequestConfiguration private constructor(
    val testDeviceIds: List<String>,
    val tagForChildDirectedTreatment: Int
) {
    class Builder {
        private var testDeviceIds: List<String> = emptyList()
        private var tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED

        fun setTestDeviceIds(ids: List<String>?): Builder = apply { testDeviceIds = ids?.toList() ?: emptyList() }

        fun setTagForChildDirectedTreatment(tag: Int): Builder = apply { tagForChildDirectedTreatment = tag }

        fun build(): RequestConfiguration = RequestConfiguration(testDeviceIds, tagForChildDirectedTreatment)
    }

    companion object {
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1
    }
}
