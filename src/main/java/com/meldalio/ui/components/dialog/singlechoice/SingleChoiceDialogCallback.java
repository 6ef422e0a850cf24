/*
 * Wraps one of three static SingleChoiceDialogFragment callbacks in a Kotlin Function1, fixing the
 * fragment and dialog data at construction so only the per-call argument changes. The kind field
 * picks the target: 0 forwards an Integer to selectItem, 1 forwards a SpringButton to
 * bindPrimaryButton, and any other value forwards a SpringButton to bindSecondaryButton.
 */
package com.meldalio.ui.components.dialog.singlechoice;

import com.meldalio.resources.styles.button.SpringButton;

import kotlin.jvm.functions.Function1;

public final class SingleChoiceDialogCallback implements Function1 {

    // Selects which fragment callback is invoked
    public final int kind;
    public final SingleChoiceDialogFragment fragment;
    public final SingleChoiceDialogData data;

    public SingleChoiceDialogCallback(SingleChoiceDialogFragment singleChoiceDialogFragment, SingleChoiceDialogData singleChoiceDialogData, int i) {
        this.kind = i;
        this.fragment = singleChoiceDialogFragment;
        data = singleChoiceDialogData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's cast must match kind; for example, passing a SpringButton when kind is 0
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SingleChoiceDialogFragment.selectItem(this.fragment, this.data, (Integer) obj);
            case 1:
                return SingleChoiceDialogFragment.bindPrimaryButton(this.fragment, this.data, (SpringButton) obj);
            // Every kind other than 0 or 1 lands here, so both 2 and -1 bind the secondary button.
            default:
                return SingleChoiceDialogFragment.bindSecondaryButton(this.fragment, this.data, (SpringButton) obj);
        }
    }
}
