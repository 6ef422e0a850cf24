package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.logout.DefaultShouldSyncBeforeLogoutUseCase_Factory;
import com.meldalio.logbook.common.notification.devicetoken.UnregisterAndDeleteDeviceTokenUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService_Factory;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow.Ua651bleFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow.Uc352bleFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan.ConfidenceFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.HasUnsyncedRPMDataUseCase_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow.AvivaFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow.GuideFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow.GuideMeFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow.InstantFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow.MobileFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow.PerformaFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow.ContourFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow.ExactaGlanceFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow.ReliOnPlatinumFlowDeviceScanner_Factory;
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService_Factory;
import com.meldalio.logbook.feature.healthconnect.device.HealthConnectDeviceRemover_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover_Factory;
import com.meldalio.logbook.integration.connectionflow.DefaultFlowDeviceScannerFactory_Factory;
import com.meldalio.logbook.integration.device.UnpairAndRemoveAllDevicesUseCase_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesLocationStateChangedPublisherFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.product.service.DefaultLogoutUseCase_Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

  /**
   * Holds the providers whose lifetime is tied to one user, created with a UserId and a
   * UserCoroutineScope. App-wide providers are reached through appComponentImpl instead of being
   * copied into fields.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    /**
     * All providers are held as raw Provider with no type argument. The compiler therefore cannot
     * check that a field passed to a factory has the type that factory expects.
     */
    Provider authorizedHttpServiceUserConfigurationProvider;

    Provider avivaFlowDeviceScannerProvider;

    Provider confidenceCgmDeviceRemoverProvider;

    Provider confidenceFlowDeviceScannerProvider;

    Provider contourFlowDeviceScannerProvider;

    Provider defaultAvatarStoreProvider;

    Provider defaultBluetoothDeviceRemoverProvider;

    Provider defaultFlowDeviceScannerFactoryProvider;

    Provider defaultLogoutUseCaseProvider;

    Provider defaultNovoSdkInteractorProvider;

    Provider defaultRPCProvider;

    Provider defaultRPCStatusProvider;

    Provider defaultShouldSyncBeforeLogoutUseCaseProvider;

    Provider exactaGlanceFlowDeviceScannerProvider;

    Provider googleFitServiceConnectorProvider;

    Provider googleFitServiceProvider;

    Provider guideFlowDeviceScannerProvider;

    Provider guideMeFlowDeviceScannerProvider;

    Provider hasUnsyncedRPMDataUseCaseProvider;

    Provider healthConnectDeviceRemoverProvider;

    Provider instantFlowDeviceScannerProvider;

    Provider invalidateTokenAndDeleteSessionUseCaseProvider;

    Provider linkHealthConnectServiceProvider;

    Provider logEntryPersistenceServiceImplProvider;

    Provider mobileFlowDeviceScannerProvider;

    Provider ralneNexDeviceRemoverProvider;

    Provider ralneNexSyncCardStateProvider;

    Provider performaFlowDeviceScannerProvider;

    Provider provideDeviceStoreProvider;

    Provider providesBluecandyIntegrationProvider;

    Provider providesClearRemotePatientMonitoringDataUseCaseProvider;

    Provider providesConfidenceIntegrationProvider;

    Provider providesDataServiceProvider;

    Provider providesLorneLinProvider;

    Provider providesDeleteAccountHttpServiceProvider;

    Provider providesDeviceConnectionManagerProvider;

    Provider providesKeyHolderProvider;

    Provider providesLeScannerProvider;

    Provider providesLocationStateChangedPublisherProvider;

    Provider providesLogEntryDaoProvider;

    Provider providesMeldaLioChangePasswordHttpServiceProvider;

    Provider providesRemotePatientMonitoringDatabaseProvider;

    Provider providesSyncScopeProvider;

    Provider rPMEnabledUseCaseProvider;

    Provider reliOnPlatinumFlowDeviceScannerProvider;

    Provider reportDownloadWorkerServiceProvider;

    Provider rpmContentStateProviderImplProvider;

    Provider syncCoordinatorImplProvider;

    Provider ua651bleFlowDeviceScannerProvider;

    Provider uc352bleFlowDeviceScannerProvider;

    Provider unpairAndRemoveAllDevicesUseCaseProvider;

    Provider unregisterAndDeleteDeviceTokenUseCaseProvider;

    Provider userDataDownloadServiceProvider;

    /**
     * This is the parent component. Any provider read through it here must be assigned before this
     * user component is initialized.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Assignment order matters here. Each create call receives the current value of the provider
     * fields it is given, so every field passed as an argument must already be assigned when its
     * line runs. A field assigned further down would be passed as null. Fields read here but not
     * assigned here, such as provideDeviceStoreProvider, providesLeScannerProvider and
     * googleFitServiceConnectorProvider, must be set before this method is called.
     */
    private void initialize18(final AirshotModule airshotModuleParam,
        final ConnectedServicesModule connectedServicesModuleParam, final ConsentModule consentModuleParam,
        final HttpModule httpModuleParam, final MealImageUploadModule mealImageUploadModuleParam,
        final ChangePasswordModule changePasswordModuleParam,
        final ConnectionListFeatureModule connectionListFeatureModuleParam,
        final DeleteAccountModule deleteAccountModuleParam, final ReportModule reportModuleParam,
        final FieldSafetyNoticeModule fieldSafetyNoticeModuleParam, final CardsModule cardsModuleParam,
        final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModuleParam,
        final HardwareUserModule hardwareUserModuleParam, final BluecandyModule bluecandyModuleParam,
        final UserId idParam, final UserCoroutineScope scopeParam) {
      // The RalneNex remover needs the device store, the app-level IO scope and the RalneNex SDK
      // interactor. All three must be set before this line.
      ralneNexDeviceRemoverProvider = RalneNexDeviceRemover_Factory.create(provideDeviceStoreProvider, this.appComponentImpl.providesIoCoroutineScopeProvider, defaultNovoSdkInteractorProvider);
      linkHealthConnectServiceProvider = LinkHealthConnectService_Factory.create(provideDeviceStoreProvider, googleFitServiceConnectorProvider);
      // This depends on linkHealthConnectServiceProvider, so it must stay after the line that
      // assigns it.
      healthConnectDeviceRemoverProvider = HealthConnectDeviceRemover_Factory.create(linkHealthConnectServiceProvider);
      // This must follow the RalneNex and Health Connect removers assigned above. It also relies on
      // the Bluetooth and Confidence removers already being set.
      unpairAndRemoveAllDevicesUseCaseProvider = UnpairAndRemoveAllDevicesUseCase_Factory.create(provideDeviceStoreProvider, defaultBluetoothDeviceRemoverProvider, confidenceCgmDeviceRemoverProvider, ralneNexDeviceRemoverProvider, healthConnectDeviceRemoverProvider);
      unregisterAndDeleteDeviceTokenUseCaseProvider = UnregisterAndDeleteDeviceTokenUseCase_Factory.create(this.appComponentImpl.providesDeviceTokenHttpServiceProvider, this.appComponentImpl.firebaseDeviceTokenProvider);
      userDataDownloadServiceProvider = UserDataDownloadService_Factory.create(this.appComponentImpl.providesWorkManagerProvider);
      // The logout use case takes every provider positionally, and the argument order must match
      // the parameter order of DefaultLogoutUseCase_Factory.create. All fields are raw Provider,
      // so swapping two arguments still compiles but wires the wrong dependency. It mixes
      // user-level fields from this class with app-level ones from appComponentImpl. It must come
      // after the unpair, unregister and download providers, which are assigned on the three lines
      // above it.
      defaultLogoutUseCaseProvider = DefaultLogoutUseCase_Factory.create(this.appComponentImpl.accountUsageModeCacheProvider, defaultAvatarStoreProvider, this.appComponentImpl.bolusCalculatorTraceabilityUploaderImplProvider, providesClearRemotePatientMonitoringDataUseCaseProvider, this.appComponentImpl.contextProvider, providesDataServiceProvider, providesDeviceConnectionManagerProvider, this.appComponentImpl.dismissedCardsStoreProvider, this.appComponentImpl.providesDispatcherProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider, googleFitServiceProvider, this.appComponentImpl.sharedPreferencesIgnoredBatteryOptimizationSuggestionStoreProvider, this.appComponentImpl.androidImageFileServiceProvider, invalidateTokenAndDeleteSessionUseCaseProvider, logEntryPersistenceServiceImplProvider, ralneNexSyncCardStateProvider, this.appComponentImpl.sharedPreferencesProSubscriptionStorageProvider, this.appComponentImpl.recentlyUsedFeaturesStoreProvider, this.appComponentImpl.realmInstanceCacheProvider, this.appComponentImpl.reminderServiceImplementationProvider, reportDownloadWorkerServiceProvider, defaultRPCProvider, providesKeyHolderProvider, defaultRPCStatusProvider, rpmContentStateProviderImplProvider, rPMEnabledUseCaseProvider, this.appComponentImpl.sharedOkHttpClientProvider, this.appComponentImpl.providesAppConfigSharedPreferencesProvider, this.appComponentImpl.providesCoreSharedPreferencesProvider, this.appComponentImpl.providesUserSharedPreferencesProvider, syncCoordinatorImplProvider, providesSyncScopeProvider, unpairAndRemoveAllDevicesUseCaseProvider, unregisterAndDeleteDeviceTokenUseCaseProvider, this.appComponentImpl.providesDefaultUserComponentSwitcherProvider, userDataDownloadServiceProvider, this.appComponentImpl.providesUserPreferencesProvider, this.appComponentImpl.combinedUserSessionStoreProvider, this.appComponentImpl.userStoreImplementationProvider, this.appComponentImpl.providesWipeImageLoaderCacheUseCaseProvider, this.appComponentImpl.provideExpandedDarkModeWarningStoreProvider, this.appComponentImpl.pririmexWrapperImplProvider);
      hasUnsyncedRPMDataUseCaseProvider = HasUnsyncedRPMDataUseCase_Factory.create(providesRemotePatientMonitoringDatabaseProvider);
      // This is wrapped in DoubleCheck.provider, unlike most providers here. Removing or adding the
      // wrapper changes what every holder of this field receives. It reads
      // hasUnsyncedRPMDataUseCaseProvider, so it must follow that assignment.
      defaultShouldSyncBeforeLogoutUseCaseProvider = DoubleCheck.provider(DefaultShouldSyncBeforeLogoutUseCase_Factory.create(providesLogEntryDaoProvider, providesLorneLinProvider, this.appComponentImpl.providesUserPreferencesProvider, this.appComponentImpl.bolusCalculatorTraceabilityStorageImplProvider, defaultAvatarStoreProvider, hasUnsyncedRPMDataUseCaseProvider));
      // Both HTTP service providers are built from the same user configuration and the app-level
      // httpServiceFactoryProvider. They are also both wrapped in DoubleCheck.provider.
      providesDeleteAccountHttpServiceProvider = DoubleCheck.provider(DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory.create(deleteAccountModuleParam, authorizedHttpServiceUserConfigurationProvider, this.appComponentImpl.httpServiceFactoryProvider));
      providesMeldaLioChangePasswordHttpServiceProvider = DoubleCheck.provider(ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory.create(changePasswordModuleParam, authorizedHttpServiceUserConfigurationProvider, this.appComponentImpl.httpServiceFactoryProvider));
      avivaFlowDeviceScannerProvider = AvivaFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      contourFlowDeviceScannerProvider = ContourFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      guideFlowDeviceScannerProvider = GuideFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      guideMeFlowDeviceScannerProvider = GuideMeFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      instantFlowDeviceScannerProvider = InstantFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      mobileFlowDeviceScannerProvider = MobileFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      performaFlowDeviceScannerProvider = PerformaFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      ua651bleFlowDeviceScannerProvider = Ua651bleFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      uc352bleFlowDeviceScannerProvider = Uc352bleFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      reliOnPlatinumFlowDeviceScannerProvider = ReliOnPlatinumFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      exactaGlanceFlowDeviceScannerProvider = ExactaGlanceFlowDeviceScanner_Factory.create(providesLeScannerProvider, this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesDispatcherProvider);
      // The Confidence scanner is the exception among the scanners. It takes the Confidence
      // integration and the device store instead of the LE scanner, and it is the only scanner
      // wrapped in DoubleCheck.provider.
      confidenceFlowDeviceScannerProvider = DoubleCheck.provider(ConfidenceFlowDeviceScanner_Factory.create(providesConfidenceIntegrationProvider, this.appComponentImpl.providesDispatcherProvider, provideDeviceStoreProvider));
      // This must be last among the scanner lines because it reads all twelve scanner fields. A
      // scanner added without being passed here is not reachable through this factory.
      defaultFlowDeviceScannerFactoryProvider = DefaultFlowDeviceScannerFactory_Factory.create(avivaFlowDeviceScannerProvider, contourFlowDeviceScannerProvider, guideFlowDeviceScannerProvider, guideMeFlowDeviceScannerProvider, instantFlowDeviceScannerProvider, mobileFlowDeviceScannerProvider, performaFlowDeviceScannerProvider, ua651bleFlowDeviceScannerProvider, uc352bleFlowDeviceScannerProvider, reliOnPlatinumFlowDeviceScannerProvider, exactaGlanceFlowDeviceScannerProvider, confidenceFlowDeviceScannerProvider);
      // This reads providesBluecandyIntegrationProvider, which is not assigned in this method and
      // must already be set.
      providesLocationStateChangedPublisherProvider = BluecandyModule_ProvidesLocationStateChangedPublisherFactory.create(bluecandyModuleParam, providesBluecandyIntegrationProvider);
    }
  }
}
