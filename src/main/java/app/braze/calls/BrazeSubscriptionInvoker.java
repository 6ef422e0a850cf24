/*
 * Wraps a NotificationSubscriptionType for one of two static BrazeUser calls, C for kind 0 and A
 * for anything else, run lazily through Function0.invoke().
 */
package app.braze.calls;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import kotlin.jvm.functions.Function0;

public final class BrazeSubscriptionInvoker implements Function0 {

    public final int kind;
    public final NotificationSubscriptionType subscriptionType;

    /**
     * subscriptionType is stored as given, with no null check here.
     */
    public BrazeSubscriptionInvoker(NotificationSubscriptionType subscriptionType, int kind) {
        this.kind = kind;
        this.subscriptionType = subscriptionType;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeUser.C(subscriptionType);
            default:
                return BrazeUser.A(subscriptionType);
        }
    }
}
