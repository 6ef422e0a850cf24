/*
 * Injects the retained view model wrapper into the past-patterns page fragment, in the same way as
 * the current-page injector. create stores the single provider, and injectMembers reads it and
 * writes the fragment's viewModel field through injectViewModel.
 */
package com.meldalio.cgm.feature.pattern.android.list.past;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmPastPatternsPageFragment_MembersInjector implements MembersInjector<CgmPastPatternsPageFragment> {
    private final Provider<RetainedViewModel<CgmPastPatternsPageViewModel>> viewModelProvider;

    private CgmPastPatternsPageFragment_MembersInjector(Provider<RetainedViewModel<CgmPastPatternsPageViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CgmPastPatternsPageFragment> create(Provider<RetainedViewModel<CgmPastPatternsPageViewModel>> viewModelProvider) {
        return new CgmPastPatternsPageFragment_MembersInjector(viewModelProvider);
    }

    /**
     * This setter is static so a component can set the field with a value it already holds. It
     * assigns the field directly and performs no checks.
     */
    public static void injectViewModel(CgmPastPatternsPageFragment instance, RetainedViewModel<CgmPastPatternsPageViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(CgmPastPatternsPageFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
