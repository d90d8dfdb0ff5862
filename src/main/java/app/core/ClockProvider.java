/*
 * Provides datatransport's uptime clock: each get asks TimeModule_UptimeClockFactory for it.
 * InstanceHolder keeps one shared provider, which is created when the holder class is first used.
 */
package app.core;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/** datatransport's uptime clock factory (TimeModule_UptimeClockFactory, whose instance holder is package-private) under the name SchedulerFactory uses. */
public final class ClockProvider implements Provider<Clock> {
    @Override
    public Clock get() {
        return TimeModule_UptimeClockFactory.uptimeClock();
    }

    public static final class InstanceHolder {
        public static final ClockProvider INSTANCE = new ClockProvider();
    }
}
