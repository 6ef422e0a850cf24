package com.meldalio.logbook.objectgraph;

import android.app.Application;
import android.content.Context;
import com.meldalio.android.objectgraph.ApiCoreModule;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.clinicaltrial.activation.ShouldActAsClinicalTrialAppBuildStore_Factory;
import com.meldalio.logbook.common.countly.CountlyConfigProvider_Factory;
import com.meldalio.logbook.common.countly.CountlyTrackEngine_Factory;
import com.meldalio.logbook.common.countly.CountlyWrapperImpl_Factory;
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase_Factory;
import com.meldalio.logbook.common.forceltr.LocaleEnforcer_Factory;
import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration_Factory;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase_Factory;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory_Factory;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient_Factory;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor_Factory;
import com.meldalio.logbook.common.network.factory.interceptor.AnonymousBackendConfigurationInterceptor_Factory;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor_Factory;
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptorProvider_Factory;
import com.meldalio.logbook.common.network.factory.interceptor.SharedPreferencesMonitoringHttpLoggingLevelStore_Factory;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration_Factory;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase_Factory;
import com.meldalio.logbook.common.track.LogbookConsentTrackingChecker_Factory;
import com.meldalio.logbook.common.user.userprofile.DefaultUserProfileStore_Factory;
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService_Factory;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance_Factory;
import com.meldalio.logbook.common.userdatadownload.FileDownloadService_Factory;
import com.meldalio.logbook.common.userdatadownload.UserDataExportForegroundInfoService_Factory;
import com.meldalio.logbook.common.web.DefaultBrowserNavigator_Factory;
import com.meldalio.logbook.feature.braze.BrazeEnablementObserver_Factory;
import com.meldalio.logbook.feature.braze.BrazeInAppUrlActionListener_Factory;
import com.meldalio.logbook.feature.braze.BrazeInitializerAppService_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.notification.ScanNfcPenRegularlyNotificationHandler_Factory;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification_Factory;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsStoreLogEngine_Factory;
import com.meldalio.logbook.product.LogbookProductWorkerFactory_Factory;
import com.meldalio.logbook.product.di.AndroidSDKModule;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesNotificationManagerFactory;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule;
import com.meldalio.logbook.product.di.common.CryptoModule;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule;
import com.meldalio.logbook.product.di.common.ImageLoaderModule;
import com.meldalio.logbook.product.di.common.JsonStoreModule;
import com.meldalio.logbook.product.di.common.JsonStoreModule_ProvideJsonStoreDaoFactory;
import com.meldalio.logbook.product.di.common.JsonStoreModule_ProvidesJsonStoreDatabaseFactory;
import com.meldalio.logbook.product.di.common.NetworkFactoryModule_Companion_ProvidesBackendListHttpServiceFactory;
import com.meldalio.logbook.product.di.common.NetworkFactoryModule_Companion_ProvidesClientInfoFactory;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule;
import com.meldalio.logbook.product.di.common.PlayStoreModule;
import com.meldalio.logbook.product.di.common.ResourceToolsModule;
import com.meldalio.logbook.product.di.feature.ForceUpdateModule;
import com.meldalio.logbook.product.di.feature.IntroModule;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule_ProvidesIoCoroutineScopeFactory;
import com.meldalio.logbook.product.di.shared.ConnectivityModule;
import com.meldalio.logbook.product.di.shared.MarkupModule_Companion_ProvidesDefaultMarkDownItemFactoryFactory;
import com.meldalio.logbook.product.di.shared.MarkupModule_Companion_ProvidesDefaultMarkdownFactory;
import com.meldalio.logbook.product.di.shared.MarkupModule_Companion_ProvidesMarkdownFormatterFactory;
import com.meldalio.logbook.product.di.shared.MarkupModule_Companion_ProvidesMarkdownParserFactory;
import com.meldalio.logbook.product.di.shared.ResourceProviderModule_Companion_ProvidesResourceProviderFactory;
import com.meldalio.logbook.product.di.shared.SecureStorageModule;
import com.meldalio.logbook.product.di.userscope.bridge.HasPairedNfcPenToRemindSyncUseCaseBridge_Factory;
import com.meldalio.logbook.product.di.userscope.common.TrackModule_Companion_ProvidesTrackabilityCheckerFactory;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorageImpl_Factory;
import com.meldalio.time.core.CurrentTimeProvider;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;
import di.Singletons;

/**
 * Holds the app-wide object graph as provider fields. Each provider is built from other provider
 * fields, so the order in which the fields are assigned is what keeps the graph connected.
 */
public final class DaggerAppComponent {

  /**
   * Every field is read by value when a later factory is created. A field that is still null at
   * that moment stays null inside that factory, even if it is assigned afterwards.
   */
  public static final class AppComponentImpl implements AppComponent {
    Provider acceptLanguageHeaderRequestInterceptorProvider;

    Provider androidStorageProvider;

    Provider anonymousBackendConfigurationInterceptorProvider;

    Provider anonymousHttpServiceConfigurationProvider;

    Provider appBuildConfigProvider;

    Provider appComponentProvider;

    Provider applicationProvider;

    Provider areNotificationsEnabledUseCaseProvider;

    Provider bolusCalculatorTraceabilityStorageImplProvider;

    Provider brazeEnablementObserverProvider;

    Provider brazeInAppUrlActionListenerProvider;

    Provider brazeInitializerAppServiceProvider;

    Provider bridgeInstanceProvider;

    Provider bridgeInstanceProvider2;

    Provider bridgeInstanceProvider3;

    Provider bridgeInstanceProvider4;

    Provider bridgeInstanceProvider5;

    Provider bridgeInstanceProvider6;

    Provider bridgeInstanceProvider7;

    Provider clientDetailsHeaderRequestInterceptorProvider;

    Provider combinedUserSessionStoreProvider;

    Provider contextProvider;

    Provider countlyConfigProvider;

    Provider countlyTrackEngineProvider;

    Provider countlyWrapperImplProvider;

    Provider currentActivityProviderAppServiceProvider;

    Provider currentTimeProvider;

    Provider defaultBrazeTrackProvider;

    Provider defaultBrowserNavigatorProvider;

    Provider defaultEnabledFeatureStoreProvider;

    Provider defaultUserProfileStoreProvider;

    Provider fileDownloadServiceProvider;

    Provider firebaseDeviceTokenProvider;

    Provider forceLtrEnglishIfNeededUseCaseProvider;

    Provider getAvailableBackendListUseCaseProvider;

    Provider getBrazeConfigurationUseCaseProvider;

    Provider httpServiceFactoryProvider;

    Provider logbookConsentTrackingCheckerProvider;

    Provider logbookProductWorkerFactoryProvider;

    Provider monitoringHttpLoggingInterceptorProvider;

    Provider monitoringLogsStoreLogEngineProvider;

    Provider monitoringLogsStoreProvider;

    Provider provideJsonStoreDaoProvider;

    Provider providesBackendListHttpServiceProvider;

    Provider providesBuildTypeProvider;

    Provider providesClientInfoProvider;

    Provider providesDefaultMarkdownProvider;

    Provider providesDefaultUserComponentSwitcherProvider;

    Provider providesDispatcherProvider;

    Provider providesIoCoroutineScopeProvider;

    Provider providesIsClinicalTrialBuildUseCaseProvider;

    Provider providesJsonStoreDatabaseProvider;

    Provider providesMarkdownFormatterProvider;

    Provider providesMarkdownParserProvider;

    Provider providesNotificationManagerProvider;

    Provider providesResourceProvider;

    Provider providesTrackabilityCheckerProvider;

    Provider providesUserPreferencesProvider;

    Provider reportWorkerNotificationProvider;

    Provider scanNfcPenRegularlyNotificationHandlerProvider;

    Provider sharedOkHttpClientProvider;

    Provider sharedPreferencesBackendStoreProvider;

    Provider sharedPreferencesMonitoringHttpLoggingLevelStoreProvider;

    Provider shouldActAsClinicalTrialAppBuildStoreProvider;

    Provider userComponentSwitchingAppServiceProvider;

    Provider userDataExportForegroundInfoServiceProvider;

    Provider userStoreImplementationProvider;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Must run before initialize3, which reads providesResourceProvider,
     * fileDownloadServiceProvider, bolusCalculatorTraceabilityStorageImplProvider and
     * bridgeInstanceProvider/2 as they are left here. The fields it reads but never assigns (for
     * example applicationProvider, contextProvider, userStoreImplementationProvider and
     * combinedUserSessionStoreProvider) must already be set when it starts.
     */
    private void initialize2(AndroidSDKModule androidSDKModule, CryptoModule cryptoModule,
        HistorySyncDatabaseModule historySyncDatabaseModule, ImageLoaderModule imageLoaderModule,
        PicassoImageLoaderModule picassoImageLoaderModule, CoilImageLoaderModule coilImageLoaderModule,
        JsonStoreModule jsonStoreModule, PlayStoreModule playStoreModule,
        ResourceToolsModule resourceToolsModule, ForceUpdateModule forceUpdateModule,
        IntroModule introModule, AppBuildConfigModule appBuildConfigModule,
        AsyncAndroidModule asyncModule, ConnectivityModule connectivityModule,
        SecureStorageModule secureStorageModule, ApiCoreModule apiCoreModule,
        HardwareModule hardwareModule, Application application, Context context,
        AppBuildConfig appBuildConfig, CurrentTimeProvider currentTime,
        AppActivationObserver appActivationObserver) {
      // Assigned first because the Braze observer, the user component switching service and the
      // LTR use case below all capture this provider. Moving it lower would hand them null.
      this.defaultUserProfileStoreProvider = DefaultUserProfileStore_Factory.create(providesUserPreferencesProvider, userStoreImplementationProvider);
      // Wrapped in Singletons.scoped, so every holder of this field, including the initializer
      // service below, goes through the same wrapper. The unwrapped factories are passed directly
      // instead.
      this.brazeEnablementObserverProvider = Singletons.scoped(BrazeEnablementObserver_Factory.create(applicationProvider, defaultBrazeTrackProvider, firebaseDeviceTokenProvider, defaultEnabledFeatureStoreProvider, getBrazeConfigurationUseCaseProvider, defaultUserProfileStoreProvider, combinedUserSessionStoreProvider));
      // The browser navigator, the URL listener and the Braze initializer form a chain and must
      // stay in this order. Each one captures the one before it.
      this.defaultBrowserNavigatorProvider = DefaultBrowserNavigator_Factory.create(contextProvider, currentActivityProviderAppServiceProvider);
      this.brazeInAppUrlActionListenerProvider = BrazeInAppUrlActionListener_Factory.create(defaultBrowserNavigatorProvider);
      this.brazeInitializerAppServiceProvider = Singletons.scoped(BrazeInitializerAppService_Factory.create(contextProvider, brazeEnablementObserverProvider, brazeInAppUrlActionListenerProvider));
      // Wraps this component itself. The switcher therefore receives an object whose later fields,
      // up to the end of initialize3, are still being assigned at this point.
      this.appComponentProvider = InstanceFactory.create(appComponentImpl);
      this.providesDefaultUserComponentSwitcherProvider = Singletons.scoped(UserSwitchModule_ProvidesDefaultUserComponentSwitcherFactory.create(providesDispatcherProvider, appComponentProvider));
      this.userComponentSwitchingAppServiceProvider = Singletons.scoped(UserComponentSwitchingAppService_Factory.create(defaultUserProfileStoreProvider, combinedUserSessionStoreProvider, providesDefaultUserComponentSwitcherProvider));
      this.countlyConfigProvider = Singletons.scoped(CountlyConfigProvider_Factory.create(appBuildConfigProvider));
      this.countlyWrapperImplProvider = Singletons.scoped(CountlyWrapperImpl_Factory.create(applicationProvider, combinedUserSessionStoreProvider, countlyConfigProvider));
      this.logbookConsentTrackingCheckerProvider = LogbookConsentTrackingChecker_Factory.create(userStoreImplementationProvider);
      this.providesTrackabilityCheckerProvider = TrackModule_Companion_ProvidesTrackabilityCheckerFactory.create(appBuildConfigProvider, logbookConsentTrackingCheckerProvider, providesUserPreferencesProvider);
      // Not scoped, unlike the Countly engine that captures it on the next line.
      this.providesIoCoroutineScopeProvider = AsyncAndroidModule_ProvidesIoCoroutineScopeFactory.create(asyncModule, providesDispatcherProvider);
      this.countlyTrackEngineProvider = Singletons.scoped(CountlyTrackEngine_Factory.create(userStoreImplementationProvider, countlyWrapperImplProvider, providesTrackabilityCheckerProvider, defaultEnabledFeatureStoreProvider, providesIoCoroutineScopeProvider));
      // The database provider is scoped and the DAO provider built from it is not. Every DAO
      // request therefore goes through this one database wrapper.
      this.providesJsonStoreDatabaseProvider = Singletons.scoped(JsonStoreModule_ProvidesJsonStoreDatabaseFactory.create(jsonStoreModule, contextProvider));
      this.provideJsonStoreDaoProvider = JsonStoreModule_ProvideJsonStoreDaoFactory.create(jsonStoreModule, providesJsonStoreDatabaseProvider);
      this.bolusCalculatorTraceabilityStorageImplProvider = BolusCalculatorTraceabilityStorageImpl_Factory.create(provideJsonStoreDaoProvider);
      // Each BridgeInstance provider here and in initialize3 comes from its own create() call and
      // its own scoped wrapper. The seven are separate providers, not aliases of one another.
      this.bridgeInstanceProvider = Singletons.scoped(BridgeInstance_Factory.create());
      // The parser factory is created inline and shared with nothing else, so no field holds it.
      this.providesMarkdownParserProvider = MarkupModule_Companion_ProvidesMarkdownParserFactory.create(MarkupModule_Companion_ProvidesDefaultMarkDownItemFactoryFactory.create());
      this.providesMarkdownFormatterProvider = MarkupModule_Companion_ProvidesMarkdownFormatterFactory.create(contextProvider);
      this.providesDefaultMarkdownProvider = MarkupModule_Companion_ProvidesDefaultMarkdownFactory.create(contextProvider, providesMarkdownParserProvider, providesMarkdownFormatterProvider);
      // LocaleEnforcer_Factory is created inline. Only this use case holds it.
      this.forceLtrEnglishIfNeededUseCaseProvider = ForceLtrEnglishIfNeededUseCase_Factory.create(defaultUserProfileStoreProvider, combinedUserSessionStoreProvider, LocaleEnforcer_Factory.create());
      // Many later providers capture this one: file download, report notifications, NFC pen
      // notifications, data export and the Accept-Language interceptor. Its markdown and LTR
      // inputs must therefore be assigned above it.
      this.providesResourceProvider = ResourceProviderModule_Companion_ProvidesResourceProviderFactory.create(contextProvider, providesDefaultMarkdownProvider, forceLtrEnglishIfNeededUseCaseProvider);
      this.fileDownloadServiceProvider = FileDownloadService_Factory.create(contextProvider, providesResourceProvider);
      this.bridgeInstanceProvider2 = Singletons.scoped(BridgeInstance_Factory.create());
    }

    /**
     * Reads fields left by initialize2, so it only works after that method has run.
     * androidSDKModule is the only module parameter it uses.
     */
    private void initialize3(AndroidSDKModule androidSDKModule, CryptoModule cryptoModule,
        HistorySyncDatabaseModule historySyncDatabaseModule, ImageLoaderModule imageLoaderModule,
        PicassoImageLoaderModule picassoImageLoaderModule, CoilImageLoaderModule coilImageLoaderModule,
        JsonStoreModule jsonStoreModule, PlayStoreModule playStoreModule,
        ResourceToolsModule resourceToolsModule, ForceUpdateModule forceUpdateModule,
        IntroModule introModule, AppBuildConfigModule appBuildConfigModule,
        AsyncAndroidModule asyncModule, ConnectivityModule connectivityModule,
        SecureStorageModule secureStorageModule, ApiCoreModule apiCoreModule,
        HardwareModule hardwareModule, Application application, Context context,
        AppBuildConfig appBuildConfig, CurrentTimeProvider currentTime,
        AppActivationObserver appActivationObserver) {
      this.bridgeInstanceProvider3 = Singletons.scoped(BridgeInstance_Factory.create());
      this.bridgeInstanceProvider4 = Singletons.scoped(BridgeInstance_Factory.create());
      this.bridgeInstanceProvider5 = Singletons.scoped(BridgeInstance_Factory.create());
      this.areNotificationsEnabledUseCaseProvider = AreNotificationsEnabledUseCase_Factory.create(contextProvider);
      this.providesNotificationManagerProvider = AndroidSDKModule_ProvidesNotificationManagerFactory.create(androidSDKModule, contextProvider);
      // Also reads currentTimeProvider, which neither initialize method assigns. That field must
      // already be set before these methods run.
      this.reportWorkerNotificationProvider = Singletons.scoped(ReportWorkerNotification_Factory.create(areNotificationsEnabledUseCaseProvider, contextProvider, currentTimeProvider, providesNotificationManagerProvider, providesResourceProvider));
      this.scanNfcPenRegularlyNotificationHandlerProvider = ScanNfcPenRegularlyNotificationHandler_Factory.create(contextProvider, providesResourceProvider);
      this.bridgeInstanceProvider6 = Singletons.scoped(BridgeInstance_Factory.create());
      this.userDataExportForegroundInfoServiceProvider = UserDataExportForegroundInfoService_Factory.create(contextProvider, providesResourceProvider);
      this.bridgeInstanceProvider7 = Singletons.scoped(BridgeInstance_Factory.create());
      // The arguments are positional. The bridge providers have to stay in this order (1, 2, 3, 4,
      // 5, then 6 and 7 between the notification providers), because swapping two of them compiles
      // and silently hands a parameter the wrong bridge.
      this.logbookProductWorkerFactoryProvider = Singletons.scoped(LogbookProductWorkerFactory_Factory.create(bolusCalculatorTraceabilityStorageImplProvider, bridgeInstanceProvider, providesDispatcherProvider, fileDownloadServiceProvider, HasPairedNfcPenToRemindSyncUseCaseBridge_Factory.create(), bridgeInstanceProvider2, bridgeInstanceProvider3, bridgeInstanceProvider4, bridgeInstanceProvider5, reportWorkerNotificationProvider, scanNfcPenRegularlyNotificationHandlerProvider, bridgeInstanceProvider6, userDataExportForegroundInfoServiceProvider, bridgeInstanceProvider7, combinedUserSessionStoreProvider));
      // Reads providesBuildTypeProvider and monitoringLogsStoreProvider, which this method does
      // not assign. They must be set beforehand.
      this.monitoringLogsStoreLogEngineProvider = Singletons.scoped(MonitoringLogsStoreLogEngine_Factory.create(providesBuildTypeProvider, monitoringLogsStoreProvider));
      this.providesClientInfoProvider = NetworkFactoryModule_Companion_ProvidesClientInfoFactory.create(contextProvider, appBuildConfigProvider);
      // Scoped, so the backend list service and the anonymous configuration below share this one
      // interceptor wrapper.
      this.clientDetailsHeaderRequestInterceptorProvider = Singletons.scoped(ClientDetailsHeaderRequestInterceptor_Factory.create(providesClientInfoProvider));
      this.sharedOkHttpClientProvider = Singletons.scoped(SharedOkHttpClient_Factory.create());
      this.sharedPreferencesMonitoringHttpLoggingLevelStoreProvider = SharedPreferencesMonitoringHttpLoggingLevelStore_Factory.create(contextProvider);
      this.monitoringHttpLoggingInterceptorProvider = MonitoringHttpLoggingInterceptorProvider_Factory.create(sharedPreferencesMonitoringHttpLoggingLevelStoreProvider);
      // Not scoped. It captures androidStorageProvider, which must already be assigned. Its
      // inputs, the shared client wrapper and the logging interceptor, are built on the lines just
      // above.
      this.httpServiceFactoryProvider = HttpServiceFactory_Factory.create(appBuildConfigProvider, sharedOkHttpClientProvider, androidStorageProvider, monitoringHttpLoggingInterceptorProvider);
      this.providesBackendListHttpServiceProvider = Singletons.scoped(NetworkFactoryModule_Companion_ProvidesBackendListHttpServiceFactory.create(clientDetailsHeaderRequestInterceptorProvider, httpServiceFactoryProvider, DefaultKotlinXJsonHttpServiceConfiguration_Factory.create()));
      this.getAvailableBackendListUseCaseProvider = Singletons.scoped(GetAvailableBackendListUseCase_Factory.create(appBuildConfigProvider, providesBackendListHttpServiceProvider));
      this.shouldActAsClinicalTrialAppBuildStoreProvider = Singletons.scoped(ShouldActAsClinicalTrialAppBuildStore_Factory.create(contextProvider));
      this.providesIsClinicalTrialBuildUseCaseProvider = Singletons.scoped(AppModule_Companion_ProvidesIsClinicalTrialBuildUseCaseFactory.create(shouldActAsClinicalTrialAppBuildStoreProvider));
      // Also captures sharedPreferencesBackendStoreProvider, which is not assigned in either
      // method. It must be set before this line.
      this.anonymousBackendConfigurationInterceptorProvider = Singletons.scoped(AnonymousBackendConfigurationInterceptor_Factory.create(sharedPreferencesBackendStoreProvider, providesIsClinicalTrialBuildUseCaseProvider));
      this.acceptLanguageHeaderRequestInterceptorProvider = Singletons.scoped(AcceptLanguageHeaderRequestInterceptor_Factory.create(providesResourceProvider));
      // Built last because it needs all three interceptors from above. The client details
      // interceptor is the same scoped field that the backend list service uses.
      this.anonymousHttpServiceConfigurationProvider = AnonymousHttpServiceConfiguration_Factory.create(anonymousBackendConfigurationInterceptorProvider, clientDetailsHeaderRequestInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, DefaultKotlinXJsonHttpServiceConfiguration_Factory.create());
    }
  }
}
