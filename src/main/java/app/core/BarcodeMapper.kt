/*
 * Converts ML Kit barcodes into RawResult values that carry a ZXing format, and picks an icon
 * drawable for an integer format code. setDrawableStart sizes a drawable to a square from one
 * dimension resource and places it at the start of a TextView.
 */
package app.core

import android.widget.TextView
import androidx.core.content.ContextCompat

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat

object BarcodeMapper {
    fun toBarcodeResult(barcode: Barcode): RawResult {
        val format = when (barcode.format) {
            Barcode.FORMAT_CODE_128 -> BarcodeFormat.CODE_128
            Barcode.FORMAT_CODE_39 -> BarcodeFormat.CODE_39
            Barcode.FORMAT_CODE_93 -> BarcodeFormat.CODE_93
            Barcode.FORMAT_CODABAR -> BarcodeFormat.CODABAR
            Barcode.FORMAT_DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
            Barcode.FORMAT_EAN_13 -> BarcodeFormat.EAN_13
            Barcode.FORMAT_EAN_8 -> BarcodeFormat.EAN_8
            Barcode.FORMAT_ITF -> BarcodeFormat.ITF
            Barcode.FORMAT_QR_CODE -> BarcodeFormat.QR_CODE
            Barcode.FORMAT_UPC_A -> BarcodeFormat.UPC_A
            Barcode.FORMAT_UPC_E -> BarcodeFormat.UPC_E
            Barcode.FORMAT_PDF417 -> BarcodeFormat.PDF_417
            Barcode.FORMAT_AZTEC -> BarcodeFormat.AZTEC
            else -> BarcodeFormat.UPC_EAN_EXTENSION
        }

        val bs: ByteArray? = barcode.rawBytes
        // A missing rawValue becomes an empty string. rawBytes is copied so the result never
        // shares the Barcode's array, and a null array stays null.
        return RawResult(
            text = barcode.rawValue ?: "",
            rawBytes = bs?.copyOf(),
            barcodeFormat = format
        )
    }

    @JvmStatic
    fun getIconResId(format: Int): Int {
        // Code 7 and any value outside 1 to 11 all get the default icon.
        return when (format) {
            1 -> 2131231093
            2 -> 2131231094
            3 -> 2131231097
            4 -> 2131231098
            5 -> 2131231099
            6 -> 2131231100
            8 -> 2131231102
            9 -> 2131231103
            10 -> 2131231096
            11 -> 2131231095
            else -> 2131231101
        }
    }

    fun setDrawableStart(view: TextView, drawable: Int) {
        val drawable = ContextCompat.getDrawable(view.context, drawable)
        val dimen = view.resources.getDimensionPixelSize(2131165321)
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // here to a square of that size. A null drawable just clears the start slot.
        drawable?.setBounds(0, 0, dimen, dimen)
        view.setCompoundDrawables(drawable, null, null, null)
    }
}
