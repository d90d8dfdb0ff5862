/*
 * Shows the saved scan history in one list: items marked important come first, and the rest follow
 * in date sections. A ConcatAdapter joins HistoryAdapter and HistorySectionAdapter to do this.
 * updateHistoryList is the central refresh. It reads every row of the history table newest first,
 * applies the optional type filter and splits important from other items. It then rebuilds the
 * section labels and row types and updates the title count, the empty view and selection mode.
 * Selection state (selectionMode, allSelected and each adapter's selectedItems) must be kept in
 * step across both adapters, and updateMenuItems shows only the menu entries that fit the current
 * mode and whether the database has items. Deleting, filtering and resuming end in a list refresh,
 * while export writes all items to one temp CSV and hands it to a share chooser.
 */
package com.pelsarel.android.aiqrcode.ui.history

import android.content.Intent
import android.database.CursorIndexOutOfBoundsException
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.pelsarel.android.aiqrcode.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultMetadataType
import com.opencsv.CSVWriter
import com.opencsv.bean.StatefulBeanToCsvBuilder
import app.core.ActionClickListener
import app.core.ActivityHistoryBinding
import app.core.BaseActivity
import app.core.CrashHandler
import app.core.CsvItemMappingStrategy
import app.core.HistoryDatabase
import app.core.HistoryDbHelper
import app.core.HistoryImportListener
import app.core.HistoryItem
import app.core.RawResult
import app.core.TaggedCallback
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * onCreate must run before anything else here, since historyManager, adapter and adapterImportant
 * are lateinit and are set only there.
 */
class HistoryActivity : BaseActivity() {

    companion object {
        /**
         * Created once, when the class is first loaded, with a timestamp to the second in its
         * name; every export in the process overwrites this same file, which shareHistoryCsv then
         * shares.
         */
        @JvmField
        val exportFile: File = File.createTempFile(
            "ai_qrcode_history_${SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date(System.currentTimeMillis()))}",
            ".csv"
        )
    }

    /**
     * Set in onCreate and cleared in onDestroy, so the binding!! uses below assume the activity is
     * between those two calls.
     */
    private var binding: ActivityHistoryBinding? = null
    lateinit var historyManager: HistoryDatabase
    private lateinit var adapter: HistorySectionAdapter
    private lateinit var adapterImportant: HistoryAdapter

    /**
     * Base title captured in onCreate; updateHistoryList always appends the count to this saved
     * value, so counts never pile up in the title across refreshes.
     */
    private var menuTitle: CharSequence? = null
    /**
     * Null until onCreateOptionsMenu runs, so code that uses menu!! must not run before the menu
     * exists.
     */
    private var menu: Menu? = null
    private var selectionMode: Boolean = false
    private var allSelected: Boolean = false
    /**
     * Lazy because getString needs the activity's resources, which are not ready while fields are
     * initialized; an index into this list is also an index into filterTypes.
     */
    private val decodeTypes: List<String> by lazy {
        listOf(
            getString(2131886697),
            getString(2131886528),
            getString(2131886494),
            getString(2131886698),
            getString(2131886232),
            getString(2131886263),
            getString(2131886462),
            getString(2131886522),
            getString(2131886267),
            getString(2131886303),
            getString(2131886185)
        )
    }

    // History type codes, in the same order as the labels in decodeTypes
    private val filterTypes = listOf(8, 7, 5, 9, 1, 2, 4, 6, 11, 10, 3)
    /**
     * -1 means no filter, otherwise an index set from the filter dialog; for example, choosing the
     * third label sets it to 2, and updateHistoryList then keeps only items of type 5.
     */
    private var filterPosition: Int = -1
    /**
     * Registered as a field so it exists before the activity starts, as the activity result API
     * requires; launching opens a content picker and the chosen Uri goes to HistoryImportListener.
     */
    private val pickFileLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        HistoryImportListener(this)
    )

    /**
     * In selection mode Back only leaves that mode: it restores the mode icon, clears both
     * adapters' selections and redraws them; otherwise the activity closes as usual.
     */
    override fun onBackPressed() {
        if (selectionMode) {
            selectionMode = false
            updateMenuItems()
            menu!!.findItem(R.id.action_mode).setIcon(2131231073)
            adapter.selectionMode = selectionMode
            adapter.selectedItems.clear()
            adapter.notifyDataSetChanged()
            adapterImportant.selectionMode = selectionMode
            adapterImportant.selectedItems.clear()
            adapterImportant.notifyDataSetChanged()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Binds the layout by hand, looking up the three required views in turn; missingId always
     * holds the ID currently being looked up, so the exception at the end names the first one not
     * found.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558431, null, false)
        var missingId = 2131362158
        val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
        if (emptyLayout != null) {
            missingId = 2131362162
            val historyList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (historyList != null) {
                missingId = 2131362628
                val emptyButton = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (emptyButton != null) {
                    val root = view as FrameLayout
                    binding = ActivityHistoryBinding(root, emptyLayout, historyList, emptyButton)
                    setContentView(root)
                    setupToolbar()
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                        .let { binding!!.historyList.layoutManager = it }
                    historyManager = HistoryDatabase(this)
                    adapter = HistorySectionAdapter(this)
                    // Replaced a few lines below by the ConcatAdapter, which places the important
                    // items above the sectioned ones.
                    binding!!.historyList.adapter = adapter
                    title?.let { menuTitle = title }
                    adapterImportant = HistoryAdapter(this)
                    ConcatAdapter(adapterImportant, adapter)
                        .let { binding!!.historyList.adapter = it }
                    adapter.listener = HistoryImportListener(this)
                    adapterImportant.listener = TaggedCallback(this, 11)
                    binding!!.emptyButton.setOnClickListener(ActionClickListener(this, 2))
                    // Installs a process-wide handler for uncaught exceptions each time an
                    // instance of this activity is created.
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null; the successful path returns
        // early above.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(2131623937, menu)
        this.menu = menu
        // Select-all starts hidden; updateMenuItems then sets every entry from the database state
        // and the current mode.
        menu?.findItem(R.id.action_select_all)?.setVisible(false)
        updateMenuItems()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Only the home button returns true directly; every other branch falls through to the value
     * from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // One menu entry toggles: in browse mode it enters selection mode, and in selection
            // mode it offers to delete the items selected in both adapters; with nothing selected
            // it does nothing.
            R.id.action_mode -> {
                if (selectionMode) {
                    val ids = ArrayList<Int>()
                    adapter.selectedItems.forEach {
                        ids.add(it.id)
                    }
                    adapterImportant.selectedItems.forEach {
                        ids.add(it.id)
                    }
                    if (ids.size > 0) {
                        MaterialDialog(this).show {
                            title(2131886695)
                            message(2131886244)
                            // Each id gets its own helper and write connection, and the list is
                            // refreshed once after the whole loop.
                            positiveButton(2131886192) { dialog ->
                                ids.forEach { id ->
                                    val helper = HistoryDbHelper(historyManager.activity)
                                    // A failing delete is only logged, and the loop goes on with
                                    // the next id, so some rows can be deleted while others stay.
                                    try {
                                        helper.writableDatabase.use { db ->
                                            db.delete("history", "id=$id", null)
                                        }
                                    } catch (ex: SQLException) {
                                        Log.w("va0", ex)
                                    }
                                }
                                dialog.dismiss()
                                updateHistoryList()
                            }
                            negativeButton()
                            lifecycleOwner(this@HistoryActivity)
                        }
                    }
                } else {
                    selectionMode = true
                    item.setIcon(2131231074)
                    // The selection starts empty, so select-all starts at "select".
                    allSelected = false
                    menu?.findItem(R.id.action_select_all)?.setIcon(2131231031)
                    updateMenuItems()
                    adapter.selectionMode = selectionMode
                    adapter.selectedItems.clear()
                    adapter.notifyDataSetChanged()
                    adapterImportant.selectionMode = selectionMode
                    adapterImportant.selectedItems.clear()
                    adapterImportant.notifyDataSetChanged()
                }
            }
            // Accepts any text MIME type; the chosen file is handled by HistoryImportListener.
            R.id.action_import -> pickFileLauncher.launch("text/*")
            // Exports every stored item, not only the filtered ones; any failure shows a toast,
            // and the writer is closed in finally whenever it was created.
            R.id.action_export -> {
                val exportItems = historyManager.allItems()
                var writer: CSVWriter? = null
                try {
                    val exportStream = FileOutputStream(exportFile.absolutePath)
                    writer = CSVWriter(OutputStreamWriter(exportStream))
                    CsvItemMappingStrategy<CSVItem>().apply {
                        // The strategy's type has to be set before the builder uses the strategy
                        // to map CSVItem fields to columns.
                        type = CSVItem::class.java
                        StatefulBeanToCsvBuilder<CSVItem>(writer)
                            .withMappingStrategy(this)
                            .build()
                            .write(exportItems)
                    }
                    // Reached only if writing did not throw.
                    shareHistoryCsv()
                } catch (ex: Exception) {
                    Toast.makeText(baseContext, baseContext.resources.getString(2131886269), Toast.LENGTH_SHORT).show()
                } finally {
                    writer?.close()
                }
            }
            // Preselects the current filter; choosing an entry stores its index and rebuilds the
            // list at once.
            R.id.action_filter_types -> {
                MaterialDialog(this).show {
                    listItemsSingleChoice(
                        items = decodeTypes,
                        initialSelection = filterPosition
                    ) { dialog, index, text ->
                        filterPosition = index
                        updateHistoryList()
                    }
                    lifecycleOwner(this@HistoryActivity)
                }
            }
            // Toggles between copying each adapter's full item list into its selection and
            // clearing both selections; the icon shows which state is active.
            R.id.action_select_all -> {
                allSelected = !allSelected
                if (allSelected) {
                    adapterImportant.selectedItems.clear()
                    adapterImportant.selectedItems.addAll(adapterImportant.items)
                    adapterImportant.notifyDataSetChanged()
                    adapter.selectedItems.clear()
                    adapter.selectedItems.addAll(adapter.items)
                    adapter.notifyDataSetChanged()
                    item.setIcon(2131231032)
                } else {
                    adapterImportant.selectedItems.clear()
                    adapterImportant.notifyDataSetChanged()
                    adapter.selectedItems.clear()
                    adapter.notifyDataSetChanged()
                    item.setIcon(2131231031)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refreshes each time the activity returns to the foreground, including the first start after
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        updateHistoryList()
    }

    /**
     * Rebuilds both adapters from the database; the selections of both are cleared on every call,
     * so a refresh drops any selection in progress.
     */
    fun updateHistoryList() {
        val helper = HistoryDbHelper(historyManager.activity)
        val items = ArrayList<HistoryItem>()
        try {
            helper.readableDatabase.use { db ->
                db.query("history", HistoryDatabase.HISTORY_COLUMNS, null, null, null, null, "date_time DESC").use { cursor ->
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so HistoryDatabase.HISTORY_COLUMNS must
                        // list them in this order: text, display, format, time, type, country,
                        // important flag, details, id.
                        val text = cursor.getString(0)
                        val display = cursor.getString(1)
                        val format = cursor.getString(2)
                        val timestamp = cursor.getLong(3)
                        val type = cursor.getInt(4)
                        val country = cursor.getString(5)
                        val important = cursor.getInt(6) > 0
                        val details = cursor.getString(7)
                        val id = cursor.getInt(8)
                        // The format column holds a BarcodeFormat enum name, which valueOf turns
                        // back into the enum.
                        val result = RawResult(text, null, BarcodeFormat.valueOf(format), timestamp)
                        // Country metadata is added only when the stored value is non-empty.
                        if (!TextUtils.isEmpty(country)) {
                            result.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, country)
                        }
                        items.add(HistoryItem(id, result, type, display, important, details))
                    }
                }
            }
        } catch (ex: CursorIndexOutOfBoundsException) {
            Log.w("va0", ex)
        }
        val filteredItems = if (filterPosition >= 0) {
            val type = filterTypes[filterPosition]
            items.filter { it.type == type }
        } else items
        // Splitting keeps the newest-first order from the query within each group.
        val importants = ArrayList<HistoryItem>()
        val others = ArrayList<HistoryItem>()
        filteredItems.forEach { f ->
            if (f.important) {
                importants.add(f)
            } else {
                others.add(f)
            }
        }
        // The section adapter's lists are cleared and refilled in place, so the adapter keeps
        // reading the same instances; headers[i] labels sectionItems[i].
        adapter.selectedItems.clear()
        val sectionItems = adapter.items
        sectionItems.clear()
        sectionItems.addAll(others)
        val headers = adapter.headers
        headers.clear()
        val viewTypes = adapter.viewTypes
        viewTypes.clear()
        // One date label per item: today, this week, last week, or "year month"
        for (i in 0 until sectionItems.size) {
            val time = sectionItems[i].result.timestamp
            val context = adapter.context
            val now = Calendar.getInstance()
            val itemTime = Calendar.getInstance()
            now.timeInMillis = System.currentTimeMillis()
            itemTime.timeInMillis = time
            // Checked in order, so an item from today gets "today" even though it is also in this
            // week.
            val label = if (now.get(Calendar.YEAR) == itemTime.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == itemTime.get(Calendar.DAY_OF_YEAR)
            ) {
                context.resources.getString(R.string.today)
            } else if (now.get(Calendar.YEAR) == itemTime.get(Calendar.YEAR) &&
                now.get(Calendar.WEEK_OF_YEAR) == itemTime.get(Calendar.WEEK_OF_YEAR)
            ) {
                context.resources.getString(R.string.this_week)
            } else if (now.get(Calendar.YEAR) == itemTime.get(Calendar.YEAR) &&
                now.get(Calendar.WEEK_OF_YEAR) == itemTime.get(Calendar.WEEK_OF_YEAR) + 1
            ) {
                context.resources.getString(R.string.last_week)
            } else {
                "${itemTime.get(Calendar.YEAR)} ${itemTime.get(Calendar.MONTH) + 1}"
            }
            headers.add(label)
        }
        // A section row (0) goes before the first item and wherever the date label changes; items are 1
        if (headers.isNotEmpty()) {
            viewTypes.clear()
            viewTypes.add(0)
            viewTypes.add(1)
            for (i in 1 until sectionItems.size) {
                if (!TextUtils.equals(headers[i], headers[i - 1])) {
                    viewTypes.add(0)
                }
                viewTypes.add(1)
            }
        }
        adapter.notifyDataSetChanged()
        adapterImportant.selectedItems.clear()
        adapterImportant.items.clear()
        adapterImportant.items.addAll(importants)
        adapterImportant.notifyDataSetChanged()
        // The title shows the count from a query over the whole table, not the filtered count; on
        // an SQLException it shows 0.
        val countHelper = HistoryDbHelper(historyManager.activity)
        val count = try {
            countHelper.readableDatabase.use { db ->
                db.query("history", HistoryDatabase.COUNT_COLUMNS, null, null, null, null, null).use { cursor ->
                    cursor.moveToFirst()
                    cursor.getInt(0)
                }
            }
        } catch (ex: SQLException) {
            Log.w("va0", ex)
            0
        }
        title = "$menuTitle ($count)"
        // Both follow the filtered list, so a filter that matches nothing shows the empty view
        // even when rows are stored.
        binding!!.emptyLayout.visibility = if (filteredItems.isEmpty()) View.VISIBLE else View.GONE
        binding!!.emptyButton.visibility = if (filteredItems.isEmpty()) View.VISIBLE else View.GONE
        // Leaves selection mode once nothing is shown, in both adapters. Skipped until the menu
        // exists.
        if (filteredItems.isEmpty() && menu != null) {
            selectionMode = false
            updateMenuItems()
            menu!!.findItem(R.id.action_mode).setIcon(2131231073)
            adapter.selectionMode = selectionMode
            adapter.selectedItems.clear()
            adapter.notifyDataSetChanged()
            adapterImportant.selectionMode = selectionMode
        }
    }

    fun shareHistoryCsv() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // From API 24, a file Uri sent to another app throws FileUriExposedException for apps
        // targeting that level, so a FileProvider content Uri is used; the authority must match
        // the provider declared by the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this, "com.pelsarel.android.aiqrcode.files", exportFile)
            )
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(exportFile))
        }
        shareIntent.type = "text/csv"
        startActivity(Intent.createChooser(shareIntent, getString(2131886390)))
    }

    /**
     * With stored items, selection mode shows only the mode toggle and select-all, while browse
     * mode shows everything except select-all; with none, only import stays visible.
     */
    fun updateMenuItems() {
        // Checks the database itself, not the filtered list.
        if (historyManager.hasItems()) {
            menu?.findItem(R.id.action_mode)?.isVisible = true
            if (selectionMode) {
                menu?.findItem(R.id.action_filter_types)?.isVisible = false
                menu?.findItem(R.id.action_export)?.isVisible = false
                menu?.findItem(R.id.action_select_all)?.isVisible = true
                menu?.findItem(R.id.action_import)?.isVisible = false
            } else {
                menu?.findItem(R.id.action_filter_types)?.isVisible = true
                menu?.findItem(R.id.action_export)?.isVisible = true
                menu?.findItem(R.id.action_select_all)?.isVisible = false
                menu?.findItem(R.id.action_import)?.isVisible = true
            }
        } else {
            menu?.findItem(R.id.action_filter_types)?.isVisible = false
            menu?.findItem(R.id.action_export)?.isVisible = false
            menu?.findItem(R.id.action_select_all)?.isVisible = false
            // Uses menu!! here, so with an empty database this call must come after
            // onCreateOptionsMenu.
            menu!!.findItem(R.id.action_mode).isVisible = false
            menu?.findItem(R.id.action_import)?.isVisible = true
        }
    }
}
