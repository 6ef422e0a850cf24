/*
 * Wraps one of four ReminderWarningCoordinator configuration blocks as a Kotlin Function1. An
 * integer variant, fixed at construction, picks the block, and invoke forwards the coordinator and
 * the lambda argument to the matching static method.
 */
package com.meldalio.logbook.common.reminder.setting;

import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function1;

public final class ReminderWarningFunction implements Function1 {
    /**
     * 0 selects content, 1 events and 2 the primary button; any other value, including negatives,
     * selects the data block.
     */
    public final int variant;
    public final ReminderWarningCoordinator coordinator;

    public ReminderWarningFunction(ReminderWarningCoordinator coordinator, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
    }

    // Dispatches to the coordinator's builder block selected by variant.
    @Override
    public final Object invoke(Object o) {
        int selected = variant;
        ReminderWarningCoordinator coordinator = this.coordinator;
        switch (selected) {
            case 0:
                return ReminderWarningCoordinator.configureContent$invoke(coordinator, (MessageViewContentBuilder) o);
            case 1:
                return ReminderWarningCoordinator.configureEvents$invoke(coordinator, (MessageViewEventsBuilder) o);
            case 2:
                return ReminderWarningCoordinator.configurePrimaryButton$invoke(coordinator, (MessageViewButtonBuilder) o);
            default:
                // The argument is cast to the chosen block's builder type, so a mismatched
                // argument throws ClassCastException; for example, variant 2 given a content
                // builder fails.
                return ReminderWarningCoordinator.configureData$invoke(coordinator, (MessageViewDataBuilder) o);
        }
    }
}
