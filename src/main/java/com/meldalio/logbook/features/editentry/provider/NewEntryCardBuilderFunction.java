/*
 * Captures a NewEntryCardProvider so that six createCard helper bodies can each be passed around
 * as a Function1. The variant chooses the helper and the type its single argument is cast to:
 * CardButtonStyleBuilder for 0, UserActionContext for 1 and 3, CardContentBuilder for 2,
 * CardHeaderBuilder for 4, and CardButtonBuilder for every other value.
 */
package com.meldalio.logbook.features.editentry.provider;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

public final class NewEntryCardBuilderFunction implements Function1 {
    public final int variant;
    public final NewEntryCardProvider provider;

    public NewEntryCardBuilderFunction(NewEntryCardProvider newEntryCardProvider, int variant) {
        this.variant = variant;
        this.provider = newEntryCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument's type does not match the variant, ClassCastException is thrown before
        // the helper runs. Any value below 0 or above 4 takes the CardButtonBuilder route.
        switch (this.variant) {
            case 0:
                return NewEntryCardProvider.createCard$lambda$18$lambda$17(this.provider, (CardButtonStyleBuilder) obj);
            case 1:
                return NewEntryCardProvider.createCard$lambda$18$lambda$15(this.provider, (UserActionContext) obj);
            case 2:
                return NewEntryCardProvider.createCard$lambda$18$lambda$14(this.provider, (CardContentBuilder) obj);
            case 3:
                return NewEntryCardProvider.createCard$lambda$8$lambda$6(this.provider, (UserActionContext) obj);
            case 4:
                return NewEntryCardProvider.createCard$lambda$18$lambda$13(this.provider, (CardHeaderBuilder) obj);
            default:
                return NewEntryCardProvider.createCard$lambda$18$lambda$16(this.provider, (CardButtonBuilder) obj);
        }
    }
}
