/*
 * Opens history.db at schema version 1 and creates the history table on first use.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The scan history's SQLite file: table history with the columns HistoryDatabase.HISTORY_COLUMNS names. */
public final class HistoryDbHelper extends SQLiteOpenHelper {

    public HistoryDbHelper(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY, raw_value TEXT, display_value TEXT, type TEXT,"
                + " date_time INTEGER, value_type INTEGER, country TEXT, important INTEGER, notes TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and rebuilds it empty, so every stored scan is gone
        // after an upgrade.
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }
}
