/*
 * Packs three message-view builder callbacks of HistorySyncMergeResultUserService into one Kotlin
 * single-argument function. The service and a Function0 action are fixed at construction. invoke
 * forwards them, along with the builder it receives, to the static builder method chosen by kind.
 */
package com.meldalio.logbook.common.historysync.android;

import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// kind 0 builds the events, 1 the acknowledge button, any other value the time reset button
public final class HistorySyncMergeResultLambda implements Function1 {

    public final int kind;
    public final HistorySyncMergeResultUserService service;
    /**
     * Passed unchanged to whichever builder method runs; this class never calls it itself.
     */
    public final Function0 action;

    public HistorySyncMergeResultLambda(HistorySyncMergeResultUserService historySyncMergeResultUserService, Function0 function0, int i) {
        this.kind = i;
        this.service = historySyncMergeResultUserService;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function0 function0 = this.action;
        // For kind 0 the argument must be a MessageViewEventsBuilder, and for any other kind a
        // MessageViewButtonBuilder. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return HistorySyncMergeResultUserService.buildPumpTimeResetEvents(this.service, function0, (MessageViewEventsBuilder) obj);
            case 1:
                return HistorySyncMergeResultUserService.buildPumpErrorAcknowledgeButton(this.service, function0, (MessageViewButtonBuilder) obj);
            default:
                return HistorySyncMergeResultUserService.buildPumpTimeResetButton(this.service, function0, (MessageViewButtonBuilder) obj);
        }
    }
}
