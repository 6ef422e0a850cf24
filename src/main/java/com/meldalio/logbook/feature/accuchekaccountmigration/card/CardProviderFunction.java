/*
 * Lets one Function1 class stand in for six lambda bodies of AccuChekAccountMigrationCardProvider.
 * caseId picks the static helper that invoke forwards to, and the stored provider is passed as
 * that helper's first argument.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class CardProviderFunction implements Function1 {
    public final int caseId;
    public final AccuChekAccountMigrationCardProvider provider;

    /**
     * Values 0 to 4 select the named cases. Any other value, negative ones included, falls to the
     * default branch and runs buildPrimaryButton$lambda$5.
     */
    public CardProviderFunction(AccuChekAccountMigrationCardProvider accuChekAccountMigrationCardProvider, int i) {
        this.caseId = i;
        this.provider = accuChekAccountMigrationCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller must pass the type each branch casts to. For example, an instance built with
        // caseId 1 must be invoked with a UserActionContext, or the cast throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                return AccuChekAccountMigrationCardProvider.buildButtonStyle$lambda$4(this.provider, (CardButtonStyleBuilder) obj);
            case 1:
                return AccuChekAccountMigrationCardProvider.onPrimaryClick$lambda$0(this.provider, (UserActionContext) obj);
            case 2:
                return AccuChekAccountMigrationCardProvider.buildContent$lambda$3(this.provider, (CardContentBuilder) obj);
            case 3:
                return AccuChekAccountMigrationCardProvider.onUserDismiss$lambda$1(this.provider, (UserActionContext) obj);
            case 4:
                return AccuChekAccountMigrationCardProvider.buildHeader$lambda$2(this.provider, (CardHeaderBuilder) obj);
            default:
                return AccuChekAccountMigrationCardProvider.buildPrimaryButton$lambda$5(this.provider, (CardButtonBuilder) obj);
        }
    }
}
