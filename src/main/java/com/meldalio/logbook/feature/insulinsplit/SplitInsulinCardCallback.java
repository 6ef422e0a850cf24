/*
 * Adapts three SplitInsulinCardProvider static methods to Function1 for one provider with no entry
 * bound. caseId 0 fills a CardHeaderBuilder, 1 handles a user dismissing the card from a
 * UserActionContext, and any other value asks whether a ReadonlyEntry can be split. The method's
 * result is returned as is.
 */
package com.meldalio.logbook.feature.insulinsplit;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;

import kotlin.jvm.functions.Function1;

public final class SplitInsulinCardCallback implements Function1 {
    public final int caseId;
    public final SplitInsulinCardProvider provider;

    public SplitInsulinCardCallback(SplitInsulinCardProvider splitInsulinCardProvider, int i) {
        this.caseId = i;
        this.provider = splitInsulinCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return SplitInsulinCardProvider.applyCardHeader(this.provider, (CardHeaderBuilder) obj);
            case 1:
                return SplitInsulinCardProvider.onCardUserDismiss(this.provider, (UserActionContext) obj);
            default:
                return SplitInsulinCardProvider.isEntrySplittable(this.provider, (ReadonlyEntry) obj);
        }
    }
}
