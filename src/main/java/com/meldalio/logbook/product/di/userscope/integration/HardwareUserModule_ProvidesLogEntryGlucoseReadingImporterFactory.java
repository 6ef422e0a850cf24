/*
 * Builds a LogbookGlucoseReadingImporter from eight provided dependencies by delegating to
 * HardwareUserModule.providesLogEntryGlucoseReadingImporter. It shares the device store, sync-time
 * updater, preferences, notifier, converter and dispatcher with the data-service importer factory.
 * In place of that factory's data service, it passes a LogEntryPersistenceService and a
 * SyncCoordinator. get() resolves every provider on each call and hands the values to the public
 * static method, which runs the module method and checks its result for null. Nothing is cached,
 * so every get() asks the module again.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier;
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter;
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.GlucoseReadingConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareUserModule_ProvidesLogEntryGlucoseReadingImporterFactory implements Factory<LogbookGlucoseReadingImporter> {
    /**
     * Stored directly, not through a provider, so each get() goes to the same module instance.
     */
    private final HardwareUserModule module;
    private final Provider<DeviceStore> deviceStoreProvider;
    private final Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider;
    private final Provider<GlucoseReadingConverter> glucoseReadingConverterProvider;
    /**
     * These two dependencies are what this factory adds over the data-service importer factory.
     * They are passed to the module just before the dispatcher.
     */
    private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Private, so create() is the only way in. It only stores references; no provider is asked
     * here.
     */
    private HardwareUserModule_ProvidesLogEntryGlucoseReadingImporterFactory(
            HardwareUserModule module,
            Provider<DeviceStore> deviceStoreProvider,
            Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider,
            Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
            Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        this.module = module;
        this.deviceStoreProvider = deviceStoreProvider;
        this.syncTimeUpdaterProvider = syncTimeUpdaterProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.bluetoothImportUserNotifierProvider = bluetoothImportUserNotifierProvider;
        this.glucoseReadingConverterProvider = glucoseReadingConverterProvider;
        this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Arguments are evaluated left to right, so the providers are asked in field order on every
     * call. A provider that throws stops the rest and no importer is produced.
     */
    @Override
    public LogbookGlucoseReadingImporter get() {
        return providesLogEntryGlucoseReadingImporter(
                module,
                deviceStoreProvider.get(),
                syncTimeUpdaterProvider.get(),
                userPreferencesProvider.get(),
                bluetoothImportUserNotifierProvider.get(),
                glucoseReadingConverterProvider.get(),
                logEntryPersistenceServiceProvider.get(),
                syncCoordinatorProvider.get(),
                dispatcherProvider.get()
        );
    }

    /**
     * Stores the module and eight providers unchecked. A null provider surfaces as a
     * NullPointerException only when get() calls it.
     */
    public static HardwareUserModule_ProvidesLogEntryGlucoseReadingImporterFactory create(
            HardwareUserModule module,
            Provider<DeviceStore> deviceStoreProvider,
            Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider,
            Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
            Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        return new HardwareUserModule_ProvidesLogEntryGlucoseReadingImporterFactory(
                module,
                deviceStoreProvider,
                syncTimeUpdaterProvider,
                userPreferencesProvider,
                bluetoothImportUserNotifierProvider,
                glucoseReadingConverterProvider,
                logEntryPersistenceServiceProvider,
                syncCoordinatorProvider,
                dispatcherProvider
        );
    }

    /**
     * Usable without a factory when the caller already holds all eight values. The arguments reach
     * the module in the same order they arrive here.
     */
    public static LogbookGlucoseReadingImporter providesLogEntryGlucoseReadingImporter(
            HardwareUserModule instance,
            DeviceStore deviceStore,
            DeviceSyncTimeUpdater syncTimeUpdater,
            UserPreferences userPreferences,
            BluetoothImportUserNotifier userNotifier,
            GlucoseReadingConverter readingConverter,
            LogEntryPersistenceService logEntryPersistenceService,
            SyncCoordinator syncCoordinator,
            DispatcherProvider dispatcherProvider
    ) {
        LogbookGlucoseReadingImporter importer = instance.providesLogEntryGlucoseReadingImporter(
                deviceStore,
                syncTimeUpdater,
                userPreferences,
                userNotifier,
                readingConverter,
                logEntryPersistenceService,
                syncCoordinator,
                dispatcherProvider
        );
        // A null importer from the module goes through Preconditions.checkNotNull, so neither path is
        // meant to return null.
        Preconditions.checkNotNull(importer);
        // checkNotNull throws NullPointerException on null, so only a non-null importer gets here.
        // Its return value is unused and the local is returned.
        return importer;
    }
}
