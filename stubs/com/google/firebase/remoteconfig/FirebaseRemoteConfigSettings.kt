// Stand-in for Firebase Remote Config (not served here): the config settings and their builder.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        /**
         * Build drops the set interval.
         */
        fun build() = FirebaseRemoteConfigSettings()
    }
}
