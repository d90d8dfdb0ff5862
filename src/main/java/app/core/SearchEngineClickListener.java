/*
 * Click handler on the scan result screen that launches a web search for the parsed result using
 * the saved search engine. The choice is read from the app's default preferences file and matched
 * against preferences_amazon_search_engine_values. The matching index selects the engine, and a
 * missing or unmatched value gives index 0.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;


import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEngineClickListener implements View.OnClickListener {

    public final ScanResultActivity activity;
    public final ParsedResultWrapper resultHandler;

    public SearchEngineClickListener(ScanResultActivity activity, ParsedResultWrapper resultHandler) {
        this.activity = activity;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onClick(View view) {
        int index = 0;
        ScanResultActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ParsedResultWrapper resultHandler = this.resultHandler;
        Intrinsics.checkNotNullParameter(resultHandler, "$resultHandler");
        // The default preferences file name is built by hand as the package name plus
        // "_preferences".
        String defaultSharedPreferencesName = activity.getPackageName() + "_preferences";
        SharedPreferences sharedPreferences = activity.getSharedPreferences(defaultSharedPreferencesName, Context.MODE_PRIVATE);
        // Null when nothing has been saved, which leaves index at 0.
        String string = sharedPreferences.getString("preferences_amazon_search_engine", null);
        String[] stringArray = activity.getResources().getStringArray(R.array.preferences_amazon_search_engine_values);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr…zon_search_engine_values)");
        if (string != null) {
            // falls back to the first engine when the stored value is not in the list
            int found = 0;
            // The scan runs from the last entry to the first. With values [a, b, c] and "b"
            // stored, it checks index 2, then 1, and stops with found = 1. If a value appears
            // twice, the later index wins.
            int length = stringArray.length - 1;
            if (length >= 0) {
                while (true) {
                    int next = length - 1;
                    if (Intrinsics.areEqual(stringArray[length], string)) {
                        found = length;
                        break;
                    } else if (next < 0) {
                        break;
                    } else {
                        length = next;
                    }
                }
            }
            index = found;
        }
        // The array is loaded again and indexed here, so even the fallback index 0 needs at least
        // one entry.
        String searchEngine = activity.getResources().getStringArray(R.array.preferences_amazon_search_engine_values)[index];
        Intrinsics.checkNotNullExpressionValue(searchEngine, "context.resources.getStr…rch_engine_values)[index]");
        ScanResultActivity.launchWebSearch(resultHandler, searchEngine);
    }
}
