package com.meldalio.logbook.objectgraph;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.LogbookMainNavigator;
import com.meldalio.logbook.common.appservice.AppService;
import com.meldalio.logbook.common.countly.CountlyTrackEngine;
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishAppService;
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase;
import com.meldalio.logbook.common.forceltr.LocaleEnforcer;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;
import com.meldalio.logbook.common.network.factory.PeriodicBackendUpdateUserService;
import com.meldalio.logbook.common.network.factory.UpdateBackendUseCase;
import com.meldalio.logbook.common.notification.NotificationChannelAppService;
import com.meldalio.logbook.common.notification.devicetoken.FirebaseDeviceToken;
import com.meldalio.logbook.common.pririmex.voc.DefaultVoiceOfCustomerSurveyStore;
import com.meldalio.logbook.common.realminstancecache.RealmInstanceCache;
import com.meldalio.logbook.common.realminstancecache.RealmInstanceCacheAppService;
import com.meldalio.logbook.common.reminder.ReminderScheduler;
import com.meldalio.logbook.common.reminder.setting.ReminderStore;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;
import com.meldalio.logbook.common.time.android.DefaultZonedDateTimeFormatter;
import com.meldalio.logbook.common.time.internal.DefaultYearFormatter;
import com.meldalio.logbook.common.user.userprofile.DefaultUserProfileStore;
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService;
import com.meldalio.logbook.common.user.usersession.UserSessionLoggingAppService;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsStoreLogEngine;
import com.meldalio.logbook.product.LogbookProductWorkerFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesCoreSharedPreferencesFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesNoDeleteSharedPreferencesFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesResourcesFactory;
import com.meldalio.logbook.product.di.AndroidSDKModule_ProvidesWorkManagerFactory;
import com.meldalio.logbook.product.di.LogbookProductComponent;
import com.meldalio.logbook.product.di.LogbookProductModule_Companion_ProvidesLogbookWorkManagerConfiguration$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.ExpandedDarkModeComponent;
import com.meldalio.logbook.product.di.common.ExpandedDarkModeComposeComponent;
import com.meldalio.logbook.product.di.common.ExpandedDarkModeFeatureComponent;
import com.meldalio.logbook.product.di.common.JsonStoreModule;
import com.meldalio.logbook.product.di.common.JsonStoreModule_ProvideJsonStoreDaoFactory;
import com.meldalio.logbook.product.di.common.PririmexModule_Companion_ProvidesVoiceOfCustomerSharedPreferencesFactory;
import com.meldalio.logbook.product.di.common.WebCommonComponent;
import com.meldalio.logbook.product.di.feature.AccuChekAccountFeatureComponent;
import com.meldalio.logbook.product.di.feature.BleLearnMoreFeatureComponent;
import com.meldalio.logbook.product.di.feature.CameraFeatureComponent;
import com.meldalio.logbook.product.di.feature.DawnSwitchFeatureComponent;
import com.meldalio.logbook.product.di.feature.ForceLoginFeatureComponent;
import com.meldalio.logbook.product.di.feature.ForceUpdateFeatureComponent;
import com.meldalio.logbook.product.di.feature.InstallationFailedFeatureComponent;
import com.meldalio.logbook.product.di.feature.InsulinSplitFeatureComponent;
import com.meldalio.logbook.product.di.feature.IntroFeatureComponent;
import com.meldalio.logbook.product.di.integration.NotificationCommonComponent;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule_ProvidesIoCoroutineScopeFactory;
import com.meldalio.logbook.product.di.shared.AsyncAndroidModule_ProvidesUiCoroutineScopeFactory;
import com.meldalio.logbook.product.di.shared.MarkupModule_Companion_ProvidesDefaultMarkDownItemFactoryFactory;
import com.meldalio.logbook.product.di.shared.MarkupModule_Companion_ProvidesMarkdownFormatterFactory;
import com.meldalio.logbook.product.di.shared.MarkupModule_Companion_ProvidesMarkdownParserFactory;
import com.meldalio.logbook.product.di.shared.ResourceProviderModule_Companion_ProvidesPixelConverterFactory;
import com.meldalio.logbook.product.di.shared.TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory;
import com.meldalio.logbook.product.di.shared.TimeModule_Companion_ProvidesTimeFormatterFactory;
import com.meldalio.logbook.product.service.ProductOpenedTrackAppService;
import com.meldalio.markup.markdown.formatter.MarkdownFormatter;
import com.meldalio.markup.markdown.parser.MarkdownParser;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.storage.jsonstore.JsonDao;
import com.meldalio.storage.jsonstore.JsonDatabase;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.TimeFormatter;
import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase;
import com.meldalio.warning.expandeddarkmode.IsSystemInDarkModeUseCase;
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningScreen;

import collection.SetBuilder;

import java.text.NumberFormat;
import java.util.Objects;
import java.util.Set;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  public static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final and are not assigned in the code shown here. Every one
     * must be set before any method below calls get() on it. A getter reached while its provider
     * is still null throws NullPointerException.
     */
    Provider androidVersionSupportsExpandedDarkModeUseCaseProvider;
    Provider brazeInitializerAppServiceProvider;
    Provider combinedUserSessionStoreProvider;
    Provider countlyTrackEngineProvider;
    Provider currentActivityProviderAppServiceProvider;
    Provider expandedDarkModeWarningConfirmedStateChangedUseCaseProvider;
    Provider fileUriProvider;
    Provider getAvailableBackendListUseCaseProvider;
    Provider isSystemInDarkModeUseCaseProvider;
    Provider logbookProductWorkerFactoryProvider;
    Provider monitoringLogsStoreLogEngineProvider;
    Provider monitoringLogsStoreProvider;
    Provider provideExpandedDarkModeWarningStoreProvider;
    Provider providesDispatcherProvider;
    Provider providesJsonStoreDatabaseProvider;
    Provider providesUserPreferencesProvider;
    Provider realmInstanceCacheProvider;
    Provider sharedPreferencesBackendStoreProvider;
    Provider shouldShowReminderSettingWarningUseCaseProvider;
    Provider userComponentSwitchingAppServiceProvider;
    Provider userStoreImplementationProvider;
    /**
     * Each subcomponent receives this reference so it can reach the app-level providers and
     * methods. Subcomponents hold it and never copy its state.
     */
    private final AppComponentImpl appComponentImpl = this;
    /**
     * The same observer is shared by every app service and use case that watches activation, such
     * as the realm cache service and the dark-mode warning check.
     */
    private final AppActivationObserver appActivationObserver;
    /**
     * The Application is kept next to the Context because ForceLtrEnglishAppService takes the
     * Application itself. The other bindings here take the plain Context.
     */
    private final Application application;
    private final Context context;
    private final AsyncAndroidModule asyncAndroidModule;
    private final CurrentTimeProvider currentTimeProvider2;
    private final AndroidSDKModule androidSDKModule;
    private final JsonStoreModule jsonStoreModule;

    @Override
    public Set<AppService> getAppServices() {
      // The capacity 9 matches the nine add calls below. Adding or removing a service means
      // changing this number so the two stay in step. The result is a Set, so a service that
      // compares equal to one already added collapses into it rather than appearing twice.
      SetBuilder builder = new SetBuilder(9);
      // Entries built by local methods, such as this one, are new instances on every call to
      // getAppServices. Entries taken from a Provider depend on that provider. Calling
      // getAppServices twice therefore does not give back the same set of objects.
      builder.add(productOpenedTrackAppService());
      builder.add((AppService) currentActivityProviderAppServiceProvider.get());
      builder.add(forceLtrEnglishAppService());
      builder.add(realmInstanceCacheAppService());
      builder.add(userSessionLoggingAppService());
      builder.add((AppService) monitoringLogsStoreProvider.get());
      builder.add((AppService) brazeInitializerAppServiceProvider.get());
      builder.add(notificationChannelAppService());
      builder.add((AppService) userComponentSwitchingAppServiceProvider.get());
      return builder.build();
    }

    public WorkManager workManager() {
      // A new lookup through the module on every call. Whether the same WorkManager comes back
      // depends on the module factory.
      return AndroidSDKModule_ProvidesWorkManagerFactory.providesWorkManager(androidSDKModule, context);
    }

    @Override
    public MonitoringLogsStoreLogEngine getMonitoringLogsStoreLogEngine() {
      return (MonitoringLogsStoreLogEngine) monitoringLogsStoreLogEngineProvider.get();
    }

    @Override
    public CountlyTrackEngine getCountlyTrackEngine() {
      return (CountlyTrackEngine) countlyTrackEngineProvider.get();
    }

    @Override
    public UserComponentSwitchingAppService getUserComponentSwitchingAppService() {
      return (UserComponentSwitchingAppService) userComponentSwitchingAppServiceProvider.get();
    }

    @Override
    public LogbookProductComponent getLogbookProductComponent() {
      // Each subcomponent getter below returns a new instance on every call. State kept inside one
      // subcomponent is not seen through another obtained from a later call.
      return new LogbookProductComponentImpl(this.appComponentImpl);
    }

    @Override
    public WebCommonComponent getWebCommonComponent() {
      return new WebCommonComponentImpl(this.appComponentImpl);
    }

    @Override
    public NotificationCommonComponent getNotificationCommonComponent() {
      return new NotificationCommonComponentImpl(this.appComponentImpl);
    }

    @Override
    public IntroFeatureComponent getIntroFeatureComponent() {
      return new IntroFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public ForceUpdateFeatureComponent getForceUpdateFeatureComponent() {
      return new ForceUpdateFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public ExpandedDarkModeComponent getDarkModeComponent() {
      return new ExpandedDarkModeComponentImpl(this.appComponentImpl);
    }

    @Override
    public BleLearnMoreFeatureComponent getBleLearnMoreFeatureComponent() {
      return new BleLearnMoreFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public ForceLoginFeatureComponent getForceLoginFeatureComponent() {
      return new ForceLoginFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public DawnSwitchFeatureComponent getDawnSwitchFeatureComponent() {
      return new DawnSwitchFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public AccuChekAccountFeatureComponent getAccuChekAccountFeatureComponent() {
      return new AccuChekAccountFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public InstallationFailedFeatureComponent getInstallationFailedFeatureComponent() {
      return new InstallationFailedFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public CameraFeatureComponent getCameraFeatureComponent() {
      return new CameraFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public InsulinSplitFeatureComponent getInsulinSplitFeatureComponent() {
      return new InsulinSplitFeatureComponentImpl(this.appComponentImpl);
    }

    @Override
    public ForceLtrEnglishIfNeededUseCase getForceLtrEnglishIfNeeded() {
      // Each call builds a new use case with a new DefaultUserProfileStore and a new
      // LocaleEnforcer. Only the session provider is shared, through
      // combinedUserSessionStoreProvider.
      return new ForceLtrEnglishIfNeededUseCase(defaultUserProfileStore(), (UserSessionProvider) this.combinedUserSessionStoreProvider.get(), new LocaleEnforcer());
    }

    @Override
    public Configuration getWorkerConfiguration() {
      // The WorkManager configuration is built around the worker factory from
      // logbookProductWorkerFactoryProvider, so workers are created through that factory.
      return LogbookProductModule_Companion_ProvidesLogbookWorkManagerConfiguration$logbook_android_product_logbook_releaseFactory.providesLogbookWorkManagerConfiguration$logbook_android_product_logbook_release((LogbookProductWorkerFactory) logbookProductWorkerFactoryProvider.get());
    }

    public DefaultVoiceOfCustomerSurveyStore defaultVoiceOfCustomerSurveyStore() {
      // Backed by the preferences from namedSharedPreferences3, which is a separate file from the
      // core and no-delete preferences.
      return new DefaultVoiceOfCustomerSurveyStore(this.namedSharedPreferences3());
    }

    public SharedPreferences namedSharedPreferences3() {
      return PririmexModule_Companion_ProvidesVoiceOfCustomerSharedPreferencesFactory.providesVoiceOfCustomerSharedPreferences(context);
    }

    public DefaultUserProfileStore defaultUserProfileStore() {
      return new DefaultUserProfileStore((UserPreferences) providesUserPreferencesProvider.get(), (UserStore) userStoreImplementationProvider.get());
    }

    public RealmInstanceCacheAppService realmInstanceCacheAppService() {
      return new RealmInstanceCacheAppService(appActivationObserver, (RealmInstanceCache) realmInstanceCacheProvider.get());
    }

    public ProductOpenedTrackAppService productOpenedTrackAppService() {
      return new ProductOpenedTrackAppService(appActivationObserver);
    }

    public NotificationChannelAppService notificationChannelAppService() {
      // The channel service receives a new resource provider on each call.
      return new NotificationChannelAppService(androidResourceProvider());
    }

    public ForceLtrEnglishAppService forceLtrEnglishAppService() {
      // This goes through getForceLtrEnglishIfNeeded, so the app service and any other caller of
      // that getter hold separate use case instances.
      return new ForceLtrEnglishAppService(application, getForceLtrEnglishIfNeeded());
    }

    public UserSessionLoggingAppService userSessionLoggingAppService() {
      return new UserSessionLoggingAppService((UserSessionProvider) combinedUserSessionStoreProvider.get());
    }

    public DefaultYearFormatter defaultYearFormatter() {
      return new DefaultYearFormatter(androidResourceProvider());
    }

    public DefaultZonedDateTimeFormatter defaultZonedDateTimeFormatter() {
      return new DefaultZonedDateTimeFormatter(dateTimeFormatProviderImpl(), androidResourceProvider(), defaultLocalDateFormatter());
    }

    public SharedPreferences namedSharedPreferences() {
      return AndroidSDKModule_ProvidesCoreSharedPreferencesFactory.providesCoreSharedPreferences(androidSDKModule, context);
    }

    public SharedPreferences namedSharedPreferences2() {
      return AndroidSDKModule_ProvidesNoDeleteSharedPreferencesFactory.providesNoDeleteSharedPreferences(androidSDKModule, context);
    }

    public NumberFormat namedNumberFormat() {
      // A percent NumberFormat built from the resource provider on every call. NumberFormat
      // instances are not thread-safe, so a caller should not share one across threads.
      return AppModule_Companion_ProvidesPercentFormatterFactory.providesPercentFormatter(androidResourceProvider());
    }

    public ReminderStore reminderStore() {
      // The two SharedPreferences arguments share a type, so the compiler will not catch a swap.
      // The core preferences must come first and the no-delete preferences second, as the
      // constructor call shows.
      return new ReminderStore(namedSharedPreferences(), namedSharedPreferences2(), this.currentTimeProvider2);
    }

    public ReminderScheduler reminderScheduler() {
      // The ReminderStore passed here is new on each call. Two schedulers built by separate calls
      // do not share a store object, though both read the same underlying preferences.
      return new ReminderScheduler(alarmManager(), context, (ShouldShowReminderSettingWarningUseCase) shouldShowReminderSettingWarningUseCaseProvider.get(), reminderStore());
    }

    public ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarningUseCase() {
      // Everything except appActivationObserver comes from a provider. The use case itself is new
      // on each call, but its dependencies come from whatever those providers return.
      return new ShouldShowExpandedDarkModeWarningUseCase((IsSystemInDarkModeUseCase) isSystemInDarkModeUseCaseProvider.get(), appActivationObserver, (ExpandedDarkModeWarningStore) provideExpandedDarkModeWarningStoreProvider.get(), (ExpandedDarkModeWarningConfirmedStateChangedUseCase) expandedDarkModeWarningConfirmedStateChangedUseCaseProvider.get(), (AndroidVersionSupportsExpandedDarkModeUseCase) androidVersionSupportsExpandedDarkModeUseCaseProvider.get());
    }

    public LogbookMainNavigator logbookMainNavigator() {
      return new LogbookMainNavigator(context);
    }

    public FileUriProvider fileUriProvider() {
      return new FileUriProvider(context);
    }

    public JsonDao jsonDao() {
      // The DAO is derived from the JsonDatabase held by providesJsonStoreDatabaseProvider,
      // through jsonStoreModule.
      return JsonStoreModule_ProvideJsonStoreDaoFactory.provideJsonStoreDao(jsonStoreModule, (JsonDatabase) providesJsonStoreDatabaseProvider.get());
    }

    public FirebaseDeviceToken firebaseDeviceToken() {
      return new FirebaseDeviceToken((DispatcherProvider) providesDispatcherProvider.get());
    }

    public PeriodicBackendUpdateUserService periodicBackendUpdateUserService() {
      // Each call builds a new UpdateBackendUseCase. The backend store and the list use case
      // behind it come from their providers.
      return new PeriodicBackendUpdateUserService(updateBackendUseCase(), this.currentTimeProvider2);
    }

    public UpdateBackendUseCase updateBackendUseCase() {
      return new UpdateBackendUseCase((BackendStore) sharedPreferencesBackendStoreProvider.get(), (GetAvailableBackendListUseCase) getAvailableBackendListUseCaseProvider.get());
    }

    public MarkdownParser markdownParser() {
      // The parser is built with the module's default markdown item factory, created anew for each
      // parser.
      return MarkupModule_Companion_ProvidesMarkdownParserFactory.providesMarkdownParser(MarkupModule_Companion_ProvidesDefaultMarkDownItemFactoryFactory.providesDefaultMarkDownItemFactory());
    }

    public MarkdownFormatter markdownFormatter() {
      return MarkupModule_Companion_ProvidesMarkdownFormatterFactory.providesMarkdownFormatter(context);
    }

    public PixelConverter pixelConverter() {
      return ResourceProviderModule_Companion_ProvidesPixelConverterFactory.providesPixelConverter(context);
    }

    public IoCoroutineScope ioCoroutineScope() {
      // The IO and UI scopes draw on the same DispatcherProvider. Whether two calls give the same
      // scope is up to the module factory.
      return AsyncAndroidModule_ProvidesIoCoroutineScopeFactory.providesIoCoroutineScope(asyncAndroidModule, (DispatcherProvider) providesDispatcherProvider.get());
    }

    public UiCoroutineScope uiCoroutineScope() {
      return AsyncAndroidModule_ProvidesUiCoroutineScopeFactory.providesUiCoroutineScope(asyncAndroidModule, (DispatcherProvider) providesDispatcherProvider.get());
    }

    public Resources resources() {
      return AndroidSDKModule_ProvidesResourcesFactory.providesResources(androidSDKModule, context);
    }

    public TimeFormatter timeFormatter() {
      return TimeModule_Companion_ProvidesTimeFormatterFactory.providesTimeFormatter(TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory.providesDurationFormatterConfigurationFactory(), androidResourceProvider());
    }
  }

  /**
   * Holds only the app component. Every call to getExpandedDarkModeFeatureComponent creates a new
   * feature component with this instance as its parent.
   */
  public static final class ExpandedDarkModeComponentImpl implements ExpandedDarkModeComponent {
    private final ExpandedDarkModeComponentImpl expandedDarkModeComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    public ExpandedDarkModeComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ExpandedDarkModeFeatureComponent getExpandedDarkModeFeatureComponent() {
      return new ExpandedDarkModeFeatureComponentImpl(this.appComponentImpl, this.expandedDarkModeComponentImpl);
    }
  }

  /**
   * Innermost level of the dark-mode chain, app, then component, then feature, then compose. It is
   * bound to the ComposeModule it was created with, so each screen's destination args come from
   * that module alone.
   */
  public static final class ExpandedDarkModeComposeComponentImpl implements ExpandedDarkModeComposeComponent {
    private final ExpandedDarkModeComposeComponentImpl expandedDarkModeComposeComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ExpandedDarkModeComponentImpl expandedDarkModeComponentImpl;
    private final ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImpl;
    private final ComposeModule composeModule;

    public ExpandedDarkModeComposeComponentImpl(AppComponentImpl appComponentImpl,
        ExpandedDarkModeComponentImpl expandedDarkModeComponentImpl,
        ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImpl, ComposeModule composeModule) {
      this.appComponentImpl = appComponentImpl;
      this.expandedDarkModeComponentImpl = expandedDarkModeComponentImpl;
      this.expandedDarkModeFeatureComponentImpl = expandedDarkModeFeatureComponentImpl;
      this.composeModule = composeModule;
    }

    @Override
    public ExpandedDarkModeWarningScreen expandedDarkModeWarningScreen() {
      return new ExpandedDarkModeWarningScreen(expandedDarkModeWarningViewModel());
    }

    public ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args> composeDestinationArgsProviderOfArgs() {
      // A new args provider wraps the module's destination args on each call. It reads whatever
      // the ComposeModule passed at creation supplies.
      return new ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }
  }

  /**
   * Middle link of the chain. It passes its own reference and its parent's down so the compose
   * component can reach every enclosing level.
   */
  public static final class ExpandedDarkModeFeatureComponentImpl implements ExpandedDarkModeFeatureComponent {
    private final ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ExpandedDarkModeComponentImpl expandedDarkModeComponentImpl;

    public ExpandedDarkModeFeatureComponentImpl(AppComponentImpl appComponentImpl,
        ExpandedDarkModeComponentImpl expandedDarkModeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.expandedDarkModeComponentImpl = expandedDarkModeComponentImpl;
    }

    @Override
    public ExpandedDarkModeComposeComponent newComposeComponent(ComposeModule composeModule) {
      // A null module fails here, before the subcomponent exists. Without this check it would fail
      // later, when composeDestinationArgsProviderOfArgs hands the module to the args factory.
      Objects.requireNonNull(composeModule);
      return new ExpandedDarkModeComposeComponentImpl(this.appComponentImpl, this.expandedDarkModeComponentImpl, this.expandedDarkModeFeatureComponentImpl, composeModule);
    }
  }
}
