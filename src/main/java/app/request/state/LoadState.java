/*
 * Static shared state: a volatile flag for the scheduled banner refresh, one single-thread
 * scheduled executor, and two load modes.
 */
package app.request.state;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class LoadState {

    /**
     * Set once the banner refresh is scheduled.
     */
    public static volatile boolean isScheduled = false;

    public static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public enum LoadMode {
        NORMAL, LOAD_SHOW
    }
}
