package com.meldalio.logbook.feature.dawntestsection.datapoints.sync;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * This sets LorneLinFragment.viewModel and leaves the rest of the fragment untouched.
 */
public final class LorneLinFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private LorneLinFragment_MembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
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
