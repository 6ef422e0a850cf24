/*
 * Turns the welcome view model's dialog buttons into zero-argument functions: the
 * construction-time variant selects retry or dismiss for either the probing-error dialog or the
 * device-offline dialog, and invoke forwards to the matching WelcomeViewModel action with the
 * stored view model.
 */
package com.meldalio.logbook.feature.intro.welcome;

import kotlin.jvm.functions.Function0;

public final class WelcomeViewModelAction implements Function0 {
    public final int variant;
    public final WelcomeViewModel viewModel;

    public WelcomeViewModelAction(WelcomeViewModel welcomeViewModel, int i) {
        this.variant = i;
        this.viewModel = welcomeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        WelcomeViewModel welcomeViewModel = this.viewModel;
        // Even variants retry and odd ones dismiss; 0 and 1 cover probing errors, 2 and the
        // default cover the offline device, so any unlisted value such as 7 also dismisses the
        // offline dialog.
        switch (i) {
            case 0:
                return WelcomeViewModel.probingErrorRetryAction$logbook_feature_intro_release(welcomeViewModel);
            case 1:
                return WelcomeViewModel.probingErrorDismissAction$logbook_feature_intro_release(welcomeViewModel);
            case 2:
                return WelcomeViewModel.deviceOfflineRetryAction$logbook_feature_intro_release(welcomeViewModel);
            default:
                return WelcomeViewModel.deviceOfflineDismissAction$logbook_feature_intro_release(welcomeViewModel);
        }
    }
}
