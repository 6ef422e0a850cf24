package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.feature.dnd.usecase.ShouldLaunchDndWarningUseCase;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.consent.android.ImprovementConsentRejectedStore_Factory;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper;
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector_Factory;
import com.meldalio.logbook.common.monster.tile.monstercontainer.MonsterContainer;
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.StatsVisibilityHelper_Factory;
import com.meldalio.logbook.common.tag.DefaultTagProvider;
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel;
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventProvider;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventProvider;
import com.meldalio.logbook.feature.home.ui.HomeFragment;
import com.meldalio.logbook.feature.home.ui.HomeFragment_MembersInjector;
import com.meldalio.logbook.feature.home.ui.HomeViewModel;
import com.meldalio.logbook.feature.home.ui.HomeViewModel_Factory;
import com.meldalio.logbook.feature.home.ui.graph.GraphFragment;
import com.meldalio.logbook.feature.home.ui.graph.GraphFragment_MembersInjector;
import com.meldalio.logbook.feature.home.ui.header.cgm.CgmHeaderFragment;
import com.meldalio.logbook.feature.home.ui.header.cgm.CgmHeaderFragment_MembersInjector;
import com.meldalio.logbook.feature.home.ui.header.cgm.CgmHeaderViewModel;
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListFragment;
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListFragment_MembersInjector;
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel_Factory;
import com.meldalio.logbook.feature.home.ui.listitemlist.LogEntryScrolledTrackingUseCase_Factory;
import com.meldalio.logbook.feature.home.ui.listitemlist.ScrollListUseCase_Factory;
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.GetA1cStatUseCase_Factory;
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.GetDataPointClusterTodayStatsUseCase_Factory;
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.GetLogEntryTodayStatsUseCase_Factory;
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.StatsAreaViewModel_Factory;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailArgs;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment_MembersInjector;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailValueConverter;
import com.meldalio.logbook.feature.home.ui.progressindicator.ProgressIndicatorFragment;
import com.meldalio.logbook.feature.home.ui.progressindicator.ProgressIndicatorFragment_MembersInjector;
import com.meldalio.logbook.feature.home.ui.usecases.GetScreenToLaunchOnTopOfHomeUseCase;
import com.meldalio.logbook.feature.home.ui.usecases.ShouldRequestImprovementConsentUseCase_Factory;
import com.meldalio.logbook.product.di.userscope.feature.HomeFragmentComponent;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListItemConverter_Factory;
import com.meldalio.logbook.ui.component.logentrylist.dayheader.ConvertReadonlyEntryListToSectionHeaderUseCase_Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

  public static final class HomeFragmentComponentImpl implements HomeFragmentComponent {

    Provider cgmHeaderViewModelProvider;

    Provider convertReadonlyEntryListToSectionHeaderUseCaseProvider;

    Provider dataPointRecentStatsProvider;

    Provider dataPointTiledStatsProvider;

    Provider destinationArgsProvider2;

    Provider getA1cStatUseCaseProvider;

    Provider getClusterDayHeaderStatsUseCaseProvider;

    Provider getDataPointClusterTodayStatsUseCaseProvider;

    Provider getLogEntryDayHeaderStatsUseCaseProvider;

    Provider getLogEntryTodayStatsUseCaseProvider;

    Provider graphViewModelProvider;

    Provider homeViewModelProvider;

    Provider improvementConsentRejectedStoreProvider;

    Provider listItemListViewModelProvider;

    Provider logEntryRecentStatsProvider;

    Provider logEntryScrolledTrackingUseCaseProvider;

    Provider logEntryTiledStatsProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider readonlyEntryListItemConverterProvider;

    Provider shouldRequestImprovementConsentUseCaseProvider;

    Provider statsAreaViewModelProvider;

    Provider statsVisibilityHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Order matters here. Each factory's create receives the current value of every field passed
     * to it, so a provider must be assigned above each line that passes it.
     * getLogEntryDayHeaderStatsUseCaseProvider, getClusterDayHeaderStatsUseCaseProvider,
     * logEntryTiledStatsProvider, dataPointTiledStatsProvider, providesFragmentProvider and
     * providesViewModelScopeProvider are read but never assigned in this method, so they must
     * already be set before it runs.
     */
    private void initialize3(ViewModelModule module) {
      // This must precede readonlyEntryListItemConverterProvider, which takes it as its first
      // argument.
      this.convertReadonlyEntryListToSectionHeaderUseCaseProvider = ConvertReadonlyEntryListToSectionHeaderUseCase_Factory.create(appComponentImpl.defaultZonedDateTimeFormatterProvider, userComponentImpl.provideBloodGlucoseZoneDetectorProvider, getLogEntryDayHeaderStatsUseCaseProvider, getClusterDayHeaderStatsUseCaseProvider);
      this.readonlyEntryListItemConverterProvider = ReadonlyEntryListItemConverter_Factory.create(convertReadonlyEntryListToSectionHeaderUseCaseProvider, userComponentImpl.readonlyEntryListConverterProvider, userComponentImpl.delegatingReadonlyEntryRepoProvider, userComponentImpl.dawnStepRepoProvider);
      // HbA1cZoneDetector_Factory.create() takes no arguments, so the zone detector draws nothing
      // from either parent component.
      this.getA1cStatUseCaseProvider = GetA1cStatUseCase_Factory.create(userComponentImpl.providesEstimatedA1cFeatureEnabledProvider, userComponentImpl.providesEstimatedHbA1CProvider, userComponentImpl.hbA1cUserFormatterProvider, userComponentImpl.providesA1cResourceFormatterProvider, HbA1cZoneDetector_Factory.create(), appComponentImpl.providesResourceProvider, userComponentImpl.defaultA1CWidgetSettingStoreProvider);
      this.statsAreaViewModelProvider = StatsAreaViewModel_Factory.create(getA1cStatUseCaseProvider);
      // The log-entry and data-point recent-stats providers both take this helper, so it must be
      // assigned before either of them.
      this.statsVisibilityHelperProvider = StatsVisibilityHelper_Factory.create(userComponentImpl.logbookOrderHelperProvider, userComponentImpl.defaultUserTherapyStoreProvider, userComponentImpl.therapyConfigurationProvider);
      this.logEntryRecentStatsProvider = LogEntryRecentStatsProvider_Factory.create(logEntryTiledStatsProvider, statsVisibilityHelperProvider);
      this.getLogEntryTodayStatsUseCaseProvider = GetLogEntryTodayStatsUseCase_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.logEntryRepoImplProvider, logEntryRecentStatsProvider, appComponentImpl.providesResourceProvider);
      this.dataPointRecentStatsProvider = DataPointRecentStatsProvider_Factory.create(dataPointTiledStatsProvider, statsVisibilityHelperProvider);
      this.getDataPointClusterTodayStatsUseCaseProvider = GetDataPointClusterTodayStatsUseCase_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, dataPointRecentStatsProvider, appComponentImpl.providesResourceProvider);
      // This store must exist before shouldRequestImprovementConsentUseCaseProvider, which takes
      // it.
      this.improvementConsentRejectedStoreProvider = ImprovementConsentRejectedStore_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider);
      this.shouldRequestImprovementConsentUseCaseProvider = ShouldRequestImprovementConsentUseCase_Factory.create(appComponentImpl.currentTimeProvider, improvementConsentRejectedStoreProvider, appComponentImpl.defaultUserProfileStoreProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.userStoreImplementationProvider);
      // This reads the same core shared preferences binding as the improvement-consent store
      // above.
      this.logEntryScrolledTrackingUseCaseProvider = LogEntryScrolledTrackingUseCase_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider);
      // This is built on providesFragmentProvider. It must be set before
      // listItemListViewModelProvider, which takes it as an argument.
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // This is the last link of the list-screen chain. It takes the item converter, the stats
      // area, both today-stats use cases, the consent use case, the scroll-tracking use case and
      // destinationArgsProvider2, so it has to stay below all of them.
      this.listItemListViewModelProvider = ListItemListViewModel_Factory.create(providesViewModelScopeProvider, readonlyEntryListItemConverterProvider, userComponentImpl.providesListItemBlockPagerProvider, statsAreaViewModelProvider, userComponentImpl.logEntryRepoImplProvider, userComponentImpl.dawnStepRepoProvider, ScrollListUseCase_Factory.create(), appComponentImpl.viewSyncStateMediatorProvider, appComponentImpl.cgmStatusViewEventMediatorProvider, appComponentImpl.providesDispatcherProvider, getLogEntryTodayStatsUseCaseProvider, getDataPointClusterTodayStatsUseCaseProvider, shouldRequestImprovementConsentUseCaseProvider, logEntryScrolledTrackingUseCaseProvider, userComponentImpl.syncCoordinatorImplProvider, destinationArgsProvider2, userComponentImpl.providesLorneLinProvider, userComponentImpl.updatePatternsWhenTherapyIsCgmUseCaseProvider, userComponentImpl.statisticsEnabledUseCaseProvider, userComponentImpl.therapyConfigurationProvider, userComponentImpl.providesDawnDataSourceSelectionProvider, appComponentImpl.providesConnectivityStateProvider);
      // This shares providesViewModelScopeProvider with the list view model. It also shares
      // cgmStatusViewEventMediatorProvider with that view model and with ListItemListFragment, so
      // all of them get that one binding.
      this.homeViewModelProvider = HomeViewModel_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.therapyConfigurationProvider, userComponentImpl.defaultLorneLinConflictRepositoryProvider, userComponentImpl.continuousNfcScannerProvider, userComponentImpl.defaultNfcDispatcherProvider, appComponentImpl.pririmexWrapperImplProvider, appComponentImpl.defaultBrowserNavigatorProvider, appComponentImpl.defaultVoiceOfCustomerSurveyStoreProvider, providesViewModelScopeProvider, appComponentImpl.sharedPreferencesBackendStoreProvider, appComponentImpl.cgmStatusViewEventMediatorProvider, userComponentImpl.pendingInAppMessageStoreProvider);
    }

    /**
     * Each inject method sets members on the instance it is given and returns that same instance,
     * not a copy.
     */
    private CgmHeaderFragment injectCgmHeaderFragment(CgmHeaderFragment fragment) {
      CgmHeaderFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfCgmHeaderViewModel());
      CgmHeaderFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs());
      return fragment;
    }

    private GraphFragment injectGraphFragment(GraphFragment fragment) {
      GraphFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfGraphViewModel());
      GraphFragment_MembersInjector.injectConvertToDataSets(fragment, convertTherapyGraphDataToDataSetsUseCase());
      GraphFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs());
      // The cast after get() fixes the expected type. A binding of any other type fails here at
      // runtime with ClassCastException rather than at compile time.
      GraphFragment_MembersInjector.injectCgmGroundControl(fragment, (CgmGroundControl) userComponentImpl.providesCgmGroundControlProvider.get());
      GraphFragment_MembersInjector.injectTimeFormatter(fragment, appComponentImpl.timeFormatter());
      GraphFragment_MembersInjector.injectDispatcherProvider(fragment, (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
      return fragment;
    }

    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      HomeFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfHomeViewModel());
      HomeFragment_MembersInjector.injectMainNavigator(fragment, appComponentImpl.logbookMainNavigator());
      HomeFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs());
      HomeFragment_MembersInjector.injectGetScreenToLaunchOnTopOfHomeUseCase(fragment, getScreenToLaunchOnTopOfHomeUseCase());
      HomeFragment_MembersInjector.injectVoiceOfCustomerPopUpToBeShownUseCase(fragment, voiceOfCustomerPopUpToBeShownUseCase());
      // The same enabled-feature binding is handed to HomeFragment as EnabledFeatureProvider and
      // to ListItemListFragment as EnabledFeatureStore.
      HomeFragment_MembersInjector.injectEnabledFeatureProvider(fragment, (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
      return fragment;
    }

    private ListItemListFragment injectListItemListFragment(ListItemListFragment fragment) {
      ListItemListFragment_MembersInjector.injectMonsterContainerDelegate(fragment, (MonsterContainer) userComponentImpl.bindsMonsterContainerProvider.get());
      ListItemListFragment_MembersInjector.injectEstimatedA1cExplanationProvider(fragment, userComponentImpl.defaultEstimatedA1CExplanationProvider());
      ListItemListFragment_MembersInjector.injectDmiOnboardingHelper(fragment, dmiOnboardingHelper());
      ListItemListFragment_MembersInjector.injectDispatcherProvider(fragment, (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
      ListItemListFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfListItemListViewModel());
      ListItemListFragment_MembersInjector.injectAdapterFactory(fragment, userComponentImpl.logEntryListAdapterFactory());
      // The list fragment reads HomeFragment.Args, as the header, graph and home fragments do.
      // Only LogEntryDetailFragment uses LogEntryDetailArgs.
      ListItemListFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs());
      ListItemListFragment_MembersInjector.injectEnabledFeatureStore(fragment, (EnabledFeatureStore) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
      ListItemListFragment_MembersInjector.injectPullToRefreshEventProvider(fragment, (PullToRefreshEventProvider) appComponentImpl.pullToRefreshEventMediatorProvider.get());
      ListItemListFragment_MembersInjector.injectCardRefresh(fragment, (CardRefresh) userComponentImpl.provideCardRefreshProvider.get());
      ListItemListFragment_MembersInjector.injectCgmStatusViewEventProvider(fragment, (CgmStatusViewEventProvider) appComponentImpl.cgmStatusViewEventMediatorProvider.get());
      return fragment;
    }

    private LogEntryDetailFragment injectLogEntryDetailFragment(LogEntryDetailFragment fragment) {
      LogEntryDetailFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfLogEntryDetailViewModel());
      LogEntryDetailFragment_MembersInjector.injectLogEntryDetailValueConverter(fragment, logEntryDetailValueConverter());
      // A new DefaultTagProvider is created on every injection, so detail fragments never share
      // one.
      LogEntryDetailFragment_MembersInjector.injectTagProvider(fragment, new DefaultTagProvider());
      LogEntryDetailFragment_MembersInjector.injectImageLoader(fragment, appComponentImpl.authorizedMeldaLioAsyncImageLoader());
      LogEntryDetailFragment_MembersInjector.injectTimeFormatter(fragment, appComponentImpl.timeFormatter());
      LogEntryDetailFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfLogEntryDetailArgs());
      return fragment;
    }

    private ProgressIndicatorFragment injectProgressIndicatorFragment(ProgressIndicatorFragment fragment) {
      ProgressIndicatorFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfProgressIndicatorViewModel());
      return fragment;
    }

    public ConvertTherapyGraphDataToDataSetsUseCase convertTherapyGraphDataToDataSetsUseCase() {
      return new ConvertTherapyGraphDataToDataSetsUseCase(userComponentImpl.defaultDataSetStyleProvider(), userComponentImpl.groupedMarkerConverter());
    }

    /**
     * This returns a new provider on each call, bound to whatever fragment
     * providesFragmentProvider yields at that moment. The type argument is erased at runtime, so
     * nothing here checks that the fragment's args really are HomeFragment.Args.
     */
    public DestinationArgsProvider<HomeFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<HomeFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    /**
     * This is bound to the same fragment source as destinationArgsProviderOfArgs. Only the type
     * argument differs, and it is likewise unchecked at runtime.
     */
    public DestinationArgsProvider<LogEntryDetailArgs> destinationArgsProviderOfLogEntryDetailArgs() {
      return new DestinationArgsProvider<LogEntryDetailArgs>((Fragment) providesFragmentProvider.get());
    }

    public DmiOnboardingHelper dmiOnboardingHelper() {
      return new DmiOnboardingHelper((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
    }

    public GetScreenToLaunchOnTopOfHomeUseCase getScreenToLaunchOnTopOfHomeUseCase() {
      return new GetScreenToLaunchOnTopOfHomeUseCase((ShouldLaunchDndWarningUseCase) userComponentImpl.providesShouldLaunchDndWarningUseCaseProvider.get(), DoubleCheck.lazy(userComponentImpl.providesShowIgnoreBatteryOptimizationDeciderProvider));
    }

    @Override
    public void inject(CgmHeaderFragment fragment) {
      injectCgmHeaderFragment(fragment);
    }

    public LogEntryDetailValueConverter logEntryDetailValueConverter() {
      // Each converter gets its own new DefaultGlucoseConcentrationZoneColors.
      return new LogEntryDetailValueConverter(appComponentImpl.androidResourceProvider(), userComponentImpl.generateImageUriFromIdUseCase(), new DefaultGlucoseConcentrationZoneColors());
    }

    public RetainedViewModel<CgmHeaderViewModel> retainedViewModelOfCgmHeaderViewModel() {
      // This passes the provider itself rather than a built view model, leaving creation to
      // RetainedViewModel together with the given store owner.
      return new RetainedViewModel<CgmHeaderViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmHeaderViewModelProvider);
    }

    public RetainedViewModel<GraphViewModel> retainedViewModelOfGraphViewModel() {
      return new RetainedViewModel<GraphViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), graphViewModelProvider);
    }

    public RetainedViewModel<HomeViewModel> retainedViewModelOfHomeViewModel() {
      return new RetainedViewModel<HomeViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), homeViewModelProvider);
    }
  }
}
