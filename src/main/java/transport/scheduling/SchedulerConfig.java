/*
 * Immutable pairing of a clock and a Priority-to-DelayConfig map, compared and hashed by both
 * fields. computeNextDelay reads both on each call to derive a retry delay.
 */
package transport.scheduling;

import java.util.HashMap;

import priority.Priority;

import time.TimeSource;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Exponential backoff on the base delay, at least the remaining time and at most the maximum delay.
    public final long computeNextDelay(Priority priority, long lastAttemptTime, int attemptNumber) {
        // Positive only when lastAttemptTime is in the future, so it only raises the result when
        // that time is still ahead.
        long delta = lastAttemptTime - this.clock.currentTime();
        // A priority missing from the map gives null, and the field access below then throws
        // NullPointerException.
        DelayConfig config = (DelayConfig) this.values.get(priority);
        long base = config.baseDelay > 1 ? config.baseDelay : 2L;
        int iteration = attemptNumber - 1;
        // Worked example: baseDelay 1000 and attemptNumber 3 give ln 10000 / ln 2000, about
        // 1.2117, and 9 × 1000 × 1.2117 gives 10905 before clamping. For attemptNumber 1 the log
        // argument is 0, the ratio becomes -0.0, the factor is 1.0, and the result is baseDelay.
        double logResolution = Math.max(1.0d, Math.log(10000.0d) / Math.log(((double) (base * ((long) iteration)))));
        return Math.min(Math.max((long) (Math.pow(3.0d, (double) iteration) * config.baseDelay * logResolution), delta), config.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) return false;
        SchedulerConfig other = (SchedulerConfig) obj;
        return this.clock.equals(other.clock) && this.values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes, which keeps hashCode consistent with equals.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
