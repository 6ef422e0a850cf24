/*
 * Defers a call on a stored o_2. invoke returns g_2.a for kind 0 and b0_2.a for every other kind.
 */
package braze.tasks;

import com.braze.events.internal.o_2;
import com.braze.managers.b0_2;
import com.braze.requests.framework.g_2;

import kotlin.jvm.functions.Function0;

public final class BrazeInitTask implements Function0 {
    public final int kind;
    public final o_2 owner;

    public BrazeInitTask(o_2 event, int kind) {
        this.kind = kind;
        this.owner = event;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> g_2.a(this.owner);
            default -> b0_2.a(this.owner);
        };
    }
}
