package executor;

/**
 * A unit of work the RequestManager runs off the main thread (run() sends the request).
 */
public interface Task extends Runnable {
}
