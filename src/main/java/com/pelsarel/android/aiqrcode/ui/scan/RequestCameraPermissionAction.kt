/*
 * Dialog callback that asks for camera permission through AppUtils on behalf of the given
 * fragment.
 */
package com.pelsarel.android.aiqrcode.ui.scan

import com.afollestad.materialdialogs.MaterialDialog
import app.core.AppUtils

internal class RequestCameraPermissionAction(private val fragment: NoPermScanFragment) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        AppUtils.requestCameraPermission(fragment)
    }
}
