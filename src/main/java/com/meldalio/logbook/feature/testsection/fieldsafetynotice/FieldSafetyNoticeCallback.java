/*
 * Adapts two static InAppMessageTestSection helpers to one Kotlin one-argument function, choosing
 * between them by the id fixed at construction. Both helpers get the captured fragment and section
 * first, then the invoke argument.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;

import java.util.List;

public final class FieldSafetyNoticeCallback implements Function1 {
    public final int id;
    public final Fragment fragment;
    public final InAppMessageTestSection section;

    public FieldSafetyNoticeCallback(Fragment fragment, InAppMessageTestSection section, int i) {
        this.id = i;
        this.fragment = fragment;
        this.section = section;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 treats the argument as a List of selections. Every other id, not only 1, builds the
        // dialog from a builder scope.
        switch (this.id) {
            case 0:
                return InAppMessageTestSection.onOptionsSelected(this.fragment, this.section, (List) obj);
            default:
                return InAppMessageTestSection.buildOptionsDialog(this.fragment, this.section, (MultipleChoiceDialogDataBuilderScope) obj);
        }
    }
}
