package app.retry;

import java.util.concurrent.TimeUnit;

import sh.j;

/** Retry backoff calculations */
public final class RetryBackoff {
    /** Next retry timestamp */
    public long retryAllowedAt;

    /** Number of consecutive failures */
    public int failureCount;

    public final j throttle;

    /** Default delay on hard failure in milliseconds */
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    /** Upper bound of the delay after a server error, in milliseconds */
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    /**
     * Each shared instance is created only while its static field is still null, so every
     * RetryBackoff ends up holding the same throttle.
     */
    public RetryBackoff() {
        // Shared clock and throttle instances, created on first use
        if (r5.c_2.b == null) {
            r5.c_2.b = new r5.c_2();
        }
        r5.c_2 clock = r5.c_2.b;
        if (j.d == null) {
            j.d = new j(clock);
        }
        this.throttle = j.d;
    }

    /**
     * Check for allowed request
     */
    public synchronized boolean isRequestAllowed() {
        // The check is strictly after retryAllowedAt, so a request at exactly that millisecond is
        // still refused.
        return failureCount == 0 || System.currentTimeMillis() > retryAllowedAt;
    }

    public void onResponse(final int status) {
        synchronized (this) {
            // 2xx, 401 and 404 clear the failure streak and leave retryAllowedAt untouched.
            if ((status >= 200 && status < 300) || status == 401 || status == 404) {
                synchronized (this) {
                    failureCount = 0;
                }
            }
            else {
                // The count rises before the delay is computed, so the first failure already uses
                // 2^1.
                failureCount++;
                long delay;
                synchronized (this) {
                    if (status == 429 || (status >= 500 && status < 600)) {
                        // Example: the third failure gives 8 ms plus 0–999 ms of jitter. The
                        // 1,800,000 ms cap is first reached at the 21st failure (2^21).
                        delay = (long) Math.min(
                                Math.pow(2, failureCount) + (long) (Math.random() * 1000.0),
                                MAX_DELAY_MILLIS);
                    }
                    else {
                        // Any other status, such as 400 or 403, waits a full day.
                        delay = DEFAULT_DELAY_MILLIS;
                    }
                }
                retryAllowedAt = System.currentTimeMillis() + delay;
            }
        }
    }
}
