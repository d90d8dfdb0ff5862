package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerFactory implements Factory<Object> {
  public final Provider<Context> contextProvider;
  public final Provider<EventStore> eventStoreProvider;
  public final Provider<SchedulerConfig> schedulerConfigProvider;
  public final Provider<Clock> clockProvider;

  /**
   * No clock provider is taken as a parameter. The shared ClockProvider instance is always used.
   */
  public SchedulerFactory(
      Provider<Context> contextProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<SchedulerConfig> schedulerConfigProvider) {
    ClockProvider clockProvider = ClockProvider.InstanceHolder.INSTANCE;
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Builds a new JobInfoScheduler on every call; nothing is cached here. The providers are read
   * in a fixed order: context, event store, config, then clock.
   */
  @Override
  public final Object get() {
    Context context = contextProvider.get();
    EventStore eventStore = eventStoreProvider.get();
    SchedulerConfig config = schedulerConfigProvider.get();
    // The clock is fetched but not passed to the scheduler.
    clockProvider.get();
    return new JobInfoScheduler(context, eventStore, config);
  }
}
