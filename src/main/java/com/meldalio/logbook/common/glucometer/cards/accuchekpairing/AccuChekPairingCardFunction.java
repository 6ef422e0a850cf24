/*
 * Turns each card-building step of AccuChekPairingCardProvider into a Kotlin Function1 so card
 * builders can take it as a configuration or action callback. One class serves seven routines:
 * caseId, set at construction, picks which static provider method runs, and the stored provider is
 * passed to it with the argument cast to that routine's builder or UserActionContext type.
 */
package com.meldalio.logbook.common.glucometer.cards.accuchekpairing;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class AccuChekPairingCardFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final AccuChekPairingCardProvider provider;

    public AccuChekPairingCardFunction(AccuChekPairingCardProvider accuChekPairingCardProvider, int i) {
        this.caseId = i;
        this.provider = accuChekPairingCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The ids map as 0 header, 1 image, 2 primary button, 3 content, 4 dismiss and 5 button
        // style, with any other value opening the deep link. Case 4 and the default both cast to
        // UserActionContext, so swapping those ids changes the action without a cast failure.
        switch (this.caseId) {
            case 0:
                return AccuChekPairingCardProvider.configureHeader$lambda$2(this.provider, (CardHeaderBuilder) obj);
            case 1:
                return AccuChekPairingCardProvider.configureImage$lambda$3(this.provider, (CardImageBuilder) obj);
            case 2:
                return AccuChekPairingCardProvider.configurePrimaryButton$lambda$1(this.provider, (CardButtonBuilder) obj);
            case 3:
                return AccuChekPairingCardProvider.configureCardContent$lambda$4(this.provider, (CardContentBuilder) obj);
            case 4:
                return AccuChekPairingCardProvider.dismissCard$lambda$0(this.provider, (UserActionContext) obj);
            case 5:
                return AccuChekPairingCardProvider.configureButtonStyle$lambda$6(this.provider, (CardButtonStyleBuilder) obj);
            default:
                return AccuChekPairingCardProvider.openDeepLink$lambda$5(this.provider, (UserActionContext) obj);
        }
    }
}
