/*
 * Binds a WelcomeViewModel to one of four action handlers and exposes the pair as a no-argument
 * function. The handler is picked on every invoke by the integer given at construction.
 */
package com.meldalio.logbook.feature.intro.welcome;

import kotlin.jvm.functions.Function0;

public final class WelcomeViewModelActionLambda implements Function0 {
    public final int $r8$classId;
    public final WelcomeViewModel f$0;

    public WelcomeViewModelActionLambda(WelcomeViewModel viewModel, int classId) {
        this.$r8$classId = classId;
        this.f$0 = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 map to the primary, secondary and dismiss handlers. Any other value,
        // including out-of-range ones, reaches handleCancelAction.
        switch (this.$r8$classId) {
            case 0:
                return WelcomeViewModel.handlePrimaryAction(this.f$0);
            case 1:
                return WelcomeViewModel.handleSecondaryAction(this.f$0);
            case 2:
                return WelcomeViewModel.handleDismissAction(this.f$0);
            default:
                return WelcomeViewModel.handleCancelAction(this.f$0);
        }
    }
}
