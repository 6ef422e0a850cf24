package com.meldalio.logbook.objectgraph;
import com.meldalio.android.merge.DawnPenInsulinDataService_Factory;
import com.meldalio.android.merge.LogEntryPenInsulinDataService_Factory;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.logentry.android.DefaultEntityLogEntryConverter_Factory;
import com.meldalio.logbook.common.merge.cgm.calibration.logger.DefaultCgmCalibrationMergeLogger_Factory;
import com.meldalio.logbook.common.merge.cgm.measurement.logger.DefaultCgmMeasurementMergeLogger_Factory;
import com.meldalio.logbook.common.merge.pen.PenBolusMergeConfiguration_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CgmGroundControlHistorySyncPlugin_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CgmObserverFactory_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmCalibrationsDataService_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmSessionDataService_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.UpdateLastSyncUseCase_Factory;
import com.meldalio.logbook.feature.device.nfc.ContinuousNfcScanner_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.PenMessageTrigger_Factory;
import com.meldalio.logbook.feature.sync.device.observer.BleServiceStateUseCase_Factory;
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController_Factory;
import com.meldalio.logbook.feature.sync.device.service.BleDeviceSyncNotificationFactory_Factory;
import com.meldalio.logbook.feature.sync.device.service.CurrentTimeServiceRunner_Factory;
import com.meldalio.logbook.integration.device.DefaultDeviceModelIdRalneNexModelMapper_Factory;
import com.meldalio.logbook.integration.device.DefaultDeviceModelIdSourceTypeMapper_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeDeviceModelIdMapper_Factory;
import com.meldalio.logbook.integration.pen.DefaultNfcDispatcher_Factory;
import com.meldalio.logbook.integration.pen.DefaultPenInsulinStatusProvider_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.MergePenModule_Companion_ProvidesDawnDeduplicationStrategyProviderFactory;
import com.meldalio.logbook.product.di.common.MergePenModule_Companion_ProvidesPenInjectionMergeControllerFactory;
import com.meldalio.logbook.product.di.common.MergePenModule_Companion_ProvidesPenInsulinDataServiceFactory;
import com.meldalio.logbook.product.di.common.MergePenModule_Companion_ProvidesPenInsulinMergeLoggerFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeControllerFactory;
import com.meldalio.logbook.product.di.integration.MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeStateStorageFactory;
import com.meldalio.logbook.product.di.integration.MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeControllerFactory;
import com.meldalio.logbook.product.di.integration.MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeStateStorageFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesTimeSyncServerFactory;
import com.meldalio.logbook.product.di.userscope.common.LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

  /**
   * The user scoped graph holds one provider field per binding. Fields are filled in steps, and
   * each step may only read fields set by itself or by an earlier step.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    Provider androidMessageNavigatorProvider;

    Provider bleDevicePermanentForegroundServiceControllerProvider;

    Provider bleDeviceSyncNotificationFactoryProvider;

    Provider bleServiceStateUseCaseProvider;

    Provider cgmGroundControlHistorySyncPluginProvider;

    Provider cgmObserverFactoryProvider;

    Provider continuousNfcScannerProvider;

    Provider currentTimeServiceRunnerProvider;

    Provider dawnCgmCalibrationsDataServiceProvider;

    Provider dawnCgmMeasurementsDataServiceProvider;

    Provider dawnCgmSessionDataServiceProvider;

    Provider dawnPenInsulinDataServiceProvider;

    Provider defaultAirshotOnboardingHelperProvider;

    Provider defaultNfcDispatcherProvider;

    Provider defaultNfcStateChangedProvider;

    Provider defaultNovoSdkInteractorProvider;

    Provider defaultPenInsulinStatusProvider;

    Provider logEntryPenInsulinDataServiceProvider;

    Provider logEntryPersistenceServiceImplProvider;

    Provider logbookHistorySyncProvider;

    Provider penBolusMergeConfigurationProvider;

    Provider penMessageTriggerProvider;

    Provider penNotificationTriggerProvider;

    Provider provideDeviceStoreProvider;

    Provider providesBluetoothStateChangedPublisherProvider;

    Provider providesBolusMergeStateStorageProvider;

    Provider providesCgmCalibrationMergeControllerProvider;

    Provider providesCgmCalibrationMergeStateStorageProvider;

    Provider providesCgmGroundControlProvider;

    Provider providesCgmMeasurementMergeControllerProvider;

    Provider providesCgmMeasurementMergeStateStorageProvider;

    Provider providesDataServiceProvider;

    Provider providesDawnDataSourceSelectionProvider;

    Provider providesDawnProvider;

    Provider providesLogEntryDaoProvider;

    Provider providesPenInjectionMergeControllerProvider;

    Provider providesPenInsulinDataServiceProvider;

    Provider providesPenInsulinMergeLoggerProvider;

    Provider providesTimeSyncServerProvider;

    Provider requiredBluetoothPermissionStateFlowProvider;

    Provider updateLastSyncUseCaseProvider;

    Provider userCoroutineScopeProvider;

    /**
     * This is the parent graph. Application wide providers are read from it rather than stored
     * again here.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each factory receives the current value of the fields passed to it. A field read here before
     * it is assigned, such as provideDeviceStoreProvider, providesDawnProvider or
     * userCoroutineScopeProvider, must already be set when this method runs. Reassigning it
     * afterwards does not reach factories already built. The method also reads appComponentImpl,
     * so it must run only after that final field is assigned. Of the parameters, only
     * bluecandyModuleParam is read here.
     */
    private void initialize14(final AirshotModule airshotModuleParam, final ConnectedServicesModule connectedServicesModuleParam, final ConsentModule consentModuleParam, final HttpModule httpModuleParam, final MealImageUploadModule mealImageUploadModuleParam, final ChangePasswordModule changePasswordModuleParam, final ConnectionListFeatureModule connectionListFeatureModuleParam, final DeleteAccountModule deleteAccountModuleParam, final ReportModule reportModuleParam, final FieldSafetyNoticeModule fieldSafetyNoticeModuleParam, final CardsModule cardsModuleParam, final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModuleParam, final HardwareUserModule hardwareUserModuleParam, final BluecandyModule bluecandyModuleParam, final UserId userIdParam, final UserCoroutineScope userCoroutineScopeParam) {
      this.defaultNfcDispatcherProvider = DefaultNfcDispatcher_Factory.create(defaultNovoSdkInteractorProvider);
      // defaultNfcDispatcherProvider is assigned on the line above and handed in here. Swapping
      // the two lines would pass null. Some providers, like this one, are passed through DoubleCheck.provider and
      // others are not, and that choice should be kept when an entry is edited.
      this.penMessageTriggerProvider = DoubleCheck.provider(PenMessageTrigger_Factory.create(appComponentImpl.appActivationObserverProvider, provideDeviceStoreProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.logbookMainNavigatorProvider, penNotificationTriggerProvider, defaultNfcDispatcherProvider, androidMessageNavigatorProvider));
      this.continuousNfcScannerProvider = DoubleCheck.provider(ContinuousNfcScanner_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.providesNfcAdapterProvider, defaultNfcStateChangedProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider));
      this.providesCgmMeasurementMergeStateStorageProvider = MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeStateStorageFactory.create(appComponentImpl.providesSecureStorageRepositoryProvider);
      // The measurement controller captures providesCgmMeasurementMergeStateStorageProvider, which
      // is assigned on the previous line.
      this.providesCgmMeasurementMergeControllerProvider = MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeControllerFactory.create(dawnCgmMeasurementsDataServiceProvider, providesCgmMeasurementMergeStateStorageProvider, DefaultCgmMeasurementMergeLogger_Factory.create());
      this.dawnCgmCalibrationsDataServiceProvider = DawnCgmCalibrationsDataService_Factory.create(providesDawnProvider);
      this.providesCgmCalibrationMergeStateStorageProvider = MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeStateStorageFactory.create(appComponentImpl.providesSecureStorageRepositoryProvider);
      // The calibration controller needs its data service and state storage from the two lines
      // above. Both must be assigned before it is created.
      this.providesCgmCalibrationMergeControllerProvider = MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeControllerFactory.create(dawnCgmCalibrationsDataServiceProvider, providesCgmCalibrationMergeStateStorageProvider, DefaultCgmCalibrationMergeLogger_Factory.create());
      this.updateLastSyncUseCaseProvider = UpdateLastSyncUseCase_Factory.create(provideDeviceStoreProvider);
      this.dawnCgmSessionDataServiceProvider = DoubleCheck.provider(DawnCgmSessionDataService_Factory.create(providesDawnProvider));
      // The observer factory uses dawnCgmSessionDataServiceProvider, so the session service is
      // assigned on the line before.
      this.cgmObserverFactoryProvider = CgmObserverFactory_Factory.create(logbookHistorySyncProvider, appComponentImpl.providesIoCoroutineScopeProvider, providesCgmGroundControlProvider, appComponentImpl.cachedCgmMeasurementHistoryProvider, appComponentImpl.cachedCgmCalibrationHistoryProvider, dawnCgmSessionDataServiceProvider);
      // This plugin takes the two merge controllers, updateLastSyncUseCaseProvider and
      // cgmObserverFactoryProvider. All four are assigned above, so moving this line up would hand
      // it null values.
      this.cgmGroundControlHistorySyncPluginProvider = DoubleCheck.provider(CgmGroundControlHistorySyncPlugin_Factory.create(logbookHistorySyncProvider, providesCgmMeasurementMergeControllerProvider, appComponentImpl.cachedCgmMeasurementHistoryProvider, providesCgmCalibrationMergeControllerProvider, appComponentImpl.cachedCgmCalibrationHistoryProvider, updateLastSyncUseCaseProvider, cgmObserverFactoryProvider));
      this.providesLogEntryDaoProvider = DoubleCheck.provider(LogEntryDatabaseModule_Companion_ProvidesLogEntryDaoFactory.create(providesDataServiceProvider));
      // This depends on providesLogEntryDaoProvider from the previous line. The DAO provider
      // therefore has to be assigned first.
      this.logEntryPenInsulinDataServiceProvider = LogEntryPenInsulinDataService_Factory.create(providesLogEntryDaoProvider, logEntryPersistenceServiceImplProvider, appComponentImpl.defaultHistoryEventToLogEntryFunnelProvider, DefaultEntityLogEntryConverter_Factory.create(), DefaultSourceTypeConverter_Factory.create(), defaultAirshotOnboardingHelperProvider);
      this.dawnPenInsulinDataServiceProvider = DawnPenInsulinDataService_Factory.create(providesDawnProvider, defaultAirshotOnboardingHelperProvider, DefaultDeviceModelIdSourceTypeMapper_Factory.create(), DefaultSourceTypeDeviceModelIdMapper_Factory.create(), DefaultDeviceModelIdRalneNexModelMapper_Factory.create(), appComponentImpl.defaultHistoryEventToDawnFunnelProvider, DefaultSourceTypeConverter_Factory.create(), MergePenModule_Companion_ProvidesDawnDeduplicationStrategyProviderFactory.create());
      // The pen insulin data service takes both the log entry variant and the Dawn variant, plus
      // the Dawn data source selection. Both variants must be assigned before this line.
      this.providesPenInsulinDataServiceProvider = MergePenModule_Companion_ProvidesPenInsulinDataServiceFactory.create(providesDawnDataSourceSelectionProvider, logEntryPenInsulinDataServiceProvider, dawnPenInsulinDataServiceProvider);
      this.providesPenInsulinMergeLoggerProvider = MergePenModule_Companion_ProvidesPenInsulinMergeLoggerFactory.create(appComponentImpl.androidStorageProvider, appComponentImpl.appBuildConfigProvider);
      this.penBolusMergeConfigurationProvider = PenBolusMergeConfiguration_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.providesUserPreferencesProvider);
      this.defaultPenInsulinStatusProvider = DefaultPenInsulinStatusProvider_Factory.create(DefaultSourceTypeConverter_Factory.create());
      // The pen merge controller must stay after the data service, logger, configuration and
      // status provider are assigned. They are built in the block above for that reason.
      this.providesPenInjectionMergeControllerProvider = MergePenModule_Companion_ProvidesPenInjectionMergeControllerFactory.create(providesBolusMergeStateStorageProvider, providesPenInsulinDataServiceProvider, providesPenInsulinMergeLoggerProvider, appComponentImpl.penInjectionMergeTrackProvider, penBolusMergeConfigurationProvider, defaultPenInsulinStatusProvider);
      this.bleServiceStateUseCaseProvider = BleServiceStateUseCase_Factory.create(provideDeviceStoreProvider, providesBluetoothStateChangedPublisherProvider, requiredBluetoothPermissionStateFlowProvider);
      // This is the only place the method uses a module parameter. The time sync server is built
      // from bluecandyModuleParam rather than from a field.
      this.providesTimeSyncServerProvider = DoubleCheck.provider(BluecandyModule_ProvidesTimeSyncServerFactory.create(bluecandyModuleParam, appComponentImpl.contextProvider, appComponentImpl.providesIoCoroutineScopeProvider));
      // This relies on providesTimeSyncServerProvider, which is assigned just above, so the two
      // lines must keep this order.
      this.currentTimeServiceRunnerProvider = DoubleCheck.provider(CurrentTimeServiceRunner_Factory.create(appComponentImpl.contextProvider, providesTimeSyncServerProvider, appComponentImpl.defaultEnabledFeatureStoreProvider));
      this.bleDeviceSyncNotificationFactoryProvider = BleDeviceSyncNotificationFactory_Factory.create(appComponentImpl.providesResourceProvider);
      // bleServiceStateUseCaseProvider, currentTimeServiceRunnerProvider and
      // bleDeviceSyncNotificationFactoryProvider must be assigned before this line, because the
      // controller captures them when it is created.
      this.bleDevicePermanentForegroundServiceControllerProvider = DoubleCheck.provider(BleDevicePermanentForegroundServiceController_Factory.create(bleServiceStateUseCaseProvider, currentTimeServiceRunnerProvider, provideDeviceStoreProvider, appComponentImpl.bindLogbookForegroundRunnerTypeProvider, bleDeviceSyncNotificationFactoryProvider, userCoroutineScopeProvider));
    }
  }
}
