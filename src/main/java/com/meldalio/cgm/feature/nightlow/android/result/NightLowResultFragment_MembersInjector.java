/*
 * Dagger members injector for NightLowResultFragment that sets four fields: the retained view
 * model holder, the result screen's Args provider, the paired CGM and the view provider for the
 * current trend and value. injectMembers fetches from each Provider in that order and passes the
 * result to a matching static setter. A provider that throws therefore stops injection with the
 * later fields still unset.
 */
package com.meldalio.cgm.feature.nightlow.android.result;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class NightLowResultFragment_MembersInjector implements MembersInjector {
    private final Provider argsProvider;
    private final Provider currentTrendAndValueViewProvider;
    private final Provider pairedCgmProvider;
    private final Provider viewModelProvider;

    /**
     * Parameter order is view model, args, paired CGM, then trend view provider. create must keep
     * this order, since all four parameters share the raw Provider type and a swap still compiles.
     */
    private NightLowResultFragment_MembersInjector(Provider viewModelProvider, Provider argsProvider, Provider pairedCgmProvider, Provider currentTrendAndValueViewProvider) {
        this.viewModelProvider = viewModelProvider;
        this.argsProvider = argsProvider;
        this.pairedCgmProvider = pairedCgmProvider;
        this.currentTrendAndValueViewProvider = currentTrendAndValueViewProvider;
    }

    public static MembersInjector create(Provider viewModelProvider, Provider argsProvider, Provider pairedCgmProvider, Provider currentTrendAndValueViewProvider) {
        return new NightLowResultFragment_MembersInjector(viewModelProvider, argsProvider, pairedCgmProvider, currentTrendAndValueViewProvider);
    }

    /**
     * Casts the untyped instance; any other object throws ClassCastException before a field is
     * touched.
     */
    public void injectMembers(Object instance) {
        injectMembers((NightLowResultFragment) instance);
    }

    /**
     * Each get() runs at injection time, so the fragment keeps the PairedCgm value current at that
     * moment rather than a provider it could query later.
     */
    public void injectMembers(NightLowResultFragment nightLowResultFragment) {
        injectViewModel(nightLowResultFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectArgsProvider(nightLowResultFragment, (DestinationArgsProvider) this.argsProvider.get());
        injectPairedCgm(nightLowResultFragment, (PairedCgm) this.pairedCgmProvider.get());
        injectCurrentTrendAndValueViewProvider(nightLowResultFragment, (TrendAndValueViewProvider) this.currentTrendAndValueViewProvider.get());
    }

    public static void injectArgsProvider(NightLowResultFragment nightLowResultFragment, DestinationArgsProvider<NightLowResultFragment.Args> destinationArgsProvider) {
        nightLowResultFragment.argsProvider = destinationArgsProvider;
    }

    /**
     * The static setters write the fragment's fields directly and can be called on their own
     * without an injector.
     */
    public static void injectCurrentTrendAndValueViewProvider(NightLowResultFragment nightLowResultFragment, TrendAndValueViewProvider trendAndValueViewProvider) {
        nightLowResultFragment.currentTrendAndValueViewProvider = trendAndValueViewProvider;
    }

    public static void injectPairedCgm(NightLowResultFragment nightLowResultFragment, PairedCgm pairedCgm) {
        nightLowResultFragment.pairedCgm = pairedCgm;
    }

    public static void injectViewModel(NightLowResultFragment nightLowResultFragment, RetainedViewModel<NightLowResultViewModel> retainedViewModel) {
        nightLowResultFragment.viewModel = retainedViewModel;
    }
}
