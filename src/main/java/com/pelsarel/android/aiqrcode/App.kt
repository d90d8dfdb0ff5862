/*
 * Sets up process-wide state at startup: attachBaseContext installs MultiDex and registers an
 * activity lifecycle tracker before any activity is created, then onCreate publishes the
 * Application through ViewBinder, starts RemoteConfig and fills AppHolder.params. The Pangle and
 * AppLovin init calls read the app, app id and icon back from AppHolder.params, so those fields
 * must be assigned before the calls. AppLovin is set to the MAX mediation provider, and an
 * exception thrown by its setup is logged as an event with the exception's class name instead of
 * stopping startup.
 */
package com.pelsarel.android.aiqrcode

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import com.misadex.ads.AppOpenManager
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.pelsarel.android.aiqrcode.ads.AdUnits
import com.pelsarel.android.aiqrcode.remote.RemoteConfig
import app.core.ActivityLifecycleTracker
import app.core.AppHolder
import app.core.AppHolder2
import app.core.InitTask
import app.core.PagInitCallback
import app.core.SdkInitListener
import app.core.ViewBinder

class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    override fun onCreate() {
        super.onCreate()

        ViewBinder.application = this
        RemoteConfig.init()

        // Ad init flow: stores the ad params, then initializes Pangle, AppLovin (MAX) and AppOpenManager.
        val params = AppHolder.Params()
        params.app = this
        val context = ViewBinder.appContext()
        // Defaults to true when the user never changed this preference.
        params.debugMode = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("preferences_user_experience", true)
        params.adAppId = "PANGLE_APP_ID"
        params.adAppIcon = R.mipmap.ic_logo
        params.callback = AppHolder2(this)
        AppHolder.params = params
        if (params.app == null) {
            throw IllegalArgumentException("ads init failed, params not allow null")
        }
        val units = AdUnits.UNIT_APP_OPEN
        units.toAdPids()
        units.priority
        // InitTask runs on a new thread while the PAGSdk and AppLovin calls below go on in
        // onCreate, so nothing here orders the two.
        Thread(InitTask(2)).start()
        PAGSdk.init(
            AppHolder.params.app,
            PAGConfig.Builder().appId(AppHolder.params.adAppId).appIcon(AppHolder.params.adAppIcon)
                .debugLog(false).supportMultiProcess(false).build(),
            PagInitCallback()
        )
        try {
            AppLovinSdk.getInstance(AppHolder.params.app).setMediationProvider("max")
            AppLovinSdk.initializeSdk(AppHolder.params.app, SdkInitListener())
        } catch (e: Exception) {
            ViewBinder.logEvent("applovin_init_err", e.javaClass.simpleName)
        }
        AppOpenManager()
    }
}
