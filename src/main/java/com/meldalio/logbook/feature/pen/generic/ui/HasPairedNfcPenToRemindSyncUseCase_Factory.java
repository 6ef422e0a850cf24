/*
 * Supplies HasPairedNfcPenToRemindSyncUseCase objects for Dagger. create() captures a provider of
 * DeviceStore, and each get() asks that provider for a store and passes it through newInstance()
 * to the use case's constructor.
 */
package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasPairedNfcPenToRemindSyncUseCase_Factory implements Factory {
    private final Provider deviceStoreProvider;

    private HasPairedNfcPenToRemindSyncUseCase_Factory(Provider deviceStoreProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
    }

    public static HasPairedNfcPenToRemindSyncUseCase_Factory create(Provider deviceStoreProvider) {
        return new HasPairedNfcPenToRemindSyncUseCase_Factory(deviceStoreProvider);
    }

    public static HasPairedNfcPenToRemindSyncUseCase newInstance(DeviceStore deviceStore) {
        return new HasPairedNfcPenToRemindSyncUseCase(deviceStore);
    }

    @Override
    public HasPairedNfcPenToRemindSyncUseCase get() {
        // The provider is untyped, so a binding that yields something other than a DeviceStore
        // fails here with ClassCastException rather than at compile time.
        return newInstance((DeviceStore) this.deviceStoreProvider.get());
    }
}
