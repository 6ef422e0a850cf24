/*
 * Captures two long values and, on invoke(), passes them as (startTime, endTime) to Braze.M for
 * kind 0, or to com.braze.triggers.managers.c_2.a otherwise.
 */
package app.braze.calls;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeTimeRangeInvoker implements Function0 {

    public final int kind;
    public final long startTime;
    public final long endTime;

    /**
     * No ordering between startTime and endTime is checked; both are stored exactly as given.
     */
    public BrazeTimeRangeInvoker(long startTime, long endTime, int kind) {
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Braze.M(startTime, endTime);
            default:
                return com.braze.triggers.managers.c_2.a(startTime, endTime);
        }
    }
}
