// Stand-in for the IronSource LevelPlay SDK (not served here): the impression listener.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
