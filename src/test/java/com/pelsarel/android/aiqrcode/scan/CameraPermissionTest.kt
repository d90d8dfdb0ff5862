package com.pelsarel.android.aiqrcode.scan

import android.Manifest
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
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.scan_fragment_container)

    /** Taps the view, checks the camera is asked for, and answers the request. */
    private fun askAndAnswer(viewId: Int, granted: Boolean) {
        activity.requireViewById<View>(viewId).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapPositive() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Job 2: without the camera the permission screen shows; granted from its title, the scanner replaces it. */
    @Test
    fun grantingTheCameraShowsTheScanner() {
        assertTrue(shown() is NoPermScanFragment)
        askAndAnswer(R.id.scan_title, granted = true)
        assertTrue(shown() is ScanFragment)
    }

    /** Denied for good (no rationale left): the dialog's button opens the app's settings page. */
    @Test
    fun deniedForGoodOffersTheAppSettings() {
        askAndAnswer(R.id.scan_icon, granted = false)
        tapPositive()
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + activity.packageName, intent.dataString)
        assertTrue(shown() is NoPermScanFragment)
    }

    /** Denied with a rationale: "try again" asks for the camera again, and a grant then shows the scanner. */
    @Test
    fun deniedWithRationaleAsksAgain() {
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        println("DEBUG rationale=" + activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) + " frag=" + (shown() as NoPermScanFragment).shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
        askAndAnswer(R.id.scan_title, granted = false)
        val before = shadowOf(activity).lastRequestedPermission
        tapPositive()
        val again = shadowOf(activity).lastRequestedPermission
        println("DEBUG dialogs=" + ShadowDialog.getShownDialogs().size + " latest=" + ShadowDialog.getLatestDialog() + " started=" + shadowOf(activity.application).peekNextStartedActivity() + " before=" + before + " again=" + again)
        assertTrue(again !== before)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is ScanFragment)
    }
}
