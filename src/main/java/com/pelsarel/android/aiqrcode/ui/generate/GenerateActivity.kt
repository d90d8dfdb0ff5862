/*
 * Presents a menu of barcode-generation choices and routes each tap to another screen. onCreate
 * looks up every view, packs them into a GenerateBinding and registers this activity as the one
 * click listener for the type cards, and onClick tells views apart by identity. onResume reloads
 * the newest history row into recentHistoryItem, and onWindowFocusChanged copies the clipboard
 * text into clipBoardText. Only onClick reads those two fields: its recent-history and clipboard
 * branches send an ENCODE intent limited to this app's package, while the type cards open
 * GenerateTypeActivity with an integer generate_type. binding must exist before onResume or a
 * focus change uses it, and the onCreate-first lifecycle order guarantees that.
 */
package com.pelsarel.android.aiqrcode.ui.generate

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultMetadataType
import com.pelsarel.android.aiqrcode.R
import app.core.BaseActivity
import app.core.GenerateBinding
import app.core.HistoryDatabase
import app.core.HistoryDbHelper
import app.core.HistoryItem
import app.core.RawResult
import app.core.ViewBinder
import app.core.BarcodeMapper.getIconResId
import app.core.BarcodeMapper.setDrawableStart

class GenerateActivity : BaseActivity(), View.OnClickListener {
    /**
     * Built once in onCreate and read by every other method here; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GenerateBinding
    /**
     * Replaced with a new instance on every onResume, where it is used only to check for items and
     * to reach its activity.
     */
    lateinit var historyManager: HistoryDatabase
    /**
     * Set only in onResume, from the history row with the highest id.
     */
    lateinit var recentHistoryItem: HistoryItem
    /**
     * Last non-null clipboard text seen when the window gained focus; it stays unset until that
     * first happens.
     */
    lateinit var clipBoardText: String

    /**
     * Compares the clicked view by reference against binding's views; a view that matches none of
     * the branches is ignored.
     */
    override fun onClick(view: View) {
    if (view === binding.recentHistoryCard) {
        // recentHistoryItem is assigned only in onResume when history has items, so the check
        // keeps an empty history from throwing UninitializedPropertyAccessException.
        if (this::recentHistoryItem.isInitialized) {
            // The stored result supplies the payload and barcode format, so the encoder gets back
            // the same content and format that were saved, together with the item's generate type.
            val result = recentHistoryItem.result
            val contents = result.text
            val format = result.barcodeFormat

            // An implicit action tied to this package by setPackage, so only a component of this
            // app can resolve it.
            val intent = Intent("com.pelsarel.android.aiqrcode.ENCODE")
            intent.setPackage("com.pelsarel.android.aiqrcode") // Ensure it goes to the in-app activity

            intent.putExtra("ENCODE_FORMAT", format.name)
            intent.putExtra("ENCODE_DATA", contents)
            intent.putExtra("ENCODE_SHOW_CONTENTS", true)
            intent.putExtra("ENCODE_SHOW_CONTENTS", true)
            intent.putExtra("generate_type", recentHistoryItem.generateType)
            startActivity(intent)
        }
    } else if (view === binding.historyViewCard) {
        startActivity(Intent(this, HistoryActivity::class.java))
    } else if (view === binding.clipText) {
        // clipBoardText is set before the card gets this listener; the text goes out as plain text (7).
        if (this::clipBoardText.isInitialized) {
            val contents = clipBoardText
            // Clipboard content is always encoded as QR_CODE, whatever it contains.
            val format = BarcodeFormat.QR_CODE

            val intent = Intent("com.pelsarel.android.aiqrcode.ENCODE")
            intent.setPackage("com.pelsarel.android.aiqrcode")

            intent.putExtra("ENCODE_FORMAT", format.name)
            intent.putExtra("ENCODE_DATA", contents)
            intent.putExtra("ENCODE_SHOW_CONTENTS", true)
            intent.putExtra("ENCODE_SHOW_CONTENTS", true)
            intent.putExtra("generate_type", 7)
            startActivity(intent)
        }
    } else if (view === binding.shareOption) {
        // Title, message and button text all come from string resources; the message joins two
        // strings with a blank line between them.
        val shareappdialog = MaterialDialog(this)
            .title(2131886519)
            .message(
                text = getString(2131886520) + "\n\n" +
                    getString(2131886521)
            )
            .positiveButton(2131886192) { it.dismiss() }
        // noAutoDismiss stops the button from closing the dialog by itself, which is why the
        // positive-button callback dismisses it explicitly; lifecycleOwner ties the dialog to this
        // activity so it is dismissed when the activity is destroyed.
        shareappdialog.noAutoDismiss()
        shareappdialog.lifecycleOwner(this)
        shareappdialog.show()
    } else if (view === binding.cardType8) {
        // Each type card opens GenerateTypeActivity with its own generate_type. The card bound to
        // R.id.text sends 7, the same value the clipboard branch passes, R.id.contact sends 1 and
        // R.id.email sends 2.
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 8)
        startActivity(intent)
    } else if (view === binding.cardType7) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 7)
        startActivity(intent)
    } else if (view === binding.cardType9) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 9)
        startActivity(intent)
    } else if (view === binding.cardType11) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 11)
        startActivity(intent)
    } else if (view === binding.cardType1) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 1)
        startActivity(intent)
    } else if (view === binding.cardType2) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 2)
        startActivity(intent)
    } else if (view === binding.cardType4) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 4)
        startActivity(intent)
    } else if (view === binding.cardType6) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 6)
        startActivity(intent)
    } else if (view === binding.cardType10) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 10)
        startActivity(intent)
    } else if (view === binding.cardType0) {
        val intent = Intent(this, GenerateTypeActivity::class.java)
        intent.putExtra("generate_type", 0)
        startActivity(intent)
    }
   }

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated without a parent, so the root is the layout's own top view, which is later cast to
    // ScrollView; a different root type would throw ClassCastException at that cast.
    val rootView = layoutInflater.inflate(2131558429, null, false)

    // Every listed view is required; the first missing one aborts with its resource name
    fun requireView(id: Int): View =
        ViewBinder.findChildViewById(id, rootView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )

    // Views cast without being assigned are only checked: each must exist and be an ImageView, or
    // the lookup throws NullPointerException or the cast throws ClassCastException. They are not
    // kept in the binding.
    val cardType0 = requireView(2131361962) as CardView
    requireView(2131361963) as ImageView
    requireView(2131361966) as ImageView
    val clipCard = requireView(2131362017) as CardView
    val clipText = requireView(2131362018) as TextView
    val cardType1 = requireView(R.id.contact) as CardView
    requireView(2131362029) as ImageView
    requireView(2131362030) as ImageView
    val cardType2 = requireView(R.id.email) as CardView
    requireView(2131362097) as ImageView
    requireView(2131362098) as ImageView
    val cardType11 = requireView(2131362104) as CardView
    requireView(2131362105) as ImageView
    requireView(2131362106) as ImageView
    val cardType10 = requireView(2131362210) as CardView
    requireView(2131362211) as ImageView
    requireView(2131362212) as ImageView
    val cardType4 = requireView(2131362577) as CardView
    requireView(2131362578) as ImageView
    requireView(2131362579) as ImageView
    val recentHistoryCard = requireView(2131362589) as LinearLayout
    val recentHistoryContainer = requireView(2131362590) as CardView
    val recentHistoryText = requireView(2131362591) as TextView
    val historyViewCard = requireView(2131362592) as FrameLayout
    val recentHistoryViewText = requireView(2131362593) as TextView
    val shareOption = requireView(2131362651) as TextView
    val cardType6 = requireView(2131362664) as CardView
    requireView(2131362665) as ImageView
    requireView(2131362666) as ImageView
    val cardType7 = requireView(R.id.text) as CardView
    requireView(2131362739) as ImageView
    requireView(2131362748) as ImageView
    val cardType8 = requireView(2131362803) as CardView
    requireView(2131362804) as ImageView
    requireView(2131362810) as ImageView
    val cardType9 = requireView(2131362814) as CardView
    requireView(2131362815) as ImageView
    requireView(2131362816) as ImageView

    // The binding keeps the root plus 18 of the looked-up views, passed in the order
    // GenerateBinding's constructor expects.
    val rootScroll = rootView as ScrollView
    binding = GenerateBinding(
        rootScroll, cardType0, clipCard, clipText, cardType1, cardType2, cardType11,
        cardType10, cardType4, recentHistoryCard, recentHistoryContainer, recentHistoryText,
        historyViewCard, recentHistoryViewText, shareOption, cardType6, cardType7,
        cardType8, cardType9
    )
    setContentView(rootScroll)

    setupToolbar()

    // Only the ten type cards and shareOption get the listener here. recentHistoryCard and
    // historyViewCard are wired in onResume once history has items, and clipText in
    // onWindowFocusChanged once the clipboard holds text.
    binding.run {
        cardType8.setOnClickListener(this@GenerateActivity)
        cardType7.setOnClickListener(this@GenerateActivity)
        cardType9.setOnClickListener(this@GenerateActivity)
        cardType11.setOnClickListener(this@GenerateActivity)
        cardType1.setOnClickListener(this@GenerateActivity)
        cardType2.setOnClickListener(this@GenerateActivity)
        cardType4.setOnClickListener(this@GenerateActivity)
        cardType6.setOnClickListener(this@GenerateActivity)
        cardType0.setOnClickListener(this@GenerateActivity)
        cardType10.setOnClickListener(this@GenerateActivity)
        shareOption.setOnClickListener(this@GenerateActivity)
    }

    // Each of these three views gets a fixed start drawable, while recentHistoryText gets an icon
    // chosen per item in onResume.
    setDrawableStart(binding.recentHistoryViewText, 2131230820)
    setDrawableStart(binding.clipText, 2131230821)
    setDrawableStart(binding.shareOption, 2131230822)
  }

    override fun onResume() {
    super.onResume()
    // Running on every resume lets the recent-history card reflect rows added or removed while
    // this activity was in the background.
    historyManager = HistoryDatabase(this)

    if (historyManager.hasItems()) {
        // hasItems is checked first because the cursor code below reads the first row without
        // checking. With no rows, moveToFirst leaves the cursor before the data and the column
        // reads would throw.
        val hDbHelper = HistoryDbHelper(historyManager.activity)
        // use closes both the database and the cursor when the block ends, and the lambda's last
        // expression, the HistoryItem, becomes recentHistoryItem.
        recentHistoryItem = hDbHelper.readableDatabase.use { db ->
            db.query(
                "history",
                HistoryDatabase.HISTORY_COLUMNS,
                null, null, null, null,
                "id DESC" // Get most recent
            ).use { cursor ->
                cursor.moveToFirst()
                // Columns are read by position, so indices 0 to 8 depend on the order of
                // HistoryDatabase.HISTORY_COLUMNS; reordering that array would shift every value
                // here.
                val text = cursor.getString(0)
                val displayValue = cursor.getString(1)
                val formatName = cursor.getString(2)
                val timestamp = cursor.getLong(3)
                val generateType = cursor.getInt(4)
                val country = cursor.getString(5)
                // Any positive stored value counts as a favourite: 1 gives true, and 0 gives
                // false.
                val isFavourite = cursor.getInt(6) > 0
                val notes = cursor.getString(7)
                val id = cursor.getInt(8)

                // A null format column falls back to QR_CODE. A non-null name that is not a
                // BarcodeFormat constant makes valueOf throw IllegalArgumentException.
                val resolvedFormatName = formatName ?: BarcodeFormat.QR_CODE.name

                val rawResult = RawResult(text, null, BarcodeFormat.valueOf(resolvedFormatName), timestamp)
                // TextUtils.isEmpty treats both null and "" as empty, so the country metadata is
                // attached only when the column holds actual text.
                if (!TextUtils.isEmpty(country)) {
                    rawResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, country)
                }

                HistoryItem(id, rawResult, generateType, displayValue, isFavourite, notes)
            }
        }

        // The container is shown and both history listeners are attached only in this branch, so
        // with an empty history the section stays hidden.
        binding.recentHistoryContainer.visibility = View.VISIBLE
        binding.recentHistoryText.text = recentHistoryItem.displayText()
        setDrawableStart(binding.recentHistoryText, getIconResId(recentHistoryItem.generateType))
        binding.recentHistoryCard.setOnClickListener(this)
        binding.historyViewCard.setOnClickListener(this)
    } else {
        binding.recentHistoryContainer.visibility = View.GONE
    }
  }

    /**
     * The clipboard is read only when the window gains focus, in line with Android letting an app
     * read the clipboard only while it has input focus; losing focus changes nothing.
     */
    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val clipManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = clipManager.primaryClip
            // The card is shown only when a primary clip exists with at least one item and its
            // first item yields text. Otherwise it is hidden; for example, an empty clipboard
            // gives GONE.
            if (primaryClip != null && primaryClip.itemCount > 0) {
                val cmanager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipDatadata = cmanager.primaryClip
                val cmanager1 = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipdata1 = cmanager1.primaryClip
                // Only item 0 is used, and coerceToText converts whatever that item holds into
                // text.
                val clipText: CharSequence?
                clipText =
                    if (clipdata1 != null && clipdata1.itemCount > 0) clipDatadata!!.getItemAt(0)
                        .coerceToText(this) else null
                if (clipText == null) {
                    binding.clipCard.visibility = View.GONE
                } else {
                    clipBoardText = clipText.toString()
                    binding.clipCard.visibility = View.VISIBLE
                    // The label is bold and ends with " - ". In portrait a line break puts the
                    // clipboard text under it; in landscape the text stays on the same line.
                    val label = "<b>" + getString(2131886234) + " - </b>"
                    // Clipboard text is escaped so it is shown literally, not parsed as markup
                    val htmlString =
                        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            // htmlEncode escapes markup characters. For example, clipboard text
                            // a<b becomes a&lt;b and is displayed as a<b.
                            label + "<br>" + TextUtils.htmlEncode(clipBoardText)
                        } else {
                            label + TextUtils.htmlEncode(clipBoardText)
                        }
                    binding.clipText.text = Html.fromHtml(htmlString)
                    // The listener goes on clipText rather than clipCard, so only taps on the text
                    // view reach onClick.
                    binding.clipText.setOnClickListener(this)
                }
            } else {
                binding.clipCard.visibility = View.GONE
            }
        }
    }
}
