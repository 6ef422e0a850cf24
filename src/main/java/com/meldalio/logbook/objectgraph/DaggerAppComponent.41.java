package com.meldalio.logbook.objectgraph;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.DataServiceBridge;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.common.location.DefaultReverseGeocodeUseCase;
import com.meldalio.logbook.common.appservice.UserService;
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider;
import com.meldalio.logbook.common.data.DataPointClusterRepoImpl;
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.data.clustering.DawnClustering;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSyncBridge;
import com.meldalio.logbook.common.estimatedhba1c.android.DefaultEstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.graph.marker.DimensionsProvider;
import com.meldalio.logbook.common.graph.marker.MarkerIconProvider;
import com.meldalio.logbook.common.graph.style.CgmCurveColorProvider;
import com.meldalio.logbook.common.graph.style.DefaultDataSetStyleProvider;
import com.meldalio.logbook.common.graph.style.OutOfBoundsIndicatorIconProvider;
import com.meldalio.logbook.common.inappmessage.FieldSafetyNoticeSyncUserService;
import com.meldalio.logbook.common.inappmessage.LoadPendingInAppMessagesUseCase;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorNotifier;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DefaultDawnIntegrityErrorReporter;
import com.meldalio.logbook.common.measurement.bloodpressure.DefaultBloodPressureMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.DefaultCarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.hba1c.DefaultHbA1cMeasurementStore;
import com.meldalio.logbook.common.measurement.weight.DefaultWeightMeasurementStore;
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService;
import com.meldalio.logbook.common.multidevicedetection.installationid.DefaultInstallationIdStore;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.DefaultPediatricSharedPrefs;
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder;
import com.meldalio.logbook.common.rpc.deviceoperation.DefaultRPC;
import com.meldalio.logbook.common.sensormeasurement.steps.DawnStepRepo;
import com.meldalio.logbook.common.statistics.usecase.CurrentDayFlow;
import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.logbook.common.user.userprofile.DefaultMonsterStore;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usertherapy.DefaultUserTherapyDeviceStore;
import com.meldalio.logbook.common.user.usertherapy.DefaultUserTherapyStore;
import com.meldalio.logbook.feature.device.nfc.navigation.DefaultNfcNavigator;
import com.meldalio.logbook.feature.location.store.DefaultAllowLocationAccessStore;
import com.meldalio.logbook.integration.connectionflow.DefaultFlowViewFactory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeDeviceModelIdMapper;
import com.meldalio.logbook.integration.device.stateupdate.CgmsEnabledStateObserver;
import com.meldalio.logbook.integration.device.stateupdate.DeviceStateUpdateUserService;
import com.meldalio.logbook.integration.device.stateupdate.DevicesEnabledStateObserver;
import com.meldalio.logbook.integration.pen.DefaultPenIntentFactory;
import com.meldalio.logbook.product.di.common.ResourceToolsModule_ProvideLinkFormatterFactory;
import com.meldalio.logbook.product.di.integration.CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesDawnClusteringFactory;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvideLogbookDataPointTypesFactory;
import com.meldalio.ui.components.therapygraph.activity.DefaultActivitySectionStyleProvider;

import collection.SetBuilder;
import dawn.Dawn;
import java.util.Set;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Object graph for one signed-in user. App-wide dependencies are reached through
   * appComponentImpl; user-scoped ones are held in the Provider fields. Most factory methods
   * build a new object on every call, so sharing comes only from what the providers return.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    /**
     * The fields are package-private and not final, so they can be assigned after construction.
     * Every one must be set before any method that reads it is called.
     */
    Provider agpHypoUserServiceProvider;
    Provider agpOnboardingUserServiceProvider;
    Provider bluetoothErrorReporterUserServiceProvider;
    Provider cgmGlucoseAlarmsSyncUserServiceProvider;
    Provider cgmRevocationNotifierUserServiceProvider;
    Provider cgmsEnabledStateObserverProvider;
    Provider continuousNfcScannerProvider;
    Provider dawnClusterProviderCacheProvider;
    Provider dawnUserServiceProvider;
    Provider defaultActivitySectionStyleProvider;
    Provider defaultCgmControlUsageProvider;
    Provider defaultChallengeCacheServiceProvider;
    Provider defaultDataSetStyleProvider;
    Provider defaultEnabledFeatureSyncProvider;
    Provider defaultGlucoseConcentrationMeasurementStoreProvider;
    Provider defaultProStoreProvider;
    Provider deviceInitializerUserServiceProvider;
    Provider deviceSpecificTimedFeatureSyncProvider;
    Provider devicesEnabledStateObserverProvider;
    Provider dimensionsProvider;
    Provider externalIdsRepositoryImplProvider;
    Provider integralVersionedStorageIntegrationProvider;
    Provider loadPendingInAppMessagesUseCaseProvider;
    Provider logEntryRepoImplProvider;
    Provider logEntryUpdateSourceProvider;
    Provider logbookCgmGroundControlEnabledProvider;
    Provider penMessageTriggerProvider;
    Provider penNotificationTriggerProvider;
    Provider pendingInAppMessageStoreProvider;
    Provider periodicHistorySyncUserServiceProvider;
    Provider provideDeviceStoreProvider;
    Provider providesCgmGroundControlProvider;
    Provider providesDataServiceProvider;
    Provider providesDawnProvider;
    Provider remotePatientMonitoringPeriodicSyncUserServiceProvider;
    Provider requestRpcKeyUserServiceProvider;
    Provider rpmContentStateProviderImplProvider;
    Provider snackNCheckClusterObserverProvider;
    Provider therapyConfigurationProvider;
    Provider updateInstallationIdAndAccountUsageModeUserServiceProvider;
    Provider userPreferencesChangedUserServiceProvider;
    /**
     * This is the source of app-scoped dependencies; this class only reads from it.
     */
    private final AppComponentImpl appComponentImpl;
    private final UserCoroutineScope userCoroutineScope;

    // Collects every user-scoped service; the builder is sized for the 67 entries below.
    @Override
    public Set<UserService> createUserServices() {
      // Each entry below is either built on the spot by a factory method of this component or
      // taken from one of the Provider fields. A Set keeps only one of any entries that are
      // equal, so two providers handing back the same object register it once.
      SetBuilder services = new SetBuilder(67);
      services.add(appComponentImpl.periodicBackendUpdateUserService());
      services.add(providesMealImageUploadTriggerUserService());
      services.add(hypoNormalizerUseCaseBridge());
      // Provider.get() is untyped, so every provider-backed service is cast to UserService. A
      // provider bound to a type that does not implement it fails here with a ClassCastException
      // while the set is being built.
      services.add((UserService) agpHypoUserServiceProvider.get());
      services.add((UserService) agpOnboardingUserServiceProvider.get());
      services.add(bolusCalculatorUsage());
      services.add((UserService) dawnUserServiceProvider.get());
      services.add((UserService) deviceSpecificTimedFeatureSyncProvider.get());
      services.add(enabledFeatureSyncBridge());
      services.add((UserService) externalIdsRepositoryImplProvider.get());
      services.add((UserService) integralVersionedStorageIntegrationProvider.get());
      services.add(lobsHttpServiceBridge());
      services.add(dataServiceBridge());
      services.add((UserService) logEntryUpdateSourceProvider.get());
      services.add((UserService) logEntryRepoImplProvider.get());
      services.add(glucoseConcentrationMeasurementStoreBridge());
      services.add((UserService) updateInstallationIdAndAccountUsageModeUserServiceProvider.get());
      services.add((UserService) requestRpcKeyUserServiceProvider.get());
      services.add(syncCoordinatorBridge());
      services.add(triggerSyncAllUserService());
      services.add(updatePatternsUserService());
      services.add(userDataExportServiceBridge());
      services.add((UserService) userPreferencesChangedUserServiceProvider.get());
      services.add(userPreferencesMigrationUserService());
      services.add((UserService) bluetoothErrorReporterUserServiceProvider.get());
      services.add(shouldShowMultiDeviceWarningUseCaseBridge());
      services.add(shouldShowAccuChekAccountMigrationUseCaseBridge());
      services.add(shouldShowMandatoryConsentUseCaseBridge());
      services.add(shouldShowInAppMessageBlockingScreenUseCaseBridge());
      services.add(shouldShowDawnSwitchUseCaseBridge());
      services.add((UserService) defaultChallengeCacheServiceProvider.get());
      services.add(challengeCacheServiceBridge());
      services.add((UserService) snackNCheckClusterObserverProvider.get());
      services.add(zoneOffsetUpdaterUserService());
      services.add(batteryOptimizationStatusTrackUserService());
      services.add((UserService) periodicHistorySyncUserServiceProvider.get());
      services.add(historySyncMergeResultUserService());
      services.add(restoreLostPurchaseUserService());
      services.add((UserService) defaultProStoreProvider.get());
      services.add((UserService) remotePatientMonitoringPeriodicSyncUserServiceProvider.get());
      services.add((UserService) rpmContentStateProviderImplProvider.get());
      services.add(remotePatientMonitoringCommentServiceBridge());
      services.add(remotePatientMonitoringNoteDetailRepositoryBridge());
      services.add(refreshAllRemotePatientMonitoringDataUseCaseBridge());
      services.add(historicalStatsRecalculationUserService());
      services.add(fieldSafetyNoticeSyncUserService());
      services.add(cardRefreshBridge());
      services.add((UserService) defaultCgmControlUsageProvider.get());
      // This provider result and the bridge added on the next line are two separate entries.
      // Removing one does not remove the other.
      services.add((UserService) cgmRevocationNotifierUserServiceProvider.get());
      services.add(cgmRevocationNotifierUserServiceBridge());
      services.add(cgmDeInitUserService());
      services.add((UserService) cgmGlucoseAlarmsSyncUserServiceProvider.get());
      services.add((UserService) logbookCgmGroundControlEnabledProvider.get());
      services.add(sanitizeAllUnpairedNfcAndBluetoothDevicesUserService());
      services.add(deviceStateUpdateUserService());
      services.add(newDeviceUserService());
      services.add(conditionalGlucometerActionExecutorUserService());
      services.add(connectedDevicesTrackerUserService());
      services.add(targetRangeSyncNotifierUserService());
      services.add(bluetoothImportUserNotifier());
      services.add(remoteLogbookFirebaseMessagingUserService());
      services.add((UserService) penNotificationTriggerProvider.get());
      services.add((UserService) penMessageTriggerProvider.get());
      // NfcScanner-related services also depend on continuousNfcScannerProvider, which
      // defaultNfcNavigator uses as well.
      services.add(continuousNfcScannerInitializer());
      services.add(unexpectedNfcScanHandler());
      services.add(timeZoneChangeDialogUserService());
      services.add((UserService) deviceInitializerUserServiceProvider.get());
      return services.build();
    }

    /**
     * A new provider is built on every call from the current device store and CGM ground control
     * instances.
     */
    public CurrentPairedCgmProvider currentPairedCgmProvider() {
      return CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory.providesCurrentPairedCgmProvider((DeviceStore) provideDeviceStoreProvider.get(),
          (CgmGroundControl) providesCgmGroundControlProvider.get());
    }

    public DailyGoalService dailyGoalService() {
      return new DailyGoalService((LogEntryRepo) logEntryRepoImplProvider.get(), dataPointClusterRepoImpl(),
          (CurrentDayFlow) appComponentImpl.currentDayFlowProvider.get(),
          (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(),
          dataPointClusterAdapterFactory());
    }

    /**
     * Each call makes a new factory with a new DefaultSourceTypeDeviceModelIdMapper. The factory
     * handed to the readonly repo is not the one used inside dailyGoalService.
     */
    public DataPointClusterAdapterFactory dataPointClusterAdapterFactory() {
      return new DataPointClusterAdapterFactory(new DefaultSourceTypeDeviceModelIdMapper());
    }

    /**
     * This wires the readonly view of clustered data from a fresh cluster repo, a fresh adapter
     * factory, the Dawn instance and a fresh integrity reporter. Meal image changes are fed in
     * through onMealImagesChanged().
     */
    public DataPointClusterReadonlyEntryRepo dataPointClusterReadonlyEntryRepo() {
      return ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory.providesDataPointClusterReadonlyEntryRepo(dataPointClusterRepoImpl(),
          dataPointClusterAdapterFactory(), (Dawn) providesDawnProvider.get(),
          (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(),
          (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(),
          defaultDawnIntegrityErrorReporter(), onMealImagesChanged());
    }

    /**
     * A new repo is built on every call. dailyGoalService and dataPointClusterReadonlyEntryRepo
     * therefore get different repo objects. The only state they can share is whatever the Dawn,
     * cache and dispatcher providers hand out.
     */
    public DataPointClusterRepoImpl dataPointClusterRepoImpl() {
      return new DataPointClusterRepoImpl((Dawn) providesDawnProvider.get(), dawnClustering(), componentPath(),
          (DawnClusterProviderCache) dawnClusterProviderCacheProvider.get(),
          (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
    }

    /**
     * Bridges are paired with one specific numbered BridgeInstance provider from the app
     * component; this one uses bridgeInstanceProvider18. Using another number hands the bridge a
     * different instance.
     */
    public DataServiceBridge dataServiceBridge() {
      return new DataServiceBridge((DataService) providesDataServiceProvider.get(),
          (BridgeInstance) appComponentImpl.bridgeInstanceProvider18.get());
    }

    /**
     * Clustering is configured only with the logbook data point types from DawnModule. A type left
     * out of that set is not part of this clustering setup.
     */
    public DawnClustering dawnClustering() {
      return ClusteringModule_Companion_ProvidesDawnClusteringFactory.providesDawnClustering(DawnModule_Companion_ProvideLogbookDataPointTypesFactory.provideLogbookDataPointTypes());
    }

    /**
     * Which notifier is returned depends on the app component's buildType(), so the behaviour can
     * differ between build types.
     */
    public DawnIntegrityErrorNotifier dawnIntegrityErrorNotifier() {
      return ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory.providesDawnIntegrityErrorNotifier(appComponentImpl.buildType(),
          logbookDawnIntegrityErrorNotifier());
    }

    public DawnStepRepo dawnStepRepo() {
      return new DawnStepRepo((Dawn) providesDawnProvider.get());
    }

    public DefaultActivitySectionStyleProvider defaultActivitySectionStyleProvider() {
      return new DefaultActivitySectionStyleProvider(appComponentImpl.pixelConverter());
    }

    /**
     * This store shares namedSharedPreferences() with DefaultPediatricSharedPrefs.
     */
    public DefaultAllowLocationAccessStore defaultAllowLocationAccessStore() {
      return new DefaultAllowLocationAccessStore(appComponentImpl.namedSharedPreferences());
    }

    /**
     * The measurement, therapy and monster stores built here all read the UserPreferences instance
     * from the app component's provider.
     */
    public DefaultBloodPressureMeasurementStore defaultBloodPressureMeasurementStore() {
      return new DefaultBloodPressureMeasurementStore((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
    }

    /**
     * The sanitizer compares the device store with the currently paired Bluetooth devices.
     * canQueryBondedDevicesUseCase is passed along so it can tell whether bonded devices may be
     * queried.
     */
    public DefaultBluetoothBondStorageSanitizer defaultBluetoothBondStorageSanitizer() {
      return new DefaultBluetoothBondStorageSanitizer((DeviceStore) provideDeviceStoreProvider.get(),
          pairedBluetoothDevices(), canQueryBondedDevicesUseCase());
    }

    public DefaultCarbsMeasurementStore defaultCarbsMeasurementStore() {
      return new DefaultCarbsMeasurementStore((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get(),
          appComponentImpl.androidResourceProvider());
    }

    public DefaultDataSetStyleProvider defaultDataSetStyleProvider() {
      return new DefaultDataSetStyleProvider(therapyConfigurationProvider(),
          (GlucoseConcentrationMeasurementStore) defaultGlucoseConcentrationMeasurementStoreProvider.get(),
          new CgmCurveColorProvider(), new MarkerIconProvider(), new OutOfBoundsIndicatorIconProvider());
    }

    /**
     * Every reporter gets its own notifier from dawnIntegrityErrorNotifier(), so two reporters
     * never share one notifier object.
     */
    public DefaultDawnIntegrityErrorReporter defaultDawnIntegrityErrorReporter() {
      return new DefaultDawnIntegrityErrorReporter(dawnIntegrityErrorNotifier());
    }

    public DefaultEstimatedA1CExplanationProvider defaultEstimatedA1CExplanationProvider() {
      return new DefaultEstimatedA1CExplanationProvider(a1cResourceFormatter(),
          appComponentImpl.defaultMarkdown(),
          ResourceToolsModule_ProvideLinkFormatterFactory.provideLinkFormatter(AppComponentImpl.linkFormatterDependency(appComponentImpl)));
    }

    public DefaultFlowViewFactory defaultFlowViewFactory() {
      return new DefaultFlowViewFactory((FlowCache) appComponentImpl.flowCacheProvider.get());
    }

    public DefaultHbA1cMeasurementStore defaultHbA1cMeasurementStore() {
      return new DefaultHbA1cMeasurementStore((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
    }

    /**
     * This store reads namedSharedPreferences2(), while location access and pediatric prefs use
     * namedSharedPreferences(). Swapping them points the store at the other preferences.
     */
    public DefaultInstallationIdStore defaultInstallationIdStore() {
      return new DefaultInstallationIdStore(appComponentImpl.namedSharedPreferences2());
    }

    public DefaultMonsterStore defaultMonsterStore() {
      return new DefaultMonsterStore((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
    }

    /**
     * The navigator is handed the continuous NFC scanner from this component, the same provider
     * source that continuousNfcScannerInitializer works from.
     */
    public DefaultNfcNavigator defaultNfcNavigator() {
      return new DefaultNfcNavigator((CurrentActivityProvider) appComponentImpl.currentActivityProviderAppServiceProvider.get(),
          appComponentImpl.androidResourceProvider(), (NfcScanner) continuousNfcScannerProvider.get());
    }

    public DefaultPediatricSharedPrefs defaultPediatricSharedPrefs() {
      return new DefaultPediatricSharedPrefs(appComponentImpl.namedSharedPreferences());
    }

    public DefaultPenIntentFactory defaultPenIntentFactory() {
      return new DefaultPenIntentFactory(AppComponentImpl.penIntentFactoryDependency(appComponentImpl));
    }

    public DefaultRPC defaultRPC() {
      return new DefaultRPC((DeviceOperationHolder) appComponentImpl.defaultDeviceOperationHolderProvider.get());
    }

    /**
     * Geocoding runs with the dispatchers from the app component's DispatcherProvider.
     */
    public DefaultReverseGeocodeUseCase defaultReverseGeocodeUseCase() {
      return new DefaultReverseGeocodeUseCase(geocoder(),
          (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
    }

    public DefaultUserTherapyDeviceStore defaultUserTherapyDeviceStore() {
      return new DefaultUserTherapyDeviceStore((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
    }

    public DefaultUserTherapyStore defaultUserTherapyStore() {
      return new DefaultUserTherapyStore((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
    }

    public DefaultWeightMeasurementStore defaultWeightMeasurementStore() {
      return new DefaultWeightMeasurementStore((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
    }

    /**
     * The activation observer is taken from the app component. Both enabled-state observers come
     * from user-scoped providers.
     */
    public DeviceStateUpdateUserService deviceStateUpdateUserService() {
      return new DeviceStateUpdateUserService(AppComponentImpl.getAppActivationObserver(appComponentImpl),
          (DevicesEnabledStateObserver) devicesEnabledStateObserverProvider.get(),
          (CgmsEnabledStateObserver) cgmsEnabledStateObserverProvider.get());
    }

    public DimensionsProvider dimensionsProvider() {
      return new DimensionsProvider(appComponentImpl.pixelConverter());
    }

    public DurationFormatter durationFormatter() {
      return new DurationFormatter(appComponentImpl.androidResourceProvider());
    }

    /**
     * This bridge is paired with bridgeInstanceProvider10; see dataServiceBridge for the same
     * rule.
     */
    public EnabledFeatureSyncBridge enabledFeatureSyncBridge() {
      return new EnabledFeatureSyncBridge((EnabledFeatureSync) defaultEnabledFeatureSyncProvider.get(),
          (BridgeInstance) appComponentImpl.bridgeInstanceProvider10.get());
    }

    /**
     * The service gets this component's userCoroutineScope, so its work runs in the scope held by
     * this user component rather than in an app-wide scope.
     */
    public FieldSafetyNoticeSyncUserService fieldSafetyNoticeSyncUserService() {
      return new FieldSafetyNoticeSyncUserService((LoadPendingInAppMessagesUseCase) loadPendingInAppMessagesUseCaseProvider.get(),
          (PendingInAppMessageStore) pendingInAppMessageStoreProvider.get(),
          AppComponentImpl.getAppActivationObserver(appComponentImpl), userCoroutineScope);
    }
  }
}
