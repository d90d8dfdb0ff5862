/*
 * A fragment that inflates a layout holding a single text input and wraps both in EmailBinding. It
 * watches the text: empty input publishes null to inputValue, and any other text is published and
 * turned into a mailto content URI.
 */
package app.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

class EmailFragment : BaseFragment() {
    lateinit var binding: EmailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558481, container, false)
        // If the layout lacks this input, creating the view throws NullPointerException naming the
        // missing resource.
        val input = ViewBinder.findChildViewById(2131362745, view) as AppCompatEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362745)
            )
        // The inflated root must be a LinearLayout, otherwise this cast throws ClassCastException.
        binding = EmailBinding(view as LinearLayout, input)
        input.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only afterTextChanged acts; the two callbacks above do nothing.
            override fun afterTextChanged(s: Editable?) {
                // Null and empty text both count as errors. When the field is cleared, contentUri
                // keeps its last value.
                val hasErrors = s.isNullOrEmpty()
                if (hasErrors) {
                    inputValue.update(null)
                } else {
                    inputValue.update(s.toString())
                    contentUri = "mailto:$s"
                }
            }

        })
        return binding.root
    }
}
