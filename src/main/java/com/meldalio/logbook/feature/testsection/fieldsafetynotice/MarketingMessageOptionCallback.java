/*
 * Bundles three stateless InAppMessageTestSection helpers behind one Function1, selected by id. It
 * captures nothing, so each call depends only on its argument.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;

public final class MarketingMessageOptionCallback implements Function1 {
    public final int id;

    public MarketingMessageOptionCallback(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a MarketingMessageOption, id 1 a section builder scope, and any other id an
        // item builder scope. The argument must match the id, or the cast throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return InAppMessageTestSection.mapMarketingMessageOption((InAppMessageTestSection.MarketingMessageOption) obj);
            case 1:
                return InAppMessageTestSection.buildOptionsSection((MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope) obj);
            default:
                return InAppMessageTestSection.buildOptionItem((MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope.MultipleChoiceItemBuilderScope) obj);
        }
    }
}
