package com.meldalio.logbook.objectgraph;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultHypoNormalizerUseCase;
import com.meldalio.logbook.common.agpcolors.onboarding.HypoNormalizerUseCaseBridge;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker;
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysync.android.ActivityLifeCycleHelper;
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService;
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.logentrytile.typeconverter.Hba1cConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.IncompletePenInjectionConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.KetonesConverter;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStoreBridge;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cFormatter;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter;
import com.meldalio.logbook.common.network.lobs.LobsHttpService;
import com.meldalio.logbook.common.network.lobs.LobsHttpServiceBridge;
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener;
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener;
import com.meldalio.logbook.common.statistics.HistoricalStatsRecalculationUserService;
import com.meldalio.logbook.common.statistics.StatisticsBridgeComponent;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitConnectedServiceProvider;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitSyncTimeStore;
import com.meldalio.logbook.feature.healthconnect.connection.connectionlist.HealthConnectConnectedServiceProvider;
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider;
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore;
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductsHttpService;
import com.meldalio.logbook.integration.connectionlist.GlucometerConnectionProvider;
import com.meldalio.logbook.integration.device.DefaultSupportedDevices;
import com.meldalio.logbook.product.di.common.AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory;
import com.meldalio.logbook.product.di.common.MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.logbook.product.di.feature.RalneNexFeatureComponent;
import com.meldalio.logbook.product.di.feature.PenInsulinDawnTestFeatureComponent;
import com.meldalio.logbook.product.di.feature.RegulatoryFeatureComponent;
import com.meldalio.logbook.product.di.feature.RemotePatientMonitoringFeatureComponent;
import com.meldalio.logbook.product.di.feature.RocheDiabetesCarePlatformConnectionFlowFeatureComponent;
import com.meldalio.logbook.product.di.feature.SearchFeatureComponent;
import com.meldalio.logbook.product.di.feature.SimplifiedSettingsFeatureComponent;
import com.meldalio.logbook.product.di.feature.SingleConsentDialogFeatureComponent;
import com.meldalio.logbook.product.di.feature.VirtualPenFeatureComponent;
import com.meldalio.logbook.product.di.integration.CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule_ProvideGlucometerOrderCheckerFactory;
import com.meldalio.logbook.product.di.integration.PenIntegrationComponent;
import com.meldalio.logbook.product.di.integration.PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory;
import com.meldalio.logbook.product.di.userscope.feature.MoreFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.ProFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.ProModule_Companion_ProvidesInAppBillingFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.SettingsFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.SimpleLogEntryAdapterTestSectionFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.StatisticsFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.TestSectionFeatureComponent;
import com.meldalio.logbook.product.di.userscope.integration.NavigationFlowIntegrationComponent;
import com.meldalio.logbook.product.di.userscope.integration.NavigationIntegrationComponent;
import com.meldalio.logbook.ui.component.logentrylist.GetTileRightMarginUseCase;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    /**
     * User-scoped component for the account named by userId. Feature components built here get
     * this component along with the app and product components, so user-level bindings come from
     * this instance and shared ones from the app level.
     */
    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
        /**
         * The accessors below call get() on these fields and cast the result. Each field must hold
         * a value before its first accessor runs, or the call fails with a NullPointerException. A
         * binding of the wrong type surfaces as a ClassCastException at the call site, not when
         * the component is built.
         */
        Provider defaultDataSetStyleProvider;
        Provider defaultGlucoseConcentrationMeasurementStoreProvider;
        Provider defaultMergeResultIssueHandlerProvider;
        Provider defaultStatisticsCalculatorProvider;
        Provider delegatingReadonlyEntryRepoProvider;
        Provider dimensionsProvider;
        Provider logbookHistorySyncProvider;
        Provider pendingInAppMessageStoreProvider;
        Provider provideDeviceStoreProvider;
        Provider providesLobsHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesPaymentHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesProductsHttpService$logbook_android_product_logbook_releaseProvider;
        Provider syncCoordinatorImplProvider;

        /**
         * Always the same object as this. It is handed to every feature component constructor, so
         * those components read the user-scoped fields declared above.
         */
        private final UserComponentImpl userComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule;

        /**
         * Fixed when the component is built. One instance always serves exactly one user.
         */
        private final UserId userId;

        /**
         * Every feature-component getter in this class builds a new instance on each call and
         * keeps no reference. A caller that needs one shared component must hold on to the first
         * result.
         */
        @Override
        public MoreFeatureComponent getMoreFeatureComponent() {
            return new MoreFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public NavigationIntegrationComponent getNavigationComponent() {
            return new NavigationIntegrationComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public NavigationFlowIntegrationComponent getNavigationFlowIntegrationComponent() {
            return new NavigationFlowIntegrationComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public RalneNexFeatureComponent getRalneNexFeatureComponent() {
            return new RalneNexFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public PenInsulinDawnTestFeatureComponent getPenInsulinDawnTestFeatureComponent() {
            return new PenInsulinDawnTestFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public PenIntegrationComponent getPenIntegrationComponent() {
            return new PenIntegrationComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        /**
         * Built on every call through defaultPenIntentFactory(), not read from a field.
         */
        @Override
        public PenIntentFactory getPenIntentFactory() {
            return defaultPenIntentFactory();
        }

        @Override
        public PendingInAppMessageStore getPendingInAppMessageStore() {
            return (PendingInAppMessageStore) pendingInAppMessageStoreProvider.get();
        }

        @Override
        public ProFeatureComponent getProFeatureComponent() {
            return new ProFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public RegulatoryFeatureComponent getRegulatoryFeatureComponent() {
            return new RegulatoryFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public RemotePatientMonitoringFeatureComponent getRemotePatientMonitoringFeatureComponent() {
            return new RemotePatientMonitoringFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public ReportFeatureComponent getReportFeatureComponent() {
            return new ReportFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public RocheDiabetesCarePlatformConnectionFlowFeatureComponent getRocheDiabetesCarePlatformConnectionFlowFeatureComponent() {
            return new RocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public SearchFeatureComponent getSearchFeatureComponent() {
            return new SearchFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public SettingsFeatureComponent getSettingsFeatureComponent() {
            return new SettingsFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        /**
         * Built anew on every call. Arguments are passed in the order the module factory declares
         * them. The device store is the user-scoped one, while the feature flags, suggestion store
         * and profile store come from the app component.
         */
        @Override
        public ShowIgnoreBatteryOptimizationDecider getShowIgnoreBatteryOptimizationDecider() {
            return PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory.providesShowIgnoreBatteryOptimizationDecider((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), androidBatteryOptimizationManager(), (IgnoredBatteryOptimizationSuggestionStore) appComponentImpl.sharedPreferencesIgnoredBatteryOptimizationSuggestionStoreProvider.get(), appComponentImpl.defaultUserProfileStore(), (DeviceStore) provideDeviceStoreProvider.get());
        }

        @Override
        public SimpleLogEntryAdapterTestSectionFeatureComponent getSimpleLogEntryAdapterTestSectionComponent() {
            return new SimpleLogEntryAdapterTestSectionFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public SimplifiedSettingsFeatureComponent getSimplifiedSettingsFeatureComponent() {
            return new SimplifiedSettingsFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public SingleConsentDialogFeatureComponent getSingleConsentDialogFeatureComponent() {
            return new SingleConsentDialogFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public StatisticsBridgeComponent getStatisticsBridgeComponent() {
            return new StatisticsBridgeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public StatisticsFeatureComponent getStatisticsFeatureComponent() {
            return new StatisticsFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        @Override
        public TestSectionFeatureComponent getTestSectionFeatureComponent() {
            return new TestSectionFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        /**
         * Also builds a new use case per call, from the application context and the app-wide
         * feature store.
         */
        public GetTileRightMarginUseCase getTileRightMarginUseCase() {
            return new GetTileRightMarginUseCase(AppComponentImpl.getContext(appComponentImpl), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
        }

        @Override
        public UserId getUserId() {
            return this.userId;
        }

        /**
         * Delegates to the app component rather than reading a field of this class.
         */
        @Override
        public UserProfileStore getUserProfileStore() {
            return appComponentImpl.defaultUserProfileStore();
        }

        @Override
        public VirtualPenFeatureComponent getVirtualPenFeatureComponent() {
            return new VirtualPenFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
        }

        /**
         * Calls glucometerOrderChecker() and creates its own DefaultSupportedDevices. The provider
         * and its checker therefore never share one DefaultSupportedDevices instance, and each
         * call yields new objects.
         */
        public GlucometerConnectionProvider glucometerConnectionProvider() {
            return new GlucometerConnectionProvider((DeviceStore) provideDeviceStoreProvider.get(), rocheOrderState(), appComponentImpl.androidResourceProvider(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), glucometerOrderChecker(), new DefaultSupportedDevices());
        }

        /**
         * Needs the module instance stored at construction. The factory receives it explicitly
         * together with feature flags, user preferences and a newly created
         * DefaultSupportedDevices.
         */
        public GlucometerOrderChecker glucometerOrderChecker() {
            return GlucometerOrderingIntegrationModule_ProvideGlucometerOrderCheckerFactory.provideGlucometerOrderChecker(this.glucometerOrderingIntegrationModule, (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get(), new DefaultSupportedDevices());
        }

        public GlucoseConcentrationFormatter glucoseConcentrationFormatter() {
            return MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(measurementUnitFormatterOfGlucoseConcentrationUnit(), appComponentImpl.androidResourceProvider());
        }

        /**
         * Each bridge reads its own numbered bridgeInstanceProvider field: 8 here, 17 for the hypo
         * normalizer and 2 for the LOBS service. These are distinct fields, so changing a number
         * hands the bridge a different field's value.
         */
        public GlucoseConcentrationMeasurementStoreBridge glucoseConcentrationMeasurementStoreBridge() {
            return new GlucoseConcentrationMeasurementStoreBridge((GlucoseConcentrationMeasurementStore) this.defaultGlucoseConcentrationMeasurementStoreProvider.get(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider8.get());
        }

        /**
         * Builds a plain formatter and a verified formatter on every call. Both are paired with
         * the measurement store read from this component's field.
         */
        public GlucoseConcentrationUserFormatter glucoseConcentrationUserFormatter() {
            return new GlucoseConcentrationUserFormatter(glucoseConcentrationFormatter(), verifiedGlucoseConcentrationFormatter(), (GlucoseConcentrationMeasurementStore) this.defaultGlucoseConcentrationMeasurementStoreProvider.get());
        }

        /**
         * The detector is built from the same store field that graphMarkerConverter passes, so the
         * converter and its detector see the same store value.
         */
        public GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector() {
            return AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory.provideBloodGlucoseZoneDetector((GlucoseConcentrationMeasurementStore) this.defaultGlucoseConcentrationMeasurementStoreProvider.get());
        }

        public GoogleFitConnectedServiceProvider googleFitConnectedServiceProvider() {
            return new GoogleFitConnectedServiceProvider((ConnectivityStateProvider) appComponentImpl.providesConnectivityStateProvider.get(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), googleFitSyncTimeStore(), (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
        }

        public GoogleFitSyncTimeStore googleFitSyncTimeStore() {
            return new GoogleFitSyncTimeStore(appComponentImpl.namedSharedPreferences());
        }

        /**
         * A new converter, detector and dimensions object on every call. None of them is cached
         * here.
         */
        public GraphMarkerConverter graphMarkerConverter() {
            return new GraphMarkerConverter((GlucoseConcentrationMeasurementStore) this.defaultGlucoseConcentrationMeasurementStoreProvider.get(), dimensionsProvider(), glucoseConcentrationZoneDetector(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
        }

        public GroupedMarkerConverter groupedMarkerConverter() {
            return new GroupedMarkerConverter(defaultDataSetStyleProvider());
        }

        public HbA1cFormatter hbA1cFormatter() {
            return new HbA1cFormatter(androidHbA1cUnitFormatter(), appComponentImpl.androidResourceProvider());
        }

        /**
         * Wraps a new HbA1cFormatter together with the store returned by
         * defaultHbA1cMeasurementStore() for each call.
         */
        public HbA1cUserFormatter hbA1cUserFormatter() {
            return new HbA1cUserFormatter(hbA1cFormatter(), defaultHbA1cMeasurementStore());
        }

        /**
         * HbA1cZoneDetector is constructed with no arguments, so it reads no user settings from
         * this component.
         */
        public Hba1cConverter hba1cConverter() {
            return new Hba1cConverter(hbA1cUserFormatter(), new HbA1cZoneDetector());
        }

        public HealthConnectConnectedServiceProvider healthConnectConnectedServiceProvider() {
            return new HealthConnectConnectedServiceProvider(AppComponentImpl.getContext(appComponentImpl), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (DeviceStore) provideDeviceStoreProvider.get());
        }

        /**
         * Takes both the locale and the timezone listener, along with the sync coordinator and the
         * statistics calculator. All of these come from fields, while the activation observer is
         * fetched from the app component.
         */
        public HistoricalStatsRecalculationUserService historicalStatsRecalculationUserService() {
            return new HistoricalStatsRecalculationUserService((SyncCoordinator) this.syncCoordinatorImplProvider.get(), AppComponentImpl.getAppActivationObserver(appComponentImpl), (StatisticsCalculator) this.defaultStatisticsCalculatorProvider.get(), (LocaleChangeListener) appComponentImpl.bindsLocaleObserverProvider.get(), (TimezoneChangeListener) appComponentImpl.bindsTimezoneObserverProvider.get(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get());
        }

        /**
         * Receives two coroutine scopes, the IO scope and the UI scope, as separate arguments. The
         * sync coordinator is the same field that historicalStatsRecalculationUserService
         * receives.
         */
        public HistorySyncMergeResultUserService historySyncMergeResultUserService() {
            return new HistorySyncMergeResultUserService((ActivityLifeCycleHelper) appComponentImpl.activityLifeCycleHelperProvider.get(), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), (LogbookHistorySync) this.logbookHistorySyncProvider.get(), appComponentImpl.ioCoroutineScope(), (MergeResultIssueHandler) this.defaultMergeResultIssueHandlerProvider.get(), appComponentImpl.androidResourceProvider(), (SyncCoordinator) this.syncCoordinatorImplProvider.get(), appComponentImpl.timeFormatter(), appComponentImpl.defaultZonedDateTimeFormatter(), appComponentImpl.uiCoroutineScope());
        }

        public HypoNormalizerUseCaseBridge hypoNormalizerUseCaseBridge() {
            return new HypoNormalizerUseCaseBridge(new DefaultHypoNormalizerUseCase(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider17.get());
        }

        /**
         * Both HTTP services are read from user-scoped fields. Context, content resolver, build
         * config, feature flags and the IO scope come from the app component. billingService() is
         * evaluated as the seventh argument.
         */
        public InAppBilling inAppBilling() {
            return ProModule_Companion_ProvidesInAppBillingFactory.providesInAppBilling((ProductsHttpService) this.providesProductsHttpService$logbook_android_product_logbook_releaseProvider.get(), (PaymentHttpService) this.providesPaymentHttpService$logbook_android_product_logbook_releaseProvider.get(), AppComponentImpl.getContext(appComponentImpl), appComponentImpl.contentResolver(), AppComponentImpl.getAppBuildConfig(appComponentImpl), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), billingService(), appComponentImpl.ioCoroutineScope());
        }

        public IncompletePenInjectionConverter incompletePenInjectionConverter() {
            return new IncompletePenInjectionConverter(appComponentImpl.androidResourceProvider());
        }

        /**
         * Formats with the same glucoseConcentrationFormatter() path as
         * glucoseConcentrationUserFormatter, paired with a new KetonesZoneDetector on every call.
         */
        public KetonesConverter ketonesConverter() {
            return new KetonesConverter(glucoseConcentrationFormatter(), new KetonesZoneDetector());
        }

        public LobsHttpServiceBridge lobsHttpServiceBridge() {
            return new LobsHttpServiceBridge((LobsHttpService) this.providesLobsHttpService$logbook_android_product_logbook_releaseProvider.get(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider2.get());
        }

        /**
         * The repository is the user-scoped field. The list adapter factory and the converter are
         * created per call, and the dispatcher provider comes from the app component.
         */
        public LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory() {
            return CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory.providesLogEntryAdapterWrapperFactory((DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), logEntryListAdapterFactory(), readonlyEntryListConverter(), (ReadonlyEntryRepo) this.delegatingReadonlyEntryRepoProvider.get());
        }
    }
}
