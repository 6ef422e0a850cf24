/*
 * Lets one Function1 build one of three status notifications from a fixed provider, title and
 * message, with the variant choosing which when invoked.
 */
package notifier;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.notification.DefaultStatusNotificationProvider;
import com.meldalio.notification.api.NotificationData;

public final class StatusNotificationHandler implements Function1 {
    public final int variant;
    public final DefaultStatusNotificationProvider provider;
    public final String title;
    public final String message;

    /**
     * This constructor fixes the variant at 0, so its instances always build the plain status
     * notification.
     */
    public StatusNotificationHandler(DefaultStatusNotificationProvider provider, String title, String message) {
        this.variant = 0;
        this.provider = provider;
        this.title = title;
        this.message = message;
    }

    // The variant selects which provider callback builds the notification.
    @Override
    public final Object invoke(Object p1) {
        // 0 maps to configureStatusNotification, 1 to configureStatusUpdateNotification, and any
        // other value, including negatives, to configureStatusReminderNotification. The argument
        // must be NotificationData, or the cast throws.
        switch (variant) {
            case 0:
                return DefaultStatusNotificationProvider.configureStatusNotification(provider, this.title, this.message, (NotificationData) p1);
            case 1:
                return DefaultStatusNotificationProvider.configureStatusUpdateNotification(provider, this.title, this.message, (NotificationData) p1);
            default:
                return DefaultStatusNotificationProvider.configureStatusReminderNotification(provider, this.title, this.message, (NotificationData) p1);
        }
    }

    /**
     * This constructor takes the variant explicitly. Its parameter order differs from the first
     * constructor: title and message come first and the provider comes third.
     */
    public StatusNotificationHandler(String title, String message, DefaultStatusNotificationProvider provider, int variant) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.provider = provider;
    }
}
