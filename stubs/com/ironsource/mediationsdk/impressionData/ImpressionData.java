// Stand-in for the IronSource LevelPlay SDK (not served here): the data of an impression.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    /**
     * These getters always return null here.
     */
    public Double getRevenue() { return null; }

    public String getPrecision() { return null; }

    public String getAdNetwork() { return null; }
}
