/*
 * Adapts AndroidSDKModule's providesNfcAdapter method to a Factory: it holds the module instance
 * and a Context provider, and each get resolves a Context and lets the module produce the
 * NfcAdapter.
 */
package com.meldalio.logbook.product.di;

import android.content.Context;
import android.nfc.NfcAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidSDKModule_ProvidesNfcAdapterFactory implements Factory<NfcAdapter> {
    private final Provider<Context> contextProvider;
    private final AndroidSDKModule module;

    private AndroidSDKModule_ProvidesNfcAdapterFactory(AndroidSDKModule androidSDKModule, Provider<Context> provider) {
        this.module = androidSDKModule;
        this.contextProvider = provider;
    }

    @Override
    public NfcAdapter get() {
        return providesNfcAdapter(this.module, this.contextProvider.get());
    }

    /**
     * Static form for callers that already have a Context; it returns exactly what the module
     * returns, with no caching in this class.
     */
    public static NfcAdapter providesNfcAdapter(AndroidSDKModule androidSDKModule, Context context) {
        return androidSDKModule.providesNfcAdapter(context);
    }

    public static AndroidSDKModule_ProvidesNfcAdapterFactory create(AndroidSDKModule androidSDKModule, Provider<Context> provider) {
        return new AndroidSDKModule_ProvidesNfcAdapterFactory(androidSDKModule, provider);
    }
}
