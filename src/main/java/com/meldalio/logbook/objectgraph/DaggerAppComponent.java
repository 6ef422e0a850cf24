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
import dagger.internal.Provider;
import dagger.internal.Preconditions;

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
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(appBuildConfig, AppBuildConfig.class);
            Preconditions.checkBuilderRequirement(currentTimeProvider, CurrentTimeProvider.class);
            Preconditions.checkBuilderRequirement(appActivationObserver, AppActivationObserver.class);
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
        Provider acceptLanguageHeaderRequestInterceptorProvider;
        Provider accountUsageModeCacheProvider;
        Provider accuChekAccountOIDCTokenSecureStorageProvider;
        Provider accuChekAccountOIDCTokenStoreProvider;
        Provider activityLifeCycleHelperProvider;
        Provider aggregatedUnsupportedPenStatusFlagsCheckerProvider;
        Provider androidBackendNameFormatterProvider;
        Provider androidImageFileServiceProvider;
        Provider androidMeldaLioTokenStoreProvider;
        Provider androidRouterProvider;
        Provider androidStorageProvider;
        Provider androidVersionSupportsExpandedDarkModeUseCaseProvider;
        Provider anonymousBackendConfigurationInterceptorProvider;
        Provider anonymousHttpServiceConfigurationProvider;
        Provider appActivationObserverProvider;
        Provider appBuildConfigProvider;
        Provider appComponentProvider;
        Provider applicationProvider;
        Provider areNotificationsEnabledUseCaseProvider;
        Provider authorizationHeaderRequestInterceptorProvider;
        Provider authorizedBackendConfigurationInterceptorProvider;
        Provider authorizedHttpServiceProductConfigurationProvider;
        Provider billingClientConnectorProvider;
        Provider billingClientHolderProvider;
        Provider billingClientWrapperProvider;
        Provider bindLogbookForegroundRunnerTypeProvider;
        Provider bindsLocaleObserverProvider;
        Provider bindsTimezoneObserverProvider;
        Provider blockingScreenServiceProvider;
        Provider blockingScreenTypeDisplayProvider;
        Provider bloodPressureDataHandlerProvider;
        Provider bolusCalculatorTraceabilityStorageImplProvider;
        Provider bolusCalculatorTraceabilityUploaderImplProvider;
        Provider brazeEnablementObserverProvider;
        Provider brazeInAppUrlActionListenerProvider;
        Provider brazeInitializerAppServiceProvider;
        Provider bridgeInstanceProvider;
        Provider bridgeInstanceProvider10;
        Provider bridgeInstanceProvider11;
        Provider bridgeInstanceProvider12;
        Provider bridgeInstanceProvider13;
        Provider bridgeInstanceProvider14;
        Provider bridgeInstanceProvider15;
        Provider bridgeInstanceProvider16;
        Provider bridgeInstanceProvider17;
        Provider bridgeInstanceProvider18;
        Provider bridgeInstanceProvider2;
        Provider bridgeInstanceProvider3;
        Provider bridgeInstanceProvider4;
        Provider bridgeInstanceProvider5;
        Provider bridgeInstanceProvider6;
        Provider bridgeInstanceProvider7;
        Provider bridgeInstanceProvider8;
        Provider bridgeInstanceProvider9;
        Provider cachedCgmCalibrationHistoryProvider;
        Provider cachedCgmMeasurementHistoryProvider;
        Provider cgmStatusViewEventMediatorProvider;
        Provider clientDetailsHeaderRequestInterceptorProvider;
        Provider combinedUserSessionStoreProvider;
        Provider conditionalActionBusProvider;
        Provider contextProvider;
        Provider countlyConfigProvider;
        Provider countlyTrackEngineProvider;
        Provider countlyWrapperImplProvider;
        Provider currentActivityProviderAppServiceProvider;
        Provider currentDayFlowProvider;
        /**
         * This name is taken by a provider field. The bound CurrentTimeProvider instance is
         * therefore stored in currentTimeProvider2.
         */
        Provider currentTimeProvider;
        Provider dateTimeFormatProviderImplProvider;
        Provider defaultActivityIntensityFormatterProvider;
        Provider defaultActivityTypeFormatterProvider;
        Provider defaultAgpOnboardingStoreProvider;
        Provider defaultApiVersionProvider;
        Provider defaultAutoTimeSettingsProvider;
        Provider defaultBrazeTrackProvider;
        Provider defaultBreadcrumbCollectorProvider;
        Provider defaultBrowserNavigatorProvider;
        Provider defaultDeviceMapperIntegrationProvider;
        Provider defaultDeviceOperationHolderProvider;
        Provider defaultDeviceStoreRuleEnforcerProvider;
        Provider defaultEnabledFeatureStoreProvider;
        Provider defaultHistoryEventToDawnFunnelProvider;
        Provider defaultHistoryEventToLogEntryFunnelProvider;
        Provider defaultImageFoodTypeTagPredictorProvider;
        Provider defaultInsulinTypeNameResolverProvider;
        Provider defaultJacksonJsonHttpServiceConfigurationProvider;
        Provider defaultLocalDateFormatterProvider;
        Provider defaultLocalisedSourceTypeProvider;
        Provider defaultLogEntryDataChangeNotifierProvider;
        Provider defaultModelRuntimeFactoryProvider;
        Provider defaultStatisticsNavigatorProvider;
        Provider defaultSyncTimeFormatterProvider;
        Provider defaultUserProfileStoreProvider;
        Provider defaultVoiceOfCustomerSurveyStoreProvider;
        Provider defaultYearFormatterProvider;
        Provider defaultZonedDateTimeFormatterProvider;
        Provider dismissedCardsStoreProvider;
        Provider expandedDarkModeWarningConfirmedStateChangedUseCaseProvider;
        Provider fileDownloadServiceProvider;
        Provider fileUriProvider;
        Provider firebaseDeviceTokenProvider;
        Provider flowCacheProvider;
        Provider forceLtrEnglishIfNeededUseCaseProvider;
        Provider getAvailableBackendListUseCaseProvider;
        Provider getBrazeConfigurationUseCaseProvider;
        Provider googleFitApiConnectorProvider;
        Provider healthDataStepsProvider;
        Provider httpServiceFactoryProvider;
        Provider httpServiceProductAuthenticatorProvider;
        Provider imageCacheControlHeaderResponseInterceptorProvider;
        Provider isAndroidGoDeviceUseCaseProvider;
        Provider isGlobalForceUpdateRequiredUseCaseProvider;
        Provider isSystemInDarkModeUseCaseProvider;
        Provider launchGooglePlaySubscriptionFlowUseCaseProvider;
        Provider launchInAppReviewFlowUseCaseProvider;
        Provider localeObserverProvider;
        Provider logEntryMergeCandidateRuleProvider;
        Provider logbookConsentTrackingCheckerProvider;
        Provider logbookDawnDataSourceSwitchoverProvider;
        Provider logbookMainNavigatorProvider;
        Provider logbookProductWorkerFactoryProvider;
        Provider mainHostFragmentConnectionNavigatorProvider;
        Provider monitoringHttpLoggingInterceptorProvider;
        Provider monitoringLogsStoreLogEngineProvider;
        Provider monitoringLogsStoreProvider;
        Provider meldaLioTokenSecureStorageProvider;
        Provider penInjectionMergeTrackProvider;
        Provider permissionResultBridgeProvider;
        Provider provideAsymmetricKeyProvider;
        Provider provideBackendServiceTracker$logbook_android_product_logbook_releaseProvider;
        Provider provideDatabaseProvider;
        Provider provideExpandedDarkModeWarningStoreProvider;
        Provider provideJsonStoreDaoProvider;
        Provider provideLogbookProductForegroundRunnerProvider;
        Provider provideManualShareProvider;
        Provider provideRoomDbEntityDaoProvider;
        Provider providesAlarmManagerProvider;
        Provider providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesAnonymousConsentHttpServiceProvider;
        Provider providesAnonymousImageLoaderOkHttpClientProvider;
        Provider providesAnonymousImageLoaderProvider;
        Provider providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesAppConfigSharedPreferencesProvider;
        Provider providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesAuthorizedImageLoaderOkHttpClientProvider;
        Provider providesAuthorizedImageLoaderProvider;
        Provider providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesBackendListHttpServiceProvider;
        Provider providesBackendProbingHttpServiceProvider;
        Provider providesBase64WrapperProvider;
        Provider providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseProvider;
        Provider providesBuildTypeProvider;
        Provider providesClientInfoProvider;
        Provider providesConnectivityStateProvider;
        Provider providesContentResolverProvider;
        Provider providesCoreSharedPreferencesProvider;
        Provider providesCrcCalculatorProvider;
        Provider providesDataConverterFactoryProvider;
        Provider providesDateRangeFormatterProvider;
        Provider providesDefaultCoroutineScopeProvider;
        Provider providesDefaultLocaleResourceProvider;
        Provider providesDefaultMarkdownProvider;
        Provider providesDefaultSerializerProvider;
        Provider providesDefaultUserComponentSwitcherProvider;
        Provider providesDeviceTokenHttpServiceProvider;
        Provider providesDispatcherProvider;
        Provider providesHistorySyncDatabaseFactoryProvider;
        Provider providesHistorySyncRepositoryProvider;
        Provider providesIoCoroutineScopeProvider;
        Provider providesIsClinicalTrialBuildUseCaseProvider;
        Provider providesJsonStoreDatabaseProvider;
        Provider providesLocalCacheProvider;
        Provider providesLogEntryMapperProvider;
        Provider providesLogEntryMergeResolverProvider;
        Provider providesMarkdownFormatterProvider;
        Provider providesMarkdownParserProvider;
        Provider providesMeldaLioLoginAndRegistrationHttpServiceProvider;
        Provider providesNetworkResponseCacheProvider;
        Provider providesNfcAdapterProvider;
        Provider providesNoDeleteSharedPreferencesProvider;
        Provider providesNotificationManagerProvider;
        Provider providesPercentFormatterProvider;
        Provider providesPixelConverterProvider;
        Provider providesProbeEmailHttpServiceProvider;
        Provider providesResourceProvider;
        Provider providesResourcesProvider;
        Provider providesReviewManagerProvider;
        Provider providesSecureStorageRepositoryProvider;
        Provider providesTimeFormatterProvider;
        Provider providesTrackabilityCheckerProvider;
        Provider providesUiCoroutineScopeProvider;
        Provider providesUserHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesUserPreferencesProvider;
        Provider providesUserSharedPreferencesProvider;
        Provider providesVersionHttpServiceProvider;
        Provider providesVoiceOfCustomerSharedPreferencesProvider;
        Provider providesWipeImageLoaderCacheUseCaseProvider;
        Provider providesWorkManagerProvider;
        Provider pullToRefreshEventMediatorProvider;
        Provider pririmexWrapperImplProvider;
        Provider rDCPConnectionCheckUseCaseProvider;
        Provider realmInstanceCacheProvider;
        Provider recentlyUsedFeaturesStoreProvider;
        Provider refreshAccuChekAccountTokenAndUpdateUserSessionUseCaseProvider;
        Provider reminderSchedulerProvider;
        Provider reminderServiceImplementationProvider;
        Provider reminderStoreProvider;
        Provider remoteLogbookFirebaseMessagingBridgeProvider;
        Provider reportWorkerNotificationProvider;
        Provider requestBluetoothPermissionBridgeProvider;
        Provider requestUserUseCaseProvider;
        Provider scanNfcPenRegularlyNotificationHandlerProvider;
        Provider sharedOkHttpClientProvider;
        Provider sharedPreferencesBackendStoreProvider;
        Provider sharedPreferencesIgnoredBatteryOptimizationSuggestionStoreProvider;
        Provider sharedPreferencesMonitoringHttpLoggingLevelStoreProvider;
        Provider sharedPreferencesProSubscriptionStorageProvider;
        Provider shouldActAsClinicalTrialAppBuildStoreProvider;
        Provider shouldShowAgpOnboardingUseCaseProvider;
        Provider shouldShowExpandedDarkModeWarningUseCaseProvider;
        Provider shouldShowForceLoginUseCaseProvider;
        Provider shouldShowForceUpdateUseCaseProvider;
        Provider shouldShowReminderSettingWarningUseCaseProvider;
        Provider singleConsentDialogForWeeklyReportsBridgeProvider;
        Provider soundPoolLoaderProvider;
        Provider testSectionSearchQueryCacheProvider;
        Provider timezoneObserverProvider;
        Provider unsyncedVirtualPenDoseCacheProvider;
        Provider userComponentSwitchingAppServiceProvider;
        Provider userDataExportForegroundInfoServiceProvider;
        Provider userStoreImplementationProvider;
        Provider userStoreSyncServiceProvider;
        Provider viewSyncStateMediatorProvider;
        Provider weightScaleDataHandlerProvider;
        Provider zoneOffsetObserverProvider;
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
