/*
 * Builds the content of a welcome alert dialog as a one-argument function: invoke casts its
 * argument to AlertDialogData and passes it, with the view model stored at construction, to the
 * probing-error or device-offline content builder chosen by the variant.
 */
package com.meldalio.logbook.feature.intro.welcome;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class WelcomeViewModelDialogAction implements Function1 {
    public final int variant;
    public final WelcomeViewModel viewModel;

    public WelcomeViewModelDialogAction(WelcomeViewModel welcomeViewModel, int i) {
        this.variant = i;
        this.viewModel = welcomeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        WelcomeViewModel welcomeViewModel = this.viewModel;
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        // Only 0 picks probing-error content; every other variant yields device-offline content.
        switch (i) {
            case 0:
                return WelcomeViewModel.probingErrorDialogContent$logbook_feature_intro_release(welcomeViewModel, alertDialogData);
            default:
                return WelcomeViewModel.deviceOfflineDialogContent$logbook_feature_intro_release(welcomeViewModel, alertDialogData);
        }
    }
}
