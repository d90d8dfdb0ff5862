/*
 * Handles two history-screen events for the activity it holds. When a picked CSV file comes back,
 * it reads the rows into CSVItem objects and drops those whose timestamp already exists in the
 * stored history. It then saves the rest and refreshes the list, and a failure while parsing or
 * saving shows a short error toast. When a row is selected, it toggles that item's important flag
 * and refreshes the list. Both paths need the activity's historyManager to be set and throw
 * otherwise.
 */
package app.core;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.pelsarel.android.aiqrcode.ui.history.CSVItem;
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;
import com.pelsarel.android.aiqrcode.ui.history.HistorySectionAdapter;
import com.opencsv.CSVReaderHeaderAware;
import com.opencsv.bean.CsvToBeanBuilder;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryImportListener implements HistorySectionAdapter.OnPositionSelectedListener, ActivityResultCallback<Uri> {
    public final HistoryActivity activity;

    public HistoryImportListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        try {
            HistoryActivity this_ = activity;
            File file = HistoryActivity.exportFile;
            Intrinsics.checkNotNullParameter(this_, "this$0");
            // A null Uri ends the import with no change.
            if (uri == null) {
                return;
            }
            InputStream inputStream = this_.getContentResolver().openInputStream(uri);
            // The first CSV row is read as the header, and columns are mapped to CSVItem by those
            // names.
            CSVReaderHeaderAware csvReader = new CSVReaderHeaderAware(new InputStreamReader(inputStream));
            try {
                List<CSVItem> parse = new CsvToBeanBuilder(csvReader).withType(CSVItem.class).build().parse();
                Intrinsics.checkNotNullExpressionValue(parse, "importList");
                HistoryDatabase historyDatabase = this_.historyManager;
                if (historyDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyManager");
                    throw null;
                }
                ArrayList allItems = historyDatabase.allItems();
                ArrayList newList = new ArrayList((Collection) parse);
                // Drop imported items whose timestamp is already in the history
                int size = parse.size() - 1;
                if (size >= 0) {
                    while (true) {
                        for (int j = allItems.size() - 1; j >= 0; j--) {
                            CSVItem id = parse.get(size);
                            CSVItem reference = (CSVItem) allItems.get(j);
                            if (id.getTimestamp() == reference.getTimestamp()) {
                                newList.remove(size);
                                break;
                            }
                        }
                        // Stops after index 0 has been checked.
                        if (size - 0 == 0) {
                            break;
                        } else {
                            size--;
                        }
                    }
                }
                // Nothing is saved or refreshed when every imported row is already present.
                if (!newList.isEmpty()) {
                    HistoryDatabase historyDatabase2 = this_.historyManager;
                    if (historyDatabase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historyManager");
                        throw null;
                    }
                    historyDatabase2.saveAll(newList);
                    this_.updateHistoryList();
                }
            } catch (Exception unused) {
                Toast.makeText(this_.getBaseContext(), this_.getBaseContext().getResources().getString(2131886289), Toast.LENGTH_SHORT)
                        .show();
            } finally {
                // Closing the reader closes the stream under it.
                csvReader.close();
            }
        } catch (Throwable thrown) {
            // Errors from opening the stream or closing the reader escape here unchanged, even
            // when checked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPositionSelected(int position) {
        File file = HistoryActivity.exportFile;
        HistoryActivity this_ = activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        HistoryDatabase historyDatabase = this_.historyManager;
        if (historyDatabase != null) {
            // Toggles the item at the given list position, then redraws the list so the new state
            // shows.
            historyDatabase.toggleImportant(position);
            this_.updateHistoryList();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("historyManager");
            throw null;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, and T is inferred as unchecked at the call site, so
        // checked exceptions need no throws clause. The RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
