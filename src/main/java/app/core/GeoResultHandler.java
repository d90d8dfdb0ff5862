/*
 * The result handler for a scanned location supplies the geo icon and title. Button 0 opens the
 * result's geo URI with ACTION_VIEW, so any map app can show it.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.pelsarel.android.aiqrcode.R;

/** A place: action 0 shows it in a map app. */
public final class GeoResultHandler extends ParsedResultWrapper {

    public GeoResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_geo;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_geo;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            // The cast assumes the wrapped result is a GeoParsedResult. Any other index falls back
            // to the base handler.
            launchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(((GeoParsedResult) result).getGeoURI())));
        } else {
            super.handleButtonPress(index);
        }
    }
}
