/*
 * Adapts two CgmDisabledMessageViewBuilder configuration steps to Function1: one configures a
 * MessageViewDataBuilder and the other a MessageViewEventsBuilder. Both receive the same builder
 * and two no-argument callbacks captured at construction, and a selector picks which step runs.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

public final class CgmDisabledMessageViewHandler implements Function1 {
    /**
     * A value of 0 selects configureMessageViewData, and any other value selects
     * configureMessageViewEvents, so the expected argument type depends on this value.
     */
    public final int lambdaId;
    public final CgmDisabledMessageViewBuilder $receiver;
    public final Function0 $removeConnection;
    public final Function0 $requestContext;

    /**
     * The first Function0 argument is stored as removeConnection and the second as requestContext,
     * so callers must keep that order.
     */
    public CgmDisabledMessageViewHandler(CgmDisabledMessageViewBuilder cgmDisabledMessageViewBuilder, Function0 noArgFunction, Function0 noArgFunction2, int i) {
        this.lambdaId = i;
        this.$receiver = cgmDisabledMessageViewBuilder;
        this.$removeConnection = noArgFunction;
        this.$requestContext = noArgFunction2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        CgmDisabledMessageViewBuilder cgmDisabledMessageViewBuilder = this.$receiver;
        Function0 noArgFunction = this.$removeConnection;
        Function0 noArgFunction2 = this.$requestContext;
        switch (i) {
            case 0:
                // removeConnection is passed before requestContext in both branches. Both are
                // Function0, so swapping them would still compile.
                return CgmDisabledMessageViewBuilder.configureMessageViewData(cgmDisabledMessageViewBuilder, noArgFunction, noArgFunction2, (MessageViewDataBuilder) obj);
            // The argument is cast to MessageViewEventsBuilder only in this branch, so passing a
            // data builder here throws ClassCastException.
            default:
                return CgmDisabledMessageViewBuilder.configureMessageViewEvents(cgmDisabledMessageViewBuilder, noArgFunction, noArgFunction2, (MessageViewEventsBuilder) obj);
        }
    }
}
