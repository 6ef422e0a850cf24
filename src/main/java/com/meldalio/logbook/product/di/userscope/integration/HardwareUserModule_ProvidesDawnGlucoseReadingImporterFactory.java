/*
 * Builds a LogbookGlucoseReadingImporter on request by resolving seven dependencies from their
 * providers and handing them, with the stored HardwareUserModule, to the module's own
 * providesDawnGlucoseReadingImporter. get() does no work itself: it resolves the providers and
 * delegates to the public static method of the same name, which any caller holding ready-made
 * values can also use without a factory instance. The static path checks the module's result for
 * null before returning it, so both routes end in the same check.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.GlucoseDataService;
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier;
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter;
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.GlucoseReadingConverter;

import com.quanoto.rmf.dawn.UpsertDataPoint;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a LogbookGlucoseReadingImporter that HardwareUserModule builds around a
 * GlucoseDataService<UpsertDataPoint<?>>. This class holds only providers, so every get() call asks the
 * module again. Any reuse of one importer has to come from the module or the providers.
 */
public final class HardwareUserModule_ProvidesDawnGlucoseReadingImporterFactory implements Factory<LogbookGlucoseReadingImporter> {
    /**
     * Held as a plain instance rather than behind a provider, so the same module object is passed
     * on every get() while each dependency is resolved anew.
     */
    private final HardwareUserModule module;
    private final Provider<DeviceStore> deviceStoreProvider;
    private final Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider;
    private final Provider<GlucoseReadingConverter> glucoseReadingConverterProvider;
    /**
     * This data service, typed on UpsertDataPoint<?>, takes the place that
     * LogEntryPersistenceService and SyncCoordinator fill in the log-entry importer factory. The
     * other five dependencies match between the two.
     */
    private final Provider<GlucoseDataService<UpsertDataPoint<?>>> glucoseDataServiceProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Private, so create() is the only way to obtain an instance. It only stores the module and
     * providers and calls none of them, so no dependency is built until get() runs.
     */
    private HardwareUserModule_ProvidesDawnGlucoseReadingImporterFactory(
            HardwareUserModule module,
            Provider<DeviceStore> deviceStoreProvider,
            Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider,
            Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
            Provider<GlucoseDataService<UpsertDataPoint<?>>> glucoseDataServiceProvider,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        this.module = module;
        this.deviceStoreProvider = deviceStoreProvider;
        this.syncTimeUpdaterProvider = syncTimeUpdaterProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.bluetoothImportUserNotifierProvider = bluetoothImportUserNotifierProvider;
        this.glucoseReadingConverterProvider = glucoseReadingConverterProvider;
        this.glucoseDataServiceProvider = glucoseDataServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Java evaluates arguments left to right, so each call asks the providers in field order, from
     * the device store to the dispatcher. If one provider throws, the ones after it are not asked
     * and no importer is built.
     */
    @Override
    public LogbookGlucoseReadingImporter get() {
        return providesDawnGlucoseReadingImporter(
                module,
                deviceStoreProvider.get(),
                syncTimeUpdaterProvider.get(),
                userPreferencesProvider.get(),
                bluetoothImportUserNotifierProvider.get(),
                glucoseReadingConverterProvider.get(),
                glucoseDataServiceProvider.get(),
                dispatcherProvider.get()
        );
    }

    /**
     * Stores the module and providers as given, without checking them. A null here only surfaces
     * later, as a NullPointerException when get() calls that provider or the module.
     */
    public static HardwareUserModule_ProvidesDawnGlucoseReadingImporterFactory create(
            HardwareUserModule module,
            Provider<DeviceStore> deviceStoreProvider,
            Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider,
            Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
            Provider<GlucoseDataService<UpsertDataPoint<?>>> glucoseDataServiceProvider,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        return new HardwareUserModule_ProvidesDawnGlucoseReadingImporterFactory(
                module,
                deviceStoreProvider,
                syncTimeUpdaterProvider,
                userPreferencesProvider,
                bluetoothImportUserNotifierProvider,
                glucoseReadingConverterProvider,
                glucoseDataServiceProvider,
                dispatcherProvider
        );
    }

    /**
     * Takes already-resolved values and forwards them to the module in the same order, with the
     * module passed as the parameter named instance. No provider is involved, so the caller
     * decides how often each dependency is built.
     */
    public static LogbookGlucoseReadingImporter providesDawnGlucoseReadingImporter(
            HardwareUserModule instance,
            DeviceStore deviceStore,
            DeviceSyncTimeUpdater syncTimeUpdater,
            UserPreferences userPreferences,
            BluetoothImportUserNotifier userNotifier,
            GlucoseReadingConverter readingConverter,
            GlucoseDataService<UpsertDataPoint<?>> glucoseDataService,
            DispatcherProvider dispatcherProvider
    ) {
        LogbookGlucoseReadingImporter importer = instance.providesDawnGlucoseReadingImporter(
                deviceStore,
                syncTimeUpdater,
                userPreferences,
                userNotifier,
                readingConverter,
                glucoseDataService,
                dispatcherProvider
        );
        // The module's result passes through Preconditions.checkNotNull before it is returned, so
        // neither path is meant to hand out null.
        Preconditions.checkNotNull(importer);
        // Preconditions.checkNotNull throws NullPointerException on a null argument, so this line
        // is reached only with a non-null importer. The check's own return value is ignored and
        // the local is returned.
        return importer;
    }
}
