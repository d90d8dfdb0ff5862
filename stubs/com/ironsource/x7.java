// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class x7 {
    public interface d { void a(com.ironsource.rb x); }
}
