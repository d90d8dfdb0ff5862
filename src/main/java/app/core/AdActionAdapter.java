/*
 * Binds one ad object to a fixed choice so that apply_2 sends its input, cast to the type that
 * choice expects, together with the ad to one of four static methods of class b.
 */
package app.core;

import org.json.JSONArray;

public final class AdActionAdapter implements ObjectTransform {

    public final com.applovin.impl.sdk.ad.b ad;
    public final int type;

    public AdActionAdapter(com.applovin.impl.sdk.ad.b ad, int i) {
        this.type = i;
        this.ad = ad;
    }

    @Override
    public Object apply_2(Object obj) {
        // Only 0 to 2 have their own case. Any other value, negative ones included, falls to P.
        // The input must match the cast for the chosen case, or a ClassCastException is thrown.
        switch (this.type) {
            case 0:
                return com.applovin.impl.sdk.ad.b.S(this.ad, (JSONArray) obj);

            case 1:
                return com.applovin.impl.sdk.ad.b.L(this.ad, (com.applovin.impl.ql) obj);

            case 2:
                return com.applovin.impl.sdk.ad.b.c(this.ad, (com.applovin.impl.ql) obj);

            default:
                return com.applovin.impl.sdk.ad.b.P(this.ad, (com.applovin.impl.ql) obj);
        }
    }
}
