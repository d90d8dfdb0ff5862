/*
 * Chooses the Play services features a request needs. A request using default features needs none;
 * any other request must first pass verify and then needs the barcode feature.
 */
package app.core;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class FeatureUtils {
  public static Feature[] getRequiredFeatures(FeatureRequest featureRequest) {
    if (featureRequest.usesDefaultFeatures()) {
      return com.google.mlkit.common.sdkinternal.OptionalModuleUtils.EMPTY_FEATURES;
    }
    // verify runs only on the non-default path, before the barcode feature is returned.
    featureRequest.verify();
    return new Feature[]{com.google.mlkit.common.sdkinternal.OptionalModuleUtils.FEATURE_BARCODE};
  }
}
