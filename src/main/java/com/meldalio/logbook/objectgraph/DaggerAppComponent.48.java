package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.consent.ConsentManagementService_Factory;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.statistics.StatsLimitLineStyleProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsScreen;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.SetupHiddenTilesUseCase;
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogFragment;
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogFragment_MembersInjector;
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogViewModel;
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogViewModel_Factory;
import com.meldalio.logbook.feature.statistics.StatisticsFragment;
import com.meldalio.logbook.feature.statistics.StatisticsFragment_MembersInjector;
import com.meldalio.logbook.feature.statistics.StatisticsViewModel;
import com.meldalio.logbook.feature.statistics.StatisticsViewModel_Factory;
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapter;
import com.meldalio.logbook.feature.statistics.graph.ProvideStatsTargetRangeUseCase;
import com.meldalio.logbook.feature.statistics.graph.ProvideTimeSectionsUseCase;
import com.meldalio.logbook.feature.statistics.statsperiod.BlockPagerProvider_Factory;
import com.meldalio.logbook.feature.statistics.statsperiod.CreateRecentStatsPagesUseCase_Factory;
import com.meldalio.logbook.feature.statistics.statsperiod.GetHistoricalItemsUseCase_Factory;
import com.meldalio.logbook.feature.statistics.statsperiod.PeriodStatsNameProvider_Factory;
import com.meldalio.logbook.integration.device.DefaultSimplifiedSettingsBgMeterProvider;
import com.meldalio.logbook.product.di.common.AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory;
import com.meldalio.logbook.product.di.feature.SimplifiedSettingsComposeComponent;
import com.meldalio.logbook.product.di.feature.SimplifiedSettingsFeatureComponent;
import com.meldalio.logbook.product.di.feature.SingleConsentDialogFeatureComponent;
import com.meldalio.logbook.product.di.feature.SingleConsentDialogFragmentComponent;
import com.meldalio.logbook.product.di.shared.GraphModule_Companion_ProvidesLimitLineStyleProviderFactory;
import com.meldalio.logbook.product.di.userscope.feature.StatisticsFragmentComponent;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;
import com.meldalio.ui.components.therapygraph.limitlines.LimitLineStyleProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the component implementations; each child component keeps references to its parents and
 * reads their providers directly.
 */
public final class DaggerAppComponent {
  /**
   * Component per statistics fragment; it is created with the app and user components it reads
   * shared providers from, and a ViewModelModule that supplies the fragment-bound values.
   */
  public static final class StatisticsFragmentComponentImpl implements StatisticsFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    Provider periodStatsNameProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider providesViewModelScopeProvider;

    Provider getHistoricalItemsUseCaseProvider;

    Provider blockPagerProvider;

    Provider createRecentStatsPagesUseCaseProvider;

    Provider statisticsViewModelProvider;

    Provider providesLimitLineStyleProvider;

    /**
     * Private, so instances are only made inside DaggerAppComponent.
     */
    private StatisticsFragmentComponentImpl(
        AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;

      initialize(viewModelModuleParam);

    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Providers created with a bare factory and no DoubleCheck or SingleCheck wrapper build a
      // new object on every get.
      this.periodStatsNameProvider = PeriodStatsNameProvider_Factory.create(appComponentImpl.providesResourceProvider);
      // DoubleCheck caches the first value under a lock, so the store owner, fragment and view
      // model scope are each created once per component instance and shared by everything built
      // from it.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // The casts hold because both fields were assigned the bare factory that create returned a
      // few lines above; wrapping either in DoubleCheck or SingleCheck would make these casts
      // throw ClassCastException. Every provider passed in here must already be assigned, or a
      // null is captured for good.
      this.getHistoricalItemsUseCaseProvider = GetHistoricalItemsUseCase_Factory.create((PeriodStatsNameProvider_Factory) periodStatsNameProvider, userComponentImpl.defaultProStoreProvider, appComponentImpl.providesResourceProvider, userComponentImpl.rocheOrderStateProvider, userComponentImpl.tileValueConverterProvider, userComponentImpl.therapyConfigurationProvider);
      this.blockPagerProvider = BlockPagerProvider_Factory.create(userComponentImpl.historicalStatisticTilesProvider);
      this.createRecentStatsPagesUseCaseProvider = CreateRecentStatsPagesUseCase_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.currentTimeProvider, appComponentImpl.providesDateRangeFormatterProvider, userComponentImpl.tileValueConverterProvider, appComponentImpl.providesDispatcherProvider, userComponentImpl.therapyConfigurationProvider, userComponentImpl.cgmRecentStatsProvider, userComponentImpl.providesCreateStatsDurationTypePagesUseCaseProvider);
      this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(destinationArgsProvider, providesViewModelScopeProvider, appComponentImpl.providesDispatcherProvider, getHistoricalItemsUseCaseProvider, blockPagerProvider, (CreateRecentStatsPagesUseCase_Factory) createRecentStatsPagesUseCaseProvider, userComponentImpl.defaultStatisticsCalculatorProvider, userComponentImpl.defaultProStoreProvider, userComponentImpl.therapyConfigurationProvider, appComponentImpl.providesConnectivityStateProvider);
      // SingleCheck also caches one value but does not lock, so under concurrent first calls the
      // factory may run more than once; after that every get returns the same style provider.
      this.providesLimitLineStyleProvider = SingleCheck.provider(GraphModule_Companion_ProvidesLimitLineStyleProviderFactory.create());
    }

    private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
      // Fields are injected in this order, and each call below builds fresh objects rather than
      // reusing earlier ones.
      StatisticsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfStatisticsViewModel());
      StatisticsFragment_MembersInjector.injectStatsAdapter(instance, statisticsAdapter());
      // This formatter is a separate instance from the one statisticsAdapter() builds for the
      // adapter, because every call to durationFormatter() constructs a new one.
      StatisticsFragment_MembersInjector.injectDurationFormatter(instance, durationFormatter());
      return instance;
    }

    /**
     * Not cached, so each caller gets its own style provider.
     */
    public StatsLimitLineStyleProvider statsLimitLineStyleProvider() {
      return new StatsLimitLineStyleProvider(appComponentImpl.resources(), appComponentImpl.pixelConverter());
    }

    public ProvideTimeSectionsUseCase provideTimeSectionsUseCase() {
      return new ProvideTimeSectionsUseCase(appComponentImpl.defaultZonedDateTimeFormatter(), statsLimitLineStyleProvider());
    }

    public GlucoseConcentrationLimitLineProvider glucoseConcentrationLimitLineProvider() {
      // Unlike statsLimitLineStyleProvider(), the style provider here comes from the SingleCheck
      // provider and is shared across calls.
      return new GlucoseConcentrationLimitLineProvider((LimitLineStyleProvider) providesLimitLineStyleProvider.get(), userComponentImpl.glucoseConcentrationFormatter());
    }

    public ProvideStatsTargetRangeUseCase provideStatsTargetRangeUseCase() {
      return new ProvideStatsTargetRangeUseCase((GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get(), glucoseConcentrationLimitLineProvider());
    }

    public StatisticsAdapter statisticsAdapter() {
      // Builds a fresh target range use case, time sections use case and zone colors on every
      // call.
      return new StatisticsAdapter(appComponentImpl.androidResourceProvider(), durationFormatter(), userComponentImpl.defaultDataSetStyleProvider(), userComponentImpl.graphMarkerConverter(), userComponentImpl.groupedMarkerConverter(), userComponentImpl.outOfBoundsIndicatorProvider(), provideStatsTargetRangeUseCase(), provideTimeSectionsUseCase(), new DefaultGlucoseConcentrationZoneColors(), appComponentImpl.pixelConverter(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
    }

    public com.meldalio.logbook.feature.statistics.DurationFormatter durationFormatter() {
      return new com.meldalio.logbook.feature.statistics.DurationFormatter(userComponentImpl.therapyConfigurationProvider(), appComponentImpl.androidResourceProvider());
    }

    public RetainedViewModel<StatisticsViewModel> retainedViewModelOfStatisticsViewModel() {
      // The view model provider, not an instance, is handed over, so building the view model and
      // its whole dependency chain is left to RetainedViewModel together with the store owner.
      return new RetainedViewModel<StatisticsViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), statisticsViewModelProvider);
    }

    @Override
    public void inject(StatisticsFragment fragment) {
      injectStatisticsFragment(fragment);
    }
  }

  /**
   * Feature-level component for the consent dialog; it holds no providers of its own and only
   * creates fragment components.
   */
  public static final class SingleConsentDialogFeatureComponentImpl implements SingleConsentDialogFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Handed to every child component it creates, so children keep this parent alive as long as
     * they live.
     */
    private final SingleConsentDialogFeatureComponentImpl singleConsentDialogFeatureComponentImpl = this;

    public SingleConsentDialogFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;

    }

    @Override
    public SingleConsentDialogFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModuleParam) {
      // A null module fails here with a NullPointerException before any child component is built.
      Preconditions.checkNotNull(viewModelModuleParam);
      return new SingleConsentDialogFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, singleConsentDialogFeatureComponentImpl, viewModelModuleParam);
    }
  }

  /**
   * One per consent dialog fragment; provider fields are set once in initialize and then only
   * read.
   */
  public static final class SingleConsentDialogFragmentComponentImpl implements SingleConsentDialogFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final SingleConsentDialogFeatureComponentImpl singleConsentDialogFeatureComponentImpl;

    private final SingleConsentDialogFragmentComponentImpl singleConsentDialogFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider consentManagementServiceProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider providesViewModelScopeProvider;

    Provider singleConsentDialogViewModelProvider;

    public SingleConsentDialogFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        SingleConsentDialogFeatureComponentImpl singleConsentDialogFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.singleConsentDialogFeatureComponentImpl = singleConsentDialogFeatureComponentImpl;

      initialize(viewModelModuleParam);

    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      // The store owner, fragment and scope are cached per fragment component, so one dialog's
      // view model never picks up another fragment's owner or scope.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.consentManagementServiceProvider = ConsentManagementService_Factory.create(userComponentImpl.providesConsentsHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.userStoreImplementationProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Must come after providesFragmentProvider is assigned, since the fragment provider is
      // captured here at creation time.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Left unwrapped, so each get builds a new view model with its own consent service, because
      // consentManagementServiceProvider is unscoped too.
      this.singleConsentDialogViewModelProvider = SingleConsentDialogViewModel_Factory.create(consentManagementServiceProvider, logbookProductComponentImpl.consentWebUrlProvider, destinationArgsProvider, userComponentImpl.syncCoordinatorImplProvider, providesViewModelScopeProvider);
    }

    private SingleConsentDialogFragment injectSingleConsentDialogFragment(
        SingleConsentDialogFragment instance) {
      SingleConsentDialogFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSingleConsentDialogViewModel());
      return instance;
    }

    public RetainedViewModel<SingleConsentDialogViewModel> retainedViewModelOfSingleConsentDialogViewModel(
        ) {
      return new RetainedViewModel<SingleConsentDialogViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), singleConsentDialogViewModelProvider);
    }

    @Override
    public void inject(SingleConsentDialogFragment fragment) {
      injectSingleConsentDialogFragment(fragment);
    }
  }

  /**
   * Feature-level component for simplified settings; it only creates compose components.
   */
  public static final class SimplifiedSettingsFeatureComponentImpl implements SimplifiedSettingsFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final SimplifiedSettingsFeatureComponentImpl simplifiedSettingsFeatureComponentImpl = this;

    public SimplifiedSettingsFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;

    }

    @Override
    public SimplifiedSettingsComposeComponent newComposeComponent(ComposeModule composeModuleParam) {
      // A null module fails here with a NullPointerException, so the stored composeModule is never
      // null.
      Preconditions.checkNotNull(composeModuleParam);
      return new SimplifiedSettingsComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, simplifiedSettingsFeatureComponentImpl, composeModuleParam);
    }
  }

  /**
   * Holds no providers; every method below builds a new object graph on each call, apart from
   * values taken from parent providers.
   */
  public static final class SimplifiedSettingsComposeComponentImpl implements SimplifiedSettingsComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final SimplifiedSettingsFeatureComponentImpl simplifiedSettingsFeatureComponentImpl;

    private final ComposeModule composeModule;

    private final SimplifiedSettingsComposeComponentImpl simplifiedSettingsComposeComponentImpl = this;

    public SimplifiedSettingsComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        SimplifiedSettingsFeatureComponentImpl simplifiedSettingsFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.simplifiedSettingsFeatureComponentImpl = simplifiedSettingsFeatureComponentImpl;
      this.composeModule = composeModuleParam;

    }

    public ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args> composeDestinationArgsProviderOfArgs() {
      // A new wrapper per call around the args the module currently returns.
      return new ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public GetAvailableSettingsGlucoseSensorsUseCase getAvailableSettingsGlucoseSensorsUseCase() {
      return new GetAvailableSettingsGlucoseSensorsUseCase((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
    }

    public CgmSensorPageViewModel cgmSensorPageViewModel() {
      // The scope is asked of the module on every call and not cached in this component, so view
      // models only share a scope as far as the module returns the same one.
      return new CgmSensorPageViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), getAvailableSettingsGlucoseSensorsUseCase(), userComponentImpl.defaultUserTherapyDeviceStore());
    }

    public BgMeterPageViewModel bgMeterPageViewModel() {
      // A new bg meter provider is created per view model.
      return new BgMeterPageViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), new DefaultSimplifiedSettingsBgMeterProvider(), userComponentImpl.defaultUserTherapyDeviceStore());
    }

    public BgMeterAndCgmSensorPageViewModel bgMeterAndCgmSensorPageViewModel() {
      // The bg meter and CGM child view models built here are new instances each call, distinct
      // from any returned by bgMeterPageViewModel() or cgmSensorPageViewModel() directly, so their
      // state is not shared.
      return new BgMeterAndCgmSensorPageViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), bgMeterPageViewModel(), cgmSensorPageViewModel());
    }

    public InsulinTherapyPageViewModel insulinTherapyPageViewModel() {
      return new InsulinTherapyPageViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), userComponentImpl.defaultUserTherapyStore());
    }

    public DiabetesTypePageViewModel diabetesTypePageViewModel() {
      return new DiabetesTypePageViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), userComponentImpl.defaultUserTherapyStore());
    }

    public RangesPageViewModel rangesPageViewModel() {
      return new RangesPageViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs(), (GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get(), userComponentImpl.glucoseConcentrationFormatter(), AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory.providesDefaultAgpGlucoseConcentrationMeasurementProvider(), appComponentImpl.androidResourceProvider(), (SelectedGlucoseUnitStore) userComponentImpl.selectedGlucoseUnitStoreProvider.get());
    }

    public SetupHiddenTilesUseCase setupHiddenTilesUseCase() {
      // Built anew for each pills page view model, so no state is shared between them.
      return new SetupHiddenTilesUseCase(userComponentImpl.bolusCalculatorUsage(), (SyncCoordinator) userComponentImpl.syncCoordinatorImplProvider.get(), (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get());
    }

    public PillsPageViewModel pillsPageViewModel() {
      return new PillsPageViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), setupHiddenTilesUseCase());
    }
  }
}
