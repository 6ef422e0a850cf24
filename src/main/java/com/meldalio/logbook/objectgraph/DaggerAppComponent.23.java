package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.LogEntryMergeResolutionService_Factory;
import com.meldalio.android.domain.LogEntryPersistenceServiceImpl_Factory;
import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO_Factory;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.android.objectgraph.HttpModule_ProvidesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseFactory;
import com.meldalio.android.objectgraph.HttpModule_ProvidesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseFactory;
import com.meldalio.android.sync.UploadLogEntryMealImagesUseCase_Factory;
import com.meldalio.android.sync.service.LogEntrySyncService_Factory;
import com.meldalio.android.sync.service.LogEntrySyncStore_Factory;
import com.meldalio.android.sync.service.PumpBasalSyncService_Factory;
import com.meldalio.android.sync.service.UserPrefsSyncService_Factory;
import com.meldalio.common.avatar.AvatarSyncService_Factory;
import com.meldalio.common.avatar.DefaultAvatarStore_Factory;
import com.meldalio.logbook.common.dawn.service.DawnUserService_Factory;
import com.meldalio.logbook.common.enabledfeature.android.DefaultEnabledFeatureSync_Factory;
import com.meldalio.logbook.common.glucometer.ordering.AccuChekOrderStore_Factory;
import com.meldalio.logbook.common.historysync.LogbookHistorySync_Factory;
import com.meldalio.logbook.common.io.android.ImageSaver_Factory;
import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncService_Factory;
import com.meldalio.logbook.feature.pro.state.ProSourceSyncService_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.AvatarModule_Companion_ProvidesAvatarHttpServiceFactory;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory;
import com.meldalio.logbook.product.di.common.SyncBackendModule_Companion_ProvidesHistoricPrefsSyncServiceFactory;
import com.meldalio.logbook.product.di.common.SyncBackendModule_Companion_ProvidesSyncServicesFactory;
import com.meldalio.logbook.product.di.feature.AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ProModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;
import inject.ScopedProvider;

// Generated component; this part wires up the user-scoped sync services and their data
// stores, reading dependencies from the application-level component.
public final class DaggerAppComponent {
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    Provider accuChekOrderStoreProvider;
    Provider accuChekOrderSyncServiceProvider;
    Provider androidDawnFactoryProvider;
    Provider authorizedHttpServiceUserConfigurationProvider;
    Provider avatarSyncServiceProvider;
    Provider dawnPruningWorkerServiceProvider;
    Provider dawnUserServiceProvider;
    Provider defaultAvatarStoreProvider;
    Provider defaultEnabledFeatureSyncProvider;
    Provider defaultMergeResultIssueHandlerProvider;
    Provider logEntryMergeResolutionServiceProvider;
    Provider logEntryPersistenceServiceImplProvider;
    Provider logEntrySyncServiceProvider;
    Provider logEntrySyncStoreProvider;
    Provider logbookHistorySyncProvider;
    Provider proSourceSyncServiceProvider;
    Provider providesAccuChekOrderHttpServiceProvider;
    Provider providesAvatarHttpServiceProvider;
    Provider providesDataServiceProvider;
    Provider providesHistoricPrefsSyncServiceProvider;
    Provider providesImageHttpService$logbook_android_logbook_common_api_android_releaseProvider;
    Provider providesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseProvider;
    Provider providesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseProvider;
    Provider providesProSourceHttpService$logbook_android_product_logbook_releaseProvider;
    Provider providesSyncScopeProvider;
    Provider providesSyncServicesProvider;
    Provider pumpBasalSyncServiceProvider;
    Provider requestUserUseCaseProvider;
    Provider uploadLogEntryMealImagesUseCaseProvider;
    Provider userPrefsSyncServiceProvider;
    private final AppComponentImpl appComponentImpl;

    /**
     * Second stage of wiring the user-scoped graph. Each create call captures the provider
     * references its arguments hold at that moment, so statement order is a rule: a field must be
     * assigned before any later line passes it on, or that factory keeps a null reference. Fields
     * read here but never assigned in this method (the merge issue handler, the Dawn factory, the
     * pruning worker service, the authorized HTTP user configuration, the image HTTP service) must
     * already be set before this method runs.
     */
    private void initialize2(final AirshotModule airshotModule,
        final ConnectedServicesModule connectedServicesModule, final ConsentModule consentModule,
        final HttpModule httpModule, final MealImageUploadModule mealImageUploadModule,
        final ChangePasswordModule changePasswordModule,
        final ConnectionListFeatureModule connectionListFeatureModule,
        final DeleteAccountModule deleteAccountModule, final ReportModule reportModule,
        final FieldSafetyNoticeModule fieldSafetyNoticeModule, final CardsModule cardsModule,
        final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        final HardwareUserModule hardwareUserModule, final BluecandyModule bluecandyModule,
        final UserId userId, final UserCoroutineScope userCoroutineScope) {
      // Assigned first because the history sync on the next line receives this scope provider as
      // its last argument.
      this.providesSyncScopeProvider = ScopedProvider.provide(LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory.create());
      // The merge issue handler comes from this component, and the repository and both funnels
      // come from the application component; only the history sync is user-scoped here.
      this.logbookHistorySyncProvider = ScopedProvider.provide(LogbookHistorySync_Factory.create(appComponentImpl.providesHistorySyncRepositoryProvider, defaultMergeResultIssueHandlerProvider, appComponentImpl.defaultHistoryEventToLogEntryFunnelProvider, appComponentImpl.defaultHistoryEventToDawnFunnelProvider, providesSyncScopeProvider));
      // Must follow the history sync assignment; the Dawn factory and pruning worker providers are
      // read from fields assigned outside this method.
      this.dawnUserServiceProvider = ScopedProvider.provide(DawnUserService_Factory.create(androidDawnFactoryProvider, dawnPruningWorkerServiceProvider, logbookHistorySyncProvider));
      this.requestUserUseCaseProvider = RequestUserUseCase_Factory.create(appComponentImpl.providesUserHttpService$logbook_android_product_logbook_releaseProvider);
      // Uses the enabled-feature store from the application component, not a user-scoped copy, and
      // requests the user through the plain use case provider above.
      this.defaultEnabledFeatureSyncProvider = ScopedProvider.provide(DefaultEnabledFeatureSync_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, requestUserUseCaseProvider));
      // The same authorized user configuration and HTTP service factory also back the preferences,
      // avatar, pro and Accu-Chek order services below.
      this.providesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseProvider = ScopedProvider.provide(HttpModule_ProvidesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseFactory.create(httpModule, authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider, appComponentImpl.defaultJacksonJsonHttpServiceConfigurationProvider));
      this.logEntrySyncStoreProvider = LogEntrySyncStore_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider);
      // One data service provider instance is handed to merge resolution, persistence, log entry
      // sync and historic prefs sync, so all four share whatever it supplies.
      this.providesDataServiceProvider = ScopedProvider.provide(LogEntryDatabaseModule_Companion_ProvidesDataServiceFactory.create(appComponentImpl.contextProvider, appComponentImpl.provideJsonStoreDaoProvider, appComponentImpl.providesIoCoroutineScopeProvider));
      // Must follow the data service assignment and precede the persistence service that takes it
      // as its first argument.
      this.logEntryMergeResolutionServiceProvider = LogEntryMergeResolutionService_Factory.create(appComponentImpl.logEntryMergeCandidateRuleProvider, appComponentImpl.providesLogEntryMergeResolverProvider, providesDataServiceProvider);
      this.logEntryPersistenceServiceImplProvider = ScopedProvider.provide(LogEntryPersistenceServiceImpl_Factory.create(logEntryMergeResolutionServiceProvider, appComponentImpl.providesCrcCalculatorProvider, providesDataServiceProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.defaultEnabledFeatureStoreProvider));
      // The image HTTP service field is only read here, so it has to be assigned before this
      // method runs.
      this.uploadLogEntryMealImagesUseCaseProvider = UploadLogEntryMealImagesUseCase_Factory.create(appComponentImpl.providesDispatcherProvider, appComponentImpl.androidImageFileServiceProvider, providesImageHttpService$logbook_android_logbook_common_api_android_releaseProvider);
      // Placed after every one of its five inputs is assigned: HTTP service, sync store,
      // persistence, data service and meal image upload.
      this.logEntrySyncServiceProvider = ScopedProvider.provide(LogEntrySyncService_Factory.create(providesLogEntryHttpService$logbook_android_logbook_common_api_android_releaseProvider, logEntrySyncStoreProvider, logEntryPersistenceServiceImplProvider, providesDataServiceProvider, uploadLogEntryMealImagesUseCaseProvider));
      // Assigned before historic prefs, user prefs and pump basal sync, which all take this one
      // preferences HTTP provider.
      this.providesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseProvider = ScopedProvider.provide(HttpModule_ProvidesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseFactory.create(httpModule, authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider, appComponentImpl.defaultJacksonJsonHttpServiceConfigurationProvider));
      this.providesHistoricPrefsSyncServiceProvider = ScopedProvider.provide(SyncBackendModule_Companion_ProvidesHistoricPrefsSyncServiceFactory.create(providesDataServiceProvider, providesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseProvider));
      this.userPrefsSyncServiceProvider = ScopedProvider.provide(UserPrefsSyncService_Factory.create(appComponentImpl.providesUserPreferencesProvider, providesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseProvider, appComponentImpl.providesResourceProvider, appComponentImpl.dateTimeFormatProviderImplProvider, appComponentImpl.providesIoCoroutineScopeProvider, appComponentImpl.combinedUserSessionStoreProvider));
      // The DAO factory takes no dependencies, so it is built inline instead of being kept in a
      // field.
      this.pumpBasalSyncServiceProvider = ScopedProvider.provide(PumpBasalSyncService_Factory.create(RealmPumpBasalRateConfigDAO_Factory.create(), providesPreferencesHttpService$logbook_android_logbook_common_api_android_releaseProvider));
      this.providesAvatarHttpServiceProvider = ScopedProvider.provide(AvatarModule_Companion_ProvidesAvatarHttpServiceFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
      this.defaultAvatarStoreProvider = DefaultAvatarStore_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider, appComponentImpl.androidImageFileServiceProvider);
      // The image saver factory is likewise dependency-free and built inline.
      this.avatarSyncServiceProvider = ScopedProvider.provide(AvatarSyncService_Factory.create(providesAvatarHttpServiceProvider, defaultAvatarStoreProvider, appComponentImpl.providesAuthorizedImageLoaderProvider, ImageSaver_Factory.create()));
      this.providesProSourceHttpService$logbook_android_product_logbook_releaseProvider = ScopedProvider.provide(ProModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
      this.proSourceSyncServiceProvider = ScopedProvider.provide(ProSourceSyncService_Factory.create(providesProSourceHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.sharedPreferencesProSubscriptionStorageProvider));
      this.providesAccuChekOrderHttpServiceProvider = ScopedProvider.provide(AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
      this.accuChekOrderStoreProvider = AccuChekOrderStore_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider);
      // Reads feature state and user preferences from the application component, and orders
      // through the user-scoped HTTP service and store assigned just above.
      this.accuChekOrderSyncServiceProvider = ScopedProvider.provide(AccuChekOrderSyncService_Factory.create(providesAccuChekOrderHttpServiceProvider, accuChekOrderStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.providesUserPreferencesProvider));
      // Must stay last because it bundles eight sync services. Seven are assigned above, and the
      // user store sync comes from the application component. A sync service added later has to be
      // assigned before this line and passed here to be included.
      this.providesSyncServicesProvider = SyncBackendModule_Companion_ProvidesSyncServicesFactory.create(logEntrySyncServiceProvider, appComponentImpl.userStoreSyncServiceProvider, providesHistoricPrefsSyncServiceProvider, userPrefsSyncServiceProvider, pumpBasalSyncServiceProvider, avatarSyncServiceProvider, proSourceSyncServiceProvider, accuChekOrderSyncServiceProvider);
    }
  }
}
