package app.network3;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class DefaultRetryPolicy implements RetryPolicy {

    /**
     * The current timeout in milliseconds.
     */
    private int currentTimeout;

    /**
     * The current retry count.
     */
    private int currentRetryCount;

    /**
     * The maximum number of retries.
     */
    private final int maxRetries;
    /**
     * Backoff multiplier
     */
    private final float backoffMultiplier;

    /**
     * Creates a new retry policy.
     *
     * @param initialTimeoutMs  The initial timeout for the policy.
     * @param maxNumRetries     The maximum number of retries.
     * @param backoffMultiplier Backoff multiplier for the policy.
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        currentTimeout = initialTimeoutMs;
        maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }


    /**
     * With 20000 ms, 0 retries and a multiplier of 1, the first failure raises the count to 1,
     * which is more than 0, so the error is rethrown. Only one attempt is made.
     */
    public DefaultRetryPolicy() {
        this(20000, 0, 1f);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        currentRetryCount++;
        // The timeout grows by timeout × multiplier, e.g. 20000 ms with 1f becomes 40000 ms.
        currentTimeout += (int) (currentTimeout * backoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    /**
     * Returns true if this policy has attempts remaining, false otherwise.
     */
    public boolean hasAttemptRemaining() {
        // With maxRetries n, the first n failures are absorbed and failure n+1 is rethrown.
        return currentRetryCount <= maxRetries;
    }
}
