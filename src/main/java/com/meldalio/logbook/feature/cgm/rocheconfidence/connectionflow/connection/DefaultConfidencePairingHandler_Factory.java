/*
 * Supplies DefaultConfidencePairingHandler instances. Each one is built from a DispatcherProvider
 * fetched again from the held provider on every get() call; newInstance builds one from a given
 * dispatcher provider, and create wraps the constructor.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class DefaultConfidencePairingHandler_Factory implements Factory<DefaultConfidencePairingHandler> {
    /**
     * Despite its name, this field is the Dagger provider of a DispatcherProvider, not a
     * DispatcherProvider itself.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    public DefaultConfidencePairingHandler_Factory(Provider<DispatcherProvider> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public DefaultConfidencePairingHandler get() {
        return newInstance(dispatcherProvider.get());
    }

    public static DefaultConfidencePairingHandler_Factory create(Provider<DispatcherProvider> dispatcherProvider) {
        return new DefaultConfidencePairingHandler_Factory(dispatcherProvider);
    }

    public static DefaultConfidencePairingHandler newInstance(DispatcherProvider dispatcherProvider) {
        return new DefaultConfidencePairingHandler(dispatcherProvider);
    }
}
