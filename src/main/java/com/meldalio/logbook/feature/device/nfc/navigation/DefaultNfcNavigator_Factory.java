/*
 * Dagger factory that builds a DefaultNfcNavigator from three providers. On each call, get pulls
 * the current-activity provider, the resource provider and the NFC scanner from their providers
 * and hands them to newInstance, which constructs a new navigator every time.
 */
package com.meldalio.logbook.feature.device.nfc.navigation;

import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNfcNavigator_Factory implements Factory {
    private final Provider currentActivityProvider;

    private final Provider resourceProvider;

    private final Provider nfcScannerProvider;

    /**
     * Private; instances come from create, which only stores the three providers without calling
     * them.
     */
    private DefaultNfcNavigator_Factory(Provider currentActivityProvider,
            Provider resourceProvider,
            Provider nfcScannerProvider) {
        this.currentActivityProvider = currentActivityProvider;
        this.resourceProvider = resourceProvider;
        this.nfcScannerProvider = nfcScannerProvider;
    }

    @Override
    public DefaultNfcNavigator get() {
        // The raw providers' results are cast, so a provider that yields the wrong type fails with
        // ClassCastException here.
        return newInstance((CurrentActivityProvider) currentActivityProvider.get(),
                (ResourceProvider) resourceProvider.get(), (NfcScanner) nfcScannerProvider.get());
    }

    public static DefaultNfcNavigator_Factory create(
            Provider currentActivityProvider,
            Provider resourceProvider,
            Provider nfcScannerProvider) {
        return new DefaultNfcNavigator_Factory(currentActivityProvider, resourceProvider, nfcScannerProvider);
    }

    /**
     * Lets callers build a navigator from ready dependencies without any providers.
     */
    public static DefaultNfcNavigator newInstance(CurrentActivityProvider currentActivityProvider,
            ResourceProvider resourceProvider, NfcScanner nfcScanner) {
        return new DefaultNfcNavigator(currentActivityProvider, resourceProvider, nfcScanner);
    }
}
