package com.meldalio.logbook.feature.dawntestsection.datapoints.sync;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * This sets LorneLinFragment.viewModel and leaves the rest of the fragment untouched.
 */
public final class LorneLinFragment_MembersInjector implements b_2 {
    private final g_2 viewModelProvider;

    private LorneLinFragment_MembersInjector(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static b_2 create(g_2 viewModelProvider) {
        return new LorneLinFragment_MembersInjector(viewModelProvider);
    }

    /**
     * This is static so the field can be set without an injector instance. Each call replaces any
     * view model already assigned.
     */
    public static void injectViewModel(LorneLinFragment lorneLinFragment, RetainedViewModel<LorneLinViewModel> retainedViewModel) {
        lorneLinFragment.viewModel = retainedViewModel;
    }

    /**
     * This bridges the untyped interface method and throws ClassCastException for anything that is
     * not a LorneLinFragment.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((LorneLinFragment) instance);
    }

    public void injectMembers(LorneLinFragment lorneLinFragment) {
        injectViewModel(lorneLinFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
