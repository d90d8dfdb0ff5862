/*
 * Sets Firebase Remote Config to a one-hour minimum fetch interval and a default for one key, then
 * fetches and activates remote values and hands the outcome to a ConfigResultHandler.
 */
package com.pelsarel.android.aiqrcode.remote

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import app.core.ConfigResultHandler

object RemoteConfig {

    /**
     * Lets Java callers use RemoteConfig.init() directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun init() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // A value of 3600 seconds means fetches made within an hour are served from cached
                // values.
                minimumFetchIntervalInSeconds = 3600
            },
        )
        val resultHandler = ConfigResultHandler()
        remoteConfig.setDefaultsAsync(
            mapOf(
                "ad_priority_v1" to "",
            ),
        )
        // Hands the fetch-and-activate result to the handler together with the config instance.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                resultHandler.onComplete(remoteConfig, task)
            }
    }
}
