/*
 * Feeds a fixed message text into AutoSendMessageViewFactory's content or data-builder setup
 * through one Kotlin Function1. The ResourceProvider, text and factory are captured at
 * construction; a caseId of 0 configures a MessageViewContentBuilder, and any other value
 * configures a MessageViewDataBuilder, both through static helpers that receive all three captured
 * values plus the builder.
 */
package com.meldalio.logbook.common.glucometer.cards.autosend;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class AutoSendMessageViewDataFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    /**
     * Captured once, so every invocation of this instance configures the same text, and a
     * different text needs a new instance.
     */
    public final String messageText;
    public final ResourceProvider resourceProvider;
    public final AutoSendMessageViewFactory viewFactory;

    public AutoSendMessageViewDataFunction(ResourceProvider resourceProvider, String str, AutoSendMessageViewFactory autoSendMessageViewFactory, int i) {
        this.caseId = i;
        this.resourceProvider = resourceProvider;
        this.messageText = str;
        this.viewFactory = autoSendMessageViewFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    AutoSendMessageViewFactory autoSendMessageViewFactory = this.viewFactory;
                    MessageViewContentBuilder builder = (MessageViewContentBuilder) obj;
                    return AutoSendMessageViewFactory.applyContentConfig(this.resourceProvider, this.messageText, autoSendMessageViewFactory, builder);
                }
            default:
                {
                    AutoSendMessageViewFactory autoSendMessageViewFactory = this.viewFactory;
                    // Any caseId other than 0 arrives here, so the argument must be a
                    // MessageViewDataBuilder or the cast throws ClassCastException.
                    MessageViewDataBuilder builder = (MessageViewDataBuilder) obj;
                    return AutoSendMessageViewFactory.applyDataBuilderConfig(this.resourceProvider, this.messageText, autoSendMessageViewFactory, builder);
                }
        }
    }
}
