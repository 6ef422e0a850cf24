/*
 * Captures a boxed Integer and, on invoke, passes it to a static method chosen by kind. Kind 0
 * uses the in-app message manager and the other kinds use Braze notification utilities.
 */
package app.callbacks;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class IntegerSupplier implements Function0<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final Integer value;

    /**
     * Both parameters accept an int, so a call with the arguments swapped still compiles and
     * silently changes the branch.
     */
    public IntegerSupplier(int kind, Integer value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Integer value = this.value;
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.a0(value);
            case 1:
                return BrazeNotificationUtils.w(value);
            case 2:
                return BrazeNotificationUtils.b(value);
            default:
                return BrazeNotificationUtils.j0(value);
        }
    }
}
