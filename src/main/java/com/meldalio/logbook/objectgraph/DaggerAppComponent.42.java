package com.meldalio.logbook.objectgraph;
import android.location.Geocoder;

import lornelin.LorneLin;
import dawn.Dawn;
import com.meldalio.android.domain.logentry.entity.LogEntryRepoBridgeComponent;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase;
import com.meldalio.logbook.common.cgm.core.GetForcedBgUnitUseCase;
import com.meldalio.logbook.common.dawn.service.DawnUserService;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.feature.connectionlist.provider.GetAllConnectionListItemsUseCase;
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase;
import com.meldalio.logbook.feature.report.remote.CgmReportHttpService;
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService;
import com.meldalio.logbook.feature.report.usecase.download.CgmDownloadReportUseCase;
import com.meldalio.logbook.feature.report.usecase.download.LogbookDownloadReportUseCase;
import com.meldalio.logbook.feature.report.usecase.generate.GenerateCalendarTypeForReportDownloadUseCase;
import com.meldalio.logbook.feature.report.usecase.generate.GenerateFirstDayOfWeekForReportDownloadUseCase;
import com.meldalio.logbook.feature.report.usecase.generate.GeneratePerfectValueInMgdlForReportDownloadUseCase;
import com.meldalio.logbook.feature.report.usecase.generate.GenerateReportFileNameUseCase;
import com.meldalio.logbook.feature.report.usecase.generate.GenerateReportRequestUseCase;
import com.meldalio.logbook.feature.report.usecase.progress.CgmReportGenerationProgressUpdateUseCase;
import com.meldalio.logbook.feature.report.usecase.progress.LogbookReportGenerationProgressUpdateUseCase;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;
import com.meldalio.logbook.integration.navigation.MainArgs;
import com.meldalio.logbook.integration.navigation.MainCoordinator;
import com.meldalio.logbook.product.di.common.ActivityInsightsFeatureComponent;
import com.meldalio.logbook.product.di.common.AirshotOnboardingFeatureComponent;
import com.meldalio.logbook.product.di.common.ConnectionFlowCommonFeatureComponent;
import com.meldalio.logbook.product.di.common.LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.MonsterTileComponent;
import com.meldalio.logbook.product.di.feature.AccuChekAccountMigrationFeatureComponent;
import com.meldalio.logbook.product.di.feature.AccuChekOrderFeatureComponent;
import com.meldalio.logbook.product.di.feature.AgpOnboardingFeatureComponent;
import com.meldalio.logbook.product.di.feature.AppStatusFeatureComponent;
import com.meldalio.logbook.product.di.feature.BlockingPopupFeatureComponent;
import com.meldalio.logbook.product.di.feature.BolusCalculatorSettingsFeatureComponent;
import com.meldalio.logbook.product.di.feature.ChallengesFeatureComponent;
import com.meldalio.logbook.product.di.feature.ChangePasswordFeatureComponent;
import com.meldalio.logbook.product.di.feature.ConfidenceConnectionFlowFeatureComponent;
import com.meldalio.logbook.product.di.feature.ConsentManagementFeatureComponent;
import com.meldalio.logbook.product.di.feature.EnableBluetoothFeatureComponent;
import com.meldalio.logbook.product.di.feature.EnableNfcFeatureComponent;
import com.meldalio.logbook.product.di.feature.EnableNotificationFeatureComponent;
import com.meldalio.logbook.product.di.feature.FeedbackFeatureComponent;
import com.meldalio.logbook.product.di.feature.IgnoreBatteryOptimizationFeatureComponent;
import com.meldalio.logbook.product.di.feature.LearnMoreFeatureComponent;
import com.meldalio.logbook.product.di.feature.LocationFeatureComponent;
import com.meldalio.logbook.product.di.feature.MandatoryConsentFeatureComponent;
import com.meldalio.logbook.product.di.feature.ManualFeatureComponent;
import com.meldalio.logbook.product.di.feature.MarketingInAppMessageFeatureComponent;
import com.meldalio.logbook.product.di.feature.MedicationFeatureComponent;
import com.meldalio.logbook.product.di.shared.GraphComponent;
import com.meldalio.logbook.product.di.userscope.common.LogEntryDaoComponent;
import com.meldalio.logbook.product.di.userscope.feature.BasalSettingsFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.BlockingScreenFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory;
import com.meldalio.logbook.product.di.userscope.feature.DawnTestSectionFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.EditEntryFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.EventLogTestSectionFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.GoogleFitConnectionFlowFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.HealthConnectFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.HomeFeatureComponent;
import com.meldalio.logbook.product.di.userscope.integration.NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory;
import dagger.internal.Provider;

/**
 * Holds the user-scoped part of the object graph, which sits below the app-wide and product-wide
 * parts.
 */
public final class DaggerAppComponent {
  /**
   * Each instance is one user's scope. Every feature component it creates gets the same three
   * parent objects, so all of them see this user's providers. The provider fields have no access
   * modifier, so any class in this package can reach them.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    /**
     * Each field is an untyped Provider, so every get() result is cast to the expected type where
     * it is used. A provider bound to the wrong type fails with ClassCastException at the call,
     * not when the graph is built.
     */
    Provider avivaConnectionFlowProvider;

    Provider confidenceConnectionFlowProvider;

    Provider contourConnectionFlowProvider;

    Provider dawnUserServiceProvider;

    Provider defaultGlucoseConcentrationMeasurementStoreProvider;

    Provider exactaGlanceConnectionFlowProvider;

    Provider flowContextProvider;

    Provider googleFitFlowProvider;

    Provider guideConnectionFlowProvider;

    Provider guideMeConnectionFlowProvider;

    Provider instantConnectionFlowProvider;

    Provider mainCoordinatorProvider;

    Provider mobileConnectionFlowProvider;

    Provider performaConnectionFlowProvider;

    Provider provideDeviceStoreProvider;

    Provider providesCgmReportHttpServiceProvider;

    Provider providesDawnProvider;

    Provider providesLorneLinProvider;

    Provider providesReportHttpServiceProvider;

    Provider reliOnPlatinumConnectionFlowProvider;

    Provider rocheDiabetesCarePlatformFlowProvider;

    Provider ua651bleConnectionFlowProvider;

    Provider uc352bleConnectionFlowProvider;

    /**
     * This is passed as the third argument to every child component, so a child holds this exact
     * user scope and not a copy.
     */
    private final UserComponentImpl userComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final ConnectionListFeatureModule connectionListFeatureModule;

    /**
     * Passes the providers themselves, not their values, so no connection flow is built until the
     * factory asks for one. The arguments are matched by position, so adding or reordering a flow
     * means changing this call and the factory signature together.
     */
    public FlowFactory flowFactory() {
      return NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory.provideFlowFactory$logbook_android_product_logbook_release(flowContextProvider,
          avivaConnectionFlowProvider, contourConnectionFlowProvider, guideConnectionFlowProvider,
          guideMeConnectionFlowProvider, instantConnectionFlowProvider, mobileConnectionFlowProvider,
          performaConnectionFlowProvider, googleFitFlowProvider, rocheDiabetesCarePlatformFlowProvider,
          ua651bleConnectionFlowProvider, uc352bleConnectionFlowProvider,
          reliOnPlatinumConnectionFlowProvider, exactaGlanceConnectionFlowProvider,
          confidenceConnectionFlowProvider);
    }

    /**
     * The calendar-type and first-day-of-week use cases depend only on the app's resource
     * provider. Each call returns a new instance, because nothing is cached here.
     */
    public GenerateCalendarTypeForReportDownloadUseCase generateCalendarTypeForReportDownloadUseCase() {
      return new GenerateCalendarTypeForReportDownloadUseCase(appComponentImpl.androidResourceProvider());
    }

    public GenerateFirstDayOfWeekForReportDownloadUseCase generateFirstDayOfWeekForReportDownloadUseCase() {
      return new GenerateFirstDayOfWeekForReportDownloadUseCase(appComponentImpl.androidResourceProvider());
    }

    /**
     * Image URIs come from the app-wide image file service, not from anything in the user scope.
     */
    public GenerateImageUriFromIdUseCase generateImageUriFromIdUseCase() {
      return new GenerateImageUriFromIdUseCase(appComponentImpl.androidImageFileService());
    }

    /**
     * Reads the glucose store from its provider on every call. Whether two calls get the same
     * store depends on how that provider is scoped.
     */
    public GeneratePerfectValueInMgdlForReportDownloadUseCase generatePerfectValueInMgdlForReportDownloadUseCase() {
      return new GeneratePerfectValueInMgdlForReportDownloadUseCase((GlucoseConcentrationMeasurementStore) defaultGlucoseConcentrationMeasurementStoreProvider.get());
    }

    /**
     * The current-time provider is reached through a static accessor that takes the app component.
     * This keeps report file names based on the same clock the rest of the app uses.
     */
    public GenerateReportFileNameUseCase generateReportFileNameUseCase() {
      return new GenerateReportFileNameUseCase(AppComponentImpl.getCurrentTimeProvider(appComponentImpl),
          appComponentImpl.androidResourceProvider());
    }

    /**
     * Builds a new Geocoder from the application context on every call. Callers that geocode often
     * should keep the returned instance.
     */
    public Geocoder geocoder() {
      return LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory.providesGeocoder$logbook_android_product_logbook_release(AppComponentImpl.getContext(appComponentImpl));
    }

    /**
     * Each feature-component getter builds a new component on every call. State held inside one
     * component is not shared with the next call, while user- and app-scoped bindings reached
     * through the parents stay shared.
     */
    @Override
    public AccuChekAccountMigrationFeatureComponent getAccuChekMigrationComponent() {
      return new AccuChekAccountMigrationFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public AccuChekOrderFeatureComponent getAccuChekOrderFeatureComponent() {
      return new AccuChekOrderFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    /**
     * Creates a new GetForcedBgUnitUseCase for each call. The device store and dispatcher provider
     * still come from their shared providers.
     */
    public GetActiveBgUnitRestrictionUseCase getActiveBgUnitRestrictionUseCase() {
      return new GetActiveBgUnitRestrictionUseCase(getForcedBgUnitUseCase(),
          (DeviceStore) provideDeviceStoreProvider.get(),
          (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
    }

    @Override
    public ActivityInsightsFeatureComponent getActivityInsightsFeatureComponent() {
      return new ActivityInsightsFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public AgpOnboardingFeatureComponent getAgpOnboardingFeatureComponent() {
      return new AgpOnboardingFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public AirshotOnboardingFeatureComponent getAirshotOnboardingFeatureComponent() {
      return new AirshotOnboardingFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    /**
     * The six connection providers are matched to the module method by position. The module
     * instance is passed first so the method can use its own state.
     */
    public GetAllConnectionListItemsUseCase getAllConnectionListItemsUseCase() {
      return ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory.providesGetAllConnectionListItemsUseCase(connectionListFeatureModule,
          connectedServicesDataConnectionProvider(), glucometerConnectionProvider(),
          bloodPressureConnectionProvider(), weightScaleConnectionProvider(), penConnectionProvider(),
          cgmConnectionProvider());
    }

    @Override
    public AppStatusFeatureComponent getAppStatusFeatureComponent() {
      return new AppStatusFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public BasalSettingsFeatureComponent getBasalSettingsFeatureComponent() {
      return new BasalSettingsFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public BlockingPopupFeatureComponent getBlockingPopupFeatureComponent() {
      return new BlockingPopupFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public BlockingScreenFeatureComponent getBlockingScreenFeatureComponent() {
      return new BlockingScreenFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public BolusCalculatorSettingsFeatureComponent getBolusCalculatorSettingsFeatureComponent() {
      return new BolusCalculatorSettingsFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    /**
     * The CGM download and the CGM progress update both read from the same HTTP service provider.
     * Whether they share one service object depends on that provider's scope.
     */
    @Override
    public CgmDownloadReportUseCase getCgmDownloadReportUseCase() {
      return new CgmDownloadReportUseCase((CgmReportHttpService) providesCgmReportHttpServiceProvider.get(),
          saveInExternalDownloadsDirectoryUseCase());
    }

    /**
     * Progress updates are posted through the app-wide report worker notification. Every user
     * scope therefore reports progress through the same provider.
     */
    @Override
    public CgmReportGenerationProgressUpdateUseCase getCgmReportGenerationProgressUpdateUseCase() {
      return new CgmReportGenerationProgressUpdateUseCase((CgmReportHttpService) providesCgmReportHttpServiceProvider.get(),
          (ReportWorkerNotification) appComponentImpl.reportWorkerNotificationProvider.get());
    }

    @Override
    public CgmReportHttpService getCgmReportHttpService() {
      return (CgmReportHttpService) providesCgmReportHttpServiceProvider.get();
    }

    @Override
    public ChallengesFeatureComponent getChallengesFeatureComponent() {
      return new ChallengesFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public ChangePasswordFeatureComponent getChangePasswordFeatureComponent() {
      return new ChangePasswordFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public ConfidenceConnectionFlowFeatureComponent getConfidenceConnectionFlowFeatureComponent() {
      return new ConfidenceConnectionFlowFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public ConnectionFlowCommonFeatureComponent getConnectionFlowCommonFeatureComponent() {
      return new ConnectionFlowCommonFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public ConnectionListFeatureComponent getConnectionListFeatureComponent() {
      return new ConnectionListFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public ConsentManagementFeatureComponent getConsentManagementFeatureComponent() {
      return new ConsentManagementFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    /**
     * The Dawn, LorneLin and DawnUserService getters just unwrap their providers. Creation and any
     * caching are left to how those providers were bound.
     */
    @Override
    public Dawn getDawn() {
      return (Dawn) providesDawnProvider.get();
    }

    @Override
    public LorneLin getLorneLin() {
      return (LorneLin) providesLorneLinProvider.get();
    }

    @Override
    public DawnTestSectionFeatureComponent getDawnTestSectionFeatureComponent() {
      return new DawnTestSectionFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public DawnUserService getDawnUserService() {
      return (DawnUserService) dawnUserServiceProvider.get();
    }

    @Override
    public EditEntryFeatureComponent getEditEntryFeatureComponent() {
      return new EditEntryFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public EnableBluetoothFeatureComponent getEnableBluetoothServiceComponent() {
      return new EnableBluetoothFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public EnableNfcFeatureComponent getEnableNfcFeatureComponent() {
      return new EnableNfcFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public EnableNotificationFeatureComponent getEnableNotificationFeatureComponent() {
      return new EnableNotificationFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public EventLogTestSectionFeatureComponent getEventLogTestSectionFeatureComponent() {
      return new EventLogTestSectionFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public FeedbackFeatureComponent getFeedbackFeatureComponent() {
      return new FeedbackFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public FieldSafetyNoticeFeatureComponent getFieldSafetyNoticeFeatureComponent() {
      return new FieldSafetyNoticeFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    /**
     * Also used inside getActiveBgUnitRestrictionUseCase. The forced unit depends only on the
     * app-wide enabled-feature store, not on anything in the user scope.
     */
    public GetForcedBgUnitUseCase getForcedBgUnitUseCase() {
      return new GetForcedBgUnitUseCase((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
    }

    /**
     * The glucose store is fetched twice here: once directly, and once inside
     * generatePerfectValueInMgdlForReportDownloadUseCase. Both uses get the same store only if its
     * provider returns one instance.
     */
    @Override
    public GenerateReportRequestUseCase getGenerateReportRequestUseCase() {
      return new GenerateReportRequestUseCase((GlucoseConcentrationMeasurementStore) defaultGlucoseConcentrationMeasurementStoreProvider.get(),
          defaultCarbsMeasurementStore(), generateCalendarTypeForReportDownloadUseCase(),
          generatePerfectValueInMgdlForReportDownloadUseCase(),
          generateFirstDayOfWeekForReportDownloadUseCase(), appComponentImpl.androidResourceProvider());
    }

    @Override
    public GoogleFitConnectionFlowFeatureComponent getGoogleFitConnectionFlowFeatureComponent() {
      return new GoogleFitConnectionFlowFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public GraphComponent getGraphComponent() {
      return new GraphComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    /**
     * Reads the paired-pen state from the same device store provider used by
     * getActiveBgUnitRestrictionUseCase.
     */
    @Override
    public HasPairedNfcPenToRemindSyncUseCase getHasPairedNfcPenToRemindSyncUseCase() {
      return new HasPairedNfcPenToRemindSyncUseCase((DeviceStore) provideDeviceStoreProvider.get());
    }

    @Override
    public HealthConnectFeatureComponent getHealthConnectFeatureComponent() {
      return new HealthConnectFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public HomeFeatureComponent getHomeFeatureComponent() {
      return new HomeFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public IgnoreBatteryOptimizationFeatureComponent getIgnoreBatteryOptimizationFeatureComponent() {
      return new IgnoreBatteryOptimizationFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public LearnMoreFeatureComponent getLearnMoreFeatureComponent() {
      return new LearnMoreFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public LocationFeatureComponent getLocationFeatureComponent() {
      return new LocationFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public LogEntryDaoComponent getLogEntryDaoComponent() {
      return new LogEntryDaoComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public LogEntryRepoBridgeComponent getLogEntryRepoBridgeComponent() {
      return new LogEntryRepoBridgeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    /**
     * Logbook reports follow the same pattern as CGM reports, but go through the logbook report
     * HTTP service provider. Both kinds save into the external downloads directory.
     */
    @Override
    public LogbookDownloadReportUseCase getLogbookDownloadReportUseCase() {
      return new LogbookDownloadReportUseCase((LogbookReportHttpService) providesReportHttpServiceProvider.get(),
          saveInExternalDownloadsDirectoryUseCase());
    }

    @Override
    public LogbookReportGenerationProgressUpdateUseCase getLogbookReportGenerationProgressUpdateUseCase() {
      return new LogbookReportGenerationProgressUpdateUseCase((LogbookReportHttpService) providesReportHttpServiceProvider.get(),
          (ReportWorkerNotification) appComponentImpl.reportWorkerNotificationProvider.get());
    }

    @Override
    public LogbookReportHttpService getLogbookReportHttpService() {
      return (LogbookReportHttpService) providesReportHttpServiceProvider.get();
    }

    /**
     * The destination is given the coordinator provider, not a coordinator. A MainCoordinator is
     * therefore created only when the destination needs one, and that may happen more than once.
     */
    @Override
    public CoordinatorDestination<MainCoordinator, MainArgs> getMainCoordinatorDestination() {
      return new CoordinatorDestination<>(mainCoordinatorProvider);
    }

    @Override
    public MandatoryConsentFeatureComponent getMandatoryConsentFeatureComponent() {
      return new MandatoryConsentFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public ManualFeatureComponent getManualFeatureComponent() {
      return new ManualFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public MarketingInAppMessageFeatureComponent getMarketingInAppMessageFeatureComponent() {
      return new MarketingInAppMessageFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl);
    }

    @Override
    public MedicationFeatureComponent getMedicationFeatureComponent() {
      return new MedicationFeatureComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }

    @Override
    public MonsterTileComponent getMonsterTileComponent() {
      return new MonsterTileComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl);
    }
  }
}
