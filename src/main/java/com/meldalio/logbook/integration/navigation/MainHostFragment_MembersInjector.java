/*
 * Injects a RetainedViewModel wrapper into a MainHostFragment's viewModel field. injectMembers
 * pulls the value from the provider and passes the assignment to the static injectViewModel.
 * Callers that already hold a resolved value can call injectViewModel directly.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainHostFragment_MembersInjector implements MembersInjector<MainHostFragment> {
    private final Provider<RetainedViewModel<MainHostViewModel>> viewModelProvider;

    private MainHostFragment_MembersInjector(Provider<RetainedViewModel<MainHostViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MainHostFragment> create(Provider<RetainedViewModel<MainHostViewModel>> viewModelProvider) {
        return new MainHostFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(MainHostFragment mainHostFragment, RetainedViewModel<MainHostViewModel> retainedViewModel) {
        // Assigns straight to the field, so the field must be visible from this package. A second
        // injection overwrites the first.
        mainHostFragment.viewModel = retainedViewModel;
    }

    public void injectMembers(MainHostFragment mainHostFragment) {
        injectViewModel(mainHostFragment, this.viewModelProvider.get());
    }
}
