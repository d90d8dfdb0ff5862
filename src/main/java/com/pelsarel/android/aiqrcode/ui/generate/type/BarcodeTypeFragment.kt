/*
 * Lets the user type barcode content and pick a format from a flexbox-wrapped list. A
 * FormatAdapter shows the choices and writes each tap into selectedFormat, which getFormat
 * returns. A BarcodeTextWatcher gets this fragment and the adapter holder. updateFormats rebuilds
 * the adapter's list from one of the candidate lists and resets the selection to its first entry.
 */
package com.pelsarel.android.aiqrcode.ui.generate.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.zxing.BarcodeFormat
import app.core.BarcodeTextWatcher
import app.core.BarcodeTypeBinding
import app.core.BaseFragment
import app.core.ViewBinder
import app.core.FormatAdapter
import kotlin.jvm.internal.Ref

class BarcodeTypeFragment : BaseFragment() {
    lateinit var binding: BarcodeTypeBinding
    /**
     * Candidate format lists, any of which updateFormats can copy into the adapter; allFormats is
     * also the list the adapter is created with.
     */
    val allFormats: ArrayList<BarcodeFormat> = arrayListOf(
        BarcodeFormat.EAN_13,
        BarcodeFormat.EAN_8,
        BarcodeFormat.UPC_E,
        BarcodeFormat.UPC_A,
        BarcodeFormat.CODE_128,
        BarcodeFormat.CODE_93,
        BarcodeFormat.CODE_39,
        BarcodeFormat.CODABAR)
    val alternateFormats: ArrayList<BarcodeFormat> = arrayListOf(
        BarcodeFormat.EAN_8,
        BarcodeFormat.UPC_E,
        BarcodeFormat.CODE_128,
        BarcodeFormat.CODE_93,
        BarcodeFormat.CODE_39,
        BarcodeFormat.CODABAR,
        BarcodeFormat.ITF)
    val upcaFormats: ArrayList<BarcodeFormat> = arrayListOf(
        BarcodeFormat.UPC_A,
        BarcodeFormat.CODE_128,
        BarcodeFormat.CODE_93,
        BarcodeFormat.CODE_39,
        BarcodeFormat.CODABAR,
        BarcodeFormat.ITF)
    val ean13Formats: ArrayList<BarcodeFormat> = arrayListOf(
        BarcodeFormat.EAN_13,
        BarcodeFormat.CODE_128,
        BarcodeFormat.CODE_93,
        BarcodeFormat.CODE_39,
        BarcodeFormat.CODABAR)
    val alphanumericFormats: ArrayList<BarcodeFormat> = arrayListOf(
        BarcodeFormat.CODE_128,
        BarcodeFormat.CODE_93,
        BarcodeFormat.CODE_39,
        BarcodeFormat.CODABAR)
    /**
     * Starts as EAN_13, the first entry of allFormats, and changes on every adapter tap or
     * updateFormats call.
     */
    var selectedFormat: BarcodeFormat = BarcodeFormat.EAN_13

    override fun getFormat(): BarcodeFormat {
        return selectedFormat
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558478, container, false)
        val barcodeContent = ViewBinder.findChildViewById(2131361964, view) as AppCompatEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361964))
        val formatList = ViewBinder.findChildViewById(2131361965, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361965))
        binding = BarcodeTypeBinding(view as LinearLayout, barcodeContent, formatList)
        // The text watcher shares this reference to the adapter
        val adapterRef = Ref.ObjectRef<FormatAdapter>()
        adapterRef.element = FormatAdapter(allFormats, requireContext()) { barcodeFormat: BarcodeFormat ->
            selectedFormat = barcodeFormat
        }
        // With no item animator, list updates are drawn without change animations.
        binding.formatList.itemAnimator = null
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.setFlexDirection(FlexDirection.ROW)
        // Sets start alignment only if it differs, then requests a layout so the change applies.
        if (layoutManager.justifyContent != JustifyContent.FLEX_START) {
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.requestLayout()
        }
        binding.formatList.layoutManager = layoutManager
        binding.formatList.adapter = adapterRef.element
        binding.barcodeContent.addTextChangedListener(
            BarcodeTextWatcher(this, adapterRef)
        )
        return binding.root
    }

    companion object {
        @JvmStatic
        fun updateFormats(
            barcodeTypeFragment: BarcodeTypeFragment,
            formatAdapter: FormatAdapter,
            formats: ArrayList<BarcodeFormat>,
            length: Int
        ) {
            // Works on a copy so that appending ITF never grows the shared field lists from one
            // call to the next.
            val filtered = ArrayList<BarcodeFormat>()
            filtered.addAll(formats)
            // ITF is appended only for an even content length. Length 12 on ean13Formats gives
            // EAN_13, CODE_128, CODE_93, CODE_39, CODABAR, ITF, while length 13 leaves those five
            // unchanged.
            if (length % 2 == 0) {
                filtered.add(BarcodeFormat.ITF)
            }
            formatAdapter.items = filtered
            // The highlight and selectedFormat both go back to the first entry, which is
            // formats[0] in the filtered copy too, so the two stay in step. An empty formats list
            // makes formats[0] throw IndexOutOfBoundsException.
            formatAdapter.selectedPosition = 0
            formatAdapter.notifyDataSetChanged()
            barcodeTypeFragment.selectedFormat = formats[0]
        }
    }
}
