package com.meldalio.logbook.objectgraph;
import android.app.Application;
import android.content.Context;
import com.meldalio.android.domain.user.UserStoreImplementation_Factory;
import com.meldalio.android.objectgraph.ApiCoreModule;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultSyncTimeFormatter_Factory;
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceTracker_Factory;
import com.meldalio.logbook.common.enabledfeature.android.DefaultEnabledFeatureStore_Factory;
import com.meldalio.logbook.common.io.android.AndroidStorageProvider_Factory;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProviderAppService_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.InvokeOnce_Factory;
import com.meldalio.logbook.common.network.factory.SharedPreferencesBackendStore_Factory;
import com.meldalio.logbook.common.notification.devicetoken.FirebaseDeviceToken_Factory;
import com.meldalio.logbook.common.play.store.LaunchInAppReviewFlowUseCase_Factory;
import com.meldalio.logbook.common.realminstancecache.RealmInstanceCache_Factory;
import com.meldalio.logbook.common.time.internal.DefaultYearFormatter_Factory;
import com.meldalio.logbook.common.user.usersession.CombinedUserSessionStore_Factory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.AccuChekAccountOIDCTokenSecureStorage_Factory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.AccuChekAccountOIDCTokenStore_Factory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.AndroidMeldaLioTokenStore_Factory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.MeldaLioTokenSecureStorage_Factory;
import com.meldalio.logbook.feature.braze.DefaultBrazeTrack_Factory;
import com.meldalio.logbook.feature.braze.GetBrazeConfigurationUseCase_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.LaunchGooglePlaySubscriptionFlowUseCase_Factory;
import com.meldalio.logbook.feature.testsection.TestSectionSearchQueryCache_Factory;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsStore_Factory;
import com.meldalio.logbook.product.di.AndroidSDKModule;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesCoreSharedPreferencesFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesNoDeleteSharedPreferencesFactory;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule;
import com.meldalio.logbook.product.di.common.ConnectionFlowSharedModule_Companion_ProvideBackendServiceTracker$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.CryptoModule;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule;
import com.meldalio.logbook.product.di.common.ImageLoaderModule;
import com.meldalio.logbook.product.di.common.JsonStoreModule;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule;
import com.meldalio.logbook.product.di.common.PlayStoreModule;
import com.meldalio.logbook.product.di.common.PlayStoreModule_ProvidesReviewManagerFactory;
import com.meldalio.logbook.product.di.common.ResourceToolsModule;
import com.meldalio.logbook.product.di.common.UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory;
import com.meldalio.logbook.product.di.feature.ForceUpdateModule;
import com.meldalio.logbook.product.di.feature.IntroModule;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule_ProvidesBuildTypeFactory;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule_ProvidesDispatcherProviderFactory;
import com.meldalio.logbook.product.di.shared.ConnectivityModule;
import com.meldalio.logbook.product.di.shared.SecureStorageModule;
import com.meldalio.logbook.product.di.shared.SecureStorageModule_ProvidesSecureStorageRepositoryFactory;
import com.meldalio.logbook.product.di.shared.TimeModule_Companion_ProvidesDateRangeFormatterFactory;
import com.meldalio.time.core.CurrentTimeProvider;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import zt.e_2;

public final class DaggerAppComponent {
    /**
     * Instances passed in (context, build config, time provider, resource tools module, activation
     * observer) are kept in final fields. Every other binding is reached through a Provider field set
     * by the initialize methods.
     */
    public static final class AppComponentImpl implements AppComponent {
        private final Context context;
        private final AppBuildConfig appBuildConfig;
        /**
         * Holds the bound CurrentTimeProvider instance returned by getCurrentTimeProvider. The
         * similarly named currentTimeProvider field is a Provider provider, so the two are not
         * interchangeable.
         */
        private final CurrentTimeProvider currentTimeProvider2;
        private final ResourceToolsModule resourceToolsModule;
        private final AppActivationObserver appActivationObserver;
        Provider applicationProvider;
        Provider currentActivityProviderAppServiceProvider;
        Provider realmInstanceCacheProvider;
        Provider contextProvider;
        Provider providesCoreSharedPreferencesProvider;
        Provider meldaLioTokenSecureStorageProvider;
        Provider providesDispatcherProvider;
        Provider androidMeldaLioTokenStoreProvider;
        Provider accuChekAccountOIDCTokenStoreProvider;
        Provider combinedUserSessionStoreProvider;
        Provider providesBuildTypeProvider;
        Provider currentTimeProvider;
        Provider appBuildConfigProvider;
        Provider monitoringLogsStoreProvider;
        Provider defaultEnabledFeatureStoreProvider;
        Provider defaultBrazeTrackProvider;
        Provider firebaseDeviceTokenProvider;
        Provider getBrazeConfigurationUseCaseProvider;
        Provider userStoreImplementationProvider;
        Provider providesUserPreferencesProvider;
        Provider launchInAppReviewFlowUseCaseProvider;
        Provider androidRouterProvider;
        Provider launchGooglePlaySubscriptionFlowUseCaseProvider;
        Provider providesResourceProvider;
        Provider defaultYearFormatterProvider;
        Provider providesDateRangeFormatterProvider;
        Provider accuChekAccountOIDCTokenSecureStorageProvider;
        Provider androidStorageProvider;
        Provider defaultBreadcrumbCollectorProvider;
        Provider defaultSyncTimeFormatterProvider;
        Provider provideBackendServiceTracker$logbook_android_product_logbook_releaseProvider;
        Provider providesIoCoroutineScopeProvider;
        Provider providesNoDeleteSharedPreferencesProvider;
        Provider providesReviewManagerProvider;
        Provider providesSecureStorageRepositoryProvider;
        Provider providesTimeFormatterProvider;
        Provider sharedPreferencesBackendStoreProvider;
        Provider testSectionSearchQueryCacheProvider;

        // Static accessors for the instances bound into the component.
        public static AppActivationObserver getAppActivationObserver(AppComponentImpl impl) {
            return impl.appActivationObserver;
        }

        public static AppBuildConfig getAppBuildConfig(AppComponentImpl impl) {
            return impl.appBuildConfig;
        }

        public static Context getContext(AppComponentImpl impl) {
            return impl.context;
        }

        public static CurrentTimeProvider getCurrentTimeProvider(AppComponentImpl impl) {
            return impl.currentTimeProvider2;
        }

        public static ResourceToolsModule getResourceToolsModule(AppComponentImpl impl) {
            return impl.resourceToolsModule;
        }

        /**
         * Fills the provider fields in dependency order. Each factory gets the current value of
         * the fields passed to it, so a field has to be assigned above any line that reads it. A
         * field that is still unassigned is passed on as null.
         */
        private void initialize(final AndroidSDKModule androidSDKModule, final CryptoModule cryptoModule, final HistorySyncDatabaseModule historySyncDatabaseModule, final ImageLoaderModule imageLoaderModule, final PicassoImageLoaderModule picassoImageLoaderModule, final CoilImageLoaderModule coilImageLoaderModule, final JsonStoreModule jsonStoreModule, final PlayStoreModule playStoreModule, final ResourceToolsModule resourceToolsModule, final ForceUpdateModule forceUpdateModule, final IntroModule introModule, final AppBuildConfigModule appBuildConfigModule, final AsyncAndroidModule asyncAndroidModule, final ConnectivityModule connectivityModule, final SecureStorageModule secureStorageModule, final ApiCoreModule apiCoreModule, final HardwareModule hardwareModule, final Application application, final Context context, final AppBuildConfig appBuildConfig, final CurrentTimeProvider currentTimeProvider, final AppActivationObserver appActivationObserver) {
            this.applicationProvider = e_2.a(application);
            this.currentActivityProviderAppServiceProvider = DoubleCheck.provider(CurrentActivityProviderAppService_Factory.create(this.applicationProvider));
            this.realmInstanceCacheProvider = DoubleCheck.provider(RealmInstanceCache_Factory.create());
            this.contextProvider = e_2.a(context);
            this.providesCoreSharedPreferencesProvider = AndroidSDKModule_ProvidesCoreSharedPreferencesFactory.create(androidSDKModule, contextProvider);
            this.providesSecureStorageRepositoryProvider = DoubleCheck.provider(SecureStorageModule_ProvidesSecureStorageRepositoryFactory.create(secureStorageModule, contextProvider));
            this.meldaLioTokenSecureStorageProvider = MeldaLioTokenSecureStorage_Factory.create(providesSecureStorageRepositoryProvider);
            this.providesDispatcherProvider = DoubleCheck.provider(AsyncAndroidModule_ProvidesDispatcherProviderFactory.create(asyncAndroidModule));
            // Depends on the core preferences, the secure token storage and the dispatcher
            // provider. All three are assigned above.
            this.androidMeldaLioTokenStoreProvider = DoubleCheck.provider(AndroidMeldaLioTokenStore_Factory.create(providesCoreSharedPreferencesProvider, meldaLioTokenSecureStorageProvider, providesDispatcherProvider));
            this.accuChekAccountOIDCTokenSecureStorageProvider = AccuChekAccountOIDCTokenSecureStorage_Factory.create(providesSecureStorageRepositoryProvider);
            this.accuChekAccountOIDCTokenStoreProvider = DoubleCheck.provider(AccuChekAccountOIDCTokenStore_Factory.create(accuChekAccountOIDCTokenSecureStorageProvider, providesDispatcherProvider));
            // Needs both token store providers, so the meldaLio chain (132–136) and the AccuChek
            // chain (137–138) must both be assigned first.
            this.combinedUserSessionStoreProvider = DoubleCheck.provider(CombinedUserSessionStore_Factory.create(androidMeldaLioTokenStoreProvider, accuChekAccountOIDCTokenStoreProvider));
            this.appBuildConfigProvider = e_2.a(appBuildConfig);
            this.providesBuildTypeProvider = AppBuildConfigModule_ProvidesBuildTypeFactory.create(appBuildConfigModule, appBuildConfigProvider);
            // The parameter named currentTimeProvider hides the field of the same name. Here
            // "this." picks the field, and the bare name is the raw CurrentTimeProvider parameter.
            this.currentTimeProvider = e_2.a(currentTimeProvider);
            // Built from contextProvider. It is passed to the monitoring logs store on the next
            // line.
            this.androidStorageProvider = AndroidStorageProvider_Factory.create(contextProvider);
            // "this." is needed to pass the provider field assigned just above. Without it the
            // name resolves to the CurrentTimeProvider parameter.
            this.monitoringLogsStoreProvider = DoubleCheck.provider(MonitoringLogsStore_Factory.create(providesBuildTypeProvider, this.currentTimeProvider, providesDispatcherProvider, androidStorageProvider));
            this.defaultEnabledFeatureStoreProvider = DoubleCheck.provider(DefaultEnabledFeatureStore_Factory.create(contextProvider, providesCoreSharedPreferencesProvider));
            this.defaultBrazeTrackProvider = DefaultBrazeTrack_Factory.create(contextProvider, defaultEnabledFeatureStoreProvider);
            this.firebaseDeviceTokenProvider = FirebaseDeviceToken_Factory.create(providesDispatcherProvider);
            // The backend store reads the no-delete preferences, not the core preferences used by
            // the token, feature and user stores.
            this.providesNoDeleteSharedPreferencesProvider = AndroidSDKModule_ProvidesNoDeleteSharedPreferencesFactory.create(androidSDKModule, contextProvider);
            this.sharedPreferencesBackendStoreProvider = DoubleCheck.provider(SharedPreferencesBackendStore_Factory.create(providesNoDeleteSharedPreferencesProvider));
            this.getBrazeConfigurationUseCaseProvider = GetBrazeConfigurationUseCase_Factory.create(sharedPreferencesBackendStoreProvider, contextProvider);
            this.providesUserPreferencesProvider = DoubleCheck.provider(UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory.create(contextProvider));
            this.userStoreImplementationProvider = DoubleCheck.provider(UserStoreImplementation_Factory.create(providesCoreSharedPreferencesProvider, defaultEnabledFeatureStoreProvider));
        }

        /**
         * Reads contextProvider, currentActivityProviderAppServiceProvider,
         * providesDispatcherProvider and defaultEnabledFeatureStoreProvider, which only initialize
         * assigns. So initialize must run before this method.
         */
        private void initialize10(final AndroidSDKModule androidSDKModule, final CryptoModule cryptoModule, final HistorySyncDatabaseModule historySyncDatabaseModule, final ImageLoaderModule imageLoaderModule, final PicassoImageLoaderModule picassoImageLoaderModule, final CoilImageLoaderModule coilImageLoaderModule, final JsonStoreModule jsonStoreModule, final PlayStoreModule playStoreModule, final ResourceToolsModule resourceToolsModule, final ForceUpdateModule forceUpdateModule, final IntroModule introModule, final AppBuildConfigModule appBuildConfigModule, final AsyncAndroidModule asyncAndroidModule, final ConnectivityModule connectivityModule, final SecureStorageModule secureStorageModule, final ApiCoreModule apiCoreModule, final HardwareModule hardwareModule, final Application application, final Context context, final AppBuildConfig appBuildConfig, final CurrentTimeProvider currentTimeProvider, final AppActivationObserver appActivationObserver) {
            // Assigned before the in-app review use case on the next line, which takes it as its
            // last argument.
            this.providesReviewManagerProvider = PlayStoreModule_ProvidesReviewManagerFactory.create(playStoreModule, contextProvider);
            // Combines the activity provider, dispatcher and feature store from initialize with
            // the review manager assigned just above.
            this.launchInAppReviewFlowUseCaseProvider = DoubleCheck.provider(LaunchInAppReviewFlowUseCase_Factory.create(currentActivityProviderAppServiceProvider, providesDispatcherProvider, defaultEnabledFeatureStoreProvider, providesIoCoroutineScopeProvider, providesReviewManagerProvider));
            // BackendServiceTracker_Factory.create() is passed in as an input to the module
            // factory, together with the breadcrumb collector provider.
            this.provideBackendServiceTracker$logbook_android_product_logbook_releaseProvider = ConnectionFlowSharedModule_Companion_ProvideBackendServiceTracker$logbook_android_product_logbook_releaseFactory.create(BackendServiceTracker_Factory.create(), defaultBreadcrumbCollectorProvider);
            this.defaultSyncTimeFormatterProvider = DefaultSyncTimeFormatter_Factory.create(providesTimeFormatterProvider);
            // Two separate InvokeOnce_Factory.create() results are passed, one for each of the two
            // InvokeOnce arguments.
            this.androidRouterProvider = DoubleCheck.provider(AndroidRouter_Factory.create(providesResourceProvider, InvokeOnce_Factory.create(), InvokeOnce_Factory.create()));
            this.launchGooglePlaySubscriptionFlowUseCaseProvider = DoubleCheck.provider(LaunchGooglePlaySubscriptionFlowUseCase_Factory.create());
            this.defaultYearFormatterProvider = DefaultYearFormatter_Factory.create(providesResourceProvider);
            this.providesDateRangeFormatterProvider = TimeModule_Companion_ProvidesDateRangeFormatterFactory.create(contextProvider);
            this.testSectionSearchQueryCacheProvider = DoubleCheck.provider(TestSectionSearchQueryCache_Factory.create());
        }
    }

}
