/*
 * Hosts one generate form, chosen by the "generate_type" int extra. It builds the scroll layout
 * binding by hand, picks a fragment for that type and places it in the container. The fragment's
 * generateButtonEnabled LiveData switches the title view on and off. The title view also acts as
 * the generate control, since it gets a GenerateClickListener holding the same type, this activity
 * and the chosen fragment.
 */
package com.pelsarel.android.aiqrcode.ui.generate

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.pelsarel.android.aiqrcode.R
import com.pelsarel.android.aiqrcode.ui.generate.type.BarcodeTypeFragment
import app.core.BaseActivity
import app.core.BaseFragment
import app.core.ViewBinder
import app.core.ContactFragment
import app.core.DefaultTypeFragment
import app.core.EmailFragment
import app.core.EventEditFragment
import app.core.GenerateClickListener
import app.core.LocationFragment
import app.core.PhoneFragment
import app.core.ScrollLayoutBinding
import app.core.SmsFragment
import app.core.UrlFragment
import app.core.WifiFragment

class GenerateTypeActivity : BaseActivity() {
    private var binding: ScrollLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = this.layoutInflater.inflate(2131558430, null, false)
        val titleView = ViewBinder.findChildViewById(2131361984, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361984))
        val container = ViewBinder.findChildViewById(R.id.container, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container))
        // The inflated root must itself be a ScrollView, or this cast throws ClassCastException.
        val root = view as ScrollView
        binding = ScrollLayoutBinding(root, titleView, container)
        setContentView(root)
        setupToolbar()
        // With no extra the value is 7, which no branch matches, so the else branch gives
        // DefaultTypeFragment; so do 3, 5 and any number above 11.
        val type = intent.getIntExtra("generate_type", 7)
        val generateTypeFragment: BaseFragment =
            when (type) {
                0 -> BarcodeTypeFragment()
                1 -> ContactFragment()
                2 -> EmailFragment()
                4 -> PhoneFragment()
                6 -> SmsFragment()
                8 -> UrlFragment()
                9 -> WifiFragment()
                10 -> LocationFragment()
                11 -> EventEditFragment()
                else -> DefaultTypeFragment()
            }
        // A null value disables the title view and any string enables it; the observer is tied to
        // this activity's lifecycle.
        generateTypeFragment.generateButtonEnabled.observe(this) { content: String? ->
            binding?.titleView?.isEnabled = content != null
        }
        binding?.titleView?.setOnClickListener(GenerateClickListener(type, this, generateTypeFragment))
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, generateTypeFragment)
            .commit()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Drops the view references; the safe calls on binding in the observer make any late
        // update a no-op.
        binding = null
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0 // Barcode
    }
}
