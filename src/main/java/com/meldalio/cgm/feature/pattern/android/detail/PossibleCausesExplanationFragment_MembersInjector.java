/*
 * Fills two fields of a PossibleCausesExplanationFragment from providers held since construction.
 * injectMembers fetches a ResourceProvider and then a DestinationArgsProvider for the fragment's
 * Args. It writes both through the static inject methods, which callers can also use alone to set
 * a single field. Each get() runs once per injectMembers call; whether a value is shared across
 * calls depends on the provider.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import dagger.MembersInjector;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;

public final class PossibleCausesExplanationFragment_MembersInjector implements MembersInjector<PossibleCausesExplanationFragment> {
    private final Provider<DestinationArgsProvider<PossibleCausesExplanationFragment.Args>> argsProvider;
    private final Provider<ResourceProvider> resourceProvider;

    /**
     * The constructor takes the resource provider first, while the fields are declared args-first;
     * create passes them in the constructor's order.
     */
    public PossibleCausesExplanationFragment_MembersInjector(Provider<ResourceProvider> resourceProvider, Provider<DestinationArgsProvider<PossibleCausesExplanationFragment.Args>> argsProvider) {
        this.resourceProvider = resourceProvider;
        this.argsProvider = argsProvider;
    }

    public static MembersInjector<PossibleCausesExplanationFragment> create(Provider<ResourceProvider> resourceProvider, Provider<DestinationArgsProvider<PossibleCausesExplanationFragment.Args>> argsProvider) {
        return new PossibleCausesExplanationFragment_MembersInjector(resourceProvider, argsProvider);
    }

    public static void injectArgsProvider(PossibleCausesExplanationFragment possibleCausesExplanationFragment, DestinationArgsProvider<PossibleCausesExplanationFragment.Args> destinationArgsProvider) {
        // The field is assigned directly, so it is not private in the fragment, which shares this
        // package.
        possibleCausesExplanationFragment.argsProvider = destinationArgsProvider;
    }

    public static void injectResourceProvider(PossibleCausesExplanationFragment possibleCausesExplanationFragment, ResourceProvider resourceProvider) {
        possibleCausesExplanationFragment.resourceProvider = resourceProvider;
    }

    @Override
    public void injectMembers(PossibleCausesExplanationFragment possibleCausesExplanationFragment) {
        // The resource provider is written before the args provider; both are set only after the
        // fragment exists, so neither can be read from its constructor.
        injectResourceProvider(possibleCausesExplanationFragment, this.resourceProvider.get());
        injectArgsProvider(possibleCausesExplanationFragment, this.argsProvider.get());
    }
}
