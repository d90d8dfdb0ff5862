/*
 * Wraps a scanned ISBN result for the result screen and supplies its icon and title resources.
 * handleButtonPress sends index 0 to a web search and every other index to the base handler.
 */
package app.core;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

/** A book (BookResult): action 0 searches the web for its ISBN. */
public final class BookResultHandler extends ParsedResultWrapper {

    public BookResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_isbn;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_isbn;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            // The search URL comes from ProductResultHandler.webSearchUrl for the activity;
            // launchWebSearch receives this handler as well.
            ScanResultActivity.launchWebSearch(this, ProductResultHandler.webSearchUrl(activity));
        } else {
            super.handleButtonPress(index);
        }
    }
}
