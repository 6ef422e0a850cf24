/*
 * Sets the rxBleClient and context fields of an existing LillyBleDevice from Dagger providers.
 * injectMembers takes one value from each provider per call, client first and then context, while
 * the static inject methods set a single field directly.
 */
package com.priveren.ddcs.lillydevice.common;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LillyBleDevice_MembersInjector implements MembersInjector<LillyBleDevice> {
    private final Provider<RxBleClient> rxBleClientProvider;
    private final Provider<Context> contextProvider;

    public LillyBleDevice_MembersInjector(Provider<RxBleClient> rxBleClientProvider, Provider<Context> contextProvider) {
        this.rxBleClientProvider = rxBleClientProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<LillyBleDevice> create(Provider<RxBleClient> rxBleClientProvider, Provider<Context> contextProvider) {
        return new LillyBleDevice_MembersInjector(rxBleClientProvider, contextProvider);
    }

    @Override
    public void injectMembers(LillyBleDevice instance) {
        // Whether get returns a shared or a new instance depends on the scope the provider was
        // bound with.
        injectRxBleClient(instance, rxBleClientProvider.get());
        injectContext(instance, contextProvider.get());
    }

    public static void injectRxBleClient(LillyBleDevice instance, RxBleClient rxBleClient) {
        // Writes the field directly, so it must be visible from this package.
        instance.rxBleClient = rxBleClient;
    }

    public static void injectContext(LillyBleDevice instance, Context context) {
        instance.context = context;
    }
}
