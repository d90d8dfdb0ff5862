/*
 * Phone form that inflates fragment_phone and passes its number field to publishInput. It builds a
 * tel: URI from the field's current text.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pelsarel.android.aiqrcode.R

/** Form for a phone number; encodes "tel:number". */
class PhoneFragment : BaseFragment() {
    private lateinit var number: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_phone, container, false)
        number = view.findViewById(R.id.generate_phone_number)!!
        publishInput(number)
        return view
    }

    /**
     * The text is read when buildUri runs and is inserted as is, so an empty field gives plain
     * tel:.
     */
    override fun buildUri(): String = "tel:${number.text}"
}
