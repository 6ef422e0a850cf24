/*
 * Lets one Function1 class stand in for six card-building callbacks of a provider, chosen by the
 * integer id fixed at construction. On each invoke the argument is cast to the builder or context
 * type that the chosen callback expects, and it is passed on together with the stored provider.
 * Ids 0 to 4 each name one callback, and any other id falls through to the primary-button
 * callback.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the provider's card-building callbacks, selected by id.
public final class CardBuilderRouter implements Function1 {
    /**
     * Read on every invoke and never validated, so an out-of-range value such as 7 routes to the
     * primary-button callback.
     */
    public final int id;
    public final RocheDiabetesCarePlatformCardProvider provider;

    public CardBuilderRouter(RocheDiabetesCarePlatformCardProvider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each branch casts p0 without a check, so an argument of the wrong type for the chosen id
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                return RocheDiabetesCarePlatformCardProvider.applyButtonStyle$lambda$8(this.provider, (CardButtonStyleBuilder) p0);
            case 1:
                return RocheDiabetesCarePlatformCardProvider.applyHeader$lambda$6$lambda$5(this.provider, (UserActionContext) p0);
            case 2:
                return RocheDiabetesCarePlatformCardProvider.applyCardContent$lambda$13(this.provider, (CardContentBuilder) p0);
            case 3:
                return RocheDiabetesCarePlatformCardProvider.applyCardContent$lambda$15$lambda$14(this.provider, (UserActionContext) p0);
            case 4:
                return RocheDiabetesCarePlatformCardProvider.applyHeader$lambda$6$lambda$2(this.provider, (CardHeaderBuilder) p0);
            default:
                return RocheDiabetesCarePlatformCardProvider.applyPrimaryButton$lambda$11$lambda$10(this.provider, (CardButtonBuilder) p0);
        }
    }
}
