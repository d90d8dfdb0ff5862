/*
 * Builds an SMS code from a form with a number field and a message field, both read when buildUri
 * is called.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pelsarel.android.aiqrcode.R

/** Form for an SMS: a number (required) and a message; encodes "smsto:number:message". */
class SmsFragment : BaseFragment() {
    private lateinit var number: EditText
    private lateinit var message: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sms, container, false)
        // The !! throws NullPointerException if fragment_sms has no view with this id.
        number = view.findViewById(R.id.generate_sms_number)!!
        message = view.findViewById(R.id.generate_sms_message)!!
        publishInput(number)
        return view
    }

    /**
     * The fields go in unescaped: number 12345 and message hi give smsto:12345:hi, and an empty
     * message gives smsto:12345:.
     */
    override fun buildUri(): String = "smsto:${number.text}:${message.text}"
}
