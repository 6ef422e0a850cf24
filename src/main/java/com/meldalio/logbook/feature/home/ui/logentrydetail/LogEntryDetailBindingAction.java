/*
 * Adapts two LogEntryDetailFragment actions to a no-argument Kotlin function, chosen by kind: 0
 * dismisses the deletion dialog through the bindExternalEffects helper, and any other value builds
 * the fragment's adapter.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import kotlin.jvm.functions.Function0;

public final class LogEntryDetailBindingAction implements Function0 {
    public final int kind;
    public final LogEntryDetailFragment fragment;

    public LogEntryDetailBindingAction(LogEntryDetailFragment logEntryDetailFragment, int i) {
        this.kind = i;
        this.fragment = logEntryDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, negatives included, falls through to createAdapter.
        switch (this.kind) {
            case 0:
                return LogEntryDetailFragment$bindExternalEffects$1.dismissDeletionDialogAndNotify(this.fragment);
            default:
                return LogEntryDetailFragment.createAdapter(this.fragment);
        }
    }
}
