/*
 * Adapts two static builders in DefaultFlowViewFactory to one Kotlin one-argument function, with
 * the stored index picking which builder runs. The message resources, callback and once guard are
 * passed along unchanged on every call, and the builder's result is returned as the function's
 * result.
 */
package com.meldalio.logbook.integration.connectionflow;

import com.meldalio.logbook.common.legacy.navigation.android.InvokeOnce;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewFlowRes;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function1;

public final class MessageViewBuilderFunction implements Function1 {
    public final int index;
    public final MessageViewFlowRes res;
    public final MessageViewCallback callback;
    /**
     * Kept final and passed as is, so every invocation of this function shares the same
     * InvokeOnce.
     */
    public final InvokeOnce once;

    public MessageViewBuilderFunction(MessageViewFlowRes messageViewFlowRes, MessageViewCallback messageViewCallback, InvokeOnce invokeOnce, int n) {
        this.index = n;
        this.res = messageViewFlowRes;
        this.callback = messageViewCallback;
        this.once = invokeOnce;
    }

    @Override
    public final Object invoke(Object object) {
        // index 0 builds the view data, any other index builds the view events
        switch (this.index) {
            case 0: {
                // The cast throws ClassCastException if an index-0 function receives anything
                // other than a MessageViewDataBuilder; a null argument passes the cast.
                return DefaultFlowViewFactory.buildMessageViewData(this.res, this.callback, this.once, (MessageViewDataBuilder)object);
            }
            // default has no statement and drops out of the switch, so every non-zero index,
            // negative ones included, reaches the events call below.
            default: 
        }
        // Here the argument must be a MessageViewEventsBuilder, or the cast fails with
        // ClassCastException.
        return DefaultFlowViewFactory.buildMessageViewEvents(this.res, this.callback, this.once, (MessageViewEventsBuilder)object);
    }
}
