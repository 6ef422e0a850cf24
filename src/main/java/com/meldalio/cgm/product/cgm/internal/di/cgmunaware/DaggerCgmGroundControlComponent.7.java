package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs;
import com.meldalio.cgm.feature.dnd.DndWarningScreen;
import com.meldalio.cgm.feature.dnd.state.UiStateConverterUseCase;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphFragment;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphFragment_MembersInjector;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphViewModel;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphViewModel_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.ConvertToGraphWeightsUseCase_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphBoundariesUseCase_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphColorsUseCase_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase_Factory;
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatWindowSelectionUseCase_Factory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.ExpandedDarkModeComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.ExpandedDarkModeFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningModule_ProvidesDndWarningStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningScreenComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule_ProvidesAppActivationObserverFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComposeFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeFragmentComponent;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningScreen;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the component and subcomponent implementations. Every subcomponent keeps a reference to
 * CgmGroundControlComponentImpl and takes its shared bindings from it.
 */
public final class DaggerCgmGroundControlComponent {

  /**
   * Builds the DND warning screen for one compose destination, tied to the ComposeModule given at
   * creation.
   */
  public static final class DndWarningScreenComponentImpl implements DndWarningScreenComponent {
    private final ComposeModule composeModule;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DndWarningFeatureComponentImpl dndWarningFeatureComponentImpl;

    private final DndWarningComponentImpl dndWarningComponentImpl;

    public DndWarningScreenComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        DndWarningComponentImpl dndWarningComponentImplParam,
        DndWarningFeatureComponentImpl dndWarningFeatureComponentImplParam,
        ComposeModule composeModuleParam) {
      this.composeModule = composeModuleParam;
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.dndWarningFeatureComponentImpl = dndWarningFeatureComponentImplParam;
      this.dndWarningComponentImpl = dndWarningComponentImplParam;
    }

    public ComposeDestinationArgsProvider<DndOverrideStateArgs> composeDestinationArgsProviderOfDndOverrideStateArgs(
        ) {
      // The args come from the ComposeModule given when this component was created. Screens built
      // from one component therefore read the same destination.
      return new ComposeDestinationArgsProvider<DndOverrideStateArgs>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public DndOverrideStateViewModel dndOverrideStateViewModel() {
      // Nothing here is cached. Every call builds a new DndOverrideStateViewModel, plus a new args
      // provider and DND warning store from their modules. The casts are needed because the
      // parent's providers are raw. A binding of another type would throw ClassCastException here,
      // at call time.
      return new DndOverrideStateViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), AppObservationModule_ProvidesAppActivationObserverFactory.providesAppActivationObserver(DaggerCgmGroundControlComponent.CgmGroundControlComponentImpl.getAppObservationModule(cgmGroundControlComponentImpl)), composeDestinationArgsProviderOfDndOverrideStateArgs(), (CanOpenDnDAccessSettingsUseCase) cgmGroundControlComponentImpl.providesCanOpenDnDAccessSettingsUseCaseProvider.get(), (IsBypassDndEnabledOnAllChannelsUseCase) cgmGroundControlComponentImpl.providesIsBypassDndEnabledOnAllChannelsUseCaseProvider.get(), (IsNotificationPolicyAccessGrantedUseCase) cgmGroundControlComponentImpl.providesIsNotificationPolicyAccessGrantedUseCaseProvider.get(), (SetBypassDndOnChannelUseCase) cgmGroundControlComponentImpl.providesSetBypassDndOnChannelUseCaseProvider.get(), DndWarningModule_ProvidesDndWarningStoreFactory.providesDndWarningStore(DaggerCgmGroundControlComponent.CgmGroundControlComponentImpl.getDndWarningModule(cgmGroundControlComponentImpl)));
    }

    @Override
    public DndWarningScreen dndWarningScreen() {
      // Each call returns a new screen with its own view model and converter, so two screens never
      // share state through this component.
      return new DndWarningScreen(dndOverrideStateViewModel(), uiStateConverterUseCase());
    }

    public UiStateConverterUseCase uiStateConverterUseCase() {
      // The resource provider is fetched from the parent each time a converter is built.
      return new UiStateConverterUseCase(cgmGroundControlComponentImpl.resourceProvider());
    }
  }

  public static final class DarkModeComponentImpl implements DarkModeComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    /**
     * A self reference, passed on to child components so they can reach this parent.
     */
    private final DarkModeComponentImpl darkModeComponentImpl = this;

    public DarkModeComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
    }

    @Override
    public ExpandedDarkModeFeatureComponent getExpandedDarkModeFeatureComponent() {
      // A new feature component is returned on each call. Callers that need a single instance must
      // hold on to it.
      return new ExpandedDarkModeFeatureComponentImpl(cgmGroundControlComponentImpl, darkModeComponentImpl);
    }
  }

  public static final class ExpandedDarkModeFeatureComponentImpl implements ExpandedDarkModeFeatureComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DarkModeComponentImpl darkModeComponentImpl;

    private final ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImpl = this;

    public ExpandedDarkModeFeatureComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        DarkModeComponentImpl darkModeComponentImplParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.darkModeComponentImpl = darkModeComponentImplParam;
    }

    @Override
    public ExpandedDarkModeComponent newComposeComponent(ComposeModule composeModule) {
      // A null module fails here with a NullPointerException, before any child component exists.
      // Children can therefore rely on a non-null ComposeModule.
      Preconditions.checkNotNull(composeModule);
      return new ExpandedDarkModeComponentImpl(cgmGroundControlComponentImpl, darkModeComponentImpl, expandedDarkModeFeatureComponentImpl, composeModule);
    }
  }

  public static final class ExpandedDarkModeComponentImpl implements ExpandedDarkModeComponent {
    private final ComposeModule composeModule;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DarkModeComponentImpl darkModeComponentImpl;

    private final ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImpl;

    /**
     * A self reference kept with the same layout as the sibling components. No method in this
     * class reads it.
     */
    private final ExpandedDarkModeComponentImpl expandedDarkModeComponentImpl = this;

    public ExpandedDarkModeComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        DarkModeComponentImpl darkModeComponentImplParam,
        ExpandedDarkModeFeatureComponentImpl expandedDarkModeFeatureComponentImplParam,
        ComposeModule composeModuleParam) {
      this.composeModule = composeModuleParam;
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.darkModeComponentImpl = darkModeComponentImplParam;
      this.expandedDarkModeFeatureComponentImpl = expandedDarkModeFeatureComponentImplParam;
    }

    public ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      return new ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ExpandedDarkModeWarningViewModel expandedDarkModeWarningViewModel() {
      // As with the DND view model, the store is taken through a raw provider cast. The use case
      // and resource provider are fetched from the parent on every call.
      return new ExpandedDarkModeWarningViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs(), (ExpandedDarkModeWarningStore) cgmGroundControlComponentImpl.provideExpandedDarkModeWarningStoreProvider.get(), cgmGroundControlComponentImpl.shouldShowExpandedDarkModeWarningUseCase(), cgmGroundControlComponentImpl.resourceProvider());
    }

    @Override
    public ExpandedDarkModeWarningScreen expandedDarkModeWarningScreen() {
      return new ExpandedDarkModeWarningScreen(expandedDarkModeWarningViewModel());
    }
  }

  /**
   * Creates the fragment-level time-in-range component, one per ViewModelModule.
   */
  public static final class TimeInRangeComponentImpl implements TimeInRangeComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final TimeInRangeComponentImpl timeInRangeComponentImpl = this;

    public TimeInRangeComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
    }

    @Override
    public TimeInRangeFragmentComponent newTimeInRangeFragmentComponent(
        ViewModelModule viewModelModule) {
      // This rejects a null ViewModelModule up front. Otherwise initialize would store factories
      // over null and only fail on the first get().
      Preconditions.checkNotNull(viewModelModule);
      return new TimeInRangeFragmentComponentImpl(cgmGroundControlComponentImpl, timeInRangeComponentImpl, viewModelModule);
    }
  }

  /**
   * Per-fragment graph; the fragment, its store owner and its scope live as long as this object.
   */
  public static final class TimeInRangeFragmentComponentImpl implements TimeInRangeFragmentComponent {
    /**
     * Raw, package-private Provider fields. Each is assigned once, in initialize, and never
     * reassigned.
     */
    Provider formatGraphBoundariesUseCaseProvider;

    Provider formatGraphColorsUseCaseProvider;

    Provider formatGraphValuesUseCaseProvider;

    Provider formatWindowSelectionUseCaseProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider timeInRangeGraphViewModelProvider;

    /**
     * A self reference, handed to nothing in this class. Parent access goes through the two fields
     * below.
     */
    private final TimeInRangeFragmentComponentImpl timeInRangeFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final TimeInRangeComponentImpl timeInRangeComponentImpl;

    public TimeInRangeFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        TimeInRangeComponentImpl timeInRangeComponentImplParam,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.timeInRangeComponentImpl = timeInRangeComponentImplParam;

      // This runs after both parent references are set, because initialize reads
      // cgmGroundControlComponentImpl. Calling it earlier would throw a NullPointerException.
      initialize(viewModelModuleParam);
    }

    public DestinationArgsProvider<TimeInRangeGraphFragment.Args> destinationArgsProviderOfArgs() {
      // The cast is needed because the raw Provider returns Object. The fragment passed in is the
      // memoized one from the ViewModelModule.
      return new DestinationArgsProvider<TimeInRangeGraphFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    /**
     * Assignment order matters: a provider must be set before any later line passes it on. The
     * fields are read only after this returns.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Memoized with DoubleCheck, so every get() on this component returns the same Fragment. The
      // args provider and anything else reading this field all see that one instance.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Memoized as well, so each RetainedViewModel built by
      // retainedViewModelOfTimeInRangeGraphViewModel() is bound to the same ViewModelStoreOwner.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      // The four format use-case providers are not wrapped in DoubleCheck. Each get() on them
      // builds a new use case instead of reusing one.
      this.formatGraphBoundariesUseCaseProvider = FormatGraphBoundariesUseCase_Factory.create(cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);
      this.formatGraphColorsUseCaseProvider = FormatGraphColorsUseCase_Factory.create(cgmGroundControlComponentImpl.providesResourceProvider);
      this.formatGraphValuesUseCaseProvider = FormatGraphValuesUseCase_Factory.create(cgmGroundControlComponentImpl.providesDecimalFormatProvider);
      this.formatWindowSelectionUseCaseProvider = FormatWindowSelectionUseCase_Factory.create(cgmGroundControlComponentImpl.providesDateRangeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider);
      // The view-model scope is memoized like the fragment and the store owner. Every
      // TimeInRangeGraphViewModel this component creates shares one scope.
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // This reads formatGraph*UseCaseProvider and providesViewModelScopeProvider. It must stay
      // after their assignments, or it would capture null and fail later on get(). It is left
      // unmemoized and passed to RetainedViewModel as a provider rather than an instance, so
      // RetainedViewModel controls when get() runs.
      this.timeInRangeGraphViewModelProvider = TimeInRangeGraphViewModel_Factory.create(ConvertToGraphWeightsUseCase_Factory.create(), formatGraphBoundariesUseCaseProvider, formatGraphColorsUseCaseProvider, formatGraphValuesUseCaseProvider, cgmGroundControlComponentImpl.provideTimeInRangeCalculatorProvider, formatWindowSelectionUseCaseProvider, providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesDispatcherProvider);
    }

    /**
     * This only sets members on the given fragment and returns that same instance. It creates no
     * fragment of its own.
     */
    private TimeInRangeGraphFragment injectTimeInRangeGraphFragment(
        TimeInRangeGraphFragment instance) {
      TimeInRangeGraphFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      TimeInRangeGraphFragment_MembersInjector.injectTimeInRangeWindowFormatter(instance, timeInRangeWindowFormatter());
      TimeInRangeGraphFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfTimeInRangeGraphViewModel());
      return instance;
    }

    public RetainedViewModel<TimeInRangeGraphViewModel> retainedViewModelOfTimeInRangeGraphViewModel(
        ) {
      // A new RetainedViewModel wrapper is made on each call, but all of them share the memoized
      // store owner and the same view-model provider.
      return new RetainedViewModel<TimeInRangeGraphViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), timeInRangeGraphViewModelProvider);
    }

    public TimeInRangeWindowFormatter timeInRangeWindowFormatter() {
      return new TimeInRangeWindowFormatter(cgmGroundControlComponentImpl.resourceProvider());
    }

    @Override
    public void inject(TimeInRangeGraphFragment timeInRangeGraphFragment) {
      injectTimeInRangeGraphFragment(timeInRangeGraphFragment);
    }
  }

  /**
   * Entry point for the pattern screens. It holds only the parent reference, and each factory
   * method returns a new child component.
   */
  public static final class PatternsComponentImpl implements PatternsComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final PatternsComponentImpl patternsComponentImpl = this;

    public PatternsComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImplParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
    }

    @Override
    public PatternsFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // This is the same null guard as in the time-in-range component. The fragment component is
      // never built without a module.
      Preconditions.checkNotNull(viewModelModule);
      return new PatternsFragmentComponentImpl(cgmGroundControlComponentImpl, patternsComponentImpl, viewModelModule);
    }

    @Override
    public PatternsComposeFeatureComponent getPatternsComposeFeatureComponent() {
      // Each call builds a new compose feature component. Nothing is cached on this component.
      return new PatternsComposeFeatureComponentImpl(cgmGroundControlComponentImpl, patternsComponentImpl);
    }
  }

  /**
   * Per-fragment component for the pattern screens, with its providers set up in initialize.
   */
  public static final class PatternsFragmentComponentImpl implements PatternsFragmentComponent {
    Provider cgmCurrentPatternsPageViewModelProvider;

    Provider cgmOutOfBoundsIndicatorUseCaseProvider;

    Provider cgmPastPatternsPageViewModelProvider;

    Provider cgmPatternDetailFragmentViewModelProvider;

    Provider cgmSetPatternReminderViewModelProvider;

    Provider destinationArgsProvider;

    Provider destinationArgsProvider2;

    Provider destinationArgsProvider3;

    Provider getCurrentPatternListItemsUseCaseProvider;

    Provider getGraphMarkersUseCaseProvider;

    Provider getPastPatternListItemsUseCaseProvider;

    Provider getPatternLatestLabelUseCaseProvider;

    Provider getPatternUseCaseProvider;

    Provider glucoseConcentrationLimitLineProvider;

    Provider loadCgmMeasurementsUseCaseProvider;

    Provider mapPatternUseCaseProvider;

    Provider patternOccurrenceMapperUseCaseProvider;

    Provider provideGraphConfigurationUseCaseProvider;

    Provider provideHourLinesUseCaseProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    private final PatternsFragmentComponentImpl patternsFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final PatternsComponentImpl patternsComponentImpl;

    public PatternsFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImplParam,
        PatternsComponentImpl patternsComponentImplParam, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImplParam;
      this.patternsComponentImpl = patternsComponentImplParam;

      initialize(viewModelModuleParam);
    }
  }
}
