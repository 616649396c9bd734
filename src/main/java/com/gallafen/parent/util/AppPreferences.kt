package com.gallafen.parent.util

import android.content.Context

/**
 * The app's one SharedPreferences file: the stored login and the fetched base URL.
 */
class AppPreferences(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun remove(vararg keys: String) {
        prefs.edit().apply { keys.forEach { remove(it) } }.apply()
    }

    companion object {
        private const val PREFS_NAME = "gallafen_parent_prefs"

        @JvmStatic
        fun getInstance(context: Context): AppPreferences = AppPreferences(context)
    }
}
