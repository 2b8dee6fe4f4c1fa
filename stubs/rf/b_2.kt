// Stand-in for OkHttp's internal Util as the app's R8 build named it (rf.b_2): assertionsEnabled (a_4), whether JVM
// assertions are on for okhttp (internal to OkHttp, so it stays here).
package rf

import okhttp3.OkHttpClient

object b_2 {
    @JvmField
    val a_4: Boolean = OkHttpClient::class.java.desiredAssertionStatus()
}
