// Stand-in for the Adjust SDK v4 AdjustEvent and AdjustAdRevenue (adjust-android 4.x).
package com.adjust.sdk

class AdjustEvent(val eventToken: String) {
    private var revenue: Double? = null
    private var currency: String? = null
    private var orderId: String? = null

    /**
     * This stub stores any pair; the SDK drops negative revenue or a missing currency.
     */
    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setOrderId(orderId: String) { this.orderId = orderId }
}

class AdjustAdRevenue(val source: String) {
    private var revenue: Double? = null
    private var currency: String? = null

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}
