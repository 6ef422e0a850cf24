/*
 * Routes six different card-building callbacks of ImprovementConsentCardProvider through one
 * Function1 class. Each instance captures the provider and a variant number. invoke casts its
 * single argument to the builder or context type that the chosen static method expects and
 * forwards it together with the provider. The caller must pair each variant with an argument of
 * the matching type, or the cast throws ClassCastException.
 */
package com.meldalio.logbook.feature.improvementconsent;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class ImprovementConsentCardLambda implements Function1 {
    /**
     * 0 to 4 select buildContentLambda, buildPrimaryActionLambda, styleButtonLambda,
     * buildSecondaryActionLambda and buildHeaderLambda in that order; any other value selects
     * buildButtonLambda.
     */
    public final int variant;
    public final ImprovementConsentCardProvider provider;

    public ImprovementConsentCardLambda(ImprovementConsentCardProvider improvementConsentCardProvider, int i) {
        this.variant = i;
        this.provider = improvementConsentCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ImprovementConsentCardProvider improvementConsentCardProvider = this.provider;
        switch (this.variant) {
            case 0:
                return ImprovementConsentCardProvider.buildContentLambda(improvementConsentCardProvider, (CardContentBuilder) obj);
            case 1:
                // Variants 1 and 3 both take a UserActionContext, so mixing up those two variant
                // numbers raises no cast error and silently runs the other action.
                return ImprovementConsentCardProvider.buildPrimaryActionLambda(improvementConsentCardProvider, (UserActionContext) obj);
            case 2:
                return ImprovementConsentCardProvider.styleButtonLambda(improvementConsentCardProvider, (CardButtonStyleBuilder) obj);
            case 3:
                return ImprovementConsentCardProvider.buildSecondaryActionLambda(improvementConsentCardProvider, (UserActionContext) obj);
            case 4:
                return ImprovementConsentCardProvider.buildHeaderLambda(improvementConsentCardProvider, (CardHeaderBuilder) obj);
            default:
                return ImprovementConsentCardProvider.buildButtonLambda(improvementConsentCardProvider, (CardButtonBuilder) obj);
        }
    }
}
