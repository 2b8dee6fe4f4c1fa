// Stand-in for R8-merged lambdas of Firebase DataTransport under the name the app's build gave them (androidx.core.app.h_2;
// it is not AndroidX code), told apart by kind: 9 cleans the event store up, 14 begins a transaction on a database.
package androidx.core.app

import android.database.sqlite.SQLiteDatabase
import db.SqlDownloadStorage

class h_2(private val target: Any, private val kind: Int) {
    /** Runs the lambda; kind 9 returns how many old events went. */
    fun run(): Any? {
        when (kind) {
            9 -> return (target as SqlDownloadStorage).cleanUp()
            14 -> (target as SQLiteDatabase).beginTransaction()
        }
        return null
    }
}
