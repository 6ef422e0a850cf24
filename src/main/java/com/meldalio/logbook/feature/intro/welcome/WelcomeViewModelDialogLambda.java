/*
 * Binds a WelcomeViewModel to one of two dialog handlers and exposes the pair as a one-argument
 * function. Its argument is cast to AlertDialogData on every invoke.
 */
package com.meldalio.logbook.feature.intro.welcome;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

public final class WelcomeViewModelDialogLambda implements Function1 {
    public final int $r8$classId;
    public final WelcomeViewModel f$0;

    public WelcomeViewModelDialogLambda(WelcomeViewModel viewModel, int classId) {
        this.$r8$classId = classId;
        this.f$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-dialog argument fails with
        // ClassCastException whichever handler is selected.
        AlertDialogData dialog = (AlertDialogData) obj;
        // Only 0 selects handleDialogRequest. Every other id goes to handleDialogUpdate.
        switch (this.$r8$classId) {
            case 0:
                return WelcomeViewModel.handleDialogRequest(this.f$0, dialog);
            default:
                return WelcomeViewModel.handleDialogUpdate(this.f$0, dialog);
        }
    }
}
