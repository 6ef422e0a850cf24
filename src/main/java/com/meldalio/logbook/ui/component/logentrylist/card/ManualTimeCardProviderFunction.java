/*
 * Wraps one of four ManualTimeCardProvider lambda bodies as a Kotlin Function1, so a single class
 * can be handed to the card builders for the header, content, primary button and learn-more click.
 * The provider reference and the selector are fixed when the object is built.
 */
package com.meldalio.logbook.ui.component.logentrylist.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class ManualTimeCardProviderFunction implements Function1 {
    // Selects which of the provider's lambda bodies invoke runs.
    public final int classId;
    public final ManualTimeCardProvider provider;

    public ManualTimeCardProviderFunction(ManualTimeCardProvider manualTimeCardProvider, int i) {
        this.classId = i;
        this.provider = manualTimeCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 pick the learn-more, content and header bodies. Any other id, negative or
        // above 2, falls to the primary button, and obj must match that branch's cast or a
        // ClassCastException follows.
        switch (this.classId) {
            case 0:
                return ManualTimeCardProvider.onLearnMoreClick$lambda$1(this.provider, (UserActionContext) obj);
            case 1:
                return ManualTimeCardProvider.configureContent$lambda$2(this.provider, (CardContentBuilder) obj);
            case 2:
                return ManualTimeCardProvider.configureHeader$lambda$0(this.provider, (CardHeaderBuilder) obj);
            default:
                return ManualTimeCardProvider.configurePrimaryButton$lambda$3(this.provider, (CardButtonBuilder) obj);
        }
    }
}
