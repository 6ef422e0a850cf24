/*
 * Adapts nine no-argument actions to Function0: the index chosen at construction picks one static
 * handler, and the captured target is cast to the type that handler takes. Indexes 0 through 7
 * expect a view model and every other index expects a fragment, so the index and the target must
 * match or invoke throws ClassCastException.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import kotlin.jvm.functions.Function0;

/* No-argument callback; the index selects which lambda body runs on the captured target. */
public final class FixPenEntryViewModelCallback implements Function0 {
    public final int index;
    public final Object target;

    public FixPenEntryViewModelCallback(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each branch returns the handler's result unchanged, so whatever the handler yields is
        // what the caller of invoke receives.
        switch (this.index) {
            case 0:
                return FixPenEntryViewModel.onConfirm((FixPenEntryViewModel) this.target);
            case 1:
                return FixPenEntryViewModel.onCancel((FixPenEntryViewModel) this.target);
            case 2:
                return FixPenEntryViewModel.onDismiss((FixPenEntryViewModel) this.target);
            case 3:
                return FixPenEntryViewModel.onRetry((FixPenEntryViewModel) this.target);
            case 4:
                return FixPenEntryViewModel.onClose((FixPenEntryViewModel) this.target);
            case 5:
                return FixPenEntryViewModel.onSave((FixPenEntryViewModel) this.target);
            case 6:
                return FixPenEntryViewModel.onReset((FixPenEntryViewModel) this.target);
            case 7:
                return FixPenEntryViewModel.onRefresh((FixPenEntryViewModel) this.target);
            default:
                return FixPenEntryFragment$bindExternalEffects$1.onFragmentCallback((FixPenEntryFragment) this.target);
        }
    }
}
