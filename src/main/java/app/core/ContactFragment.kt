/*
 * Inflates the contact form, binds its three fields and publishes only the name. buildUri then
 * assembles an escaped MECARD and skips an empty phone or e-mail.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pelsarel.android.aiqrcode.R

/** Form for a contact: a name (required), phone and e-mail; encodes a MECARD. */
class ContactFragment : BaseFragment() {
    private lateinit var name: EditText
    private lateinit var phone: EditText
    private lateinit var email: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contact, container, false)
        // The !! makes a missing view id fail here at creation rather than later.
        name = view.findViewById(R.id.generate_contact_name)!!
        phone = view.findViewById(R.id.generate_contact_phone)!!
        email = view.findViewById(R.id.generate_contact_email)!!
        // Only the name is watched, so typing just a phone or e-mail leaves the published value
        // null.
        publishInput(name)
        return view
    }

    override fun buildUri(): String {
        val mecard = StringBuilder("MECARD:N:").append(meCardEscape(name.text)).append(';')
        if (phone.text.isNotEmpty()) mecard.append("TEL:").append(meCardEscape(phone.text)).append(';')
        if (email.text.isNotEmpty()) mecard.append("EMAIL:").append(meCardEscape(email.text)).append(';')
        // The extra ';' closes the record: name Ann with phone 123 gives MECARD:N:Ann;TEL:123;;.
        return mecard.append(';').toString()
    }
}
