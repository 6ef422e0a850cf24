package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment;
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.GetPatternLatestLabelUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.GetPossibleCauseExplanationsUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.PatternEventMapperUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.PatternOccurrenceMapperUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.detail.GeneratePatternSubtitleUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.GetGraphMarkersUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.LoadCgmMeasurementsUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.UpdateCalendarRangesUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabMonthViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabViewFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabWeekViewFragment;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageViewModel;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageViewModel_Factory;
import com.meldalio.cgm.feature.pattern.android.list.current.GetCurrentPatternListItemsUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment_MembersInjector;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageViewModel_Factory;
import com.meldalio.cgm.feature.pattern.android.list.past.GetPastPatternListItemsUseCase_Factory;
import com.meldalio.cgm.feature.pattern.android.reminder.CgmSetPatternReminderViewModel_Factory;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment_MembersInjector;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter.LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesTimeFormatterFactory;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerCgmGroundControlComponent {

  /**
   * Scoped to one pattern screen. Its fragment, ViewModelStoreOwner and view model scope are
   * cached per instance, while shared dependencies come from cgmGroundControlComponentImpl.
   */
  public static final class PatternsFragmentComponentImpl implements PatternsFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    Provider providesFragmentProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider cgmCurrentPatternsPageViewModelProvider;

    Provider getPatternLatestLabelUseCaseProvider;

    Provider patternOccurrenceMapperUseCaseProvider;

    Provider mapPatternUseCaseProvider;

    Provider getCurrentPatternListItemsUseCaseProvider;

    Provider destinationArgsProvider;

    Provider cgmPastPatternsPageViewModelProvider;

    Provider getPastPatternListItemsUseCaseProvider;

    Provider cgmPatternDetailFragmentViewModelProvider;

    Provider glucoseConcentrationLimitLineProvider;

    Provider provideHourLinesUseCaseProvider;

    Provider provideGraphConfigurationUseCaseProvider;

    Provider cgmOutOfBoundsIndicatorUseCaseProvider;

    Provider loadCgmMeasurementsUseCaseProvider;

    Provider destinationArgsProvider2;

    Provider getGraphMarkersUseCaseProvider;

    Provider getPatternUseCaseProvider;

    Provider destinationArgsProvider3;

    Provider cgmSetPatternReminderViewModelProvider;

    // Wires the providers behind the pattern list, detail and reminder screens.
    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Each create() call receives the current field value, so a provider must be assigned before
      // any later line passes it on. Reordering these lines would hand null to a factory.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Factories not wrapped in DoubleCheck build a new instance on every get(), so use cases
      // here are not shared between view models.
      this.getPatternLatestLabelUseCaseProvider = GetPatternLatestLabelUseCase_Factory.create(cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider);
      // The event mapper has no dependencies, so its factory is created inline and never kept in a
      // field.
      this.patternOccurrenceMapperUseCaseProvider = PatternOccurrenceMapperUseCase_Factory.create(PatternEventMapperUseCase_Factory.create());
      // The current list, the past list and GetPatternUseCase all map patterns through this one
      // provider. The two providers it takes must already be set above.
      this.mapPatternUseCaseProvider = MapPatternUseCase_Factory.create(cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, getPatternLatestLabelUseCaseProvider, GetPossibleCauseExplanationsUseCase_Factory.create(), patternOccurrenceMapperUseCaseProvider, MapPatternToColorUseCase_Factory.create(), cgmGroundControlComponentImpl.providesEnabledFeatureProvider);
      this.getCurrentPatternListItemsUseCaseProvider = GetCurrentPatternListItemsUseCase_Factory.create(mapPatternUseCaseProvider, cgmGroundControlComponentImpl.providesPatternRepositoryProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesDateRangeFormatterProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.providesWeeklySummaryNotificationCardStorageProvider);
      // All three DestinationArgsProvider factories read the same cached fragment. They differ
      // only in which view models they feed: the list pages, the detail screen or the reminder
      // screen.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // Both list page view models share this args provider and the same view model scope.
      this.cgmCurrentPatternsPageViewModelProvider = CgmCurrentPatternsPageViewModel_Factory.create(providesViewModelScopeProvider, getCurrentPatternListItemsUseCaseProvider, cgmGroundControlComponentImpl.providesWeeklySummaryNotificationCardStorageProvider, destinationArgsProvider);
      this.getPastPatternListItemsUseCaseProvider = GetPastPatternListItemsUseCase_Factory.create(mapPatternUseCaseProvider, cgmGroundControlComponentImpl.providesPatternRepositoryProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider);
      this.cgmPastPatternsPageViewModelProvider = CgmPastPatternsPageViewModel_Factory.create(providesViewModelScopeProvider, getPastPatternListItemsUseCaseProvider, destinationArgsProvider);
      this.glucoseConcentrationLimitLineProvider = GlucoseConcentrationLimitLineProvider_Factory.create(cgmGroundControlComponentImpl.providesLimitLineStyleProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);
      this.provideHourLinesUseCaseProvider = ProvideHourLinesUseCase_Factory.create(cgmGroundControlComponentImpl.providesTimeFormatterProvider);
      this.provideGraphConfigurationUseCaseProvider = ProvideGraphConfigurationUseCase_Factory.create(glucoseConcentrationLimitLineProvider, provideHourLinesUseCaseProvider, cgmGroundControlComponentImpl.providesPixelConverterProvider);
      this.cgmOutOfBoundsIndicatorUseCaseProvider = CgmOutOfBoundsIndicatorUseCase_Factory.create(cgmGroundControlComponentImpl.providesPixelConverterProvider);
      // The data set converter has no dependencies, so it is passed inline like the event mapper.
      this.loadCgmMeasurementsUseCaseProvider = LoadCgmMeasurementsUseCase_Factory.create(ConvertCgmMeasurementsToDataSetUseCase_Factory.create(), cgmGroundControlComponentImpl.providesCgmMeasurementDataStoreProvider, cgmGroundControlComponentImpl.providesDispatcherProvider);
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.getGraphMarkersUseCaseProvider = GetGraphMarkersUseCase_Factory.create(cgmGroundControlComponentImpl.providesGraphMarkersDataStoreProvider, cgmGroundControlComponentImpl.providesDispatcherProvider);
      this.getPatternUseCaseProvider = GetPatternUseCase_Factory.create(cgmGroundControlComponentImpl.providesPatternRepositoryProvider, mapPatternUseCaseProvider);
      // setPatternReminderUseCaseProvider is also passed to the reminder view model, so both
      // screens use the same parent provider.
      this.cgmPatternDetailFragmentViewModelProvider = CgmPatternDetailFragmentViewModel_Factory.create(providesViewModelScopeProvider, provideGraphConfigurationUseCaseProvider, cgmOutOfBoundsIndicatorUseCaseProvider, loadCgmMeasurementsUseCaseProvider, GeneratePatternSubtitleUseCase_Factory.create(), UpdateCalendarRangesUseCase_Factory.create(), cgmGroundControlComponentImpl.providesCgmSettingsProvider, destinationArgsProvider2, getGraphMarkersUseCaseProvider, getPatternUseCaseProvider, cgmGroundControlComponentImpl.setPatternReminderUseCaseProvider);
      this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.cgmSetPatternReminderViewModelProvider = CgmSetPatternReminderViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider, destinationArgsProvider3, getPatternUseCaseProvider, cgmGroundControlComponentImpl.setPatternReminderUseCaseProvider);
    }

    @Override
    public void inject(final CgmPatternsFragment fragment) {
      injectCgmPatternsFragment(fragment);
    }

    private CgmCurrentPatternsPageFragment injectCgmCurrentPatternsPageFragment(
        CgmCurrentPatternsPageFragment instance) {
      // Each call wraps the unscoped view model provider with the cached ViewModelStoreOwner.
      CgmCurrentPatternsPageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmCurrentPatternsPageViewModel());
      return instance;
    }

    private CgmPatternsFragment injectCgmPatternsFragment(CgmPatternsFragment instance) {
      CgmPatternsFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      // The fragment receives a fresh args wrapper typed to CgmPatternsFragment.Args, built around
      // the cached fragment.
      CgmPatternsFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      return instance;
    }

    private CgmPastPatternsPageFragment injectCgmPastPatternsPageFragment(
        CgmPastPatternsPageFragment instance) {
      CgmPastPatternsPageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmPastPatternsPageViewModel());
      return instance;
    }

    private CgmPatternDetailFragment injectCgmPatternDetailFragment(
        CgmPatternDetailFragment instance) {
      // Detail and tab fragments read CgmPatternDetailFragment.Args through
      // destinationArgsProviderOfArgs2.
      CgmPatternDetailFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmPatternDetailFragmentViewModel());
      CgmPatternDetailFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      CgmPatternDetailFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    private CgmPatternTabDayViewFragment injectCgmPatternTabDayViewFragment(
        CgmPatternTabDayViewFragment instance) {
      // Tab fragments get the raw provider, not a RetainedViewModel. Every get() on it constructs
      // a new CgmPatternDetailFragmentViewModel, because that factory is not cached.
      CgmPatternTabViewFragment_MembersInjector.injectViewModelProvider(instance, cgmPatternDetailFragmentViewModelProvider);
      CgmPatternTabViewFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      // The time formatter is built straight from the parent's TimeModule on each injection, not
      // through providesTimeFormatterProvider. Each fragment therefore gets its own formatter.
      CgmPatternTabViewFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      CgmPatternTabViewFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      // Only the day tab receives a log entry adapter wrapper factory. The week and month tabs
      // stop after the args provider.
      CgmPatternTabDayViewFragment_MembersInjector.injectLogEntryAdapterWrapperFactory(instance, LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory.providesLogEntryAdapterWrapperFactory(CgmGroundControlComponentImpl.getLogEntryAdapterModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    private CgmPatternTabWeekViewFragment injectCgmPatternTabWeekViewFragment(
        CgmPatternTabWeekViewFragment instance) {
      CgmPatternTabViewFragment_MembersInjector.injectViewModelProvider(instance, cgmPatternDetailFragmentViewModelProvider);
      CgmPatternTabViewFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      CgmPatternTabViewFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      CgmPatternTabViewFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    private CgmPatternTabMonthViewFragment injectCgmPatternTabMonthViewFragment(
        CgmPatternTabMonthViewFragment instance) {
      CgmPatternTabViewFragment_MembersInjector.injectViewModelProvider(instance, cgmPatternDetailFragmentViewModelProvider);
      CgmPatternTabViewFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      CgmPatternTabViewFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      CgmPatternTabViewFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    private SetPatternReminderFragment injectSetPatternReminderFragment(
        SetPatternReminderFragment instance) {
      // The view model is injected first. Its retained wrapper depends on the same cached owner as
      // the list pages.
      SetPatternReminderFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmSetPatternReminderViewModel());
      SetPatternReminderFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      SetPatternReminderFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs3());
      // As with the tab fragments, a new formatter is taken from the parent's TimeModule for this
      // fragment.
      SetPatternReminderFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      return instance;
    }

    public RetainedViewModel<CgmCurrentPatternsPageViewModel> retainedViewModelOfCgmCurrentPatternsPageViewModel(
        ) {
      // Provider is used without a type argument, so get() yields Object and the cast is needed.
      // DoubleCheck returns the same owner on every call.
      return new RetainedViewModel<CgmCurrentPatternsPageViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmCurrentPatternsPageViewModelProvider);
    }

    public DestinationArgsProvider<CgmPatternsFragment.Args> destinationArgsProviderOfArgs() {
      // A new DestinationArgsProvider is made on each call, but the Fragment passed in is always
      // the cached one for this component.
      return new DestinationArgsProvider<CgmPatternsFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<CgmPatternDetailFragment.Args> destinationArgsProviderOfArgs2(
        ) {
      return new DestinationArgsProvider<CgmPatternDetailFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<SetPatternReminderFragment.Args> destinationArgsProviderOfArgs3(
        ) {
      // The reminder screen's args come through this typed wrapper, separate from
      // destinationArgsProvider3, which only feeds the reminder view model.
      return new DestinationArgsProvider<SetPatternReminderFragment.Args>((Fragment) providesFragmentProvider.get());
    }
  }
}
