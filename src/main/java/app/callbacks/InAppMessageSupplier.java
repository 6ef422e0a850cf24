/*
 * Holds one in-app message and, when invoked, hands it to one of four static methods and returns
 * that method's result. Three of the methods are on Braze's in-app message manager and one is on
 * its base class.
 */
package app.callbacks;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier implements Function0<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final IInAppMessage message;

    public InAppMessageSupplier(IInAppMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IInAppMessage message = this.message;
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.X(message);
            case 1:
                return BrazeInAppMessageManager.m(message);
            case 2:
                return BrazeInAppMessageManager.E(message);
            // Kind 3 and any kind outside 0 to 2 use the base-class method.
            default:
                return InAppMessageManagerBase.a(message);
        }
    }
}
