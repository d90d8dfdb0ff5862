/*
 * Stores and reads scan history in the SQLite table history. Each method opens its own
 * HistoryDbHelper and database and closes it through try-with-resources. saveResult turns one scan
 * into a row, getItem and allItems turn rows back into HistoryItem and CSVItem objects, and
 * saveAll inserts a list of CSVItems. Most SQL errors are logged and swallowed, so callers get 0,
 * null, false or an empty list instead of an exception.
 */
package app.core;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.pelsarel.android.aiqrcode.ui.history.CSVItem;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.result.ParsedResultType;

import java.util.ArrayList;
import java.util.Map;

/**
 * Database based on the scan history.
 */
public final class HistoryDatabase {

    /**
     * Serves as the Context for the preferences and for every HistoryDbHelper.
     */
    public final Activity activity;
    /**
     * Read once in the constructor, so a later change to the preference does not affect an
     * existing instance.
     */
    public final boolean historyEnabled;

    /**
     * Readers take columns by position, 0 for raw_value through 7 for notes, so changing this
     * order breaks getItem and allItems; id is fetched but never read.
     */
    public static final String[] HISTORY_COLUMNS = {"raw_value", "display_value", "type",
            "date_time", "value_type", "country", "important", "notes", "id"};
    public static final String[] COUNT_COLUMNS = {"COUNT(1)"};
    public static final String[] ID_IMPORTANT_COLUMNS = {"id", "important"};

    public HistoryDatabase(Activity activity) {
        this.activity = activity;
        historyEnabled = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(
                "preferences_history", true);
    }

    /**
     * Returns the new row id cast to int, 0 when the result is excluded, history is off or an
     * SQLException is caught, and -1 when insert reports failure without throwing.
     */
    public int saveResult(RawResult rawResult, ParsedResultWrapper wrappedParsedResult) {
        if (wrappedParsedResult.isExcludedFromHistory() || !historyEnabled) {
            return 0;
        }

        // Unlike historyEnabled, this preference is read again on every save.
        boolean rememberDuplicates =
            PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(
                "preferences_remember_duplicates", false);
        if (!rememberDuplicates) {
            // Older rows with the same raw text are deleted before the insert, so the new scan
            // replaces them; if the delete fails, the insert still runs and a duplicate remains.
            HistoryDbHelper helper = new HistoryDbHelper(activity);
            try (SQLiteDatabase db = helper.getWritableDatabase()) {
                // Delete rows for same barcode contents
                db.delete("history", "raw_value=?", new String[]{rawResult.text});
            } catch (SQLException sqle) {
                Log.w("va0", sqle);
            }
        }

        ContentValues values = new ContentValues();
        values.put("raw_value", rawResult.text);
        values.put("type", rawResult.format.toString());
        values.put("display_value", wrappedParsedResult.getDisplayText());

        // Map the parsed content type to the stored value type code
        ParsedResultType resultType = wrappedParsedResult.result.getType();
        int valueType;
        // A null or unlisted type maps to 7; for example URI maps to 8 and WIFI to 9.
        if (resultType == null) {
            valueType = 7;
        } else {
            switch (resultType) {
                case URI:
                    valueType = 8;
                    break;
                case WIFI:
                    valueType = 9;
                    break;
                case CALENDAR:
                    valueType = 11;
                    break;
                case ADDRESSBOOK:
                    valueType = 1;
                    break;
                case EMAIL_ADDRESS:
                    valueType = 2;
                    break;
                case TEL:
                    valueType = 4;
                    break;
                case SMS:
                    valueType = 6;
                    break;
                case PRODUCT:
                    valueType = 5;
                    break;
                case GEO:
                    valueType = 10;
                    break;
                case ISBN:
                    valueType = 3;
                    break;
                default:
                    valueType = 7;
                    break;
            }
        }
        values.put("value_type", valueType);

        Map<ResultMetadataType, Object> metadata = rawResult.resultMetadata;
        String country = null;
        if (metadata != null) {
            country = (String) metadata.get(ResultMetadataType.POSSIBLE_COUNTRY);
        }
        // A missing POSSIBLE_COUNTRY entry is stored as "", which getItem treats as no country.
        values.put("country", country == null ? "" : country);
        // Stored as epoch milliseconds; every read orders by this column descending, newest first.
        values.put("date_time", System.currentTimeMillis());
        values.put("important", 0);
        values.put("notes", "");

        long rowId;
        HistoryDbHelper helper = new HistoryDbHelper(activity);
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            rowId = db.insert("history", "date_time", values);
        } catch (SQLException sqle) {
            Log.w("va0", sqle);
            rowId = 0;
        }
        // The cast drops the high bits of ids above Integer.MAX_VALUE.
        return (int) rowId;
    }

    /**
     * Returns null when no row has this id: moveToFirst fails, getString then throws
     * CursorIndexOutOfBoundsException, and that exception is caught.
     */
    public HistoryItem getItem(int id) {
        HistoryItem historyItem = null;

        HistoryDbHelper helper = new HistoryDbHelper(activity);
        try {
            try (SQLiteDatabase db = helper.getReadableDatabase();
                 Cursor cursor = db.query("history", HISTORY_COLUMNS, "id=?",
                    new String[]{String.valueOf(id)},
                    null, null, "date_time DESC")) {
                cursor.moveToFirst();
                String text = cursor.getString(0);
                String display = cursor.getString(1);
                String format = cursor.getString(2);
                long timestamp = cursor.getLong(3);
                int type = cursor.getInt(4);
                String country = cursor.getString(5);
                boolean important = cursor.getInt(6) > 0;
                String notes = cursor.getString(7);
                // The format column must hold a BarcodeFormat constant name, as saveResult writes
                // it; any other text makes valueOf throw IllegalArgumentException, which is not
                // caught here.
                RawResult result =
                        new RawResult(text, null, BarcodeFormat.valueOf(format), timestamp);
                // Rows saved without a country hold "", so no metadata is added for them.
                if (!TextUtils.isEmpty(country)) {
                    result.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, country);
                }
                historyItem = new HistoryItem(id, result, type, display, important, notes);

            }
        } catch (CursorIndexOutOfBoundsException e) {
            // no row with this id
        }

        return historyItem;
    }

    /**
     * Returns every row, newest first, with columns copied as stored and the format left as a
     * string.
     */
    public ArrayList<CSVItem> allItems() {
        HistoryDbHelper helper = new HistoryDbHelper(activity);
        ArrayList<CSVItem> items = new ArrayList<>();
        try {
            try (SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                 Cursor cursor = readableDatabase.query("history",
                         HISTORY_COLUMNS, null, null, null, null, "date_time DESC")) {
                while (cursor.moveToNext()) {
                    String text = cursor.getString(0);
                    String display = cursor.getString(1);
                    String format = cursor.getString(2);
                    long timestamp = cursor.getLong(3);
                    int type = cursor.getInt(4);
                    String country = cursor.getString(5);
                    boolean important = cursor.getInt(6) > 0;
                    String notes = cursor.getString(7);
                    items.add(new CSVItem(text, display, format, timestamp, type, country, important,
                            notes));
                }
            }
        } catch (CursorIndexOutOfBoundsException e) {
            Log.w("va0", e);
        }

        return items;
    }


    /**
     * Returns false both for an empty table and when the query throws an SQLException.
     */
    public boolean hasItems() {
        boolean hasItems = false;

        try {
            HistoryDbHelper helper = new HistoryDbHelper(activity);
            try (SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                 Cursor cursor = readableDatabase.query("history", COUNT_COLUMNS,
                         null, null, null, null, null)) {
                // COUNT always yields exactly one row, so moveToFirst always finds data here.
                cursor.moveToFirst();
                hasItems = cursor.getInt(0) > 0;
            }
        } catch (SQLException sqle) {
            Log.w("va0", sqle);
        }

        return hasItems;
    }

    public void toggleImportant(int id) {
        try {
            HistoryDbHelper helper = new HistoryDbHelper(activity);
            try (SQLiteDatabase db = helper.getWritableDatabase();
            Cursor cursor = db.query("history", ID_IMPORTANT_COLUMNS, "id=?",
                    new String[]{String.valueOf(id)},
                    null, null, "date_time DESC")) {
                cursor.moveToFirst();
                // Any positive stored value counts as important, so the toggle below writes 0 for
                // a stored 2 as well as for 1.
                boolean important = cursor.getInt(1) > 0;

                // Toggle current state and update row
                ContentValues importantValues = new ContentValues();
                importantValues.put("important", important ? 0 : 1);
                db.update("history", importantValues, "id=?",
                        new String[]{String.valueOf(id)});
            }
        } catch (SQLException sqle) {
            Log.w("va0", sqle);
        }
    }

    /**
     * Stores the note of the row with this id (no row changes when none has it).
     */
    public void updateNotes(int id, String notes) {
        HistoryDbHelper helper = new HistoryDbHelper(activity);
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put("notes", notes);
            db.update("history", values, "id=?", new String[]{String.valueOf(id)});
        } catch (SQLException sqle) {
            Log.w("va0", sqle);
        }
    }

    /**
     * Deletes the row with this id.
     */
    public void delete(int id) {
        HistoryDbHelper helper = new HistoryDbHelper(activity);
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            db.delete("history", "id=?", new String[]{String.valueOf(id)});
        } catch (SQLException sqle) {
            Log.w("va0", sqle);
        }
    }

    /**
     * Every element must be a CSVItem, or the cast throws ClassCastException. Rows are inserted
     * one by one with no id and with no removal of duplicates, and a row whose insert returns -1
     * is skipped without notice.
     */
    public void saveAll(ArrayList items) {
        try {
            HistoryDbHelper helper = new HistoryDbHelper(activity);
            try (SQLiteDatabase db = helper.getWritableDatabase()) {
                for (int i = 0; i < items.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("raw_value", ((CSVItem) items.get(i)).getText());
                    values.put("type", ((CSVItem) items.get(i)).getFormat());
                    values.put("display_value", ((CSVItem) items.get(i)).getDisplay());
                    values.put("value_type", ((CSVItem) items.get(i)).getType());
                    values.put("country", ((CSVItem) items.get(i)).getCountry());
                    values.put("date_time", ((CSVItem) items.get(i)).getTimestamp());
                    // The boolean is stored by SQLite as 1 or 0, which the getInt(6) > 0 reads
                    // turn back into a boolean.
                    values.put("important", ((CSVItem) items.get(i)).isImportant());
                    values.put("notes", ((CSVItem) items.get(i)).getNotes());
                    db.insert("history", "date_time", values);
                }
            }
        } catch (SQLException sqle) {
            Log.w("va0", sqle);
        }
    }
}
