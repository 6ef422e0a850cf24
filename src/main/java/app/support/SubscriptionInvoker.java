/*
 * A one-argument function that binds a notification subscription type to an id. invoke casts its
 * argument to BrazeUser and forwards it, together with the stored type, to one of four static
 * subscription helpers chosen by the id.
 */
package app.support;

import kotlin.jvm.functions.Function1;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

public final class SubscriptionInvoker implements Function1 {
    /**
     * Ids 0, 1 and 2 pick fixed helpers, and any other value picks the push-notification step.
     */
    public final int id;
    public final NotificationSubscriptionType subscriptionType;

    public SubscriptionInvoker(NotificationSubscriptionType notificationSubscriptionType, int i) {
        this.id = i;
        this.subscriptionType = notificationSubscriptionType;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // A non-BrazeUser argument throws ClassCastException here. A null argument passes
                // the cast and reaches the helper.
                return UserJavascriptInterfaceBase.s(this.subscriptionType, (BrazeUser) obj);
            case 1:
                return UserJavascriptInterfaceBase.m(this.subscriptionType, (BrazeUser) obj);
            case 2:
                return SetEmailSubscriptionStep.a(this.subscriptionType, (BrazeUser) obj);
            default:
                return SetPushNotificationSubscriptionStep.b(this.subscriptionType, (BrazeUser) obj);
        }
    }
}
