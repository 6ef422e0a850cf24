/*
 * Defers a call that takes an h_2, two long values and a payload. Kind 0 casts the payload to the
 * util e_2 and calls b_2.a; any other kind casts it to g_2 and calls g_2.a.
 */
package braze.tasks;

import com.braze.requests.framework.b_2;
import com.braze.requests.framework.g_2;
import com.braze.requests.framework.h_2;
import com.braze.requests.util.e_2;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseTask implements Function0 {
    public final int kind;
    public final h_2 owner;
    public final long timeout;
    public final long interval;
    /**
     * Untyped so one class can serve both branches. Its runtime type must match the kind given at
     * construction, or invoke throws ClassCastException.
     */
    public final Object payload;

    public BrazeResponseTask(h_2 httpClient, long timeout, long interval, Object obj, int kind) {
        this.kind = kind;
        this.owner = httpClient;
        this.timeout = timeout;
        this.interval = interval;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                e_2 client = (e_2) this.payload;
                yield b_2.a(this.owner, this.timeout, this.interval, client);
            }
            default -> {
                g_2 client = (g_2) this.payload;
                yield g_2.a(this.owner, this.timeout, this.interval, client);
            }
        };
    }
}
