/*
 * Hosts the scanner screen: onCreate binds the layout by hand, wires the album, flashlight and
 * settings buttons, and puts a camera or no-permission scan fragment in the container depending on
 * the CAMERA permission. It then registers the gallery launcher that launchImagePicker uses and
 * requests a UMP consent info update. onResume shows RatingDialog only after rateCheckPending was
 * set, gated by the last-shown time and show count kept in AiPrefs. The companion decodePicture
 * scans a picked image URI and either opens ScanResultActivity with the first barcode found or
 * shows a toast.
 */
package com.pelsarel.android.aiqrcode

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.camera2.internal.CallbackDispatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.preference.PreferenceManager
import com.pelsarel.android.aiqrcode.ui.scan.NoPermScanFragment
import com.pelsarel.android.aiqrcode.ui.scan.ScanFragment
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.mlkit.vision.common.InputImage
import app.core.BackgroundExecutor
import app.core.BackgroundTask
import app.core.BarcodeMapper
import app.core.BaseActivity
import app.core.ClickHandler2
import app.core.ConsentErrorCallback
import app.core.ConsentHelper
import app.core.MainBinding
import app.core.OpenGeneratorClickListener
import app.core.OpenSettingsClickListener
import app.core.PickImageContract
import app.core.ScannerOptions
import app.core.TaggedCallback
import app.core.ViewBinder

class MainActivity : BaseActivity() {

    private lateinit var binding: MainBinding
    /**
     * Registered in onCreate, as activity result launchers must be registered before the activity
     * starts; calling launchImagePicker before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    /**
     * onResume clears this before the time and count checks, so one set leads to at most one rate
     * check even when the dialog is not shown.
     */
    var rateCheckPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the status bar; the flags are assigned, not combined, so
        // any other system UI flags are dropped.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Bind the layout; fails with the id of the first required view that is missing
        val view = layoutInflater.inflate(2131558432, null, false)
        // missingId is updated before each lookup, so when the block returns null it still holds
        // the id of the lookup that failed, which the thrown message turns into a resource name.
        var missingId = R.id.scan_fragment_container
        binding = run bind@{
            val scanFragmentContainer = ViewBinder.findChildViewById(missingId, view) as FrameLayout? ?: return@bind null
            missingId = 2131362525
            // Views not passed to MainBinding are looked up only to require that they exist in the
            // layout.
            ViewBinder.findChildViewById(missingId, view) as LinearLayout? ?: return@bind null
            missingId = 2131362530
            val album = ViewBinder.findChildViewById(missingId, view) as ConstraintLayout? ?: return@bind null
            missingId = 2131362531
            ViewBinder.findChildViewById(missingId, view) as ImageView? ?: return@bind null
            missingId = 2131362532
            ViewBinder.findChildViewById(missingId, view) as TextView? ?: return@bind null
            missingId = 2131362534
            val flashlight = ViewBinder.findChildViewById(missingId, view) as ConstraintLayout? ?: return@bind null
            missingId = 2131362535
            ViewBinder.findChildViewById(missingId, view) as ImageView? ?: return@bind null
            missingId = 2131362536
            ViewBinder.findChildViewById(missingId, view) as TextView? ?: return@bind null
            missingId = 2131362537
            val settings = ViewBinder.findChildViewById(missingId, view) as ConstraintLayout? ?: return@bind null
            missingId = 2131362538
            ViewBinder.findChildViewById(missingId, view) as ImageView? ?: return@bind null
            missingId = 2131362539
            ViewBinder.findChildViewById(missingId, view) as TextView? ?: return@bind null
            // A root that is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view error.
            MainBinding(view as ConstraintLayout, scanFragmentContainer, album, flashlight, settings)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        binding.flashlight.setOnClickListener(OpenGeneratorClickListener(this, 1))
        binding.album.setOnClickListener(ClickHandler2(this, 1))
        binding.settings.setOnClickListener(OpenSettingsClickListener(this, 1))

        // Uses the permission state at this moment; calling showScanFragment again after a grant
        // swaps in ScanFragment.
        showScanFragment()

        // Set default SharedPreferences only if not set before (prevents resetting user changes)
        PreferenceManager.setDefaultValues(this, R.xml.preference, false)

        BackgroundExecutor.executor.execute(BackgroundTask(this, 9))

        // Launcher for picking image from gallery
        pickImageLauncher = registerForActivityResult(PickImageContract(), TaggedCallback(this, 10))

        // UMP Consent SDK — request a consent information update
        val consentHelper = ConsentHelper(this)
        val parameters = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(null)
            .setTagForUnderAgeOfConsent(false)
            .build()
        // The consent information is stored on the helper before the request starts, so it is
        // already set when the helper is handed to the success callback.
        val activity = consentHelper.activity
        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(activity.applicationContext)
        consentHelper.consentInformation = consentInformation
        consentInformation.requestConsentInfoUpdate(activity, parameters, CallbackDispatcher(consentHelper, 8), ConsentErrorCallback(6))
    }

    override fun onResume() {
        super.onResume()

        if (rateCheckPending) {
            rateCheckPending = false

            // Shown at most iMaxShow times, at least iStepTime days apart
            val iStepTime = 2
            val iMaxShow = 2

            val prf = AiPrefs.instance
            val key = "key_rate_dialog_last_show_tm"
            // Both values are 0 when never saved, so on a first run the time gate and the count
            // gate both pass.
            val tmShowLast = prf.getLong(key)
            val iCurRates = prf.getLong("key_rate_dialog_show_times")
            // 1000*60*60*24*2 is 172,800,000 ms; a dialog last shown 30 hours ago (108,000,000 ms)
            // is still inside the window, so nothing is shown.
            if (System.currentTimeMillis() - tmShowLast < 1000L * 60 * 60 * 24 * iStepTime) {
                return
            }
            // With iMaxShow at 2, counts of 0 and 1 pass and any count of 2 or more stops here.
            if (iCurRates >= iMaxShow) {
                return
            }
            val dialog = RatingDialog(this)
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun launchImagePicker() {
        try {
            // If no installed app handles ACTION_PICK for images, a toast is shown instead of the
            // exception reaching the caller.
            pickImageLauncher.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
        } catch (e: ActivityNotFoundException) {
            android.widget.Toast.makeText(this, R.string.toast_no_photo_picker, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    fun showScanFragment() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // replace removes whatever fragment is already in the container, so repeated calls
            // leave only one scan fragment.
            supportFragmentManager.commit { replace(R.id.scan_fragment_container, NoPermScanFragment()) }
        } else {
            supportFragmentManager.commit { replace(R.id.scan_fragment_container, ScanFragment()) }
        }
    }

    // ==================== Companion ====================
    companion object {

        /** Decode barcode from a picked picture URI. */
        fun decodePicture(context: Context, pictureUri: Uri) {
            val scanner = ViewBinder.createScanner(ScannerOptions(0))
            // The image is opened with the application context, while toasts and the result screen
            // use the caller's context.
            try {
                // A SecurityException raised synchronously while reading the URI or starting the
                // scan is caught below. Asynchronous failures go to TaggedCallback.onFailure instead.
                scanner.processBase(InputImage.fromFilePath(ViewBinder.appContext(), pictureUri))
                    .addOnSuccessListener { barcodes ->
                        if (barcodes.isEmpty()) {
                            // An empty list means the scan ran but found no code; it is logged as
                            // failed, the same value a missing permission does not use.
                            ViewBinder.logEvent("dec_img", "failed")
                            android.widget.Toast.makeText(context, R.string.toast_scan_failed, android.widget.Toast.LENGTH_SHORT).show()
                        } else {
                            // When the image holds several codes, only the first one in the list
                            // is shown.
                            ViewBinder.logEvent("dec_img", "success")
                            ScanResultActivity.Launcher.start(context, BarcodeMapper.toBarcodeResult(barcodes[0]), false)
                        }
                    }
                    .addOnFailureListener(TaggedCallback(context, 10))
            } catch (e: SecurityException) {
                // Logged under its own value so a URI the app may not read is told apart from an
                // image with no code.
                ViewBinder.logEvent("dec_img", "failed_permission")
                android.widget.Toast.makeText(context, R.string.toast_no_permission, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}
