/*
 * Function that turns NotificationData into a glucose alarm notification, picking the builder by
 * type and passing along the stored message and title.
 */
package app.notification;

import android.text.SpannableString;

import com.meldalio.cgm.feature.status.notifier.notification.glucosealarm.DefaultGlucoseAlarmNotificationProvider;
import com.meldalio.notification.api.NotificationData;

import kotlin.jvm.functions.Function1;

public final class GlucoseAlarmMessage implements Function1 {
    public final int type;
    public final String message;
    public final SpannableString title;

    public GlucoseAlarmMessage(String str, SpannableString spannableString, int i) {
        this.type = i;
        this.message = str;
        this.title = spannableString;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 selects the low builder and type 1 the high builder; any other value, such as 2
        // or -1, falls to the very low builder.
        switch (this.type) {
            case 0:
                return DefaultGlucoseAlarmNotificationProvider.lowGlucoseAlarmBuilder(this.message, this.title, (NotificationData) obj);
            case 1:
                return DefaultGlucoseAlarmNotificationProvider.highGlucoseAlarmBuilder(this.message, this.title, (NotificationData) obj);
            default:
                return DefaultGlucoseAlarmNotificationProvider.veryLowGlucoseAlarmBuilder(this.message, this.title, (NotificationData) obj);
        }
    }
}
