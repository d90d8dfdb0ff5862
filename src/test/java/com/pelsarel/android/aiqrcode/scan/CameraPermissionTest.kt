/*
 * Robolectric tests of the camera permission flow on the main screen. Each test starts without the
 * camera permission, taps a view on the permission screen, and checks that the camera was
 * requested. answer() plays the system's side: it feeds the pending request back as an activity
 * result carrying the names and results extras. tapPositive() presses the follow-up dialog's main
 * button. Which fragment fills scan_fragment_container shows whether the scanner replaced the
 * permission screen.
 */
package com.pelsarel.android.aiqrcode.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.pelsarel.android.aiqrcode.MainActivity
import com.pelsarel.android.aiqrcode.R
import com.pelsarel.android.aiqrcode.ui.scan.NoPermScanFragment
import com.pelsarel.android.aiqrcode.ui.scan.ScanFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CameraPermissionTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh activity that
     * lacks the camera permission.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.scan_fragment_container)

    /** Taps the view: the camera is asked for. */
    private fun tap(viewId: Int) {
        activity.requireViewById<View>(viewId).performClick()
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    /** The system's permission screen answers the pending request. */
    private fun answer(granted: Boolean) {
        // The grant must be in place before the result is delivered, so that permission checks
        // made while handling it already see it.
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Robolectric records a permission request as a started-for-result activity. Taking it
        // here gives the intent that the result must answer.
        val request = shadowOf(activity).nextStartedActivityForResult
        // Clearing the queue leaves later queue reads to see only what the screen starts
        // afterwards, such as the settings page.
        shadowOf(activity.application).clearNextStartedActivities()
        // RESULT_OK together with the names and results extras is the shape the platform uses to
        // return a permission result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        // Lets the fragment swap or the denial dialog, posted to the main thread, happen before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapPositive() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The click may post a new request or start the settings page, so the looper runs before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Job 2: without the camera the permission screen shows; granted from its title, the scanner replaces it. */
    @Test
    fun grantingTheCameraShowsTheScanner() {
        assertTrue(shown() is NoPermScanFragment)
        tap(R.id.scan_title)
        answer(granted = true)
        assertTrue(shown() is ScanFragment)
    }

    /** Denied for good (no rationale left): the dialog's button opens the app's settings page. */
    @Test
    fun deniedForGoodOffersTheAppSettings() {
        tap(R.id.scan_icon)
        answer(granted = false)
        tapPositive()
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The settings page is opened for this app through a package: URI.
        assertEquals("package:" + activity.packageName, intent.dataString)
        // Opening settings does not replace the permission screen.
        assertTrue(shown() is NoPermScanFragment)
    }

    /** Denied with a rationale: "try again" asks for the camera again, and a grant then shows the scanner. */
    @Test
    fun deniedWithRationaleAsksAgain() {
        // With a rationale available, the dialog offers to ask again instead of offering settings.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        tap(R.id.scan_title)
        answer(granted = false)
        tapPositive()
        // This answers the second request, the one made by the dialog's button.
        answer(granted = true)
        assertTrue(shown() is ScanFragment)
    }
}
