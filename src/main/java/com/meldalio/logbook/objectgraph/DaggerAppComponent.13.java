package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.android.objectgraph.HttpModule_ProvidesImageHttpService$logbook_android_logbook_common_api_android_releaseFactory;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingUserService_Factory;
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultHypoNormalizerUseCase_Factory;
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultIsHypoChangedUseCase_Factory;
import com.meldalio.logbook.common.dawn.AndroidDawnFactory_Factory;
import com.meldalio.logbook.common.dawn.CreateLogbookComponentPathUseCase_Factory;
import com.meldalio.logbook.common.dawn.DawnEventLogCache_Factory;
import com.meldalio.logbook.common.dawn.conflict.DefaultLorneLinConflictRepository_Factory;
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorkerService_Factory;
import com.meldalio.logbook.common.dawn.track.TrackingDawnEventSubscriber_Factory;
import com.meldalio.logbook.common.historysync.issuehandler.DefaultMergeResultIssueHandler_Factory;
import com.meldalio.logbook.common.measurement.glucose.DefaultGlucoseConcentrationMeasurementStore_Factory;
import com.meldalio.logbook.common.multidevicedetection.installationid.DefaultInstallationIdStore_Factory;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration_Factory;
import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceUserAuthenticator_Factory;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.agponboarding.userservice.AgpHypoUserService_Factory;
import com.meldalio.logbook.product.di.common.AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.DeviceIntegrationUserModule_Companion_ProvideDeviceStoreFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvideLogbookDataPointTypesFactory;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnHttpServiceFactory;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnRegistryFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule_ProvidesMealImageUploadNetworkingFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule_ProvidesMealImageUploadQueueFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule_ProvidesMealImageUploadQueueStoreFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule_ProvidesMealImageUploaderFactory;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import inject.InstanceProvider;
import dagger.internal.Provider;
import inject.SingletonProvider;

/**
 * Holds the component implementations for the object graph; only the per-user component is
 * declared here, and it reaches app-wide bindings through the AppComponentImpl passed to it.
 */
public final class DaggerAppComponent {

  /**
   * Per-user object graph, built from one UserId and one UserCoroutineScope. Providers wired here
   * read app-wide providers from appComponentImpl, so that instance must be fully set up before
   * this constructor runs. The shared instances it hands out belong to this object, so a new
   * UserComponentImpl builds its own.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    /**
     * The provider fields are not final because Java lets final fields be assigned only in a
     * constructor or initializer, and these are assigned inside the initialize steps. Field order
     * here does not matter; assignment order inside initialize does.
     */
    Provider providesMealImageUploadQueueProvider;

    Provider providesMealImageUploadQueueStoreProvider;

    Provider httpServiceUserAuthenticatorProvider;

    Provider authorizedHttpServiceUserConfigurationProvider;

    Provider providesMealImageUploadNetworkingProvider;

    Provider providesImageHttpService$logbook_android_logbook_common_api_android_releaseProvider;

    Provider providesMealImageUploaderProvider;

    Provider defaultGlucoseConcentrationMeasurementStoreProvider;

    Provider defaultIsHypoChangedUseCaseProvider;

    Provider agpHypoUserServiceProvider;

    Provider agpOnboardingUserServiceProvider;

    Provider providesIntegralVersionedStorageProvider;

    Provider provideDeviceStoreProvider;

    Provider defaultInstallationIdStoreProvider;

    Provider createLogbookComponentPathUseCaseProvider;

    Provider userCoroutineScopeProvider;

    Provider defaultLorneLinConflictRepositoryProvider;

    Provider providesDawnAfterSyncConflictAutoResolverProvider;

    Provider dawnEventLogCacheProvider;

    Provider providesDawnHttpServiceProvider;

    Provider trackingDawnEventSubscriberProvider;

    Provider userIdProvider;

    Provider androidDawnFactoryProvider;

    Provider dawnPruningWorkerServiceProvider;

    Provider defaultMergeResultIssueHandlerProvider;

    /**
     * Only the modules and values kept as fields here stay reachable after construction; the other
     * constructor arguments are used only while the initialize steps run.
     */
    private final MealImageUploadModule mealImageUploadModule;

    private final UserCoroutineScope userCoroutineScope;

    private final BluecandyModule bluecandyModule;

    private final UserId userId;

    private final ConnectionListFeatureModule connectionListFeatureModule;

    private final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule;

    private final CardsModule cardsModule;

    public UserComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        AirshotModule airshotModule,
        ConnectedServicesModule connectedServicesModule,
        ConsentModule consentModule,
        HttpModule httpModule,
        MealImageUploadModule mealImageUploadModule,
        ChangePasswordModule changePasswordModule,
        ConnectionListFeatureModule connectionListFeatureModule,
        DeleteAccountModule deleteAccountModule,
        ReportModule reportModule,
        FieldSafetyNoticeModule fieldSafetyNoticeModule,
        CardsModule cardsModule,
        GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        HardwareUserModule hardwareUserModule,
        BluecandyModule bluecandyModule,
        UserId userId,
        UserCoroutineScope userCoroutineScope) {
      // These assignments must come before the first initialize call, which dereferences
      // appComponentImpl (for example appComponentImpl.providesUserSharedPreferencesProvider).
      // Moving them later would leave that field null and throw during construction.
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.mealImageUploadModule = mealImageUploadModule;
      this.userCoroutineScope = userCoroutineScope;
      this.bluecandyModule = bluecandyModule;
      this.userId = userId;
      this.connectionListFeatureModule = connectionListFeatureModule;
      this.glucometerOrderingIntegrationModule = glucometerOrderingIntegrationModule;
      this.cardsModule = cardsModule;

      // The steps run in this fixed order. A step that reads a provider field must run after the
      // step that assigns it, or it captures null. Inside initialize,
      // providesMealImageUploadQueueStoreProvider is assigned before
      // providesMealImageUploadQueueProvider reads it. Keep the same ordering when moving a
      // binding between steps.
      initialize(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize2(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize3(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize4(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize5(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize6(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize7(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize8(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize9(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize10(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize11(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize12(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize13(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize14(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize15(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize16(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize17(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize18(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize19(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize20(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize21(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize22(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize23(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize24(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize25(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize26(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize27(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize28(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

      initialize29(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);

    }

    /**
     * Wires the meal image upload chain, the authorized HTTP configuration, AGP hypo and
     * onboarding services, device and installation stores, and the Dawn sync objects. Every
     * provider is built before any object is created, so nothing here makes a network call or
     * touches storage. The order of statements follows their dependencies.
     */
    private void initialize(final AirshotModule airshotModule,
        final ConnectedServicesModule connectedServicesModule,
        final ConsentModule consentModule, final HttpModule httpModule,
        final MealImageUploadModule mealImageUploadModule,
        final ChangePasswordModule changePasswordModule,
        final ConnectionListFeatureModule connectionListFeatureModule,
        final DeleteAccountModule deleteAccountModule, final ReportModule reportModule,
        final FieldSafetyNoticeModule fieldSafetyNoticeModule,
        final CardsModule cardsModule,
        final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        final HardwareUserModule hardwareUserModule, final BluecandyModule bluecandyModule,
        final UserId userId, final UserCoroutineScope userCoroutineScope) {
      // The queue store sits at the bottom of the upload chain: the queue at 224 reads it, and the
      // uploader at 229 reads the queue. Moving this line below either of them would pass null
      // into their factories.
      this.providesMealImageUploadQueueStoreProvider = SingletonProvider.wrap(MealImageUploadModule_ProvidesMealImageUploadQueueStoreFactory.create(mealImageUploadModule, appComponentImpl.providesUserSharedPreferencesProvider));
      this.providesMealImageUploadQueueProvider = SingletonProvider.wrap(MealImageUploadModule_ProvidesMealImageUploadQueueFactory.create(mealImageUploadModule, providesMealImageUploadQueueStoreProvider));
      // One authenticator feeds the authorized configuration below. That configuration is in turn
      // shared by the image HTTP service (227) and the Dawn HTTP service (243), so both go through
      // the same SingletonProvider-wrapped authenticator and configuration providers.
      this.httpServiceUserAuthenticatorProvider = SingletonProvider.wrap(HttpServiceUserAuthenticator_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.refreshAccuChekAccountTokenAndUpdateUserSessionUseCaseProvider, appComponentImpl.combinedUserSessionStoreProvider));
      // The KotlinX JSON configuration factory is created inline and kept in no field, so this
      // configuration is the only consumer of that factory instance.
      this.authorizedHttpServiceUserConfigurationProvider = SingletonProvider.wrap(AuthorizedHttpServiceUserConfiguration_Factory.create(httpServiceUserAuthenticatorProvider, appComponentImpl.authorizedBackendConfigurationInterceptorProvider, appComponentImpl.authorizationHeaderRequestInterceptorProvider, appComponentImpl.clientDetailsHeaderRequestInterceptorProvider, appComponentImpl.acceptLanguageHeaderRequestInterceptorProvider, DefaultKotlinXJsonHttpServiceConfiguration_Factory.create()));
      // The image HTTP service takes both the authorized user configuration and the app-wide
      // Jackson JSON configuration. Upload networking at 228 depends on it, so it must be assigned
      // first.
      this.providesImageHttpService$logbook_android_logbook_common_api_android_releaseProvider = SingletonProvider.wrap(HttpModule_ProvidesImageHttpService$logbook_android_logbook_common_api_android_releaseFactory.create(httpModule, authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider, appComponentImpl.defaultJacksonJsonHttpServiceConfigurationProvider));
      this.providesMealImageUploadNetworkingProvider = SingletonProvider.wrap(MealImageUploadModule_ProvidesMealImageUploadNetworkingFactory.create(mealImageUploadModule, providesImageHttpService$logbook_android_logbook_common_api_android_releaseProvider));
      // The uploader needs the queue (224), the app-wide image file service and the networking
      // (228). All three providers must already be set when this line runs.
      this.providesMealImageUploaderProvider = SingletonProvider.wrap(MealImageUploadModule_ProvidesMealImageUploaderFactory.create(mealImageUploadModule, providesMealImageUploadQueueProvider, appComponentImpl.androidImageFileServiceProvider, providesMealImageUploadNetworkingProvider));
      this.defaultGlucoseConcentrationMeasurementStoreProvider = SingletonProvider.wrap(DefaultGlucoseConcentrationMeasurementStore_Factory.create(appComponentImpl.providesUserPreferencesProvider));
      // The normalizer and the AGP measurement provider factories are built inline and not kept in
      // fields, so no other shown binding shares them. The measurement store from 230 must be
      // assigned first.
      this.defaultIsHypoChangedUseCaseProvider = SingletonProvider.wrap(DefaultIsHypoChangedUseCase_Factory.create(DefaultHypoNormalizerUseCase_Factory.create(), defaultGlucoseConcentrationMeasurementStoreProvider, AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory.create()));
      // Depends on the hypo-changed use case just above, and shares the app-wide AGP onboarding
      // store with the onboarding service on the next line.
      this.agpHypoUserServiceProvider = SingletonProvider.wrap(AgpHypoUserService_Factory.create(appComponentImpl.defaultAgpOnboardingStoreProvider, defaultIsHypoChangedUseCaseProvider));
      this.agpOnboardingUserServiceProvider = SingletonProvider.wrap(AgpOnboardingUserService_Factory.create(appComponentImpl.providesUserPreferencesProvider, appComponentImpl.defaultAgpOnboardingStoreProvider));
      this.providesIntegralVersionedStorageProvider = SingletonProvider.wrap(IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory.create(appComponentImpl.contextProvider));
      this.provideDeviceStoreProvider = SingletonProvider.wrap(DeviceIntegrationUserModule_Companion_ProvideDeviceStoreFactory.create(appComponentImpl.provideRoomDbEntityDaoProvider, appComponentImpl.defaultDeviceStoreRuleEnforcerProvider, appComponentImpl.defaultDeviceMapperIntegrationProvider));
      // The factory is kept in a local because it is used twice: once stored as the installation
      // id store provider, and once passed straight into the component path use case. Both uses
      // get the same factory object. Neither is wrapped in SingletonProvider, so whatever caching
      // that wrapper adds does not apply to them.
      DefaultInstallationIdStore_Factory defaultInstallationIdStoreFactory = DefaultInstallationIdStore_Factory.create(appComponentImpl.providesNoDeleteSharedPreferencesProvider);
      this.defaultInstallationIdStoreProvider = defaultInstallationIdStoreFactory;
      // Not wrapped in SingletonProvider, unlike most neighbours. The Dawn factory at 246 reads
      // this field, so it must be assigned before that line.
      this.createLogbookComponentPathUseCaseProvider = CreateLogbookComponentPathUseCase_Factory.create(appComponentImpl.appBuildConfigProvider, defaultInstallationIdStoreFactory);
      // The scope passed to the constructor is turned into a Provider so it can feed factories
      // that take providers. It must be set before 241 reads it.
      this.userCoroutineScopeProvider = InstanceProvider.of(userCoroutineScope);
      this.defaultLorneLinConflictRepositoryProvider = SingletonProvider.wrap(DefaultLorneLinConflictRepository_Factory.create());
      // The auto resolver is built from the data point types factory (created inline), the
      // app-wide enabled feature store, this user's coroutine scope and the conflict repository
      // from 240. All of these must already be assigned.
      this.providesDawnAfterSyncConflictAutoResolverProvider = SingletonProvider.wrap(DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory.create(DawnModule_Companion_ProvideLogbookDataPointTypesFactory.create(), appComponentImpl.defaultEnabledFeatureStoreProvider, userCoroutineScopeProvider, defaultLorneLinConflictRepositoryProvider));
      this.dawnEventLogCacheProvider = SingletonProvider.wrap(DawnEventLogCache_Factory.create());
      this.providesDawnHttpServiceProvider = SingletonProvider.wrap(DawnModule_Companion_ProvidesDawnHttpServiceFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
      // Left unwrapped, so each use goes through the plain factory instead of a SingletonProvider.
      // The same enabled feature store also feeds the authenticator (225) and the auto resolver
      // (241).
      this.trackingDawnEventSubscriberProvider = TrackingDawnEventSubscriber_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider);
      // Wraps the constructor's UserId for the Dawn factory below. It must be assigned before 246,
      // which would otherwise capture null.
      this.userIdProvider = InstanceProvider.of(userId);
      // Takes ten inputs, the last seven of which are set earlier in this method: component path
      // (238), auto resolver (241), event log cache (242), HTTP service (243), registry (built
      // inline), tracking subscriber (244) and user id (245). The factory itself is not wrapped in
      // SingletonProvider.
      this.androidDawnFactoryProvider = AndroidDawnFactory_Factory.create(appComponentImpl.providesBuildTypeProvider, appComponentImpl.contextProvider, createLogbookComponentPathUseCaseProvider, appComponentImpl.currentTimeProvider, providesDawnAfterSyncConflictAutoResolverProvider, dawnEventLogCacheProvider, providesDawnHttpServiceProvider, DawnModule_Companion_ProvidesDawnRegistryFactory.create(), trackingDawnEventSubscriberProvider, userIdProvider);
      // Only needs the app-wide WorkManager provider and is not wrapped in SingletonProvider.
      this.dawnPruningWorkerServiceProvider = DawnPruningWorkerService_Factory.create(appComponentImpl.providesWorkManagerProvider);
      this.defaultMergeResultIssueHandlerProvider = SingletonProvider.wrap(DefaultMergeResultIssueHandler_Factory.create(appComponentImpl.providesHistorySyncRepositoryProvider));
    }

  }
}
