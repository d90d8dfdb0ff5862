// Stand-in for Google UMP (User Messaging Platform; not served here): the debug settings a request may carry.
package com.google.android.ump;

public class ConsentDebugSettings {
}
