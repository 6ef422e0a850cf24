/*
 * Adapts three static MultipleChoiceDialogFragment callbacks to one Kotlin Function1 type. It
 * picks a callback by kind on each invoke and passes along the stored fragment and dialog data.
 */
package com.meldalio.ui.components.dialog.multiplechoice;

import com.meldalio.resources.styles.button.SpringButton;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MultipleChoiceDialogHandler implements Function1 {

    // Selects which fragment callback invoke forwards to.
    public final int kind;
    public final MultipleChoiceDialogData data;
    public final MultipleChoiceDialogFragment fragment;

    /**
     * Always sets kind 0, the selection-change callback.
     */
    public MultipleChoiceDialogHandler(MultipleChoiceDialogData data, MultipleChoiceDialogFragment multipleChoiceDialogFragment) {
        this.kind = 0;
        this.data = data;
        this.fragment = multipleChoiceDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a List argument and every other kind expects a SpringButton; an argument
        // of another type fails the cast with ClassCastException. Any kind other than 0 or 1 goes
        // to the secondary-button callback.
        switch (this.kind) {
            case 0:
                return MultipleChoiceDialogFragment.onSelectionChanged(this.data, this.fragment, (List) obj);
            case 1:
                return MultipleChoiceDialogFragment.applyPrimaryButton(this.fragment, this.data, (SpringButton) obj);
            default:
                return MultipleChoiceDialogFragment.applySecondaryButton(this.fragment, this.data, (SpringButton) obj);
        }
    }

    public MultipleChoiceDialogHandler(MultipleChoiceDialogFragment fragment, MultipleChoiceDialogData data, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }
}
