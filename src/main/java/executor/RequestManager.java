package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the loaders' tasks (Task2, BackgroundTask, Task, Interactor) on a small pool of background
 * threads. The loaders post their results back through MainThreadExecutor.
 */
public class RequestManager {

    private static final AtomicInteger THREADS = new AtomicInteger();

    private final ExecutorService executor;

    public RequestManager() {
        this(Executors.newFixedThreadPool(3, runnable -> {
            Thread thread = new Thread(runnable, "RequestManager-" + THREADS.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }));
    }

    public RequestManager(ExecutorService executor) {
        this.executor = executor;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void dispatch(Runnable task) {
        executor.execute(task);
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }

    public void add(Runnable task) {
        executor.execute(task);
    }
}
