/*
 * A plain Dialog subclass whose constructor only passes the context on.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;

/** Base of the app's plain dialogs. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
