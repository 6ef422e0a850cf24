/*
 * Wraps three stateless callbacks used while building the marketing configuration dialog as Kotlin
 * Function1 objects. Only the kind value is stored, and it picks which static function of
 * InAppMessageTestSection receives obj.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;

import kotlin.jvm.functions.Function1;

public final class InAppMessageOptionLambda implements Function1 {
    public final int kind;

    public InAppMessageOptionLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a MarketingMessageOption, kind 1 a MultipleChoiceSectionBuilderScope, and
        // kind 2 or any other value a MultipleChoiceItemBuilderScope. Passing any other type
        // throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return InAppMessageTestSection.buildMarketingConfigDialog$lambda$12$lambda$11((InAppMessageTestSection.MarketingMessageOption) obj);
            case 1:
                return InAppMessageTestSection.buildMarketingConfigDialog$lambda$12$lambda$6$addOptionsSection$lambda$4((MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope) obj);
            default:
                return InAppMessageTestSection.buildMarketingConfigDialog$lambda$12$lambda$6$addOptionsSection$lambda$1$addMarketingOptionItems$lambda$0((MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope.MultipleChoiceItemBuilderScope) obj);
        }
    }
}
