/*
 * Reads the data, format and display flag from the launching Intent and renders the code to a
 * bitmap sized to seven eighths of the screen width. A failure message replaces the image when
 * encoding throws. With the contents flag set, the data is also shown with an icon that
 * BarcodeMapper picks from generate_type, which defaults to 7.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.pelsarel.android.aiqrcode.R
import java.util.EnumMap

/**
 * The ENCODE screen: shows ENCODE_DATA as a code of ENCODE_FORMAT and, with ENCODE_SHOW_CONTENTS,
 * the data with the icon of its generate_type.
 */
class EncodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_encode)
        setupToolbar()
        val image = findViewById<ImageView>(R.id.encode_image)!!
        val contents = findViewById<TextView>(R.id.encode_contents)!!
        val data = intent.getStringExtra("ENCODE_DATA").orEmpty()
        val bitmap = try {
            // A missing ENCODE_FORMAT means QR code; an unknown name makes valueOf throw
            // IllegalArgumentException, which is caught below.
            encode(data, BarcodeFormat.valueOf(intent.getStringExtra("ENCODE_FORMAT") ?: BarcodeFormat.QR_CODE.name))
        } catch (e: WriterException) {
            null
        } catch (e: IllegalArgumentException) {
            // Raised for data the format cannot hold and for formats ZXing cannot write.
            null
        }
        // On failure the image stays empty and the contents flag is never read.
        if (bitmap == null) {
            contents.setText(R.string.msg_encode_failed)
            return
        }
        image.setImageBitmap(bitmap)
        if (intent.getBooleanExtra("ENCODE_SHOW_CONTENTS", false)) {
            contents.text = data
            BarcodeMapper.setDrawableStart(contents, BarcodeMapper.getIconResId(intent.getIntExtra("generate_type", 7)))
        }
    }

    private fun encode(data: String, format: BarcodeFormat): Bitmap {
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // Only text with a character above 0xFF gets UTF-8: "café" keeps ZXing's default charset,
        // while "€" switches to UTF-8.
        if (data.any { it.code > 0xFF }) hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // On a screen 1080 pixels wide, 1080 * 7 / 8 = 945 is the requested square size; the
        // matrix's actual size is read back below.
        val size = resources.displayMetrics.widthPixels * 7 / 8
        val matrix = MultiFormatWriter().encode(data, format, size, size, hints)
        val width = matrix.width
        // Index i maps to column i % width and row i / width: with width 100, index 250 is column
        // 50, row 2.
        val pixels = IntArray(width * matrix.height) { if (matrix.get(it % width, it / width)) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(width, matrix.height, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the pixels array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, matrix.height)
        return bitmap
    }
}
