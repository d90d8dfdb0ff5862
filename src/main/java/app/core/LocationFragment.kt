/*
 * Builds a screen with two text fields and turns their contents into a URI string. onCreateView
 * inflates the layout and looks up each required field in turn, throwing with the missing
 * resource's name if one is absent. Only after both are found is binding set, so buildUri and the
 * watchers depend on onCreateView having succeeded. Each watcher reports null to the listener
 * while either field is empty, and otherwise reports the text of the field just edited.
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

class LocationFragment : BaseFragment() {

    lateinit var binding: LocationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558483, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131362213
        val latitude = ViewBinder.findChildViewById(2131362213, view) as AppCompatEditText?
        if (latitude != null) {
            // Advanced before the second lookup so that a failure there reports the second field's
            // id rather than the first.
            missingId = 2131362214
            val longitude = ViewBinder.findChildViewById(2131362214, view) as AppCompatEditText?
            if (longitude != null) {
                binding = LocationBinding(view as LinearLayout, latitude, longitude)

                binding.locationLatitude.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val isEmpty = s == null || s.isEmpty()
                        val isLongitudeEmpty = binding.locationLongitude.text.toString().isEmpty()
                        // Example: typing 1.5 into latitude while longitude is blank reports null;
                        // once longitude holds 2, editing latitude to 1.5 reports "1.5" alone, not
                        // a combined pair.
                        if (isEmpty || isLongitudeEmpty) listener.update(null)
                        else listener.update(s.toString())
                    }
                })

                binding.locationLongitude.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val isEmpty = s == null || s.isEmpty()
                        val isLatitudeEmpty = binding.locationLatitude.text.toString().isEmpty()
                        if (isEmpty || isLatitudeEmpty) listener.update(null)
                        else listener.update(s.toString())
                    }
                })
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reads both fields' current text directly, so the example above yields geo:1.5,2. Calling
     * this before onCreateView has set binding throws, because the lateinit property is still
     * uninitialized.
     */
    override fun buildUri(): String = "geo:${binding.locationLatitude.text},${binding.locationLongitude.text}"
}
