/*
 * Result handler for product codes that supplies the product icon and title. Button 0 goes to
 * ScanResultActivity.launchWebSearch, with the search URL read from settings. Other buttons fall
 * back to the base class's copy and share.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ProductParsedResult;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

/** A product code (UPC / EAN): action 0 searches the web for it. */
public final class ProductResultHandler extends ParsedResultWrapper {

    public ProductResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    /** The product code to search for. */
    public static String productId(ParsedResult result) {
        // Casts without a check, so anything other than a ProductParsedResult throws
        // ClassCastException.
        return ((ProductParsedResult) result).getNormalizedProductID();
    }

    /** The search engine chosen in the settings (the first one until one is chosen). */
    static String webSearchUrl(Context context) {
        // Read fresh on every call, so a settings change applies to the next button press. An
        // empty values array would throw here before the preference is checked.
        String first = context.getResources().getStringArray(R.array.preferences_search_engine_values)[0];
        return PreferenceManager.getDefaultSharedPreferences(context).getString("preferences_search_engine", first);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_product;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_product;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            ScanResultActivity.launchWebSearch(this, webSearchUrl(activity));
        } else {
            super.handleButtonPress(index);
        }
    }
}
