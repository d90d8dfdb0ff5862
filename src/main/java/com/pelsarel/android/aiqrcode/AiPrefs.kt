/*
 * Keeps long values as decimal strings in a private preferences file, shared through one lazily
 * created instance so every caller reads and writes the same store.
 */
package com.pelsarel.android.aiqrcode

import android.content.Context
import android.content.SharedPreferences
import app.core.ViewBinder

class AiPrefs {
    private val prefs: SharedPreferences = ViewBinder.appContext().getSharedPreferences("prefs_aiqrcode", Context.MODE_PRIVATE)
    @JvmField val preferences: SharedPreferences = prefs

    /**
     * Returns 0 when the key is absent or its string does not parse as a long, e.g. "abc".
     */
    fun getLong(key: String): Long {
        val s = prefs.getString(key, null)
        return try { s?.toLong() ?: 0L } catch (e: Exception) { e.printStackTrace(); 0L }
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putString(key, value.toString()).apply()
    }

    companion object {
        val instance: AiPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AiPrefs() }
    }
}
