/*
 * Writes the resource provider, args provider and link formatter into an existing
 * UnsupportedNfcDeviceView. injectMembers fetches one value from each of the three providers and
 * passes them, in that order, to the static inject methods. Each of those methods assigns a single
 * field. The assignments are direct, so the fields must be reachable from this package.
 */
package com.meldalio.logbook.feature.device.nfc.views;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.logbook.common.resources.tools.LinkFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnsupportedNfcDeviceView_MembersInjector implements MembersInjector {
    private final Provider resourceProvider;

    private final Provider argsProvider;

    private final Provider linkFormatterProvider;

    private UnsupportedNfcDeviceView_MembersInjector(Provider resourceProvider,
            Provider argsProvider,
            Provider linkFormatterProvider) {
        this.resourceProvider = resourceProvider;
        this.argsProvider = argsProvider;
        this.linkFormatterProvider = linkFormatterProvider;
    }

    /**
     * Bridges the raw MembersInjector call; passing any other type throws ClassCastException
     * before any field is set.
     */
    public void injectMembers(Object instance) {
        injectMembers((UnsupportedNfcDeviceView) instance);
    }

    public void injectMembers(UnsupportedNfcDeviceView instance) {
        // Each provider's get runs on every injection, just before its field is assigned.
        injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
        injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
        injectLinkFormatter(instance, (LinkFormatter) linkFormatterProvider.get());
    }

    public static MembersInjector create(
            Provider resourceProvider,
            Provider argsProvider,
            Provider linkFormatterProvider) {
        return new UnsupportedNfcDeviceView_MembersInjector(resourceProvider, argsProvider, linkFormatterProvider);
    }

    public static void injectResourceProvider(UnsupportedNfcDeviceView forUnsupportedNfcDeviceView,
            ResourceProvider resourceProvider) {
        forUnsupportedNfcDeviceView.resourceProvider = resourceProvider;
    }

    /**
     * Expects args typed to UnsupportedNfcDeviceView.Args, while injectMembers passes the raw
     * provider it received.
     */
    public static void injectArgsProvider(UnsupportedNfcDeviceView forUnsupportedNfcDeviceView,
            DestinationArgsProvider<UnsupportedNfcDeviceView.Args> argsProvider) {
        forUnsupportedNfcDeviceView.argsProvider = argsProvider;
    }

    public static void injectLinkFormatter(UnsupportedNfcDeviceView forUnsupportedNfcDeviceView,
            LinkFormatter linkFormatter) {
        forUnsupportedNfcDeviceView.linkFormatter = linkFormatter;
    }
}
