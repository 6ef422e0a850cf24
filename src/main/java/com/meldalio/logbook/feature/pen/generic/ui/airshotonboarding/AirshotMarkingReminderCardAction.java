/*
 * Routes six card-building and user-action callbacks of AirshotMarkingReminderCardProvider through
 * one Function1 class. Each instance holds the provider and a variant code, and invoke passes the
 * provider plus the cast argument to the matching static method. The argument type must match the
 * variant, since each case casts to a different builder or to UserActionContext.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

public final class AirshotMarkingReminderCardAction implements Function1 {
    public final AirshotMarkingReminderCardProvider cardProvider;
    // Selects which card builder step or action this instance runs.
    public final int variant;

    public AirshotMarkingReminderCardAction(AirshotMarkingReminderCardProvider airshotMarkingReminderCardProvider, int i) {
        this.variant = i;
        this.cardProvider = airshotMarkingReminderCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 4 map to button style, primary action, content, secondary action and
        // header; any other value, not only 5, builds the button.
        return switch (this.variant) {
            case 0 -> AirshotMarkingReminderCardProvider.buildButtonStyle(this.cardProvider, (CardButtonStyleBuilder) obj);
            case 1 -> AirshotMarkingReminderCardProvider.onPrimaryUserAction(this.cardProvider, (UserActionContext) obj);
            case 2 -> AirshotMarkingReminderCardProvider.buildContent(this.cardProvider, (CardContentBuilder) obj);
            case 3 -> AirshotMarkingReminderCardProvider.onSecondaryUserAction(this.cardProvider, (UserActionContext) obj);
            case 4 -> AirshotMarkingReminderCardProvider.buildHeader(this.cardProvider, (CardHeaderBuilder) obj);
            default -> AirshotMarkingReminderCardProvider.buildButton(this.cardProvider, (CardButtonBuilder) obj);
        };
    }
}
