package com.meldalio.cgm.feature.nightlow.android.enable.success;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * Sets the viewModel and argsProvider fields of NightLowEnableSuccessFragment.
 */
public final class NightLowEnableSuccessFragment_MembersInjector implements b_2 {
    private final g_2 argsProvider;
    private final g_2 viewModelProvider;

    private NightLowEnableSuccessFragment_MembersInjector(g_2 viewModelProvider, g_2 argsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.argsProvider = argsProvider;
    }

    /**
     * Order is view model, then args. Both parameters share one type, so a swap compiles and only
     * fails at the casts in injectMembers.
     */
    public static b_2 create(g_2 viewModelProvider, g_2 argsProvider) {
        return new NightLowEnableSuccessFragment_MembersInjector(viewModelProvider, argsProvider);
    }

    /**
     * Passing anything but a NightLowEnableSuccessFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((NightLowEnableSuccessFragment) instance);
    }

    public void injectMembers(NightLowEnableSuccessFragment nightLowEnableSuccessFragment) {
        injectViewModel(nightLowEnableSuccessFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectArgsProvider(nightLowEnableSuccessFragment, (DestinationArgsProvider) this.argsProvider.get());
    }

    public static void injectArgsProvider(NightLowEnableSuccessFragment nightLowEnableSuccessFragment, DestinationArgsProvider<NightLowEnableSuccessFragment.Args> destinationArgsProvider) {
        nightLowEnableSuccessFragment.argsProvider = destinationArgsProvider;
    }

    public static void injectViewModel(NightLowEnableSuccessFragment nightLowEnableSuccessFragment, RetainedViewModel<NightLowEnableSuccessViewModel> retainedViewModel) {
        nightLowEnableSuccessFragment.viewModel = retainedViewModel;
    }
}
