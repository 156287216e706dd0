// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.dispatch;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each numbered queue is one background thread that runs its tasks in order.
 */
public final class INDispatch {

    private static final INDispatch instance = new INDispatch();
    private final Map<Integer, ExecutorService> queues = new HashMap<>();

    private INDispatch() {
    }

    public static INDispatch getInstance() {
        return instance;
    }

    public synchronized void executeOn(int queue, Runnable task) {
        queues.computeIfAbsent(queue, number -> Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "INDispatch-" + number);
            thread.setDaemon(true);
            return thread;
        })).execute(task);
    }
}
