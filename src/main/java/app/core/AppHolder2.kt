/*
 * Holds the App instance in a field Java reads directly.
 */
package app.core

import com.pelsarel.android.aiqrcode.App

class AppHolder2(@JvmField val context: App)
