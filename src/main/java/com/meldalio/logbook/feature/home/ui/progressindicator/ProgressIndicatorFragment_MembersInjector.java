/*
 * Dagger members injector that fills the viewModel field of a ProgressIndicatorFragment with a
 * RetainedViewModel taken from a provider. The untyped injectMembers casts its argument and defers
 * to the typed overload, which reads the provider and calls injectViewModel.
 */
package com.meldalio.logbook.feature.home.ui.progressindicator;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ProgressIndicatorFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private ProgressIndicatorFragment_MembersInjector(Provider viewModel) {
        this.viewModelProvider = viewModel;
    }

    public static MembersInjector create(Provider viewModel) {
        return new ProgressIndicatorFragment_MembersInjector(viewModel);
    }

    /**
     * The field is written directly, so it must be reachable from this package. The method can
     * also set a value by hand without any injector.
     */
    public static void injectViewModel(ProgressIndicatorFragment progressIndicatorFragment, RetainedViewModel<ProgressIndicatorViewModel> retainedViewModel) {
        progressIndicatorFragment.viewModel = retainedViewModel;
    }

    public void injectMembers(Object obj) {
        injectMembers((ProgressIndicatorFragment) obj);
    }

    public void injectMembers(ProgressIndicatorFragment progressIndicatorFragment) {
        // Each injection reads the provider once. Passing anything other than a
        // ProgressIndicatorFragment to the untyped overload throws ClassCastException.
        injectViewModel(progressIndicatorFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
