// Stand-in for Firebase DataTransport's SQLiteEventStore (db.SqlDownloadStorage): the events waiting for upload in a SQLite
// database, whose transactions also serve as the uploader's lock.
package db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteOpenHelper
import android.os.SystemClock
import androidx.core.app.h_2
import com.facebook.appevents.n_2
import tasks.DownloadItem

class SqlDownloadStorage(context: Context) : SQLiteOpenHelper(context, "download_events.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id TEXT NOT NULL, " +
                "timestamp_ms INTEGER NOT NULL, payload BLOB)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only version 1 exists.
    }

    fun openDatabase(): SQLiteDatabase = writableDatabase

    /** Runs [begin] until the database is not locked; after 10 s [onTimeout] ends the wait. */
    fun beginWithRetry(begin: h_2, onTimeout: n_2) {
        val start = SystemClock.elapsedRealtime()
        while (true) {
            try {
                begin.run()
                return
            } catch (e: SQLiteDatabaseLockedException) {
                if (SystemClock.elapsedRealtime() - start >= LOCK_TIMEOUT_MS) onTimeout.a(e)
                SystemClock.sleep(LOCK_RETRY_MS)
            }
        }
    }

    /** Runs [section] inside one transaction, committed when it returns. */
    fun runLocked(section: h_2): Any? {
        val database = openDatabase()
        beginWithRetry(h_2(database, 14), n_2(12))
        try {
            val result = section.run()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    /** Deletes the events older than seven days; returns how many went. */
    fun cleanUp(): Int = openDatabase().delete(
        "events", "timestamp_ms < ?", arrayOf((System.currentTimeMillis() - MAX_AGE_MS).toString())
    )

    /** Deletes the events waiting for [item]'s backend; returns how many went. */
    fun removeEvents(item: DownloadItem): Int =
        openDatabase().delete("events", "context_id = ?", arrayOf(item.backendName))

    private companion object {
        const val LOCK_TIMEOUT_MS = 10_000L
        const val LOCK_RETRY_MS = 50L
        const val MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000
    }
}
