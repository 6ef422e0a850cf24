package com.meldalio.logbook.feature.dawntestsection.datapoints.pruning;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

public final class DawnPruningFragment_MembersInjector implements b_2 {
    private final g_2 viewModelProvider;

    private DawnPruningFragment_MembersInjector(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static b_2 create(g_2 viewModelProvider) {
        return new DawnPruningFragment_MembersInjector(viewModelProvider);
    }

    /**
     * This is static so the field can be set without an injector instance. Each call overwrites
     * any view model already assigned.
     */
    public static void injectViewModel(DawnPruningFragment dawnPruningFragment, RetainedViewModel<DawnPruningViewModel> retainedViewModel) {
        dawnPruningFragment.viewModel = retainedViewModel;
    }

    /**
     * This bridges the untyped interface method and throws ClassCastException for anything that is
     * not a DawnPruningFragment.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((DawnPruningFragment) instance);
    }

    public void injectMembers(DawnPruningFragment dawnPruningFragment) {
        injectViewModel(dawnPruningFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
