package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/** The scheduler-config provider SchedulerFactory takes; it adds nothing. */
public interface SchedulerConfigProvider extends InstanceProvider<SchedulerConfig> {
}
