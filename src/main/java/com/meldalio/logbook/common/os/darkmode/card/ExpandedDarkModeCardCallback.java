/*
 * Lets one Function1 class stand in for six card-building callbacks. Each one forwards to a static
 * helper on ExpandedDarkModeWarningCardProvider. The constructor fixes a selector number and the
 * provider instance. Each invoke call uses that selector to pick the helper, casts the argument to
 * the builder or context type that helper takes, and returns the helper's result. The selector
 * never changes after construction, so an instance always reaches the same helper.
 */
package com.meldalio.logbook.common.os.darkmode.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class ExpandedDarkModeCardCallback implements Function1 {
    /**
     * Selector read by invoke: 0 to 4 pick the matching cases, and any other value, including
     * negatives, takes the default branch.
     */
    public final int classId;
    public final ExpandedDarkModeWarningCardProvider provider;

    public ExpandedDarkModeCardCallback(ExpandedDarkModeWarningCardProvider expandedDarkModeWarningCardProvider, int i) {
        this.classId = i;
        this.provider = expandedDarkModeWarningCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        ExpandedDarkModeWarningCardProvider expandedDarkModeWarningCardProvider = this.provider;
        // The argument must suit the selector; for example, an instance built with 2 must receive
        // a CardContentBuilder, or the cast throws ClassCastException before any helper runs.
        switch (i) {
            case 0:
                return ExpandedDarkModeWarningCardProvider.configureHeader$lambda$1(expandedDarkModeWarningCardProvider, (CardHeaderBuilder) obj);
            case 1:
                return ExpandedDarkModeWarningCardProvider.getInputCardConfiguration$lambda$0(expandedDarkModeWarningCardProvider, (CardButtonBuilder) obj);
            case 2:
                return ExpandedDarkModeWarningCardProvider.configureContent$lambda$4(expandedDarkModeWarningCardProvider, (CardContentBuilder) obj);
            case 3:
                return ExpandedDarkModeWarningCardProvider.getInputCardConfiguration$lambda$1(expandedDarkModeWarningCardProvider, (UserActionContext) obj);
            case 4:
                return ExpandedDarkModeWarningCardProvider.configureForCompactCard$lambda$8$lambda$7(expandedDarkModeWarningCardProvider, (CardButtonStyleBuilder) obj);
            default:
                return ExpandedDarkModeWarningCardProvider.configurePrimaryButton$lambda$3(expandedDarkModeWarningCardProvider, (UserActionContext) obj);
        }
    }
}
