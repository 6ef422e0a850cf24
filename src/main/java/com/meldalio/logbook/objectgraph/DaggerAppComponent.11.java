package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO;
import com.meldalio.android.domain.user.valueChangeHandler.BloodGlucoseUnitChangeHandler;
import com.meldalio.android.domain.user.valueChangeHandler.HistoricPreferencesHandler;
import com.meldalio.android.domain.user.valueChangeHandler.InsulinTypeChangedHandler;
import com.meldalio.android.domain.user.valueChangeHandler.InsulinTypeChangedHandler_MembersInjector;
import com.meldalio.logbook.common.reminder.ReminderAlarmBroadcastReceiver;
import com.meldalio.logbook.common.reminder.ReminderAlarmBroadcastReceiver_MembersInjector;
import com.meldalio.logbook.common.reminder.ReminderService;
import com.meldalio.logbook.common.reminder.ReminderSystemBootCompleteBroadcastReceiver;
import com.meldalio.logbook.common.reminder.ReminderSystemBootCompleteBroadcastReceiver_MembersInjector;
import com.meldalio.logbook.common.reminder.setting.ReminderSettingEnabledBroadcastReceiver;
import com.meldalio.logbook.common.reminder.setting.ReminderSettingEnabledBroadcastReceiver_MembersInjector;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.product.di.common.CommonReminderComponent;
import com.meldalio.logbook.product.di.common.ValueChangedHandlerComponent;
import dagger.internal.Provider;

/**
 * Holds the component implementations as static nested classes. Siblings reach one another's
 * fields directly, such as appComponentImpl.bridgeInstanceProvider6, so renaming a field means
 * updating every nested class that reads it.
 */
public final class DaggerAppComponent {

  /**
   * Fills the value-changed handlers from app-level bindings. It keeps only the AppComponentImpl
   * reference, so every dependency it hands out is resolved through that one parent.
   */
  public static final class ValueChangedHandlerComponentImpl implements ValueChangedHandlerComponent {
    private final AppComponentImpl appComponentImpl;

    public ValueChangedHandlerComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BloodGlucoseUnitChangeHandler handler) {
      // The handler is filled in place and nothing is returned, so the caller keeps using the
      // instance it passed in.
      injectBloodGlucoseUnitChangeHandler(handler);
    }

    /**
     * Sets three members on the given handler and returns that same instance, not a copy, so the
     * result can be chained or ignored.
     */
    private InsulinTypeChangedHandler injectInsulinTypeChangedHandler(
        InsulinTypeChangedHandler instance) {
      InsulinTypeChangedHandler_MembersInjector.injectIoCoroutineScope(instance, appComponentImpl.ioCoroutineScope());
      // The cast ties this binding to BridgeInstance. If the provider behind
      // bridgeInstanceProvider6 is rebound to another type, this throws ClassCastException when a
      // handler is injected, not when the component is built.
      InsulinTypeChangedHandler_MembersInjector.injectSyncCoordinatorBridge(instance, (BridgeInstance) appComponentImpl.bridgeInstanceProvider6.get());
      // A new DAO is constructed on every injection, so each InsulinTypeChangedHandler gets its
      // own instance and no DAO is shared between handlers.
      InsulinTypeChangedHandler_MembersInjector.injectPumpBasalRateConfigDao(instance, new RealmPumpBasalRateConfigDAO());
      return instance;
    }

    @Override
    public void inject(HistoricPreferencesHandler handler) {
      // Filled in place like the other inject methods; the handler passed in is the one that
      // receives the members.
      injectHistoricPreferencesHandler(handler);
    }

    @Override
    public void inject(InsulinTypeChangedHandler handler) {
      // The returned instance is dropped because it is the same object as the argument.
      injectInsulinTypeChangedHandler(handler);
    }
  }

  /**
   * Fills the reminder broadcast receivers. Receivers are created outside the graph, so they get
   * their members here through member injection rather than through constructors.
   */
  public static final class CommonReminderComponentImpl implements CommonReminderComponent {
    private final CommonReminderComponentImpl commonReminderComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    /**
     * Each instance is bound to exactly one app component and one product component for its whole
     * life; the references are final and set only here.
     */
    public CommonReminderComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
    }

    private ReminderAlarmBroadcastReceiver injectReminderAlarmBroadcastReceiver(
        ReminderAlarmBroadcastReceiver receiver) {
      // The cast to ReminderService means the binding behind reminderServiceImplementationProvider
      // must yield a ReminderService. Anything else fails with ClassCastException while the
      // receiver is being injected.
      ReminderAlarmBroadcastReceiver_MembersInjector.injectReminderService(receiver, (ReminderService) appComponentImpl.reminderServiceImplementationProvider.get());
      return receiver;
    }

    private ReminderSettingEnabledBroadcastReceiver injectReminderSettingEnabledBroadcastReceiver(
        ReminderSettingEnabledBroadcastReceiver receiver) {
      // Same rule as above: the use-case provider must yield a
      // ShouldShowReminderSettingWarningUseCase, or injection throws ClassCastException.
      ReminderSettingEnabledBroadcastReceiver_MembersInjector.injectShouldShowReminderSettingWarning(receiver, (ShouldShowReminderSettingWarningUseCase) appComponentImpl.shouldShowReminderSettingWarningUseCaseProvider.get());
      return receiver;
    }

    private ReminderSystemBootCompleteBroadcastReceiver injectReminderSystemBootCompleteBroadcastReceiver(
        ReminderSystemBootCompleteBroadcastReceiver receiver) {
      // The scheduler comes from a method on the app component, not from a provider field. Whether
      // repeated calls return the same scheduler depends on that method.
      ReminderSystemBootCompleteBroadcastReceiver_MembersInjector.injectReminderScheduler(receiver, appComponentImpl.reminderScheduler());
      // The UserSessionProvider dependency is met by the combined user session store's provider.
      // That store has to stay assignable to UserSessionProvider, or the cast throws.
      ReminderSystemBootCompleteBroadcastReceiver_MembersInjector.injectUserSessionProvider(receiver, (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get());
      return receiver;
    }

    @Override
    public void inject(ReminderAlarmBroadcastReceiver receiver) {
      // Delegates to the private helper; the receiver is modified in place and the return value is
      // not needed.
      injectReminderAlarmBroadcastReceiver(receiver);
    }

    @Override
    public void inject(ReminderSettingEnabledBroadcastReceiver receiver) {
      injectReminderSettingEnabledBroadcastReceiver(receiver);
    }

    @Override
    public void inject(ReminderSystemBootCompleteBroadcastReceiver receiver) {
      injectReminderSystemBootCompleteBroadcastReceiver(receiver);
    }
  }

  /**
   * Keeps one field per binding. The fields have no access modifier, so they are package-private
   * and can be read by other classes in com.meldalio.logbook.objectgraph. They start as null, and
   * calling get() on one that was never assigned throws NullPointerException.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    /**
     * Fields are listed in plain string order of their names. Moving or renaming one changes
     * nothing at run time, but every direct reader has to be updated to the new name.
     */
    Provider accuChekAccountMigrationCardProvider;

    Provider accuChekAvivaFactoryProvider;

    Provider accuChekAvivaPairingCardProvider;

    Provider accuChekGuideAutoSendInstructionsCardProvider;

    Provider accuChekGuideFactoryProvider;

    Provider accuChekGuideMeFactoryProvider;

    Provider accuChekGuidePairingCardProvider;

    Provider accuChekInstantFactoryProvider;

    Provider accuChekInstantPairingCardProvider;

    Provider accuChekMobileFactoryProvider;

    Provider accuChekMobilePairingCardProvider;

    Provider accuChekOrderStoreProvider;

    Provider accuChekOrderSyncServiceProvider;

    Provider accuChekPerformaFactoryProvider;

    Provider accuChekPerformaPairingCardProvider;

    Provider accuChekSmartGuideCgmPairingCardProvider;

    Provider accuChekSmartGuideCgmPromotionCardProvider;

    Provider acknowledgeInAppMessageUseCaseProvider;

    Provider activeFilterRepositoryImplProvider;

    Provider activityAskSupportNavigatorProvider;

    /**
     * activityDurationConverterProvider and activityDurationConverterProvider2 are separate
     * fields. The suffix keeps two bindings with the same base name apart, so they must not be
     * merged.
     */
    Provider activityDurationConverterProvider;

    Provider activityDurationConverterProvider2;

    Provider agentIdCreatorProvider;

    Provider agpHypoUserServiceProvider;

    Provider agpOnboardingTestSectionProvider;

    Provider agpOnboardingUserServiceProvider;

    Provider airshotInsulinConverterProvider;

    Provider airshotMarkingReminderCardProvider;

    Provider airshotOnboardingResourceProvider;

    Provider andUa651FactoryProvider;

    Provider andUc352FactoryProvider;

    Provider androidBatteryOptimizationManagerProvider;

    Provider androidBloodPressureUnitFormatterProvider;

    Provider androidCarbsUnitFormatterProvider;

    Provider androidDawnFactoryProvider;

    Provider androidDiabetesTypeFormatterProvider;

    Provider androidGenderFormatterProvider;

    Provider androidHbA1cUnitFormatterProvider;

    Provider androidHeightUnitFormatterProvider;

    Provider androidInsulinTherapyTypeFormatterProvider;

    Provider androidMessageNavigatorProvider;

    Provider androidWeightUnitFormatterProvider;

    Provider ascensiaContourNextOnePairingCardProvider;

    Provider authorizedHttpServiceUserConfigurationProvider;

    Provider autoSendMessageViewFactoryProvider;

    Provider avatarSyncServiceProvider;

    Provider avivaAutoSendInstructionsCardProvider;

    Provider avivaConnectionFlowProvider;

    Provider avivaConnectionFlowResourceProvider;

    Provider avivaFlowDeviceScannerProvider;

    Provider bGMismatchViewModelDelegateProvider;

    Provider basalSettingsCoordinatorImplProvider;

    Provider basalTimeBlocksCoordinatorProvider;

    Provider bgUnitChangeBlockedViewModelDelegateProvider;

    Provider billingServiceProvider;

    Provider bindsMonsterContainerProvider;

    Provider bindsShowCgmManualUseCaseProvider;

    Provider bindsUnreadableDataPointReporterProvider;

    Provider bleDevicePermanentForegroundServiceControllerProvider;

    Provider bleDeviceSyncNotificationFactoryProvider;

    Provider bleServiceStateUseCaseProvider;

    Provider bloodGlucoseAverageConverterProvider;

    Provider bloodGlucoseConverterProvider;

    Provider bloodGlucoseDeviationConverterProvider;

    Provider bloodGlucoseEvaluatorProvider;

    Provider bloodPressureConnectionFlowResourceProvider;

    Provider bloodPressureControllerFactoryProvider;

    Provider bloodPressureConverterProvider;

    Provider bloodPressureFormatterProvider;

    Provider bluetoothErrorReporterUserServiceProvider;

    Provider bluetoothImportUserNotifierProvider;

    Provider bluetoothImportUserNotifierViewModelProvider;

    Provider bodyWeightConverterProvider;

    Provider bolusBasalInsulinRatioConverterProvider;

    Provider bolusCalculatorInputDataRepoImplProvider;

    Provider bolusCalculatorSettingsRepoImplProvider;

    Provider bolusCalculatorUsageProvider;

    Provider bolusInsulinConverterProvider;

    Provider bolusInsulinSumConverterProvider;

    Provider bulkAddTaskStoreProvider;

    Provider bulkAddUseCaseProvider;

    Provider calculatePumpBasalUseCaseProvider;

    Provider cameraCoordinatorProvider;

    Provider carbsConverterProvider;

    Provider carbsFormatterProvider;

    Provider carbsSumConverterProvider;

    Provider carbsUserFormatterProvider;

    Provider cardTestSectionProvider;

    Provider cgmBloodGlucoseAverageConverterProvider;

    Provider cgmConnectionFlowResourceProvider;

    Provider cgmDisabledMessageViewBuilderProvider;

    Provider cgmDisabledUICoordinatorProvider;

    Provider cgmGlucoseAlarmsSyncUserServiceProvider;

    Provider cgmGroundControlHistorySyncPluginProvider;

    Provider cgmLogEntryDataStoreProvider;

    Provider cgmObserverFactoryProvider;

    Provider cgmRecentStatsProvider;

    Provider cgmRevocationAcknowledgementStorageProvider;

    Provider cgmRevocationNotificationBuilderProvider;

    Provider cgmRevocationNotificationHandlerProvider;

    Provider cgmRevocationNotifierUserServiceProvider;

    Provider cgmTestSectionProvider;

    Provider cgmsEnabledStateObserverProvider;

    Provider checkBgUnitForCgmPairingUseCaseProvider;

    Provider checkPermissionUseCaseProvider;

    Provider clinicalTrialTestSectionProvider;

    Provider clusterSearchPagerProvider;

    Provider commonConnectionFlowResourceProvider;

    Provider commonDeviceConnectionFlowResourceProvider;

    Provider confidenceCgmDeviceRemoverProvider;

    Provider confidenceConnectionCoordinatorProvider;

    Provider confidenceConnectionFlowProvider;

    Provider confidenceEndCoordinatorProvider;

    Provider confidenceFlowDeviceScannerProvider;

    Provider confidenceFlowResourceProvider;

    Provider confidenceOverviewCoordinatorProvider;

    Provider confidenceScanCoordinatorProvider;

    Provider connectedServiceDownloaderProvider;

    Provider connectedServicesFlowResourceProvider;

    Provider continuousNfcScannerProvider;

    Provider contourConnectionFlowProvider;

    Provider contourConnectionFlowResourceProvider;

    Provider contourFlowDeviceScannerProvider;

    Provider contourNextOneFactoryProvider;

    /**
     * The numbered coordinatorDestinationProvider fields run from 2 to 28 and sort as strings.
     * That is why 10 through 19 appear before 2, and 3 through 9 come last.
     */
    Provider coordinatorDestinationProvider;

    Provider coordinatorDestinationProvider10;

    Provider coordinatorDestinationProvider11;

    Provider coordinatorDestinationProvider12;

    Provider coordinatorDestinationProvider13;

    Provider coordinatorDestinationProvider14;

    Provider coordinatorDestinationProvider15;

    Provider coordinatorDestinationProvider16;

    Provider coordinatorDestinationProvider17;

    Provider coordinatorDestinationProvider18;

    Provider coordinatorDestinationProvider19;

    /**
     * Each numeric suffix is its own field. Readers refer to them by exact name, so renumbering
     * one silently points code at a different binding.
     */
    Provider coordinatorDestinationProvider2;

    Provider coordinatorDestinationProvider20;

    Provider coordinatorDestinationProvider21;

    Provider coordinatorDestinationProvider22;

    Provider coordinatorDestinationProvider23;

    Provider coordinatorDestinationProvider24;

    Provider coordinatorDestinationProvider25;

    Provider coordinatorDestinationProvider26;

    Provider coordinatorDestinationProvider27;

    Provider coordinatorDestinationProvider28;

    Provider coordinatorDestinationProvider3;

    Provider coordinatorDestinationProvider4;

    Provider coordinatorDestinationProvider5;

    Provider coordinatorDestinationProvider6;

    Provider coordinatorDestinationProvider7;

    Provider coordinatorDestinationProvider8;

    Provider coordinatorDestinationProvider9;

    Provider copyFileToInternalStorageUseCaseProvider;

    Provider copyPhotoFileToExternalStorageUseCaseProvider;

    Provider createLogbookComponentPathUseCaseProvider;

    Provider createPhotoFileUseCaseProvider;

    Provider currentTimeServiceRunnerProvider;

    Provider dailyGoalServiceProvider;

    Provider darkModeTestSectionProvider;

    Provider dataPointClusterAdapterFactoryProvider;

    Provider dataPointClusterFilterProvider;

    Provider dataPointClusterListItemBlockPagerProvider;

    Provider dataPointClusterRepoImplProvider;

    Provider dataPointHistoricalStatsCalculatorProvider;

    Provider dataPointRecentStatsLoaderProvider;

    Provider dataPointRecentStatsProvider;

    Provider dataPointTiledStatsProvider;

    Provider dataPointsMathUseCaseProvider;

    Provider dataRepositoryImplProvider;

    Provider dawnCalibrationDaoProvider;

    Provider dawnCgmCalibrationsDataServiceProvider;

    Provider dawnCgmMeasurementDataStoreProvider;

    Provider dawnCgmMeasurementsDataServiceProvider;

    Provider dawnCgmRepoProvider;

    Provider dawnCgmSessionDataServiceProvider;

    Provider dawnClusterProviderCacheProvider;

    Provider dawnClusteringWindowPagerImplProvider;

    Provider dawnEstimatedHbA1CProvider;

    Provider dawnEventLogCacheProvider;

    Provider dawnFixIncompletePenInjectionProvider;

    Provider dawnLogEntryObserverProvider;

    Provider dawnPenInsulinDataServiceProvider;

    Provider dawnPruningWorkerServiceProvider;

    Provider dawnQueryResultProcessorProvider;

    Provider dawnStepRepoProvider;

    Provider dawnTestSectionProvider;

    Provider dawnUserServiceProvider;

    Provider deactivateClientAppInstallationIdUseCaseProvider;

    Provider deeplinkUsecaseProvider;

    Provider defaultA1CWidgetSettingStoreProvider;

    Provider defaultActivitySectionStyleProvider;

    Provider defaultAgentIdPersistenceProvider;

    Provider defaultAgentIdProvider;

    Provider defaultAirshotOnboardingCoordinatorProvider;

    Provider defaultAirshotOnboardingHelperProvider;

    Provider defaultAirshotSettingsCoordinatorProvider;

    Provider defaultAllowLocationAccessStoreProvider;

    Provider defaultAvatarStoreProvider;

    Provider defaultBasalRateDataAccessProvider;

    Provider defaultBloodPressureMeasurementStoreProvider;

    Provider defaultBluetoothDeviceRemoverProvider;

    Provider defaultCarbsMeasurementStoreProvider;

    Provider defaultCgmControlUsageProvider;

    Provider defaultCgmSettingsProvider;

    Provider defaultCgmSettingsStoreProvider;

    Provider defaultChallengeCacheServiceProvider;

    Provider defaultDataSetStyleProvider;

    Provider defaultDawnIntegrityErrorReporterProvider;

    Provider defaultLorneLinConflictRepositoryProvider;

    Provider defaultDeviceConfigDownloadServiceProvider;

    Provider defaultDeviceConnectionStrategyResolverProvider;

    Provider defaultDeviceSyncTimeUpdaterProvider;

    Provider defaultDisconnectAllCgmDevicesProvider;

    Provider defaultEnabledFeatureSyncProvider;

    Provider defaultFixIncompletePenInjectionProvider;

    Provider defaultFlowDeviceScannerFactoryProvider;

    Provider defaultGlucoseConcentrationMeasurementStoreProvider;

    Provider defaultGlucoseReadingImporterFactoryProvider;

    Provider defaultHbA1cMeasurementStoreProvider;

    Provider defaultHeightMeasurementStoreProvider;

    Provider defaultIndicatorStyleProvider;

    Provider defaultInstallationIdStoreProvider;

    Provider defaultIsHypoChangedUseCaseProvider;

    Provider defaultLogEntryAirshotConverterProvider;

    Provider defaultLogEntrySearchRepositoryProvider;

    Provider defaultLogoutUseCaseProvider;

    Provider defaultMdiamCertificateProvider;

    Provider defaultMergeResultIssueHandlerProvider;

    Provider defaultMonsterStoreProvider;

    Provider defaultNavigationFlowEventPubSubProvider;

    Provider defaultNfcDispatcherProvider;

    Provider defaultNfcNavigatorProvider;

    Provider defaultNfcPenNotificationSchedulerProvider;

    Provider defaultNfcPenSyncCardStateProvider;

    Provider defaultNfcStateChangedProvider;

    Provider defaultNightLowConnectorProvider;

    Provider defaultNovoSdkInteractorProvider;

    Provider defaultNovoSdkPersistenceManagerProvider;

    Provider defaultObserveMoreRemotePatientMonitoringInfoUseCaseProvider;

    Provider defaultPatternConnectorProvider;

    Provider defaultPediatricSharedPrefsProvider;

    Provider defaultPenInsulinStatusProvider;

    Provider defaultPenIntentFactoryProvider;

    Provider defaultPenNavigatorProvider;

    Provider defaultPenNotificationFactoryProvider;

    Provider defaultPopupActionDelegateProvider;

    Provider defaultPopupActionQueueProvider;

    Provider defaultPredictionConnectorProvider;

    Provider defaultProStoreProvider;

    Provider defaultRPCProvider;

    Provider defaultRPCStatusProvider;

    Provider defaultRequestCgmManualUseCaseProvider;

    Provider defaultReverseGeocodeUseCaseProvider;

    Provider defaultShouldShowQuickStartGuideOnboardingProvider;

    Provider defaultShouldSyncBeforeLogoutUseCaseProvider;

    Provider defaultStatisticsCalculatorProvider;

    Provider defaultUnreadableDataPointReporterProvider;

    Provider defaultUnsynchronizedLogEntriesCountProvider;

    Provider defaultUserTherapyDeviceStoreProvider;

    Provider defaultUserTherapyStoreProvider;

    Provider defaultWeightMeasurementStoreProvider;

    Provider delegatingReadonlyEntryRepoProvider;

    Provider deprecatedLogEntryAirshotConverterProvider;

    Provider deviceInitializerUserServiceProvider;

    Provider deviceOverviewCoordinatorProvider;

    Provider deviceSpecificTimedFeatureSyncProvider;

    Provider deviceSyncFeatureImplProvider;

    Provider deviceTokenTestSectionProvider;

    Provider devicesEnabledStateObserverProvider;

    /**
     * dimensionsProvider is an ordinary binding field like the rest. Its name says nothing about
     * its type beyond what the field declaration shows.
     */
    Provider dimensionsProvider;

    Provider durationFormatterProvider;

    Provider emergencyFlagSecureStorageImplProvider;

    Provider enableNfcCardProvider;

    Provider enableNotificationsCoordinatorProvider;

    Provider enableNotificationsStoreProvider;

    Provider enabledBluetoothCardProvider;

    Provider eventLogTestSectionProvider;

    Provider exactaGlanceConnectionFlowProvider;

    Provider exactaGlanceConnectionFlowResourceProvider;

    Provider exactaGlanceFactoryProvider;

    Provider exactaGlanceFlowDeviceScannerProvider;

    Provider executeRpcOperationsControllerActionProvider;

    Provider expandedDarkModeWarningCardProvider;

    Provider externalIdSyncUseCaseProvider;

    Provider externalIdsRepositoryImplProvider;

    Provider fakeImportTestSectionProvider;

    Provider fileUtilsProvider;

    Provider filterFormatterProvider;

    Provider filterResolverImplProvider;

    Provider fixIncompleteEntriesCardProvider;

    Provider flowContextProvider;

    Provider foodCorrectionInsulinConverterProvider;

    Provider funnelSelectorProvider;

    Provider generateImageUriFromIdUseCaseProvider;

    Provider generateReportFileNameUseCaseProvider;

    Provider getActiveBgUnitRestrictionUseCaseProvider;

    Provider getAndUpdateAccountUsageModeIfNecessaryProvider;

    Provider getDailyGoalDescriptionUseCaseProvider;

    Provider getForcedBgUnitUseCaseProvider;

    Provider getPeriodStatsGraphDataUseCaseProvider;

    Provider getPeriodStatsTilesUseCaseProvider;

    Provider getTileRightMarginUseCaseProvider;

    Provider glucometerConnectionFlowResourceProvider;

    Provider glucometerControllerFactoryProvider;

    Provider glucometerDebugTestSectionProvider;

    Provider glucometerOrderUseCaseProvider;

    Provider glucoseConcentrationDeviationFormatterProvider;

    Provider glucoseConcentrationUserFormatterProvider;

    Provider glucoseReadingConverterProvider;

    Provider googleFitConnectionCoordinatorProvider;

    Provider googleFitConnectionObserverProvider;

    Provider googleFitFlowProvider;

    Provider googleFitFlowResourceProvider;

    Provider googleFitServiceConnectorProvider;

    Provider googleFitServiceProvider;

    Provider googleFitSyncTimeStoreProvider;

    Provider graphMarkerConverterProvider;

    Provider groupedMarkerConverterProvider;
  }
}
