/*
 * Static helpers for requesting the camera permission and creating temporary files.
 */
package app.core

import android.Manifest
import androidx.fragment.app.Fragment
import java.io.File

object AppUtils {

    /** The permissions the camera scan needs. */
    @JvmStatic
    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /** Asks for the camera permission; the answer comes back to the fragment with request code 0. */
    @JvmStatic
    fun requestCameraPermission(fragment: Fragment) {
        fragment.requestPermissions(cameraPermissions, 0)
    }

    /** A new empty file in the temporary directory, named from the prefix and suffix. */
    @JvmStatic
    fun createFile(prefix: String, suffix: String): File = File.createTempFile(prefix, suffix)
}
