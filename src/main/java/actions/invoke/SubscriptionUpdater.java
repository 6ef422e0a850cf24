/*
 * Applies a fixed notification subscription type to the BrazeUser passed to invoke, through one of
 * four static helpers chosen by the constructor's integer. Values 0, 1 and 2 each pick their own
 * helper, and any other value picks the last one.
 */
package actions.invoke;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import kotlin.jvm.functions.Function1;

public final class SubscriptionUpdater
    implements Function1 {

    public final int type;

    public final NotificationSubscriptionType subscriptionType;

    public SubscriptionUpdater(NotificationSubscriptionType subscriptionType, int type) {
        this.type = type;
        this.subscriptionType = subscriptionType;
    }

    @Override
    public Object invoke(Object user) {
        switch(type) {
            // The argument must be a BrazeUser or the cast throws ClassCastException; null passes
            // the cast unchanged.
            case 0: return UserJavascriptInterfaceBase.s(this.subscriptionType, (BrazeUser)user);
            case 1: return UserJavascriptInterfaceBase.m(this.subscriptionType, (BrazeUser)user);
            case 2: return SetEmailSubscriptionStep.a(this.subscriptionType, (BrazeUser)user);
            default: return SetPushNotificationSubscriptionStep.b(this.subscriptionType, (BrazeUser)user);
        }
    }
}
