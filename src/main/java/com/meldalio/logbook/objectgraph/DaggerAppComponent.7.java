package com.meldalio.logbook.objectgraph;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import com.meldalio.android.objectgraph.ApiCoreModule;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.common.entity.insulin.DefaultInsulinTypeNameResolver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.activity.DefaultActivityIntensityFormatter;
import com.meldalio.logbook.common.activity.DefaultActivityIntensityFormatter_Factory;
import com.meldalio.logbook.common.activity.DefaultActivityTypeFormatter;
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectedDeviceTracker_Factory;
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowBreadcrumbTracker_Factory;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.imageloader.compose.AnonymousMeldaLioAsyncImageLoader;
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader;
import com.meldalio.logbook.common.io.android.AndroidImageFileService;
import com.meldalio.logbook.common.io.android.AndroidStorageProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache_Factory;
import com.meldalio.logbook.common.network.factory.AndroidBackendNameFormatter;
import com.meldalio.logbook.common.network.factory.AndroidBackendNameFormatter_Factory;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.logbook.common.ondeviceai.android.DefaultModelRuntimeFactory_Factory;
import com.meldalio.logbook.common.ondeviceai.android.onnx.OnnxAdapter_Factory;
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.DefaultImageFoodTypeTagPredictor_Factory;
import com.meldalio.logbook.common.pririmex.core.PririmexWrapperImpl_Factory;
import com.meldalio.logbook.common.pririmex.voc.DefaultVoiceOfCustomerSurveyStore_Factory;
import com.meldalio.logbook.common.sound.SoundPoolLoader_Factory;
import com.meldalio.logbook.common.time.android.DateTimeFormatProviderImpl;
import com.meldalio.logbook.common.time.android.DefaultLocalDateFormatter;
import com.meldalio.logbook.feature.braze.DefaultBrazeTrack;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitApiConnector_Factory;
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventMediator_Factory;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventMediator_Factory;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator_Factory;
import com.meldalio.logbook.feature.medication.ActivityMedicationNavigator;
import com.meldalio.logbook.feature.testsection.enabledfeatures.RecentlyUsedFeaturesStore_Factory;
import com.meldalio.logbook.integration.device.DefaultLocalisedSourceType;
import com.meldalio.logbook.integration.reminder.ReminderServiceImplementation_Factory;
import com.meldalio.logbook.product.LogbookDawnDataSourceSwitchover_Factory;
import com.meldalio.logbook.product.LogbookProductRestarter_Factory;
import com.meldalio.logbook.product.di.AndroidSDKModule;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesAlarmManagerFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesAppConfigSharedPreferencesFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesContentResolverFactory;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule_ProvidesAnonymousMeldaLioAsyncImageLoaderFactory;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory;
import com.meldalio.logbook.product.di.common.ConnectionFlowSharedModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.CryptoModule;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule;
import com.meldalio.logbook.product.di.common.ImageLoaderLocalCache;
import com.meldalio.logbook.product.di.common.ImageLoaderModule;
import com.meldalio.logbook.product.di.common.ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory;
import com.meldalio.logbook.product.di.common.JsonStoreModule;
import com.meldalio.logbook.product.di.common.NetworkFactoryModule_Companion_ProvidesClientInfoFactory;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule_ProvidesAnonymousImageLoaderFactory;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule_ProvidesAuthorizedImageLoaderFactory;
import com.meldalio.logbook.product.di.common.PlayStoreModule;
import com.meldalio.logbook.product.di.common.PririmexModule_Companion_ProvidesVoiceOfCustomerSharedPreferencesFactory;
import com.meldalio.logbook.product.di.common.ResourceToolsModule;
import com.meldalio.logbook.product.di.common.UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.feature.ForceUpdateModule;
import com.meldalio.logbook.product.di.feature.IntroModule;
import com.meldalio.logbook.product.di.integration.NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule_ProvidesBuildTypeFactory;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule;
import com.meldalio.logbook.product.di.shared.ConnectivityModule;
import com.meldalio.logbook.product.di.shared.MarkupModule_Companion_ProvidesDefaultMarkdownFactory;
import com.meldalio.logbook.product.di.shared.ResourceProviderModule_Companion_ProvidesResourceProviderFactory;
import com.meldalio.logbook.product.di.shared.SecureStorageModule;
import com.meldalio.markup.markdown.DefaultMarkdown;
import com.meldalio.resources.tools.AndroidResourceProvider;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorageImpl;
import com.meldalio.storage.boluscalculatortraceability.upload.BolusCalculatorTraceabilityUploaderImpl;
import com.meldalio.storage.boluscalculatortraceability.upload.BolusCalculatorTraceabilityUploaderImpl_Factory;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.warning.expandeddarkmode.IsAndroidGoDeviceUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

/**
 * Holds the application-level component; every binding below is either built once and cached or
 * rebuilt on each request.
 */
public final class DaggerAppComponent {
  /**
   * Module instances, the application context and the build config are fixed here, while each
   * Provider field is assigned during initialization and read afterwards, so a provider used
   * before its field is set would be null.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppBuildConfigModule appBuildConfigModule;

    private final AndroidSDKModule androidSDKModule;

    private final CoilImageLoaderModule coilImageLoaderModule;

    private final PicassoImageLoaderModule picassoImageLoaderModule;

    private final AppBuildConfig appBuildConfig;

    private final Context context;

    /**
     * Fields are left package-visible and raw-typed, so every get() returns Object and callers
     * must cast to the expected type; a wrong binding only fails at runtime with a
     * ClassCastException.
     */
    Provider bolusCalculatorTraceabilityUploaderImplProvider;

    Provider googleFitApiConnectorProvider;

    Provider sharedPreferencesBackendStoreProvider;

    Provider authorizedHttpServiceProductConfigurationProvider;

    Provider httpServiceFactoryProvider;

    Provider providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseProvider;

    Provider providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider;

    Provider defaultEnabledFeatureStoreProvider;

    Provider recentlyUsedFeaturesStoreProvider;

    Provider userStoreImplementationProvider;

    Provider reminderSchedulerProvider;

    Provider reminderServiceImplementationProvider;

    Provider providesResourceProvider;

    Provider providesNetworkResponseCacheProvider;

    Provider providesLocalCacheProvider;

    Provider providesWipeImageLoaderCacheUseCaseProvider;

    Provider providesVoiceOfCustomerSharedPreferencesProvider;

    Provider defaultVoiceOfCustomerSurveyStoreProvider;

    Provider pririmexWrapperImplProvider;

    Provider applicationProvider;

    Provider isAndroidGoDeviceUseCaseProvider;

    Provider providesConnectivityStateProvider;

    Provider logbookDawnDataSourceSwitchoverProvider;

    Provider blockingScreenServiceProvider;

    Provider currentActivityProviderAppServiceProvider;

    Provider bridgeInstanceProvider6;

    Provider providesUiCoroutineScopeProvider;

    Provider providesDefaultUserComponentSwitcherProvider;

    Provider userComponentSwitchingAppServiceProvider;

    Provider flowCacheProvider;

    Provider defaultBreadcrumbCollectorProvider;

    Provider providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseProvider;

    Provider providesDispatcherProvider;

    Provider defaultModelRuntimeFactoryProvider;

    Provider defaultImageFoodTypeTagPredictorProvider;

    Provider providesAuthorizedImageLoaderProvider;

    Provider providesResourcesProvider;

    Provider providesAnonymousImageLoaderProvider;

    Provider androidBackendNameFormatterProvider;

    Provider cgmStatusViewEventMediatorProvider;

    Provider viewSyncStateMediatorProvider;

    Provider pullToRefreshEventMediatorProvider;

    Provider defaultActivityIntensityFormatterProvider;

    Provider soundPoolLoaderProvider;

    Provider androidStorageProvider;

    Provider contextProvider;

    Provider providesAnonymousImageLoaderOkHttpClientProvider;

    Provider providesAuthorizedImageLoaderOkHttpClientProvider;

    Provider providesAppConfigSharedPreferencesProvider;

    Provider providesWorkManagerProvider;

    /**
     * Wires one slice of the graph. Each factory receives the current value of the provider fields
     * it depends on, so those fields must already be assigned before this runs, either earlier in
     * this method or by an initialization step that ran before it. Reassigning a field later does
     * not reach factories that were already built.
     */
    private void initialize9(AndroidSDKModule androidSDKModuleParam,
        CryptoModule cryptoModuleParam, HistorySyncDatabaseModule historySyncDatabaseModuleParam,
        ImageLoaderModule imageLoaderModuleParam, PicassoImageLoaderModule picassoImageLoaderModuleParam,
        CoilImageLoaderModule coilImageLoaderModuleParam, JsonStoreModule jsonStoreModuleParam,
        PlayStoreModule playStoreModuleParam, ResourceToolsModule resourceToolsModuleParam,
        ForceUpdateModule forceUpdateModuleParam, IntroModule introModuleParam,
        AppBuildConfigModule appBuildConfigModuleParam, AsyncAndroidModule asyncAndroidModuleParam,
        ConnectivityModule connectivityModuleParam, SecureStorageModule secureStorageModuleParam,
        ApiCoreModule apiCoreModuleParam, HardwareModule hardwareModuleParam, Application applicationParam,
        Context contextParam, AppBuildConfig appBuildConfigParam, CurrentTimeProvider currentTimeProviderParam,
        AppActivationObserver appActivationObserverParam) {
      // Not wrapped in DoubleCheck, so each get() produces a fresh uploader.
      // providesWorkManagerProvider must be set before this line.
      this.bolusCalculatorTraceabilityUploaderImplProvider = BolusCalculatorTraceabilityUploaderImpl_Factory.create(providesWorkManagerProvider);
      // DoubleCheck makes this lazy and single-instance: the connector is created on the first
      // get() and that same object is returned to every later caller, also across threads.
      this.googleFitApiConnectorProvider = DoubleCheck.provider(GoogleFitApiConnector_Factory.create(contextProvider, providesDispatcherProvider));
      // The token-invalidation and OIDC token services share the same configuration and http
      // service factory providers; both are cached, so each exists at most once per component.
      this.providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseProvider = DoubleCheck.provider(UserSessionProductModule_Companion_ProvidesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseFactory.create(authorizedHttpServiceProductConfigurationProvider, httpServiceFactoryProvider));
      this.providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider = DoubleCheck.provider(UserSessionProductModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory.create(authorizedHttpServiceProductConfigurationProvider, httpServiceFactoryProvider));
      this.recentlyUsedFeaturesStoreProvider = DoubleCheck.provider(RecentlyUsedFeaturesStore_Factory.create(contextProvider));
      // The notification id factory is passed as a new unscoped factory rather than a field, so it
      // is only reachable through this reminder service.
      this.reminderServiceImplementationProvider = DoubleCheck.provider(ReminderServiceImplementation_Factory.create(contextProvider, reminderSchedulerProvider, NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory.create(), providesResourceProvider, providesDispatcherProvider));
      // Not cached, so each get() asks the module for the shared preferences again.
      this.providesAppConfigSharedPreferencesProvider = AndroidSDKModule_ProvidesAppConfigSharedPreferencesFactory.create(androidSDKModuleParam, contextProvider);
      this.providesWipeImageLoaderCacheUseCaseProvider = ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory.create(imageLoaderModuleParam, providesNetworkResponseCacheProvider, providesLocalCacheProvider);
      this.providesVoiceOfCustomerSharedPreferencesProvider = PririmexModule_Companion_ProvidesVoiceOfCustomerSharedPreferencesFactory.create(contextProvider);
      // Relies on the preferences provider assigned on the line above; swapping these two lines
      // would pass a null provider.
      this.defaultVoiceOfCustomerSurveyStoreProvider = DefaultVoiceOfCustomerSurveyStore_Factory.create(providesVoiceOfCustomerSharedPreferencesProvider);
      // Cached, so the wrapper and the survey store captured at construction stay the same for the
      // lifetime of the component, even though the survey store provider itself is unscoped.
      this.pririmexWrapperImplProvider = DoubleCheck.provider(PririmexWrapperImpl_Factory.create(applicationProvider, sharedPreferencesBackendStoreProvider, userStoreImplementationProvider, defaultEnabledFeatureStoreProvider, defaultVoiceOfCustomerSurveyStoreProvider));
      this.isAndroidGoDeviceUseCaseProvider = DoubleCheck.provider(IsAndroidGoDeviceUseCase_Factory.create(contextProvider));
      // Unscoped: every get() builds a new switchover with a new product restarter, while the
      // services passed in are resolved through their own providers.
      this.logbookDawnDataSourceSwitchoverProvider = LogbookDawnDataSourceSwitchover_Factory.create(blockingScreenServiceProvider, currentActivityProviderAppServiceProvider, LogbookProductRestarter_Factory.create(), bridgeInstanceProvider6, providesUiCoroutineScopeProvider, providesDefaultUserComponentSwitcherProvider, userComponentSwitchingAppServiceProvider);
      // The flow cache is cached so all flows share one cache instance.
      this.flowCacheProvider = DoubleCheck.provider(FlowCache_Factory.create());
      this.defaultBreadcrumbCollectorProvider = DefaultBreadcrumbCollector_Factory.create(ConnectionFlowBreadcrumbTracker_Factory.create());
      // Depends on the breadcrumb collector assigned on the previous line; the collector is
      // unscoped, so each tracker built here gets its own collector.
      this.providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseProvider = ConnectionFlowSharedModule_Companion_ProvidesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseFactory.create(ConnectedDeviceTracker_Factory.create(), defaultBreadcrumbCollectorProvider);
      this.defaultModelRuntimeFactoryProvider = DefaultModelRuntimeFactory_Factory.create(providesDispatcherProvider, OnnxAdapter_Factory.create());
      // Must come after the model runtime factory line above.
      // providesAuthorizedImageLoaderProvider must already be set when this runs.
      this.defaultImageFoodTypeTagPredictorProvider = DefaultImageFoodTypeTagPredictor_Factory.create(contextProvider, defaultModelRuntimeFactoryProvider, providesAuthorizedImageLoaderProvider);
      // The anonymous loader differs from the authorized one only in its OkHttp client provider;
      // both share the local cache provider.
      this.providesAnonymousImageLoaderProvider = PicassoImageLoaderModule_ProvidesAnonymousImageLoaderFactory.create(picassoImageLoaderModuleParam, contextProvider, providesAnonymousImageLoaderOkHttpClientProvider, providesLocalCacheProvider, providesConnectivityStateProvider, providesDispatcherProvider, providesResourcesProvider);
      this.androidBackendNameFormatterProvider = AndroidBackendNameFormatter_Factory.create(providesResourceProvider, contextProvider);
      // The three mediators are cached, so every component that injects one sees the same instance
      // and the events posted to it.
      this.cgmStatusViewEventMediatorProvider = DoubleCheck.provider(CgmStatusViewEventMediator_Factory.create());
      this.viewSyncStateMediatorProvider = DoubleCheck.provider(ViewSyncStateMediator_Factory.create());
      this.pullToRefreshEventMediatorProvider = DoubleCheck.provider(PullToRefreshEventMediator_Factory.create());
      this.defaultActivityIntensityFormatterProvider = DefaultActivityIntensityFormatter_Factory.create(providesResourceProvider);
      // Cached so the sound pool loader is created at most once per component.
      this.soundPoolLoaderProvider = DoubleCheck.provider(SoundPoolLoader_Factory.create(contextProvider));
    }

    @Override
    public ActivityMedicationNavigator activityMedicationNavigator() {
      // Resolved through the provider on every call, so the navigator is new each time but the
      // current-activity service follows that provider's scoping.
      return new ActivityMedicationNavigator((CurrentActivityProvider) currentActivityProviderAppServiceProvider.get());
    }

    @Override
    public AlarmManager alarmManager() {
      return AndroidSDKModule_ProvidesAlarmManagerFactory.providesAlarmManager(androidSDKModule, context);
    }

    @Override
    public AndroidBackendNameFormatter androidBackendNameFormatter() {
      // Builds the formatter directly with a freshly built resource provider rather than going
      // through androidBackendNameFormatterProvider.
      return new AndroidBackendNameFormatter(androidResourceProvider(), context);
    }

    @Override
    public AndroidImageFileService androidImageFileService() {
      return new AndroidImageFileService(context, namedSharedPreferences());
    }

    @Override
    public AndroidResourceProvider androidResourceProvider() {
      // A new resource provider, together with a new markdown instance, is built on each call;
      // callers that hold onto it keep that snapshot.
      return ResourceProviderModule_Companion_ProvidesResourceProviderFactory.providesResourceProvider(context, defaultMarkdown(), getForceLtrEnglishIfNeeded());
    }

    @Override
    public AndroidStorageProvider androidStorageProvider() {
      return new AndroidStorageProvider(context);
    }

    @Override
    public AnonymousImageLoader anonymousImageLoader() {
      // Picasso-based loader; a new loader object is returned on each call, while the OkHttp
      // client, cache and dispatcher come from their providers.
      return PicassoImageLoaderModule_ProvidesAnonymousImageLoaderFactory.providesAnonymousImageLoader(picassoImageLoaderModule, context, (OkHttpClient) providesAnonymousImageLoaderOkHttpClientProvider.get(), (ImageLoaderLocalCache) providesLocalCacheProvider.get(), (ConnectivityStateProvider) providesConnectivityStateProvider.get(), (DispatcherProvider) providesDispatcherProvider.get(), resources());
    }

    @Override
    public AnonymousMeldaLioAsyncImageLoader anonymousMeldaLioAsyncImageLoader(
        ) {
      // Coil-based counterpart of the anonymous loader; it uses the same anonymous OkHttp client
      // and local cache as the Picasso one.
      return CoilImageLoaderModule_ProvidesAnonymousMeldaLioAsyncImageLoaderFactory.providesAnonymousMeldaLioAsyncImageLoader(coilImageLoaderModule, context, (OkHttpClient) providesAnonymousImageLoaderOkHttpClientProvider.get(), (ImageLoaderLocalCache) providesLocalCacheProvider.get());
    }

    @Override
    public AreNotificationsEnabledUseCase areNotificationsEnabledUseCase() {
      return new AreNotificationsEnabledUseCase(context);
    }

    @Override
    public AuthorizedImageLoader authorizedImageLoader() {
      // Same wiring as the anonymous loader except for the authorized OkHttp client.
      return PicassoImageLoaderModule_ProvidesAuthorizedImageLoaderFactory.providesAuthorizedImageLoader(picassoImageLoaderModule, context, (OkHttpClient) providesAuthorizedImageLoaderOkHttpClientProvider.get(), (ImageLoaderLocalCache) providesLocalCacheProvider.get(), (ConnectivityStateProvider) providesConnectivityStateProvider.get(), (DispatcherProvider) providesDispatcherProvider.get(), resources());
    }

    @Override
    public AuthorizedMeldaLioAsyncImageLoader authorizedMeldaLioAsyncImageLoader(
        ) {
      return CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory.providesAuthorizedMeldaLioAsyncImageLoader(coilImageLoaderModule, context, (OkHttpClient) providesAuthorizedImageLoaderOkHttpClientProvider.get(), (ImageLoaderLocalCache) providesLocalCacheProvider.get());
    }

    @Override
    public BolusCalculatorTraceabilityStorageImpl bolusCalculatorTraceabilityStorageImpl() {
      return new BolusCalculatorTraceabilityStorageImpl(jsonDao());
    }

    @Override
    public BolusCalculatorTraceabilityUploaderImpl bolusCalculatorTraceabilityUploaderImpl(
        ) {
      // Constructs the uploader directly from workManager() instead of reading
      // bolusCalculatorTraceabilityUploaderImplProvider; either path yields a new instance.
      return new BolusCalculatorTraceabilityUploaderImpl(workManager());
    }

    @Override
    public BuildType buildType() {
      // The build type is derived from appBuildConfig on each call and is not cached.
      return AppBuildConfigModule_ProvidesBuildTypeFactory.providesBuildType(appBuildConfigModule, appBuildConfig);
    }

    @Override
    public ClientInfo clientInfo() {
      return NetworkFactoryModule_Companion_ProvidesClientInfoFactory.providesClientInfo(context, appBuildConfig);
    }

    @Override
    public ContentResolver contentResolver() {
      return AndroidSDKModule_ProvidesContentResolverFactory.providesContentResolver(androidSDKModule, context);
    }

    @Override
    public DateTimeFormatProviderImpl dateTimeFormatProviderImpl() {
      return new DateTimeFormatProviderImpl(context);
    }

    @Override
    public DefaultActivityIntensityFormatter defaultActivityIntensityFormatter() {
      return new DefaultActivityIntensityFormatter(androidResourceProvider());
    }

    @Override
    public DefaultActivityTypeFormatter defaultActivityTypeFormatter() {
      return new DefaultActivityTypeFormatter(androidResourceProvider());
    }

    @Override
    public DefaultBrazeTrack defaultBrazeTrack() {
      return new DefaultBrazeTrack(context, (EnabledFeatureProvider) defaultEnabledFeatureStoreProvider.get());
    }

    @Override
    public DefaultInsulinTypeNameResolver defaultInsulinTypeNameResolver() {
      return new DefaultInsulinTypeNameResolver(androidResourceProvider());
    }

    @Override
    public DefaultLocalDateFormatter defaultLocalDateFormatter() {
      return new DefaultLocalDateFormatter(androidResourceProvider());
    }

    @Override
    public DefaultLocalisedSourceType defaultLocalisedSourceType() {
      return new DefaultLocalisedSourceType(androidResourceProvider());
    }

    @Override
    public DefaultMarkdown defaultMarkdown() {
      // Parser and formatter are requested anew on each call, so every markdown instance gets its
      // own pair.
      return MarkupModule_Companion_ProvidesDefaultMarkdownFactory.providesDefaultMarkdown(context, markdownParser(), markdownFormatter());
    }
  }
}
