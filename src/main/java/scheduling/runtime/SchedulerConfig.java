/*
 * Holds a clock and a per-key map of delay settings, and turns a key and an attempt number into a
 * bounded retry delay. Equality and hashing use both fields.
 */
package scheduling.runtime;

import java.util.HashMap;

import jc.d_2;

import timing.Clock2;

public final class SchedulerConfig {

    public final Clock2 clock;

    public final HashMap values;

    public SchedulerConfig(Clock2 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public final long nextDelay(
            d_2 priorityN,
            long now,
            int attempt
    ) {
        // The computed delay is raised to at least this gap, then capped at config.maxDelay, so
        // maxDelay wins if the two conflict.
        long elapsed =
            now - clock.getTime();

        // values must hold an entry for priorityN; a missing key yields null, and the next line
        // throws NullPointerException.
        CardCallback config =
            (CardCallback) values.get(priorityN);

        long minDelay = config.baseDelay;

        // Backoff grows threefold per attempt and is capped by the configured maximum.
        long base = (minDelay > 1) ? minDelay : 2;
        // Example with baseDelay 1000 and attempt 3: factor = ln 10000 / ln 2000 ≈ 1.21, so 9 *
        // 1000 * 1.21 gives 10905 before the bounds. With attempt 1 the log is taken of zero, the
        // ratio is -0.0, and factor becomes 1.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * (attempt - 1)));

        return Math.min(
            Math.max(
                (long) (Math.pow(3.0, (attempt - 1)) * minDelay * factor),
                elapsed
            ),
            config.maxDelay
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SchedulerConfig) {
                SchedulerConfig other = (SchedulerConfig) o;
                if (clock.equals(other.clock) && values.equals(other.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = (clock.hashCode() ^ 1000003) * 1000003;
        return values.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }

}
