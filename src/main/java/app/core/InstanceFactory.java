package app.core;

/** datatransport's dagger Factory under the name SchedulerFactory implements; it adds nothing. */
public interface InstanceFactory extends com.google.android.datatransport.runtime.dagger.internal.Factory<Object> {
}
