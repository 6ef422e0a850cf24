/*
 * Routes one Function1 callback to one of six static WeeklyReportsCardProvider handlers, chosen by
 * kind, and always passes the stored provider first and the argument cast to the builder or action
 * context type that the handler takes.
 */
package com.meldalio.logbook.feature.report.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class WeeklyReportsCardLambda implements Function1 {
    public final int kind;
    public final WeeklyReportsCardProvider provider;

    public WeeklyReportsCardLambda(WeeklyReportsCardProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 map to header, button, button style, button action and content; any other
        // value, negatives included, falls through to onCardAction, and an argument of the wrong
        // type for the chosen kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return WeeklyReportsCardProvider.configureHeader(this.provider, (CardHeaderBuilder) obj);
            case 1:
                return WeeklyReportsCardProvider.configureButton(this.provider, (CardButtonBuilder) obj);
            case 2:
                return WeeklyReportsCardProvider.configureButtonStyle(this.provider, (CardButtonStyleBuilder) obj);
            case 3:
                return WeeklyReportsCardProvider.onButtonAction(this.provider, (UserActionContext) obj);
            case 4:
                return WeeklyReportsCardProvider.configureContent(this.provider, (CardContentBuilder) obj);
            default:
                return WeeklyReportsCardProvider.onCardAction(this.provider, (UserActionContext) obj);
        }
    }
}
