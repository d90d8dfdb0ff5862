/*
 * Shows the outcome of one barcode scan and the actions that go with it. onCreate turns the
 * serialized scan from the intent into a parsed handler, falling back to a plain-text handler when
 * parsing throws. It then fills the views, plays the beep and vibration once, and stores a fresh
 * scan in history. It finally starts loading a native ad from an ordered list of sources. The
 * history id is the shared key: the favourite toggle, the note editor and both refresh methods all
 * read or change the same history row through it, so it must be set before any of them run.
 */
package com.pelsarel.android.aiqrcode.ui.scan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pelsarel.android.aiqrcode.R
import com.pelsarel.android.aiqrcode.ads.AdUnits
import com.pelsarel.android.aiqrcode.result.SerializableResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultMetadataType
import com.google.zxing.client.result.ParsedResultType
import app.core.AdListener
import app.core.AdLoader
import app.core.AdMobSource
import app.core.AdSourceBase
import app.core.AdSourceCallback
import app.core.AppLovinSource
import app.core.BaseActivity
import app.core.BookResult
import app.core.BookResultHandler
import app.core.ClickHandler
import app.core.ClipboardUtils
import app.core.DialogActionListener
import app.core.DialogDismissListener
import app.core.EffectPlayer
import app.core.HistoryDatabase
import app.core.PangleSource
import app.core.ParsedResultWrapper
import app.core.ProductResultHandler
import app.core.RawResult
import app.core.ResultActionListener
import app.core.ResultParser
import app.core.ScanResultBinding
import app.core.SearchEngineClickListener
import app.core.ShareMenuDelegate
import app.core.StringBuilderUtils
import app.core.TextResult
import app.core.ViewBinder
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Everything it shows comes from resultHandler, which every later method relies on, so onCreate
 * has to set it before returning unless it finishes the activity.
 */
class ScanResultActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ScanResultBinding
    lateinit var rawResult: RawResult
    lateinit var resultHandler: ParsedResultWrapper
    var effectPlayer: EffectPlayer? = null
    lateinit var historyManager: HistoryDatabase
    var copyToClipboard = false
    var historyId = -1

    /**
     * Entry point for a fresh scan: it passes no history id, so onCreate treats the result as new
     * and saves it.
     */
    object Launcher {
        fun start(context: Context, rawResult: RawResult, playBeepAndVibrate: Boolean) {
            val intent = Intent(context, ScanResultActivity::class.java)
            intent.putExtra(KEY_RAW_RESULT, SerializableResult(rawResult)) // SerializableResult 사용
            intent.putExtra(KEY_PLAY_EFFECT, playBeepAndVibrate)
            context.startActivity(intent)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanResultBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        initToolbar()

        // The scan travels as SerializableResult because RawResult is rebuilt from it here rather
        // than passed directly.
        val serializableResult = intent.getSerializableExtra(KEY_RAW_RESULT) as SerializableResult
        rawResult = serializableResult.createRawResult()

        try {
            resultHandler = ResultParser.makeResultHandler(this, rawResult)
            ViewBinder.logEvent("result_qr", resultHandler.result.type.name)
        } catch (iae: Exception) {
            // 오류 처리
            ViewBinder.logEvent("result_qr", "failed")
            // When parsing fails, the raw text is still shown through a share-only handler; only
            // an empty or missing text ends the screen.
            val contents = rawResult.text
            if (contents == null || contents.isEmpty()) {
                val toast = Toast.makeText(
                    this, getString(R.string.msg_unknown_format),
                    Toast.LENGTH_SHORT
                )
                toast.show()
                // finish() plus return keeps the rest of onCreate from touching the unset
                // resultHandler.
                finish()
                return
            }
            val result = TextResult(rawResult.text)
            resultHandler = ShareMenuDelegate(this, result)
        }

        val prefs = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        // Defaults to true, so contents are copied unless the user turned the setting off.
        copyToClipboard = prefs.getBoolean("preferences_copy_to_clipboard", true)

        val displayContents = resultHandler.displayText
        binding.contentsText.text = displayContents

        binding.typeIcon.setImageResource(resultHandler.iconResId)

        rawResult.resultMetadata?.let {
            // The country line stays hidden unless the scan metadata carries a non-empty country
            // value.
            val countryID = it[ResultMetadataType.POSSIBLE_COUNTRY] as String?
            if (! countryID.isNullOrEmpty()) {
                binding.countryText.visibility = View.VISIBLE
                binding.countryText.text = countryID
            }
        }
        // A title id of 0 means the handler has no type title, so the label is cleared instead of
        // looking up resource 0.
        val formatText = if (resultHandler.titleResId == 0) null else getString(resultHandler.titleResId)
        binding.resultTypeText.text = formatText

        // Both buttons send presses back into the handler: the floating button with action index 0
        // and the text button with index 1.
        val fabClickListener = ResultActionListener(resultHandler, 0)
        binding.actionFab.setOnClickListener(fabClickListener)

        val buttonClickListener = ResultActionListener(resultHandler, 1)
        binding.actionButton.setOnClickListener(buttonClickListener)
        // A handler that lists its actions gives both buttons the words of actions 0 and 1.
        resultHandler.actions?.let {
            // The list must hold at least two actions, since entries 0 and 1 are read without a
            // size check.
            binding.actionFab.setImageResource(it[0].iconRes)
            binding.actionFab.contentDescription = getString(it[0].titleRes)
            binding.actionButton.setText(it[1].titleRes)
        }

        binding.editNoteButton.setOnClickListener(this)
        binding.noteLayout.noteContainer.setOnClickListener(this)

        binding.favoriteButton.setOnClickListener(this)

        val format = rawResult.barcodeFormat

        // The four two-dimensional formats get the QR icon, and every other format gets the linear
        // barcode icon.
        if (format === BarcodeFormat.QR_CODE || format === BarcodeFormat.MAXICODE
            || format === BarcodeFormat.AZTEC || format === BarcodeFormat.DATA_MATRIX
        ) {
            binding.formatText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_qrcode_scan_image_default,
                0,
                0,
                0
            )
        } else {
            binding.formatText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_barcode_scan_image_default,
                0,
                0,
                0
            )
        }
        // Underscores in the format name become spaces, so DATA_MATRIX is shown as "DATA MATRIX".
        binding.formatText.text =
            getString(R.string.button_show_map, rawResult.barcodeFormat.name.replace("_", " "))

        binding.modifyButton.setOnClickListener(this)

        // A missing extra counts as true, so an intent without the flag still beeps.
        val playBeepAndVibrate = intent.getBooleanExtra(KEY_PLAY_EFFECT, true)
        if (playBeepAndVibrate) {
            effectPlayer = EffectPlayer(this)
            effectPlayer!!.playBeepSoundAndVibrate()
        }
        historyManager = HistoryDatabase(this)
        // A negative id means a fresh scan, so it is saved to history here. launch() passes the
        // stored id, so reopening a history entry does not save it a second time; the intent then
        // carries the new id the same way, so a recreated screen neither saves nor beeps again.
        historyId = intent.getIntExtra(KEY_HISTORY_ID, -1)
        if (historyId < 0) {
            historyId = historyManager.saveResult(rawResult, resultHandler)
            intent.putExtra(KEY_HISTORY_ID, historyId).putExtra(KEY_PLAY_EFFECT, false)
        }
        //Check whether we should auto open web
        if (resultHandler.openWebIndex != null && prefs.getBoolean(
                "preferences_auto_open_web",
                false
            )
        ) {
            // Auto-open runs only when the handler names a web action and the preference, off by
            // default, is enabled.
            resultHandler.handleButtonPress(resultHandler.openWebIndex!!)
        }
        // This runs after the save above, so a new scan already has a real id when its row is
        // read.
        refreshHistoryNote()
        // Only product and book results get the web search and shopping buttons.
        if (resultHandler is ProductResultHandler || resultHandler is BookResultHandler) {
            binding.searchLayout.visibility = View.VISIBLE
            val webSearchListener =
                SearchEngineClickListener(this, resultHandler)
            binding.webSearchButton.setOnClickListener(webSearchListener)
            val shoppingListener = ClickHandler(this, resultHandler, 1)
            binding.shoppingButton.setOnClickListener(shoppingListener)

        } else {
            binding.searchLayout.visibility = View.GONE
        }
        refreshFavoriteIcon()
        val adLoader = AdLoader()
        val unit = AdUnits.UNIT_NATIVE_SCAN_RESULT
        // The priority string decides which ad sources are tried, and in what order.
        val priority = unit.getPriority()
        val pid = unit.toAdPids()
        val adListener = AdListener(this)
        ViewBinder.logEvent("ads_request", pid.unitName + "-" + priority)
        // The priority string lists ad sources separated by '#', and its order sets the order of
        // adLoader.sources. Empty pieces from a doubled or trailing '#', unknown tags, and tags with no
        // id are all skipped.
        if ((!TextUtils.isEmpty(priority))) {
            // The default sources are cleared only when a priority string exists; with an empty
            // one, whatever AdLoader starts with stays in place.
            adLoader.sources.clear()
            val sourceArr = priority.split(
                ("#").toRegex()
            )
            for (sourceTag in sourceArr) {
                if (TextUtils.isEmpty(sourceTag)) {
                    continue
                }
                val type = com.misadex.ads.source.SourceType.from(sourceTag) ?: continue
                // A source type with no id for this unit leaves source null, so it is not added.
                val id = pid.getPid(type)
                var source: AdSourceBase? = null
                if (id != null) when (type) {
                    com.misadex.ads.source.SourceType.ADMOB , com.misadex.ads.source.SourceType.ADMOB1 , com.misadex.ads.source.SourceType.ADMOB2-> {
                        source = AdMobSource(type, id)
                    }
                    com.misadex.ads.source.SourceType.APPLOVIN , com.misadex.ads.source.SourceType.APPLOVIN1 , com.misadex.ads.source.SourceType.APPLOVIN2-> {
                        source = AppLovinSource(type, id)
                    }
                    com.misadex.ads.source.SourceType.PANGLE , com.misadex.ads.source.SourceType.PANGLE1 , com.misadex.ads.source.SourceType.PANGLE2-> {
                        source = PangleSource(type, id)
                    }
                    else -> {
                    }
                }
                if (source != null) {
                    adLoader.sources.add(source)
                }
            }
        }
        // Only the first source is loaded here, with index 0; the callback also receives the
        // loader and that index.
        if (adLoader.sources.size > 0) {
            val source = adLoader.sources.get(0)
            source.load(AdSourceCallback(adLoader, adListener, source, 0))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.result_contact -> {
                // The contact menu item sends action index 2 to the handler, then still returns
                // the superclass result.
                resultHandler.handleButtonPress(2)
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contact_result, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        // Stops the effect player whenever the screen leaves the foreground.
        if (effectPlayer != null) {
            effectPlayer!!.close()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every regain of focus, so the contents are copied again each time the user
        // returns. Contents the handler marks as secure are never copied.
        if (hasFocus && copyToClipboard) {
            if (!resultHandler.areContentsSecure()) {
                ClipboardUtils.copyToClipboard(resultHandler.displayText, this)
            }
        }
    }

    override fun onClick(v: View) {
        if (v === binding.modifyButton) {
            val format = rawResult.barcodeFormat
            // Each parsed type maps to a fixed generate-type code for the encode screen, for
            // example URI gives 8 and an unmatched type gives 7.
            val type = resultHandler.result.type as ParsedResultType?
            var generateType: Int
            when (type) {
                ParsedResultType.URI -> generateType = 8
                ParsedResultType.WIFI -> generateType = 9
                ParsedResultType.TEL -> generateType = 4
                ParsedResultType.EMAIL_ADDRESS -> generateType = 2
                ParsedResultType.SMS -> generateType = 6
                ParsedResultType.CALENDAR -> generateType = 11
                ParsedResultType.ADDRESSBOOK -> generateType = 1
                ParsedResultType.PRODUCT -> generateType = 5
                ParsedResultType.GEO -> generateType = 10
                ParsedResultType.ISBN -> generateType = 3
                else -> generateType = 7
            }

            val encodeIntent = Intent("com.pelsarel.android.aiqrcode.ENCODE")
            // Limiting the intent to this package keeps the encode action from resolving to
            // another app.
            encodeIntent.setPackage("com.pelsarel.android.aiqrcode")
            encodeIntent.putExtra("ENCODE_FORMAT", format.name)
            encodeIntent.putExtra("ENCODE_DATA", rawResult.text)
            encodeIntent.putExtra("ENCODE_SHOW_CONTENTS", true)
            encodeIntent.putExtra("ENCODE_SHOW_CONTENTS", true)
            encodeIntent.putExtra("generate_type", generateType)
            startActivity(encodeIntent)
        } else if (v === binding.noteLayout.noteContainer || v === binding.editNoteButton) {
            val dialog = MaterialDialog(this)
            // With auto-dismiss off, the dialog closes only through the cancel and confirm
            // listeners, and lifecycleOwner ties it to this activity.
            dialog.noAutoDismiss()
            dialog.lifecycleOwner(this)
            dialog.customView(R.layout.dialog_edit_note)
            val noteView = dialog.getCustomView()

            val addressTitle = noteView.findViewById<TextView>(R.id.desc)!!
            // The dialog shows the scanned contents so the user can see which entry the note
            // belongs to.
            addressTitle.text = resultHandler.displayText
            val cancelButton = noteView.findViewById<TextView>(R.id.dialog_cancel)!!
            cancelButton.setOnClickListener(DialogDismissListener(dialog, 2))
            val confirmButton = noteView.findViewById<TextView>(R.id.dialog_confirm)!!
            confirmButton.setOnClickListener(DialogActionListener(this, 1, noteView, dialog))
            dialog.show()
        } else if (v === binding.favoriteButton) {
            // The new favourite state is read back from the database rather than tracked in a
            // field, so the icon always matches the stored row.
            historyManager.toggleImportant(historyId)
            refreshFavoriteIcon()
        }
    }

    /**
     * A missing history row shows the same icon as a row that is not a favourite.
     */
    fun refreshFavoriteIcon() {
        val item = historyManager.getItem(historyId)
        val icon = if (item != null && item.favorite) R.drawable.iv_fav_on else R.drawable.iv_fav_off
        binding.favoriteButton.setImageResource(icon)
    }

    /**
     * The note area is hidden when there is no row or the note is null or empty.
     */
    fun refreshHistoryNote() {
        val item = historyManager.getItem(historyId)
        val note = item?.note
        if (note.isNullOrEmpty()) {
            binding.noteLayout.noteContainer.visibility = View.GONE
        } else {
            binding.noteLayout.noteContainer.visibility = View.VISIBLE
            binding.noteLayout.noteText.text = item?.note
        }
    }

    companion object {
        /**
         * Intent extra keys shared by Launcher.start, launch and onCreate.
         */
        private const val KEY_RAW_RESULT = "key_raw_result"
        private const val KEY_PLAY_EFFECT = "key_play_effect"
        private const val KEY_HISTORY_ID = "key_history_id"
        const val ZERO_VALUE = 0

         /**
          * Builds a search URL by appending the URL-encoded product id or ISBN to webSearchUrl.
          * For any other handler type nothing is appended, so the bare URL is opened.
          */
         @JvmStatic
         fun launchWebSearch(resultHandler: ParsedResultWrapper, webSearchUrl: String) {
            var displayContents = ""
            if (resultHandler is ProductResultHandler) {
                displayContents = ProductResultHandler.productId(resultHandler.result)
            } else if (resultHandler is BookResultHandler) {
                displayContents = (resultHandler.result as BookResult).isbn!!
            }
            try {
                // URLEncoder escapes reserved characters and turns a space into '+', so "AB 12" is
                // appended as "AB+12".
                displayContents = URLEncoder.encode(displayContents, "UTF-8")
            } catch (uee: UnsupportedEncodingException) {
            }
            val query = StringBuilderUtils.concat(webSearchUrl, displayContents)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(query))
            // The view intent is started through the handler, not directly from this activity.
            resultHandler.launchIntent(intent)
        }

         /**
          * Reopens a stored entry: the history id stops onCreate from saving it again, and the
          * effect is turned off so no beep plays.
          */
         fun launch(context: Context, rawResult: RawResult, historyId: Int) {
            val intent = Intent(context, ScanResultActivity::class.java)
            intent.putExtra(KEY_RAW_RESULT, SerializableResult(rawResult))
            intent.putExtra(KEY_HISTORY_ID, historyId)
            intent.putExtra(KEY_PLAY_EFFECT, false)
            context.startActivity(intent)
        }
    }
}
