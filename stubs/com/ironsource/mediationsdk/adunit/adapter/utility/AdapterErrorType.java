// Stand-in for the IronSource LevelPlay SDK (not served here): a type the merged dispatchers name.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public enum AdapterErrorType {
}
