/*
 * Routes view clicks to one of two actions chosen by the type code. One reports a history item's
 * position to its adapter's listener, and the other starts a web search for a scan result.
 */
package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistoryAdapter;
import com.pelsarel.android.aiqrcode.ui.history.HistorySectionAdapter;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.first;
                HistoryItem historyItem = (HistoryItem) this.second;
                HistorySectionAdapter.OnPositionSelectedListener listener = historyAdapter.listener;
                // With no listener set, the click is ignored.
                if (listener != null) {
                    listener.onPositionSelected(historyItem.position);
                    return;
                }
                return;
            default:
                ScanResultActivity scanResultActivity = (ScanResultActivity) this.first;
                ParsedResultWrapper parsedResultWrapper = (ParsedResultWrapper) this.second;
                // Both checks throw on null; the activity is checked but not otherwise used.
                Intrinsics.checkNotNullParameter(scanResultActivity, "this$0");
                Intrinsics.checkNotNullParameter(parsedResultWrapper, "$resultHandler");
                // The result handler is combined with a fixed search URL prefix.
                ScanResultActivity.launchWebSearch(parsedResultWrapper, "https://www.ebay.com/sch/i.html?_nkw=");
                return;
        }
    }
}
