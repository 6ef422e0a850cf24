/*
 * Dagger members injector for CgmPatternsFragment. It sets the fragment's ResourceProvider and its
 * provider of destination Args, reading each from a Provider in that order in injectMembers and
 * storing it through a static setter.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmPatternsFragment_MembersInjector implements MembersInjector {
    private final Provider argsProvider;
    private final Provider resourceProvider;

    /**
     * Resources come first, then args, and create passes them in the same order. Both are raw
     * Provider, so a swap would still compile.
     */
    private CgmPatternsFragment_MembersInjector(Provider resourceProvider, Provider argsProvider) {
        this.resourceProvider = resourceProvider;
        this.argsProvider = argsProvider;
    }

    public static MembersInjector create(Provider resourceProvider, Provider argsProvider) {
        return new CgmPatternsFragment_MembersInjector(resourceProvider, argsProvider);
    }

    /**
     * Input that is not the fragment fails the cast with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((CgmPatternsFragment) instance);
    }

    public void injectMembers(CgmPatternsFragment cgmPatternsFragment) {
        injectResourceProvider(cgmPatternsFragment, (ResourceProvider) this.resourceProvider.get());
        injectArgsProvider(cgmPatternsFragment, (DestinationArgsProvider) this.argsProvider.get());
    }

    public static void injectArgsProvider(CgmPatternsFragment cgmPatternsFragment, DestinationArgsProvider<CgmPatternsFragment.Args> destinationArgsProvider) {
        cgmPatternsFragment.argsProvider = destinationArgsProvider;
    }

    /**
     * Direct field write, callable without an injector.
     */
    public static void injectResourceProvider(CgmPatternsFragment cgmPatternsFragment, ResourceProvider resourceProvider) {
        cgmPatternsFragment.resourceProvider = resourceProvider;
    }
}
