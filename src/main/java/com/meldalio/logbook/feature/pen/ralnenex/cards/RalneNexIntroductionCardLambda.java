/*
 * Binds one of four static RalneNexIntroductionCardProvider helpers to a stored provider as a
 * Kotlin Function1, chosen by the id given at construction. Ids 0 and 2 configure the primary
 * button and the card content builders, while id 1 and the default handle a UserActionContext.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class RalneNexIntroductionCardLambda implements Function1 {
    public final int classId;
    public final RalneNexIntroductionCardProvider provider;

    public RalneNexIntroductionCardLambda(RalneNexIntroductionCardProvider ralneNexIntroductionCardProvider, int i) {
        this.classId = i;
        this.provider = ralneNexIntroductionCardProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        RalneNexIntroductionCardProvider ralneNexIntroductionCardProvider = this.provider;
        switch (i) {
            case 0:
                return RalneNexIntroductionCardProvider.configurePrimaryButton(ralneNexIntroductionCardProvider, (CardButtonBuilder)obj);
            case 1:
                return RalneNexIntroductionCardProvider.onPrimaryButtonClick(ralneNexIntroductionCardProvider, (UserActionContext)obj);
            case 2:
                return RalneNexIntroductionCardProvider.configureCardContent(ralneNexIntroductionCardProvider, (CardContentBuilder)obj);
            // Any id other than 0, 1 and 2 goes to onUserDismiss, so the argument must be a
            // UserActionContext or the cast throws ClassCastException.
            default:
                return RalneNexIntroductionCardProvider.onUserDismiss(ralneNexIntroductionCardProvider, (UserActionContext)obj);
        }
    }
}
