package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationDeviationFormatter_Factory;
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZoneDetector_Factory;
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter;
import com.meldalio.logbook.common.statistics.LogEntryTiledStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.converters.AGPHyperHypoCountZoneDetector_Factory;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.StepSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase_Factory;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.common.user.location.UserLocationUseCase_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_AddFilterOption_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_LoadNextPage_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_ObserveActiveFilterOptions_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_ObserveLogEntryList_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_RefreshList_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_RemoveFilterOption_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_ResetFilterOption_Factory;
import com.meldalio.logbook.feature.search.domain.SearchUseCase_RetrySearch_Factory;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.logbook.feature.settings.SettingsViewModel;
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageFragment;
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageViewModel;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter;
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageFragment;
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageFragment_MembersInjector;
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageFragment;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageFragment_MembersInjector;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel;
import com.meldalio.logbook.product.di.feature.SearchFeatureComponent;
import com.meldalio.logbook.product.di.feature.SearchFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.SettingsFragmentComponent;
import com.meldalio.logbook.ui.component.logentrylist.dayheader.GetLogEntryDayHeaderStatsUseCase_Factory;
import java.util.Objects;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

// The generated dependency-injection component.
// Holds the settings fragment component and the search feature and search fragment components,
// which wire their view models, use cases and formatters and inject the settings fragments.
public final class DaggerAppComponent {

    /**
     * Injects the four settings fragments. User-specific formatters come from userComponentImpl
     * and app-wide ones from appComponentImpl, so this component can only exist alongside both.
     */
    public static final class SettingsFragmentComponentImpl implements SettingsFragmentComponent {

        /**
         * These provider fields are neither final nor private and are read at call time, not at
         * construction. They must be assigned before any inject or retainedViewModelOf call, or a
         * null owner or provider is passed on.
         */
        Provider providesViewModelStoreOwnerProvider;
        Provider settingsAccountPageViewModelProvider;
        Provider settingsGeneralPageViewModelProvider;
        Provider settingsTherapyPageViewModelProvider;
        Provider settingsViewModelProvider;
        private final AppComponentImpl appComponentImpl;
        private final UserComponentImpl userComponentImpl;

        /**
         * Field injection on an existing fragment. The same instance is returned so the call can
         * be chained.
         */
        private SettingsGeneralPageFragment injectSettingsGeneralPageFragment(SettingsGeneralPageFragment instance) {
            SettingsGeneralPageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSettingsGeneralPageViewModel());
            // Each injection builds a new SettingsAdapter, so two page fragments never share
            // adapter state.
            SettingsGeneralPageFragment_MembersInjector.injectSettingsAdapter(instance, new SettingsAdapter());
            // The glucose sensor use case is built fresh here, so it reflects the feature store at
            // injection time.
            SettingsGeneralPageFragment_MembersInjector.injectGetAvailableGlucoseSensors(instance, getAvailableSettingsGlucoseSensorsUseCase());
            return instance;
        }

        /**
         * The therapy page takes formatters from three places: the user component for user-unit
         * formatters, this component for height, and the app component for the year formatter.
         */
        private SettingsTherapyPageFragment injectSettingsTherapyPageFragment(SettingsTherapyPageFragment instance) {
            SettingsTherapyPageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSettingsTherapyPageViewModel());
            SettingsTherapyPageFragment_MembersInjector.injectSettingsAdapter(instance, new SettingsAdapter());
            SettingsTherapyPageFragment_MembersInjector.injectDiabetesTypeFormatter(instance, this.userComponentImpl.androidDiabetesTypeFormatter());
            SettingsTherapyPageFragment_MembersInjector.injectGenderFormatter(instance, this.userComponentImpl.androidGenderFormatter());
            SettingsTherapyPageFragment_MembersInjector.injectCarbsUnitFormatter(instance, this.userComponentImpl.androidCarbsUnitFormatter());
            SettingsTherapyPageFragment_MembersInjector.injectGlucoseConcentrationFormatter(instance, this.userComponentImpl.glucoseConcentrationFormatter());
            SettingsTherapyPageFragment_MembersInjector.injectHbA1cUnitFormatter(instance, this.userComponentImpl.androidHbA1cUnitFormatter());
            // Height is the only formatter built locally, because it combines a user-scoped unit
            // formatter with the app resource provider.
            SettingsTherapyPageFragment_MembersInjector.injectHeightFormatter(instance, heightFormatter());
            SettingsTherapyPageFragment_MembersInjector.injectWeightFormatter(instance, this.userComponentImpl.weightFormatter());
            SettingsTherapyPageFragment_MembersInjector.injectInsulinTherapyTypeFormatter(instance, this.userComponentImpl.androidInsulinTherapyTypeFormatter());
            SettingsTherapyPageFragment_MembersInjector.injectYearFormatter(instance, this.appComponentImpl.defaultYearFormatter());
            return instance;
        }

        public GetAvailableSettingsGlucoseSensorsUseCase getAvailableSettingsGlucoseSensorsUseCase() {
            // The store provider's result is cast to EnabledFeatureProvider. A provider that
            // yields another type fails here with a ClassCastException.
            return new GetAvailableSettingsGlucoseSensorsUseCase((EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get());
        }

        /**
         * Not cached: every call builds a new HeightFormatter from the current user unit formatter
         * and app resources.
         */
        public HeightFormatter heightFormatter() {
            return new HeightFormatter(this.userComponentImpl.androidHeightUnitFormatter(), this.appComponentImpl.androidResourceProvider());
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        /**
         * A new wrapper is built on each call. The owner is fetched now, while the view model
         * provider is passed on as is rather than resolved, so creating the instance is left to
         * RetainedViewModel.
         */
        public RetainedViewModel<SettingsAccountPageViewModel> retainedViewModelOfSettingsAccountPageViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.settingsAccountPageViewModelProvider);
        }

        public RetainedViewModel<SettingsGeneralPageViewModel> retainedViewModelOfSettingsGeneralPageViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.settingsGeneralPageViewModelProvider);
        }

        public RetainedViewModel<SettingsTherapyPageViewModel> retainedViewModelOfSettingsTherapyPageViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.settingsTherapyPageViewModelProvider);
        }

        public RetainedViewModel<SettingsViewModel> retainedViewModelOfSettingsViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.settingsViewModelProvider);
        }

        @Override
        public void inject(SettingsGeneralPageFragment fragment) {
            injectSettingsGeneralPageFragment(fragment);
        }

        @Override
        public void inject(SettingsAccountPageFragment fragment) {
            injectSettingsAccountPageFragment(fragment);
        }

        @Override
        public void inject(SettingsTherapyPageFragment fragment) {
            injectSettingsTherapyPageFragment(fragment);
        }
    }

    /**
     * Search scope between the user component and each search fragment. It keeps no state of its
     * own beyond the parent components.
     */
    public static final class SearchFeatureComponentImpl implements SearchFeatureComponent {

        /**
         * This self reference is handed to each child component so that it can reach this scope.
         */
        private final SearchFeatureComponentImpl searchFeatureComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        private final UserComponentImpl userComponentImpl;

        public SearchFeatureComponentImpl(AppComponentImpl AppComponentImpl, LogbookProductComponentImpl LogbookProductComponentImpl, UserComponentImpl UserComponentImpl) {
            this.appComponentImpl = AppComponentImpl;

            this.logbookProductComponentImpl = LogbookProductComponentImpl;

            this.userComponentImpl = UserComponentImpl;
        }

        /**
         * Every call returns a new fragment component. Nothing here caches it, so each fragment
         * gets its own provider graph.
         */
        @Override
        public SearchFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // A null module fails right here with NullPointerException, instead of later when a
            // provider built from it is first used.
            Objects.requireNonNull(viewModelModule);
            return new SearchFragmentComponentImpl(this.appComponentImpl, this.logbookProductComponentImpl, this.userComponentImpl, this.searchFeatureComponentImpl, viewModelModule);
        }
    }

    /**
     * Provider graph for one search fragment, built once per newFragmentComponent call.
     */
    public static final class SearchFragmentComponentImpl implements SearchFragmentComponent {

        /**
         * Every provider field here has the same declared type, so two swapped fields in an
         * argument list may not be caught by the type checker. Keep each argument in the position
         * its factory expects.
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
        Provider glucoseConcentrationDeviationFormatterProvider;
        Provider hyperHypoConverterProvider;
        Provider loadNextPageProvider;
        Provider logEntryTiledStatsProvider;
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
        Provider userLocationUseCaseProvider;

        private final SearchFragmentComponentImpl searchFragmentComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        private final UserComponentImpl userComponentImpl;
        private final SearchFeatureComponentImpl searchFeatureComponentImpl;

        /**
         * The parent components must be stored before the initialize calls, because those read
         * providers from the parents.
         */
        public SearchFragmentComponentImpl(AppComponentImpl AppComponentImpl, LogbookProductComponentImpl LogbookProductComponentImpl, UserComponentImpl UserComponentImpl, SearchFeatureComponentImpl SearchFeatureComponentImpl, ViewModelModule viewModelModule) {
            this.appComponentImpl = AppComponentImpl;

            this.logbookProductComponentImpl = LogbookProductComponentImpl;

            this.userComponentImpl = UserComponentImpl;

            this.searchFeatureComponentImpl = SearchFeatureComponentImpl;

            // Split into two methods. Providers set here are plain fields, and one read before it
            // is assigned passes null into the factory.
            initialize(viewModelModule);
            initialize2(viewModelModule);
        }

        private void initialize(ViewModelModule viewModelModule) {
            // The store owner, scope and fragment providers go through DoubleCheck.provider, while the use case
            // and converter factories below are used directly. Keep new module-backed providers
            // consistent with this.
            this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModule));
            this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModule));
            this.observeActiveFilterOptionsProvider = SearchUseCase_ObserveActiveFilterOptions_Factory.create(this.userComponentImpl.filterResolverImplProvider);
            // Remove, add and reset all act on the same activeFilterRepositoryImplProvider from
            // the user component.
            this.removeFilterOptionProvider = SearchUseCase_RemoveFilterOption_Factory.create(this.userComponentImpl.activeFilterRepositoryImplProvider);
            this.userLocationUseCaseProvider = UserLocationUseCase_Factory.create(this.appComponentImpl.contextProvider, this.userComponentImpl.checkPermissionUseCaseProvider);
            // Must come after userLocationUseCaseProvider is assigned, because it reads that
            // field.
            this.addFilterOptionProvider = SearchUseCase_AddFilterOption_Factory.create(this.userComponentImpl.activeFilterRepositoryImplProvider, this.userLocationUseCaseProvider, this.appComponentImpl.providesDispatcherProvider);
            this.resetFilterOptionProvider = SearchUseCase_ResetFilterOption_Factory.create(this.userComponentImpl.activeFilterRepositoryImplProvider);
            this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModule));
            // Must come after providesFragmentProvider is assigned, because it reads that field.
            this.destinationArgsProvider = DestinationArgsProvider_Factory.create(this.providesFragmentProvider);
            // All four paging use cases share userComponentImpl.provideSearchPagerProvider, so
            // observing, refreshing, loading the next page and retrying all act on the same pager
            // source.
            this.observeLogEntryListProvider = SearchUseCase_ObserveLogEntryList_Factory.create(this.userComponentImpl.provideSearchPagerProvider);
            this.refreshListProvider = SearchUseCase_RefreshList_Factory.create(this.userComponentImpl.provideSearchPagerProvider);
            this.loadNextPageProvider = SearchUseCase_LoadNextPage_Factory.create(this.userComponentImpl.provideSearchPagerProvider);
            this.retrySearchProvider = SearchUseCase_RetrySearch_Factory.create(this.userComponentImpl.provideSearchPagerProvider);
            this.bloodGlucoseAverageConverterProvider = BloodGlucoseAverageConverter_Factory.create(this.userComponentImpl.glucoseConcentrationUserFormatterProvider, this.userComponentImpl.provideBloodGlucoseZoneDetectorProvider);
            this.glucoseConcentrationDeviationFormatterProvider = GlucoseConcentrationDeviationFormatter_Factory.create(this.userComponentImpl.providesGlucoseConcentrationFormatterProvider, this.userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider);
            // Must follow glucoseConcentrationDeviationFormatterProvider. The zone detector
            // factory is created inline, so no other converter shares it.
            this.bloodGlucoseDeviationConverterProvider = BloodGlucoseDeviationConverter_Factory.create(this.glucoseConcentrationDeviationFormatterProvider, DeviationZoneDetector_Factory.create());
            this.hyperHypoConverterProvider = HyperHypoConverter_Factory.create(AGPHyperHypoCountZoneDetector_Factory.create(), this.userComponentImpl.providesAgpHyperHypoCounterProvider, this.appComponentImpl.providesResourceProvider);
            this.carbsSumConverterProvider = CarbsSumConverter_Factory.create(this.userComponentImpl.carbsUserFormatterProvider);
            // Each insulin converter gets its own SumUpInsulinUseCase_Factory.create() result
            // rather than a shared one.
            this.bolusInsulinSumConverterProvider = BolusInsulinSumConverter_Factory.create(this.appComponentImpl.providesResourceProvider, SumUpInsulinUseCase_Factory.create());
            this.bolusBasalInsulinRatioConverterProvider = BolusBasalInsulinRatioConverter_Factory.create(this.appComponentImpl.providesPercentFormatterProvider, SumUpInsulinUseCase_Factory.create());
            this.foodCorrectionInsulinConverterProvider = FoodCorrectionInsulinConverter_Factory.create(this.appComponentImpl.providesPercentFormatterProvider, SumUpInsulinUseCase_Factory.create());
            this.activityDurationConverterProvider = com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter_Factory.create(this.userComponentImpl.durationFormatterProvider);
            this.stepSumConverterProvider = StepSumConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
            // Must run after every converter above is assigned. Eleven converters and sources go
            // in here, and all the converter fields have the same declared type, so their order
            // must match the factory's parameters.
            this.logEntryTiledStatsProvider = LogEntryTiledStatsProvider_Factory.create(this.bloodGlucoseAverageConverterProvider, this.bloodGlucoseDeviationConverterProvider, this.hyperHypoConverterProvider, this.carbsSumConverterProvider, this.bolusInsulinSumConverterProvider, this.bolusBasalInsulinRatioConverterProvider, this.foodCorrectionInsulinConverterProvider, this.activityDurationConverterProvider, this.userComponentImpl.dawnStepRepoProvider, this.stepSumConverterProvider, SumUpInsulinUseCase_Factory.create(), this.appComponentImpl.providesResourceProvider);
            // Last in this method because it reads logEntryTiledStatsProvider, assigned just
            // above.
            this.getLogEntryDayHeaderStatsUseCaseProvider = GetLogEntryDayHeaderStatsUseCase_Factory.create(this.logEntryTiledStatsProvider, this.userComponentImpl.defaultUserTherapyStoreProvider, this.userComponentImpl.therapyConfigurationProvider);
        }
    }
}
