/*
 * Inflates the OCR result layout and gathers its views into one object, so each view is looked up
 * only once.
 */
package app.core

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelsarel.android.aiqrcode.R

/** The views of the OCR result screen (layout ocr_result); [footer] holds its footer hint. */
class OcrResultBinding(
    val root: LinearLayout,
    val imageView: ImageView,
    val subtitle: TextView,
    val hintLabel: TextView,
    val actionRow: LinearLayout,
    val emptyState: TextView,
    val footer: Footer,
    val textView: TextView,
    val copyButton: TextView
) {
    class Footer(val hint: TextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): OcrResultBinding {
            // Inflated with no parent and not attached, so the caller must add root to a window or
            // container itself. The cast fails if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.ocr_result, null, false) as LinearLayout
            // Each !! throws NullPointerException when an id is absent from the layout, so a
            // layout change fails here at inflate time and not later on first use.
            return OcrResultBinding(
                root,
                root.findViewById<ImageView>(R.id.image_view)!!,
                root.findViewById<TextView>(R.id.subtitle)!!,
                root.findViewById<TextView>(R.id.hint_label)!!,
                root.findViewById<LinearLayout>(R.id.action_row)!!,
                root.findViewById<TextView>(R.id.empty_state)!!,
                Footer(root.findViewById<TextView>(R.id.hint)!!),
                root.findViewById<TextView>(R.id.text_view)!!,
                root.findViewById<TextView>(R.id.copy_button)!!
            )
        }
    }
}
