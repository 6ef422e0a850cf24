/*
 * Adapts one TargetRangeUpdateCardProvider to the single-argument Function1 interface used by card
 * builders, so one class can act as the user-action handler, header configurer, button configurer
 * or button-style configurer. Each instance is bound at construction to a provider and a fixed
 * index. invoke forwards its argument to the matching static provider method, cast to the type
 * that method expects, and returns that method's result.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.card;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;

// Shared lambda class; switching_field selects which provider callback runs.
public final class TargetRangeUpdateCardCallback implements Function1 {
    public final int switching_field;
    public final TargetRangeUpdateCardProvider provider;

    public TargetRangeUpdateCardCallback(TargetRangeUpdateCardProvider targetRangeUpdateCardProvider, int i) {
        this.switching_field = i;
        this.provider = targetRangeUpdateCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 3 pick fixed handlers, and any other index, negative ones included, falls
        // to handleSecondaryUserAction. An argument of the wrong type for the chosen branch throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                return TargetRangeUpdateCardProvider.handleUserAction(this.provider, (UserActionContext) obj);
            case 1:
                return TargetRangeUpdateCardProvider.configureHeader(this.provider, (CardHeaderBuilder) obj);
            case 2:
                return TargetRangeUpdateCardProvider.configureButton(this.provider, (CardButtonBuilder) obj);
            case 3:
                return TargetRangeUpdateCardProvider.configureButtonStyle(this.provider, (CardButtonStyleBuilder) obj);
            default:
                return TargetRangeUpdateCardProvider.handleSecondaryUserAction(this.provider, (UserActionContext) obj);
        }
    }
}
