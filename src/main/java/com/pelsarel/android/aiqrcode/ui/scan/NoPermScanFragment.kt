/*
 * Shows a fallback screen when the camera permission is missing: the user can ask for the
 * permission again or pick an image instead. onCreateView looks up three required views, wires
 * their clicks and sizes the gallery icon, throwing if any view is absent. Tapping the title or
 * icon calls AppUtils.requestCameraPermission, and the gallery button hands off to
 * MainActivity.launchImagePicker. onRequestPermissionsResult reacts only to request code 0. If
 * every result is granted it asks MainActivity to show the scan fragment; otherwise it shows
 * either a dialog leading to app settings or one offering to try again.
 */
package com.pelsarel.android.aiqrcode.ui.scan

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pelsarel.android.aiqrcode.MainActivity
import com.pelsarel.android.aiqrcode.R
import app.core.AppUtils
import app.core.ResultViewBinding
import app.core.ViewBinder

class NoPermScanFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned only in onCreateView once all three views are found, so onClick relies on the view
     * having been created.
     */
    private lateinit var binding: ResultViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_no_perm_scan, container, false)
        // The first missing required view is reported by its id.
        var missingId = R.id.scan_title
        val title = ViewBinder.findChildViewById(R.id.scan_title, view) as AppCompatTextView?
        if (title != null) {
            missingId = R.id.scan_icon
            val icon = ViewBinder.findChildViewById(R.id.scan_icon, view) as AppCompatImageView?
            if (icon != null) {
                missingId = R.id.btn_scan_gallery
                val btnScanGallery = ViewBinder.findChildViewById(R.id.btn_scan_gallery, view) as AppCompatTextView?
                if (btnScanGallery != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws.
                    binding = ResultViewBinding(view as ConstraintLayout, title, icon, btnScanGallery)
                    title.setOnClickListener(this)
                    binding.icon.setOnClickListener(this)
                    binding.btnScanGallery.apply {
                        setOnClickListener(this@NoPermScanFragment)
                        // setCompoundDrawables uses the drawable's bounds as set, so the icon is
                        // drawn as a square whose side is spacing_medium in pixels; a null
                        // drawable leaves the button without a left icon.
                        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_image_24)
                        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
                        drawable?.setBounds(0, 0, padding, padding)
                        setCompoundDrawables(drawable, null, null, null)
                    }
                    return binding.root
                }
            }
        }
        // Reached only when a lookup returned null; missingId then still holds the id of the
        // lookup that failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code gets only the base handling.
        if (requestCode == 0) {
            val results = grantResults.copyOf()
            // An empty result array counts as a denial, the same as any single non-granted entry.
            if (results.isEmpty() || !results.all { result -> result == PackageManager.PERMISSION_GRANTED }) {
                // When no camera permission warrants a rationale, the denial is treated as
                // permanent and the user is sent to settings rather than asked again.
                if (!arrayOf(*AppUtils.cameraPermissions).any { permission -> shouldShowRequestPermissionRationale(permission) }) {
                    // requireContext and requireActivity throw when the fragment is detached, so
                    // the dialog is only built while it is attached.
                    if (activity != null && isAdded) {
                        MaterialDialog(requireContext()).apply {
                            title(R.string.permission_disabled)
                            message(R.string.permission_disabled_text_forever)
                            positiveButton(R.string.settings) {
                                // Opens this app's own details page in system settings, addressed
                                // by a "package" URI built from the package name.
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", requireContext().packageName, null)
                                    )
                                )
                            }
                            negativeButton(R.string.cancel)
                            // Binding the dialog to the activity's lifecycle lets the library
                            // dismiss it together with the activity.
                            lifecycleOwner(requireActivity())
                            show()
                        }
                    }

                } else if (activity != null && isAdded) {
                    MaterialDialog(requireContext()).apply {
                        title(R.string.permission_disabled)
                        message(R.string.permission_disabled_text)
                        positiveButton(R.string.title_try_again) {
                            // Re-issues the request, so its outcome comes back through this same
                            // method.
                            AppUtils.requestCameraPermission(this@NoPermScanFragment)
                        }
                        negativeButton(R.string.cancel)
                        lifecycleOwner(requireActivity())
                        show()
                    }
                }

            } else {
                // The host must be MainActivity; any other activity makes this cast throw.
                val mainActivity = requireActivity() as MainActivity
                mainActivity.showScanFragment()
            }

        }
    }

    /**
     * The title and the icon both re-request the camera permission.
     */
    override fun onClick(v: View) {
        if (v == binding.title) {
            AppUtils.requestCameraPermission(this)
        } else if (v == binding.icon) {
            AppUtils.requestCameraPermission(this)
        } else if (v == binding.btnScanGallery) {
            (activity as MainActivity).launchImagePicker()
        }
    }

}
