/*
 * Creates GetBrazeConfigurationUseCase objects for dependency injection from a BackendStore
 * provider and a Context provider. create records both, and each get resolves them and passes them
 * to newInstance, which builds a new use case.
 */
package com.meldalio.logbook.feature.braze;

import android.content.Context;

import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBrazeConfigurationUseCase_Factory implements Factory {
    private final Provider backendStoreProvider;
    private final Provider contextProvider;

    /**
     * The order is backend store first, then context, matching the use case constructor, and
     * create and newInstance keep that order.
     */
    private GetBrazeConfigurationUseCase_Factory(Provider backendStoreProvider, Provider contextProvider) {
        this.backendStoreProvider = backendStoreProvider;
        this.contextProvider = contextProvider;
    }

    public static GetBrazeConfigurationUseCase_Factory create(Provider backendStoreProvider, Provider contextProvider) {
        return new GetBrazeConfigurationUseCase_Factory(backendStoreProvider, contextProvider);
    }

    public static GetBrazeConfigurationUseCase newInstance(BackendStore backendStore, Context context) {
        return new GetBrazeConfigurationUseCase(backendStore, context);
    }

    @Override
    public GetBrazeConfigurationUseCase get() {
        return newInstance((BackendStore) this.backendStoreProvider.get(), (Context) this.contextProvider.get());
    }
}
