package app.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pelsarel.android.aiqrcode.R

/** Form for an SMS: a number (required) and a message; encodes "smsto:number:message". */
class SmsFragment : BaseFragment() {
    lateinit var number: EditText
    lateinit var message: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sms, container, false)
        number = view.findViewById<EditText>(R.id.generate_sms_number)!!
        message = view.findViewById<EditText>(R.id.generate_sms_message)!!
        number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener.update(if (s.isNullOrEmpty()) null else s.toString())
            }
        })
        return view
    }

    override fun buildUri(): String = "smsto:${number.text}:${message.text}"
}
