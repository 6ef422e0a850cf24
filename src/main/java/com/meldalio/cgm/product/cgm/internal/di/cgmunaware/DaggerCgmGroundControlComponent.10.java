package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter;
import com.meldalio.cgm.feature.pattern.android.GetPossibleCauseExplanationsUseCase;
import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase;
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.PatternEventMapperUseCase;
import com.meldalio.cgm.feature.pattern.android.PatternOccurrenceMapperUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsScreen;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.ResolveNutritionObservationsUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.LoadNutritionPatternLogEntriesUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.MapLogEntryObservationToListItemUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionPatternDateFormatter;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.DeriveAvailableTagFiltersUseCase;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsFragment;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsViewModel_Factory;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsFragment;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsViewModel;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsViewModel_Factory;
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity;
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity_MembersInjector;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter.LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule_ProvidesPixelConverterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComposeComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd.DndAlarmsSettingsFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose.GlucoseAlarmsSettingsFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator.GlucoseAlarmsStatusViewComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.overview.CgmAlarmSettingsOverviewFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.prediction.PredictionAlarmsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.sensor.SensorAlarmSettingsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.overview.CgmSettingsOverviewFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.patterns.CgmSettingsPatternsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.regulatoryinfo.CgmRegulatoryInfoFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesTimeFormatterFactory;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerCgmGroundControlComponent {

	/**
	 * Builds the nutrition pattern objects fresh on every call. Nothing here is cached, so two
	 * screens never share a view model.
	 */
	public static final class PatternsComposeComponentImpl implements PatternsComposeComponent {
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
		private final ComposeModule composeModule;

		public LoadNutritionPatternLogEntriesUseCase loadNutritionPatternLogEntriesUseCase() {
			return new LoadNutritionPatternLogEntriesUseCase(LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory.providesLogEntryAdapterWrapperFactory(CgmGroundControlComponentImpl.getLogEntryAdapterModule(cgmGroundControlComponentImpl)));
		}

		public MapLogEntryObservationToListItemUseCase mapLogEntryObservationToListItemUseCase() {
			return new MapLogEntryObservationToListItemUseCase(nutritionPatternDateFormatter());
		}

		/**
		 * Both GetPossibleCauseExplanationsUseCase and MapPatternToColorUseCase are created with
		 * no arguments. The settings and enabled-feature providers come from the same
		 * ground-control module.
		 */
		public MapPatternUseCase mapPatternUseCase() {
			return new MapPatternUseCase(cgmGroundControlComponentImpl.resourceProvider(), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)), CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)), getPatternLatestLabelUseCase(), new GetPossibleCauseExplanationsUseCase(), patternOccurrenceMapperUseCase(), new MapPatternToColorUseCase(), CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory.providesEnabledFeatureProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)));
		}

		/**
		 * The time formatter comes from the time module of the ground-control component. Every
		 * call builds a new date formatter around it.
		 */
		public NutritionPatternDateFormatter nutritionPatternDateFormatter() {
			return new NutritionPatternDateFormatter(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
		}

		/**
		 * Settings provider, resource provider and formatters come from the ground-control
		 * component. The view-model scope comes from this component's ComposeModule.
		 */
		public NutritionPatternDetailsViewModel nutritionPatternDetailsViewModel() {
			return new NutritionPatternDetailsViewModel(getPatternUseCase(), loadLogEntryObservationsUseCase(), new DeriveAvailableTagFiltersUseCase(), new ResolveNutritionObservationsUseCase(), mapLogEntryObservationToListItemUseCase(), loadNutritionPatternLogEntriesUseCase(), loadCgmMeasurementsForNutritionPatternUseCase(), provideGraphConfigurationUseCase(), new ConvertCgmMeasurementsToDataSetUseCase(), cgmOutOfBoundsIndicatorUseCase(), CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)), composeDestinationArgsProviderOfArgs3(), cgmGroundControlComponentImpl.resourceProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
		}

		@Override
		public NutritionPatternDetailsScreen nutritionPatternScreen() {
			return new NutritionPatternDetailsScreen(nutritionPatternDetailsViewModel());
		}

		/**
		 * Each pattern occurrence mapper gets its own event mapper.
		 */
		public PatternOccurrenceMapperUseCase patternOccurrenceMapperUseCase() {
			return new PatternOccurrenceMapperUseCase(new PatternEventMapperUseCase());
		}

		public ProvideGraphConfigurationUseCase provideGraphConfigurationUseCase() {
			// The hour lines and the graph configuration both draw on the shared time module. The
			// pixel converter comes from the pattern module.
			return new ProvideGraphConfigurationUseCase(glucoseConcentrationLimitLineProvider(), provideHourLinesUseCase(), PatternModule_ProvidesPixelConverterFactory.providesPixelConverter(CgmGroundControlComponentImpl.patternModuleOf(cgmGroundControlComponentImpl)));
		}

		/**
		 * Uses the same time formatter source as nutritionPatternDateFormatter.
		 */
		public ProvideHourLinesUseCase provideHourLinesUseCase() {
			return new ProvideHourLinesUseCase(TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
		}
	}

	public static final class CgmUnawareComponentImpl implements CgmUnawareComponent {
		/**
		 * This self reference is handed to child components, so each activity component points
		 * back at the one unaware component that created it.
		 */
		private final CgmUnawareComponentImpl cgmUnawareComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

		public CgmUnawareComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
		}

		@Override
		public CgmUnawareActivityComponent newCgmUnawareActivityComponent() {
			return new CgmUnawareActivityComponentImpl(cgmGroundControlComponentImpl, cgmUnawareComponentImpl);
		}
	}

	/**
	 * Holds both parent components. Injection only uses the ground-control one.
	 */
	public static final class CgmUnawareActivityComponentImpl implements CgmUnawareActivityComponent {
		private final CgmUnawareActivityComponentImpl cgmUnawareActivityComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
		private final CgmUnawareComponentImpl cgmUnawareComponentImpl;

		public CgmUnawareActivityComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, CgmUnawareComponentImpl cgmUnawareComponentImpl) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
			this.cgmUnawareComponentImpl = cgmUnawareComponentImpl;
		}

		/**
		 * Only the root destination is set on the activity. It comes from the ground-control
		 * component.
		 */
		private CgmUnawareActivity injectCgmUnawareActivity(CgmUnawareActivity instance) {
			CgmUnawareActivity_MembersInjector.injectRootDestination(instance, cgmGroundControlComponentImpl.namedCoordinatorDestinationOfCoordinatorOfEmptyDestinationArgsAndEmptyDestinationArgs());
			return instance;
		}

		@Override
		public void inject(CgmUnawareActivity activity) {
			injectCgmUnawareActivity(activity);
		}
	}

	/**
	 * Every child component made here gets this settings component and the shared ground-control
	 * component. Each call builds a new child, so nothing is reused between calls.
	 */
	public static final class SettingsComponentImpl implements SettingsComponent {
		private final SettingsComponentImpl settingsComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

		public SettingsComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
		}

		@Override
		public GlucoseAlarmsSettingsFeatureComponent getGlucoseAlarmsSettingsFeatureComponent() {
			return new GlucoseAlarmsSettingsFeatureComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl);
		}

		@Override
		public DndAlarmsSettingsFeatureComponent getNewDndAlarmsSettingsComponent() {
			return new DndAlarmsSettingsFeatureComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl);
		}

		@Override
		public CgmAlarmSettingsOverviewFragmentComponent newCgmAlarmSettingsOverviewFragmentComponent(ViewModelModule viewModelModule) {
			// Fails fast when the module is null, before the child component's initialize tries to
			// use it.
			Objects.requireNonNull(viewModelModule);
			return new CgmAlarmSettingsOverviewFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public CgmRegulatoryInfoFragmentComponent newCgmRegulatoryInfoFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new CgmRegulatoryInfoFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public CgmSettingsOverviewFragmentComponent newCgmSettingsOverviewFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new CgmSettingsOverviewFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public CgmSettingsPatternsFragmentComponent newCgmSettingsPatternsFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new CgmSettingsPatternsFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public GlucoseAlarmsStatusViewComponent newGlucoseAlarmsStatusViewComponent() {
			return new GlucoseAlarmsStatusViewComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl);
		}

		@Override
		public PredictionAlarmsFragmentComponent newPredictionAlarmsFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new PredictionAlarmsFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}

		@Override
		public SensorAlarmSettingsFragmentComponent newSensorAlarmsSettingsOverviewFragmentComponent(ViewModelModule viewModelModule) {
			Objects.requireNonNull(viewModelModule);
			return new SensorAlarmSettingsFragmentComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, viewModelModule);
		}
	}

	/**
	 * The provider fields are filled in once by initialize during construction. They are read
	 * later, by inject and its helpers.
	 */
	public static final class CgmSettingsPatternsFragmentComponentImpl implements CgmSettingsPatternsFragmentComponent {
		Provider cgmSettingsPatternsViewModelProvider;
		Provider providesFragmentProvider;
		Provider providesViewModelScopeProvider;
		Provider providesViewModelStoreOwnerProvider;
		private final CgmSettingsPatternsFragmentComponentImpl cgmSettingsPatternsFragmentComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
		private final SettingsComponentImpl settingsComponentImpl;

		/**
		 * The parent fields are assigned before initialize runs, because initialize reads
		 * providers from cgmGroundControlComponentImpl.
		 */
		public CgmSettingsPatternsFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModule) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
			this.settingsComponentImpl = settingsComponentImpl;
			initialize(viewModelModule);
		}

		private final void initialize(ViewModelModule viewModelModuleParam) {
			// The store owner, scope and fragment all come from the one module passed in, each
			// wrapped in DoubleCheck.provider. The view-model factory is not wrapped that way, and
			// RetainedViewModel gets the factory itself rather than an instance.
			this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
			this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
			// This reads providesViewModelScopeProvider, so it has to come after the line that
			// assigns it. The fragment provider can follow because this view model does not take
			// it.
			this.cgmSettingsPatternsViewModelProvider = CgmSettingsPatternsViewModel_Factory.create(this.providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider, cgmGroundControlComponentImpl.providesResourceProvider);
			this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
		}

		/**
		 * This sets the view model, the short time formatter and the args provider on the
		 * fragment, then returns that same fragment.
		 */
		private CgmSettingsPatternsFragment injectCgmSettingsPatternsFragment(CgmSettingsPatternsFragment instance) {
			CgmSettingsPatternsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmSettingsPatternsViewModel());
			CgmSettingsPatternsFragment_MembersInjector.injectShortTimeFormatter(instance, shortTimeFormatter());
			CgmSettingsPatternsFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
			return instance;
		}

		public DestinationArgsProvider<CgmSettingsPatternsFragment.Args> destinationArgsProviderOfArgs() {
			// A new DestinationArgsProvider is built on each call, always around the fragment from
			// providesFragmentProvider.
			return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
		}

		@Override
		public void inject(CgmSettingsPatternsFragment fragment) {
			injectCgmSettingsPatternsFragment(fragment);
		}

		/**
		 * Each call builds a new RetainedViewModel wrapper. The store owner and the unwrapped
		 * factory are passed through as they are.
		 */
		public RetainedViewModel<CgmSettingsPatternsViewModel> retainedViewModelOfCgmSettingsPatternsViewModel() {
			// Provider is raw here, so get() returns Object and the cast is needed. A module that
			// returns something other than a ViewModelStoreOwner fails at this call, not at
			// construction.
			return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmSettingsPatternsViewModelProvider);
		}

		/**
		 * Each call builds a new formatter around the shared resource provider.
		 */
		public ShortTimeFormatter shortTimeFormatter() {
			return new ShortTimeFormatter(cgmGroundControlComponentImpl.resourceProvider());
		}
	}

	public static final class PredictionAlarmsFragmentComponentImpl implements PredictionAlarmsFragmentComponent {
		Provider destinationArgsProvider;
		Provider predictionAlarmsSettingsViewModelProvider;
		Provider providesFragmentProvider;
		Provider providesViewModelScopeProvider;
		Provider providesViewModelStoreOwnerProvider;
		private final PredictionAlarmsFragmentComponentImpl predictionAlarmsFragmentComponentImpl = this;
		private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;
		private final SettingsComponentImpl settingsComponentImpl;

		/**
		 * The parent fields must be set first, since initialize reads several providers from
		 * cgmGroundControlComponentImpl.
		 */
		public PredictionAlarmsFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl, SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModule) {
			this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
			this.settingsComponentImpl = settingsComponentImpl;
			initialize(viewModelModule);
		}

		private final void initialize(ViewModelModule viewModelModuleParam) {
			this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
			// The scope provider must be set before the view-model factory below, which receives
			// it by value. Fragment and args come next because the view model needs the args
			// provider as well.
			this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
			this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
			// This must run after providesFragmentProvider is assigned. The factory receives the
			// field's current value, so reordering would hand it null.
			this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
			// The cast only holds because destinationArgsProvider was assigned from
			// DestinationArgsProvider_Factory.create on the line above. If that field ever holds
			// another Provider, this line throws ClassCastException while the component is being
			// built.
			this.predictionAlarmsSettingsViewModelProvider = PredictionAlarmsSettingsViewModel_Factory.create(this.providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider, (DestinationArgsProvider_Factory) destinationArgsProvider);
		}

		/**
		 * The view model comes from this component's retained wrapper. The resource provider and
		 * the night-low time picker come from the ground-control component.
		 */
		private PredictionAlarmsSettingsFragment injectPredictionAlarmsSettingsFragment(PredictionAlarmsSettingsFragment instance) {
			PredictionAlarmsSettingsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfPredictionAlarmsSettingsViewModel());
			PredictionAlarmsSettingsFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
			PredictionAlarmsSettingsFragment_MembersInjector.injectPickNightLowAlertTime(instance, cgmGroundControlComponentImpl.pickNightLowAlertTimeUseCase());
			return instance;
		}

		@Override
		public void inject(PredictionAlarmsSettingsFragment fragment) {
			injectPredictionAlarmsSettingsFragment(fragment);
		}
	}
}
