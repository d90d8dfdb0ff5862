/*
 * Subclasses supply the scanning and report through delegate, which is null until it is set. A
 * caller reaching it must therefore allow for no receiver.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A camera view that scans codes and reports them to its delegate. */
abstract class CameraScanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Receives what the scanner finds. */
    interface Delegate {
        /** A frame held no code. */
        fun onScanIdle()

        /** A code was found (null: the scan failed); the flag asks the result screen to beep and vibrate. */
        fun onCodeScanned(rawResult: RawResult?, resultFlag: Boolean)
    }

    @JvmField
    var delegate: Delegate? = null

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }
}
