package com.meldalio.logbook.objectgraph;
import android.app.Application;
import android.content.Context;
import com.meldalio.android.objectgraph.ApiCoreModule;
import com.meldalio.android.objectgraph.ApiCoreModule_ProvidesDefaultSerializerProviderFactory;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultAgpOnboardingStore_Factory;
import com.meldalio.logbook.common.io.android.AndroidImageFileService_Factory;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration_Factory;
import com.meldalio.logbook.common.network.factory.DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory;
import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceProductAuthenticator_Factory;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor_Factory;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor_Factory;
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration_Factory;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration_Factory;
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingBridge_Factory;
import com.meldalio.logbook.common.reminder.setting.ReminderStore_Factory;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance_Factory;
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase_Factory;
import com.meldalio.logbook.feature.forcelogin.ShouldShowForceLoginUseCase_Factory;
import com.meldalio.logbook.feature.forceupdate.IsGlobalForceUpdateRequiredUseCase_Factory;
import com.meldalio.logbook.feature.forceupdate.ShouldShowForceUpdateUseCase_Factory;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowAgpOnboardingUseCase_Factory;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivityDestination_Factory;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenService_Factory;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenTypeDisplayProvider_Factory;
import com.meldalio.logbook.product.di.AndroidSDKModule;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesAlarmManagerFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesUserSharedPreferencesFactory;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule;
import com.meldalio.logbook.product.di.common.CryptoModule;
import com.meldalio.logbook.product.di.common.DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory;
import com.meldalio.logbook.product.di.common.ExpandedDarkModeWarningModule_Companion_ProvideExpandedDarkModeWarningStoreFactory;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule;
import com.meldalio.logbook.product.di.common.ImageLoaderModule;
import com.meldalio.logbook.product.di.common.JsonStoreModule;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule;
import com.meldalio.logbook.product.di.common.PlayStoreModule;
import com.meldalio.logbook.product.di.common.ResourceToolsModule;
import com.meldalio.logbook.product.di.common.UserModule_Companion_ProvidesUserHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.UserSessionProductModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.feature.ForceUpdateModule;
import com.meldalio.logbook.product.di.feature.ForceUpdateModule_ProvidesVersionHttpServiceFactory;
import com.meldalio.logbook.product.di.feature.IntroModule;
import com.meldalio.logbook.product.di.feature.IntroModule_ProvidesAnonymousConsentHttpServiceFactory;
import com.meldalio.logbook.product.di.feature.IntroModule_ProvidesBackendProbingHttpServiceFactory;
import com.meldalio.logbook.product.di.feature.IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory;
import com.meldalio.logbook.product.di.feature.IntroModule_ProvidesProbeEmailHttpServiceFactory;
import com.meldalio.logbook.product.di.integration.DeviceIntegrationModule_Companion_ProvideDatabaseFactory;
import com.meldalio.logbook.product.di.integration.DeviceIntegrationModule_Companion_ProvideRoomDbEntityDaoFactory;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule_ProvidesUiCoroutineScopeFactory;
import com.meldalio.logbook.product.di.shared.ConnectivityModule;
import com.meldalio.logbook.product.di.shared.ConnectivityModule_ProvidesConnectivityStateProviderFactory;
import com.meldalio.logbook.product.di.shared.SecureStorageModule;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase_Factory;
import com.meldalio.warning.expandeddarkmode.IsSystemInDarkModeUseCase_Factory;
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase_Factory;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory;
import injection.InstanceProviders;
import injection.ProviderHandle;
import injection.ScopedProviders;

/**
 * Holds the app-wide dependency graph. Each binding is a provider handle, and every handle is
 * assigned once, while the component is being set up.
 */
public final class DaggerAppComponent {

    /**
     * Every field is typed ProviderHandle, so the compiler cannot tell one binding from another.
     * Any factory argument can be swapped for another field and it will still compile. The order
     * of arguments in each create call therefore carries the wiring, and no type check guards it.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Each field stays null until an initialize step assigns it. A factory that reads a field
         * before that step gets the null captured for good.
         */
        ProviderHandle acceptLanguageHeaderRequestInterceptorProvider;
        ProviderHandle androidImageFileServiceProvider;
        ProviderHandle androidVersionSupportsExpandedDarkModeUseCaseProvider;
        ProviderHandle anonymousHttpServiceConfigurationProvider;
        ProviderHandle appActivationObserverProvider;
        ProviderHandle appBuildConfigProvider;
        ProviderHandle applicationProvider;
        ProviderHandle authorizationHeaderRequestInterceptorProvider;
        ProviderHandle authorizedBackendConfigurationInterceptorProvider;
        ProviderHandle authorizedHttpServiceProductConfigurationProvider;
        ProviderHandle blockingScreenServiceProvider;
        ProviderHandle blockingScreenTypeDisplayProvider;
        /**
         * The numbered bridge handles are separate fields, each wrapping its own
         * BridgeInstance_Factory.create() result. They are not interchangeable, and the number
         * tells the slots apart.
         */
        ProviderHandle bridgeInstanceProvider10;
        ProviderHandle bridgeInstanceProvider11;
        ProviderHandle bridgeInstanceProvider12;
        ProviderHandle bridgeInstanceProvider13;
        ProviderHandle bridgeInstanceProvider14;
        ProviderHandle bridgeInstanceProvider15;
        ProviderHandle bridgeInstanceProvider16;
        ProviderHandle bridgeInstanceProvider17;
        ProviderHandle bridgeInstanceProvider8;
        ProviderHandle bridgeInstanceProvider9;
        ProviderHandle clientDetailsHeaderRequestInterceptorProvider;
        ProviderHandle combinedUserSessionStoreProvider;
        ProviderHandle contextProvider;
        ProviderHandle currentActivityProviderAppServiceProvider;
        ProviderHandle currentTimeProvider;
        ProviderHandle defaultAgpOnboardingStoreProvider;
        ProviderHandle defaultEnabledFeatureStoreProvider;
        ProviderHandle defaultJacksonJsonHttpServiceConfigurationProvider;
        ProviderHandle expandedDarkModeWarningConfirmedStateChangedUseCaseProvider;
        ProviderHandle httpServiceFactoryProvider;
        ProviderHandle httpServiceProductAuthenticatorProvider;
        ProviderHandle isGlobalForceUpdateRequiredUseCaseProvider;
        ProviderHandle isSystemInDarkModeUseCaseProvider;
        ProviderHandle provideDatabaseProvider;
        ProviderHandle provideExpandedDarkModeWarningStoreProvider;
        ProviderHandle provideRoomDbEntityDaoProvider;
        ProviderHandle providesAlarmManagerProvider;
        ProviderHandle providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider;
        ProviderHandle providesAnonymousConsentHttpServiceProvider;
        ProviderHandle providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider;
        ProviderHandle providesBackendProbingHttpServiceProvider;
        ProviderHandle providesConnectivityStateProvider;
        ProviderHandle providesCoreSharedPreferencesProvider;
        ProviderHandle providesDefaultCoroutineScopeProvider;
        ProviderHandle providesDefaultSerializerProvider;
        ProviderHandle providesDeviceTokenHttpServiceProvider;
        ProviderHandle providesDispatcherProvider;
        ProviderHandle providesIsClinicalTrialBuildUseCaseProvider;
        ProviderHandle providesMeldaLioLoginAndRegistrationHttpServiceProvider;
        ProviderHandle providesNoDeleteSharedPreferencesProvider;
        ProviderHandle providesProbeEmailHttpServiceProvider;
        ProviderHandle providesUiCoroutineScopeProvider;
        ProviderHandle providesUserHttpService$logbook_android_product_logbook_releaseProvider;
        ProviderHandle providesUserPreferencesProvider;
        ProviderHandle providesUserSharedPreferencesProvider;
        ProviderHandle providesVersionHttpServiceProvider;
        ProviderHandle refreshAccuChekAccountTokenAndUpdateUserSessionUseCaseProvider;
        ProviderHandle reminderStoreProvider;
        ProviderHandle remoteLogbookFirebaseMessagingBridgeProvider;
        ProviderHandle sharedPreferencesBackendStoreProvider;
        ProviderHandle shouldShowAgpOnboardingUseCaseProvider;
        ProviderHandle shouldShowExpandedDarkModeWarningUseCaseProvider;
        ProviderHandle shouldShowForceLoginUseCaseProvider;
        ProviderHandle shouldShowForceUpdateUseCaseProvider;
        ProviderHandle shouldShowReminderSettingWarningUseCaseProvider;

        // Wires the network services, session refresh and blocking-screen prerequisites.
        private void initialize4(AndroidSDKModule androidSDKModule, CryptoModule cryptoModule,
                HistorySyncDatabaseModule historySyncDatabaseModule, ImageLoaderModule imageLoaderModule,
                PicassoImageLoaderModule picassoImageLoaderModule, CoilImageLoaderModule coilImageLoaderModule,
                JsonStoreModule jsonStoreModule, PlayStoreModule playStoreModule,
                ResourceToolsModule resourceToolsModule, ForceUpdateModule forceUpdateModule,
                IntroModule introModule, AppBuildConfigModule appBuildConfigModule,
                AsyncAndroidModule asyncAndroidModule, ConnectivityModule connectivityModule,
                SecureStorageModule secureStorageModule, ApiCoreModule apiCoreModule,
                HardwareModule hardwareModule, Application application, Context context,
                AppBuildConfig appBuildConfig, CurrentTimeProvider timeProvider,
                AppActivationObserver appActivationObserver) {
            // This method reads anonymousHttpServiceConfigurationProvider,
            // httpServiceFactoryProvider, combinedUserSessionStoreProvider,
            // providesDispatcherProvider and contextProvider, but never assigns them. They must
            // already be set when it is called.
            providesAnonymousConsentHttpServiceProvider = ScopedProviders.cached(IntroModule_ProvidesAnonymousConsentHttpServiceFactory.create(introModule,
                    anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider));
            providesMeldaLioLoginAndRegistrationHttpServiceProvider = ScopedProviders.cached(IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory.create(introModule,
                    anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider));
            providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider = ScopedProviders.cached(UserSessionProductModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory.create(anonymousHttpServiceConfigurationProvider,
                    httpServiceFactoryProvider));
            defaultAgpOnboardingStoreProvider = ScopedProviders.cached(DefaultAgpOnboardingStore_Factory.create(providesUserPreferencesProvider));
            // This must be assigned before the refresh use case below is created, because that
            // factory reads this field. If the two were swapped, the use case would get a null
            // handle.
            providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider = ScopedProviders.cached(UserSessionProductModule_Companion_ProvidesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory.create(anonymousHttpServiceConfigurationProvider,
                    httpServiceFactoryProvider));
            // The factory is kept in a local so that two consumers share the same factory object:
            // the field and the authenticator on the next statement.
            RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase_Factory refreshTokenUseCaseFactory = RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase_Factory.create(providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider,
                    providesDispatcherProvider, combinedUserSessionStoreProvider,
                    providesIsClinicalTrialBuildUseCaseProvider);
            // Stored as the bare factory, not wrapped in ScopedProviders.cached like most of its
            // neighbours. Wrapping it here would not change what the authenticator gets, because
            // the authenticator takes the local directly.
            refreshAccuChekAccountTokenAndUpdateUserSessionUseCaseProvider = refreshTokenUseCaseFactory;
            // The authenticator depends on the token refresh use case. It has to be built after
            // that factory and before the authorized configuration that consumes it.
            httpServiceProductAuthenticatorProvider = ScopedProviders.cached(HttpServiceProductAuthenticator_Factory.create(defaultEnabledFeatureStoreProvider,
                    refreshTokenUseCaseFactory, combinedUserSessionStoreProvider));
            authorizedBackendConfigurationInterceptorProvider = ScopedProviders.cached(AuthorizedBackendConfigurationInterceptor_Factory.create(sharedPreferencesBackendStoreProvider,
                    combinedUserSessionStoreProvider, providesIsClinicalTrialBuildUseCaseProvider));
            authorizationHeaderRequestInterceptorProvider = ScopedProviders.cached(AuthorizationHeaderRequestInterceptor_Factory.create(DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory.create(),
                    combinedUserSessionStoreProvider));
            // The three handles built just above (authenticator, backend configuration interceptor
            // and authorization header interceptor) must be assigned first. The header
            // interceptors for client details and accept-language are read from fields set
            // elsewhere.
            authorizedHttpServiceProductConfigurationProvider = ScopedProviders.cached(AuthorizedHttpServiceProductConfiguration_Factory.create(httpServiceProductAuthenticatorProvider,
                    authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider,
                    clientDetailsHeaderRequestInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider,
                    DefaultKotlinXJsonHttpServiceConfiguration_Factory.create()));
            // Both the device-token and user services depend on the authorized configuration, so
            // they must follow it. The probing, consent and email services use the anonymous
            // configuration or plain interceptors and have no such dependency.
            providesDeviceTokenHttpServiceProvider = ScopedProviders.cached(DeviceTokenModule_Companion_ProvidesDeviceTokenHttpServiceFactory.create(authorizedHttpServiceProductConfigurationProvider,
                    httpServiceFactoryProvider));
            providesUserHttpService$logbook_android_product_logbook_releaseProvider = ScopedProviders.cached(UserModule_Companion_ProvidesUserHttpService$logbook_android_product_logbook_releaseFactory.create(authorizedHttpServiceProductConfigurationProvider,
                    httpServiceFactoryProvider));
            bridgeInstanceProvider8 = ScopedProviders.cached(BridgeInstance_Factory.create());
            // Unlike its neighbours, this service is not built from
            // anonymousHttpServiceConfigurationProvider. It takes the two header interceptors and
            // a KotlinX JSON configuration directly.
            providesBackendProbingHttpServiceProvider = ScopedProviders.cached(IntroModule_ProvidesBackendProbingHttpServiceFactory.create(introModule,
                    clientDetailsHeaderRequestInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider,
                    httpServiceFactoryProvider, DefaultKotlinXJsonHttpServiceConfiguration_Factory.create()));
            providesProbeEmailHttpServiceProvider = ScopedProviders.cached(IntroModule_ProvidesProbeEmailHttpServiceFactory.create(introModule,
                    anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider));
            remoteLogbookFirebaseMessagingBridgeProvider = ScopedProviders.cached(RemoteLogbookFirebaseMessagingBridge_Factory.create());
            bridgeInstanceProvider9 = ScopedProviders.cached(BridgeInstance_Factory.create());
            bridgeInstanceProvider10 = ScopedProviders.cached(BridgeInstance_Factory.create());
            bridgeInstanceProvider11 = ScopedProviders.cached(BridgeInstance_Factory.create());
            // Kept in a local so that the field and the connectivity provider share the same
            // factory object. The connectivity provider receives the unwrapped factory.
            AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory defaultCoroutineScopeFactory = AsyncAndroidModule_ProvidesDefaultCoroutineScopeFactory.create(asyncAndroidModule,
                    providesDispatcherProvider);
            providesDefaultCoroutineScopeProvider = defaultCoroutineScopeFactory;
            // This must come after the coroutine scope factory above, which it reads through the
            // local variable.
            providesConnectivityStateProvider = ScopedProviders.cached(ConnectivityModule_ProvidesConnectivityStateProviderFactory.create(connectivityModule,
                    contextProvider, defaultCoroutineScopeFactory));
            // This reads providesConnectivityStateProvider, so it must follow the line above. It
            // is not wrapped in ScopedProviders.cached.
            shouldShowForceLoginUseCaseProvider = ShouldShowForceLoginUseCase_Factory.create(providesConnectivityStateProvider,
                    combinedUserSessionStoreProvider);
            isSystemInDarkModeUseCaseProvider = ScopedProviders.cached(IsSystemInDarkModeUseCase_Factory.create(contextProvider));
            // This wraps the observer instance passed in to the component. Several blocking-screen
            // checks in initialize5 read this field, so it must be assigned before that method
            // runs.
            appActivationObserverProvider = InstanceProviders.of(appActivationObserver);
            expandedDarkModeWarningConfirmedStateChangedUseCaseProvider = ScopedProviders.cached(ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory.create());
        }

        // Wires the blocking-screen checks and service, plus image, serializer and database providers.
        private void initialize5(AndroidSDKModule androidSDKModule, CryptoModule cryptoModule,
                HistorySyncDatabaseModule historySyncDatabaseModule, ImageLoaderModule imageLoaderModule,
                PicassoImageLoaderModule picassoImageLoaderModule, CoilImageLoaderModule coilImageLoaderModule,
                JsonStoreModule jsonStoreModule, PlayStoreModule playStoreModule,
                ResourceToolsModule resourceToolsModule, ForceUpdateModule forceUpdateModule,
                IntroModule introModule, AppBuildConfigModule appBuildConfigModule,
                AsyncAndroidModule asyncAndroidModule, ConnectivityModule connectivityModule,
                SecureStorageModule secureStorageModule, ApiCoreModule apiCoreModule,
                HardwareModule hardwareModule, Application application, Context context,
                AppBuildConfig appBuildConfig, CurrentTimeProvider timeProvider,
                AppActivationObserver appActivationObserver) {
            // This method reads isSystemInDarkModeUseCaseProvider, appActivationObserverProvider,
            // expandedDarkModeWarningConfirmedStateChangedUseCaseProvider and
            // shouldShowForceLoginUseCaseProvider, all of which initialize4 assigns. initialize4
            // must therefore run first.
            provideExpandedDarkModeWarningStoreProvider = ScopedProviders.cached(ExpandedDarkModeWarningModule_Companion_ProvideExpandedDarkModeWarningStoreFactory.create(contextProvider,
                    expandedDarkModeWarningConfirmedStateChangedUseCaseProvider));
            androidVersionSupportsExpandedDarkModeUseCaseProvider = ScopedProviders.cached(AndroidVersionSupportsExpandedDarkModeUseCase_Factory.create());
            // The same confirmed-state-changed handle goes both into the store above and into this
            // use case, so both read one handle.
            shouldShowExpandedDarkModeWarningUseCaseProvider = ShouldShowExpandedDarkModeWarningUseCase_Factory.create(isSystemInDarkModeUseCaseProvider,
                    appActivationObserverProvider, provideExpandedDarkModeWarningStoreProvider,
                    expandedDarkModeWarningConfirmedStateChangedUseCaseProvider, androidVersionSupportsExpandedDarkModeUseCaseProvider);
            providesVersionHttpServiceProvider = ScopedProviders.cached(ForceUpdateModule_ProvidesVersionHttpServiceFactory.create(forceUpdateModule,
                    clientDetailsHeaderRequestInterceptorProvider, httpServiceFactoryProvider,
                    DefaultKotlinXJsonHttpServiceConfiguration_Factory.create()));
            // Kept in a local so that the field and the force-update check share the same factory
            // object. It must follow the version service, which it reads.
            IsGlobalForceUpdateRequiredUseCase_Factory globalForceUpdateFactory = IsGlobalForceUpdateRequiredUseCase_Factory.create(appBuildConfigProvider,
                    providesDispatcherProvider, providesVersionHttpServiceProvider);
            isGlobalForceUpdateRequiredUseCaseProvider = globalForceUpdateFactory;
            shouldShowForceUpdateUseCaseProvider = ShouldShowForceUpdateUseCase_Factory.create(appActivationObserverProvider,
                    defaultEnabledFeatureStoreProvider, globalForceUpdateFactory, combinedUserSessionStoreProvider);
            bridgeInstanceProvider12 = ScopedProviders.cached(BridgeInstance_Factory.create());
            // Not wrapped in ScopedProviders.cached. The reminder warning check below receives
            // this handle as it is.
            providesAlarmManagerProvider = AndroidSDKModule_ProvidesAlarmManagerFactory.create(androidSDKModule, contextProvider);
            // Kept in a local so that the field and the reminder warning check share the same
            // factory object. currentTimeProvider and the two shared-preferences handles must
            // already be set.
            ReminderStore_Factory reminderStoreFactory = ReminderStore_Factory.create(providesCoreSharedPreferencesProvider,
                    providesNoDeleteSharedPreferencesProvider, currentTimeProvider);
            reminderStoreProvider = reminderStoreFactory;
            shouldShowReminderSettingWarningUseCaseProvider = ScopedProviders.cached(ShouldShowReminderSettingWarningUseCase_Factory.create(providesAlarmManagerProvider,
                    appActivationObserverProvider, combinedUserSessionStoreProvider, reminderStoreFactory));
            // Bridges 13 and 14 are created here, but they sit after the reminder check in the
            // blocking-screen argument list. Their positions there decide which slot each one
            // fills.
            bridgeInstanceProvider13 = ScopedProviders.cached(BridgeInstance_Factory.create());
            bridgeInstanceProvider14 = ScopedProviders.cached(BridgeInstance_Factory.create());
            shouldShowAgpOnboardingUseCaseProvider = ShouldShowAgpOnboardingUseCase_Factory.create(defaultAgpOnboardingStoreProvider,
                    appActivationObserverProvider, combinedUserSessionStoreProvider);
            bridgeInstanceProvider15 = ScopedProviders.cached(BridgeInstance_Factory.create());
            bridgeInstanceProvider16 = ScopedProviders.cached(BridgeInstance_Factory.create());
            // The arguments after the dispatcher interleave the check use cases with bridges 12 to
            // 16. Their positions must match the factory's parameter order. Every check and bridge
            // it reads has to be assigned above this line, or in initialize4.
            blockingScreenTypeDisplayProvider = BlockingScreenTypeDisplayProvider_Factory.create(providesDispatcherProvider,
                    shouldShowForceLoginUseCaseProvider, shouldShowExpandedDarkModeWarningUseCaseProvider,
                    shouldShowForceUpdateUseCaseProvider, bridgeInstanceProvider12,
                    shouldShowReminderSettingWarningUseCaseProvider, bridgeInstanceProvider13, bridgeInstanceProvider14,
                    shouldShowAgpOnboardingUseCaseProvider, bridgeInstanceProvider15, bridgeInstanceProvider16);
            providesUiCoroutineScopeProvider = AsyncAndroidModule_ProvidesUiCoroutineScopeFactory.create(asyncAndroidModule,
                    providesDispatcherProvider);
            // This must follow the display provider and the UI scope above, both of which it
            // reads. applicationProvider and currentActivityProviderAppServiceProvider are read
            // from fields this method does not set.
            blockingScreenServiceProvider = ScopedProviders.cached(BlockingScreenService_Factory.create(applicationProvider,
                    blockingScreenTypeDisplayProvider, BlockingScreenActivityDestination_Factory.create(),
                    currentActivityProviderAppServiceProvider, providesUiCoroutineScopeProvider));
            providesUserSharedPreferencesProvider = AndroidSDKModule_ProvidesUserSharedPreferencesFactory.create(androidSDKModule,
                    contextProvider);
            androidImageFileServiceProvider = AndroidImageFileService_Factory.create(contextProvider,
                    providesCoreSharedPreferencesProvider);
            // Must precede the Jackson configuration on the next line, which reads this field.
            providesDefaultSerializerProvider = ApiCoreModule_ProvidesDefaultSerializerProviderFactory.create(apiCoreModule);
            defaultJacksonJsonHttpServiceConfigurationProvider = ScopedProviders.cached(DefaultJacksonJsonHttpServiceConfiguration_Factory.create(providesDefaultSerializerProvider));
            bridgeInstanceProvider17 = ScopedProviders.cached(BridgeInstance_Factory.create());
            // The database handle must be assigned before the DAO factory on the next line reads
            // it. The DAO handle itself is left unwrapped.
            provideDatabaseProvider = ScopedProviders.cached(DeviceIntegrationModule_Companion_ProvideDatabaseFactory.create(contextProvider));
            provideRoomDbEntityDaoProvider = DeviceIntegrationModule_Companion_ProvideRoomDbEntityDaoFactory.create(provideDatabaseProvider);
        }
    }
}
