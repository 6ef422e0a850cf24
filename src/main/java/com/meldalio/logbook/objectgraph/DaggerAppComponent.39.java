package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors_Factory;
import com.meldalio.logbook.common.cgm.connector.pattern.DefaultPatternConnector_Factory;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.glucometer.cards.autosend.AutoSendMessageViewFactory_Factory;
import com.meldalio.logbook.common.glucometer.ordering.AccuChekOrderStore;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase_Factory;
import com.meldalio.logbook.common.logentrytile.TileValueConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.ActivityDurationConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.AirshotInsulinConverter;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.AndroidBloodPressureUnitFormatter;
import com.meldalio.logbook.common.measurement.carbs.formatter.AndroidCarbsUnitFormatter;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.hba1c.formatter.AndroidHbA1cUnitFormatter;
import com.meldalio.logbook.common.measurement.height.formatter.AndroidHeightUnitFormatter;
import com.meldalio.logbook.common.measurement.weight.formatter.AndroidWeightUnitFormatter;
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService_Factory;
import com.meldalio.logbook.common.os.darkmode.card.ExpandedDarkModeWarningCardProvider_Factory;
import com.meldalio.logbook.common.powermanagement.core.AndroidBatteryOptimizationManager;
import com.meldalio.logbook.common.sensormeasurement.cgm.DawnCgmRepo_Factory;
import com.meldalio.logbook.common.statistics.converters.AgpHyperHypoCounter;
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase_Factory;
import com.meldalio.logbook.common.tag.DefaultTagProvider_Factory;
import com.meldalio.logbook.common.user.userprofile.AndroidGenderFormatter;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.AndroidDiabetesTypeFormatter;
import com.meldalio.logbook.common.user.usertherapy.AndroidInsulinTherapyTypeFormatter;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase_Factory;
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCardProvider_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmMeasurementDataStore_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmMeasurementsDataService_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend.AvivaAutoSendInstructionsCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend.AccuChekGuideAutoSendInstructionsCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend.PerformaAutoSendInstructionsCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.generic.integration.card.TargetRangeUpdateCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper_Factory;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeSyncEnabledStore_Factory;
import com.meldalio.logbook.feature.ignorebatteryoptimization.tracking.BatteryOptimizationStatusTrackUserService;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentCardProvider_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.card.RocheDiabetesCarePlatformCardProvider_Factory;
import com.meldalio.logbook.feature.statistics.card.GetDailyGoalDescriptionUseCase_Factory;
import com.meldalio.logbook.feature.statistics.card.TodayStatsCardProvider_Factory;
import com.meldalio.logbook.integration.connectionflow.BackendConnectedServiceProvider;
import com.meldalio.logbook.product.di.common.AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule_ProvidesConnectedServicesProviderFactory;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule_ProvidesCardManagerFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import injection.SetProvider;

/**
 * Holds the app-wide object graph. The nested UserComponentImpl builds the per-user part on top of
 * it.
 */
public final class DaggerAppComponent {

  /**
   * Per-user graph. Every object it builds may read providers from appComponentImpl, while its own
   * Provider fields stay null until the initialize steps assign them.
   */
  public static final class UserComponentImpl implements UserComponent {
    /**
     * Source of app-wide providers such as context, resources, enabled features and dismissed
     * cards. Every user-scoped factory below reads from it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Read by backendConnectedServiceProvider() on every call, so it has to be set before that
     * method is first used.
     */
    private final ConnectionListFeatureModule connectionListFeatureModule;

    /**
     * Package-visible provider fields. Each is null until the initialize step that assigns it, and
     * a factory given a field before that point receives null.
     */
    Provider defaultGlucoseConcentrationMeasurementStoreProvider;

    Provider providesGlucoseConcentrationFormatterProvider;

    Provider providesKeyHolderProvider;

    Provider targetRangeUpdateCardProvider;

    Provider autoSendMessageViewFactoryProvider;

    Provider authorizedHttpServiceUserConfigurationProvider;

    Provider providesPatternHttpServiceProvider;

    Provider defaultPatternConnectorProvider;

    Provider therapyConfigurationProvider;

    Provider providesDawnProvider;

    Provider dawnCgmMeasurementsDataServiceProvider;

    Provider dawnCgmMeasurementDataStoreProvider;

    Provider dawnCgmRepoProvider;

    Provider provideDeviceStoreProvider;

    Provider provideCardRefreshProvider;

    Provider activityAskSupportNavigatorProvider;

    Provider performaAutoSendInstructionsCardProvider;

    Provider accuChekGuideAutoSendInstructionsCardProvider;

    Provider avivaAutoSendInstructionsCardProvider;

    Provider syncCoordinatorImplProvider;

    Provider shouldShowAccuChekAccountMigrationUseCaseProvider;

    Provider accuChekAccountMigrationCardProvider;

    Provider userTargetRangeSyncEnabledStoreProvider;

    Provider userTargetRangeHelperProvider;

    Provider improvementConsentCardProvider;

    Provider rocheDiabetesCarePlatformCardProvider;

    Provider generateImageUriFromIdUseCaseProvider;

    Provider tileValueConverterProvider;

    Provider logEntryRepoImplProvider;

    Provider dataPointClusterRepoImplProvider;

    Provider dataPointClusterAdapterFactoryProvider;

    Provider dailyGoalServiceProvider;

    Provider getDailyGoalDescriptionUseCaseProvider;

    Provider statisticsEnabledUseCaseProvider;

    Provider todayStatsCardProvider;

    Provider expandedDarkModeWarningCardProvider;

    Provider setOfCardProvider;

    Provider providesCardManagerProvider;

    Provider providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider;

    // Wires the dashboard card providers, the card manager and the CGM providers of the user scope.
    private void initialize9(final AirshotModule airshotModule,
        final ConnectedServicesModule connectedServicesModule,
        final ConsentModule consentModule, final HttpModule httpModule,
        final MealImageUploadModule mealImageUploadModule,
        final ChangePasswordModule changePasswordModule,
        final ConnectionListFeatureModule connectionListFeatureModuleParam,
        final DeleteAccountModule deleteAccountModule, final ReportModule reportModule,
        final FieldSafetyNoticeModule fieldSafetyNoticeModule,
        final CardsModule cardsModule,
        final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        final HardwareUserModule hardwareUserModule, final BluecandyModule bluecandyModule,
        final UserId userId, final UserCoroutineScope userCoroutineScope) {
      // Must run before the three auto-send card providers below, which read this field when they
      // are created. activityAskSupportNavigatorProvider has to be assigned before this method
      // runs, or the view factory is handed null.
      this.autoSendMessageViewFactoryProvider = AutoSendMessageViewFactory_Factory.create(appComponentImpl.providesResourceProvider, this.activityAskSupportNavigatorProvider);
      // Performa, Guide and Aviva card providers get the same seven dependencies in the same
      // order. The device store and card refresh providers must already be assigned when this
      // method starts.
      this.performaAutoSendInstructionsCardProvider = PerformaAutoSendInstructionsCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, this.provideDeviceStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, this.provideCardRefreshProvider, this.autoSendMessageViewFactoryProvider);
      this.accuChekGuideAutoSendInstructionsCardProvider = AccuChekGuideAutoSendInstructionsCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, this.provideDeviceStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, this.provideCardRefreshProvider, this.autoSendMessageViewFactoryProvider);
      this.avivaAutoSendInstructionsCardProvider = AvivaAutoSendInstructionsCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, this.provideDeviceStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, this.provideCardRefreshProvider, this.autoSendMessageViewFactoryProvider);
      // Only this dependency in the card group is passed through DoubleCheck.provider before being
      // stored. It needs syncCoordinatorImplProvider from an earlier step.
      this.shouldShowAccuChekAccountMigrationUseCaseProvider = DoubleCheck.provider(ShouldShowAccuChekAccountMigrationUseCase_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, this.syncCoordinatorImplProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.defaultUserProfileStoreProvider));
      // Uses the use-case provider from the line above, so the two lines cannot swap.
      this.accuChekAccountMigrationCardProvider = AccuChekAccountMigrationCardProvider_Factory.create(this.provideCardRefreshProvider, appComponentImpl.contextProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.combinedUserSessionStoreProvider, this.shouldShowAccuChekAccountMigrationUseCaseProvider, appComponentImpl.dismissedCardsStoreProvider);
      // The sync-enabled store, the helper and the target range card form a chain. Each step reads
      // the field set on the line before it.
      this.userTargetRangeSyncEnabledStoreProvider = UserTargetRangeSyncEnabledStore_Factory.create(appComponentImpl.currentTimeProvider, appComponentImpl.providesCoreSharedPreferencesProvider);
      this.userTargetRangeHelperProvider = UserTargetRangeHelper_Factory.create(this.defaultGlucoseConcentrationMeasurementStoreProvider, this.provideDeviceStoreProvider, this.userTargetRangeSyncEnabledStoreProvider);
      // Also reads the glucose store, formatter and key holder providers, which are assigned
      // outside this method and must be non-null by now.
      this.targetRangeUpdateCardProvider = TargetRangeUpdateCardProvider_Factory.create(appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, this.provideCardRefreshProvider, this.userTargetRangeHelperProvider, this.defaultGlucoseConcentrationMeasurementStoreProvider, this.providesGlucoseConcentrationFormatterProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, this.providesKeyHolderProvider, appComponentImpl.dismissedCardsStoreProvider);
      this.improvementConsentCardProvider = ImprovementConsentCardProvider_Factory.create(this.provideCardRefreshProvider, appComponentImpl.contextProvider, appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.defaultUserProfileStoreProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.userStoreImplementationProvider, appComponentImpl.providesConnectivityStateProvider);
      this.rocheDiabetesCarePlatformCardProvider = RocheDiabetesCarePlatformCardProvider_Factory.create(this.provideCardRefreshProvider, appComponentImpl.contextProvider, appComponentImpl.providesCoreSharedPreferencesProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.mainHostFragmentConnectionNavigatorProvider);
      // Must come before the tile value converter, which takes this provider as an argument.
      this.generateImageUriFromIdUseCaseProvider = GenerateImageUriFromIdUseCase_Factory.create(appComponentImpl.androidImageFileServiceProvider);
      // The zone colours and tag provider factories take no dependencies, so a fresh factory is
      // created inline here rather than kept in a field.
      this.tileValueConverterProvider = TileValueConverter_Factory.create(DefaultGlucoseConcentrationZoneColors_Factory.create(), this.generateImageUriFromIdUseCaseProvider, appComponentImpl.providesResourceProvider, DefaultTagProvider_Factory.create());
      // Reads the log entry repo, data point cluster repo and adapter factory providers. All three
      // must be assigned before this method runs.
      this.dailyGoalServiceProvider = DailyGoalService_Factory.create(this.logEntryRepoImplProvider, this.dataPointClusterRepoImplProvider, appComponentImpl.currentDayFlowProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, this.dataPointClusterAdapterFactoryProvider);
      // Gets the same dailyGoalServiceProvider object that todayStatsCardProvider receives below,
      // so both read through one provider.
      this.getDailyGoalDescriptionUseCaseProvider = GetDailyGoalDescriptionUseCase_Factory.create(appComponentImpl.providesResourceProvider, this.dailyGoalServiceProvider);
      // therapyConfigurationProvider must already be set; this use case is one of the inputs of
      // the today stats card.
      this.statisticsEnabledUseCaseProvider = StatisticsEnabledUseCase_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, this.therapyConfigurationProvider);
      // The last card dependency to be built. It needs the converter, goal service, goal
      // description and statistics-enabled providers from the lines above.
      this.todayStatsCardProvider = TodayStatsCardProvider_Factory.create(appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, this.tileValueConverterProvider, appComponentImpl.defaultStatisticsNavigatorProvider, this.dailyGoalServiceProvider, this.getDailyGoalDescriptionUseCaseProvider, appComponentImpl.providesIoCoroutineScopeProvider, this.provideCardRefreshProvider, this.statisticsEnabledUseCaseProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.expandedDarkModeWarningCardProvider = ExpandedDarkModeWarningCardProvider_Factory.create(this.provideCardRefreshProvider, appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, appComponentImpl.isSystemInDarkModeUseCaseProvider, appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.androidVersionSupportsExpandedDarkModeUseCaseProvider, appComponentImpl.appActivationObserverProvider);
      // The card set is built only after every card provider field above is assigned, so any of
      // them it reads is non-null. The cast to SetProvider assumes the builder returns that type;
      // if it does not, this line throws ClassCastException.
      SetProvider cardSetProvider = (SetProvider) (this.setOfCardProvider = setOfCardProviderBuilder(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModuleParam, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope));
      // Passes the local cardSetProvider, which is the same object just stored in
      // setOfCardProvider, so the card manager and that field share one set provider.
      this.providesCardManagerProvider = DoubleCheck.provider(CardsModule_ProvidesCardManagerFactory.create(cardsModule, appComponentImpl.providesIoCoroutineScopeProvider, cardSetProvider));
      // The measurements data service and the data store form a chain on providesDawnProvider,
      // which must be assigned before this line.
      this.dawnCgmMeasurementsDataServiceProvider = DoubleCheck.provider(DawnCgmMeasurementsDataService_Factory.create(this.providesDawnProvider));
      this.dawnCgmMeasurementDataStoreProvider = DoubleCheck.provider(DawnCgmMeasurementDataStore_Factory.create(this.dawnCgmMeasurementsDataServiceProvider));
      // Needs authorizedHttpServiceUserConfigurationProvider from an earlier step. The pattern
      // connector on the next line reads this field, so the order is fixed.
      this.providesPatternHttpServiceProvider = DoubleCheck.provider(CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory.create(this.authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
      this.defaultPatternConnectorProvider = DefaultPatternConnector_Factory.create(this.providesPatternHttpServiceProvider);
      // Shares providesDawnProvider with the measurements data service above.
      this.dawnCgmRepoProvider = DawnCgmRepo_Factory.create(this.providesDawnProvider);
    }

    /**
     * Builds a new provider on each call. Every get() here runs at call time, so all five
     * providers must be initialized first.
     */
    public BackendConnectedServiceProvider backendConnectedServiceProvider() {
      return ConnectionListFeatureModule_ProvidesConnectedServicesProviderFactory.providesConnectedServicesProvider(connectionListFeatureModule, appComponentImpl.namedSharedPreferences(), (ConnectivityStateProvider) appComponentImpl.providesConnectivityStateProvider.get(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (ConnectedServicesHttpService) providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider.get(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get());
    }

    /**
     * A new formatter on every call, built from the current resource provider and enabled-feature
     * store.
     */
    public A1cResourceFormatter a1cResourceFormatter() {
      return EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory.providesA1cResourceFormatter(appComponentImpl.androidResourceProvider(), (EnabledFeatureProvider)appComponentImpl.defaultEnabledFeatureStoreProvider.get());
    }

    /**
     * Each call constructs a new store around the named shared preferences, so two callers never
     * get the same instance.
     */
    public AccuChekOrderStore accuChekOrderStore() {
      return new AccuChekOrderStore(appComponentImpl.namedSharedPreferences());
    }

    /**
     * The converter wraps whatever durationFormatter() returns at the moment of the call.
     */
    public ActivityDurationConverter activityDurationConverter() {
      return new ActivityDurationConverter(durationFormatter());
    }

    /**
     * Reads the glucose store provider at call time. That field must be assigned before the first
     * call, and the cast fails if get() returns another type.
     */
    public AgpHyperHypoCounter agpHyperHypoCounter() {
      return AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory.providesAgpHyperHypoCounter((GlucoseConcentrationMeasurementStore)defaultGlucoseConcentrationMeasurementStoreProvider.get());
    }

    public AirshotInsulinConverter airshotInsulinConverter() {
      return new AirshotInsulinConverter(appComponentImpl.androidResourceProvider());
    }

    /**
     * Built from the app context held by appComponentImpl, with a new manager on every call.
     */
    public AndroidBatteryOptimizationManager androidBatteryOptimizationManager() {
      return new AndroidBatteryOptimizationManager(AppComponentImpl.getContext(appComponentImpl));
    }

    /**
     * This formatter and the ones below each take only the resource provider and return a new
     * instance per call.
     */
    public AndroidBloodPressureUnitFormatter androidBloodPressureUnitFormatter() {
      return new AndroidBloodPressureUnitFormatter(appComponentImpl.androidResourceProvider());
    }

    public AndroidCarbsUnitFormatter androidCarbsUnitFormatter() {
      return new AndroidCarbsUnitFormatter(appComponentImpl.androidResourceProvider());
    }

    public AndroidDiabetesTypeFormatter androidDiabetesTypeFormatter() {
      return new AndroidDiabetesTypeFormatter(appComponentImpl.androidResourceProvider());
    }

    public AndroidGenderFormatter androidGenderFormatter() {
      return new AndroidGenderFormatter(appComponentImpl.androidResourceProvider());
    }

    public AndroidHbA1cUnitFormatter androidHbA1cUnitFormatter() {
      return new AndroidHbA1cUnitFormatter(appComponentImpl.androidResourceProvider());
    }

    public AndroidHeightUnitFormatter androidHeightUnitFormatter() {
      return new AndroidHeightUnitFormatter(appComponentImpl.androidResourceProvider());
    }

    public AndroidInsulinTherapyTypeFormatter androidInsulinTherapyTypeFormatter() {
      return new AndroidInsulinTherapyTypeFormatter(appComponentImpl.androidResourceProvider());
    }

    public AndroidWeightUnitFormatter androidWeightUnitFormatter() {
      return new AndroidWeightUnitFormatter(appComponentImpl.androidResourceProvider());
    }

    /**
     * Calls androidBatteryOptimizationManager(), so each tracking service gets its own new manager
     * rather than a shared one.
     */
    public BatteryOptimizationStatusTrackUserService batteryOptimizationStatusTrackUserService() {
      return new BatteryOptimizationStatusTrackUserService(AppComponentImpl.getAppActivationObserver(appComponentImpl), androidBatteryOptimizationManager());
    }
  }
}
