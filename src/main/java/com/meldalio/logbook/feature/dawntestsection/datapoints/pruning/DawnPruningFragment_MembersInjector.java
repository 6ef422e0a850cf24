/*
 * Dagger members injector that fills the viewModel field of a DawnPruningFragment. create stores
 * the provider, and on every injectMembers call the provider is asked for a value with get, which
 * the static injectViewModel then assigns; it writes the field directly, so the field must be
 * accessible from this package.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.pruning;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DawnPruningFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private DawnPruningFragment_MembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new DawnPruningFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(DawnPruningFragment dawnPruningFragment, RetainedViewModel<DawnPruningViewModel> retainedViewModel) {
        dawnPruningFragment.viewModel = retainedViewModel;
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException for any instance that is not a DawnPruningFragment.
        injectMembers((DawnPruningFragment) instance);
    }

    public void injectMembers(DawnPruningFragment dawnPruningFragment) {
        injectViewModel(dawnPruningFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
