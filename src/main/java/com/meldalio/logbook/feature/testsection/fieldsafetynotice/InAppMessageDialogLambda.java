/*
 * Adapts two marketing-message callbacks of InAppMessageTestSection to Kotlin's Function1. Each
 * object carries the Fragment and the section those callbacks need, and the kind value picks which
 * static function runs.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import androidx.fragment.app.Fragment;

import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class InAppMessageDialogLambda implements Function1 {
    public final int kind;
    public final Fragment fragment;
    public final InAppMessageTestSection section;

    public InAppMessageDialogLambda(Fragment fragment, InAppMessageTestSection inAppMessageTestSection, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.section = inAppMessageTestSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 treats obj as the List of selected options and calls
        // onMarketingOptionsSelected$lambda$10. Any other kind treats obj as a
        // MultipleChoiceDialogDataBuilderScope and calls buildMarketingConfigDialog$lambda$12. An
        // argument of the wrong type fails at the cast.
        switch (this.kind) {
            case 0:
                return InAppMessageTestSection.onMarketingOptionsSelected$lambda$10(this.fragment, this.section, (List) obj);
            default:
                return InAppMessageTestSection.buildMarketingConfigDialog$lambda$12(this.fragment, this.section, (MultipleChoiceDialogDataBuilderScope) obj);
        }
    }
}
