// Stand-in for the Facebook SDK's AutomaticAnalyticsLogger (facebook-core; R8 inlined its check into the app's AdUtils): whether the SDK logs in-app purchases itself.
package purchase

object PurchaseLogging {
    /** The SDK turns this on from the app settings its server sends; none are fetched here, so it stays off. */
    @JvmStatic
    fun isAutoLoggingEnabled(): Boolean = false
}
