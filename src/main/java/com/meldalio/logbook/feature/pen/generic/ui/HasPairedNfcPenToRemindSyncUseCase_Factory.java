package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

public final class HasPairedNfcPenToRemindSyncUseCase_Factory implements d_2 {
    private final g_2 deviceStoreProvider;

    private HasPairedNfcPenToRemindSyncUseCase_Factory(g_2 deviceStoreProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
    }

    public static HasPairedNfcPenToRemindSyncUseCase_Factory create(g_2 deviceStoreProvider) {
        return new HasPairedNfcPenToRemindSyncUseCase_Factory(deviceStoreProvider);
    }

    public static HasPairedNfcPenToRemindSyncUseCase newInstance(DeviceStore deviceStore) {
        return new HasPairedNfcPenToRemindSyncUseCase(deviceStore);
    }

    /**
     * The device store is resolved again on every call, so each result is a separate use case. A
     * provider of another type fails at the cast.
     */
    @Override
    public HasPairedNfcPenToRemindSyncUseCase get() {
        return newInstance((DeviceStore) this.deviceStoreProvider.get());
    }
}
