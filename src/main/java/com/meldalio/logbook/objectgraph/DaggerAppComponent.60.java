package com.meldalio.logbook.objectgraph;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener;
import com.meldalio.logbook.feature.home.ui.header.past.PastCgmValueView;
import com.meldalio.logbook.feature.home.ui.header.past.PastCgmValueView_MembersInjector;
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationActivity;
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationActivity_MembersInjector;
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationArgs;
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationCoordinator;
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationCoordinator_Factory;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreFragment;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreFragment_MembersInjector;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreViewModel;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreViewModel_Factory;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationFragment;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationFragment_MembersInjector;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationViewModel;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationViewModel_Factory;
import com.meldalio.logbook.features.editentry.activity.RecentActivityTypesUseCase;
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionScreen;
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel;
import com.meldalio.logbook.product.di.common.ActivityInsightsComposeComponent;
import com.meldalio.logbook.product.di.common.ActivityInsightsFeatureComponent;
import com.meldalio.logbook.product.di.feature.IgnoreBatteryOptimizationActivityComponent;
import com.meldalio.logbook.product.di.feature.IgnoreBatteryOptimizationFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.HomeComposeComponent;
import com.meldalio.logbook.product.di.userscope.feature.HomeFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.HomeFragmentComponent;
import java.util.Objects;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

    /**
     * Component for the two battery optimization fragments. It is built with the fragment's
     * ViewModelModule, which supplies the fragment, the view model store owner and the scope.
     */
    public static final class IgnoreBatteryOptimizationFragmentComponentImpl implements IgnoreBatteryOptimizationFragmentComponent {
        Provider providesFragmentProvider;

        Provider providesViewModelStoreOwnerProvider;

        Provider providesViewModelScopeProvider;

        Provider destinationArgsProvider;

        Provider ignoreBatteryOptimizationViewModelProvider;

        Provider destinationArgsProvider2;

        Provider ignoreBatteryOptimizationLearnMoreViewModelProvider;

        private final AppComponentImpl appComponentImpl;

        private final UserComponentImpl userComponentImpl;

        /**
         * Builds a new RetainedViewModel wrapper on every call, pairing the store owner with the
         * view model provider. The provider is passed on uninvoked, so this method does not create
         * the view model itself.
         */
        public RetainedViewModel<IgnoreBatteryOptimizationViewModel> retainedViewModelOfIgnoreBatteryOptimizationViewModel(
                ) {
            return new RetainedViewModel<>((ViewModelStoreOwner)providesViewModelStoreOwnerProvider.get(), ignoreBatteryOptimizationViewModelProvider);
        }

        public RetainedViewModel<IgnoreBatteryOptimizationLearnMoreViewModel> retainedViewModelOfIgnoreBatteryOptimizationLearnMoreViewModel(
                ) {
            return new RetainedViewModel<>((ViewModelStoreOwner)providesViewModelStoreOwnerProvider.get(), ignoreBatteryOptimizationLearnMoreViewModelProvider);
        }

        private IgnoreBatteryOptimizationFragmentComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl,
                UserComponentImpl userComponentImpl,
                IgnoreBatteryOptimizationFeatureComponentImpl ignoreBatteryOptimizationFeatureComponentImpl, ViewModelModule viewModelModuleParam) {
            this.appComponentImpl = appComponentImpl;
            // userComponentImpl must be stored before initialize runs, because initialize reads
            // its battery optimization manager provider. Swapping these lines would throw a
            // NullPointerException there.
            this.userComponentImpl = userComponentImpl;

            initialize(viewModelModuleParam);
        }

        /**
         * Fields are assigned in dependency order. Each factory keeps the provider reference it
         * gets at create time, so a provider read here before it is assigned would be kept as
         * null. The view models need the scope and args providers set first, and the args
         * providers need the fragment provider.
         */
        private void initialize(final ViewModelModule viewModelModuleParam) {
            // The three ViewModelModule providers are wrapped in DoubleCheck.provider. The args and
            // view model factories below are used as created.
            providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
            providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
            providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
            destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            ignoreBatteryOptimizationViewModelProvider = IgnoreBatteryOptimizationViewModel_Factory.create(providesViewModelScopeProvider, userComponentImpl.androidBatteryOptimizationManagerProvider, destinationArgsProvider);
            // This is a second args provider built from the same fragment provider. Each view
            // model gets its own instance rather than sharing destinationArgsProvider.
            destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            ignoreBatteryOptimizationLearnMoreViewModelProvider = IgnoreBatteryOptimizationLearnMoreViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider2);
        }

        @Override
        public void inject(IgnoreBatteryOptimizationLearnMoreFragment fragment) {
            injectIgnoreBatteryOptimizationLearnMoreFragment(fragment);
        }

        @Override
        public void inject(IgnoreBatteryOptimizationFragment fragment) {
            injectIgnoreBatteryOptimizationFragment(fragment);
        }

        private IgnoreBatteryOptimizationLearnMoreFragment injectIgnoreBatteryOptimizationLearnMoreFragment(
                IgnoreBatteryOptimizationLearnMoreFragment instance) {
            // Every inject call gets a fresh wrapper from the accessor above. The resource
            // provider comes from the app component.
            IgnoreBatteryOptimizationLearnMoreFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfIgnoreBatteryOptimizationLearnMoreViewModel());
            IgnoreBatteryOptimizationLearnMoreFragment_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
            return instance;
        }

        private IgnoreBatteryOptimizationFragment injectIgnoreBatteryOptimizationFragment(
                IgnoreBatteryOptimizationFragment instance) {
            IgnoreBatteryOptimizationFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfIgnoreBatteryOptimizationViewModel());
            return instance;
        }
    }

    /**
     * Activity component that supplies the activity's root destination. The coordinator is built
     * from the user component's decider provider.
     */
    public static final class IgnoreBatteryOptimizationActivityComponentImpl implements IgnoreBatteryOptimizationActivityComponent {
        Provider ignoreBatteryOptimizationCoordinatorProvider;

        /**
         * Returns a new CoordinatorDestination per call, wrapping the coordinator provider rather
         * than a coordinator instance.
         */
        public CoordinatorDestination<IgnoreBatteryOptimizationCoordinator, IgnoreBatteryOptimizationArgs> coordinatorDestinationOfIgnoreBatteryOptimizationCoordinatorAndIgnoreBatteryOptimizationArgs(
                ) {
            return new CoordinatorDestination<>(ignoreBatteryOptimizationCoordinatorProvider);
        }

        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private final IgnoreBatteryOptimizationFeatureComponentImpl ignoreBatteryOptimizationFeatureComponentImpl;

        private final IgnoreBatteryOptimizationActivityComponentImpl ignoreBatteryOptimizationActivityComponentImpl = this;

        public IgnoreBatteryOptimizationActivityComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl,
                UserComponentImpl userComponentImpl,
                IgnoreBatteryOptimizationFeatureComponentImpl ignoreBatteryOptimizationFeatureComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
            this.ignoreBatteryOptimizationFeatureComponentImpl = ignoreBatteryOptimizationFeatureComponentImpl;

            initialize();
        }

        /**
         * This must run in the constructor, before any inject call. Until then the coordinator
         * provider field is null and the destination would wrap null.
         */
        private void initialize() {
            ignoreBatteryOptimizationCoordinatorProvider = IgnoreBatteryOptimizationCoordinator_Factory.create(userComponentImpl.providesShowIgnoreBatteryOptimizationDeciderProvider);
        }

        @Override
        public void inject(IgnoreBatteryOptimizationActivity activity) {
            injectIgnoreBatteryOptimizationActivity(activity);
        }

        private IgnoreBatteryOptimizationActivity injectIgnoreBatteryOptimizationActivity(
                IgnoreBatteryOptimizationActivity instance) {
            IgnoreBatteryOptimizationActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfIgnoreBatteryOptimizationCoordinatorAndIgnoreBatteryOptimizationArgs());
            return instance;
        }
    }

    /**
     * Feature component that only creates compose components. It holds its parents and passes
     * itself along as the feature parent.
     */
    public static final class ActivityInsightsFeatureComponentImpl implements ActivityInsightsFeatureComponent {
        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private final ActivityInsightsFeatureComponentImpl activityInsightsFeatureComponentImpl = this;

        public ActivityInsightsFeatureComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl,
                UserComponentImpl userComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
        }

        @Override
        public ActivityInsightsComposeComponent newComposeComponent(ComposeModule composeModuleParam) {
            // Rejects a null module with a NullPointerException right here. Otherwise the failure
            // would come later, when the compose component first reads the module for args or the
            // view model scope.
            Objects.requireNonNull(composeModuleParam);
            // activityInsightsFeatureComponentImpl is this instance. The new compose component
            // therefore gets this feature component as its parent, together with the shared app,
            // product and user components.
            return new ActivityInsightsComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, activityInsightsFeatureComponentImpl, composeModuleParam);
        }
    }

    /**
     * This component caches nothing. Every activityTypeSelectionScreen call builds a new screen,
     * view model, args provider and use case, and only the parents and the compose module are
     * kept.
     */
    public static final class ActivityInsightsComposeComponentImpl implements ActivityInsightsComposeComponent {
        public RecentActivityTypesUseCase recentActivityTypesUseCase() {
            // The raw Provider value is cast to the type the constructor expects. A binding of
            // another type would fail here with a ClassCastException.
            return new RecentActivityTypesUseCase(userComponentImpl.dataPointClusterReadonlyEntryRepo(), AppComponentImpl.getCurrentTimeProvider(appComponentImpl), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
        }

        public ComposeDestinationArgsProvider<ActivityTypeSelectionScreen.Args> composeDestinationArgsProviderOfArgs(
                ) {
            // The args are read from the compose module passed to newComposeComponent. Screens
            // from different compose components therefore read args from their own module.
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public ActivityTypeSelectionViewModel activityTypeSelectionViewModel() {
            // The args and the view model scope both come from the same composeModule, so the view
            // model is tied to that one module.
            return new ActivityTypeSelectionViewModel(composeDestinationArgsProviderOfArgs(), recentActivityTypesUseCase(), appComponentImpl.defaultActivityTypeFormatter(), (LocaleChangeListener) appComponentImpl.bindsLocaleObserverProvider.get(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
        }

        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private final ActivityInsightsFeatureComponentImpl activityInsightsFeatureComponentImpl;

        private final ComposeModule composeModule;

        private final ActivityInsightsComposeComponentImpl activityInsightsComposeComponentImpl = this;

        public ActivityInsightsComposeComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl,
                UserComponentImpl userComponentImpl,
                ActivityInsightsFeatureComponentImpl activityInsightsFeatureComponentImpl,
                ComposeModule composeModuleParam) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
            this.activityInsightsFeatureComponentImpl = activityInsightsFeatureComponentImpl;
            // Besides the parents, composeModule is the only state the accessors above read.
            // newComposeComponent checks it is non-null before it gets here.
            this.composeModule = composeModuleParam;

        }

        @Override
        public ActivityTypeSelectionScreen activityTypeSelectionScreen() {
            // Each call returns a new screen with a new view model. A caller that needs a single
            // instance must keep the one it gets.
            return new ActivityTypeSelectionScreen(activityTypeSelectionViewModel());
        }
    }

    /**
     * Home feature component. It injects PastCgmValueView directly and creates child fragment and
     * compose components that share its parents.
     */
    public static final class HomeFeatureComponentImpl implements HomeFeatureComponent {
        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private final HomeFeatureComponentImpl homeFeatureComponentImpl = this;

        public HomeFeatureComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl,
                UserComponentImpl userComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
        }

        @Override
        public void inject(PastCgmValueView view) {
            injectPastCgmValueView(view);
        }

        @Override
        public HomeFragmentComponent newFragmentComponent(ViewModelModule viewModelModuleParam) {
            // Fails fast on a null module, before any fragment component holds it.
            Objects.requireNonNull(viewModelModuleParam);
            return new HomeFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, homeFeatureComponentImpl, viewModelModuleParam);
        }

        @Override
        public HomeComposeComponent newComposeComponent(ComposeModule composeModuleParam) {
            Objects.requireNonNull(composeModuleParam);
            // Passes this feature component as the parent, so compose and fragment children share
            // the same app, product and user components.
            return new HomeComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, homeFeatureComponentImpl, composeModuleParam);
        }

        /**
         * The members are set one by one, with no dependency between them. The zone colors are a
         * new DefaultGlucoseConcentrationZoneColors for each injected view, not a shared instance.
         */
        private PastCgmValueView injectPastCgmValueView(PastCgmValueView instance) {
            // The raw provider value is cast to the member's type. A binding of another type fails
            // with a ClassCastException during injection.
            PastCgmValueView_MembersInjector.injectGlucoseConcentrationMeasurementStore(instance, (GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get());
            PastCgmValueView_MembersInjector.injectFormatter(instance, userComponentImpl.verifiedGlucoseConcentrationFormatter());
            PastCgmValueView_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
            PastCgmValueView_MembersInjector.injectTimeFormatter(instance, appComponentImpl.timeFormatter());
            PastCgmValueView_MembersInjector.injectGlucoseConcentrationZoneDetector(instance, userComponentImpl.glucoseConcentrationZoneDetector());
            PastCgmValueView_MembersInjector.injectGlucoseConcentrationZoneColors(instance, new DefaultGlucoseConcentrationZoneColors());
            PastCgmValueView_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
            return instance;
        }
    }

    /**
     * Fragment-level home component. It holds one provider field per binding, and all of them are
     * set by the initialize steps during construction.
     */
    public static final class HomeFragmentComponentImpl implements HomeFragmentComponent {
        Provider activityConverterProvider;

        Provider activityDurationConverterProvider;

        Provider activityDurationConverterProvider2;

        Provider activitySectionProvider;

        Provider bloodGlucoseAverageConverterProvider;

        Provider bloodGlucoseConverterProvider;

        Provider bloodGlucoseDeviationConverterProvider;

        Provider bloodPressureConverterProvider;

        Provider bodyWeightConverterProvider;

        Provider bolusBasalInsulinRatioConverterProvider;

        Provider bolusInsulinSumConverterProvider;

        Provider carbsConverterProvider;

        Provider carbsSumConverterProvider;

        Provider cgmBloodGlucoseAverageConverterProvider;

        Provider cgmHeaderViewModelProvider;

        Provider convertReadonlyEntryListToSectionHeaderUseCaseProvider;

        Provider convertTherapyGraphDataToDataSetsUseCaseProvider;

        Provider correctionInsulinConverterProvider;

        Provider dataPointRecentStatsProvider;

        Provider dataPointTiledStatsProvider;

        Provider dateAndPlaceConverterProvider;

        Provider deleteLogEntryUseCaseProvider;

        Provider destinationArgsProvider;

        Provider destinationArgsProvider2;

        Provider foodCorrectionInsulinConverterProvider;

        Provider foodInsulinConverterProvider;

        Provider getA1cStatUseCaseProvider;

        Provider getClusterDayHeaderStatsUseCaseProvider;

        Provider getDataPointClusterTodayStatsUseCaseProvider;

        Provider getLogEntryDayHeaderStatsUseCaseProvider;

        Provider getLogEntryTodayStatsUseCaseProvider;

        Provider glucoseConcentrationDeviationFormatterProvider;

        Provider glucoseConcentrationLimitLineProvider;

        Provider graphDataLoaderProvider;

        Provider graphViewModelProvider;

        Provider hba1cConverterProvider;

        Provider homeViewModelProvider;

        Provider hyperHypoConverterProvider;

        Provider improvementConsentRejectedStoreProvider;

        Provider ketonesConverterProvider;

        Provider limitLineProvider;

        Provider listItemListViewModelProvider;

        Provider logEntryDetailConverterProvider;

        Provider logEntryDetailViewModelProvider;

        Provider logEntryRecentStatsProvider;

        Provider logEntryScrolledTrackingUseCaseProvider;

        Provider logEntryTiledStatsProvider;

        Provider multiwaveTextConverterProvider;

        Provider penBasalInsulinConverterProvider;

        Provider penBolusInsulinConverterProvider;

        Provider pillConverterProvider;

        Provider progressIndicatorViewModelProvider;

        Provider provideGraphIndicatorAndPastValueUseCaseProvider;

        Provider providesFragmentProvider;

        Provider providesLimitLineStyleProvider;

        Provider providesViewModelScopeProvider;

        Provider providesViewModelStoreOwnerProvider;

        Provider pumpBolusInsulinConverterProvider;

        Provider readonlyEntryListItemConverterProvider;

        Provider shouldRequestImprovementConsentUseCaseProvider;

        Provider statsAreaViewModelProvider;

        Provider statsVisibilityHelperProvider;

        Provider stepSumConverterProvider;

        Provider stepsConverterProvider;

        Provider tempBasalConverterProvider;

        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private final HomeFeatureComponentImpl homeFeatureComponentImpl;

        private final HomeFragmentComponentImpl homeFragmentComponentImpl = this;

        public HomeFragmentComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl,
                UserComponentImpl userComponentImpl,
                HomeFeatureComponentImpl homeFeatureComponentImpl,
                ViewModelModule viewModelModuleParam) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
            // The parents are stored before the initialize steps, so any step that reads them
            // finds them set rather than null.
            this.homeFeatureComponentImpl = homeFeatureComponentImpl;

            // The three steps run in this fixed order. A provider assigned in a later step is
            // still null while an earlier step runs.
            initialize(viewModelModuleParam);
            initialize2(viewModelModuleParam);
            initialize3(viewModelModuleParam);

        }
    }
}
