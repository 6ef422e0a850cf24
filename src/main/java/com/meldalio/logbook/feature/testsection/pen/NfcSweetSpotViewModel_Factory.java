/*
 * Builds NfcSweetSpotViewModel for Dagger from three providers: a view-model scope, an API-version
 * provider and an NfcAdapter. get() pulls one value from each and passes them to newInstance(),
 * which calls the constructor directly.
 */
package com.meldalio.logbook.feature.testsection.pen;

import android.nfc.NfcAdapter;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NfcSweetSpotViewModel_Factory implements Factory {
    private final Provider apiVersionProvider;
    private final Provider nfcAdapterProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Arguments come in the order scope, API version, NFC adapter, which matches the constructor
     * call in newInstance().
     */
    private NfcSweetSpotViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.viewModelScopeProvider = provider;
        this.apiVersionProvider = provider2;
        this.nfcAdapterProvider = provider3;
    }

    public static NfcSweetSpotViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new NfcSweetSpotViewModel_Factory(provider, provider2, provider3);
    }

    public static NfcSweetSpotViewModel newInstance(ViewModelScope viewModelScope, ApiVersionProvider apiVersionProvider, NfcAdapter nfcAdapter) {
        return new NfcSweetSpotViewModel(viewModelScope, apiVersionProvider, nfcAdapter);
    }

    @Override
    public NfcSweetSpotViewModel get() {
        // The providers are queried on every get() call, in the order scope, API version, adapter,
        // and each result is cast; a provider that yields the wrong type fails here with
        // ClassCastException.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (ApiVersionProvider) this.apiVersionProvider.get(), (NfcAdapter) this.nfcAdapterProvider.get());
    }
}
