/*
 * Adapts Braze's event subscriber interface so that a delivered event is forwarded, with the
 * manager captured at construction, to one of three static handlers on that manager chosen by
 * kind.
 */
package app.callbacks;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppMessageEventSubscriber implements IEventSubscriber<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final BrazeInAppMessageManager manager;

    public InAppMessageEventSubscriber(BrazeInAppMessageManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        int kind = this.kind;
        BrazeInAppMessageManager manager = this.manager;
        switch (kind) {
            case 0:
                BrazeInAppMessageManager.d0(manager, (SdkDataWipeEvent) event);
                return;
            case 1:
                BrazeInAppMessageManager.W(manager, (BrazeUserChangeEvent) event);
                return;
            default:
                BrazeInAppMessageManager.V(manager, (InAppMessageEvent) event);
                return;
        }
    }
}
