package com.meldalio.logbook.objectgraph;

import android.app.Application;
import android.content.Context;
import com.meldalio.android.objectgraph.ApiCoreModule;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.fileprovider.FileUriProvider_Factory;
import com.meldalio.logbook.common.forceltr.SystemLocaleProvider_Factory;
import com.meldalio.logbook.common.healthdataprovider.recordproviders.HealthDataStepsProvider_Factory;
import com.meldalio.logbook.common.historysync.android.ActivityLifeCycleHelper_Factory;
import com.meldalio.logbook.common.merge.pen.PenInjectionMergeTrack_Factory;
import com.meldalio.logbook.common.os.settings.android.DefaultApiVersionProvider_Factory;
import com.meldalio.logbook.common.os.settings.android.LocaleObserver_Factory;
import com.meldalio.logbook.common.os.settings.android.TimezoneObserver_Factory;
import com.meldalio.logbook.common.os.settings.android.ZoneOffsetObserver_Factory;
import com.meldalio.logbook.common.reminder.ReminderScheduler_Factory;
import com.meldalio.logbook.common.time.android.DefaultLocalDateFormatter_Factory;
import com.meldalio.logbook.common.time.android.DefaultZonedDateTimeFormatter_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CachedCgmCalibrationHistoryProvider_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CachedCgmMeasurementHistoryProvider_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RDCPConnectionCheckUseCase_Factory;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionBus_Factory;
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory;
import com.meldalio.logbook.feature.pen.virtual.sync.UnsyncedVirtualPenDoseCache_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient.BillingClientConnector_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient.BillingClientHolder_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient.BillingClientWrapper_Factory;
import com.meldalio.logbook.product.di.AndroidSDKModule;
import com.meldalio.logbook.product.di.common.CoilImageLoaderModule;
import com.meldalio.logbook.product.di.common.CryptoModule;
import com.meldalio.logbook.product.di.common.HistorySyncDatabaseModule;
import com.meldalio.logbook.product.di.common.ImageLoaderModule;
import com.meldalio.logbook.product.di.common.ImageLoaderModule_ProvidesAnonymousImageLoaderOkHttpClientFactory;
import com.meldalio.logbook.product.di.common.JsonStoreModule;
import com.meldalio.logbook.product.di.common.PicassoImageLoaderModule;
import com.meldalio.logbook.product.di.common.PlayStoreModule;
import com.meldalio.logbook.product.di.common.ResourceToolsModule;
import com.meldalio.logbook.product.di.feature.ForceUpdateModule;
import com.meldalio.logbook.product.di.feature.IntroModule;
import com.meldalio.logbook.product.di.feature.ManualModule_Companion_ProvideManualShareFactory;
import com.meldalio.logbook.product.di.shared.AppBuildConfigModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule;
import com.meldalio.logbook.product.di.shared.ConnectivityModule;
import com.meldalio.logbook.product.di.shared.ResourceProviderModule_Companion_ProvidesDefaultLocaleResourceProviderFactory;
import com.meldalio.logbook.product.di.shared.SecureStorageModule;
import com.meldalio.time.core.CurrentTimeProvider;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/*
 * Generated DI component. The initialization method below wires reminders, locale and
 * timezone observers, billing, image loading and date formatting together.
 */
public final class DaggerAppComponent {

  public static final class AppComponentImpl implements AppComponent {
    Provider acceptLanguageHeaderRequestInterceptorProvider;

    Provider activityLifeCycleHelperProvider;

    Provider applicationProvider;

    Provider billingClientConnectorProvider;

    Provider billingClientHolderProvider;

    Provider billingClientWrapperProvider;

    Provider bindsLocaleObserverProvider;

    Provider bindsTimezoneObserverProvider;

    Provider cachedCgmCalibrationHistoryProvider;

    Provider cachedCgmMeasurementHistoryProvider;

    Provider clientDetailsHeaderRequestInterceptorProvider;

    Provider combinedUserSessionStoreProvider;

    Provider conditionalActionBusProvider;

    Provider contextProvider;

    Provider currentActivityProviderAppServiceProvider;

    Provider dateTimeFormatProviderImplProvider;

    Provider defaultApiVersionProvider;

    Provider defaultLocalDateFormatterProvider;

    Provider defaultZonedDateTimeFormatterProvider;

    Provider fileUriProvider;

    Provider healthDataStepsProvider;

    Provider imageCacheControlHeaderResponseInterceptorProvider;

    Provider localeObserverProvider;

    Provider penInjectionMergeTrackProvider;

    Provider provideManualShareProvider;

    Provider providesAlarmManagerProvider;

    Provider providesAnonymousImageLoaderOkHttpClientProvider;

    Provider providesCoreSharedPreferencesProvider;

    Provider providesDefaultLocaleResourceProvider;

    Provider providesDefaultMarkdownProvider;

    Provider providesDispatcherProvider;

    Provider providesIoCoroutineScopeProvider;

    Provider providesNetworkResponseCacheProvider;

    Provider providesResourceProvider;

    Provider rDCPConnectionCheckUseCaseProvider;

    Provider reminderSchedulerProvider;

    Provider reminderStoreProvider;

    Provider sharedOkHttpClientProvider;

    Provider sharedPreferencesIgnoredBatteryOptimizationSuggestionStoreProvider;

    Provider shouldShowReminderSettingWarningUseCaseProvider;

    Provider timezoneObserverProvider;

    Provider unsyncedVirtualPenDoseCacheProvider;

    Provider zoneOffsetObserverProvider;

    /**
     * Assigns one group of provider fields in dependency order. The Application and Context
     * parameters are not read directly; they reach factories through applicationProvider and
     * contextProvider, which must already be set.
     */
    private void initialize8(final AndroidSDKModule androidSDKModule,
        final CryptoModule cryptoModule, final HistorySyncDatabaseModule historySyncDatabaseModule,
        final ImageLoaderModule imageLoaderModule,
        final PicassoImageLoaderModule picassoImageLoaderModule,
        final CoilImageLoaderModule coilImageLoaderModule, final JsonStoreModule jsonStoreModule,
        final PlayStoreModule playStoreModule, final ResourceToolsModule resourceToolsModule,
        final ForceUpdateModule forceUpdateModule, final IntroModule introModule,
        final AppBuildConfigModule appBuildConfigModule, final AsyncAndroidModule asyncAndroidModule,
        final ConnectivityModule connectivityModule, final SecureStorageModule secureStorageModule,
        final ApiCoreModule apiCoreModule, final HardwareModule hardwareModule,
        final Application applicationParam, final Context contextParam,
        final AppBuildConfig appBuildConfigParam,
        final CurrentTimeProvider currentTimeProviderParam,
        final AppActivationObserver appActivationObserverParam) {
      // None of the providers read here is assigned in this method. They must already be set
      // before this method runs, or the factory receives null. Unlike most lines in this method,
      // the result is stored without DoubleCheck.provider. The same holds for the locale and timezone factories,
      // the API version provider, the file URI provider, the resource provider and both
      // formatters.
      this.reminderSchedulerProvider = ReminderScheduler_Factory.create(providesAlarmManagerProvider, contextProvider, shouldShowReminderSettingWarningUseCaseProvider, reminderStoreProvider);
      this.zoneOffsetObserverProvider = DoubleCheck.provider(ZoneOffsetObserver_Factory.create(providesIoCoroutineScopeProvider, applicationProvider));
      this.activityLifeCycleHelperProvider = DoubleCheck.provider(ActivityLifeCycleHelper_Factory.create(applicationProvider, currentActivityProviderAppServiceProvider));
      this.billingClientConnectorProvider = DoubleCheck.provider(BillingClientConnector_Factory.create());
      this.billingClientHolderProvider = DoubleCheck.provider(BillingClientHolder_Factory.create(contextProvider));
      // Both the connector and the holder are assigned on the two lines above. A field that has
      // not been assigned yet is still null in Java, so moving this line above them would hand
      // null providers to the wrapper factory.
      this.billingClientWrapperProvider = DoubleCheck.provider(BillingClientWrapper_Factory.create(billingClientConnectorProvider, billingClientHolderProvider));
      this.rDCPConnectionCheckUseCaseProvider = DoubleCheck.provider(RDCPConnectionCheckUseCase_Factory.create(providesIoCoroutineScopeProvider, combinedUserSessionStoreProvider, providesCoreSharedPreferencesProvider));
      this.localeObserverProvider = LocaleObserver_Factory.create(applicationProvider, providesDispatcherProvider);
      // Two fields now refer to the locale observer binding. localeObserverProvider keeps the bare
      // factory, and only this field holds the result of DoubleCheck.provider. Keep them apart when rewiring, and
      // do not pass one where the other is read.
      this.bindsLocaleObserverProvider = DoubleCheck.provider(localeObserverProvider);
      this.timezoneObserverProvider = TimezoneObserver_Factory.create(applicationProvider, providesDispatcherProvider);
      // The timezone observer follows the same pattern as the locale observer. The bare factory
      // and the DoubleCheck.provider result live in separate fields, and the bare one is assigned first because
      // it is the argument here.
      this.bindsTimezoneObserverProvider = DoubleCheck.provider(timezoneObserverProvider);
      this.conditionalActionBusProvider = DoubleCheck.provider(ConditionalActionBus_Factory.create());
      this.cachedCgmMeasurementHistoryProvider = DoubleCheck.provider(CachedCgmMeasurementHistoryProvider_Factory.create());
      this.cachedCgmCalibrationHistoryProvider = DoubleCheck.provider(CachedCgmCalibrationHistoryProvider_Factory.create());
      this.penInjectionMergeTrackProvider = DoubleCheck.provider(PenInjectionMergeTrack_Factory.create());
      this.unsyncedVirtualPenDoseCacheProvider = DoubleCheck.provider(UnsyncedVirtualPenDoseCache_Factory.create());
      this.healthDataStepsProvider = DoubleCheck.provider(HealthDataStepsProvider_Factory.create());
      this.defaultApiVersionProvider = DefaultApiVersionProvider_Factory.create(contextProvider);
      this.sharedPreferencesIgnoredBatteryOptimizationSuggestionStoreProvider = DoubleCheck.provider(SharedPreferencesIgnoredBatteryOptimizationSuggestionStore_Factory.create(providesCoreSharedPreferencesProvider));
      // Because the module instance is passed in, this factory calls the module's own provides
      // method. The shared client, the three interceptors and the response cache are all read from
      // fields that this method does not assign.
      this.providesAnonymousImageLoaderOkHttpClientProvider = DoubleCheck.provider(ImageLoaderModule_ProvidesAnonymousImageLoaderOkHttpClientFactory.create(imageLoaderModule, sharedOkHttpClientProvider, acceptLanguageHeaderRequestInterceptorProvider, clientDetailsHeaderRequestInterceptorProvider, imageCacheControlHeaderResponseInterceptorProvider, providesNetworkResponseCacheProvider));
      this.fileUriProvider = FileUriProvider_Factory.create(contextProvider);
      // The system locale provider gets no field. It is built inline and reaches the graph only
      // through this resource provider.
      this.providesDefaultLocaleResourceProvider = ResourceProviderModule_Companion_ProvidesDefaultLocaleResourceProviderFactory.create(contextProvider, providesDefaultMarkdownProvider, SystemLocaleProvider_Factory.create());
      // fileUriProvider and providesDefaultLocaleResourceProvider are assigned on the two
      // preceding lines, so this line has to stay below both of them.
      this.provideManualShareProvider = ManualModule_Companion_ProvideManualShareFactory.create(contextProvider, fileUriProvider, providesDefaultLocaleResourceProvider, providesDispatcherProvider);
      this.defaultLocalDateFormatterProvider = DefaultLocalDateFormatter_Factory.create(providesResourceProvider);
      // This reads defaultLocalDateFormatterProvider, which is assigned just above, so it has to
      // stay after that line. dateTimeFormatProviderImplProvider and providesResourceProvider are
      // not set in this method, so they must already hold values when it runs.
      this.defaultZonedDateTimeFormatterProvider = DefaultZonedDateTimeFormatter_Factory.create(dateTimeFormatProviderImplProvider, providesResourceProvider, defaultLocalDateFormatterProvider);
    }
  }
}
