/*
 * Tests the OCR flow in OcrActivity: a picture is picked or captured, its text is recognized, and
 * OcrResultActivity receives it in the "result" extra and can copy it. Pictures are drawn with
 * java.awt and written to files. A gallery pick is answered through receiveResult, and the capture
 * path is driven by calling OcrImageSavedCallback directly. Recognition and CameraX work finish
 * outside the test's direct calls, so pumpUntil alternates idling the main looper with short real
 * sleeps until a condition holds. ML Kit is initialized before each test, and the process-wide
 * camera provider is shut down after each one.
 */
package com.pelsarel.android.aiqrcode.ocr

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import app.core.OcrImageSavedCallback
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.pelsarel.android.aiqrcode.R
import com.pelsarel.android.aiqrcode.scan.ShadowMediaPictures
import com.pelsarel.android.aiqrcode.ui.scan.OcrActivity
import com.pelsarel.android.aiqrcode.ui.scan.OcrResultActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** OCR (issue 7): pick or capture a picture in OcrActivity, its text read by the ML Kit stand-in (Tess4J), shown and copied. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMediaPictures::class])
class OcrTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What the manifest's MlKitInitProvider does when a device starts the app (Robolectric starts no manifest provider). */
    @Before fun startMlKit() {
        MlKitContext.initializeIfNeeded(app)
    }

    @After fun shutDownCameraX() {
        val done = ProcessCameraProvider.shutdown()   // a process-wide singleton: it would outlive this test
        // Waits up to 5 s for the shutdown, so the next test gets a fresh provider.
        pumpUntil(5000) { done.isDone }
    }

    /** A white picture with [words] printed on it in black (blank without words), written by javax.imageio. */
    private fun picture(words: String?, file: File = File.createTempFile("ocr", ".png"), format: String = "png"): File {
        // 900 by 200 px leaves room for two words at 72 pt. A baseline at y=130 keeps the glyphs
        // inside the height.
        val img = BufferedImage(900, 200, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 900, 200)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 72)
        if (words != null) g.drawString(words, 40, 130)
        g.dispose()
        // format picks the encoder: png for picked pictures, jpg for the capture output file.
        ImageIO.write(img, format, file)
        return file
    }

    /** Runs the main looper (moving its clock, for CameraX's retries) until [done] or the time is up. */
    private fun <T> pumpUntil(ms: Long, done: () -> T?): T? {
        // The limit is wall-clock time, not the looper's clock, because background work runs in
        // real time.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock forward 100 ms, so delayed posts such as retries
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A value counts as a result when it is non-null and not false. A Boolean false keeps
            // pumping, while a toast text is returned at once.
            done()?.takeIf { it != false }?.let { return it }
            // The short real sleep gives background threads time to post their results.
            Thread.sleep(20)
        }
        return null
    }

    /** Opens OcrActivity and waits until CameraX has answered (camera bound, or none found). */
    private fun openOcr(): OcrActivity {
        val activity = Robolectric.buildActivity(OcrActivity::class.java).setup().get()
        // isDone turns true once the provider future finishes, whether or not a camera was found.
        pumpUntil(15000) { ProcessCameraProvider.getInstance(app).isDone }
        return activity
    }

    private fun pick(activity: OcrActivity, file: File) {
        activity.findViewById<View>(0x7f0a00f5)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        assertEquals("image/*", request.intent.type)
        shadowOf(app).clearNextStartedActivities()   // the picker: what follows is the app's answer
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Returns the first intent started within 20 s, or null if none is.
     */
    private fun nextResultScreen(): Intent? = pumpUntil(20000) { shadowOf(app).nextStartedActivity }

    @Test fun pickedPicture_opensItsWordsOnResultScreen_copyPutsThemOnClipboard() {
        val ocr = openOcr()
        pick(ocr, picture("HELLO WORLD"))
        val shown = nextResultScreen()!!
        assertEquals(OcrResultActivity::class.java.name, shown.component!!.className)
        val text = shown.getStringExtra("result")!!
        // Both words must appear. Exact spacing and line breaks are not compared.
        assertTrue(text, text.contains("HELLO") && text.contains("WORLD"))

        val result = Robolectric.buildActivity(OcrResultActivity::class.java, shown).setup().get()
        // The result screen shows the extra unchanged, and copying puts that same string on the
        // clipboard and in the toast.
        assertEquals(text, result.findViewById<TextView>(R.id.text_view)!!.text.toString())
        assertEquals("Recognized text", result.supportActionBar!!.title)
        result.findViewById<View>(R.id.copy_button)!!.performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard: $text", ShadowToast.getTextOfLatestToast())
    }

    @Test fun blankPicture_showsNoTextToast_andOpensNothing() {
        val ocr = openOcr()
        pick(ocr, picture(null))
        // Waits for the toast instead of an intent. After that, no activity may have been started.
        assertEquals("No text recognized", pumpUntil(20000) { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** No camera on the host: the screen opens, flash does nothing, a capture fails and the button comes back; a saved photo is read. */
    @Test fun withoutCamera_screenOpens_captureFailsBack_savedPhotoIsRecognized() {
        val ocr = openOcr()
        // Without a camera, the flash button has nothing to act on, yet clicking it must not
        // throw.
        ocr.findViewById<View>(0x7f0a00f7)!!.performClick()
        val capture = ocr.findViewById<View>(0x7f0a02f8)!!
        capture.performClick()
        // The button must be enabled again within 5 s after the failed capture.
        assertTrue(pumpUntil(5000) { capture.isEnabled } == true)

        // What CameraX does after writing the photo (it cannot take one under Robolectric): the saved-file callback.
        val saved = picture("QUICK BROWN", OcrActivity.OCR_OUTPUT_FILE, "jpg")
        // Calling the callback directly runs the same recognition path that a saved photo
        // triggers.
        OcrImageSavedCallback(ocr).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(saved)))
        val text = nextResultScreen()!!.getStringExtra("result")!!
        assertTrue(text, text.contains("QUICK") && text.contains("BROWN"))
    }

    /** A back camera with a flash unit: CameraX binds it, the flash button turns its torch on, a capture waits for its photo. */
    @Test fun withBackCamera_flashTurnsTorchOn() {
        // A minimal LIMITED, backward-compatible back camera with a 320 by 240 size for each
        // listed format. FLASH_INFO_AVAILABLE lets its torch be switched on.
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(chars).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            val map = StreamConfigurationMapBuilder.newBuilder()
            for (format in intArrayOf(0x21, 0x22, 0x23)) map.addOutputSize(format, Size(320, 240))   // HAL BLOB, PRIVATE, YUV
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 320, 240))
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        }
        // Registered before openOcr, so CameraX finds it when the provider starts.
        shadowOf(app.getSystemService(CameraManager::class.java)!!).addCamera("0", chars)
        val ocr = openOcr()
        // single() fails unless CameraX sees exactly one camera.
        val camera = ProcessCameraProvider.getInstance(app).get().availableCameraInfos.single()
        // The torch is checked only after the camera reaches OPEN.
        pumpUntil(5000) { camera.cameraState.value?.type == androidx.camera.core.CameraState.Type.OPEN }
        assertEquals(TorchState.OFF, camera.torchState.value)
        ocr.findViewById<View>(0x7f0a00f7)!!.performClick()
        // The condition returns the state only once it is ON. A timeout gives null, and the
        // assertion fails.
        assertEquals(TorchState.ON, pumpUntil(5000) { camera.torchState.value?.takeIf { it == TorchState.ON } })

        // A photo taken but unreadable gives the capture button back (CameraX cannot take one here).
        val capture = ocr.findViewById<View>(0x7f0a02f8)!!
        capture.performClick()
        // With the output file deleted, the saved callback points at nothing. The button must then
        // be enabled at once, checked without pumping.
        OcrActivity.OCR_OUTPUT_FILE.delete()
        OcrImageSavedCallback(ocr).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(OcrActivity.OCR_OUTPUT_FILE)))
        assertTrue(capture.isEnabled)
    }
}
