/*
 * Closeable wrapper around an SQLiteProgram that passes each bind call through to the wrapped
 * program. Closing the wrapper closes that program.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SqliteProgramWrapper implements Closeable {
    /**
     * SQLite bind indexes start at 1, and binding must happen before the program runs.
     */
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void close() {
        program.close();
    }

    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    /**
     * Unlike the other binders, this one takes the value first and the index second; the arguments
     * are swapped back when passed to the program.
     */
    public final void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindNull(int index) {
        program.bindNull(index);
    }

    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }
}
