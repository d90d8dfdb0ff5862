/*
 * Starts GenerateActivity from the given MainActivity on any click, whichever view was clicked;
 * the activity serves as the context of the new intent.
 */
package app.core

import android.content.Intent
import android.view.View
import com.pelsarel.android.aiqrcode.MainActivity
import com.pelsarel.android.aiqrcode.ui.generate.GenerateActivity

/** Tag 1 (the only one): the main screen's Create tab opens the generator. */
class OpenGeneratorClickListener(private val activity: MainActivity, tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, GenerateActivity::class.java))
    }
}
