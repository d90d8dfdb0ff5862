package app.core;

/** The javax.inject Provider under the name SchedulerFactory (the app's copy of a datatransport dagger factory) uses; it adds nothing. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
