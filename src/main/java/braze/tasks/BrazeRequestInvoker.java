/*
 * Defers one of four static b_2 calls on a stored b_2 and a long value. kind chooses the call in
 * invoke, which returns its result.
 */
package braze.tasks;

import com.braze.requests.framework.b_2;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestInvoker implements Function0 {
    public final int kind;
    public final b_2 owner;
    public final long timeout;

    public BrazeRequestInvoker(b_2 taskKiller, long timeout, int kind) {
        this.kind = kind;
        this.owner = taskKiller;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return b_2.a(this.owner, this.timeout);
            }
            case 1 -> {
                return b_2.b(this.owner, this.timeout);
            }
            case 2 -> {
                return b_2.d(this.owner, this.timeout);
            }
            // Every kind other than 0, 1 and 2, negatives included, reaches b_2.c.
            default -> {
                return b_2.c(this.owner, this.timeout);
            }
        }
    }
}
