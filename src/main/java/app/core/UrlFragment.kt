/*
 * Builds a URL entry screen with a text field and four shortcut buttons that add common URL
 * pieces. onCreateView inflates the layout and resolves each required view in a fixed order,
 * throwing with the name of the first one that is missing. Only after all five are found is
 * binding set and the listeners attached. The text watcher forwards the text to the listener,
 * stores it in currentUrl and hides each shortcut button whose piece the text already has. onClick
 * inserts that piece, which edits the field and so triggers the watcher to update button
 * visibility again.
 */
package app.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

class UrlFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentUrlBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558487, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131362805
        val urlInput = ViewBinder.findChildViewById(2131362805, view) as AppCompatEditText?
        if (urlInput != null) {
            // Each lookup first advances missingId, so the exception always names the view whose
            // lookup returned null.
            missingId = 2131362806
            val comButton = ViewBinder.findChildViewById(2131362806, view) as TextView?
            if (comButton != null) {
                missingId = 2131362807
                val httpButton = ViewBinder.findChildViewById(2131362807, view) as TextView?
                if (httpButton != null) {
                    missingId = 2131362808
                    val httpsButton = ViewBinder.findChildViewById(2131362808, view) as TextView?
                    if (httpsButton != null) {
                        missingId = 2131362809
                        val wwwButton = ViewBinder.findChildViewById(2131362809, view) as TextView?
                        if (wwwButton != null) {
                            binding = FragmentUrlBinding(
                                view as LinearLayout,
                                urlInput,
                                comButton,
                                httpButton,
                                httpsButton,
                                wwwButton
                            )

                            urlInput.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                override fun afterTextChanged(s: Editable?) {
                                    val isEmpty = s == null || s.isEmpty()
                                    if (isEmpty) {
                                        // An empty field reports null and leaves currentUrl and
                                        // all button visibility as they were.
                                        listener.update(null)
                                    } else {
                                        listener.update(s.toString())
                                        currentUrl = s.toString()
                                        if (currentUrl!!.startsWith("https://") || currentUrl!!.startsWith("http://")) {
                                            binding.httpsButton.visibility = View.GONE
                                            binding.httpButton.visibility = View.GONE
                                        } else {
                                            binding.httpsButton.visibility = View.VISIBLE
                                            binding.httpButton.visibility = View.VISIBLE
                                        }
                                        if (currentUrl!!.startsWith("https://www.")
                                            || currentUrl!!.startsWith("http://www.")
                                            || currentUrl!!.startsWith("www.")
                                        ) {
                                            binding.wwwButton.visibility = View.GONE
                                        } else {
                                            binding.wwwButton.visibility = View.VISIBLE
                                        }
                                        // Only a literal ".com" suffix hides the button, so
                                        // "a.com" hides it but "a.com/" keeps it visible.
                                        if (currentUrl!!.endsWith(".com")) {
                                            binding.comButton.visibility = View.GONE
                                        } else {
                                            binding.comButton.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            })

                            // Add click listener
                            binding.httpsButton.setOnClickListener(this)
                            binding.httpButton.setOnClickListener(this)
                            binding.wwwButton.setOnClickListener(this)
                            binding.comButton.setOnClickListener(this)

                            // Reached only when every view was found; if any lookup returns null,
                            // execution falls through to the throw below.
                            return binding.root
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into a readable resource name for the message; it
        // throws Resources.NotFoundException itself if the id is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onClick(v: View?) {
        if (v == binding.httpsButton) {
            binding.urlInput.editableText.insert(0, "https://")
        } else if (v == binding.httpButton) {
            binding.urlInput.editableText.insert(0, "http://")

        } else if (v == binding.wwwButton) {
            val currentText = binding.urlInput.editableText.toString()
            if (currentText.startsWith("https://")) {
                binding.urlInput.editableText.insert(8, "www.")
            } else if (currentText.startsWith("http://")) {
                binding.urlInput.editableText.insert(7, "www.")
            } else {
                binding.urlInput.editableText.insert(0, "www.")
            }

        } else if (v == binding.comButton) {
            // Appends at the end regardless of cursor position, so "a" becomes "a.com".
            binding.urlInput.editableText.append(".com")
        }
    }
}
