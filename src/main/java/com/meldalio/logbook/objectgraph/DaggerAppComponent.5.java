package com.meldalio.logbook.objectgraph;

import android.app.Application;
import android.content.Context;
import com.meldalio.android.domain.LogEntryMergeCandidateRule_Factory;
import com.meldalio.android.objectgraph.ApiCoreModule;
import com.meldalio.android.objectgraph.ApiCoreModule_ProvidesCrcCalculatorFactory;
import com.meldalio.android.objectgraph.ApiCoreModule_ProvidesLogEntryMergeResolverFactory;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.common.entity.insulin.DefaultInsulinTypeNameResolver_Factory;
import com.meldalio.logbook.DefaultStatisticsNavigator_Factory;
import com.meldalio.logbook.LogbookMainNavigator_Factory;
import com.meldalio.logbook.common.DismissedCardsStore_Factory;
import com.meldalio.logbook.common.activity.DefaultActivityTypeFormatter_Factory;
import com.meldalio.logbook.common.devicestore.core.rule.DefaultDeviceStoreRuleEnforcer_Factory;
import com.meldalio.logbook.common.funnels.dawn.DefaultHistoryEventToDawnFunnel_Factory;
import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor_Factory;
import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase_Factory;
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncService_Factory;
import com.meldalio.logbook.common.logentry.core.implementation.DefaultLogEntryDataChangeNotifier_Factory;
import com.meldalio.logbook.common.merge.core.DefaultHistoryEventToLogEntryFunnel_Factory;
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache_Factory;
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge_Factory;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge_Factory;
import com.meldalio.logbook.common.os.settings.android.DefaultAutoTimeSettingsProvider_Factory;
import com.meldalio.logbook.common.rpc.deviceoperation.DefaultDeviceOperationHolder_Factory;
import com.meldalio.logbook.common.statistics.usecase.CurrentDayFlow_Factory;
import com.meldalio.logbook.common.time.android.DateTimeFormatProviderImpl_Factory;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance_Factory;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataHandler_Factory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataHandler_Factory;
import com.meldalio.logbook.feature.pen.lillytsb.sdk.LillyTsbUnsupportedPenStatusFlagsChecker_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexUnsupportedPenStatusFlagsChecker_Factory;
import com.meldalio.logbook.feature.pro.state.SharedPreferencesProSubscriptionStorage_Factory;
import com.meldalio.logbook.feature.report.consent.SingleConsentDialogForWeeklyReportsBridge_Factory;
import com.meldalio.logbook.integration.device.DefaultDeviceMapperIntegration_Factory;
import com.meldalio.logbook.integration.device.DefaultLocalisedSourceType_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.integration.navigation.connections.MainHostFragmentConnectionNavigator_Factory;
import com.meldalio.logbook.integration.pen.AggregatedUnsupportedPenStatusFlagsChecker_Factory;
import com.meldalio.logbook.product.di.AndroidSDKModule;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesContentResolverFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesNfcAdapterFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesResourcesFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesWorkManagerFactory;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule;
import com.meldalio.logbook.product.di.common.CryptoModule;
import com.meldalio.logbook.product.di.common.CryptoModule_ProvideAsymmetricKeyProviderFactory;
import com.meldalio.logbook.product.di.common.CryptoModule_ProvidesBase64WrapperFactory;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory;
import com.meldalio.logbook.product.di.common.ImageLoaderModule;
import com.meldalio.logbook.product.di.common.ImageLoaderModule_ProvidesAuthorizedImageLoaderOkHttpClientFactory;
import com.meldalio.logbook.product.di.common.ImageLoaderModule_ProvidesLocalCacheFactory;
import com.meldalio.logbook.product.di.common.ImageLoaderModule_ProvidesNetworkResponseCacheFactory;
import com.meldalio.logbook.product.di.common.JsonStoreModule;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule_ProvidesAuthorizedImageLoaderFactory;
import com.meldalio.logbook.product.di.common.PlayStoreModule;
import com.meldalio.logbook.product.di.common.ResourceToolsModule;
import com.meldalio.logbook.product.di.feature.ForceUpdateModule;
import com.meldalio.logbook.product.di.feature.IntroModule;
import com.meldalio.logbook.product.di.integration.LogbookForegroundServiceModule_Companion_BindLogbookForegroundRunnerTypeFactory;
import com.meldalio.logbook.product.di.integration.LogbookForegroundServiceModule_Companion_ProvideLogbookProductForegroundRunnerFactory;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule;
import com.meldalio.logbook.product.di.shared.ConnectivityModule;
import com.meldalio.logbook.product.di.shared.ResourceProviderModule_Companion_ProvidesPixelConverterFactory;
import com.meldalio.logbook.product.di.shared.SecureStorageModule;
import com.meldalio.logbook.product.di.shared.TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory;
import com.meldalio.logbook.product.di.shared.TimeModule_Companion_ProvidesTimeFormatterFactory;
import com.meldalio.time.core.CurrentTimeProvider;
import inject.CachedProviders;
import dagger.internal.Provider;

/**
 * Wires the app component's dependency providers.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider field per dependency. initialize6 and initialize7 fill these fields one
   * after another. When a field is passed to a factory, the factory gets whatever that field holds
   * at that moment. So a field that a later assignment reads must always be assigned first.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Like every field below, this starts out null. A field read before it is assigned would hand
     * null to the factory that receives it.
     */
    Provider acceptLanguageHeaderRequestInterceptorProvider;

    Provider accountUsageModeCacheProvider;

    Provider aggregatedUnsupportedPenStatusFlagsCheckerProvider;

    Provider appBuildConfigProvider;

    Provider authorizationHeaderRequestInterceptorProvider;

    Provider authorizedBackendConfigurationInterceptorProvider;

    Provider bindLogbookForegroundRunnerTypeProvider;

    Provider bloodPressureDataHandlerProvider;

    Provider bridgeInstanceProvider18;

    Provider clientDetailsHeaderRequestInterceptorProvider;

    Provider combinedUserSessionStoreProvider;

    Provider contextProvider;

    Provider currentActivityProviderAppServiceProvider;

    Provider currentDayFlowProvider;

    Provider currentTimeProvider;

    Provider dateTimeFormatProviderImplProvider;

    Provider defaultActivityTypeFormatterProvider;

    Provider defaultAutoTimeSettingsProvider;

    Provider defaultDeviceMapperIntegrationProvider;

    Provider defaultDeviceOperationHolderProvider;

    Provider defaultDeviceStoreRuleEnforcerProvider;

    Provider defaultEnabledFeatureStoreProvider;

    Provider defaultHistoryEventToDawnFunnelProvider;

    Provider defaultHistoryEventToLogEntryFunnelProvider;

    Provider defaultInsulinTypeNameResolverProvider;

    Provider defaultLocalisedSourceTypeProvider;

    Provider defaultLogEntryDataChangeNotifierProvider;

    Provider defaultStatisticsNavigatorProvider;

    Provider dismissedCardsStoreProvider;

    Provider imageCacheControlHeaderResponseInterceptorProvider;

    Provider logEntryMergeCandidateRuleProvider;

    Provider logbookMainNavigatorProvider;

    Provider mainHostFragmentConnectionNavigatorProvider;

    Provider permissionResultBridgeProvider;

    Provider provideAsymmetricKeyProvider;

    Provider provideLogbookProductForegroundRunnerProvider;

    Provider providesAuthorizedImageLoaderOkHttpClientProvider;

    Provider providesAuthorizedImageLoaderProvider;

    Provider providesBase64WrapperProvider;

    Provider providesConnectivityStateProvider;

    Provider providesContentResolverProvider;

    Provider providesCoreSharedPreferencesProvider;

    Provider providesCrcCalculatorProvider;

    Provider providesDataConverterFactoryProvider;

    Provider providesDispatcherProvider;

    Provider providesHistorySyncDatabaseFactoryProvider;

    Provider providesHistorySyncRepositoryProvider;

    Provider providesIoCoroutineScopeProvider;

    Provider providesLocalCacheProvider;

    Provider providesLogEntryMapperProvider;

    Provider providesLogEntryMergeResolverProvider;

    Provider providesNetworkResponseCacheProvider;

    Provider providesNfcAdapterProvider;

    Provider providesPercentFormatterProvider;

    Provider providesPixelConverterProvider;

    Provider providesResourceProvider;

    Provider providesResourcesProvider;

    Provider providesTimeFormatterProvider;

    Provider providesUserHttpService$logbook_android_product_logbook_releaseProvider;

    Provider providesWorkManagerProvider;

    Provider requestBluetoothPermissionBridgeProvider;

    Provider requestUserUseCaseProvider;

    Provider sharedOkHttpClientProvider;

    Provider sharedPreferencesProSubscriptionStorageProvider;

    Provider singleConsentDialogForWeeklyReportsBridgeProvider;

    Provider userStoreImplementationProvider;

    Provider userStoreSyncServiceProvider;

    Provider weightScaleDataHandlerProvider;

    // Providers wrapped in CachedProviders.cached hand out a single shared instance.
    private void initialize6(final AndroidSDKModule androidSDKModuleParam,
        final CryptoModule cryptoModuleParam,
        final HistorySyncDatabaseModule historySyncDatabaseModuleParam,
        final ImageLoaderModule imageLoaderModuleParam,
        final PicassoImageLoaderModule picassoImageLoaderModuleParam,
        final CoilImageLoaderModule coilImageLoaderModuleParam,
        final JsonStoreModule jsonStoreModuleParam,
        final PlayStoreModule playStoreModuleParam,
        final ResourceToolsModule resourceToolsModuleParam,
        final ForceUpdateModule forceUpdateModuleParam, final IntroModule introModuleParam,
        final AppBuildConfigModule appBuildConfigModuleParam,
        final AsyncAndroidModule asyncAndroidModuleParam,
        final ConnectivityModule connectivityModuleParam,
        final SecureStorageModule secureStorageModuleParam,
        final ApiCoreModule apiCoreModuleParam, final HardwareModule hardwareModuleParam,
        final Application applicationParam, final Context contextParam,
        final AppBuildConfig appBuildConfigParam, final CurrentTimeProvider currentTimeProviderParam,
        final AppActivationObserver appActivationObserverParam) {
      this.defaultDeviceStoreRuleEnforcerProvider = CachedProviders.cached(DefaultDeviceStoreRuleEnforcer_Factory.create());
      // The converter factory is passed unwrapped. The mapper provider is cached, so the mapper is
      // built once.
      this.defaultDeviceMapperIntegrationProvider = CachedProviders.cached(DefaultDeviceMapperIntegration_Factory.create(DefaultSourceTypeConverter_Factory.create()));
      this.providesWorkManagerProvider = AndroidSDKModule_ProvidesWorkManagerFactory.create(androidSDKModuleParam, contextProvider);
      // Cached, so every history sync repository below shares one database factory built from
      // contextProvider.
      this.providesHistorySyncDatabaseFactoryProvider = CachedProviders.cached(HistorySyncDatabaseModule_ProvidesHistorySyncDatabaseFactoryFactory.create(historySyncDatabaseModuleParam, contextProvider));
      // Receives the database factory provider from the line above, so that line has to come
      // first. This repository provider is not cached, but it is always built on the single cached
      // database factory.
      this.providesHistorySyncRepositoryProvider = HistorySyncDatabaseModule_ProvidesHistorySyncRepositoryFactory.create(historySyncDatabaseModuleParam, providesHistorySyncDatabaseFactoryProvider);
      this.defaultHistoryEventToLogEntryFunnelProvider = CachedProviders.cached(DefaultHistoryEventToLogEntryFunnel_Factory.create());
      this.defaultHistoryEventToDawnFunnelProvider = CachedProviders.cached(DefaultHistoryEventToDawnFunnel_Factory.create());
      // defaultEnabledFeatureStoreProvider is read here by its current value, so it has to be
      // assigned earlier. This rule provider is not wrapped in CachedProviders.
      this.logEntryMergeCandidateRuleProvider = LogEntryMergeCandidateRule_Factory.create(defaultEnabledFeatureStoreProvider);
      this.providesLogEntryMergeResolverProvider = ApiCoreModule_ProvidesLogEntryMergeResolverFactory.create(apiCoreModuleParam);
      this.providesCrcCalculatorProvider = CachedProviders.cached(ApiCoreModule_ProvidesCrcCalculatorFactory.create(apiCoreModuleParam));
      // providesUserHttpService$logbook_android_product_logbook_releaseProvider is read here and
      // must already hold its provider. The next line in turn depends on this one.
      this.requestUserUseCaseProvider = RequestUserUseCase_Factory.create(providesUserHttpService$logbook_android_product_logbook_releaseProvider);
      // Needs requestUserUseCaseProvider from the line above. userStoreImplementationProvider and
      // combinedUserSessionStoreProvider are read as they stand, so they must be assigned before
      // this point. The sync service is cached; the use case provider it is given is not.
      this.userStoreSyncServiceProvider = CachedProviders.cached(UserStoreSyncService_Factory.create(requestUserUseCaseProvider, userStoreImplementationProvider, combinedUserSessionStoreProvider));
      this.dateTimeFormatProviderImplProvider = DateTimeFormatProviderImpl_Factory.create(contextProvider);
      // Assigned before the authorized client below, which reads it.
      this.imageCacheControlHeaderResponseInterceptorProvider = CachedProviders.cached(ImageCacheControlHeaderResponseInterceptor_Factory.create());
      // The response cache is cached and read by the authorized client below, so this line has to
      // come before it.
      this.providesNetworkResponseCacheProvider = CachedProviders.cached(ImageLoaderModule_ProvidesNetworkResponseCacheFactory.create(imageLoaderModuleParam, contextProvider));
      // The two providers assigned just above are read here, so their lines have to stay above
      // this one. The shared client and the four request interceptor fields are read as they
      // stand, so they must already be assigned when initialize6 runs. Because this provider is
      // cached, one client backs every authorized image loader.
      this.providesAuthorizedImageLoaderOkHttpClientProvider = CachedProviders.cached(ImageLoaderModule_ProvidesAuthorizedImageLoaderOkHttpClientFactory.create(imageLoaderModuleParam, sharedOkHttpClientProvider, acceptLanguageHeaderRequestInterceptorProvider, clientDetailsHeaderRequestInterceptorProvider, authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider, imageCacheControlHeaderResponseInterceptorProvider, providesNetworkResponseCacheProvider));
      this.providesLocalCacheProvider = CachedProviders.cached(ImageLoaderModule_ProvidesLocalCacheFactory.create(imageLoaderModuleParam, contextProvider));
      this.providesResourcesProvider = AndroidSDKModule_ProvidesResourcesFactory.create(androidSDKModuleParam, contextProvider);
      // Reads the client, local cache and resources providers assigned on the three lines above,
      // so none of those lines can move below this one. The loader itself is not wrapped in
      // CachedProviders, while the client and local cache handed to it are.
      this.providesAuthorizedImageLoaderProvider = PicassoImageLoaderModule_ProvidesAuthorizedImageLoaderFactory.create(picassoImageLoaderModuleParam, contextProvider, providesAuthorizedImageLoaderOkHttpClientProvider, providesLocalCacheProvider, providesConnectivityStateProvider, providesDispatcherProvider, providesResourcesProvider);
      this.sharedPreferencesProSubscriptionStorageProvider = CachedProviders.cached(SharedPreferencesProSubscriptionStorage_Factory.create(providesCoreSharedPreferencesProvider));
      this.bridgeInstanceProvider18 = CachedProviders.cached(BridgeInstance_Factory.create());
      this.defaultLogEntryDataChangeNotifierProvider = CachedProviders.cached(DefaultLogEntryDataChangeNotifier_Factory.create());
      // Combines the RalneNex and Lilly TSB flag checkers into one aggregated checker. None of the
      // three providers here is cached.
      this.aggregatedUnsupportedPenStatusFlagsCheckerProvider = AggregatedUnsupportedPenStatusFlagsChecker_Factory.create(RalneNexUnsupportedPenStatusFlagsChecker_Factory.create(), LillyTsbUnsupportedPenStatusFlagsChecker_Factory.create());
      this.accountUsageModeCacheProvider = CachedProviders.cached(AccountUsageModeCache_Factory.create());
      this.provideAsymmetricKeyProvider = CryptoModule_ProvideAsymmetricKeyProviderFactory.create(cryptoModuleParam);
    }

    /**
     * Continues the wiring after initialize6 and relies on its ordering rule. It reads fields it
     * never assigns, such as contextProvider, providesResourceProvider,
     * providesCoreSharedPreferencesProvider and currentActivityProviderAppServiceProvider. All of
     * these must be set before it is called.
     */
    private void initialize7(final AndroidSDKModule androidSDKModuleParam,
        final CryptoModule cryptoModuleParam,
        final HistorySyncDatabaseModule historySyncDatabaseModuleParam,
        final ImageLoaderModule imageLoaderModuleParam,
        final PicassoImageLoaderModule picassoImageLoaderModuleParam,
        final CoilImageLoaderModule coilImageLoaderModuleParam,
        final JsonStoreModule jsonStoreModuleParam,
        final PlayStoreModule playStoreModuleParam,
        final ResourceToolsModule resourceToolsModuleParam,
        final ForceUpdateModule forceUpdateModuleParam, final IntroModule introModuleParam,
        final AppBuildConfigModule appBuildConfigModuleParam,
        final AsyncAndroidModule asyncAndroidModuleParam,
        final ConnectivityModule connectivityModuleParam,
        final SecureStorageModule secureStorageModuleParam,
        final ApiCoreModule apiCoreModuleParam, final HardwareModule hardwareModuleParam,
        final Application applicationParam, final Context contextParam,
        final AppBuildConfig appBuildConfigParam, final CurrentTimeProvider currentTimeProviderParam,
        final AppActivationObserver appActivationObserverParam) {
      this.providesContentResolverProvider = AndroidSDKModule_ProvidesContentResolverFactory.create(androidSDKModuleParam, contextProvider);
      // Needs providesContentResolverProvider from the line above. providesDispatcherProvider is
      // read as it stands and must already be assigned.
      this.defaultAutoTimeSettingsProvider = CachedProviders.cached(DefaultAutoTimeSettingsProvider_Factory.create(providesContentResolverProvider, providesDispatcherProvider));
      this.providesBase64WrapperProvider = CryptoModule_ProvidesBase64WrapperFactory.create(cryptoModuleParam);
      this.bloodPressureDataHandlerProvider = CachedProviders.cached(BloodPressureDataHandler_Factory.create());
      this.weightScaleDataHandlerProvider = CachedProviders.cached(WeightScaleDataHandler_Factory.create());
      // Reads the currentTimeProvider field, not currentTimeProviderParam, so that field has to
      // hold its provider before initialize7 runs.
      this.providesLogEntryMapperProvider = CachedProviders.cached(HardwareModule_ProvidesLogEntryMapperFactory.create(hardwareModuleParam, currentTimeProvider));
      this.defaultInsulinTypeNameResolverProvider = DefaultInsulinTypeNameResolver_Factory.create(providesResourceProvider);
      this.defaultDeviceOperationHolderProvider = CachedProviders.cached(DefaultDeviceOperationHolder_Factory.create());
      this.providesDataConverterFactoryProvider = CachedProviders.cached(HardwareModule_ProvidesDataConverterFactoryFactory.create(hardwareModuleParam));
      // contextProvider and appBuildConfigProvider are read here and must be assigned before
      // initialize7. The runner is cached so the binding below can share it.
      this.provideLogbookProductForegroundRunnerProvider = CachedProviders.cached(LogbookForegroundServiceModule_Companion_ProvideLogbookProductForegroundRunnerFactory.create(contextProvider, appBuildConfigProvider));
      // Built from the runner provider assigned on the line above. Both are cached, so this
      // binding is created once, from the one product runner instance.
      this.bindLogbookForegroundRunnerTypeProvider = CachedProviders.cached(LogbookForegroundServiceModule_Companion_BindLogbookForegroundRunnerTypeFactory.create(provideLogbookProductForegroundRunnerProvider));
      this.defaultLocalisedSourceTypeProvider = DefaultLocalisedSourceType_Factory.create(providesResourceProvider);
      // The core shared preferences and IO coroutine scope providers are read as they stand. The
      // store is cached, so dismissed cards are tracked by a single instance.
      this.dismissedCardsStoreProvider = CachedProviders.cached(DismissedCardsStore_Factory.create(providesCoreSharedPreferencesProvider, providesIoCoroutineScopeProvider));
      this.requestBluetoothPermissionBridgeProvider = CachedProviders.cached(RequestBluetoothPermissionBridge_Factory.create());
      // Cached, so all permission results pass through one bridge instance built from
      // contextProvider.
      this.permissionResultBridgeProvider = CachedProviders.cached(PermissionResultBridge_Factory.create(contextProvider));
      this.singleConsentDialogForWeeklyReportsBridgeProvider = CachedProviders.cached(SingleConsentDialogForWeeklyReportsBridge_Factory.create());
      // A new duration formatter configuration factory is created here for the time formatter.
      // Only providesResourceProvider is taken from a field.
      this.providesTimeFormatterProvider = TimeModule_Companion_ProvidesTimeFormatterFactory.create(TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory.create(), providesResourceProvider);
      this.providesNfcAdapterProvider = AndroidSDKModule_ProvidesNfcAdapterFactory.create(androidSDKModuleParam, contextProvider);
      this.logbookMainNavigatorProvider = LogbookMainNavigator_Factory.create(contextProvider);
      // This navigator and the statistics navigator below both read
      // currentActivityProviderAppServiceProvider. Neither one is cached.
      this.mainHostFragmentConnectionNavigatorProvider = MainHostFragmentConnectionNavigator_Factory.create(currentActivityProviderAppServiceProvider);
      this.defaultStatisticsNavigatorProvider = DefaultStatisticsNavigator_Factory.create(currentActivityProviderAppServiceProvider);
      this.currentDayFlowProvider = CachedProviders.cached(CurrentDayFlow_Factory.create());
      this.providesPixelConverterProvider = ResourceProviderModule_Companion_ProvidesPixelConverterFactory.create(contextProvider);
      this.defaultActivityTypeFormatterProvider = DefaultActivityTypeFormatter_Factory.create(providesResourceProvider);
      this.providesPercentFormatterProvider = AppModule_Companion_ProvidesPercentFormatterFactory.create(providesResourceProvider);
    }
  }

}
