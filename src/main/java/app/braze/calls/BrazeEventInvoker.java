/*
 * Pairs a Braze instance with an InAppMessageEvent and, on invoke(), passes both to one of two
 * static Braze calls, returning that call's result as the Function0 value.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;
import kotlin.jvm.functions.Function0;

public final class BrazeEventInvoker implements Function0 {

    public final int kind;
    public final Braze braze;
    public final InAppMessageEvent event;

    public BrazeEventInvoker(Braze braze, InAppMessageEvent event, int kind) {
        this.kind = kind;
        this.braze = braze;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Anything but 0 reaches x1, so kind works as a two-way switch.
        switch (kind) {
            case 0:
                return Braze.a0(braze, event);
            default:
                return Braze.x1(braze, event);
        }
    }
}
