/*
 * Routes one-argument calls from the dark mode warning card's header, button, style and content
 * builders and its action handlers to static methods on ExpandedDarkModeWarningCardProvider. Each
 * call passes the stored provider plus the argument, cast to the type that method expects. The
 * integer given at construction fixes which method runs, so one class serves six different
 * callbacks.
 */
package com.meldalio.logbook.common.os.darkmode.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

// Shared function object for the card provider's lambdas; the selector picks which one runs.
public final class ExpandedDarkModeWarningCardDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 4 pick a named branch; every other value, including negatives, falls through to
     * onCardAction.
     */
    public final int selector;
    public final ExpandedDarkModeWarningCardProvider provider;

    public ExpandedDarkModeWarningCardDispatcher(ExpandedDarkModeWarningCardProvider provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument of the wrong type fails at its cast with ClassCastException, while null
        // passes any cast and reaches the provider method unchanged.
        switch (selector) {
            case 0: return ExpandedDarkModeWarningCardProvider.buildHeader(provider, (CardHeaderBuilder) p1);
            case 1: return ExpandedDarkModeWarningCardProvider.buildButton(provider, (CardButtonBuilder) p1);
            case 2: return ExpandedDarkModeWarningCardProvider.buildContent(provider, (CardContentBuilder) p1);
            case 3: return ExpandedDarkModeWarningCardProvider.onButtonAction(provider, (UserActionContext) p1);
            case 4: return ExpandedDarkModeWarningCardProvider.buildButtonStyle(provider, (CardButtonStyleBuilder) p1);
            default: return ExpandedDarkModeWarningCardProvider.onCardAction(provider, (UserActionContext) p1);
        }
    }
}
