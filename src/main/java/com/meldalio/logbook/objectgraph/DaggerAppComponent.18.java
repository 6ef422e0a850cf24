package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase_Factory;
import com.meldalio.logbook.common.merge.healthdataprovider.HealthDataMergeController_Factory;
import com.meldalio.logbook.common.merge.healthdataprovider.StoreNewDataPointsUseCase_Factory;
import com.meldalio.logbook.common.merge.healthdataprovider.logger.HealthDataMergeLogger_Factory;
import com.meldalio.logbook.common.notification.navigation.EnableNotificationsCoordinator_Factory;
import com.meldalio.logbook.common.notification.ui.EnableNotificationsStore_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory_Factory;
import com.meldalio.logbook.feature.healthconnect.sync.HealthConnectSyncProvider_Factory;
import com.meldalio.logbook.feature.healthconnect.sync.plugin.HealthConnectHistorySyncControl_Factory;
import com.meldalio.logbook.feature.healthconnect.sync.plugin.HealthConnectHistorySyncPlugin_Factory;
import com.meldalio.logbook.feature.healthconnect.sync.query.MapHealthConnectRecordToDawnUseCase_Factory;
import com.meldalio.logbook.feature.healthconnect.sync.query.QueryHealthConnectRecordsUseCase_Factory;
import com.meldalio.logbook.feature.healthconnect.sync.steps.HealthConnectStepsImporter_Factory;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RetrieveInvalidatedValtaVexPeriodUseCase_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.sync.RalneNexHistorySyncControl_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.sync.RalneNexHistorySyncPlugin_Factory;
import com.meldalio.logbook.feature.pen.virtual.sync.VirtualRickyPenCapHistorySyncControl_Factory;
import com.meldalio.logbook.feature.pen.virtual.sync.VirtualRickyPenCapHistorySyncPlugin_Factory;
import com.meldalio.logbook.feature.sync.device.DeviceSyncFeatureImpl_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.DeviceSyncIntegrationModule_Companion_ProvideBluecandyDeviceConnectionBindingsFactory;
import com.meldalio.logbook.product.di.userscope.integration.DeviceSyncIntegrationModule_Companion_ProvideBluecandyGattConnectionObserverFactory;
import com.meldalio.logbook.product.di.userscope.integration.DeviceSyncIntegrationModule_Companion_ProvidesHistorySyncDeviceObserverFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.product.service.DeviceInitializerUserService_Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import injection.Provider3;

public final class DaggerAppComponent {

    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
        Provider bleDevicePermanentForegroundServiceControllerProvider;
        Provider cgmGroundControlHistorySyncPluginProvider;
        Provider coordinatorDestinationProvider;
        Provider coordinatorDestinationProvider2;
        Provider defaultNfcPenNotificationSchedulerProvider;
        Provider defaultNovoSdkPersistenceManagerProvider;
        Provider deviceInitializerUserServiceProvider;
        Provider deviceSyncFeatureImplProvider;
        Provider enableNotificationsCoordinatorProvider;
        Provider enableNotificationsStoreProvider;
        Provider healthConnectClientFactoryProvider;
        Provider healthConnectHistorySyncControlProvider;
        Provider healthConnectHistorySyncPluginProvider;
        Provider healthConnectStepsImporterProvider;
        Provider healthConnectSyncProvider;
        Provider healthDataMergeControllerProvider;
        Provider logbookHistorySyncProvider;
        Provider ralneNexDatabaseProvider;
        Provider ralneNexHistorySyncControlProvider;
        Provider ralneNexHistorySyncPluginProvider;
        Provider provideBluecandyDeviceConnectionBindingsProvider;
        Provider provideBluecandyGattConnectionObserverProvider;
        Provider provideDeviceStoreProvider;
        Provider providesBluecandyIntegrationProvider;
        Provider providesDawnProvider;
        Provider providesHealthDataMergeStateStorageProvider;
        Provider providesHistorySyncDeviceObserverProvider;
        Provider providesPenInjectionMergeControllerProvider;
        Provider queryHealthConnectRecordsUseCaseProvider;
        Provider retrieveInvalidatedValtaVexPeriodUseCaseProvider;
        Provider setOfHealthConnectImporterProvider;
        Provider storeNewDataPointsUseCaseProvider;
        Provider updateHealthDataProviderLastSyncUseCaseProvider;
        Provider userCoroutineScopeProvider;
        Provider virtualRickyPenCapHistorySyncControlProvider;
        Provider virtualRickyPenCapHistorySyncPluginProvider;
        private final AppComponentImpl appComponentImpl;

        // Wires the pen, Health Connect and device sync providers of the user graph.
        private void initialize15(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule,
                ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule,
                ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule,
                DeleteAccountModule deleteAccountModule, ReportModule reportModule,
                FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
                GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
                HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId userId,
                UserCoroutineScope userCoroutineScope) {
            // Fields this method reads but never assigns (device store, logbook history sync, BLE
            // foreground service controller, CGM plugin, coroutine scope, Dawn, Bluecandy
            // integration, Novo SDK persistence, RalneNex database, NFC pen notifications) must
            // already be set. Each create call receives the field's current reference, so a field
            // assigned later would leave these factories holding null.
            VirtualRickyPenCapHistorySyncControl_Factory virtualRickyPenCapHistorySyncControlFactory = (VirtualRickyPenCapHistorySyncControl_Factory) (virtualRickyPenCapHistorySyncControlProvider = VirtualRickyPenCapHistorySyncControl_Factory.create(this.provideDeviceStoreProvider,
                    appComponentImpl.currentTimeProvider, this.providesPenInjectionMergeControllerProvider,
                    appComponentImpl.defaultHistoryEventToLogEntryFunnelProvider,
                    appComponentImpl.defaultHistoryEventToDawnFunnelProvider,
                    bleDevicePermanentForegroundServiceControllerProvider,
                    appComponentImpl.unsyncedVirtualPenDoseCacheProvider, appComponentImpl.contextProvider));
            // The plugin gets the unscoped control factory. Only the plugin is wrapped in
            // DoubleCheck.provider, so the control is not wrapped on its own.
            virtualRickyPenCapHistorySyncPluginProvider = DoubleCheck.provider(VirtualRickyPenCapHistorySyncPlugin_Factory.create(logbookHistorySyncProvider,
                    virtualRickyPenCapHistorySyncControlFactory));
            // This must be assigned before the RalneNex control, which takes it as its last
            // argument.
            RetrieveInvalidatedValtaVexPeriodUseCase_Factory retrieveInvalidatedValtaVexPeriodUseCaseFactory = (RetrieveInvalidatedValtaVexPeriodUseCase_Factory) (retrieveInvalidatedValtaVexPeriodUseCaseProvider = RetrieveInvalidatedValtaVexPeriodUseCase_Factory.create(this.defaultNovoSdkPersistenceManagerProvider));
            RalneNexHistorySyncControl_Factory ralneNexHistorySyncControlFactory = (RalneNexHistorySyncControl_Factory) (ralneNexHistorySyncControlProvider = RalneNexHistorySyncControl_Factory.create(this.provideDeviceStoreProvider,
                    this.providesPenInjectionMergeControllerProvider, this.defaultNovoSdkPersistenceManagerProvider,
                    appComponentImpl.defaultHistoryEventToLogEntryFunnelProvider,
                    appComponentImpl.defaultHistoryEventToDawnFunnelProvider, ralneNexDatabaseProvider,
                    appComponentImpl.dismissedCardsStoreProvider, defaultNfcPenNotificationSchedulerProvider,
                    appComponentImpl.providesUserPreferencesProvider, retrieveInvalidatedValtaVexPeriodUseCaseFactory));
            // This follows the same control-then-plugin pairing as the virtual pen cap above.
            ralneNexHistorySyncPluginProvider = DoubleCheck.provider(RalneNexHistorySyncPlugin_Factory.create(logbookHistorySyncProvider,
                    ralneNexHistorySyncControlFactory));
            // The merge state storage is built on the app-level secure storage repository
            // provider.
            providesHealthDataMergeStateStorageProvider = HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory.create(this.appComponentImpl.providesSecureStorageRepositoryProvider);
            storeNewDataPointsUseCaseProvider = StoreNewDataPointsUseCase_Factory.create(providesDawnProvider);
            // The logger factory is created inline and not stored in any field.
            healthDataMergeControllerProvider = HealthDataMergeController_Factory.create(providesHealthDataMergeStateStorageProvider,
                    HealthDataMergeLogger_Factory.create(), storeNewDataPointsUseCaseProvider,
                    this.provideDeviceStoreProvider);
            updateHealthDataProviderLastSyncUseCaseProvider = UpdateHealthDataProviderLastSyncUseCase_Factory.create(this.provideDeviceStoreProvider);
            // The client factory field is assigned inside the call that consumes it. Nothing
            // earlier in this method reads healthConnectClientFactoryProvider.
            QueryHealthConnectRecordsUseCase_Factory queryHealthConnectRecordsUseCaseFactory = (QueryHealthConnectRecordsUseCase_Factory) (queryHealthConnectRecordsUseCaseProvider = QueryHealthConnectRecordsUseCase_Factory.create(healthConnectClientFactoryProvider = HealthConnectClientFactory_Factory.create(this.appComponentImpl.contextProvider),
                    MapHealthConnectRecordToDawnUseCase_Factory.create()));
            // The steps importer and the Health Connect history sync control share the app-level
            // healthDataStepsProvider.
            healthConnectStepsImporterProvider = DoubleCheck.provider(HealthConnectStepsImporter_Factory.create(this.appComponentImpl.healthDataStepsProvider,
                    queryHealthConnectRecordsUseCaseFactory));
            // Every module argument and the user id and scope of this method go only to
            // setOfHealthConnectImporterBuilder. Nothing else here uses them. The result is held
            // as a Provider3, not a Provider.
            Provider3 healthConnectImporters = (Provider3) (setOfHealthConnectImporterProvider = setOfHealthConnectImporterBuilder(airshotModule,
                    connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule,
                    connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule,
                    glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope));
            // This needs the importer set just built, so it cannot move above the builder call.
            HealthConnectSyncProvider_Factory healthConnectSyncProviderFactory = (HealthConnectSyncProvider_Factory) (healthConnectSyncProvider = HealthConnectSyncProvider_Factory.create(this.provideDeviceStoreProvider,
                    updateHealthDataProviderLastSyncUseCaseProvider, healthConnectImporters));
            HealthConnectHistorySyncControl_Factory healthConnectHistorySyncControlFactory = (HealthConnectHistorySyncControl_Factory) (healthConnectHistorySyncControlProvider = HealthConnectHistorySyncControl_Factory.create(healthDataMergeControllerProvider,
                    healthConnectSyncProviderFactory, this.appComponentImpl.healthDataStepsProvider));
            Provider healthConnectHistorySyncPlugin = healthConnectHistorySyncPluginProvider = DoubleCheck.provider(HealthConnectHistorySyncPlugin_Factory.create(logbookHistorySyncProvider,
                    healthConnectHistorySyncControlFactory));
            providesHistorySyncDeviceObserverProvider = DoubleCheck.provider(DeviceSyncIntegrationModule_Companion_ProvidesHistorySyncDeviceObserverFactory.create(this.provideDeviceStoreProvider,
                    logbookHistorySyncProvider, cgmGroundControlHistorySyncPluginProvider,
                    virtualRickyPenCapHistorySyncPluginProvider, ralneNexHistorySyncPluginProvider, healthConnectHistorySyncPlugin,
                    userCoroutineScopeProvider));
            // The GATT observer and the connection bindings both use the app-level IO coroutine
            // scope, not the user coroutine scope.
            provideBluecandyGattConnectionObserverProvider = DoubleCheck.provider(DeviceSyncIntegrationModule_Companion_ProvideBluecandyGattConnectionObserverFactory.create(bleDevicePermanentForegroundServiceControllerProvider,
                    this.appComponentImpl.providesIoCoroutineScopeProvider));
            Provider bluecandyDeviceConnectionBindings = provideBluecandyDeviceConnectionBindingsProvider = DoubleCheck.provider(DeviceSyncIntegrationModule_Companion_ProvideBluecandyDeviceConnectionBindingsFactory.create(this.provideDeviceStoreProvider,
                    providesBluecandyIntegrationProvider, this.appComponentImpl.providesIoCoroutineScopeProvider));
            deviceInitializerUserServiceProvider = DoubleCheck.provider(DeviceInitializerUserService_Factory.create(deviceSyncFeatureImplProvider = DoubleCheck.provider(DeviceSyncFeatureImpl_Factory.create(appComponentImpl.contextProvider,
                    providesHistorySyncDeviceObserverProvider, providesBluecandyIntegrationProvider,
                    provideBluecandyGattConnectionObserverProvider, bluecandyDeviceConnectionBindings,
                    appComponentImpl.appActivationObserverProvider,
                    bleDevicePermanentForegroundServiceControllerProvider, userCoroutineScopeProvider))));
            // This builds a chain of store, coordinator and destination, with each field assigned
            // as it is passed inward. The store reads the shared preferences provider from the app
            // component.
            coordinatorDestinationProvider = CoordinatorDestination_Factory.create(enableNotificationsCoordinatorProvider = EnableNotificationsCoordinator_Factory.create(enableNotificationsStoreProvider = EnableNotificationsStore_Factory.create(this.appComponentImpl.providesNoDeleteSharedPreferencesProvider)));
            // This is a second destination, for learn more. Its coordinator factory is created
            // inline without a field, unlike the notifications chain above.
            coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(LearnMoreCoordinator_Factory.create());
        }
    }
}
