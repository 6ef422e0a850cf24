/*
 * Adapts six static AccuChekSmartGuideCgmPromotionCardProvider functions to Function1 for use as
 * card builder and user-action callbacks. The provider and a selector are captured at
 * construction, and invoke forwards the provider with the argument, cast per branch, to the
 * selected function.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.card;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

public final class AccuChekSmartGuideCgmPromotionCardHandler implements Function1 {
    /**
     * Selector values are 0 for header, 1 for primary button, 2 for button style, 3 for
     * primary-button click and 4 for content, and any other value routes to onUserDismiss. The
     * numbering differs from the pairing card handler, so selector values cannot be carried over
     * between the two.
     */
    public final int lambdaId;
    public final AccuChekSmartGuideCgmPromotionCardProvider $provider;

    public AccuChekSmartGuideCgmPromotionCardHandler(AccuChekSmartGuideCgmPromotionCardProvider accuChekSmartGuideCgmPromotionCardProvider, int i) {
        this.lambdaId = i;
        this.$provider = accuChekSmartGuideCgmPromotionCardProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        AccuChekSmartGuideCgmPromotionCardProvider accuChekSmartGuideCgmPromotionCardProvider = this.$provider;
        switch (i) {
            case 0:
                return AccuChekSmartGuideCgmPromotionCardProvider.configureHeader(accuChekSmartGuideCgmPromotionCardProvider, (CardHeaderBuilder) obj);
            case 1:
                return AccuChekSmartGuideCgmPromotionCardProvider.configurePrimaryButton(accuChekSmartGuideCgmPromotionCardProvider, (CardButtonBuilder) obj);
            case 2:
                return AccuChekSmartGuideCgmPromotionCardProvider.configureButtonStyle(accuChekSmartGuideCgmPromotionCardProvider, (CardButtonStyleBuilder) obj);
            // Case 3 and the default both cast to UserActionContext, so swapping these two
            // selectors still passes the cast at run time and only changes which action runs.
            case 3:
                return AccuChekSmartGuideCgmPromotionCardProvider.onPrimaryButtonClick(accuChekSmartGuideCgmPromotionCardProvider, (UserActionContext) obj);
            case 4:
                return AccuChekSmartGuideCgmPromotionCardProvider.configureContent(accuChekSmartGuideCgmPromotionCardProvider, (CardContentBuilder) obj);
            default:
                return AccuChekSmartGuideCgmPromotionCardProvider.onUserDismiss(accuChekSmartGuideCgmPromotionCardProvider, (UserActionContext) obj);
        }
    }
}
