/*
 * Robolectric tests of decoding a picked picture, with ShadowMediaPictures installed. A test draws
 * a PNG with ZXing's QR code, or a blank white one, into a temporary file. It taps the gallery
 * button, answers the picker's request with that picture's URI, and then polls until the main
 * screen starts the result screen or shows a toast. A provider that refuses every file open covers
 * pictures the app cannot read.
 */
package com.pelsarel.android.aiqrcode.scan

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.pelsarel.android.aiqrcode.MainActivity
import com.pelsarel.android.aiqrcode.R
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMediaPictures::class])
class PictureDecodeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fresh main screen is built for each test instance, without the camera permission, so it
     * shows the gallery button.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** A provider whose pictures this app may not read. */
    class ForbiddenProvider : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = throw SecurityException("no access")
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** A PNG picture: the QR code of the text in black on white, or white only. */
    private fun picture(text: String?): Uri {
        // 240x240 RGB. Where text is null, code is null, so the comparison with true paints every
        // pixel white.
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        val code = text?.let { qrCode(it, 240) }
        for (y in 0 until 240) for (x in 0 until 240) image.setRGB(x, y, if (code?.get(x, y) == true) 0 else 0xFFFFFF)
        // A temporary file gives the picture a real file URI that the decoder can open.
        val file = File.createTempFile("picked", ".png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** The gallery button of the permission screen opens the picker; the picked picture comes back to it. */
    private fun pick(uri: Uri) {
        activity.requireViewById<android.view.View>(R.id.btn_scan_gallery).performClick()
        // The picker is started for a result, and only image types are requested.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        // Clearing the started-activity queue leaves only the result screen's intent for the tests
        // to find later.
        shadowOf(app).clearNextStartedActivities()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Job 4: a picked picture of a QR code opens the result screen with its text, without the beep. */
    @Test
    fun aPictureOfACodeOpensItsResult() {
        pick(picture("picked picture code"))
        waitFor("the result screen") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, intent.component!!.className)
        assertEquals("picked picture code", scannedText(intent))
        // The default given here is true, so a false value can only have come from the intent: a
        // picked picture plays no effect.
        assertEquals(false, intent.getBooleanExtra("key_play_effect", true))
    }

    /** A picture without a code shows "scan failed"; one the app may not read shows "no permission". */
    @Test
    fun noCodeAndUnreadablePicturesShowToasts() {
        pick(picture(null))
        // Decoding runs off the main thread, so the test polls until a toast appears.
        waitFor("a toast") { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.toast_scan_failed), ShadowToast.getTextOfLatestToast())

        // Registers the refusing provider under the authority used by the URI below.
        Robolectric.setupContentProvider(ForbiddenProvider::class.java, "scan.test.forbidden")
        pick(Uri.parse("content://scan.test.forbidden/picture.png"))
        // This toast is checked without waiting, so a read failure shows it by the time pick()
        // returns.
        assertEquals(activity.getString(R.string.toast_no_permission), ShadowToast.getTextOfLatestToast())
        // A failed read opens nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
