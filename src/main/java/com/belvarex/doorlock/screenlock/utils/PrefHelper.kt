/*
 * Wraps the default SharedPreferences in a singleton with typed getters and setters plus
 * Gson-based storage of objects and lists. Each accessor lazily calls init with the stored
 * appContext when no preferences exist yet, so init must first run with a real context. Writes use
 * apply(), so values are visible in memory at once while the disk write happens in the background.
 */
package com.belvarex.doorlock.screenlock.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvarex.doorlock.screenlock.ui.component.sound.model.SoundModel
import java.util.Locale

object PrefHelper {

    /**
     * Set once by init and never replaced afterwards.
     */
    var sharedPreferences: SharedPreferences? = null
    var appContext: Context? = null
    var locale: Locale? = null


    fun getBoolean(key:String,default:Boolean):Boolean{

        if (sharedPreferences == null)
            init(appContext)
        return sharedPreferences!!.getBoolean(key, default)
    }

    fun getInt(key:String,default:Int):Int{

        if (sharedPreferences == null)
            init(appContext)
        return sharedPreferences!!.getInt(key, default)
    }

    fun getString(key:String, default: String?):String?{

        if (sharedPreferences == null)
            init(appContext)
        return sharedPreferences!!.getString(key, default)
    }

    /**
     * Builds a fresh list of 22 language codes on each call, so a caller may modify the result
     * without affecting later calls.
     */
    fun getSupportedLanguages(): ArrayList<String> {
        return ArrayList<String>().apply {
            add("cs")
            add("de")
            add("en")
            add("es")
            add("fil")
            add("fr")
            add("hi")
            add("hr")
            add("in")
            add("it")
            add("ko")
            add("ja")
            add("ms")
            add("nl")
            add("pl")
            add("pt")
            add("ru")
            add("sr")
            add("sv")
            add("tr")
            add("vi")
            add("zh")
        }
    }

        fun getSoundList(): ArrayList<String?> {
            val soundList: ArrayList<String?> = ArrayList()
            // Reads the same key as getList, but as plain strings; a missing key yields an empty
            // list.
            val json: String? = getString("KEY_LIST_SOUND", null)
            if (json != null) {
                return Gson().fromJson(
                    json,
                    object : TypeToken<ArrayList<String?>>() {}.type
                )
            }

            return soundList
        }

        fun getObject(type: Class<*>, prefName: String?): Any? {
            if (sharedPreferences == null)
                init(appContext)
            // A missing key falls back to an empty string, for which Gson returns null rather than
            // an instance.
            val json: String? = sharedPreferences!!.getString(prefName, "")
            return Gson().fromJson(json, type)
        }

        fun init(context: Context?) {
            // appContext is replaced on every call, but the first SharedPreferences created stays,
            // so a later context does not switch stores.
            appContext = context
            if (sharedPreferences == null) sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
        }

        fun putBoolean(key: String, value: Boolean) {
            if (sharedPreferences == null) init(appContext)
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putBoolean(key, value)
            prefsEditor.apply()
        }

        /**
         * Delegates to the SharedPreferences.putValue extension below, writing to the given prefs
         * rather than the shared instance.
         */
        fun putValue(key: String, value: Any?, prefs: SharedPreferences) = prefs.putValue(key, value)

        /** The sound list is stored as JSON under [key]; getList() reads it back from KEY_LIST_SOUND. */
        fun putList(list: List<SoundModel>, key: String) = putString(key, Gson().toJson(list))

        /**
         * A missing key yields an empty ArrayList instead of null.
         */
        fun getList(): ArrayList<SoundModel> = getString("KEY_LIST_SOUND", null)?.let {
            Gson().fromJson<ArrayList<SoundModel>>(it, object : TypeToken<ArrayList<SoundModel>>() {}.type)
        } ?: ArrayList()

        fun putInt(key: String, value: Int) {
            if (sharedPreferences == null) init(appContext)
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putInt(key, value)
            prefsEditor.apply()
        }

        fun putObject(`object`: Any?, prefName: String) {
            if (sharedPreferences == null)
                init(appContext)
            val gson = Gson()
            // A null object serializes to the text null, which getObject turns back into null.
            val json: String = gson.toJson(`object`)
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putString(prefName, json)
            prefsEditor.apply()
        }

        fun putString(key: String, value: String?) {
            if (sharedPreferences == null) init(appContext)
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putString(key, value)
            prefsEditor.apply()
        }

        fun SharedPreferences.putValue(key: String, value: Any?) {

            // Null goes through putString, which SharedPreferences treats as removing the key; any
            // other type, such as Double or Set, throws UnsupportedOperationException. edit {}
            // applies asynchronously.
            when (value) {
                is String, null -> edit { putString(key, value as String?) }
                is Int -> edit { putInt(key, value) }
                is Boolean -> edit { putBoolean(key, value) }
                is Float -> edit { putFloat(key, value) }
                is Long -> edit { putLong(key, value) }
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
