package app.core

import com.pelsarel.android.aiqrcode.App

class AppHolder(@JvmField val app: App)
