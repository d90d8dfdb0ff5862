/*
 * Drives HistoryActivity against a real history database. Rows are saved with
 * HistoryDatabase.saveAll, the screen is rebuilt with open, and rows() reads the list back in
 * display order as header labels and titles. The expected order puts important rows first under "#
 * Important", then dated sections from today back to older "year month" groups, with the newest
 * row first in each. Export and import go through the activity's menu: export produces a chooser
 * holding a content Uri, and import gets its file through a GET_CONTENT result fed back with
 * receiveResult.
 */
package com.pelsarel.android.aiqrcode.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.ui.history.CSVItem;
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.core.HistoryDatabase;

/** Job 6: the history screen, its sections, star, filter, selection, CSV export and import. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The column order a history CSV import reads. The last test's second file has only four of
     * these columns and must be refused.
     */
    private static final String HEADER = "raw_value,display_value,type,date_time,type_id,country,important,notes\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HistoryActivity activity;

    @Test
    public void listShowsImportantRowsOnTopThenDateSectionsAndATapReopensTheRow() {
        open();
        // With an empty database, the title counts zero and the empty-state view is shown.
        assertEquals("History (0)", activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0a016e).getVisibility());
        activity.findViewById(0x7f0a0344).performClick();
        assertTrue(activity.isFinishing());

        long now = System.currentTimeMillis();
        // Five rows: two from today, one important from March 2020, one plain from March 2020, and
        // one from November 2019.
        save(row("https://example.com", 8, now - 1000, false, ""), row("hello", 7, now, false, "a note"),
                row("WIFI:S:home;;", 9, at(2020, 3, 15), true, ""), row("tel:123", 4, at(2020, 3, 10), false, ""),
                row("old", 7, at(2019, 11, 2), false, ""));
        open();
        assertEquals("History (5)", activity.getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(0x7f0a016e).getVisibility());
        // The important 2020 row leaves its date section for the top. Within Today, "hello" (now)
        // comes before the row 1000 ms older.
        assertEquals(Arrays.asList("# Important", "WIFI:S:home;;", "# Today", "hello", "https://example.com",
                "# 2020 3", "tel:123", "# 2019 11", "old"), rows());
        // Child 3 is "hello", after a header, the WIFI row and a second header. Its note appears
        // in notes_view.
        assertEquals("a note", ((TextView) row(3).findViewById(R.id.notes_view)).getText().toString());

        // Tapping a row reopens it in ScanResultActivity.
        row(3).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), opened.getComponent().getClassName());
        // "hello" was the second row saved, and it carries id 2.
        assertEquals(2, opened.getIntExtra("key_history_id", -1));
        assertFalse(opened.getBooleanExtra("key_play_effect", true));
    }

    @Test
    public void starOnADatedRowMovesItAmongTheImportantRows() {
        save(row("hello", 7, System.currentTimeMillis(), false, ""), row("tel:123", 4, at(2020, 3, 10), false, ""));
        open();
        // Child 3 is "tel:123" under "# 2020 3". Its more button stars it, and the list moves it
        // to the important section without the screen being reopened.
        row(3).findViewById(R.id.more_btn).performClick();
        assertEquals(Arrays.asList("# Important", "tel:123", "# Today", "hello"), rows());
    }

    @Test
    public void filterKeepsOnlyRowsOfTheChosenType() {
        save(row("https://example.com", 8, at(2020, 3, 12), false, ""), row("tel:123", 4, at(2020, 3, 11), false, ""),
                row("tel:456", 4, at(2020, 3, 10), true, ""));
        open();
        shadowOf(activity).clickMenuItem(R.id.action_filter_types);
        // Child 6 of the filter dialog's list is checked by its title first, so a change in the
        // order of entries fails here and not at the row check.
        RecyclerView choices = DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog());
        layout(choices);
        assertEquals("Phone", ((TextView) choices.getChildAt(6).findViewById(com.afollestad.materialdialogs.R.id.md_title))
                .getText().toString());
        choices.getChildAt(6).performClick();
        // Idled so the filter's result reaches the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("# Important", "tel:456", "# 2020 3", "tel:123"), rows());
        // The title still counts all three stored rows, not the two the filter leaves.
        assertEquals("History (3)", activity.getTitle().toString());
    }

    @Test
    public void selectionModeSelectsDeletesAfterConfirmingAndBackLeavesItFirst() {
        long now = System.currentTimeMillis();
        save(row("one", 7, now, false, ""), row("two", 7, now - 1000, false, ""), row("three", 7, now - 2000, true, ""));
        open();
        // The first action_mode click enters selection mode and shows the check boxes. Back then
        // leaves that mode instead of closing the screen.
        shadowOf(activity).clickMenuItem(R.id.action_mode);
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.check_box).getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, row(3).findViewById(R.id.check_box).getVisibility());

        shadowOf(activity).clickMenuItem(R.id.action_mode);
        // Rows are 0 "# Important", 1 "three", 2 "# Today", 3 "one", 4 "two". Checking 1 and 3 and
        // pressing action_mode again asks to delete them.
        row(1).findViewById(R.id.check_box).performClick();
        row(3).findViewById(R.id.check_box).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_mode);
        // Deletion waits for the positive button of the confirm dialog.
        confirm();
        assertEquals(Arrays.asList("# Today", "two"), rows());
        assertEquals("History (1)", activity.getTitle().toString());

        // Select all, then the same action, deletes the last row, and the empty view comes back.
        shadowOf(activity).clickMenuItem(R.id.action_select_all);
        shadowOf(activity).clickMenuItem(R.id.action_mode);
        confirm();
        assertEquals("History (0)", activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0a016e).getVisibility());
    }

    @Test
    public void exportReadBackByImportIntoAnEmptyHistoryGivesTheSameRows() {
        // A comma in the notes, quotes in a note, a non-empty country and an important flag make
        // the CSV round trip cover quoting and every column.
        save(row("https://example.com", 8, at(2020, 3, 12), true, "with, comma"), row("tel:123", 4, at(2020, 3, 11), false, ""),
                new CSVItem("4006381333931", "4006381333931", "EAN_13", at(2019, 1, 2), 5, "DE", false, "\"quoted\""));
        open();
        // stored() turns each row into one pipe-joined string, so every column, timestamp and flag
        // included, is compared.
        List<String> before = stored();
        shadowOf(activity).clickMenuItem(R.id.action_export);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", send.getType());
        Uri csv = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The CSV is shared as a content Uri under the app's own authority.
        assertEquals("com.pelsarel.android.aiqrcode.files", csv.getAuthority());

        // Deleting the database file empties the history, so the import has to rebuild all three
        // rows from the shared file.
        activity.deleteDatabase("history.db");
        importFile(csv);
        assertEquals(before, stored());
        assertEquals("History (3)", activity.getTitle().toString());
    }

    @Test
    public void importSkipsStoredTimestampsAndToastsOnAFileThatIsNoHistoryCsv() throws Exception {
        long known = at(2021, 5, 5);
        save(row("hello", 7, known, false, ""));
        open();
        // The first line repeats the stored row's timestamp and is skipped, so only two rows are
        // added, for three in all. The third line is important, so "new two" goes to the top.
        importFile(file(HEADER + "hello,hello,QR_CODE," + known + ",7,,false,\n"
                + "new one,new one,QR_CODE," + (known + 1000) + ",7,,false,\n"
                + "new two,new two,QR_CODE," + (known + 2000) + ",7,,true,n\n"));
        assertEquals("History (3)", activity.getTitle().toString());
        // "hello" and "new one" share May 2021. "new one" is 1000 ms later, so it is listed first.
        assertEquals(Arrays.asList("# Important", "new two", "# 2021 5", "new one", "hello"), rows());

        // Four columns and a date_time that is not a number: the file is refused with a toast and
        // nothing is added, so three rows remain.
        importFile(file("raw_value,display_value,type,date_time\nhello,hello,QR_CODE,yesterday\n"));
        assertEquals(activity.getString(0x7f1200d1), ShadowToast.getTextOfLatestToast());
        assertEquals(3, stored().size());
    }

    private static long at(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() sets seconds and milliseconds to zero, so at() gives one exact instant per day.
        // Noon keeps that instant well inside the date.
        calendar.clear();
        // month is 1-based and shifted to Calendar's 0-based months. For example, at(2020, 3, 15)
        // is 15 March 2020, 12:00 local time.
        calendar.set(year, month - 1, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Each test row is a QR_CODE with the same text and display, no country, and the given type
     * number.
     */
    private static CSVItem row(String text, int type, long time, boolean important, String notes) {
        return new CSVItem(text, text, "QR_CODE", time, type, "", important, notes);
    }

    /** Saves rows through the app's own insert path (the one import uses). */
    private static void save(CSVItem... rows) {
        // Any started activity can serve as the Context the database needs.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new HistoryDatabase(host).saveAll(new ArrayList<>(Arrays.asList(rows)));
    }

    private void open() {
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    private List<String> stored() {
        List<String> out = new ArrayList<>();
        for (CSVItem item : activity.historyManager.allItems()) {
            out.add(String.join("|", item.getText(), item.getDisplay(), item.getFormat(), "" + item.getTimestamp(),
                    "" + item.getType(), item.getCountry(), "" + item.isImportant(), item.getNotes()));
        }
        return out;
    }

    private Uri file(String text) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    private void importFile(Uri uri) {
        shadowOf(activity).clickMenuItem(R.id.action_import);
        // Import asks for a file with ACTION_GET_CONTENT. The result is then delivered as though
        // the user had chosen uri.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private void confirm() {
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        // An exact 1000 by 8000 px size, large enough for every row in these tests to be laid out
        // as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
    }

    private View row(int index) {
        RecyclerView list = activity.findViewById(0x7f0a0172);
        layout(list);
        // Indexes count header items as well as rows.
        return list.getChildAt(index);
    }

    /** The rows the list shows: "# label" for a header, the title text for a row. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(0x7f0a0172);
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only header items have date_view. Other rows fall back to their title.
            TextView date = list.getChildAt(i).findViewById(R.id.date_view);
            out.add(date != null ? "# " + date.getText()
                    : ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return out;
    }
}
