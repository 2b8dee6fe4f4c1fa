/*
 * AnalyticsBridge keeps a single untyped state field whose contents depend on the constructor
 * used: an IntArray, a BreadcrumbHandler, a map, a String, a SharedPreferences, a connection pool
 * or a ThreadLocal. Each instance method casts state to the type it needs, so it only works on an
 * instance built for that role. For example, logEvent forwards events only after registerHandler
 * has stored a handler. The companion object holds static helpers that log to Firebase Analytics
 * and to every planted Timber tree, and that turn a Bundle into JSON.
 */
package app.analytics2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import breadcrumbs.HandlerRegistrar

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import androidx.core.content.ContextCompat

import okhttp3.internal.connection.RealConnectionPool

import crashcore.BreadcrumbHandler
import crashcore.LogWriteTask

import crashreport.ReportUser

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import androidx.core.os.bundleOf

import okhttp3.internal.concurrent.TaskRunner

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import treewalk.TreeWalker

import viewstate.StateJson

import viewtree.ChildCallback
import viewtree.ViewProcessor

class AnalyticsBridge : EventLogger, HandlerRegistrar, SuccessContinuation<Void?, Boolean>, ViewProcessor {
    // Holds whatever the chosen constructor sets up
    @JvmField
    var state: Any? = null

    constructor(mode: Int) {
        initWithMode(mode)
    }

    /**
     * With no view this returns all zeros. Otherwise getLocationOnScreen writes x and y into the
     * shared IntArray, which must hold at least two slots (mode 4). That array is reused on every
     * call.
     */
    override fun getState(view: View?): JSONObject {
        if (view == null) {
            return StateJson.create(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(state as IntArray)
        val location = state as IntArray
        return StateJson.create(location[0], location[1], width, height)
    }

    /**
     * Does nothing until registerHandler has stored a non-null handler. The event is not written
     * here: it is wrapped in a LogWriteTask and submitted to the controller's task queue.
     */
    override fun logEvent(bundle: Bundle, name: String) {
        val handler = state as BreadcrumbHandler?
        if (handler != null) {
            try {
                // For example, a bundle {language=en} and the name "x" give
                // $A$:{"name":"x","parameters":{"language":"en"}}.
                val message = "\$A\$:" + bundleToJson(bundle, name)
                val core = handler.core
                // The timestamp is relative: milliseconds since the core's startTime, not
                // wall-clock time.
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogWriteTask(controller, elapsed, message)
                controller.taskQueue.submit(task)
            } catch (e: JSONException) {
                // If serialization fails, the event is dropped and only a warning is logged.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun buildObject(): JsonObject {
        // Requires state to be a String-keyed map of JsonElement, as set by mode 8 or the value
        // constructor.
        return JsonObject(state as Map<String, JsonElement>)
    }

    fun buildUser(): ReportUser {
        // A null identifier fails with "Missing required properties: identifier". Any non-null
        // String, including an empty one, is accepted.
        val missing = if (state as String? == null) " identifier" else ""
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return ReportUser(state as String)
    }

    /**
     * A non-ViewGroup has no children to visit, so it returns at once. Every child is handed to
     * the callback, which must be a TreeWalker, and recursive is passed through unchanged.
     */
    override fun iterateChildren(
        view: View?,
        json: JSONObject,
        callback: ChildCallback,
        orderByZ: Boolean,
        recursive: Boolean,
    ) {
        if (view !is ViewGroup) {
            return
        }
        var i = 0
        // Children are bucketed by z, and the keys are sorted ascending. Within a bucket, child
        // index order is kept. For example, children with z 2, 0, 2 are visited as index 1, then
        // index 0, then index 2.
        if (orderByZ) {
            // Visit children grouped by ascending Z order
            val byZ = HashMap<Float, ArrayList<View>>()
            while (i < view.childCount) {
                val child = view.getChildAt(i)
                var group = byZ[child.z]
                if (group == null) {
                    group = ArrayList()
                    byZ[child.z] = group
                }
                group.add(child)
                i++
            }
            val keys = ArrayList(byZ.keys)
            Collections.sort(keys)
            for (key in keys) {
                for (child in byZ[key]!!) {
                    (callback as TreeWalker).walkChild(child, this, json, recursive)
                }
            }
        } else {
            while (i < view.childCount) {
                val child = view.getChildAt(i)
                (callback as TreeWalker).walkChild(child, this, json, recursive)
                i++
            }
        }
    }

    /**
     * Synchronized on this, so it cannot interleave with the emptiness check in the Context
     * constructor. commit writes the cleared preferences synchronously.
     */
    @Synchronized
    fun clearPreferences() {
        (state as SharedPreferences).edit().clear().commit()
    }

    @Suppress("UNCHECKED_CAST")
    fun put(key: String, element: JsonElement): JsonElement? {
        // Returns the value previously stored under key, or null if there was none. Requires state
        // to be a mutable map.
        return (state as MutableMap<String, JsonElement>).put(key, element)
    }

    override fun then(result: Void?): Task<Boolean> {
        // Ignores its input and always yields an already-completed task holding true.
        return Tasks.forResult(true)
    }

    override fun registerHandler(handler: BreadcrumbHandler?) {
        // Replaces whatever state held before. Passing null turns logEvent back into a no-op.
        state = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    constructor(value: Any?) {
        state = value
    }

    constructor(timeUnit: TimeUnit) {
        initPool(timeUnit)
    }

    /**
     * Stores the app-id preferences and then checks for a marker file in the no-backup directory.
     * Because that directory is excluded from backups, a missing marker alongside non-empty
     * preferences is treated as an app restore, and the preferences are wiped.
     */
    constructor(context: Context) {
        state = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // Once the marker exists, later constructions skip the check entirely. If the file is
        // created but the preferences are empty, nothing is cleared.
        if (!file.exists()) {
            try {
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
                // A failure to create the marker is logged only at debug level, and the
                // preferences are left untouched.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Mode 4 gives an IntArray(2) for getState, 8 gives a LinkedHashMap, 9 gives a connection pool
     * with minutes as the unit, and 10 gives a ThreadLocal. Any other mode leaves state null.
     */
    private fun initWithMode(mode: Int) {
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
        // The pool keeps at most 5 idle connections, each kept alive for 5 units of timeUnit.
        val pool = RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit)
        state = pool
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

        /**
         * The first argument is the message and the rest are format arguments, sent at info level
         * to every planted Timber tree. Calling with no arguments throws on args[0].
         */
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
                bundle.keySet().forEach {
                    parametersJson.put(it, bundle[it])
                }

                put("name", name)
                put("parameters", parametersJson)
            }.toString()
    }
}
