package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.feature.pattern.android.GetPatternLatestLabelUseCase;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsScreen;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternSessionFormatter;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ApplyActivityPatternSessionSelectionUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.BuildActivityPatternGraphDataUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.GetActivityPatternDetailsUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.LoadActivitySessionCurveUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailScreen;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailFormatter;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailScreen;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.GetActivitySessionDetailsUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.GetActivitySessionGraphDataUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.LoadActivitySessionLogEntriesUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.LoadActivitySessionMarkersUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.LoadCgmMeasurementsForNutritionPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.LoadLogEntryObservationsUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsScreen;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabMonthViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabWeekViewFragment;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageViewModel;
import com.meldalio.cgm.feature.pattern.android.reminder.CgmSetPatternReminderViewModel;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment;
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule_ProvidesDispatcherProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule_ProvidesCgmMeasurementDataStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule_ProvidesGraphMarkersDataStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule_ProvidesLogEntryDataStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter.LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesLimitLineStyleProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesPixelConverterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComposeComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComposeFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesTimeFormatterFactory;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;
import dagger.internal.Provider;

public final class DaggerCgmGroundControlComponent {

    /**
     * Binds the pattern fragments. View models are reached through the provider fields, which the
     * component assigns before any of the methods below are called; an unset field fails on first
     * use.
     */
    public static final class PatternsFragmentComponentImpl implements PatternsFragmentComponent {
        Provider cgmPastPatternsPageViewModelProvider;
        Provider cgmPatternDetailFragmentViewModelProvider;
        Provider cgmSetPatternReminderViewModelProvider;
        Provider providesViewModelStoreOwnerProvider;

        public RetainedViewModel<CgmPastPatternsPageViewModel> retainedViewModelOfCgmPastPatternsPageViewModel() {
            // The view model provider itself is handed over, not an instance, so whether and when
            // a view model is created is left to RetainedViewModel and the store owner. Each call
            // creates a new wrapper and reads the store owner again.
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.cgmPastPatternsPageViewModelProvider);
        }

        public RetainedViewModel<CgmPatternDetailFragmentViewModel> retainedViewModelOfCgmPatternDetailFragmentViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.cgmPatternDetailFragmentViewModelProvider);
        }

        public RetainedViewModel<CgmSetPatternReminderViewModel> retainedViewModelOfCgmSetPatternReminderViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) this.providesViewModelStoreOwnerProvider.get(), this.cgmSetPatternReminderViewModelProvider);
        }

        /**
         * Each inject overload only forwards to the matching member-injection step for that
         * fragment type.
         */
        @Override
        public void inject(CgmCurrentPatternsPageFragment fragment) {
            injectCgmCurrentPatternsPageFragment(fragment);
        }

        @Override
        public void inject(CgmPastPatternsPageFragment fragment) {
            injectCgmPastPatternsPageFragment(fragment);
        }

        @Override
        public void inject(CgmPatternDetailFragment fragment) {
            injectCgmPatternDetailFragment(fragment);
        }

        @Override
        public void inject(CgmPatternTabDayViewFragment fragment) {
            injectCgmPatternTabDayViewFragment(fragment);
        }

        @Override
        public void inject(CgmPatternTabMonthViewFragment fragment) {
            injectCgmPatternTabMonthViewFragment(fragment);
        }

        @Override
        public void inject(CgmPatternTabWeekViewFragment fragment) {
            injectCgmPatternTabWeekViewFragment(fragment);
        }

        @Override
        public void inject(SetPatternReminderFragment fragment) {
            injectSetPatternReminderFragment(fragment);
        }
    }

    public static final class PatternsComposeFeatureComponentImpl implements PatternsComposeFeatureComponent {
        /**
         * Self reference passed to child components so they can reach this feature component.
         */
        private final PatternsComposeFeatureComponentImpl patternsComposeFeatureComponentImpl = this;
        private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
        private final PatternsComponentImpl patternsComponentImpl;

        /**
         * Both parents are stored as given and forwarded unchanged to every compose component
         * created here.
         */
        public PatternsComposeFeatureComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, PatternsComponentImpl patternsComponentImpl) {
            this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
            this.patternsComponentImpl = patternsComponentImpl;
        }

        @Override
        public PatternsComposeComponent newComposeComponent(ComposeModule module) {
            // fails fast on a null module
            module.getClass();
            // Each call yields a separate compose component bound to the given module, so two
            // screens built from different ComposeModule values get different view model scopes
            // and destination args.
            return new PatternsComposeComponentImpl(this.cgmGroundControlComponentImpl, this.patternsComponentImpl, this.patternsComposeFeatureComponentImpl, module);
        }
    }

    public static final class PatternsComposeComponentImpl implements PatternsComposeComponent {
        /**
         * Self reference kept in the same way as in the feature component; it is not read anywhere
         * in this class.
         */
        private final PatternsComposeComponentImpl patternsComposeComponentImpl = this;
        private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
        private final PatternsComponentImpl patternsComponentImpl;
        private final PatternsComposeFeatureComponentImpl patternsComposeFeatureComponentImpl;
        /**
         * Supplies the view model scope and destination args for every screen this component
         * builds; it is fixed for the component's lifetime.
         */
        private final ComposeModule composeModule;

        public PatternsComposeComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, PatternsComponentImpl patternsComponentImpl, PatternsComposeFeatureComponentImpl patternsComposeFeatureComponentImpl, ComposeModule composeModule) {
            this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
            this.patternsComponentImpl = patternsComponentImpl;
            this.patternsComposeFeatureComponentImpl = patternsComposeFeatureComponentImpl;
            this.composeModule = composeModule;
        }

        /**
         * A new screen with its own view model is built on every call; calling it twice does not
         * yield shared state.
         */
        @Override
        public ActivityPatternDetailsScreen activityPatternDetailsScreen() {
            return new ActivityPatternDetailsScreen(activityPatternDetailsViewModel());
        }

        /**
         * Every call builds a new view model with a new use-case graph, because nothing in this
         * component caches instances. The selection use case passed here is a different instance
         * from the one built inside getActivityPatternDetailsUseCase(), so the two share no state.
         */
        public ActivityPatternDetailsViewModel activityPatternDetailsViewModel() {
            return new ActivityPatternDetailsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), getActivityPatternDetailsUseCase(), applyActivityPatternSessionSelectionUseCase(), composeDestinationArgsProviderOfArgs());
        }

        public ActivityPatternSessionFormatter activityPatternSessionFormatter() {
            return new ActivityPatternSessionFormatter(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.getTimeModule(this.cgmGroundControlComponentImpl)));
        }

        /**
         * Unlike the pattern session formatter, this one also needs the resource provider in
         * addition to the time formatter.
         */
        public ActivitySessionDetailFormatter activitySessionDetailFormatter() {
            return new ActivitySessionDetailFormatter(this.cgmGroundControlComponentImpl.resourceProvider(), TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.getTimeModule(this.cgmGroundControlComponentImpl)));
        }

        @Override
        public ActivitySessionDetailScreen activitySessionDetailScreen() {
            return new ActivitySessionDetailScreen(activitySessionDetailViewModel());
        }

        public ActivitySessionDetailViewModel activitySessionDetailViewModel() {
            return new ActivitySessionDetailViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs2(), this.cgmGroundControlComponentImpl.resourceProvider(), getActivitySessionGraphDataUseCase(), getActivitySessionDetailsUseCase(), loadActivitySessionLogEntriesUseCase(), loadActivitySessionMarkersUseCase(), activitySessionDetailFormatter());
        }

        public ApplyActivityPatternSessionSelectionUseCase applyActivityPatternSessionSelectionUseCase() {
            return new ApplyActivityPatternSessionSelectionUseCase(PatternModule_ProvidesPixelConverterFactory.providesPixelConverter(CgmGroundControlComponentImpl.getPatternModule(this.cgmGroundControlComponentImpl)));
        }

        /**
         * Combines the limit lines, CGM settings, pixel conversion, resources and time formatting
         * that the activity pattern graph is built from.
         */
        public BuildActivityPatternGraphDataUseCase buildActivityPatternGraphDataUseCase() {
            return new BuildActivityPatternGraphDataUseCase(glucoseConcentrationLimitLineProvider(), CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(this.cgmGroundControlComponentImpl)), PatternModule_ProvidesPixelConverterFactory.providesPixelConverter(CgmGroundControlComponentImpl.getPatternModule(this.cgmGroundControlComponentImpl)), this.cgmGroundControlComponentImpl.resourceProvider(), TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.getTimeModule(this.cgmGroundControlComponentImpl)));
        }

        public CgmOutOfBoundsIndicatorUseCase cgmOutOfBoundsIndicatorUseCase() {
            return new CgmOutOfBoundsIndicatorUseCase(PatternModule_ProvidesPixelConverterFactory.providesPixelConverter(CgmGroundControlComponentImpl.getPatternModule(this.cgmGroundControlComponentImpl)));
        }

        /**
         * All four args providers wrap the same destination args taken from composeModule and
         * differ only in their declared Args type. Which one a view model receives decides the
         * type it reads the args as, so each screen's view model must get the overload for its own
         * screen.
         */
        public ComposeDestinationArgsProvider<ActivityPatternDetailsScreen.Args> composeDestinationArgsProviderOfArgs() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public ComposeDestinationArgsProvider<ActivitySessionDetailScreen.Args> composeDestinationArgsProviderOfArgs2() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        /**
         * Typed for the nutrition pattern screen but reading the same module args as the other
         * overloads.
         */
        public ComposeDestinationArgsProvider<NutritionPatternDetailsScreen.Args> composeDestinationArgsProviderOfArgs3() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public ComposeDestinationArgsProvider<LearnMoreArticleDetailScreen.Args> composeDestinationArgsProviderOfArgs4() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public GetActivityPatternDetailsUseCase getActivityPatternDetailsUseCase() {
            // The pattern repository is the only dependency here taken through a provider held by
            // the parent component; the other dependencies are fetched from their modules on each
            // call. The cast is needed because Provider is used without a type argument.
            return new GetActivityPatternDetailsUseCase((PatternRepository) this.cgmGroundControlComponentImpl.providesPatternRepositoryProvider.get(), mapPatternUseCase(), DataStoreModule_ProvidesLogEntryDataStoreFactory.providesLogEntryDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), activityPatternSessionFormatter(), buildActivityPatternGraphDataUseCase(), loadActivitySessionCurveUseCase(), applyActivityPatternSessionSelectionUseCase(), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        public GetActivitySessionDetailsUseCase getActivitySessionDetailsUseCase() {
            return new GetActivitySessionDetailsUseCase(DataStoreModule_ProvidesLogEntryDataStoreFactory.providesLogEntryDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), this.cgmGroundControlComponentImpl.defaultReverseGeocodeUseCase(), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        /**
         * Its argument list matches getActivityPatternDetailsUseCase() argument for argument, so a
         * dependency added to one of the two constructors has to be wired into both methods.
         */
        public GetActivitySessionGraphDataUseCase getActivitySessionGraphDataUseCase() {
            return new GetActivitySessionGraphDataUseCase((PatternRepository) this.cgmGroundControlComponentImpl.providesPatternRepositoryProvider.get(), mapPatternUseCase(), DataStoreModule_ProvidesLogEntryDataStoreFactory.providesLogEntryDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), activityPatternSessionFormatter(), buildActivityPatternGraphDataUseCase(), loadActivitySessionCurveUseCase(), applyActivityPatternSessionSelectionUseCase(), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        public GetPatternLatestLabelUseCase getPatternLatestLabelUseCase() {
            return new GetPatternLatestLabelUseCase(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.getTimeModule(this.cgmGroundControlComponentImpl)), this.cgmGroundControlComponentImpl.resourceProvider());
        }

        /**
         * Each call takes the repository from the parent provider and pairs it with a new mapping
         * use case.
         */
        public GetPatternUseCase getPatternUseCase() {
            return new GetPatternUseCase((PatternRepository) this.cgmGroundControlComponentImpl.providesPatternRepositoryProvider.get(), mapPatternUseCase());
        }

        /**
         * Limit line style comes from the pattern module, while value formatting comes from the
         * glucose formatter module.
         */
        public GlucoseConcentrationLimitLineProvider glucoseConcentrationLimitLineProvider() {
            return new GlucoseConcentrationLimitLineProvider(PatternModule_ProvidesLimitLineStyleProviderFactory.providesLimitLineStyleProvider(CgmGroundControlComponentImpl.getPatternModule(this.cgmGroundControlComponentImpl)), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(this.cgmGroundControlComponentImpl)));
        }

        @Override
        public LearnMoreArticleDetailScreen learnMoreArticleDetailScreen() {
            return new LearnMoreArticleDetailScreen(learnMoreArticleDetailViewModel(), this.cgmGroundControlComponentImpl.resourceProvider());
        }

        public LearnMoreArticleDetailViewModel learnMoreArticleDetailViewModel() {
            return new LearnMoreArticleDetailViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs4());
        }

        public LoadActivitySessionCurveUseCase loadActivitySessionCurveUseCase() {
            // The converter has no dependencies, so it is constructed directly rather than fetched
            // from a module.
            return new LoadActivitySessionCurveUseCase(DataStoreModule_ProvidesCgmMeasurementDataStoreFactory.providesCgmMeasurementDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), new ConvertCgmMeasurementsToDataSetUseCase());
        }

        public LoadActivitySessionLogEntriesUseCase loadActivitySessionLogEntriesUseCase() {
            return new LoadActivitySessionLogEntriesUseCase(LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory.providesLogEntryAdapterWrapperFactory(CgmGroundControlComponentImpl.getLogEntryAdapterModule(this.cgmGroundControlComponentImpl)));
        }

        /**
         * Markers depend on the pattern use case, so building this use case also reads the pattern
         * repository provider.
         */
        public LoadActivitySessionMarkersUseCase loadActivitySessionMarkersUseCase() {
            return new LoadActivitySessionMarkersUseCase(getPatternUseCase(), DataStoreModule_ProvidesGraphMarkersDataStoreFactory.providesGraphMarkersDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        public LoadCgmMeasurementsForNutritionPatternUseCase loadCgmMeasurementsForNutritionPatternUseCase() {
            return new LoadCgmMeasurementsForNutritionPatternUseCase(DataStoreModule_ProvidesCgmMeasurementDataStoreFactory.providesCgmMeasurementDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }

        /**
         * Log entry observations and nutrition measurements both read from data stores and run on
         * the dispatcher provider from the GMI module.
         */
        public LoadLogEntryObservationsUseCase loadLogEntryObservationsUseCase() {
            return new LoadLogEntryObservationsUseCase(DataStoreModule_ProvidesLogEntryDataStoreFactory.providesLogEntryDataStore(CgmGroundControlComponentImpl.getDataStoreModule(this.cgmGroundControlComponentImpl)), GmiModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(CgmGroundControlComponentImpl.getGmiModule(this.cgmGroundControlComponentImpl)));
        }
    }
}
