/*
 * Packs seven of the view model's currentState lambdas into one Kotlin Function1 class. Each
 * handler is an instance that holds the view model and an index, and the index picks both the
 * lambda and the type the argument is cast to.
 */
package com.meldalio.logbook.feature.settings.account;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

/** Forwards to one of the view model's handlers, selected by {@code index}. */
public final class SettingsAccountPageViewModelCallback implements Function1 {
    public final int index;
    public final SettingsAccountPageViewModel viewModel;

    public SettingsAccountPageViewModelCallback(SettingsAccountPageViewModel settingsAccountPageViewModel, int i) {
        this.index = i;
        this.viewModel = settingsAccountPageViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 and 1 take a LocalDate, while 2 through 5 and every other value take a String.
        // For example, index 6 and index 9 both reach lambda$18, and a String passed to index 0
        // throws ClassCastException.
        switch (index) {
            case 0:
                return SettingsAccountPageViewModel.currentState$lambda$12(this.viewModel, (LocalDate) obj);
            case 1:
                return SettingsAccountPageViewModel.currentState$lambda$13(this.viewModel, (LocalDate) obj);
            case 2:
                return SettingsAccountPageViewModel.currentState$lambda$14(this.viewModel, (String) obj);
            case 3:
                return SettingsAccountPageViewModel.currentState$lambda$15(this.viewModel, (String) obj);
            case 4:
                return SettingsAccountPageViewModel.currentState$lambda$16(this.viewModel, (String) obj);
            case 5:
                return SettingsAccountPageViewModel.currentState$lambda$17(this.viewModel, (String) obj);
            default:
                return SettingsAccountPageViewModel.currentState$lambda$18(this.viewModel, (String) obj);
        }
    }
}
