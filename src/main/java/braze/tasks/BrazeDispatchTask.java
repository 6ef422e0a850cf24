/*
 * Defers one static call on a single h_2 and a long value. kind picks which of six helpers invoke
 * runs, each gets the same two operands, and the helper's result is returned unchanged.
 */
package braze.tasks;

import com.braze.requests.framework.b_2;
import com.braze.requests.framework.e_2;
import com.braze.requests.framework.g_2;
import com.braze.requests.framework.h_2;
import com.braze.requests.framework.queue.i_2;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchTask implements Function0 {
    public final int kind;
    public final h_2 owner;
    public final long timeout;

    /**
     * Always yields kind 2, so invoke goes to g_2.b with the long passed first.
     */
    public BrazeDispatchTask(long timeout, h_2 owner) {
        this.kind = 2;
        this.timeout = timeout;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                yield b_2.a(this.owner, this.timeout);
            }
            case 1 -> {
                yield e_2.a(this.owner, this.timeout);
            }
            case 2 -> {
                yield g_2.b(this.timeout, this.owner);
            }
            case 3 -> {
                yield h_2.a(this.owner, this.timeout);
            }
            case 4 -> {
                yield i_2.b(this.owner, this.timeout);
            }
            // Any kind above 4 or below 0 lands here.
            default -> {
                yield i_2.c(this.owner, this.timeout);
            }
        };
    }

    public BrazeDispatchTask(h_2 httpClient, long timeout, int kind) {
        this.kind = kind;
        this.owner = httpClient;
        this.timeout = timeout;
    }
}
