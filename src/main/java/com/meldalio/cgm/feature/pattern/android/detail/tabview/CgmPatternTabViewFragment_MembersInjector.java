/*
 * Fills the four injected fields of CgmPatternTabViewFragment from Dagger providers. create stores
 * the providers, and injectMembers later writes them into a fragment through the static inject
 * helpers, which can also be called one by one. Three fields receive a value taken from their
 * provider at injection time. The view model field receives the provider itself, so the fragment
 * can obtain the view model later.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmPatternTabViewFragment_MembersInjector implements MembersInjector {
    private final Provider argsProvider;
    private final Provider resourceProvider;
    private final Provider timeFormatterProvider;
    private final Provider viewModelProvider;

    /**
     * Arguments arrive in the order view model, resources, time formatter, args, matching create.
     * Swapping them would make injectMembers cast the wrong object.
     */
    private CgmPatternTabViewFragment_MembersInjector(Provider provider2, Provider provider22, Provider provider23, Provider provider24) {
        this.viewModelProvider = provider2;
        this.resourceProvider = provider22;
        this.timeFormatterProvider = provider23;
        this.argsProvider = provider24;
    }

    public static MembersInjector create(Provider viewModel, Provider resources, Provider timeFormatter, Provider args) {
        return new CgmPatternTabViewFragment_MembersInjector(viewModel, resources, timeFormatter, args);
    }

    public static void injectArgsProvider(CgmPatternTabViewFragment instance, DestinationArgsProvider<CgmPatternDetailFragment.Args> destinationArgsProvider) {
        instance.argsProvider = destinationArgsProvider;
    }

    public static void injectResourceProvider(CgmPatternTabViewFragment instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectTimeFormatter(CgmPatternTabViewFragment instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }

    public static void injectViewModelProvider(CgmPatternTabViewFragment instance, Provider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    /**
     * This is the untyped entry point required by MembersInjector. It casts and delegates, so
     * passing anything other than the fragment throws ClassCastException.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        injectMembers((CgmPatternTabViewFragment) obj);
    }

    public void injectMembers(CgmPatternTabViewFragment instance) {
        // the provider itself is injected, not a value obtained from it
        injectViewModelProvider(instance, this.viewModelProvider);
        // Every call to injectMembers calls get on these providers again, so each fragment
        // injected is filled by a fresh request to them.
        injectResourceProvider(instance, (ResourceProvider) this.resourceProvider.get());
        injectTimeFormatter(instance, (TimeFormatter) this.timeFormatterProvider.get());
        injectArgsProvider(instance, (DestinationArgsProvider) this.argsProvider.get());
    }
}
