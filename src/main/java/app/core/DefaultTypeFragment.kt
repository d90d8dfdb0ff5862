/*
 * Inflates the text form and publishes its one input. The typed text, null while empty, then both
 * enables generating and becomes the encoded content through BaseFragment's defaults.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelsarel.android.aiqrcode.R

/** Form for plain text; encodes the text as typed. */
class DefaultTypeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_text, container, false)
        publishInput(view.findViewById(R.id.generate_text_input)!!)
        return view
    }
}
