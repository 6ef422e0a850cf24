/*
 * Lets one Function1 build either of two error notifications from a fixed provider, title and
 * message, with the variant choosing which when invoked.
 */
package notifier;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.notification.DefaultErrorNotificationProvider;
import com.meldalio.notification.api.NotificationData;

public final class ErrorNotificationHandler implements Function1 {
    public final int variant;
    public final DefaultErrorNotificationProvider provider;
    public final String title;
    public final String message;

    /**
     * The variant is stored without checks, so any int is accepted and a value other than 0 simply
     * takes the default branch later.
     */
    public ErrorNotificationHandler(DefaultErrorNotificationProvider provider, String title, String message, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.title = title;
        this.message = message;
    }

    // The variant selects which provider callback builds the notification.
    @Override
    public final Object invoke(Object p1) {
        // Only 0 selects configureEndOfLifeRegular; every other value, negatives included, falls
        // through to configureErrorNotification. The argument must be NotificationData, or the
        // cast throws.
        switch (variant) {
            case 0:
                return DefaultErrorNotificationProvider.configureEndOfLifeRegular(provider, this.title, this.message, (NotificationData) p1);
            default:
                return DefaultErrorNotificationProvider.configureErrorNotification(provider, this.title, this.message, (NotificationData) p1);
        }
    }
}
