package com.meldalio.logbook.feature.cgm.generic.revocation;

import functions.NoArgFunction;
import functions.OneArgFunction;

import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

/**
 * Holds the builder and both callbacks, so the data and events steps receive the same
 * removeConnection and requestContext.
 */
public final class CgmDisabledMessageViewHandler implements OneArgFunction {
    public final int lambdaId;
    public final CgmDisabledMessageViewBuilder $receiver;
    public final NoArgFunction $removeConnection;
    public final NoArgFunction $requestContext;

    public CgmDisabledMessageViewHandler(CgmDisabledMessageViewBuilder cgmDisabledMessageViewBuilder, NoArgFunction noArgFunction, NoArgFunction noArgFunction2, int i) {
        this.lambdaId = i;
        this.$receiver = cgmDisabledMessageViewBuilder;
        this.$removeConnection = noArgFunction;
        this.$requestContext = noArgFunction2;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        CgmDisabledMessageViewBuilder cgmDisabledMessageViewBuilder = this.$receiver;
        NoArgFunction noArgFunction = this.$removeConnection;
        NoArgFunction noArgFunction2 = this.$requestContext;
        // Id 0 configures data and needs a MessageViewDataBuilder. Any other id configures events
        // and needs a MessageViewEventsBuilder.
        switch (i) {
            case 0:
                // removeConnection is passed before requestContext in both branches. Both are
                // NoArgFunction, so swapping them would still compile.
                return CgmDisabledMessageViewBuilder.configureMessageViewData(cgmDisabledMessageViewBuilder, noArgFunction, noArgFunction2, (MessageViewDataBuilder) obj);
            default:
                return CgmDisabledMessageViewBuilder.configureMessageViewEvents(cgmDisabledMessageViewBuilder, noArgFunction, noArgFunction2, (MessageViewEventsBuilder) obj);
        }
    }
}
