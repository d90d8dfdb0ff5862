/*
 * Robolectric tests of live camera scanning. Each test starts with the camera permission granted
 * and one back camera registered. start() builds the main screen and fakes a 640x480 preview
 * surface. frame() pushes a hand-built NV21 frame, holding a ZXing-rendered QR code or plain
 * white, through the camera's preview callback. ML Kit detects on its own worker thread, so the
 * tests either drain that worker or poll the main looper with waitFor until the screen reacts.
 */
package com.pelsarel.android.aiqrcode.scan

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.hardware.Camera
import android.os.Looper
import android.os.Vibrator
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.core.HistoryDatabase
import com.google.mlkit.common.sdkinternal.MLTaskExecutor
import com.pelsarel.android.aiqrcode.MainActivity
import com.pelsarel.android.aiqrcode.R
import com.pelsarel.android.aiqrcode.mlkit.MLKitView
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LiveScanTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun cameraAllowed() {
        // Granting the permission up front lets the scanner open the camera rather than the
        // permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A back-facing camera with orientation 90 gives the scanner a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    }

    @After
    fun noCamera() = ShadowCamera.clearCameraInfo()

    /** Starts the main screen; the host's surface comes up, so the camera preview runs. */
    private fun start(): MLKitView {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scanner = activity.requireViewById<MLKitView>(R.id.scanner_view)
        // The surface-changed callback is what starts the preview. Its size matches the 640x480
        // frames handed in below.
        shadowOf(scanner.getChildAt(0) as SurfaceView).fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.OPAQUE, 640, 480)
        return scanner
    }

    /** The camera hands the scanner one 640x480 NV21 frame: the code's modules dark on white, or white only. */
    private fun frame(scanner: MLKitView, text: String?) {
        // NV21 is a full-size luma plane plus interleaved chroma at a quarter of the size:
        // 640*480*3/2 = 460800 bytes. Luma bytes of -1 (0xFF) are white, and chroma bytes of -128
        // (0x80) carry no colour.
        val nv21 = ByteArray(640 * 480 * 3 / 2) { i -> if (i < 640 * 480) -1 else -128 }
        if (text != null) {
            val code = qrCode(text, 300)
            // Dark modules get luma 16. Offsets of 170 and 90 centre the 300-pixel code, since
            // (640-300)/2 = 170 and (480-300)/2 = 90.
            for (y in 0 until 300) for (x in 0 until 300) if (code[x, y]) nv21[(y + 90) * 640 + x + 170] = 16
        }
        // Hands the frame to whatever preview callback the scanner registered. This needs an open
        // camera.
        shadowOf(scanner.cameraController.camera).invokePreviewCallback(nv21)
    }

    /** Lets ML Kit's worker finish the frames handed so far, then the main thread take their results. */
    private fun detectorDone() {
        // Each round queues a marker task on ML Kit's worker and waits for it to run, then idles
        // the main looper. The second round covers work that the first round's results posted
        // back.
        repeat(2) {
            val done = CountDownLatch(1)
            MLTaskExecutor.workerThreadExecutor().execute { done.countDown() }
            // The 20-second bound keeps a stuck worker from hanging the run.
            assertTrue(done.await(20, TimeUnit.SECONDS))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Job 3: a frame without a code opens nothing; a QR code in a frame opens the result screen with its text. */
    @Test
    fun aCodeInTheCameraOpensItsResult() {
        val scanner = start()
        frame(scanner, null)
        detectorDone()
        // A blank frame starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        frame(scanner, "https://example.com/first")
        waitFor("the result screen") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.com/first", scannedText(intent))
        // A camera scan asks the result screen to play its effect.
        assertEquals(true, intent.getBooleanExtra("key_play_effect", false))
    }

    /** Flash button: torch on and off through the camera's flash mode, icon flipped; zoom from the bar and the end buttons. */
    @Test
    fun flashAndZoomDriveTheCamera() {
        // Declaring a flash lets the flash button act on the camera.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val scanner = start()
        val camera = scanner.cameraController.camera!!
        // Zoom support is set through the raw parameter strings. max-zoom 30 fixes the range that
        // the bar and buttons map onto.
        camera.parameters = camera.parameters.apply { set("zoom-supported", "true"); set("max-zoom", "30") }
        val flash = activity.requireViewById<ImageView>(R.id.flash_button)

        flash.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Torch mode is how the scanner keeps the flash lit.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.parameters.flashMode)
        assertEquals(R.drawable.ic_baseline_flash_on_24, shadowOf(flash.drawable).createdFromResId)
        flash.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.parameters.flashMode)
        assertEquals(R.drawable.ic_baseline_flash_off_24, shadowOf(flash.drawable).createdFromResId)

        activity.requireViewById<SeekBar>(R.id.zoom_seek_bar).progress = 50
        // Progress 50 maps to zoom 15, which is half of max-zoom 30.
        assertEquals(15, camera.parameters.zoom)
        activity.requireViewById<View>(R.id.zoom_max_button).performClick()
        assertEquals(30, camera.parameters.zoom)
        activity.requireViewById<View>(R.id.zoom_min_button).performClick()
        assertEquals(0, camera.parameters.zoom)
    }

    /** Bulk mode: each code is saved and copied, the panel shows it with the count and opens it; scanning resumes after a second. */
    @Test
    fun bulkModeCollectsCodes() {
        // commit() writes synchronously, so the main screen reads bulk mode when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preferences_bulk_mode", true).commit()
        val scanner = start()
        val panel = activity.requireViewById<View>(R.id.result_panel)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        frame(scanner, "first bulk code")
        waitFor("the first code") { panel.visibility == View.VISIBLE }
        assertEquals("first bulk code", activity.requireViewById<TextView>(R.id.title_view).text.toString())
        assertEquals("1", activity.requireViewById<TextView>(R.id.count_view).text.toString())
        // In bulk mode each code is copied and vibrates the device, and no result screen is
        // started.
        assertEquals("first bulk code", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        assertNull(shadowOf(app).nextStartedActivity)
        // The camera is released while the panel shows the hit, so no further frames can be
        // delivered.
        assertNull(scanner.cameraController.camera)

        // Moving the main looper's clock on by one second hides the panel and brings the camera
        // back. Without this the second frame would have no camera to reach.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, panel.visibility)
        frame(scanner, "second bulk code")
        waitFor("the second code") { panel.visibility == View.VISIBLE }
        // The count goes up with each collected code.
        assertEquals("2", activity.requireViewById<TextView>(R.id.count_view).text.toString())
        assertEquals("second bulk code", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Tapping the panel opens the result screen for the latest code.
        panel.performClick()
        assertEquals("second bulk code", scannedText(shadowOf(app).nextStartedActivity))
        val saved = HistoryDatabase(activity).allItems().map { it.text }
        // Both codes were saved. They are compared as a set, so the order of the rows does not
        // matter.
        assertEquals(setOf("first bulk code", "second bulk code"), saved.toSet())
    }
}
