package com.alvavia.backgrounderaser.utils

import android.content.Context

/**
 * Small typed values kept in the app's shared preferences. Without a context nothing can be read,
 * so the default comes back.
 */
object AppPreference {
    private const val PREFS = "app_preference"

    fun getFromPrefs(context: Context?, key: String, default: Any): Any {
        val prefs = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return default
        if (!prefs.contains(key)) return default
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default.toString()) ?: default
        }
    }

    fun saveToPrefs(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun removeFromPrefs(context: Context, key: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(key).apply()
    }
}
