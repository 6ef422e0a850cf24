/*
 * Dagger factory for SyncBeforeLogoutUseCase, built from five providers. They cover the
 * traceability uploader and storage, LorneLin, the coroutine dispatcher provider and the sync
 * coordinator. create() keeps the providers, get() resolves them on every call, and newInstance()
 * passes the values to the constructor in that order.
 */
package com.meldalio.logbook.common.logout;

import com.quanoto.rmf.dawn.sync.LorneLin;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityUploader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncBeforeLogoutUseCase_Factory implements Factory<SyncBeforeLogoutUseCase> {
    private final Provider<BolusCalculatorTraceabilityUploader> bolusCalculatorTraceabilityUploaderProvider;
    private final Provider<LorneLin> lorneLinProvider;
    /**
     * The field named dispatcherProvider holds a Provider of DispatcherProvider; get() unwraps it
     * once, so the use case receives the DispatcherProvider itself.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<BolusCalculatorTraceabilityStorage> storageProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;

    /**
     * Private, so instances come only through create(), which stores the five providers without
     * resolving them.
     */
    private SyncBeforeLogoutUseCase_Factory(
            Provider<BolusCalculatorTraceabilityUploader> bolusCalculatorTraceabilityUploaderProvider,
            Provider<LorneLin> lorneLinProvider, Provider<DispatcherProvider> dispatcherProvider,
            Provider<BolusCalculatorTraceabilityStorage> storageProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider) {
        this.bolusCalculatorTraceabilityUploaderProvider = bolusCalculatorTraceabilityUploaderProvider;
        this.lorneLinProvider = lorneLinProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
    }

    public static SyncBeforeLogoutUseCase_Factory create(
            Provider<BolusCalculatorTraceabilityUploader> bolusCalculatorTraceabilityUploaderProvider,
            Provider<LorneLin> lorneLinProvider, Provider<DispatcherProvider> dispatcherProvider,
            Provider<BolusCalculatorTraceabilityStorage> storageProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider) {
        return new SyncBeforeLogoutUseCase_Factory(bolusCalculatorTraceabilityUploaderProvider, lorneLinProvider,
                dispatcherProvider, storageProvider, syncCoordinatorProvider);
    }

    /**
     * Builds the use case straight from resolved values, bypassing providers. The uploader comes
     * first and the storage fourth, matching the constructor.
     */
    public static SyncBeforeLogoutUseCase newInstance(
            BolusCalculatorTraceabilityUploader bolusCalculatorTraceabilityUploader, LorneLin lorneLin,
            DispatcherProvider dispatcherProvider, BolusCalculatorTraceabilityStorage storage,
            SyncCoordinator syncCoordinator) {
        return new SyncBeforeLogoutUseCase(bolusCalculatorTraceabilityUploader, lorneLin, dispatcherProvider, storage,
                syncCoordinator);
    }

    @Override
    public SyncBeforeLogoutUseCase get() {
        // Each provider is called once per get(), in parameter order, so a new
        // SyncBeforeLogoutUseCase is made every time. An exception from any provider stops
        // creation.
        return newInstance(bolusCalculatorTraceabilityUploaderProvider.get(),
                lorneLinProvider.get(), dispatcherProvider.get(),
                storageProvider.get(),
                syncCoordinatorProvider.get());
    }

}
