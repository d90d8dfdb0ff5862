package app.core

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBindings
import com.misadex.ads.source.SourceType

/** The app's shared helpers: the application context, view lookup and event logging. */
object ViewBinder {

    /** Set by App.onCreate before anything else runs. */
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    fun appContext(): Context = application.applicationContext

    /** The child view with this id, or null when the layout has none. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    /** Logs an app event (no analytics service is wired in, so events go to the log). */
    @JvmStatic
    fun logEvent(name: String, value: String?) {
        Log.i("AppEvent", "$name: $value")
    }

    /** Logs the revenue an ad reported for one impression. */
    @JvmStatic
    fun logAdRevenue(revenue: Double?, precision: String?, type: SourceType?, network: String?, format: String?, unit: String?) {
        Log.i("AdRevenue", "$format $type $network $unit: $revenue ($precision)")
    }
}
