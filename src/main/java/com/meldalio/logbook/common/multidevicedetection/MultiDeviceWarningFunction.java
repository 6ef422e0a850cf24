/*
 * Packs four builder-configuring lambdas into one Kotlin Function1 class, chosen by the index
 * fixed at construction. Index 0 configures the message view data, 1 a button, 2 the content, and
 * any other index the events. Each forwards the bound coordinator to a static
 * MultiDeviceWarningCoordinator method and returns its result.
 */
package com.meldalio.logbook.common.multidevicedetection;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

public final class MultiDeviceWarningFunction implements Function1 {

    public final int index;
    public final MultiDeviceWarningCoordinator coordinator;

    public MultiDeviceWarningFunction(MultiDeviceWarningCoordinator coordinator, int index) {
        this.index = index;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the builder type that matches the index, so a mismatched index
        // and argument throws ClassCastException.
        switch (index) {
            case 0:
                return MultiDeviceWarningCoordinator.configureMessageViewData(coordinator, (MessageViewDataBuilder) obj);

            case 1:
                return MultiDeviceWarningCoordinator.configureMessageViewButton(coordinator, (MessageViewButtonBuilder) obj);

            case 2:
                return MultiDeviceWarningCoordinator.configureMessageViewContent(coordinator, (MessageViewContentBuilder) obj);

            default:
                return MultiDeviceWarningCoordinator.configureMessageViewEvents(coordinator, (MessageViewEventsBuilder) obj);
        }
    }
}
