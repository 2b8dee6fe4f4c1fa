package app.analytics2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import androidx.core.content.ContextCompat as ContextHelper

import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool as PoolDelegate

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.JsonElement as Node
import kotlinx.serialization.json.JsonObject as ObjectNode

import org.json.JSONException
import org.json.JSONObject

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import timber.log.Timber

/**
 * Each constructor gives state a different type, and each method casts it to the type its role
 * expects. A method used with another constructor's state throws ClassCastException.
 */
class AnalyticsBridge : SuccessContinuation<Void?, Boolean> {
    // Holds whatever the chosen constructor sets up
    @JvmField
    var state: Any? = null

    constructor(mode: Int) {
        initWithMode(mode)
    }

    @Suppress("UNCHECKED_CAST")
    fun buildObject(): ObjectNode {
        return ObjectNode(state as Map<String, Node>)
    }

    /**
     * Locks on this, the same lock the Context constructor uses when it reads the preferences.
     */
    @Synchronized
    fun clearPreferences() {
        (state as SharedPreferences).edit().clear().commit()
    }

    @Suppress("UNCHECKED_CAST")
    fun put(key: String, element: Node): Node? {
        return (state as MutableMap<String, Node>).put(key, element)
    }

    override fun then(result: Void?): Task<Boolean> {
        // Ignores the previous result and always completes with true.
        return Tasks.forResult(true)
    }

    constructor(value: Any?) {
        state = value
    }

    constructor(timeUnit: TimeUnit) {
        initPool(timeUnit)
    }

    constructor(context: Context) {
        // The no-backup directory is excluded from backups, so a missing marker alongside
        // non-empty preferences means restored data, which is cleared.
        state = context.getSharedPreferences("com.google.android.gms.appid", 0)
        val noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false if the file already exists, so the check runs once
                // per marker creation.
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        (state as SharedPreferences).all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    private fun initWithMode(mode: Int) {
        // Mode 4 sets an IntArray(2). Modes 8, 9 and 10 set a map, a
        // minute-based pool and a ThreadLocal. Any other mode leaves state null.
        if (mode != 4) {
            when (mode) {
                8 -> {
                    state = LinkedHashMap<Any?, Any?>()
                    return
                }

                9 -> {
                    initPool(TimeUnit.MINUTES)
                    return
                }

                10 -> {
                    state = ThreadLocal<Any?>()
                    return
                }

                else -> return
            }
        }
        state = IntArray(2)
    }

    private fun initPool(timeUnit: TimeUnit) {
        val delegate = PoolDelegate(TaskRunner.INSTANCE, 5, 5L, timeUnit)
        state = delegate
    }

    companion object {
        /**
         * Logs the event [name] to Firebase Analytics with [params] as its parameters, e.g.
         * logEvent("LANG_CONFIRM_CHANGE_CLICK", "language" to "en").
         */
        @JvmStatic
        fun logEvent(name: String, vararg params: Pair<String, Any?>) {
            Firebase.analytics.logEvent(name, bundleOf(*params))
        }

        @JvmStatic
        fun logInfo(vararg args: Any?) {
            for (bridge in Timber.forest()) {
                bridge.i(args[0] as String?, *args.copyOfRange(1, args.size))
            }
        }

        @JvmStatic
        fun logDebug(vararg args: Any?) {
            for (bridge in Timber.forest()) {
                bridge.d(args[0] as String?, *args.copyOfRange(1, args.size))
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, name: String): String =
            JSONObject().apply {
                val parametersJson = JSONObject()
                // Values are put as they are. A non-finite double makes put throw JSONException,
                // which logEvent catches.
                bundle.keySet().forEach {
                    parametersJson.put(it, bundle[it])
                }

                put("name", name)
                put("parameters", parametersJson)
            }.toString()
    }
}
