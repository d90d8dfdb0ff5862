package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** datatransport's JobInfoScheduler under the name SchedulerFactory builds; it adds nothing. */
public final class UploadJobScheduler extends JobInfoScheduler {
    public UploadJobScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        super(context, eventStore, config);
    }
}
