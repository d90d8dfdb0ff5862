// Stand-in for the IronSource LevelPlay SDK (not served here): an error as the listeners receive it.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
