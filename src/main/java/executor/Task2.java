package executor;

/**
 * A loader's unit of work: run() builds its request and adds it to the request queue. The
 * RequestManager runs it off the main thread.
 */
public interface Task2 extends Runnable {
}
