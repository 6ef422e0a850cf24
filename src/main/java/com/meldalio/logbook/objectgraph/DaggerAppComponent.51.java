package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase;
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.converters.CgmBloodGlucoseAverageConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectViewModel_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebViewModel_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailViewModel_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordViewModel_Factory;
import com.meldalio.logbook.feature.search.data.graph.EntryGraphDataLoader_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_ObserveFilterState_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_ObserveHasReachedEnd_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_ObserveLoadedPageReachedEnd_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_UpdateVisibleTimeRange_Factory;
import com.meldalio.logbook.feature.search.ui.SearchFragment;
import com.meldalio.logbook.feature.search.ui.SearchFragment_MembersInjector;
import com.meldalio.logbook.feature.search.ui.SearchResultsAdapterFactory;
import com.meldalio.logbook.feature.search.ui.SearchViewModel;
import com.meldalio.logbook.feature.search.ui.SearchViewModel_Factory;
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterFragment;
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterFragment_MembersInjector;
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterViewModel;
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterViewModel_Factory;
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterFragment;
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterFragment_MembersInjector;
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterViewModel;
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterViewModel_Factory;
import com.meldalio.logbook.product.di.feature.RocheDiabetesCarePlatformConnectionFlowFeatureComponent;
import com.meldalio.logbook.product.di.feature.RocheDiabetesCarePlatformConnectionFlowFragmentComponent;
import com.meldalio.logbook.product.di.feature.SearchFragmentComponent;
import com.meldalio.logbook.product.di.shared.GraphModule_Companion_ProvidesLimitLineStyleProviderFactory;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListItemConverter_Factory;
import com.meldalio.logbook.ui.component.logentrylist.dayheader.ConvertReadonlyEntryListToSectionHeaderUseCase_Factory;
import com.meldalio.logbook.ui.component.logentrylist.dayheader.GetClusterDayHeaderStatsUseCase_Factory;
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionProvider;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;
import com.meldalio.ui.components.therapygraph.limitlines.LimitLineStyleProvider;
import java.util.Objects;
import dagger.internal.Provider;
import zt.ProviderWrapper;
import zt.SingletonProvider;

/**
 * Holds the component implementations for the search screens and the Roche Diabetes Care Platform
 * connection flow. Each nested component keeps references to its parent components and reads their
 * provider fields.
 */
public final class DaggerAppComponent {

  /**
   * Builds and injects the search, filter and nested filter fragments. Providers are held as raw
   * Provider fields, so every get() result is cast where it is used.
   */
  public static final class SearchFragmentComponentImpl implements SearchFragmentComponent {

    /**
     * initialize2 reads these fields when it wires factories. Any field it does not assign itself
     * must already be set before it is called, because a field that is still null at that moment
     * is passed to the factory as null.
     */
    Provider activityDurationConverterProvider;

    Provider addFilterOptionProvider;

    Provider bloodGlucoseAverageConverterProvider;

    Provider bloodGlucoseDeviationConverterProvider;

    Provider bolusBasalInsulinRatioConverterProvider;

    Provider bolusInsulinSumConverterProvider;

    Provider carbsSumConverterProvider;

    Provider cgmBloodGlucoseAverageConverterProvider;

    Provider convertReadonlyEntryListToSectionHeaderUseCaseProvider;

    Provider dataPointTiledStatsProvider;

    Provider destinationArgsProvider;

    Provider destinationArgsProvider2;

    Provider destinationArgsProvider3;

    Provider entryGraphDataLoaderProvider;

    Provider foodCorrectionInsulinConverterProvider;

    Provider getClusterDayHeaderStatsUseCaseProvider;

    Provider getLogEntryDayHeaderStatsUseCaseProvider;

    Provider hyperHypoConverterProvider;

    Provider loadNextPageProvider;

    Provider observeActiveFilterOptionsProvider;

    Provider observeFilterStateProvider;

    Provider observeHasReachedEndProvider;

    Provider observeLoadedPageReachedEndProvider;

    Provider observeLogEntryListProvider;

    Provider providesFragmentProvider;

    Provider providesLimitLineStyleProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider readonlyEntryListItemConverterProvider;

    Provider refreshListProvider;

    Provider removeFilterOptionProvider;

    Provider resetFilterOptionProvider;

    Provider retrySearchProvider;

    Provider searchFilterViewModelProvider;

    Provider searchNestedFilterViewModelProvider;

    Provider searchViewModelProvider;

    Provider stepSumConverterProvider;

    Provider updateVisibleTimeRangeProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Order matters. Each create call receives the current value of the fields it names, so a
     * provider must be assigned above any line that passes it on. For example,
     * cgmBloodGlucoseAverageConverterProvider is set first because dataPointTiledStatsProvider
     * takes it, and dataPointTiledStatsProvider in turn feeds
     * getClusterDayHeaderStatsUseCaseProvider.
     */
    private void initialize2(final ViewModelModule viewModelModule) {
      this.cgmBloodGlucoseAverageConverterProvider = CgmBloodGlucoseAverageConverter_Factory.create(userComponentImpl.glucoseConcentrationUserFormatterProvider, userComponentImpl.provideBloodGlucoseZoneDetectorProvider);
      // The provider arguments are positional and all share the raw Provider type. Swapping two
      // of them still compiles but hands the factory the wrong dependency, so keep the order
      // matched to the factory's parameter list.
      this.dataPointTiledStatsProvider = DataPointTiledStatsProvider_Factory.create(bloodGlucoseAverageConverterProvider, cgmBloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusInsulinSumConverterProvider, bolusBasalInsulinRatioConverterProvider, foodCorrectionInsulinConverterProvider, activityDurationConverterProvider, stepSumConverterProvider, SumUpInsulinUseCase_Factory.create(), appComponentImpl.providesResourceProvider, userComponentImpl.dawnStepRepoProvider);
      this.getClusterDayHeaderStatsUseCaseProvider = GetClusterDayHeaderStatsUseCase_Factory.create(dataPointTiledStatsProvider, userComponentImpl.defaultUserTherapyStoreProvider, userComponentImpl.therapyConfigurationProvider);
      this.convertReadonlyEntryListToSectionHeaderUseCaseProvider = ConvertReadonlyEntryListToSectionHeaderUseCase_Factory.create(appComponentImpl.defaultZonedDateTimeFormatterProvider, userComponentImpl.provideBloodGlucoseZoneDetectorProvider, getLogEntryDayHeaderStatsUseCaseProvider, getClusterDayHeaderStatsUseCaseProvider);
      this.readonlyEntryListItemConverterProvider = ReadonlyEntryListItemConverter_Factory.create(convertReadonlyEntryListToSectionHeaderUseCaseProvider, userComponentImpl.readonlyEntryListConverterProvider, userComponentImpl.delegatingReadonlyEntryRepoProvider, userComponentImpl.dawnStepRepoProvider);
      this.observeHasReachedEndProvider = SearchUseCase_ObserveHasReachedEnd_Factory.create(userComponentImpl.provideSearchPagerProvider);
      this.observeLoadedPageReachedEndProvider = SearchUseCase_ObserveLoadedPageReachedEnd_Factory.create(userComponentImpl.provideSearchPagerProvider);
      this.updateVisibleTimeRangeProvider = SearchUseCase_UpdateVisibleTimeRange_Factory.create(userComponentImpl.provideSearchPagerProvider);
      this.entryGraphDataLoaderProvider = EntryGraphDataLoader_Factory.create(userComponentImpl.delegatingReadonlyEntryRepoProvider, userComponentImpl.dawnCgmRepoProvider);
      // Takes twenty-two dependencies from this component, the user component and the app
      // component. The same positional-order rule applies.
      this.searchViewModelProvider = SearchViewModel_Factory.create(providesViewModelScopeProvider, observeActiveFilterOptionsProvider, removeFilterOptionProvider, addFilterOptionProvider, resetFilterOptionProvider, destinationArgsProvider, observeLogEntryListProvider, refreshListProvider, loadNextPageProvider, retrySearchProvider, readonlyEntryListItemConverterProvider, observeHasReachedEndProvider, observeLoadedPageReachedEndProvider, updateVisibleTimeRangeProvider, userComponentImpl.defaultProStoreProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.providesConnectivityStateProvider, userComponentImpl.providesDawnDataSourceSelectionProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.providesResourceProvider, entryGraphDataLoaderProvider, userComponentImpl.therapyConfigurationProvider);
      // glucoseConcentrationLimitLineProvider reads this field with get(), so the search adapter
      // factory can only be built after initialize2 has run.
      this.providesLimitLineStyleProvider = SingletonProvider.of(GraphModule_Companion_ProvidesLimitLineStyleProviderFactory.create());
      this.observeFilterStateProvider = SearchUseCase_ObserveFilterState_Factory.create(userComponentImpl.filterResolverImplProvider);
      // The filter and nested filter view models each get their own DestinationArgsProvider
      // instance, both backed by the same fragment provider.
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The filter and nested filter view models share observeFilterStateProvider and the add and
      // remove filter option providers.
      this.searchFilterViewModelProvider = SearchFilterViewModel_Factory.create(providesViewModelScopeProvider, observeFilterStateProvider, addFilterOptionProvider, removeFilterOptionProvider, destinationArgsProvider2);
      this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.searchNestedFilterViewModelProvider = SearchNestedFilterViewModel_Factory.create(providesViewModelScopeProvider, observeFilterStateProvider, addFilterOptionProvider, removeFilterOptionProvider, destinationArgsProvider3);
    }

    private SearchFilterFragment injectSearchFilterFragment(SearchFilterFragment instance) {
      SearchFilterFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSearchFilterViewModel());
      return instance;
    }

    /**
     * Every call builds a new view-model wrapper, adapter factory and args provider. Nothing here
     * is cached between injections.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSearchViewModel());
      SearchFragment_MembersInjector.injectAdapterFactory(instance, searchResultsAdapterFactory());
      SearchFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      SearchFragment_MembersInjector.injectMarkdown(instance, appComponentImpl.defaultMarkdown());
      return instance;
    }

    private SearchNestedFilterFragment injectSearchNestedFilterFragment(
        SearchNestedFilterFragment instance) {
      SearchNestedFilterFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSearchNestedFilterViewModel());
      SearchNestedFilterFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    /**
     * The store owner is fetched at call time and cast, so a provider returning something other
     * than a ViewModelStoreOwner fails with ClassCastException. The view-model provider itself is
     * handed over, not an instance, so RetainedViewModel decides when the view model is created.
     */
    public RetainedViewModel<SearchViewModel> retainedViewModelOfSearchViewModel() {
      return new RetainedViewModel<SearchViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), searchViewModelProvider);
    }

    /**
     * Assembles a fresh helper graph on every call: new limit-line, activity-section and
     * graph-conversion objects and a new DefaultGlucoseConcentrationZoneColors. It also uses
     * values fetched from the app and user components.
     */
    public SearchResultsAdapterFactory searchResultsAdapterFactory() {
      return new SearchResultsAdapterFactory(userComponentImpl.tileValueConverter(), appComponentImpl.authorizedImageLoader(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), new DefaultGlucoseConcentrationZoneColors(), limitLineProvider(), userComponentImpl.graphMarkerConverter(), userComponentImpl.outOfBoundsIndicatorProvider(), activitySectionProvider(), convertTherapyGraphDataToDataSetsUseCase(), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), appComponentImpl.timeFormatter());
    }

    public LimitLineProvider limitLineProvider() {
      return new LimitLineProvider((GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get(), glucoseConcentrationLimitLineProvider());
    }

    public ConvertTherapyGraphDataToDataSetsUseCase convertTherapyGraphDataToDataSetsUseCase() {
      return new ConvertTherapyGraphDataToDataSetsUseCase(userComponentImpl.defaultDataSetStyleProvider(), userComponentImpl.groupedMarkerConverter());
    }

    public GlucoseConcentrationLimitLineProvider glucoseConcentrationLimitLineProvider() {
      return new GlucoseConcentrationLimitLineProvider((LimitLineStyleProvider) providesLimitLineStyleProvider.get(), userComponentImpl.glucoseConcentrationFormatter());
    }

    public ActivitySectionProvider activitySectionProvider() {
      return new ActivitySectionProvider(userComponentImpl.defaultActivitySectionStyleProvider());
    }

    /**
     * Uses the fragment returned by providesFragmentProvider at call time. A value that is not a
     * Fragment fails the cast with ClassCastException.
     */
    public DestinationArgsProvider<SearchFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<SearchFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public RetainedViewModel<SearchNestedFilterViewModel> retainedViewModelOfSearchNestedFilterViewModel(
        ) {
      return new RetainedViewModel<SearchNestedFilterViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), searchNestedFilterViewModelProvider);
    }

    public DestinationArgsProvider<SearchNestedFilterFragment.Args> destinationArgsProviderOfArgs2(
        ) {
      return new DestinationArgsProvider<SearchNestedFilterFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public RetainedViewModel<SearchFilterViewModel> retainedViewModelOfSearchFilterViewModel() {
      return new RetainedViewModel<SearchFilterViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), searchFilterViewModelProvider);
    }

    /**
     * The fragment is filled in place, and the reference returned by the helper is dropped.
     */
    @Override
    public void inject(SearchFilterFragment fragment) {
      injectSearchFilterFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(SearchNestedFilterFragment fragment) {
      injectSearchNestedFilterFragment(fragment);
    }
  }

  public static final class RocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl implements RocheDiabetesCarePlatformConnectionFlowFeatureComponent {
    /**
     * This self reference is handed to each fragment component created below, so all of them share
     * this feature component as their parent.
     */
    private final RocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl rocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public RocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl(
        AppComponentImpl appComponentImpl, LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public RocheDiabetesCarePlatformConnectionFlowFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModule) {
      // Rejects a null module with NullPointerException before any fragment component is built.
      // Each call returns a new fragment component.
      Objects.requireNonNull(viewModelModule);
      return new RocheDiabetesCarePlatformConnectionFlowFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, rocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl, viewModelModule);
    }
  }

  /**
   * Supplies the view models of the connection flow screens, all scoped through the module passed
   * to the constructor.
   */
  public static final class RocheDiabetesCarePlatformConnectionFlowFragmentComponentImpl implements RocheDiabetesCarePlatformConnectionFlowFragmentComponent {
    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider rdcpConnectViewModelProvider;

    Provider rdcpLoginWebViewModelProvider;

    Provider rdcpResendEmailViewModelProvider;

    Provider rdcpSetPasswordViewModelProvider;

    private final RocheDiabetesCarePlatformConnectionFlowFragmentComponentImpl rocheDiabetesCarePlatformConnectionFlowFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final RocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl rocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl;

    public RocheDiabetesCarePlatformConnectionFlowFragmentComponentImpl(
        AppComponentImpl appComponentImpl, LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        RocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl rocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl,
        ViewModelModule viewModelModule) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.rocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl = rocheDiabetesCarePlatformConnectionFlowFeatureComponentImpl;
      // Must run last. initialize reads provider fields of appComponentImpl and userComponentImpl,
      // which would throw NullPointerException if those references were not yet assigned.
      initialize(viewModelModule);
    }

    /**
     * The store owner and scope providers are set first because every view-model factory below
     * takes providesViewModelScopeProvider when it is created.
     */
    private void initialize(final ViewModelModule viewModelModule) {
      this.providesViewModelStoreOwnerProvider = ProviderWrapper.of(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModule));
      this.providesViewModelScopeProvider = ProviderWrapper.of(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModule));
      // All four view models share appComponentImpl.flowCacheProvider, and three also share
      // userComponentImpl.rdcpLinkServiceProvider. Argument order differs between these factories,
      // so follow each factory's own parameter list.
      this.rdcpResendEmailViewModelProvider = RdcpResendEmailViewModel_Factory.create(userComponentImpl.rdcpLinkServiceProvider, appComponentImpl.providesResourceProvider, providesViewModelScopeProvider, appComponentImpl.flowCacheProvider);
      this.rdcpSetPasswordViewModelProvider = RdcpSetPasswordViewModel_Factory.create(userComponentImpl.rdcpLinkServiceProvider, providesViewModelScopeProvider, appComponentImpl.flowCacheProvider);
      this.rdcpLoginWebViewModelProvider = RdcpLoginWebViewModel_Factory.create(appComponentImpl.flowCacheProvider, userComponentImpl.rdcpLinkServiceProvider, providesViewModelScopeProvider);
      this.rdcpConnectViewModelProvider = RdcpConnectViewModel_Factory.create(appComponentImpl.flowCacheProvider, providesViewModelScopeProvider);
    }
  }
}
