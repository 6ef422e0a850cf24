/*
 * Supplies a ManualsFragment with its view model wrapper. The injector holds one Provider, and
 * each injectMembers call fetches a value from it and assigns it to the fragment's viewModel field
 * through the static injectViewModel.
 */
package com.meldalio.logbook.feature.manual;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ManualsFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private ManualsFragment_MembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new ManualsFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(ManualsFragment manualsFragment, RetainedViewModel<ManualsViewModel> retainedViewModel) {
        manualsFragment.viewModel = retainedViewModel;
    }

    /**
     * The untyped overload casts its argument, so passing anything other than a ManualsFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ManualsFragment) instance);
    }

    public void injectMembers(ManualsFragment manualsFragment) {
        injectViewModel(manualsFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
