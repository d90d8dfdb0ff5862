/*
 * Gathers process-wide helpers in one object. The stored Application serves every context lookup,
 * createScanner builds ML Kit barcode clients from it, and the two log functions write app events
 * and ad revenue to logcat. application must be set before any other member is used.
 */
package app.core

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa
import com.google.mlkit.common.sdkinternal.MLTaskExecutor
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.bundled.internal.BundledBarcodeDetector
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.internal.zzb
import com.google.mlkit.vision.common.internal.MobileVisionBase
import com.misadex.ads.source.SourceType

/** The app's shared helpers: the application context, view lookup and event logging. */
object ViewBinder {

    /** Set by App.onCreate before anything else runs. */
    @JvmStatic
    lateinit var application: Application

    /**
     * Throws UninitializedPropertyAccessException if application has not been set yet.
     */
    @JvmStatic
    fun appContext(): Context = application.applicationContext

    /** The child view with this id, or null when the layout has none. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    /**
     * A barcode scanner client: ML Kit's vision client over the scanner task (BarcodeScanner) and its
     * bundled detector, run on ML Kit's worker thread; results come back on the main thread.
     */
    @JvmStatic
    fun createScanner(options: ScannerOptions): MobileVisionBase<List<Barcode>> {
        // Initializes ML Kit on the first call and returns the existing context on later calls.
        val mlKitContext = MlKitContext.initializeIfNeeded(appContext())
        val task = BarcodeScanner(mlKitContext, options, BundledBarcodeDetector(), zzxa.zzb(zzb.zzd()))
        // Detection runs on ML Kit's worker executor rather than on the calling thread.
        // MLKitView.stop closes the client created here.
        return MobileVisionBase(task, MLTaskExecutor.workerThreadExecutor())
    }

    /** Logs an app event (no analytics service is wired in, so events go to the log). */
    @JvmStatic
    fun logEvent(name: String, value: String?) {
        // The ad tests read these lines back from the AppEvent tag. For example,
        // logEvent("ads_show", "x") logs "ads_show: x", and a null value logs "ads_show: null".
        Log.i("AppEvent", "$name: $value")
    }

    /** Logs the revenue an ad reported for one impression. */
    @JvmStatic
    fun logAdRevenue(revenue: Double?, precision: String?, type: SourceType?, network: String?, format: String?, unit: String?) {
        Log.i("AdRevenue", "$format $type $network $unit: $revenue ($precision)")
    }
}
