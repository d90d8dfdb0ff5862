/*
 * Runs after each edit of the barcode field: picks one of the fragment's format lists from the
 * text, refreshes the adapter through BarcodeTypeFragment.updateFormats with the text length, then
 * publishes the text, or null when the field is empty.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import com.pelsarel.android.aiqrcode.ui.generate.type.BarcodeTypeFragment
import kotlin.jvm.internal.Ref

/**
 * Offers the barcode form the formats that fit what is typed: 13 digits EAN-13, 12 digits UPC-A,
 * other digits the short numeric codes, anything else the alphanumeric ones; and publishes the text.
 */
class BarcodeTextWatcher(
    private val fragment: BarcodeTypeFragment,
    private val adapterRef: Ref.ObjectRef<FormatAdapter>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        // Branch order matters: empty text passes the all-digits test vacuously, so without the
        // first branch it would get alternateFormats; "12345" falls to alternateFormats, "A1" to
        // alphanumericFormats.
        val formats = when {
            text.isEmpty() -> fragment.allFormats
            !text.all { it in '0'..'9' } -> fragment.alphanumericFormats
            text.length == 13 -> fragment.ean13Formats
            text.length == 12 -> fragment.upcaFormats
            else -> fragment.alternateFormats
        }
        BarcodeTypeFragment.updateFormats(fragment, adapterRef.element, formats, text.length)
        fragment.listener.update(if (text.isEmpty()) null else text)
    }
}
