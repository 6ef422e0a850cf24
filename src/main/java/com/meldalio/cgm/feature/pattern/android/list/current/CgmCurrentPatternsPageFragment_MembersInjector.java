/*
 * Fills the current-patterns page fragment's viewModel field from a Dagger provider. create keeps
 * the one provider, and each injectMembers call reads one value from it and passes it to the
 * static setter, which assigns the fragment's field directly.
 */
package com.meldalio.cgm.feature.pattern.android.list.current;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmCurrentPatternsPageFragment_MembersInjector implements MembersInjector<CgmCurrentPatternsPageFragment> {
    private final Provider<RetainedViewModel<CgmCurrentPatternsPageViewModel>> viewModelProvider;

    private CgmCurrentPatternsPageFragment_MembersInjector(Provider<RetainedViewModel<CgmCurrentPatternsPageViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CgmCurrentPatternsPageFragment> create(Provider<RetainedViewModel<CgmCurrentPatternsPageViewModel>> viewModelProvider) {
        return new CgmCurrentPatternsPageFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(CgmCurrentPatternsPageFragment instance, RetainedViewModel<CgmCurrentPatternsPageViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(CgmCurrentPatternsPageFragment instance) {
        // The provider is read once per injection, so injecting the same fragment twice overwrites
        // the field with whatever the provider returns the second time.
        injectViewModel(instance, viewModelProvider.get());
    }
}
