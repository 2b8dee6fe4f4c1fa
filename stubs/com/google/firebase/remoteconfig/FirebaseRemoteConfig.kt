// Stand-in for Firebase Remote Config (firebase-config): no network; the values are the defaults the app set, and fetch/activate complete with them.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /**
     * Stored but never read here; Remote Config's fetch honours the minimum fetch interval and
     * timeout set through these settings.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult<Void>(null)
    }

    /** ByteArray defaults are read as UTF-8, every other value through toString(), as the SDK stores them. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this.defaults) {
            this.defaults.clear()
            for ((key, value) in defaults) {
                this.defaults[key] = if (value is ByteArray) String(value) else value.toString()
            }
        }
        return Tasks.forResult<Void>(null)
    }

    fun fetch(): Task<Void> = Tasks.forResult<Void>(null)

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult<Void>(null)

    /** Nothing new is ever fetched, so nothing new is activated: completes with false. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    /**
     * A stored default that matches neither pattern throws here, whereas Remote Config's
     * getBoolean logs the mismatch and returns false.
     */
    fun getBoolean(key: String): Boolean {
        val value = synchronized(defaults) { defaults[key] } ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return when {
            TRUE_REGEX.matches(value) -> true
            FALSE_REGEX.matches(value) -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    fun getLong(key: String): Long = synchronized(defaults) { defaults[key] }?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = synchronized(defaults) { defaults[key] }?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        private val TRUE_REGEX = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE_REGEX = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)
        private val instance = FirebaseRemoteConfig()

        /**
         * Works with no FirebaseApp set up, whereas Remote Config's getInstance throws
         * IllegalStateException when the default FirebaseApp is not initialised.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long
) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
        var fetchTimeoutInSeconds: Long = 60

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
