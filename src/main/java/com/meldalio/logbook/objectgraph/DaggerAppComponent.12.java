package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.product.di.userscope.UserComponent;
import dagger.internal.Provider;

/**
 * The class is final, so it cannot be subclassed. UserComponentImpl is a static nested class, so
 * it holds no hidden reference to a DaggerAppComponent instance and can exist without one.
 */
public final class DaggerAppComponent {

    /*
     * User-scoped component; holds the providers that supply its user-scoped dependencies.
     */
    public static final class UserComponentImpl implements UserComponent {
        /**
         * Every field from here down has the same declared type Provider, so assigning one field's
         * value to another, or swapping two of them, still compiles. Only the names tell them
         * apart, and a mix-up shows up only at runtime. These fields are not final and have no
         * initializer, so each reads as null until something assigns it. They are package-private,
         * so any class in com.meldalio.logbook.objectgraph may read or reassign them at any time.
         */
        Provider guideConnectionFlowProvider;
        Provider guideConnectionFlowResourceProvider;
        Provider guideFlowDeviceScannerProvider;
        Provider guideMeConnectionFlowProvider;
        Provider guideMeConnectionFlowResourceProvider;
        Provider guideMeFlowDeviceScannerProvider;
        Provider hasCameraPermissionDeclaredButNotGrantedUseCaseProvider;
        Provider hasCameraUseCaseProvider;
        Provider hasPairedNfcPenToRemindSyncUseCaseProvider;
        Provider hasUnsyncedRPMDataUseCaseProvider;
        /**
         * Fields are kept in byte-wise name order, which puts capitals ahead of lowercase letters.
         * For example, hbA1cFormatterProvider and hbA1cUserFormatterProvider sort before
         * hba1cConverterProvider because 'A' comes before 'a'. The order has no runtime effect,
         * since the only field initializer in the class reads this and no other field.
         */
        Provider hbA1cFormatterProvider;
        Provider hbA1cUserFormatterProvider;
        Provider hba1cConverterProvider;
        Provider healthConnectClientFactoryProvider;
        Provider healthConnectConnectionCoordinatorProvider;
        Provider healthConnectConnectionFlowResourceProvider;
        Provider healthConnectDeviceRemoverProvider;
        Provider healthConnectHistorySyncControlProvider;
        Provider healthConnectHistorySyncPluginProvider;
        Provider healthConnectInstallCoordinatorProvider;
        Provider healthConnectRequestPermissionsCoordinatorProvider;
        Provider healthConnectStepsImporterProvider;
        Provider healthConnectSyncProvider;
        Provider healthConnectTestSectionCoordinatorProvider;
        Provider healthConnectTestSectionLinkCoordinatorProvider;
        Provider healthConnectTestSectionProvider;
        Provider healthDataMergeControllerProvider;
        Provider historicalStatisticTilesProvider;
        Provider historyImportedCardProvider;
        Provider historySyncTestSectionProvider;
        Provider httpServiceUserAuthenticatorProvider;
        Provider hyperHypoConverterProvider;
        Provider importMeasurementsControllerActionProvider;
        Provider improvementConsentCardProvider;
        Provider inAppMessageTestSectionProvider;
        Provider incompletePenInjectionConverterProvider;
        Provider instantConnectionFlowProvider;
        Provider instantConnectionFlowResourceProvider;
        Provider instantFlowDeviceScannerProvider;
        Provider integralVersionedStorageAgentIdPluginProvider;
        Provider integralVersionedStorageBackupPluginProvider;
        Provider integralVersionedStorageIntegrationProvider;
        Provider integralVersionedStorageLogoutClearPluginProvider;
        Provider integralVersionedStorageTestSectionProvider;
        Provider invalidTargetRangeViewModelDelegateProvider;
        Provider invalidateTokenAndDeleteSessionUseCaseProvider;
        Provider isImageFileValidUseCaseProvider;
        Provider isNfcEnabledUseCaseProvider;
        Provider isNfcSupportedUseCaseProvider;
        Provider ketonesConverterProvider;
        Provider keyUtilProvider;
        Provider leBondingCoordinatorProvider;
        Provider learnToNfcScanCardProvider;
        Provider linkHealthConnectServiceProvider;
        Provider loadPendingInAppMessagesUseCaseProvider;
        Provider locationPermissionMessageViewProviderImplProvider;
        Provider logEntriesMathUseCaseProvider;
        Provider logEntryBlockPagerImplProvider;
        Provider logEntryEstimatedHbA1CProvider;
        Provider logEntryHistoricalStatsCalculatorProvider;
        Provider logEntryListAdapterFactoryProvider;
        Provider logEntryMergeResolutionServiceProvider;
        Provider logEntryPenInsulinDataServiceProvider;
        Provider logEntryPersistenceServiceImplProvider;
        Provider logEntryReadonlyEntryRepoProvider;
        Provider logEntryRecentStatsLoaderProvider;
        Provider logEntryRecentStatsProvider;
        Provider logEntryRepoImplProvider;
        Provider logEntrySyncServiceProvider;
        Provider logEntrySyncStoreProvider;
        Provider logEntryTestSectionProvider;
        Provider logEntryTiledStatsProvider;
        Provider logEntryTimePartsFormatterProvider;
        Provider logEntryTimeWindowPagerImplProvider;
        Provider logEntryUpdateSourceProvider;
        Provider logbookCgmGroundControlEnabledProvider;
        Provider logbookCgmPendingIntentProvider;
        Provider logbookDawnIntegrityErrorNotifierProvider;
        Provider logbookHistorySyncProvider;
        Provider logbookManualCoordinatorProvider;
        Provider logbookOrderHelperProvider;
        Provider logbookPushNotificationHandlerProvider;
        Provider mainCoordinatorProvider;
        Provider manualCoordinatorProvider;
        Provider manualTimeCardProvider;
        Provider mapOfClassOfAndSetOfFeatureSyncConstraintsProvider;
        Provider mdiamTestSectionProvider;
        Provider mobileConnectionFlowProvider;
        Provider mobileConnectionFlowResourceProvider;
        Provider mobileFlowDeviceScannerProvider;
        Provider monitoringTestSectionProvider;
        Provider monsterSoundManagerProvider;
        Provider monsterSoundTestSectionProvider;
        Provider multiDeviceAccountCardProvider;
        Provider nearbyDevicePermissionCardProvider;
        Provider newEntryCardProvider;
        Provider nfcPenSyncCardProvider;
        Provider nightLowTestSectionProvider;
        Provider notificationsDisabledAlertNavigatorProvider;
        Provider ralneNexChangeInsulinBrandCoordinatorProvider;
        Provider ralneNexConnectionCoordinatorProvider;
        Provider ralneNexDatabaseProvider;
        Provider ralneNexDeviceRemoverProvider;
        Provider ralneNexEnableDeviceUsageUseCaseProvider;
        Provider ralneNexHistorySyncControlProvider;
        Provider ralneNexHistorySyncPluginProvider;
        Provider ralneNexIntroductionCardProvider;
        Provider ralneNexSyncCardStateProvider;
        Provider ralneNexSyncCoordinatorProvider;
        Provider ralneNexUiResourceProvider;
        Provider novoSdkManagerFactoryProvider;
        Provider onDeviceAiCoordinatorProvider;
        Provider onDeviceAiTestSectionProvider;
        Provider outOfBoundsIndicatorProvider;
        Provider paginatedClusterRepoImplProvider;
        Provider pediatricMitigationStoreProvider;
        Provider pediatricMitigationsTestSectionProvider;
        Provider penBasalInsulinConverterProvider;
        Provider penBolusMergeConfigurationProvider;
        Provider penDebugToolsTestSectionProvider;
        Provider penEntryMergeControllerImplProvider;
        Provider penMessageTriggerProvider;
        Provider penNotificationTriggerProvider;
        Provider pendingInAppMessageStoreProvider;
        Provider performaAutoSendInstructionsCardProvider;
        Provider performaConnectionFlowProvider;
        Provider performaConnectionFlowResourceProvider;
        Provider performaFlowDeviceScannerProvider;
        Provider periodStatsProvider;
        Provider periodicHistorySyncUserServiceProvider;
        Provider proSourceSyncServiceProvider;
        Provider proSubscriptionFragmentsProvider;
        Provider provideBloodGlucoseZoneDetectorProvider;
        Provider provideBluecandyDeviceConnectionBindingsProvider;
        Provider provideBluecandyGattConnectionObserverProvider;
        Provider provideCardRefreshProvider;
        Provider provideCgmGraphMarkersDataStoreProvider;
        Provider provideChecksumStorageProvider;
        Provider provideDeviceStoreProvider;
        Provider provideEstimatedHbA1CResultUseCaseProvider;
        Provider provideGlucometerOrderCheckerProvider;
        Provider provideSearchPagerProvider;
        Provider provideSecureExternalIdsStorageProvider;
        Provider providesA1cResourceFormatterProvider;
        Provider providesAccountUsageHttpServiceProvider;
        Provider providesAccuChekOrderHttpServiceProvider;
        Provider providesAgpHyperHypoCounterProvider;
        Provider providesAirshotConverterProvider;
        Provider providesAirshotValidatorProvider;
        Provider providesAndroidEventLogProvider;
        Provider providesAppStatusStoreProvider;
        /**
         * The $ and the text after it are part of the Java identifier. Every read or write must
         * use the full name, and renaming it means changing every such access.
         */
        Provider providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesAvatarHttpServiceProvider;
        Provider providesBlockingPopupViewModelDelegateFactoryProvider;
        Provider providesBluecandyIntegrationProvider;
        Provider providesBluetoothAdapterProvider;
        Provider providesBluetoothStateChangedPublisherProvider;
        Provider providesBolusMergeStateStorageProvider;
        Provider providesCardManagerProvider;
        Provider providesCgmCalibrationMergeControllerProvider;
        Provider providesCgmCalibrationMergeStateStorageProvider;
        Provider providesCgmGraphIntegratorProvider;
        Provider providesCgmGroundControlProvider;
        Provider providesCgmMeasurementMergeControllerProvider;
        Provider providesCgmMeasurementMergeStateStorageProvider;
        Provider providesCgmReportHttpServiceProvider;
        Provider providesChallengeHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesClearRemotePatientMonitoringDataUseCaseProvider;
        Provider providesConfidenceIntegrationFactoryProvider;
        Provider providesConfidenceIntegrationProvider;
        Provider providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesConsentsHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesCreateStatsDurationTypePagesUseCaseProvider;
        Provider providesCurrentPairedCgmProvider;
        Provider providesDataPointClusterAirshotConverterProvider;
        Provider providesDataPointClusterAirshotValidatorProvider;
        Provider providesDataPointClusterReadonlyEntryRepoProvider;
        Provider providesDataServiceProvider;
        Provider providesDawnAfterSyncConflictAutoResolverProvider;
        Provider providesDawnClusteringProvider;
        Provider providesDawnConfiguratorProvider;
        Provider providesDawnDataPrunerProvider;
        Provider providesDawnDataSourceSelectionProvider;
        Provider providesDawnGlucoseDataServiceProvider;
        Provider providesDawnGlucoseReadingImporterProvider;
        Provider providesDawnHttpServiceProvider;
        Provider providesDawnIntegrityErrorNotifierProvider;
        Provider providesDawnProvider;
        Provider providesLorneLinProvider;
        Provider providesDcdVersionsProvider;
        Provider providesDeleteAccountHttpServiceProvider;
        Provider providesDeviceConnectionManagerProvider;
        Provider providesDeviceControllerFactorySetProvider;
        Provider providesDndWarningStoreProvider;
        Provider providesDownloadKeyRequestorProvider;
        Provider providesEnabledFeaturesTestSectionProvider;
        Provider providesEntryTimeWindowPagerProvider;
        Provider providesEstimatedA1cFeatureEnabledProvider;
        Provider providesEstimatedHbA1CProvider;
        Provider providesExternalIdsHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesFeedbackHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesFixIncompletePenInjectionProvider;
        Provider providesGeocoder$logbook_android_product_logbook_releaseProvider;
        Provider providesGlucoseConcentrationFormatterProvider;
        Provider providesGlucoseConcentrationUnitFormatterProvider;
        Provider providesGlucoseReadingExtractorProvider;
        Provider providesGoogleFitConnectionObserverProvider;
        Provider providesHealthDataMergeStateStorageProvider;
        Provider providesHistoricPrefsSyncServiceProvider;
        Provider providesHistoricalStatsCalculatorProvider;
        Provider providesHistorySyncDeviceObserverProvider;
        /**
         * This suffix is _logbook_common_api_android_release, not the _product_logbook_release
         * suffix on the neighbouring $-names. Code that reaches these fields by name must use the
         * exact full identifier.
         */
        Provider providesImageHttpService$logbook_android_logbook_common_api_android_releaseProvider;
        Provider providesInAppBillingProvider;
        Provider providesInAppMessageHttpServiceProvider;
        Provider providesIntegralVersionedStorageBackupObserverProvider;
        Provider providesIntegralVersionedStorageProvider;
        Provider providesIsBypassDndEnabledOnAllChannelsUseCaseProvider;
        Provider providesIsCgmPairedUseCaseProvider;
        Provider providesKeyHolderProvider;
        Provider providesLeScannerProvider;
        Provider providesLegacyAirshotConverterProvider;
        Provider providesLegacyAirshotValidatorProvider;
        Provider providesLegacyDaoObservableProvider;
        Provider providesListItemBlockPagerProvider;
        Provider providesLobsHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesLocationStateChangedPublisherProvider;
        Provider providesLogEntryAdapterWrapperFactoryProvider;
        Provider providesLogEntryDaoProvider;
        Provider providesLogEntryGlucoseReadingImporterProvider;
        Provider providesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseProvider;
        Provider providesLogEntryToUserFeedbackFunnelProvider;
        Provider providesLogbookCardViewModelProvider;
        Provider providesLogbookComponentPathProvider;
        Provider providesMdiamHttpServiceProvider;
        Provider providesMealImageUploadNetworkingProvider;
        Provider providesMealImageUploadQueueProvider;
        Provider providesMealImageUploadQueueStoreProvider;
        Provider providesMealImageUploaderProvider;
        Provider providesMeasurementToDawnFunnelProvider;
        Provider providesMeasurementToLogEntryFunnelProvider;
        Provider providesMeldaLioChangePasswordHttpServiceProvider;
        Provider providesOnMealImagesChangedProvider;
        Provider providesPairedBluetoothDevicesProvider;
        Provider providesPatternFeatureProvider;
        Provider providesPatternHttpServiceProvider;
        Provider providesPaymentHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesPenInjectionMergeControllerProvider;
        Provider providesPenInsulinDataServiceProvider;
        Provider providesPenInsulinMergeLoggerProvider;
        Provider providesPenMergeCandidateFinderProvider;
        Provider providesPopupActionQueueProvider;
        Provider providesPredictionHttpServiceProvider;
        Provider providesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseProvider;
        Provider providesProSourceHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesProductsHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesPushNotificationHandlerProvider;
        Provider providesRemotePatientMonitoringCommentDraftRepositoryProvider;
        Provider providesRemotePatientMonitoringDatabaseProvider;
        Provider providesRemotePatientMonitoringHttpServiceProvider;
        Provider providesRemotePatientMonitoringNoteDetailRepositoryProvider;
        Provider providesRemotePatientMonitoringNotesRepositoryProvider;
        Provider providesRemotePatientMonitoringNotesServiceProvider;
        Provider providesReportHttpServiceProvider;
        Provider providesRocheDiabetesCarePlatformHttpServiceProvider;
        Provider providesRpcCommandDataConverterFactoryProvider;
        Provider providesRpcHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesRpcKeyChallengeSignerProvider;
        Provider providesSearchPaginatedClusterRepoProvider;
        Provider providesSharedPreferencesProvider;
        Provider providesShouldLaunchDndWarningUseCaseProvider;
        Provider providesShowIgnoreBatteryOptimizationDeciderProvider;
        Provider providesSmartlifeHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesStatisticDaoProvider;
        Provider providesSyncScopeProvider;
        Provider providesSyncServicesProvider;
        Provider providesTimeSyncServerProvider;
        Provider providesUserDataExportHttpServiceProvider;
        Provider providesUserFeedbackMapperProvider;
        Provider providesVerifiedGlucoseConcentrationFormatterProvider;
        Provider publicKeyUploadServiceProvider;
        Provider pumpBasalSyncServiceProvider;
        Provider queryHealthConnectRecordsUseCaseProvider;
        Provider queryHealthConnectSdkStatusUseCaseProvider;
        /**
         * Byte-wise order again: "rPC..." sorts ahead of "rdcp..." because 'P' comes before 'd'.
         * New names starting with a lowercase letter followed by a capital belong above the
         * all-lowercase ones.
         */
        Provider rPCConfigurationResolverProvider;
        Provider rPCDeviceGroupProvider;
        Provider rPMEnabledUseCaseProvider;
        Provider rSACipherProvider;
        Provider rdcpLinkCoordinatorProvider;
        Provider rdcpLinkDecisionMakerProvider;
        Provider rdcpLinkServiceProvider;
        Provider rdcpServiceConnectorProvider;
        Provider readonlyEntryListConverterProvider;
        Provider readonlyEntryTileConverterProvider;
        Provider realmTestSectionProvider;
        Provider refreshAllRemotePatientMonitoringDataUseCaseProvider;
        Provider reliOnPlatinumConnectionFlowProvider;
        Provider reliOnPlatinumConnectionFlowResourceProvider;
        Provider reliOnPlatinumFactoryProvider;
        Provider reliOnPlatinumFlowDeviceScannerProvider;
        Provider remoteNotificationTestSectionProvider;
        Provider remotePatientMonitoringPeriodicSyncUserServiceProvider;
        Provider remotePatientMonitoringSecureStorageProvider;
        Provider remotePatientMonitoringStorageRepositoryImplProvider;
        Provider reportDownloadWorkerServiceProvider;
        Provider requestRpcKeyUserServiceProvider;
        Provider requestUserUseCaseProvider;
        Provider requiredBluetoothPermissionStateFlowProvider;
        Provider restoreLostPurchaseUseCaseProvider;
        Provider retrieveInvalidatedValtaVexPeriodUseCaseProvider;
        Provider rocheDiabetesCarePlatformCardProvider;
        Provider rocheDiabetesCarePlatformFlowProvider;
        Provider rocheDiabetesCarePlatformFlowResourceProvider;
        Provider rocheOrderStateProvider;
        Provider rpmContentStateProviderImplProvider;
        Provider scanCoordinatorProvider;
        Provider scanNfcPenRegularlyCardProvider;
        Provider scanSetupCoordinatorProvider;
        Provider searchPagerImplProvider;
        Provider selectedGlucoseUnitStoreProvider;
        Provider serviceOverviewCoordinatorProvider;
        Provider setOfCardProvider;
        Provider setOfCgmIntegrationProvider;
        Provider setOfHealthConnectImporterProvider;
        Provider setOfIntegralVersionedStoragePluginProvider;
        Provider shouldShowAccuChekAccountMigrationUseCaseProvider;
        Provider shouldShowEnableNotificationsMessageUseCaseProvider;
        Provider shouldShowInAppMessageBlockingScreenUseCaseProvider;
        Provider shouldShowMultiDeviceWarningUseCaseProvider;
        Provider shouldShowPrimaryAlarmsOnboardingProvider;
        Provider shouldShowSimplifiedSettingsUseCaseProvider;
        Provider showManualUseCaseProvider;
        Provider simpleLogEntryAdapterTestSectionProvider;
        Provider simplifiedSettingsDismissedStoreProvider;
        Provider simplifiedSettingsTestSectionProvider;
        Provider singleConsentDialogCoordinatorProvider;
        Provider snackNCheckChallengeReminderProvider;
        Provider snackNCheckClusterObserverProvider;
        Provider splitInsulinCardProvider;
        Provider statisticsEnabledUseCaseProvider;
        Provider statisticsTestSectionProvider;
        Provider statsVisibilityHelperProvider;
        Provider stepSumConverterProvider;
        Provider stepsConverterProvider;
        Provider storeNewDataPointsUseCaseProvider;
        Provider successfulConnectionStoreProvider;
        Provider syncCoordinatorImplProvider;
        Provider syncCoordinatorTestSectionProvider;
        Provider syncUserPrefsUseCaseProvider;
        Provider targetRangeUpdateCardProvider;
        Provider tempBasalConverterProvider;
        Provider therapyConfigurationProvider;
        Provider tileValueConverterProvider;
        Provider timeValueFormatterProvider;
        Provider timedEnabledFeatureSyncProvider;
        Provider todayStatsCardProvider;
        Provider trackingDawnEventSubscriberProvider;
        Provider transformPhotoFileUseCaseProvider;
        Provider ua651bleConnectionFlowProvider;
        Provider ua651bleConnectionFlowResourceProvider;
        Provider ua651bleFlowDeviceScannerProvider;
        Provider uc352bleConnectionFlowProvider;
        Provider uc352bleConnectionFlowResourceProvider;
        Provider uc352bleFlowDeviceScannerProvider;
        Provider unpairAndRemoveAllDevicesUseCaseProvider;
        Provider unregisterAndDeleteDeviceTokenUseCaseProvider;
        Provider updateHealthDataProviderLastSyncUseCaseProvider;
        Provider updateInstallationIdAndAccountUsageModeUserServiceProvider;
        Provider updateLastSyncUseCaseProvider;
        Provider updatePatternsWhenTherapyIsCgmUseCaseProvider;
        Provider uploadLogEntryMealImagesUseCaseProvider;
        Provider userCoroutineScopeProvider;
        Provider userDataDownloadServiceProvider;
        Provider userDataDownloadTestSectionProvider;
        Provider userIdProvider;
        Provider userPreferencesChangedUserServiceProvider;
        Provider userPrefsSyncServiceProvider;
        Provider userSessionTestSectionProvider;
        Provider userTargetRangeHelperProvider;
        Provider userTargetRangeSyncEnabledStoreProvider;
        Provider verifySerialNumberControllerActionProvider;
        Provider virtualRickyPenCapHistorySyncControlProvider;
        Provider virtualRickyPenCapHistorySyncPluginProvider;
        Provider weeklyReportsCardProvider;
        Provider weightFormatterProvider;
        Provider weightScaleConnectionFlowResourceProvider;
        Provider weightScaleControllerFactoryProvider;
        Provider weightScaleSuccessCoordinatorProvider;
        Provider weightUserFormatterProvider;
        /**
         * Final with no initializer, so Java requires every constructor to assign it exactly once,
         * and it cannot change afterwards. It is private, but it is still reachable from anywhere
         * inside DaggerAppComponent, including its other nested classes.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * Same rules as appComponentImpl: assigned exactly once in each constructor and fixed for
         * the life of the instance.
         */
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        /**
         * The initializer runs before any constructor body, so this field already refers to the
         * instance while the constructor runs. Because it is final, it can never point at another
         * object. Inside the class, userComponentImpl and this are always the same reference.
         */
        private final UserComponentImpl userComponentImpl = this;
    }
}
