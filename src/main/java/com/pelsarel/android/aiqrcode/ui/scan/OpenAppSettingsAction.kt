/*
 * Dialog callback that opens the system settings details page for this app, addressed by a
 * package: uri with the app's own package name. It does nothing once the fragment has no activity
 * or is no longer added, where requireContext would throw.
 */
package com.pelsarel.android.aiqrcode.ui.scan

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog

internal class OpenAppSettingsAction(private val fragment: NoPermScanFragment) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        if (fragment.activity != null && fragment.isAdded) {
            val context = fragment.requireContext()
            context.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package",
                        context.packageName, null
                    )
                )
            )
        }
    }
}
