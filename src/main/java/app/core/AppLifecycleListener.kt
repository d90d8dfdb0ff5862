package app.core

import androidx.lifecycle.LifecycleObserver

/** Observes the process lifecycle. */
interface AppLifecycleListener : LifecycleObserver
