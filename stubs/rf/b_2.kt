// Stand-in for okhttp's internal Util (R8 renamed it rf.b_2): assertionsEnabled (a_4), whether JVM assertions are on for okhttp.
package rf

import okhttp3.OkHttpClient

object b_2 {
    @JvmField
    val a_4: Boolean = OkHttpClient::class.java.desiredAssertionStatus()
}
