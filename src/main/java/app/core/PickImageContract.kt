/*
 * Activity-result contract that launches the caller's intent unchanged and reads back the data
 * Uri.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Starts the given picker intent; its result is the picked picture's Uri, or null when nothing was picked. */
class PickImageContract : ActivityResultContract<Intent, Uri?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Any code other than OK, including cancel, gives null. So does an OK result that carries no
     * intent or no data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
