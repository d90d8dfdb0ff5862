/*
 * Shows the recognized text passed in the "result" extra and hides the parts of the result layout
 * that don't apply. It also sets the toolbar title and copies the text to the clipboard when the
 * copy button is tapped.
 */
package com.pelsarel.android.aiqrcode.ui.scan

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pelsarel.android.aiqrcode.R
import app.core.BaseActivity
import app.core.ClipboardUtils
import app.core.OcrResultBinding

class OcrResultActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: OcrResultBinding
    private lateinit var text: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OcrResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives null, and toString turns it into the string "null" rather than
        // failing.
        text = intent.getStringExtra("result").toString()
        binding.imageView.setImageResource(R.drawable.ai_icon_ocr)
        binding.subtitle.visibility = View.GONE
        binding.hintLabel.visibility = View.GONE
        binding.actionRow.visibility = View.GONE
        binding.footer.hint.visibility = View.GONE
        binding.emptyState.visibility = View.GONE
        binding.textView.text = text
        setupToolbar()
        supportActionBar?.let { actionBar ->
            actionBar.title = resources.getString(R.string.ai_capture)
        }
        binding.copyButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v === binding.copyButton) {
            ClipboardUtils.copyToClipboard(text, this)
            // The message format takes the copied text as its argument, so the toast repeats it.
            val message = getString(R.string.ai_msg_text_copied_to_clipboard, text)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}
