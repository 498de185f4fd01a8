package executor;

/**
 * A use case the RequestManager runs off the main thread (run() sends the request).
 */
public interface Interactor extends Runnable {
}
