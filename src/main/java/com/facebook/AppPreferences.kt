package com.facebook

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's store of the unlocked premium wallpapers and the dialogs' THEME_MODE, kept in
 * ImageLoadUtil.prefs (this is not Facebook code). It is the app's default preferences file, the
 * one PrefHelper uses.
 */
class AppPreferences(context: Context) {

    /** The preferences file; the wallpaper view model writes LIST_ID_PREMIUM through it. */
    @JvmField
    val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)

    /** The ids kept as a JSON array under LIST_ID_PREMIUM; empty when none is kept. */
    fun premiumIds(): ArrayList<Int> {
        val json = preferences?.getString("LIST_ID_PREMIUM", null) ?: return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<Int>>() {}.type) ?: ArrayList()
    }

    fun getInt(key: String, default: Int): Int = preferences?.getInt(key, default) ?: default
}
