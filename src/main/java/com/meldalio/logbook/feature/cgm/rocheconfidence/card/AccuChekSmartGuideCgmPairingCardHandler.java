/*
 * Adapts six static AccuChekSmartGuideCgmPairingCardProvider functions to Function1 so they can be
 * passed as card configuration and user-action callbacks. Each instance captures the provider and
 * a selector. invoke passes the provider and the argument, cast to the type that branch needs, to
 * the chosen function.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.card;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

public final class AccuChekSmartGuideCgmPairingCardHandler implements Function1 {
    /**
     * Selector values are 0 for content, 1 for dismiss, 2 for header, 3 for primary button and 4
     * for button style, and any other value, negatives included, routes to onConnectClick.
     */
    public final int lambdaId;
    public final AccuChekSmartGuideCgmPairingCardProvider $provider;

    public AccuChekSmartGuideCgmPairingCardHandler(AccuChekSmartGuideCgmPairingCardProvider accuChekSmartGuideCgmPairingCardProvider, int i) {
        this.lambdaId = i;
        this.$provider = accuChekSmartGuideCgmPairingCardProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        AccuChekSmartGuideCgmPairingCardProvider accuChekSmartGuideCgmPairingCardProvider = this.$provider;
        // Case 1 and the default both cast to UserActionContext, so picking the wrong one of these
        // two still runs without a cast error, while every other case needs a different builder
        // type.
        switch (i) {
            case 0:
                return AccuChekSmartGuideCgmPairingCardProvider.configureContent$lambda$0(accuChekSmartGuideCgmPairingCardProvider, (CardContentBuilder) obj);
            case 1:
                return AccuChekSmartGuideCgmPairingCardProvider.onUserDismiss$lambda$2(accuChekSmartGuideCgmPairingCardProvider, (UserActionContext) obj);
            case 2:
                return AccuChekSmartGuideCgmPairingCardProvider.configureHeader$lambda$3(accuChekSmartGuideCgmPairingCardProvider, (CardHeaderBuilder) obj);
            case 3:
                return AccuChekSmartGuideCgmPairingCardProvider.configurePrimaryButton$lambda$5(accuChekSmartGuideCgmPairingCardProvider, (CardButtonBuilder) obj);
            case 4:
                return AccuChekSmartGuideCgmPairingCardProvider.configureButtonStyle$lambda$6(accuChekSmartGuideCgmPairingCardProvider, (CardButtonStyleBuilder) obj);
            default:
                return AccuChekSmartGuideCgmPairingCardProvider.onConnectClick$lambda$7(accuChekSmartGuideCgmPairingCardProvider, (UserActionContext) obj);
        }
    }
}
