package com.meldalio.logbook.objectgraph;

import android.app.Application;
import android.content.Context;
import com.meldalio.android.objectgraph.ApiCoreModule;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.product.di.AndroidSDKModule;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule;
import com.meldalio.logbook.product.di.common.CryptoModule;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule;
import com.meldalio.logbook.product.di.common.ImageLoaderModule;
import com.meldalio.logbook.product.di.common.JsonStoreModule;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule;
import com.meldalio.logbook.product.di.common.PlayStoreModule;
import com.meldalio.logbook.product.di.common.ResourceToolsModule;
import com.meldalio.logbook.product.di.feature.ForceUpdateModule;
import com.meldalio.logbook.product.di.feature.IntroModule;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule;
import com.meldalio.logbook.product.di.shared.ConnectivityModule;
import com.meldalio.logbook.product.di.shared.SecureStorageModule;
import com.meldalio.time.core.CurrentTimeProvider;
import zt.g_2;

/**
 * Entry point for building the application component. The private constructor means the only way
 * in is builder().
 */
public final class DaggerAppComponent {

    /**
     * No instances; the class only holds builder() and the nested types.
     */
    private DaggerAppComponent() {
    }

    public static AppComponent.Builder builder() {
        // The int argument is ignored by the public Builder constructor, so any value would do. 0
        // is passed only to select that overload.
        return new Builder(0);
    }

    /**
     * Collects the five externally supplied instances before build() creates the component. Each
     * setter returns this so calls can be chained. Calling a setter again replaces the earlier
     * value.
     */
    public static final class Builder implements AppComponent.Builder {

        private Application application;

        private Context context;

        private AppBuildConfig appBuildConfig;

        private CurrentTimeProvider currentTimeProvider;

        private AppActivationObserver appActivationObserver;

        /**
         * The parameter is never read. This overload only forwards to the private no-argument
         * constructor so that builder() can create instances.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        @Override
        public Builder application(Application application) {
            // Calling getClass() on a null argument throws NullPointerException before the field
            // is assigned. A null therefore never overwrites a value set earlier. The four setters
            // below follow the same pattern.
            application.getClass();
            this.application = application;
            return this;
        }

        @Override
        public Builder context(Context context) {
            context.getClass();
            this.context = context;
            return this;
        }

        @Override
        public Builder appBuildConfig(AppBuildConfig appBuildConfig) {
            appBuildConfig.getClass();
            this.appBuildConfig = appBuildConfig;
            return this;
        }

        @Override
        public Builder currentTimeProvider(CurrentTimeProvider currentTimeProvider) {
            currentTimeProvider.getClass();
            this.currentTimeProvider = currentTimeProvider;
            return this;
        }

        @Override
        public Builder appActivationObserver(AppActivationObserver appActivationObserver) {
            appActivationObserver.getClass();
            this.appActivationObserver = appActivationObserver;
            return this;
        }

        @Override
        public AppComponent build() {
            // Each bound instance is handed over together with its class before anything is
            // constructed. A setter that was never called leaves its field null at this point.
            og.b_2.i(Application.class, application);
            og.b_2.i(Context.class, context);
            og.b_2.i(AppBuildConfig.class, appBuildConfig);
            og.b_2.i(CurrentTimeProvider.class, currentTimeProvider);
            og.b_2.i(AppActivationObserver.class, appActivationObserver);
            // Every build() call creates fresh module instances, so two components never share
            // module objects. The five bound instances are passed by reference. Building twice
            // from one Builder gives two components that share the same application, context,
            // config, time provider and activation observer. The argument order must match the
            // AppComponentImpl constructor exactly, because several parameters share types only
            // with their own counterparts.
            return new AppComponentImpl(new AndroidSDKModule(), new CryptoModule(), new HistorySyncDatabaseModule(), new ImageLoaderModule(), new PicassoImageLoaderModule(), new CoilImageLoaderModule(), new JsonStoreModule(), new PlayStoreModule(), new ResourceToolsModule(), new ForceUpdateModule(), new IntroModule(), new AppBuildConfigModule(), new AsyncAndroidModule(), new ConnectivityModule(), new SecureStorageModule(), new ApiCoreModule(), new HardwareModule(), application, context, appBuildConfig, currentTimeProvider, appActivationObserver);
        }
    }

    /**
     * Holds the dependency graph for the whole application. The package-private fields start out
     * null and are filled by initialize through initialize10. Until the constructor returns, any
     * field those methods have not yet reached is still null.
     */
    public static final class AppComponentImpl implements AppComponent {
        // Providers, assigned by the initialize methods.
        g_2 acceptLanguageHeaderRequestInterceptorProvider;
        g_2 accountUsageModeCacheProvider;
        g_2 accuChekAccountOIDCTokenSecureStorageProvider;
        g_2 accuChekAccountOIDCTokenStoreProvider;
        g_2 activityLifeCycleHelperProvider;
        g_2 aggregatedUnsupportedPenStatusFlagsCheckerProvider;
        g_2 androidBackendNameFormatterProvider;
        g_2 androidImageFileServiceProvider;
        g_2 androidMeldaLioTokenStoreProvider;
        g_2 androidRouterProvider;
        g_2 androidStorageProvider;
        g_2 androidVersionSupportsExpandedDarkModeUseCaseProvider;
        g_2 anonymousBackendConfigurationInterceptorProvider;
        g_2 anonymousHttpServiceConfigurationProvider;
        g_2 appActivationObserverProvider;
        g_2 appBuildConfigProvider;
        g_2 appComponentProvider;
        g_2 applicationProvider;
        g_2 areNotificationsEnabledUseCaseProvider;
        g_2 authorizationHeaderRequestInterceptorProvider;
        g_2 authorizedBackendConfigurationInterceptorProvider;
        g_2 authorizedHttpServiceProductConfigurationProvider;
        g_2 billingClientConnectorProvider;
        g_2 billingClientHolderProvider;
        g_2 billingClientWrapperProvider;
        g_2 bindLogbookForegroundRunnerTypeProvider;
        g_2 bindsLocaleObserverProvider;
        g_2 bindsTimezoneObserverProvider;
        g_2 blockingScreenServiceProvider;
        g_2 blockingScreenTypeDisplayProvider;
        g_2 bloodPressureDataHandlerProvider;
        g_2 bolusCalculatorTraceabilityStorageImplProvider;
        g_2 bolusCalculatorTraceabilityUploaderImplProvider;
        g_2 brazeEnablementObserverProvider;
        g_2 brazeInAppUrlActionListenerProvider;
        g_2 brazeInitializerAppServiceProvider;
        g_2 bridgeInstanceProvider;
        g_2 bridgeInstanceProvider10;
        g_2 bridgeInstanceProvider11;
        g_2 bridgeInstanceProvider12;
        g_2 bridgeInstanceProvider13;
        g_2 bridgeInstanceProvider14;
        g_2 bridgeInstanceProvider15;
        g_2 bridgeInstanceProvider16;
        g_2 bridgeInstanceProvider17;
        g_2 bridgeInstanceProvider18;
        g_2 bridgeInstanceProvider2;
        g_2 bridgeInstanceProvider3;
        g_2 bridgeInstanceProvider4;
        g_2 bridgeInstanceProvider5;
        g_2 bridgeInstanceProvider6;
        g_2 bridgeInstanceProvider7;
        g_2 bridgeInstanceProvider8;
        g_2 bridgeInstanceProvider9;
        g_2 cachedCgmCalibrationHistoryProvider;
        g_2 cachedCgmMeasurementHistoryProvider;
        g_2 cgmStatusViewEventMediatorProvider;
        g_2 clientDetailsHeaderRequestInterceptorProvider;
        g_2 combinedUserSessionStoreProvider;
        g_2 conditionalActionBusProvider;
        g_2 contextProvider;
        g_2 countlyConfigProvider;
        g_2 countlyTrackEngineProvider;
        g_2 countlyWrapperImplProvider;
        g_2 currentActivityProviderAppServiceProvider;
        g_2 currentDayFlowProvider;
        /**
         * This name is taken by a provider field. The bound CurrentTimeProvider instance is
         * therefore stored in currentTimeProvider2.
         */
        g_2 currentTimeProvider;
        g_2 dateTimeFormatProviderImplProvider;
        g_2 defaultActivityIntensityFormatterProvider;
        g_2 defaultActivityTypeFormatterProvider;
        g_2 defaultAgpOnboardingStoreProvider;
        g_2 defaultApiVersionProvider;
        g_2 defaultAutoTimeSettingsProvider;
        g_2 defaultBrazeTrackProvider;
        g_2 defaultBreadcrumbCollectorProvider;
        g_2 defaultBrowserNavigatorProvider;
        g_2 defaultDeviceMapperIntegrationProvider;
        g_2 defaultDeviceOperationHolderProvider;
        g_2 defaultDeviceStoreRuleEnforcerProvider;
        g_2 defaultEnabledFeatureStoreProvider;
        g_2 defaultHistoryEventToDawnFunnelProvider;
        g_2 defaultHistoryEventToLogEntryFunnelProvider;
        g_2 defaultImageFoodTypeTagPredictorProvider;
        g_2 defaultInsulinTypeNameResolverProvider;
        g_2 defaultJacksonJsonHttpServiceConfigurationProvider;
        g_2 defaultLocalDateFormatterProvider;
        g_2 defaultLocalisedSourceTypeProvider;
        g_2 defaultLogEntryDataChangeNotifierProvider;
        g_2 defaultModelRuntimeFactoryProvider;
        g_2 defaultStatisticsNavigatorProvider;
        g_2 defaultSyncTimeFormatterProvider;
        g_2 defaultUserProfileStoreProvider;
        g_2 defaultVoiceOfCustomerSurveyStoreProvider;
        g_2 defaultYearFormatterProvider;
        g_2 defaultZonedDateTimeFormatterProvider;
        g_2 dismissedCardsStoreProvider;
        g_2 expandedDarkModeWarningConfirmedStateChangedUseCaseProvider;
        g_2 fileDownloadServiceProvider;
        g_2 fileUriProvider;
        g_2 firebaseDeviceTokenProvider;
        g_2 flowCacheProvider;
        g_2 forceLtrEnglishIfNeededUseCaseProvider;
        g_2 getAvailableBackendListUseCaseProvider;
        g_2 getBrazeConfigurationUseCaseProvider;
        g_2 googleFitApiConnectorProvider;
        g_2 healthDataStepsProvider;
        g_2 httpServiceFactoryProvider;
        g_2 httpServiceProductAuthenticatorProvider;
        g_2 imageCacheControlHeaderResponseInterceptorProvider;
        g_2 isAndroidGoDeviceUseCaseProvider;
        g_2 isGlobalForceUpdateRequiredUseCaseProvider;
        g_2 isSystemInDarkModeUseCaseProvider;
        g_2 launchGooglePlaySubscriptionFlowUseCaseProvider;
        g_2 launchInAppReviewFlowUseCaseProvider;
        g_2 localeObserverProvider;
        g_2 logEntryMergeCandidateRuleProvider;
        g_2 logbookConsentTrackingCheckerProvider;
        g_2 logbookDawnDataSourceSwitchoverProvider;
        g_2 logbookMainNavigatorProvider;
        g_2 logbookProductWorkerFactoryProvider;
        g_2 mainHostFragmentConnectionNavigatorProvider;
        g_2 monitoringHttpLoggingInterceptorProvider;
        g_2 monitoringLogsStoreLogEngineProvider;
        g_2 monitoringLogsStoreProvider;
        g_2 meldaLioTokenSecureStorageProvider;
        g_2 penInjectionMergeTrackProvider;
        g_2 permissionResultBridgeProvider;
        g_2 provideAsymmetricKeyProvider;
        g_2 provideBackendServiceTracker$logbook_android_product_logbook_releaseProvider;
        g_2 provideDatabaseProvider;
        g_2 provideExpandedDarkModeWarningStoreProvider;
        g_2 provideJsonStoreDaoProvider;
        g_2 provideLogbookProductForegroundRunnerProvider;
        g_2 provideManualShareProvider;
        g_2 provideRoomDbEntityDaoProvider;
        g_2 providesAlarmManagerProvider;
        g_2 providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesAnonymousConsentHttpServiceProvider;
        g_2 providesAnonymousImageLoaderOkHttpClientProvider;
        g_2 providesAnonymousImageLoaderProvider;
        g_2 providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesAppConfigSharedPreferencesProvider;
        g_2 providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesAuthorizedImageLoaderOkHttpClientProvider;
        g_2 providesAuthorizedImageLoaderProvider;
        g_2 providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesBackendListHttpServiceProvider;
        g_2 providesBackendProbingHttpServiceProvider;
        g_2 providesBase64WrapperProvider;
        g_2 providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseProvider;
        g_2 providesBuildTypeProvider;
        g_2 providesClientInfoProvider;
        g_2 providesConnectivityStateProvider;
        g_2 providesContentResolverProvider;
        g_2 providesCoreSharedPreferencesProvider;
        g_2 providesCrcCalculatorProvider;
        g_2 providesDataConverterFactoryProvider;
        g_2 providesDateRangeFormatterProvider;
        g_2 providesDefaultCoroutineScopeProvider;
        g_2 providesDefaultLocaleResourceProvider;
        g_2 providesDefaultMarkdownProvider;
        g_2 providesDefaultSerializerProvider;
        g_2 providesDefaultUserComponentSwitcherProvider;
        g_2 providesDeviceTokenHttpServiceProvider;
        g_2 providesDispatcherProvider;
        g_2 providesHistorySyncDatabaseFactoryProvider;
        g_2 providesHistorySyncRepositoryProvider;
        g_2 providesIoCoroutineScopeProvider;
        g_2 providesIsClinicalTrialBuildUseCaseProvider;
        g_2 providesJsonStoreDatabaseProvider;
        g_2 providesLocalCacheProvider;
        g_2 providesLogEntryMapperProvider;
        g_2 providesLogEntryMergeResolverProvider;
        g_2 providesMarkdownFormatterProvider;
        g_2 providesMarkdownParserProvider;
        g_2 providesMeldaLioLoginAndRegistrationHttpServiceProvider;
        g_2 providesNetworkResponseCacheProvider;
        g_2 providesNfcAdapterProvider;
        g_2 providesNoDeleteSharedPreferencesProvider;
        g_2 providesNotificationManagerProvider;
        g_2 providesPercentFormatterProvider;
        g_2 providesPixelConverterProvider;
        g_2 providesProbeEmailHttpServiceProvider;
        g_2 providesResourceProvider;
        g_2 providesResourcesProvider;
        g_2 providesReviewManagerProvider;
        g_2 providesSecureStorageRepositoryProvider;
        g_2 providesTimeFormatterProvider;
        g_2 providesTrackabilityCheckerProvider;
        g_2 providesUiCoroutineScopeProvider;
        g_2 providesUserHttpService$logbook_android_product_logbook_releaseProvider;
        g_2 providesUserPreferencesProvider;
        g_2 providesUserSharedPreferencesProvider;
        g_2 providesVersionHttpServiceProvider;
        g_2 providesVoiceOfCustomerSharedPreferencesProvider;
        g_2 providesWipeImageLoaderCacheUseCaseProvider;
        g_2 providesWorkManagerProvider;
        g_2 pullToRefreshEventMediatorProvider;
        g_2 pririmexWrapperImplProvider;
        g_2 rDCPConnectionCheckUseCaseProvider;
        g_2 realmInstanceCacheProvider;
        g_2 recentlyUsedFeaturesStoreProvider;
        g_2 refreshAccuChekAccountTokenAndUpdateUserSessionUseCaseProvider;
        g_2 reminderSchedulerProvider;
        g_2 reminderServiceImplementationProvider;
        g_2 reminderStoreProvider;
        g_2 remoteLogbookFirebaseMessagingBridgeProvider;
        g_2 reportWorkerNotificationProvider;
        g_2 requestBluetoothPermissionBridgeProvider;
        g_2 requestUserUseCaseProvider;
        g_2 scanNfcPenRegularlyNotificationHandlerProvider;
        g_2 sharedOkHttpClientProvider;
        g_2 sharedPreferencesBackendStoreProvider;
        g_2 sharedPreferencesIgnoredBatteryOptimizationSuggestionStoreProvider;
        g_2 sharedPreferencesMonitoringHttpLoggingLevelStoreProvider;
        g_2 sharedPreferencesProSubscriptionStorageProvider;
        g_2 shouldActAsClinicalTrialAppBuildStoreProvider;
        g_2 shouldShowAgpOnboardingUseCaseProvider;
        g_2 shouldShowExpandedDarkModeWarningUseCaseProvider;
        g_2 shouldShowForceLoginUseCaseProvider;
        g_2 shouldShowForceUpdateUseCaseProvider;
        g_2 shouldShowReminderSettingWarningUseCaseProvider;
        g_2 singleConsentDialogForWeeklyReportsBridgeProvider;
        g_2 soundPoolLoaderProvider;
        g_2 testSectionSearchQueryCacheProvider;
        g_2 timezoneObserverProvider;
        g_2 unsyncedVirtualPenDoseCacheProvider;
        g_2 userComponentSwitchingAppServiceProvider;
        g_2 userDataExportForegroundInfoServiceProvider;
        g_2 userStoreImplementationProvider;
        g_2 userStoreSyncServiceProvider;
        g_2 viewSyncStateMediatorProvider;
        g_2 weightScaleDataHandlerProvider;
        g_2 zoneOffsetObserverProvider;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when the initialize methods execute.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Only these modules and bound instances are kept as fields. The other modules passed to
         * the constructor (crypto, history sync database, image loader, Play Store, force update,
         * intro, connectivity, secure storage, hardware) reach only the initialize methods and are
         * not kept after construction.
         */
        private final AppActivationObserver appActivationObserver;
        private final Application application;
        private final Context context;
        private final AppBuildConfig appBuildConfig;
        private final AppBuildConfigModule appBuildConfigModule;
        private final AsyncAndroidModule asyncAndroidModule;
        /**
         * Named with a trailing 2 to avoid clashing with the provider field of the same base name
         * declared above.
         */
        private final CurrentTimeProvider currentTimeProvider2;
        private final AndroidSDKModule androidSDKModule;
        private final CoilImageLoaderModule coilImageLoaderModule;
        private final PicassoImageLoaderModule picassoImageLoaderModule;
        private final JsonStoreModule jsonStoreModule;
        private final ApiCoreModule apiCoreModule;
        private final ResourceToolsModule resourceToolsModule;

        /**
         * The parameter list must stay in step with the call in Builder.build() and with the
         * signature of every initialize method. All of them take the same twenty-two arguments in
         * the same order.
         */
        public AppComponentImpl(AndroidSDKModule androidSDKModule, CryptoModule cryptoModule,
                HistorySyncDatabaseModule historySyncDatabaseModule, ImageLoaderModule imageLoaderModule,
                PicassoImageLoaderModule picassoImageLoaderModule, CoilImageLoaderModule coilImageLoaderModule,
                JsonStoreModule jsonStoreModule, PlayStoreModule playStoreModule, ResourceToolsModule resourceToolsModule,
                ForceUpdateModule forceUpdateModule, IntroModule introModule, AppBuildConfigModule appBuildConfigModule,
                AsyncAndroidModule asyncAndroidModule, ConnectivityModule connectivityModule,
                SecureStorageModule secureStorageModule, ApiCoreModule apiCoreModule, HardwareModule hardwareModule,
                Application applicationParam, Context contextParam, AppBuildConfig appBuildConfigParam,
                CurrentTimeProvider currentTimeProviderParam, AppActivationObserver appActivationObserverParam) {

            // The bound instances and the retained modules are assigned before any initialize
            // method runs. Anything those methods read from these final fields is therefore
            // already set.
            this.appActivationObserver = appActivationObserverParam;
            this.application = applicationParam;
            this.context = contextParam;
            this.appBuildConfig = appBuildConfigParam;
            this.appBuildConfigModule = appBuildConfigModule;
            this.asyncAndroidModule = asyncAndroidModule;
            this.currentTimeProvider2 = currentTimeProviderParam;
            this.androidSDKModule = androidSDKModule;
            this.coilImageLoaderModule = coilImageLoaderModule;
            this.picassoImageLoaderModule = picassoImageLoaderModule;
            this.jsonStoreModule = jsonStoreModule;
            this.apiCoreModule = apiCoreModule;
            this.resourceToolsModule = resourceToolsModule;
            // The ten initialize methods run one after another, each with identical arguments.
            // Provider fields they assign become visible to the methods that follow. Reordering or
            // dropping a call changes which fields are still null when the later ones run.
            initialize(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize2(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize3(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize4(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize5(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize6(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize7(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize8(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize9(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
            initialize10(androidSDKModule, cryptoModule, historySyncDatabaseModule, imageLoaderModule, picassoImageLoaderModule, coilImageLoaderModule, jsonStoreModule, playStoreModule, resourceToolsModule, forceUpdateModule, introModule, appBuildConfigModule, asyncAndroidModule, connectivityModule, secureStorageModule, apiCoreModule, hardwareModule, applicationParam, contextParam, appBuildConfigParam, currentTimeProviderParam, appActivationObserverParam);
        }

        /**
         * Static accessor for the private apiCoreModule field, taking the component as an explicit
         * argument. Passing null throws NullPointerException on the field access.
         */
        public static ApiCoreModule getApiCoreModule(AppComponentImpl impl) {
            return impl.apiCoreModule;
        }
    }
}
