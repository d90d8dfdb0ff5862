// Stand-in for the IronSource LevelPlay SDK (not served here): the ad info the listeners receive.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
