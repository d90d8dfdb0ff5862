package app.core;

import com.google.android.gms.ads.MobileAds;

/**
 * Runs one startup action chosen by task. Tasks 0 and 1 do nothing.
 */
public final class InitTask implements Runnable {
    public final int task;
    public InitTask(int i) {
        this.task = i;
    }

    @Override
    public final void run() {
        switch (this.task) {
            case 0:
            case 1:
                break;
            case 2:
                // Starts the ads SDK with the app context, reporting through a new listener.
                MobileAds.initialize(ViewBinder.appContext(), new AdInitListener());
                break;
            default: {
                // AlarmManagerSchedulerBroadcastReceiver's upload-done callback, which has nothing to do.
                return;
            }
        }
    }
}
