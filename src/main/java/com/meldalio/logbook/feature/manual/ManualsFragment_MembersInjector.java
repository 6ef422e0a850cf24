package com.meldalio.logbook.feature.manual;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import vt.b_2;

import wt.g_2;

public final class ManualsFragment_MembersInjector implements b_2 {
    private final g_2 viewModelProvider;

    private ManualsFragment_MembersInjector(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static b_2 create(g_2 viewModelProvider) {
        return new ManualsFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(ManualsFragment manualsFragment, RetainedViewModel<ManualsViewModel> retainedViewModel) {
        manualsFragment.viewModel = retainedViewModel;
    }

    /**
     * Anything other than a ManualsFragment fails the cast with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ManualsFragment) instance);
    }

    /**
     * Each call asks the provider through get() again, so the fragment gets whatever instance the
     * provider hands out at injection time.
     */
    public void injectMembers(ManualsFragment manualsFragment) {
        injectViewModel(manualsFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
