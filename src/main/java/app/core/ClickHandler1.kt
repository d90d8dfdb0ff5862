package app.core

import android.content.Intent
import android.view.View
import com.pelsarel.android.aiqrcode.MainActivity
import com.pelsarel.android.aiqrcode.ui.generate.GenerateActivity

/** Click listener of the main screen's bottom buttons; tag 1 (the third button) opens the generator. */
class ClickHandler1(private val activity: MainActivity, private val tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (tag) {
            1 -> activity.startActivity(Intent(activity, GenerateActivity::class.java))
        }
    }
}
