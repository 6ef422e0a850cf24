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
import zt.g_2;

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
    g_2 accuChekAccountMigrationCardProvider;

    g_2 accuChekAvivaFactoryProvider;

    g_2 accuChekAvivaPairingCardProvider;

    g_2 accuChekGuideAutoSendInstructionsCardProvider;

    g_2 accuChekGuideFactoryProvider;

    g_2 accuChekGuideMeFactoryProvider;

    g_2 accuChekGuidePairingCardProvider;

    g_2 accuChekInstantFactoryProvider;

    g_2 accuChekInstantPairingCardProvider;

    g_2 accuChekMobileFactoryProvider;

    g_2 accuChekMobilePairingCardProvider;

    g_2 accuChekOrderStoreProvider;

    g_2 accuChekOrderSyncServiceProvider;

    g_2 accuChekPerformaFactoryProvider;

    g_2 accuChekPerformaPairingCardProvider;

    g_2 accuChekSmartGuideCgmPairingCardProvider;

    g_2 accuChekSmartGuideCgmPromotionCardProvider;

    g_2 acknowledgeInAppMessageUseCaseProvider;

    g_2 activeFilterRepositoryImplProvider;

    g_2 activityAskSupportNavigatorProvider;

    /**
     * activityDurationConverterProvider and activityDurationConverterProvider2 are separate
     * fields. The suffix keeps two bindings with the same base name apart, so they must not be
     * merged.
     */
    g_2 activityDurationConverterProvider;

    g_2 activityDurationConverterProvider2;

    g_2 agentIdCreatorProvider;

    g_2 agpHypoUserServiceProvider;

    g_2 agpOnboardingTestSectionProvider;

    g_2 agpOnboardingUserServiceProvider;

    g_2 airshotInsulinConverterProvider;

    g_2 airshotMarkingReminderCardProvider;

    g_2 airshotOnboardingResourceProvider;

    g_2 andUa651FactoryProvider;

    g_2 andUc352FactoryProvider;

    g_2 androidBatteryOptimizationManagerProvider;

    g_2 androidBloodPressureUnitFormatterProvider;

    g_2 androidCarbsUnitFormatterProvider;

    g_2 androidDawnFactoryProvider;

    g_2 androidDiabetesTypeFormatterProvider;

    g_2 androidGenderFormatterProvider;

    g_2 androidHbA1cUnitFormatterProvider;

    g_2 androidHeightUnitFormatterProvider;

    g_2 androidInsulinTherapyTypeFormatterProvider;

    g_2 androidMessageNavigatorProvider;

    g_2 androidWeightUnitFormatterProvider;

    g_2 ascensiaContourNextOnePairingCardProvider;

    g_2 authorizedHttpServiceUserConfigurationProvider;

    g_2 autoSendMessageViewFactoryProvider;

    g_2 avatarSyncServiceProvider;

    g_2 avivaAutoSendInstructionsCardProvider;

    g_2 avivaConnectionFlowProvider;

    g_2 avivaConnectionFlowResourceProvider;

    g_2 avivaFlowDeviceScannerProvider;

    g_2 bGMismatchViewModelDelegateProvider;

    g_2 basalSettingsCoordinatorImplProvider;

    g_2 basalTimeBlocksCoordinatorProvider;

    g_2 bgUnitChangeBlockedViewModelDelegateProvider;

    g_2 billingServiceProvider;

    g_2 bindsMonsterContainerProvider;

    g_2 bindsShowCgmManualUseCaseProvider;

    g_2 bindsUnreadableDataPointReporterProvider;

    g_2 bleDevicePermanentForegroundServiceControllerProvider;

    g_2 bleDeviceSyncNotificationFactoryProvider;

    g_2 bleServiceStateUseCaseProvider;

    g_2 bloodGlucoseAverageConverterProvider;

    g_2 bloodGlucoseConverterProvider;

    g_2 bloodGlucoseDeviationConverterProvider;

    g_2 bloodGlucoseEvaluatorProvider;

    g_2 bloodPressureConnectionFlowResourceProvider;

    g_2 bloodPressureControllerFactoryProvider;

    g_2 bloodPressureConverterProvider;

    g_2 bloodPressureFormatterProvider;

    g_2 bluetoothErrorReporterUserServiceProvider;

    g_2 bluetoothImportUserNotifierProvider;

    g_2 bluetoothImportUserNotifierViewModelProvider;

    g_2 bodyWeightConverterProvider;

    g_2 bolusBasalInsulinRatioConverterProvider;

    g_2 bolusCalculatorInputDataRepoImplProvider;

    g_2 bolusCalculatorSettingsRepoImplProvider;

    g_2 bolusCalculatorUsageProvider;

    g_2 bolusInsulinConverterProvider;

    g_2 bolusInsulinSumConverterProvider;

    g_2 bulkAddTaskStoreProvider;

    g_2 bulkAddUseCaseProvider;

    g_2 calculatePumpBasalUseCaseProvider;

    g_2 cameraCoordinatorProvider;

    g_2 carbsConverterProvider;

    g_2 carbsFormatterProvider;

    g_2 carbsSumConverterProvider;

    g_2 carbsUserFormatterProvider;

    g_2 cardTestSectionProvider;

    g_2 cgmBloodGlucoseAverageConverterProvider;

    g_2 cgmConnectionFlowResourceProvider;

    g_2 cgmDisabledMessageViewBuilderProvider;

    g_2 cgmDisabledUICoordinatorProvider;

    g_2 cgmGlucoseAlarmsSyncUserServiceProvider;

    g_2 cgmGroundControlHistorySyncPluginProvider;

    g_2 cgmLogEntryDataStoreProvider;

    g_2 cgmObserverFactoryProvider;

    g_2 cgmRecentStatsProvider;

    g_2 cgmRevocationAcknowledgementStorageProvider;

    g_2 cgmRevocationNotificationBuilderProvider;

    g_2 cgmRevocationNotificationHandlerProvider;

    g_2 cgmRevocationNotifierUserServiceProvider;

    g_2 cgmTestSectionProvider;

    g_2 cgmsEnabledStateObserverProvider;

    g_2 checkBgUnitForCgmPairingUseCaseProvider;

    g_2 checkPermissionUseCaseProvider;

    g_2 clinicalTrialTestSectionProvider;

    g_2 clusterSearchPagerProvider;

    g_2 commonConnectionFlowResourceProvider;

    g_2 commonDeviceConnectionFlowResourceProvider;

    g_2 confidenceCgmDeviceRemoverProvider;

    g_2 confidenceConnectionCoordinatorProvider;

    g_2 confidenceConnectionFlowProvider;

    g_2 confidenceEndCoordinatorProvider;

    g_2 confidenceFlowDeviceScannerProvider;

    g_2 confidenceFlowResourceProvider;

    g_2 confidenceOverviewCoordinatorProvider;

    g_2 confidenceScanCoordinatorProvider;

    g_2 connectedServiceDownloaderProvider;

    g_2 connectedServicesFlowResourceProvider;

    g_2 continuousNfcScannerProvider;

    g_2 contourConnectionFlowProvider;

    g_2 contourConnectionFlowResourceProvider;

    g_2 contourFlowDeviceScannerProvider;

    g_2 contourNextOneFactoryProvider;

    /**
     * The numbered coordinatorDestinationProvider fields run from 2 to 28 and sort as strings.
     * That is why 10 through 19 appear before 2, and 3 through 9 come last.
     */
    g_2 coordinatorDestinationProvider;

    g_2 coordinatorDestinationProvider10;

    g_2 coordinatorDestinationProvider11;

    g_2 coordinatorDestinationProvider12;

    g_2 coordinatorDestinationProvider13;

    g_2 coordinatorDestinationProvider14;

    g_2 coordinatorDestinationProvider15;

    g_2 coordinatorDestinationProvider16;

    g_2 coordinatorDestinationProvider17;

    g_2 coordinatorDestinationProvider18;

    g_2 coordinatorDestinationProvider19;

    /**
     * Each numeric suffix is its own field. Readers refer to them by exact name, so renumbering
     * one silently points code at a different binding.
     */
    g_2 coordinatorDestinationProvider2;

    g_2 coordinatorDestinationProvider20;

    g_2 coordinatorDestinationProvider21;

    g_2 coordinatorDestinationProvider22;

    g_2 coordinatorDestinationProvider23;

    g_2 coordinatorDestinationProvider24;

    g_2 coordinatorDestinationProvider25;

    g_2 coordinatorDestinationProvider26;

    g_2 coordinatorDestinationProvider27;

    g_2 coordinatorDestinationProvider28;

    g_2 coordinatorDestinationProvider3;

    g_2 coordinatorDestinationProvider4;

    g_2 coordinatorDestinationProvider5;

    g_2 coordinatorDestinationProvider6;

    g_2 coordinatorDestinationProvider7;

    g_2 coordinatorDestinationProvider8;

    g_2 coordinatorDestinationProvider9;

    g_2 copyFileToInternalStorageUseCaseProvider;

    g_2 copyPhotoFileToExternalStorageUseCaseProvider;

    g_2 createLogbookComponentPathUseCaseProvider;

    g_2 createPhotoFileUseCaseProvider;

    g_2 currentTimeServiceRunnerProvider;

    g_2 dailyGoalServiceProvider;

    g_2 darkModeTestSectionProvider;

    g_2 dataPointClusterAdapterFactoryProvider;

    g_2 dataPointClusterFilterProvider;

    g_2 dataPointClusterListItemBlockPagerProvider;

    g_2 dataPointClusterRepoImplProvider;

    g_2 dataPointHistoricalStatsCalculatorProvider;

    g_2 dataPointRecentStatsLoaderProvider;

    g_2 dataPointRecentStatsProvider;

    g_2 dataPointTiledStatsProvider;

    g_2 dataPointsMathUseCaseProvider;

    g_2 dataRepositoryImplProvider;

    g_2 dawnCalibrationDaoProvider;

    g_2 dawnCgmCalibrationsDataServiceProvider;

    g_2 dawnCgmMeasurementDataStoreProvider;

    g_2 dawnCgmMeasurementsDataServiceProvider;

    g_2 dawnCgmRepoProvider;

    g_2 dawnCgmSessionDataServiceProvider;

    g_2 dawnClusterProviderCacheProvider;

    g_2 dawnClusteringWindowPagerImplProvider;

    g_2 dawnEstimatedHbA1CProvider;

    g_2 dawnEventLogCacheProvider;

    g_2 dawnFixIncompletePenInjectionProvider;

    g_2 dawnLogEntryObserverProvider;

    g_2 dawnPenInsulinDataServiceProvider;

    g_2 dawnPruningWorkerServiceProvider;

    g_2 dawnQueryResultProcessorProvider;

    g_2 dawnStepRepoProvider;

    g_2 dawnTestSectionProvider;

    g_2 dawnUserServiceProvider;

    g_2 deactivateClientAppInstallationIdUseCaseProvider;

    g_2 deeplinkUsecaseProvider;

    g_2 defaultA1CWidgetSettingStoreProvider;

    g_2 defaultActivitySectionStyleProvider;

    g_2 defaultAgentIdPersistenceProvider;

    g_2 defaultAgentIdProvider;

    g_2 defaultAirshotOnboardingCoordinatorProvider;

    g_2 defaultAirshotOnboardingHelperProvider;

    g_2 defaultAirshotSettingsCoordinatorProvider;

    g_2 defaultAllowLocationAccessStoreProvider;

    g_2 defaultAvatarStoreProvider;

    g_2 defaultBasalRateDataAccessProvider;

    g_2 defaultBloodPressureMeasurementStoreProvider;

    g_2 defaultBluetoothDeviceRemoverProvider;

    g_2 defaultCarbsMeasurementStoreProvider;

    g_2 defaultCgmControlUsageProvider;

    g_2 defaultCgmSettingsProvider;

    g_2 defaultCgmSettingsStoreProvider;

    g_2 defaultChallengeCacheServiceProvider;

    g_2 defaultDataSetStyleProvider;

    g_2 defaultDawnIntegrityErrorReporterProvider;

    g_2 defaultLorneLinConflictRepositoryProvider;

    g_2 defaultDeviceConfigDownloadServiceProvider;

    g_2 defaultDeviceConnectionStrategyResolverProvider;

    g_2 defaultDeviceSyncTimeUpdaterProvider;

    g_2 defaultDisconnectAllCgmDevicesProvider;

    g_2 defaultEnabledFeatureSyncProvider;

    g_2 defaultFixIncompletePenInjectionProvider;

    g_2 defaultFlowDeviceScannerFactoryProvider;

    g_2 defaultGlucoseConcentrationMeasurementStoreProvider;

    g_2 defaultGlucoseReadingImporterFactoryProvider;

    g_2 defaultHbA1cMeasurementStoreProvider;

    g_2 defaultHeightMeasurementStoreProvider;

    g_2 defaultIndicatorStyleProvider;

    g_2 defaultInstallationIdStoreProvider;

    g_2 defaultIsHypoChangedUseCaseProvider;

    g_2 defaultLogEntryAirshotConverterProvider;

    g_2 defaultLogEntrySearchRepositoryProvider;

    g_2 defaultLogoutUseCaseProvider;

    g_2 defaultMdiamCertificateProvider;

    g_2 defaultMergeResultIssueHandlerProvider;

    g_2 defaultMonsterStoreProvider;

    g_2 defaultNavigationFlowEventPubSubProvider;

    g_2 defaultNfcDispatcherProvider;

    g_2 defaultNfcNavigatorProvider;

    g_2 defaultNfcPenNotificationSchedulerProvider;

    g_2 defaultNfcPenSyncCardStateProvider;

    g_2 defaultNfcStateChangedProvider;

    g_2 defaultNightLowConnectorProvider;

    g_2 defaultNovoSdkInteractorProvider;

    g_2 defaultNovoSdkPersistenceManagerProvider;

    g_2 defaultObserveMoreRemotePatientMonitoringInfoUseCaseProvider;

    g_2 defaultPatternConnectorProvider;

    g_2 defaultPediatricSharedPrefsProvider;

    g_2 defaultPenInsulinStatusProvider;

    g_2 defaultPenIntentFactoryProvider;

    g_2 defaultPenNavigatorProvider;

    g_2 defaultPenNotificationFactoryProvider;

    g_2 defaultPopupActionDelegateProvider;

    g_2 defaultPopupActionQueueProvider;

    g_2 defaultPredictionConnectorProvider;

    g_2 defaultProStoreProvider;

    g_2 defaultRPCProvider;

    g_2 defaultRPCStatusProvider;

    g_2 defaultRequestCgmManualUseCaseProvider;

    g_2 defaultReverseGeocodeUseCaseProvider;

    g_2 defaultShouldShowQuickStartGuideOnboardingProvider;

    g_2 defaultShouldSyncBeforeLogoutUseCaseProvider;

    g_2 defaultStatisticsCalculatorProvider;

    g_2 defaultUnreadableDataPointReporterProvider;

    g_2 defaultUnsynchronizedLogEntriesCountProvider;

    g_2 defaultUserTherapyDeviceStoreProvider;

    g_2 defaultUserTherapyStoreProvider;

    g_2 defaultWeightMeasurementStoreProvider;

    g_2 delegatingReadonlyEntryRepoProvider;

    g_2 deprecatedLogEntryAirshotConverterProvider;

    g_2 deviceInitializerUserServiceProvider;

    g_2 deviceOverviewCoordinatorProvider;

    g_2 deviceSpecificTimedFeatureSyncProvider;

    g_2 deviceSyncFeatureImplProvider;

    g_2 deviceTokenTestSectionProvider;

    g_2 devicesEnabledStateObserverProvider;

    /**
     * dimensionsProvider is an ordinary binding field like the rest. Its name says nothing about
     * its type beyond what the field declaration shows.
     */
    g_2 dimensionsProvider;

    g_2 durationFormatterProvider;

    g_2 emergencyFlagSecureStorageImplProvider;

    g_2 enableNfcCardProvider;

    g_2 enableNotificationsCoordinatorProvider;

    g_2 enableNotificationsStoreProvider;

    g_2 enabledBluetoothCardProvider;

    g_2 eventLogTestSectionProvider;

    g_2 exactaGlanceConnectionFlowProvider;

    g_2 exactaGlanceConnectionFlowResourceProvider;

    g_2 exactaGlanceFactoryProvider;

    g_2 exactaGlanceFlowDeviceScannerProvider;

    g_2 executeRpcOperationsControllerActionProvider;

    g_2 expandedDarkModeWarningCardProvider;

    g_2 externalIdSyncUseCaseProvider;

    g_2 externalIdsRepositoryImplProvider;

    g_2 fakeImportTestSectionProvider;

    g_2 fileUtilsProvider;

    g_2 filterFormatterProvider;

    g_2 filterResolverImplProvider;

    g_2 fixIncompleteEntriesCardProvider;

    g_2 flowContextProvider;

    g_2 foodCorrectionInsulinConverterProvider;

    g_2 funnelSelectorProvider;

    g_2 generateImageUriFromIdUseCaseProvider;

    g_2 generateReportFileNameUseCaseProvider;

    g_2 getActiveBgUnitRestrictionUseCaseProvider;

    g_2 getAndUpdateAccountUsageModeIfNecessaryProvider;

    g_2 getDailyGoalDescriptionUseCaseProvider;

    g_2 getForcedBgUnitUseCaseProvider;

    g_2 getPeriodStatsGraphDataUseCaseProvider;

    g_2 getPeriodStatsTilesUseCaseProvider;

    g_2 getTileRightMarginUseCaseProvider;

    g_2 glucometerConnectionFlowResourceProvider;

    g_2 glucometerControllerFactoryProvider;

    g_2 glucometerDebugTestSectionProvider;

    g_2 glucometerOrderUseCaseProvider;

    g_2 glucoseConcentrationDeviationFormatterProvider;

    g_2 glucoseConcentrationUserFormatterProvider;

    g_2 glucoseReadingConverterProvider;

    g_2 googleFitConnectionCoordinatorProvider;

    g_2 googleFitConnectionObserverProvider;

    g_2 googleFitFlowProvider;

    g_2 googleFitFlowResourceProvider;

    g_2 googleFitServiceConnectorProvider;

    g_2 googleFitServiceProvider;

    g_2 googleFitSyncTimeStoreProvider;

    g_2 graphMarkerConverterProvider;

    g_2 groupedMarkerConverterProvider;
  }
}
