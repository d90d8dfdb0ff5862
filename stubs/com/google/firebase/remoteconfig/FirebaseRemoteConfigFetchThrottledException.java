// Stand-in for Firebase Remote Config (not served here): the exception of a throttled fetch, named by the merged dispatchers.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
}
