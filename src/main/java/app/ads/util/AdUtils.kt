/*
 * Holds static helpers for ad and list code. Paid impressions and clicks go to Firebase Analytics,
 * the Facebook app events logger and Adjust, with running revenue totals kept in the "gam_ad_pref"
 * shared preferences. Other helpers compute RecyclerView scrollbar extent, offset and range, and
 * wrap edge-effect and layout-suppression calls that differ by API level. Further helpers read a
 * zip end-of-central-directory record, read XML attributes only when present, and check web
 * feature support. Shared state is suppressLayoutSupported, the preference values and
 * RevenueTracker.pendingMicros.
 */
package app.ads.util

import adloader.AdService
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.emoji2.text.x_2
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.State
import callbacks.Callback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import adconfig.AdConfig
import crash.CrashShield
import drag.DragCallback
import edge.EdgeEffectApi21
import edge.EdgeEffectApi31
import graphics.ComplexColor
import java.io.IOException
import java.io.RandomAccessFile
import java.math.BigDecimal
import java.util.Collections
import java.util.Currency
import java.util.zip.ZipException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import org.xmlpull.v1.XmlPullParser
import purchase.PurchaseLogging
import request.Request
import revenue.RevenueTracker
import tracking.AdjustTracking
import user.UserManagerApi24
import webkit.ConditionalFeature
import webkit.Feature
import webkit.FeatureVariant
import webkit.WebFeatures

/**
 * Subclasses must supply the abstract layout, scroll and ad-fetch hooks; getSpanCount and
 * getViewSpan return 0 and onItemRemoved does nothing unless overridden.
 */
abstract class AdUtils : DragCallback {
    abstract suspend fun fetchAdsAsync(request: Request): Any?

    abstract fun setScrollState(state: Int)

    open fun getSpanCount(): Int = 0

    open fun getViewSpan(view: View): Int = 0

    open fun onItemRemoved(position: Int, view: View) {}

    abstract fun findChildPosition(view: View, position: Int): Int

    abstract fun findChildIndex(view: View, position: Int): Int

    abstract fun canHandleChild(position: Int, child: View): Boolean

    abstract fun onLayoutChild(child: View, position: Int, index: Int)

    abstract fun onPullEdge(view: View, deltaDistance: Float, displacement: Float)

    companion object {
        @JvmField
        var suppressLayoutSupported = true

        @JvmField
        val defaultCallback = Callback(2)

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // From Android S the platform returns how much of the pull it used; before that the
            // pull is only applied, so the whole deltaDistance is returned as used.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            } else {
                EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
                deltaDistance
            }
        }

        // Reports one paid impression in a fixed order: the Adjust total-revenue event if
        // configured, value and raw-micros events to Firebase and Facebook, the running total,
        // one-cent batches, one-time 3- and 7-day totals, Adjust ad revenue, and a Facebook
        // purchase.
        @JvmStatic
        fun logPaidAdImpression(context: Context, value: AdValue, adUnitId: String, adNetworkClassName: String) {
            val valueMicros = value.valueMicros.toFloat()
            val precisionType = value.precisionType
            val bundle = Bundle()
            val micros = valueMicros.toDouble()
            bundle.putDouble("valuemicros", micros)
            bundle.putString("currency", "USD")
            bundle.putInt("precision", precisionType)
            bundle.putString("adunitid", adUnitId)
            bundle.putString("network", adNetworkClassName)
            // Example: 1500 micros gives revenue 0.0015. The currency fields here are fixed to
            // USD, while the Adjust ad-revenue call further down uses value.currencyCode.
            val revenue = micros / 1_000_000.0
            val valueBundle = Bundle()
            valueBundle.putDouble("value", revenue)
            valueBundle.putString("currency", "USD")
            valueBundle.putInt("precision", precisionType)
            valueBundle.putString("adunitid", adUnitId)
            valueBundle.putString("network", adNetworkClassName)
            // The config is cast to AdConfig; the Adjust event is sent only when totalRevenueEvent
            // exists and is enabled, and its token is cast to String.
            val adjEventRevenueTotalAd = (AdService.getInstance().adConfig as AdConfig).totalRevenueEvent
            if (adjEventRevenueTotalAd != null && adjEventRevenueTotalAd.enabled) {
                val adjustEvent = AdjustEvent(adjEventRevenueTotalAd.token as String)
                adjustEvent.setRevenue(revenue, "USD")
                Adjust.trackEvent(adjustEvent)
            }
            FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression_value", valueBundle)
            AppEventsLogger.newLogger(context).logEvent("paid_ad_impression_value", valueBundle)
            FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", bundle)
            AppEventsLogger.newLogger(context).logEvent("paid_ad_impression", bundle)
            // apply() updates the in-memory preferences at once, so logCurrentTotalRevenue just
            // below already reads the total that includes this impression.
            val sharedPreferences: SharedPreferences = context.getSharedPreferences("gam_ad_pref", Context.MODE_PRIVATE)
            val storedTotal = sharedPreferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f)
            sharedPreferences.edit().putFloat("KEY_CURRENT_TOTAL_REVENUE_AD", (revenue + storedTotal).toFloat()).apply()
            logCurrentTotalRevenue(context, "event_current_total_revenue_ad")
            // Micros pile up until they reach one cent, then they are reported at once.
            RevenueTracker.pendingMicros += valueMicros
            val pendingMicros: Float = RevenueTracker.pendingMicros
            // The pending sum is mirrored to preferences, but the amount that keeps growing is the
            // in-memory RevenueTracker value; this method never reads the stored copy back.
            sharedPreferences.edit().putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", pendingMicros).apply()
            val pendingRevenue: Float = RevenueTracker.pendingMicros / 1_000_000.0f
            // Example: two impressions of 6000 micros leave 12000 pending, which is 0.012, so the
            // second one sends the event and resets both the field and the stored copy to zero.
            if (pendingRevenue.toDouble() >= 0.01) {
                RevenueTracker.pendingMicros = 0.0f
                sharedPreferences.edit().putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0.0f).apply()
                val pendingBundle = Bundle()
                pendingBundle.putFloat("value", pendingRevenue)
                FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression_value_001", pendingBundle)
                AppEventsLogger.newLogger(context).logEvent("paid_ad_impression_value_001", pendingBundle)
            }
            // A missing install time reads as 0, which makes both elapsed checks true. 259200000
            // ms is 72 hours and 604800000 ms is 168 hours. Each flag is stored after its event,
            // so later calls skip that milestone.
            val installTime = sharedPreferences.getLong("KEY_INSTALL_TIME", 0L)
            if (!sharedPreferences.getBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", false) && System.currentTimeMillis() - installTime >= 259200000L) {
                Log.d("TdLogEventManager", "logTotalRevenueAdAt3DaysIfNeed: ")
                logCurrentTotalRevenue(context, "event_total_revenue_ad_in_3_days")
                sharedPreferences.edit().putBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", true).apply()
            }
            if (!sharedPreferences.getBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", false) && System.currentTimeMillis() - installTime >= 604800000L) {
                Log.d("TdLogEventManager", "logTotalRevenueAdAt7DaysIfNeed: ")
                logCurrentTotalRevenue(context, "event_total_revenue_ad_in_7_days")
                sharedPreferences.edit().putBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", true).apply()
            }
            // Runs only when AdjustTracking.trackAdRevenue is set. Revenue is converted by Double
            // division and keeps the currency code that the ad SDK reported.
            if (AdjustTracking.trackAdRevenue) {
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(value.valueMicros / 1_000_000.0, value.currencyCode)
                Adjust.trackAdRevenue(adjustAdRevenue)
            }
            // The purchase amount is the value in units times 25000, and it is logged in VND; e.g.
            // 2000 micros gives 0.002 * 25000 = 50.
            val purchaseAmount = value.valueMicros * 1.0f / 1_000_000.0f * 25000.0f
            val loggerImpl = AppEventsLoggerImpl(context)
            val decimal = BigDecimal.valueOf(purchaseAmount.toDouble())
            val currency = Currency.getInstance("VND")
            // A Throwable from the warning or from logPurchase is caught and handed to
            // CrashShield.handleThrowable instead of escaping the impression callback.
            if (!CrashShield.isObjectCrashing(loggerImpl)) {
                try {
                    if (!CrashShield.isObjectCrashing(loggerImpl)) {
                        try {
                            // The warning is only logged; the purchase is still sent afterwards.
                            if (PurchaseLogging.isAutoLoggingEnabled()) {
                                Log.w(
                                    AppEventsLoggerImpl.TAG,
                                    "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                                )
                            }
                            loggerImpl.logPurchase(decimal, currency, null, false)
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(loggerImpl, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(loggerImpl, e)
                }
            }
        }

        // Sends the stored running total, or 0 if none is saved, under the given event name to
        // Firebase and Facebook. It serves both the per-impression total and the 3- and 7-day
        // milestones.
        @JvmStatic
        fun logCurrentTotalRevenue(context: Context, event: String) {
            val currentTotalRevenueAd: Float = context.getSharedPreferences("gam_ad_pref", Context.MODE_PRIVATE).getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f)
            val bundle = Bundle()
            bundle.putFloat("value", currentTotalRevenueAd)
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
            AppEventsLogger.newLogger(context).logEvent(event, bundle)
        }

        // Writes a debug line and one click event, carrying the ad unit id, to both Firebase and
        // Facebook.
        @JvmStatic
        fun logUserClickAd(context: Context, adUnitId: String) {
            Log.d("TdLogEventManager", String.format("User click ad for ad unit %s.", adUnitId))
            val bundle = Bundle()
            bundle.putString("ad_unit_id", adUnitId)
            FirebaseAnalytics.getInstance(context).logEvent("event_user_click_ads", bundle)
            AppEventsLogger.newLogger(context).logEvent("event_user_click_ads", bundle)
        }

        @JvmStatic
        fun createAdjustAdEvent(value: AdValue, orderId: String, eventToken: String) {
            val adjustEvent = AdjustEvent(eventToken)
            adjustEvent.setRevenue((value.valueMicros * 1.0f / 1_000_000.0f).toDouble(), "USD")
            adjustEvent.setOrderId(orderId)
            Adjust.trackEvent(adjustEvent)
        }

        @JvmStatic
        fun getDimensionPx(context: Context, id: Int): Float = context.getResources().getDimension(id)

        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return EdgeEffectApi31.getDistance(effect)
            }
            return 0.0f
        }

        @JvmStatic
        fun computeScrollExtent(state: State, helper: OrientationHelper, startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.getChildCount() == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                return abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            }
            val itemsLength: Int = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
            return minOf(helper.getTotalSpace(), itemsLength)
        }

        @JvmStatic
        fun computeScrollOffset(state: State, helper: OrientationHelper, startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean, reverseLayout: Boolean): Int {
            if (layoutManager.getChildCount() == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            val minPosition = min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            val maxPosition = max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            // Reversed layouts count from the far end: with 50 items and a larger visible position
            // of 14, 50 - 14 - 1 = 35 items come before.
            val itemsBefore = if (reverseLayout) {
                max(0, state.itemCount - maxPosition - 1)
            } else {
                max(0, minPosition)
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            val startItemStart = helper.getStartAfterPadding() - helper.getDecoratedStart(startChild)
            val visibleStartHeight: Int = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
            // This holds a difference of adapter positions; its absolute value plus one is the
            // number of visible items used as the divisor.
            val visibleEndHeight: Int = layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)
            val avgItemHeight: Float = abs(visibleStartHeight) / ((abs(visibleEndHeight)) + 1).toFloat()
            return (itemsBefore.toFloat() * avgItemHeight + startItemStart).roundToInt()
        }

        @JvmStatic
        fun computeScrollRange(state: State, helper: OrientationHelper, startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.getChildCount() == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                return state.itemCount
            }
            val laidOutArea: Int = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
            val laidOutRange: Int = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            return (laidOutArea.toFloat() / laidOutRange * state.itemCount).toInt()
        }

        // Both builders wrap a code and message in an AdError and differ only in the domain
        // string, which tells the mediation adapter's errors apart from the network SDK's errors.
        @JvmStatic
        fun createMintegralAdapterError(code: Int, message: String): AdError {
            return AdError(code, message, "com.google.ads.mediation.mintegral")
        }

        @JvmStatic
        fun createMintegralSdkError(code: Int, message: String): AdError {
            return AdError(code, message, "com.mbridge.msdk")
        }

        /**
         * Scans backwards for the end-of-central-directory record and reads the
         * little-endian size and offset of the central directory.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readZipEndOfCentralDirectory(raf: RandomAccessFile): x_2 {
            // 22 bytes is the record size with no trailing comment, so the scan starts where such
            // a record would begin, and shorter files are rejected.
            var position: Long = raf.length() - 22L
            var minPosition = 0L
            if (position < 0L) {
                throw ZipException("File too short to be a zip file: " + raf.length())
            }
            // The backward scan goes at most 65536 bytes below that start, the largest length a
            // 16-bit comment field allows; minPosition stays 0 for smaller files.
            val searchLimit: Long = position - 65536L
            if (searchLimit >= 0L) {
                minPosition = searchLimit
            }
            // readInt reads big-endian, so the constant is byte-reversed once to compare against
            // the little-endian bytes on disk.
            val signature: Int = Integer.reverseBytes(101010256)
            do {
                raf.seek(position)
                if (raf.readInt() == signature) {
                    // These four skips pass over the eight bytes between the signature and the two
                    // fields read next.
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    val directory = x_2()
                    // Each 32-bit field is byte-swapped and masked into an unsigned Long so values
                    // of 2^31 or more stay positive; the first goes into b and the second into a.
                    directory.b = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                    directory.a = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                    return directory
                }
                // Stepping back one byte at a time finds the record even when a comment follows
                // it; the last position tried is minPosition.
                position--
            } while (position >= minPosition)
            throw ZipException("End Of Central Directory signature not found")
        }

        @JvmStatic
        fun obtainAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet?, attrsResId: IntArray): TypedArray {
            if (theme == null) {
                return resources.obtainAttributes(attrs, attrsResId)
            }
            return theme.obtainStyledAttributes(attrs, attrsResId, 0, 0)
        }

        @JvmStatic
        fun <T> bufferedFlow(block: suspend (FlowCollector<T>) -> Unit): Flow<T> {
            // The producer can run ahead of the collector by the default buffer size.
            return flow { block(this) }.buffer(Channel.BUFFERED)
        }

        @JvmStatic
        fun setLayoutSuppressed(viewGroup: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewGroup.suppressLayout(suppress)
                return
            }
            if (suppressLayoutSupported) {
                try {
                    viewGroup.suppressLayout(suppress)
                    return
                } catch (e: NoSuchMethodError) {
                    suppressLayoutSupported = false
                    return
                }
            }
        }

        @JvmStatic
        fun coroutineStackFrame(name: String, e: Exception): StackTraceElement {
            val element: StackTraceElement = e.getStackTrace()[0]
            return StackTraceElement("_COROUTINE.".plus(name), "_", element.fileName, element.lineNumber)
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return UserManagerApi24.isUserUnlocked(context)
            }
            return true
        }

        // Returns null when the attribute is absent from the XML, even if the typed array could
        // resolve a value.
        @JvmStatic
        fun getStringAttr(array: TypedArray, parser: XmlResourceParser, name: String, index: Int): String? {
            if (!hasAttribute(parser, name)) {
                return null
            }
            return array.getString(index)
        }

        // Looks up the raw attribute in the Android namespace on the parser. The typed-array
        // getters here read a value only when this is true and otherwise return null or the
        // caller's default.
        @JvmStatic
        fun hasAttribute(parser: XmlPullParser, name: String): Boolean {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
        }

        @JvmStatic
        fun getIntAttr(array: TypedArray, parser: XmlPullParser, name: String, index: Int, defaultValue: Int): Int {
            if (!hasAttribute(parser, name)) {
                return defaultValue
            }
            return array.getInt(index, defaultValue)
        }

        @JvmStatic
        fun getFloatAttr(array: TypedArray, parser: XmlPullParser, name: String, index: Int, defaultValue: Float): Float {
            if (!hasAttribute(parser, name)) {
                return defaultValue
            }
            return array.getFloat(index, defaultValue)
        }

        // Absent attributes give an empty ComplexColor with color 0. A color literal of any
        // TYPE_*_COLOR_INT type wraps its data directly. Otherwise the referenced resource is
        // inflated with the theme. An inflation exception or a null result becomes the same empty
        // value.
        @JvmStatic
        fun getComplexColor(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int): ComplexColor {
            if (!hasAttribute(parser, name)) {
                return ComplexColor(null, null, 0, 0)
            }
            val value = TypedValue()
            array.getValue(index, value)
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return ComplexColor(null, null, value.data, 0)
            }
            val resources = array.resources
            // A value that is not a resource reference gives id 0 here.
            val resourceId = array.getResourceId(index, 0)
            var complexColor: ComplexColor?
            try {
                complexColor = ComplexColor.inflate(resources, resourceId, theme)
            } catch (e: Exception) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                complexColor = null
            }
            if (complexColor != null) {
                return complexColor
            }
            return ComplexColor(null, null, 0, 0)
        }

        // Several registered features may share a name; the name counts as enabled if any of them
        // is supported by the platform or by the runtime. An unknown name throws RuntimeException
        // rather than returning false.
        @JvmStatic
        fun isFeatureEnabled(name: String): Boolean {
            // Reading the registry makes sure every feature has been registered.
            val singleton: FeatureVariant = WebFeatures.defaultFeature
            @Suppress("UNCHECKED_CAST")
            val availableFeatures = Collections.unmodifiableSet(Feature.values) as Collection<ConditionalFeature>
            val matchingFeatures = HashSet<ConditionalFeature>()
            for (feature in availableFeatures) {
                if ((feature as Feature).name == name) {
                    matchingFeatures.add(feature)
                }
            }
            if (matchingFeatures.isEmpty()) {
                throw RuntimeException("Unknown feature ".plus(name))
            }
            val requiredFeatures = matchingFeatures.iterator()
            while (requiredFeatures.hasNext()) {
                val next = requiredFeatures.next() as Feature
                if (next.isSupportedByPlatform() || next.isSupportedByRuntime()) {
                    return true
                }
            }
            return false
        }
    }
}
