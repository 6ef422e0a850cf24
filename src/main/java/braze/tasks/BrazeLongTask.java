/*
 * Defers a call on a stored g_2 with a long argument. Kind 0 runs g_2.b, every other kind runs
 * g_2.a, and invoke returns that call's result.
 */
package braze.tasks;

import com.braze.requests.framework.g_2;

import kotlin.jvm.functions.Function0;

public final class BrazeLongTask implements Function0 {
    public final int kind;
    public final g_2 owner;
    public final long timeout;

    public BrazeLongTask(g_2 driver, long timeout, int kind) {
        this.kind = kind;
        this.owner = driver;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> g_2.b(this.owner, this.timeout);
            default -> g_2.a(this.owner, this.timeout);
        };
    }
}
