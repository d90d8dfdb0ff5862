/*
 * On each tap, reads the current format and content from the form fragment, so edits made before
 * the tap are included. It then starts the encode screen with them and the form type.
 */
package app.core

import android.content.Intent
import android.view.View
import com.pelsarel.android.aiqrcode.ui.generate.GenerateTypeActivity

/** Generate button of a form: sends the form's content to the ENCODE screen. */
class GenerateClickListener(
    private val type: Int,
    private val activity: GenerateTypeActivity,
    private val fragment: BaseFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // setPackage makes the intent resolve only to a handler inside this app's own package.
        val intent = Intent("com.pelsarel.android.aiqrcode.ENCODE")
        intent.setPackage("com.pelsarel.android.aiqrcode")
        intent.putExtra("ENCODE_FORMAT", fragment.getFormat().name)
        intent.putExtra("ENCODE_DATA", fragment.buildUri())
        intent.putExtra("ENCODE_SHOW_CONTENTS", true)
        intent.putExtra("generate_type", type)
        activity.startActivity(intent)
    }
}
