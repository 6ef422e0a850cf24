/*
 * Lets AutoSendMessageViewFactory configure a message view's events or secondary button through
 * one Kotlin Function1, holding the ResourceProvider and factory those routines need. A caseId of
 * 0 applies the events configuration to a MessageViewEventsBuilder, and any other value applies
 * the secondary button configuration to a MessageViewButtonBuilder.
 */
package com.meldalio.logbook.common.glucometer.cards.autosend;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function1;

public final class AutoSendMessageViewButtonFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final ResourceProvider resourceProvider;
    public final AutoSendMessageViewFactory viewFactory;

    public AutoSendMessageViewButtonFunction(ResourceProvider resourceProvider, AutoSendMessageViewFactory autoSendMessageViewFactory, int i) {
        this.caseId = i;
        this.resourceProvider = resourceProvider;
        this.viewFactory = autoSendMessageViewFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    AutoSendMessageViewFactory autoSendMessageViewFactory = this.viewFactory;
                    MessageViewEventsBuilder builder = (MessageViewEventsBuilder) obj;
                    // The result of applyEventsConfig is returned unchanged as the callback's
                    // value; a builder of another type reaching this case throws
                    // ClassCastException at the cast above.
                    return AutoSendMessageViewFactory.applyEventsConfig(this.resourceProvider, autoSendMessageViewFactory, builder);
                }
            default:
                {
                    AutoSendMessageViewFactory autoSendMessageViewFactory = this.viewFactory;
                    MessageViewButtonBuilder builder = (MessageViewButtonBuilder) obj;
                    // Every nonzero caseId reaches this branch, so such instances must receive a
                    // MessageViewButtonBuilder.
                    return AutoSendMessageViewFactory.applySecondaryButtonConfig(this.resourceProvider, autoSendMessageViewFactory, builder);
                }
        }
    }
}
