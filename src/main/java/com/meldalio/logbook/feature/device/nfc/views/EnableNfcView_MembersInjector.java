/*
 * Fills the three injected fields of an EnableNfcView that already exists. injectMembers asks each
 * provider for a value and writes the view model, the args provider and the resource provider, in
 * that order. The static inject methods each do one assignment and can also be called on their
 * own.
 */
package com.meldalio.logbook.feature.device.nfc.views;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnableNfcView_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private final Provider argsProvider;

    private final Provider resourceProvider;

    private EnableNfcView_MembersInjector(
            Provider viewModelProvider,
            Provider argsProvider,
            Provider resourceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.argsProvider = argsProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Entry point for the untyped MembersInjector interface; anything that is not an EnableNfcView
     * throws ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((EnableNfcView) instance);
    }

    /**
     * Each call asks all three providers again, so injecting the same view twice can replace
     * earlier values.
     */
    public void injectMembers(EnableNfcView instance) {
        injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
        injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
        injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
    }

    public static MembersInjector create(
            Provider viewModelProvider,
            Provider argsProvider,
            Provider resourceProvider) {
        return new EnableNfcView_MembersInjector(viewModelProvider, argsProvider, resourceProvider);
    }

    /**
     * Overwrites the field directly with no null check, so the view's fields must be visible from
     * this package.
     */
    public static void injectViewModel(EnableNfcView forEnableNfcView,
            RetainedViewModel<EnableNfcViewModel> viewModel) {
        forEnableNfcView.viewModel = viewModel;
    }

    public static void injectArgsProvider(EnableNfcView forEnableNfcView,
            DestinationArgsProvider<EnableNfcView.Args> argsProvider) {
        forEnableNfcView.argsProvider = argsProvider;
    }

    public static void injectResourceProvider(EnableNfcView forEnableNfcView,
            ResourceProvider resourceProvider) {
        forEnableNfcView.resourceProvider = resourceProvider;
    }
}
