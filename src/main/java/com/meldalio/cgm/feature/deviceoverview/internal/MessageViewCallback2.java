/*
 * Packs a ResourceProvider and two Function0 callbacks into one Function1. Its invoke, chosen by
 * classId, hands them together with the builder argument to a message-view data populator or an
 * events setup, from either of two providers.
 */
package com.meldalio.cgm.feature.deviceoverview.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.pen.ralnenex.ui.views.EndOfLifeErrorKt;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

public final class MessageViewCallback2 implements Function1 {
    public final int classId;
    public final ResourceProvider resourceProvider;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;

    @Override
    public final Object invoke(Object obj) {
        // Event-setup calls take primaryCallback first and then resourceProvider, while
        // data-populating calls take resourceProvider first; each case's argument order must match
        // its own target.
        switch (this.classId) {
            case 0:
                return DefaultDeviceOverviewMessageViewProvider.messageViewEvents(this.primaryCallback, this.resourceProvider, this.secondaryCallback, (MessageViewEventsBuilder) obj);
            case 1:
                return DefaultDeviceOverviewMessageViewProvider.populateMessageViewData(this.resourceProvider, this.primaryCallback, this.secondaryCallback, (MessageViewDataBuilder) obj);
            case 2:
                return EndOfLifeErrorKt.populateEndOfLifeData(this.resourceProvider, this.primaryCallback, this.secondaryCallback, (MessageViewDataBuilder) obj);
            case 3:
            // Ids outside 0 to 2 also fall here, so any unknown id calls endOfLifeEvents.
            default:
                return EndOfLifeErrorKt.endOfLifeEvents(this.primaryCallback, this.resourceProvider, this.secondaryCallback, (MessageViewEventsBuilder) obj);
        }
    }

    public MessageViewCallback2(ResourceProvider resourceProvider, Function0 primaryCallback, Function0 secondaryCallback, int classId) {
        this.classId = classId;
        this.resourceProvider = resourceProvider;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    public MessageViewCallback2(ResourceProvider resourceProvider, Function0 primaryCallback, Function0 secondaryCallback) {
        // Fixing 3 reaches the same branch as the default, so this overload always calls
        // endOfLifeEvents.
        this.classId = 3;
        this.primaryCallback = primaryCallback;
        this.resourceProvider = resourceProvider;
        this.secondaryCallback = secondaryCallback;
    }
}
