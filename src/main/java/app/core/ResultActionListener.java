/*
 * Binds a handler and a button index at construction. Each click calls handleButtonPress with that
 * index, so the handler decides what runs.
 */
package app.core;

import android.view.View;

/** Runs one of a result handler's actions (0 the floating button, 1 the text button). */
public final class ResultActionListener implements View.OnClickListener {
    public final ParsedResultWrapper resultHandler;
    public final int index;

    public ResultActionListener(ParsedResultWrapper resultHandler, int index) {
        this.resultHandler = resultHandler;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        resultHandler.handleButtonPress(index);
    }
}
