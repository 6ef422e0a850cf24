/*
 * Supplies a PossibleCausesExplanationFragment with a ResourceProvider and with a
 * DestinationArgsProvider for its Args type. create captures one Dagger provider for each.
 * injectMembers draws a value from both and assigns them to the fragment's fields. The static
 * inject methods expose each single assignment so it can be used with values obtained elsewhere.
 */
package com.meldalio.cgm.feature.pattern.android.detail.possiblecause;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class PossibleCausesExplanationFragment_MembersInjector implements MembersInjector<PossibleCausesExplanationFragment> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<DestinationArgsProvider<PossibleCausesExplanationFragment.Args>> argsProvider;

    private PossibleCausesExplanationFragment_MembersInjector(
            Provider<ResourceProvider> resourceProvider,
            Provider<DestinationArgsProvider<PossibleCausesExplanationFragment.Args>> argsProvider) {
        this.resourceProvider = resourceProvider;
        this.argsProvider = argsProvider;
    }

    public static MembersInjector<PossibleCausesExplanationFragment> create(
            Provider<ResourceProvider> resourceProvider,
            Provider<DestinationArgsProvider<PossibleCausesExplanationFragment.Args>> argsProvider) {
        return new PossibleCausesExplanationFragment_MembersInjector(resourceProvider, argsProvider);
    }

    /**
     * The resource provider is assigned first and the args provider second. Because the fields are
     * written directly from this class, they cannot be private in the fragment.
     */
    @Override
    public void injectMembers(PossibleCausesExplanationFragment instance) {
        injectResourceProvider(instance, resourceProvider.get());
        injectArgsProvider(instance, argsProvider.get());
    }

    public static void injectResourceProvider(PossibleCausesExplanationFragment instance,
            ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectArgsProvider(PossibleCausesExplanationFragment instance,
            DestinationArgsProvider<PossibleCausesExplanationFragment.Args> argsProvider) {
        instance.argsProvider = argsProvider;
    }
}
