/*
 * Hands out one process-wide pool of three threads for background work. The instance is created
 * eagerly when the class loads, so getInstance needs no locking and every caller shares the same
 * pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads that work off the main thread.
 */
public final class ExecutorSupplier {

    private static final ExecutorSupplier INSTANCE = new ExecutorSupplier();

    private final ExecutorService backgroundTasks = Executors.newFixedThreadPool(3);

    public static ExecutorSupplier getInstance() {
        return INSTANCE;
    }

    public ExecutorService forBackgroundTasks() {
        return backgroundTasks;
    }
}
