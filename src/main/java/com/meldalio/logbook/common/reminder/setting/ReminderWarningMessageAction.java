/*
 * Acts as one single-argument Kotlin function that forwards a message-view builder to the matching
 * static builder method on ReminderWarningCoordinator. It passes along the coordinator captured at
 * construction and returns that method's result unchanged.
 */
package com.meldalio.logbook.common.reminder.setting;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

public final class ReminderWarningMessageAction implements Function1 {
    public final int kind;
    public final ReminderWarningCoordinator coordinator;

    /**
     * The constructor takes the coordinator first and the kind second, which is the reverse of the
     * field order.
     */
    public ReminderWarningMessageAction(ReminderWarningCoordinator reminderWarningCoordinator, int i) {
        this.kind = i;
        this.coordinator = reminderWarningCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ReminderWarningCoordinator.buildContent(this.coordinator, (MessageViewContentBuilder) obj);
            case 1:
                return ReminderWarningCoordinator.buildEvents(this.coordinator, (MessageViewEventsBuilder) obj);
            case 2:
                return ReminderWarningCoordinator.buildButton(this.coordinator, (MessageViewButtonBuilder) obj);
            // Kind 3 and any value outside 0 to 2, including negatives, reach the data builder.
            // The argument must then be a MessageViewDataBuilder, or the cast throws
            // ClassCastException.
            default:
                return ReminderWarningCoordinator.buildData(this.coordinator, (MessageViewDataBuilder) obj);
        }
    }
}
