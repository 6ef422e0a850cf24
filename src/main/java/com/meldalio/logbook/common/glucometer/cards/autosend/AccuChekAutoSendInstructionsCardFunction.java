/*
 * Packs the AccuChekAutoSendInstructionsCardProvider card callbacks into a single Kotlin Function1
 * type, choosing among six static routines by the caseId fixed at construction. Each call forwards
 * the held provider and the argument, cast to the type the routine expects, and returns that
 * routine's result.
 */
package com.meldalio.logbook.common.glucometer.cards.autosend;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class AccuChekAutoSendInstructionsCardFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final AccuChekAutoSendInstructionsCardProvider provider;

    public AccuChekAutoSendInstructionsCardFunction(AccuChekAutoSendInstructionsCardProvider accuChekAutoSendInstructionsCardProvider, int i) {
        this.caseId = i;
        this.provider = accuChekAutoSendInstructionsCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The ids map as 0 content, 1 dismiss, 2 header, 3 primary button and 4 button style, with
        // any other value handling the primary button click. Id 1 and the default both expect a
        // UserActionContext, so confusing them swaps dismiss and click handling with no
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                return AccuChekAutoSendInstructionsCardProvider.configureContent$lambda$2(this.provider, (CardContentBuilder) obj);
            case 1:
                return AccuChekAutoSendInstructionsCardProvider.dismissCard$lambda$6(this.provider, (UserActionContext) obj);
            case 2:
                return AccuChekAutoSendInstructionsCardProvider.configureHeader$lambda$1(this.provider, (CardHeaderBuilder) obj);
            case 3:
                return AccuChekAutoSendInstructionsCardProvider.configurePrimaryButton$lambda$7(this.provider, (CardButtonBuilder) obj);
            case 4:
                return AccuChekAutoSendInstructionsCardProvider.configureButtonStyle$lambda$0(this.provider, (CardButtonStyleBuilder) obj);
            default:
                return AccuChekAutoSendInstructionsCardProvider.onPrimaryButtonClick$lambda$3(this.provider, (UserActionContext) obj);
        }
    }
}
