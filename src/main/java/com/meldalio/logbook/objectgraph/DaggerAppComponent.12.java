package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.product.di.userscope.UserComponent;
import zt.g_2;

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
         * Every field from here down has the same declared type g_2, so assigning one field's
         * value to another, or swapping two of them, still compiles. Only the names tell them
         * apart, and a mix-up shows up only at runtime. These fields are not final and have no
         * initializer, so each reads as null until something assigns it. They are package-private,
         * so any class in com.meldalio.logbook.objectgraph may read or reassign them at any time.
         */
        g_2 guideConnectionFlowProvider;
        g_2 guideConnectionFlowResourceProvider;
        g_2 guideFlowDeviceScannerProvider;
        g_2 guideMeConnectionFlowProvider;
        g_2 guideMeConnectionFlowResourceProvider;
        g_2 guideMeFlowDeviceScannerProvider;
        g_2 hasCameraPermissionDeclaredButNotGrantedUseCaseProvider;
        g_2 hasCameraUseCaseProvider;
        g_2 hasPairedNfcPenToRemindSyncUseCaseProvider;
        g_2 hasUnsyncedRPMDataUseCaseProvider;
        /**
         * Fields are kept in byte-wise name order, which puts capitals ahead of lowercase letters.
         * For example, hbA1cFormatterProvider and hbA1cUserFormatterProvider sort before
         * hba1cConverterProvider because 'A' comes before 'a'. The order has no runtime effect,
         * since the only field initializer in the class reads this and no other field.
         */
        g_2 hbA1cFormatterProvider;
        g_2 hbA1cUserFormatterProvider;
        g_2 hba1cConverterProvider;
        g_2 healthConnectClientFactoryProvider;
        g_2 healthConnectConnectionCoordinatorProvider;
        g_2 healthConnectConnectionFlowResourceProvider;
        g_2 healthConnectDeviceRemoverProvider;
        g_2 healthConnectHistorySyncControlProvider;
        g_2 healthConnectHistorySyncPluginProvider;
        g_2 healthConnectInstallCoordinatorProvider;
        g_2 healthConnectRequestPermissionsCoordinatorProvider;
        g_2 healthConnectStepsImporterProvider;
        g_2 healthConnectSyncProvider;
        g_2 healthConnectTestSectionCoordinatorProvider;
        g_2 healthConnectTestSectionLinkCoordinatorProvider;
        g_2 healthConnectTestSectionProvider;
        g_2 healthDataMergeControllerProvider;
        g_2 historicalStatisticTilesProvider;
        g_2 historyImportedCardProvider;
        g_2 historySyncTestSectionProvider;
        g_2 httpServiceUserAuthenticatorProvider;
        g_2 hyperHypoConverterProvider;
        g_2 importMeasurementsControllerActionProvider;
        g_2 improvementConsentCardProvider;
        g_2 inAppMessageTestSectionProvider;
        g_2 incompletePenInjectionConverterProvider;
        g_2 instantConnectionFlowProvider;
        g_2 instantConnectionFlowResourceProvider;
        g_2 instantFlowDeviceScannerProvider;
        g_2 integralVersionedStorageAgentIdPluginProvider;
        g_2 integralVersionedStorageBackupPluginProvider;
        g_2 integralVersionedStorageIntegrationProvider;
        g_2 integralVersionedStorageLogoutClearPluginProvider;
        g_2 integralVersionedStorageTestSectionProvider;
        g_2 invalidTargetRangeViewModelDelegateProvider;
        g_2 invalidateTokenAndDeleteSessionUseCaseProvider;
        g_2 isImageFileValidUseCaseProvider;
        g_2 isNfcEnabledUseCaseProvider;
        g_2 isNfcSupportedUseCaseProvider;
        g_2 ketonesConverterProvider;
        g_2 keyUtilProvider;
        g_2 leBondingCoordinatorProvider;
        g_2 learnToNfcScanCardProvider;
        g_2 linkHealthConnectServiceProvider;
        g_2 loadPendingInAppMessagesUseCaseProvider;
        g_2 locationPermissionMessageViewProviderImplProvider;
        g_2 logEntriesMathUseCaseProvider;
        g_2 logEntryBlockPagerImplProvider;
        g_2 logEntryEstimatedHbA1CProvider;
        g_2 logEntryHistoricalStatsCalculatorProvider;
        g_2 logEntryListAdapterFactoryProvider;
        g_2 logEntryMergeResolutionServiceProvider;
        g_2 logEntryPenInsulinDataServiceProvider;
        g_2 logEntryPersistenceServiceImplProvider;
        g_2 logEntryReadonlyEntryRepoProvider;
        g_2 logEntryRecentStatsLoaderProvider;
        g_2 logEntryRecentStatsProvider;
        g_2 logEntryRepoImplProvider;
        g_2 logEntrySyncServiceProvider;
        g_2 logEntrySyncStoreProvider;
        g_2 logEntryTestSectionProvider;
        g_2 logEntryTiledStatsProvider;
        g_2 logEntryTimePartsFormatterProvider;
        g_2 logEntryTimeWindowPagerImplProvider;
        g_2 logEntryUpdateSourceProvider;
        g_2 logbookCgmGroundControlEnabledProvider;
        g_2 logbookCgmPendingIntentProvider;
        g_2 logbookDawnIntegrityErrorNotifierProvider;
        g_2 logbookHistorySyncProvider;
        g_2 logbookManualCoordinatorProvider;
        g_2 logbookOrderHelperProvider;
        g_2 logbookPushNotificationHandlerProvider;
        g_2 mainCoordinatorProvider;
        g_2 manualCoordinatorProvider;
        g_2 manualTimeCardProvider;
        g_2 mapOfClassOfAndSetOfFeatureSyncConstraintsProvider;
        g_2 mdiamTestSectionProvider;
        g_2 mobileConnectionFlowProvider;
        g_2 mobileConnectionFlowResourceProvider;
        g_2 mobileFlowDeviceScannerProvider;
        g_2 monitoringTestSectionProvider;
        g_2 monsterSoundManagerProvider;
        g_2 monsterSoundTestSectionProvider;
        g_2 multiDeviceAccountCardProvider;
        g_2 nearbyDevicePermissionCardProvider;
        g_2 newEntryCardProvider;
        g_2 nfcPenSyncCardProvider;
        g_2 nightLowTestSectionProvider;
        g_2 notificationsDisabledAlertNavigatorProvider;
        g_2 ralneNexChangeInsulinBrandCoordinatorProvider;
        g_2 ralneNexConnectionCoordinatorProvider;
        g_2 ralneNexDatabaseProvider;
        g_2 ralneNexDeviceRemoverProvider;
        g_2 ralneNexEnableDeviceUsageUseCaseProvider;
        g_2 ralneNexHistorySyncControlProvider;
        g_2 ralneNexHistorySyncPluginProvider;
        g_2 ralneNexIntroductionCardProvider;
        g_2 ralneNexSyncCardStateProvider;
        g_2 ralneNexSyncCoordinatorProvider;
        g_2 ralneNexUiResourceProvider;
        g_2 novoSdkManagerFactoryProvider;
        g_2 onDeviceAiCoordinatorProvider;
        g_2 onDeviceAiTestSectionProvider;
        g_2 outOfBoundsIndicatorProvider;
        g_2 paginatedClusterRepoImplProvider;
        g_2 pediatricMitigationStoreProvider;
        g_2 pediatricMitigationsTestSectionProvider;
        g_2 penBasalInsulinConverterProvider;
        g_2 penBolusMergeConfigurationProvider;
        g_2 penDebugToolsTestSectionProvider;
        g_2 penEntryMergeControllerImplProvider;
        g_2 penMessageTriggerProvider;
        g_2 penNotificationTriggerProvider;
        g_2 pendingInAppMessageStoreProvider;
        g_2 performaAutoSendInstructionsCardProvider;
        g_2 performaConnectionFlowProvider;
        g_2 performaConnectionFlowResourceProvider;
        g_2 performaFlowDeviceScannerProvider;
        g_2 periodStatsProvider;
        g_2 periodicHistorySyncUserServiceProvider;
        g_2 proSourceSyncServiceProvider;
        g_2 proSubscriptionFragmentsProvider;
        g_2 provideBloodGlucoseZoneDetectorProvider;
        g_2 provideBluecandyDeviceConnectionBindingsProvider;
        g_2 provideBluecandyGattConnectionObserverProvider;
        g_2 provideCardRefreshProvider;
        g_2 provideCgmGraphMarkersDataStoreProvider;
        g_2 provideChecksumStorageProvider;
        g_2 provideDeviceStoreProvider;
        g_2 provideEstimatedHbA1CResultUseCaseProvider;
        g_2 provideGlucometerOrderCheckerProvider;
        g_2 provideSearchPagerProvider;
        g_2 provideSecureExternalIdsStorageProvider;
        g_2 providesA1cResourceFormatterProvider;
        g_2 providesAccountUsageHttpServiceProvider;
        g_2 providesAccuChekOrderHttpServiceProvider;
        g_2 providesAgpHyperHypoCounterProvider;
        g_2 providesAirshotConverterProvider;
        g_2 providesAirshotValidatorProvider;
        g_2 providesAndroidEventLogProvider;
        g_2 providesAppStatusStoreProvider;
        /**
         * The $ and the text after it are part of the Java identifier. Every read or write must
         * use the full name, and renaming it means changing every such access.
         */
        g_2 providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesAvatarHttpServiceProvider;
        g_2 providesBlockingPopupViewModelDelegateFactoryProvider;
        g_2 providesBluecandyIntegrationProvider;
        g_2 providesBluetoothAdapterProvider;
        g_2 providesBluetoothStateChangedPublisherProvider;
        g_2 providesBolusMergeStateStorageProvider;
        g_2 providesCardManagerProvider;
        g_2 providesCgmCalibrationMergeControllerProvider;
        g_2 providesCgmCalibrationMergeStateStorageProvider;
        g_2 providesCgmGraphIntegratorProvider;
        g_2 providesCgmGroundControlProvider;
        g_2 providesCgmMeasurementMergeControllerProvider;
        g_2 providesCgmMeasurementMergeStateStorageProvider;
        g_2 providesCgmReportHttpServiceProvider;
        g_2 providesChallengeHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesClearRemotePatientMonitoringDataUseCaseProvider;
        g_2 providesConfidenceIntegrationFactoryProvider;
        g_2 providesConfidenceIntegrationProvider;
        g_2 providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesConsentsHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesCreateStatsDurationTypePagesUseCaseProvider;
        g_2 providesCurrentPairedCgmProvider;
        g_2 providesDataPointClusterAirshotConverterProvider;
        g_2 providesDataPointClusterAirshotValidatorProvider;
        g_2 providesDataPointClusterReadonlyEntryRepoProvider;
        g_2 providesDataServiceProvider;
        g_2 providesDawnAfterSyncConflictAutoResolverProvider;
        g_2 providesDawnClusteringProvider;
        g_2 providesDawnConfiguratorProvider;
        g_2 providesDawnDataPrunerProvider;
        g_2 providesDawnDataSourceSelectionProvider;
        g_2 providesDawnGlucoseDataServiceProvider;
        g_2 providesDawnGlucoseReadingImporterProvider;
        g_2 providesDawnHttpServiceProvider;
        g_2 providesDawnIntegrityErrorNotifierProvider;
        g_2 providesDawnProvider;
        g_2 providesLorneLinProvider;
        g_2 providesDcdVersionsProvider;
        g_2 providesDeleteAccountHttpServiceProvider;
        g_2 providesDeviceConnectionManagerProvider;
        g_2 providesDeviceControllerFactorySetProvider;
        g_2 providesDndWarningStoreProvider;
        g_2 providesDownloadKeyRequestorProvider;
        g_2 providesEnabledFeaturesTestSectionProvider;
        g_2 providesEntryTimeWindowPagerProvider;
        g_2 providesEstimatedA1cFeatureEnabledProvider;
        g_2 providesEstimatedHbA1CProvider;
        g_2 providesExternalIdsHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesFeedbackHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesFixIncompletePenInjectionProvider;
        g_2 providesGeocoder$logbook_android_product_logbook_releaseProvider;
        g_2 providesGlucoseConcentrationFormatterProvider;
        g_2 providesGlucoseConcentrationUnitFormatterProvider;
        g_2 providesGlucoseReadingExtractorProvider;
        g_2 providesGoogleFitConnectionObserverProvider;
        g_2 providesHealthDataMergeStateStorageProvider;
        g_2 providesHistoricPrefsSyncServiceProvider;
        g_2 providesHistoricalStatsCalculatorProvider;
        g_2 providesHistorySyncDeviceObserverProvider;
        /**
         * This suffix is _logbook_common_api_android_release, not the _product_logbook_release
         * suffix on the neighbouring $-names. Code that reaches these fields by name must use the
         * exact full identifier.
         */
        g_2 providesImageHttpService$logbook_android_logbook_common_api_android_releaseProvider;
        g_2 providesInAppBillingProvider;
        g_2 providesInAppMessageHttpServiceProvider;
        g_2 providesIntegralVersionedStorageBackupObserverProvider;
        g_2 providesIntegralVersionedStorageProvider;
        g_2 providesIsBypassDndEnabledOnAllChannelsUseCaseProvider;
        g_2 providesIsCgmPairedUseCaseProvider;
        g_2 providesKeyHolderProvider;
        g_2 providesLeScannerProvider;
        g_2 providesLegacyAirshotConverterProvider;
        g_2 providesLegacyAirshotValidatorProvider;
        g_2 providesLegacyDaoObservableProvider;
        g_2 providesListItemBlockPagerProvider;
        g_2 providesLobsHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesLocationStateChangedPublisherProvider;
        g_2 providesLogEntryAdapterWrapperFactoryProvider;
        g_2 providesLogEntryDaoProvider;
        g_2 providesLogEntryGlucoseReadingImporterProvider;
        g_2 providesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseProvider;
        g_2 providesLogEntryToUserFeedbackFunnelProvider;
        g_2 providesLogbookCardViewModelProvider;
        g_2 providesLogbookComponentPathProvider;
        g_2 providesMdiamHttpServiceProvider;
        g_2 providesMealImageUploadNetworkingProvider;
        g_2 providesMealImageUploadQueueProvider;
        g_2 providesMealImageUploadQueueStoreProvider;
        g_2 providesMealImageUploaderProvider;
        g_2 providesMeasurementToDawnFunnelProvider;
        g_2 providesMeasurementToLogEntryFunnelProvider;
        g_2 providesMeldaLioChangePasswordHttpServiceProvider;
        g_2 providesOnMealImagesChangedProvider;
        g_2 providesPairedBluetoothDevicesProvider;
        g_2 providesPatternFeatureProvider;
        g_2 providesPatternHttpServiceProvider;
        g_2 providesPaymentHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesPenInjectionMergeControllerProvider;
        g_2 providesPenInsulinDataServiceProvider;
        g_2 providesPenInsulinMergeLoggerProvider;
        g_2 providesPenMergeCandidateFinderProvider;
        g_2 providesPopupActionQueueProvider;
        g_2 providesPredictionHttpServiceProvider;
        g_2 providesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseProvider;
        g_2 providesProSourceHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesProductsHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesPushNotificationHandlerProvider;
        g_2 providesRemotePatientMonitoringCommentDraftRepositoryProvider;
        g_2 providesRemotePatientMonitoringDatabaseProvider;
        g_2 providesRemotePatientMonitoringHttpServiceProvider;
        g_2 providesRemotePatientMonitoringNoteDetailRepositoryProvider;
        g_2 providesRemotePatientMonitoringNotesRepositoryProvider;
        g_2 providesRemotePatientMonitoringNotesServiceProvider;
        g_2 providesReportHttpServiceProvider;
        g_2 providesRocheDiabetesCarePlatformHttpServiceProvider;
        g_2 providesRpcCommandDataConverterFactoryProvider;
        g_2 providesRpcHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesRpcKeyChallengeSignerProvider;
        g_2 providesSearchPaginatedClusterRepoProvider;
        g_2 providesSharedPreferencesProvider;
        g_2 providesShouldLaunchDndWarningUseCaseProvider;
        g_2 providesShowIgnoreBatteryOptimizationDeciderProvider;
        g_2 providesSmartlifeHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesStatisticDaoProvider;
        g_2 providesSyncScopeProvider;
        g_2 providesSyncServicesProvider;
        g_2 providesTimeSyncServerProvider;
        g_2 providesUserDataExportHttpServiceProvider;
        g_2 providesUserFeedbackMapperProvider;
        g_2 providesVerifiedGlucoseConcentrationFormatterProvider;
        g_2 publicKeyUploadServiceProvider;
        g_2 pumpBasalSyncServiceProvider;
        g_2 queryHealthConnectRecordsUseCaseProvider;
        g_2 queryHealthConnectSdkStatusUseCaseProvider;
        /**
         * Byte-wise order again: "rPC..." sorts ahead of "rdcp..." because 'P' comes before 'd'.
         * New names starting with a lowercase letter followed by a capital belong above the
         * all-lowercase ones.
         */
        g_2 rPCConfigurationResolverProvider;
        g_2 rPCDeviceGroupProvider;
        g_2 rPMEnabledUseCaseProvider;
        g_2 rSACipherProvider;
        g_2 rdcpLinkCoordinatorProvider;
        g_2 rdcpLinkDecisionMakerProvider;
        g_2 rdcpLinkServiceProvider;
        g_2 rdcpServiceConnectorProvider;
        g_2 readonlyEntryListConverterProvider;
        g_2 readonlyEntryTileConverterProvider;
        g_2 realmTestSectionProvider;
        g_2 refreshAllRemotePatientMonitoringDataUseCaseProvider;
        g_2 reliOnPlatinumConnectionFlowProvider;
        g_2 reliOnPlatinumConnectionFlowResourceProvider;
        g_2 reliOnPlatinumFactoryProvider;
        g_2 reliOnPlatinumFlowDeviceScannerProvider;
        g_2 remoteNotificationTestSectionProvider;
        g_2 remotePatientMonitoringPeriodicSyncUserServiceProvider;
        g_2 remotePatientMonitoringSecureStorageProvider;
        g_2 remotePatientMonitoringStorageRepositoryImplProvider;
        g_2 reportDownloadWorkerServiceProvider;
        g_2 requestRpcKeyUserServiceProvider;
        g_2 requestUserUseCaseProvider;
        g_2 requiredBluetoothPermissionStateFlowProvider;
        g_2 restoreLostPurchaseUseCaseProvider;
        g_2 retrieveInvalidatedValtaVexPeriodUseCaseProvider;
        g_2 rocheDiabetesCarePlatformCardProvider;
        g_2 rocheDiabetesCarePlatformFlowProvider;
        g_2 rocheDiabetesCarePlatformFlowResourceProvider;
        g_2 rocheOrderStateProvider;
        g_2 rpmContentStateProviderImplProvider;
        g_2 scanCoordinatorProvider;
        g_2 scanNfcPenRegularlyCardProvider;
        g_2 scanSetupCoordinatorProvider;
        g_2 searchPagerImplProvider;
        g_2 selectedGlucoseUnitStoreProvider;
        g_2 serviceOverviewCoordinatorProvider;
        g_2 setOfCardProvider;
        g_2 setOfCgmIntegrationProvider;
        g_2 setOfHealthConnectImporterProvider;
        g_2 setOfIntegralVersionedStoragePluginProvider;
        g_2 shouldShowAccuChekAccountMigrationUseCaseProvider;
        g_2 shouldShowEnableNotificationsMessageUseCaseProvider;
        g_2 shouldShowInAppMessageBlockingScreenUseCaseProvider;
        g_2 shouldShowMultiDeviceWarningUseCaseProvider;
        g_2 shouldShowPrimaryAlarmsOnboardingProvider;
        g_2 shouldShowSimplifiedSettingsUseCaseProvider;
        g_2 showManualUseCaseProvider;
        g_2 simpleLogEntryAdapterTestSectionProvider;
        g_2 simplifiedSettingsDismissedStoreProvider;
        g_2 simplifiedSettingsTestSectionProvider;
        g_2 singleConsentDialogCoordinatorProvider;
        g_2 snackNCheckChallengeReminderProvider;
        g_2 snackNCheckClusterObserverProvider;
        g_2 splitInsulinCardProvider;
        g_2 statisticsEnabledUseCaseProvider;
        g_2 statisticsTestSectionProvider;
        g_2 statsVisibilityHelperProvider;
        g_2 stepSumConverterProvider;
        g_2 stepsConverterProvider;
        g_2 storeNewDataPointsUseCaseProvider;
        g_2 successfulConnectionStoreProvider;
        g_2 syncCoordinatorImplProvider;
        g_2 syncCoordinatorTestSectionProvider;
        g_2 syncUserPrefsUseCaseProvider;
        g_2 targetRangeUpdateCardProvider;
        g_2 tempBasalConverterProvider;
        g_2 therapyConfigurationProvider;
        g_2 tileValueConverterProvider;
        g_2 timeValueFormatterProvider;
        g_2 timedEnabledFeatureSyncProvider;
        g_2 todayStatsCardProvider;
        g_2 trackingDawnEventSubscriberProvider;
        g_2 transformPhotoFileUseCaseProvider;
        g_2 ua651bleConnectionFlowProvider;
        g_2 ua651bleConnectionFlowResourceProvider;
        g_2 ua651bleFlowDeviceScannerProvider;
        g_2 uc352bleConnectionFlowProvider;
        g_2 uc352bleConnectionFlowResourceProvider;
        g_2 uc352bleFlowDeviceScannerProvider;
        g_2 unpairAndRemoveAllDevicesUseCaseProvider;
        g_2 unregisterAndDeleteDeviceTokenUseCaseProvider;
        g_2 updateHealthDataProviderLastSyncUseCaseProvider;
        g_2 updateInstallationIdAndAccountUsageModeUserServiceProvider;
        g_2 updateLastSyncUseCaseProvider;
        g_2 updatePatternsWhenTherapyIsCgmUseCaseProvider;
        g_2 uploadLogEntryMealImagesUseCaseProvider;
        g_2 userCoroutineScopeProvider;
        g_2 userDataDownloadServiceProvider;
        g_2 userDataDownloadTestSectionProvider;
        g_2 userIdProvider;
        g_2 userPreferencesChangedUserServiceProvider;
        g_2 userPrefsSyncServiceProvider;
        g_2 userSessionTestSectionProvider;
        g_2 userTargetRangeHelperProvider;
        g_2 userTargetRangeSyncEnabledStoreProvider;
        g_2 verifySerialNumberControllerActionProvider;
        g_2 virtualRickyPenCapHistorySyncControlProvider;
        g_2 virtualRickyPenCapHistorySyncPluginProvider;
        g_2 weeklyReportsCardProvider;
        g_2 weightFormatterProvider;
        g_2 weightScaleConnectionFlowResourceProvider;
        g_2 weightScaleControllerFactoryProvider;
        g_2 weightScaleSuccessCoordinatorProvider;
        g_2 weightUserFormatterProvider;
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
