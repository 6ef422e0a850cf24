/*
 * Dagger members injector that fills two fields of NightLowEnableSuccessFragment: the retained
 * view model holder and the provider of the destination's Args. injectMembers reads one value from
 * each Provider and hands it to a static setter, view model first and arguments second.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.success;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class NightLowEnableSuccessFragment_MembersInjector implements MembersInjector {
    private final Provider argsProvider;
    private final Provider viewModelProvider;

    /**
     * Parameters arrive view model first, matching create, while the fields are declared in the
     * other order. Swapping them would store the wrong provider, and the casts in injectMembers
     * would then throw ClassCastException.
     */
    private NightLowEnableSuccessFragment_MembersInjector(Provider viewModelProvider, Provider argsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.argsProvider = argsProvider;
    }

    public static MembersInjector create(Provider viewModelProvider, Provider argsProvider) {
        return new NightLowEnableSuccessFragment_MembersInjector(viewModelProvider, argsProvider);
    }

    /**
     * Untyped entry point; passing anything other than the fragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((NightLowEnableSuccessFragment) instance);
    }

    public void injectMembers(NightLowEnableSuccessFragment nightLowEnableSuccessFragment) {
        injectViewModel(nightLowEnableSuccessFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectArgsProvider(nightLowEnableSuccessFragment, (DestinationArgsProvider) this.argsProvider.get());
    }

    /**
     * Static, so a fragment's field can be set without building an injector.
     */
    public static void injectArgsProvider(NightLowEnableSuccessFragment nightLowEnableSuccessFragment, DestinationArgsProvider<NightLowEnableSuccessFragment.Args> destinationArgsProvider) {
        nightLowEnableSuccessFragment.argsProvider = destinationArgsProvider;
    }

    public static void injectViewModel(NightLowEnableSuccessFragment nightLowEnableSuccessFragment, RetainedViewModel<NightLowEnableSuccessViewModel> retainedViewModel) {
        nightLowEnableSuccessFragment.viewModel = retainedViewModel;
    }
}
