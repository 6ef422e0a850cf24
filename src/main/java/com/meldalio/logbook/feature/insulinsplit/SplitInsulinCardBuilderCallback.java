/*
 * Adapts three SplitInsulinCardProvider static methods to Function1, each bound to one provider
 * and one ReadonlyEntry. caseId 0 applies the primary button to a CardButtonBuilder, 1 opens the
 * entry for editing from a UserActionContext, and any other value applies the card content to a
 * CardContentBuilder. The method's result is returned unchanged.
 */
package com.meldalio.logbook.feature.insulinsplit;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class SplitInsulinCardBuilderCallback implements Function1 {
    public final int caseId;
    public final ReadonlyEntry entry;
    public final SplitInsulinCardProvider provider;

    public SplitInsulinCardBuilderCallback(SplitInsulinCardProvider splitInsulinCardProvider, ReadonlyEntry readonlyEntry, int i) {
        this.caseId = i;
        this.provider = splitInsulinCardProvider;
        this.entry = readonlyEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return SplitInsulinCardProvider.applyPrimaryButton(this.provider, this.entry, (CardButtonBuilder) obj);
            case 1:
                return SplitInsulinCardProvider.openEntryForEdit(this.provider, this.entry, (UserActionContext) obj);
            // Any caseId besides 0 and 1 ends here, so the argument must then be a
            // CardContentBuilder or the cast throws.
            default:
                return SplitInsulinCardProvider.applyCardContent(this.provider, this.entry, (CardContentBuilder) obj);
        }
    }
}
