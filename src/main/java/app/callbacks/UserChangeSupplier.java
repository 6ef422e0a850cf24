/*
 * Holds one Braze user-change event and, when invoked, passes it to the in-app message manager for
 * kind 0 or to one of two static methods of class i_2 otherwise, then returns the result.
 */
package app.callbacks;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserChangeSupplier implements Function0<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final BrazeUserChangeEvent event;

    public UserChangeSupplier(BrazeUserChangeEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BrazeUserChangeEvent event = this.event;
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.A(event);
            case 1:
                return com.braze.managers.i_2.a(event);
            // Kind 2 and every unmatched value end here.
            default:
                return com.braze.managers.i_2.b(event);
        }
    }
}
