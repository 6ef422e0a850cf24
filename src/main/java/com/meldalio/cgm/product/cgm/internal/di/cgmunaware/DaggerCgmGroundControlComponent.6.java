package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.nightlow.FormatNightLowMinGlucoseUseCase;
import com.meldalio.cgm.common.nightlow.FormatNightLowMinGlucoseUseCase_Factory;
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogFragment_MembersInjector;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowFragment;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowViewModel;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowViewModel_Factory;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessFragment;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessViewModel;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessViewModel_Factory;
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment;
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment_MembersInjector;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowOnboardingComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowOnboardingFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningScreenComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogModule_ProvidesEventAdapterFactoryFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning.SensorStopWarningComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning.SensorStopWarningFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule_ProvidesTimeFormatterFactory;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerCgmGroundControlComponent {

  public static final class FaqComponentImpl implements FaqComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    /**
     * Always this; passed to each fragment component so it keeps a link to the feature component
     * that made it.
     */
    private final FaqComponentImpl faqComponentImpl = this;

    /**
     * Holds only the parent component; each newFragmentComponent call builds a new fragment
     * component.
     */
    public FaqComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
    }

    @Override
    public FaqFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // A null module throws NullPointerException here, before any provider is created from it.
      Objects.requireNonNull(viewModelModule);
      return new FaqFragmentComponentImpl(cgmGroundControlComponentImpl, faqComponentImpl, viewModelModule);
    }
  }

  /**
   * One instance per ViewModelModule. Args are read from that module's fragment.
   */
  public static final class FaqFragmentComponentImpl implements FaqFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final FaqComponentImpl faqComponentImpl;

    private final FaqFragmentComponentImpl faqFragmentComponentImpl = this;

    Provider providesFragmentProvider;

    public FaqFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        FaqComponentImpl faqComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.faqComponentImpl = faqComponentImpl;

      initialize(viewModelModuleParam);

    }

    /**
     * The fragment provider is wrapped with DoubleCheck.provider before use, like the ViewModelModule providers
     * in the other fragment components.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    /**
     * Args provider and resource provider are set on the given instance, which is returned
     * unchanged otherwise.
     */
    private FaqFragment injectFaqFragment(FaqFragment instance) {
      FaqFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      FaqFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      return instance;
    }

    @Override
    public void inject(FaqFragment feature) {
      injectFaqFragment(feature);

    }

    public DestinationArgsProvider<FaqFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<FaqFragment.Args>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * Like the other feature components, it holds the parent and builds one fragment component per
   * ViewModelModule.
   */
  public static final class NightLowOnboardingComponentImpl implements NightLowOnboardingComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final NightLowOnboardingComponentImpl nightLowOnboardingComponentImpl = this;

    public NightLowOnboardingComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;

    }

    @Override
    public NightLowOnboardingFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModule) {
      // Fails fast on a null module, as in the other components; otherwise the factories in
      // initialize would receive null.
      Objects.requireNonNull(viewModelModule);
      return new NightLowOnboardingFragmentComponentImpl(cgmGroundControlComponentImpl, nightLowOnboardingComponentImpl, viewModelModule);
    }
  }

  /**
   * Serves both night-low screens from one ViewModelModule, so the flow and success fragments
   * share its fragment, store owner and scope providers.
   */
  public static final class NightLowOnboardingFragmentComponentImpl implements NightLowOnboardingFragmentComponent {
    Provider destinationArgsProvider;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final NightLowOnboardingComponentImpl nightLowOnboardingComponentImpl;

    private final NightLowOnboardingFragmentComponentImpl nightLowOnboardingFragmentComponentImpl = this;

    Provider destinationArgsProvider2;

    Provider nightLowEnableFlowViewModelProvider;

    Provider nightLowEnableSuccessViewModelProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider formatNightLowMinGlucoseUseCaseProvider;

    public NightLowOnboardingFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        NightLowOnboardingComponentImpl nightLowOnboardingComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.nightLowOnboardingComponentImpl = nightLowOnboardingComponentImpl;

      initialize(viewModelModuleParam);

    }

    /**
     * Order matters. Each provider is read from its field at the moment it is passed on, and an
     * unassigned field is still null. So the fragment, store-owner and scope providers must be set
     * before the use-case, args and view-model providers that take them.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Built from the parent's formatter provider without the DoubleCheck.provider wrapper used for the
      // ViewModelModule providers above.
      this.formatNightLowMinGlucoseUseCaseProvider = FormatNightLowMinGlucoseUseCase_Factory.create(cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The cast requires DestinationArgsProvider_Factory.create to return that concrete type,
      // because the field is typed Provider. Any other type fails here with a ClassCastException while
      // the component is being built. The flow view model also needs the scope, settings,
      // notification, resource, time-formatter and use-case providers assigned above, so this line
      // must stay below them.
      this.nightLowEnableFlowViewModelProvider = NightLowEnableFlowViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider, formatNightLowMinGlucoseUseCaseProvider, (DestinationArgsProvider_Factory) destinationArgsProvider);
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The success view model gets its own args factory (destinationArgsProvider2), separate from
      // the flow one. Both read the same providesFragmentProvider, so each resolves the fragment
      // held by this component's ViewModelModule.
      this.nightLowEnableSuccessViewModelProvider = NightLowEnableSuccessViewModel_Factory.create(providesViewModelScopeProvider, (DestinationArgsProvider_Factory) destinationArgsProvider2, cgmGroundControlComponentImpl.areNotificationsEnabledUseCaseProvider);
    }

    private NightLowEnableFlowFragment injectNightLowEnableFlowFragment(
        NightLowEnableFlowFragment instance) {
      // Settings provider and time formatter are fetched from their modules on every injection.
      // The view model receives them through the parent's provider fields instead.
      NightLowEnableFlowFragment_MembersInjector.injectCgmSettingsProvider(instance, CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)));
      NightLowEnableFlowFragment_MembersInjector.injectTimeFormatter(instance, TimeModule_ProvidesTimeFormatterFactory.providesTimeFormatter(CgmGroundControlComponentImpl.timeModuleOf(cgmGroundControlComponentImpl)));
      // Args are read from the fragment supplied by the ViewModelModule, not from the instance
      // passed to inject. This component must be built with the module of the fragment it injects.
      NightLowEnableFlowFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      // The fragment gets a new use case built here from the glucose formatter module. The view
      // model's copy comes from formatNightLowMinGlucoseUseCaseProvider instead.
      NightLowEnableFlowFragment_MembersInjector.injectFormatNightLowMinGlucose(instance, formatNightLowMinGlucoseUseCase());
      NightLowEnableFlowFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfNightLowEnableFlowViewModel());
      NightLowEnableFlowFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      NightLowEnableFlowFragment_MembersInjector.injectPickNightLowAlertTime(instance, cgmGroundControlComponentImpl.pickNightLowAlertTimeUseCase());
      return instance;
    }

    @Override
    public void inject(NightLowEnableFlowFragment feature) {
      injectNightLowEnableFlowFragment(feature);

    }

    private NightLowEnableSuccessFragment injectNightLowEnableSuccessFragment(
        NightLowEnableSuccessFragment instance) {
      // The view model is injected before the args provider. Both come from this component's
      // providers, not from the fragment instance.
      NightLowEnableSuccessFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfNightLowEnableSuccessViewModel());
      NightLowEnableSuccessFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    @Override
    public void inject(NightLowEnableSuccessFragment feature) {
      injectNightLowEnableSuccessFragment(feature);

    }

    /**
     * A new DestinationArgsProvider is made on each call, wrapping whatever the fragment provider
     * returns at that time.
     */
    public DestinationArgsProvider<NightLowEnableFlowFragment.Args> destinationArgsProviderOfArgs(
        ) {
      return new DestinationArgsProvider<NightLowEnableFlowFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    /**
     * Reads the same fragment as destinationArgsProviderOfArgs; only the argument type differs.
     */
    public DestinationArgsProvider<NightLowEnableSuccessFragment.Args> destinationArgsProviderOfArgs2(
        ) {
      return new DestinationArgsProvider<NightLowEnableSuccessFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public RetainedViewModel<NightLowEnableFlowViewModel> retainedViewModelOfNightLowEnableFlowViewModel(
        ) {
      // The view model provider itself is handed over, not a built view model, paired with the
      // store owner from the ViewModelModule.
      return new RetainedViewModel<NightLowEnableFlowViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), nightLowEnableFlowViewModelProvider);
    }

    public RetainedViewModel<NightLowEnableSuccessViewModel> retainedViewModelOfNightLowEnableSuccessViewModel(
        ) {
      return new RetainedViewModel<NightLowEnableSuccessViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), nightLowEnableSuccessViewModelProvider);
    }

    /**
     * Builds a fresh use case on each call; it does not go through
     * formatNightLowMinGlucoseUseCaseProvider.
     */
    public FormatNightLowMinGlucoseUseCase formatNightLowMinGlucoseUseCase() {
      return new FormatNightLowMinGlucoseUseCase(GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)));
    }
  }

  public static final class EventLogComponentImpl implements EventLogComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final EventLogComponentImpl eventLogComponentImpl = this;

    public EventLogComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;

    }

    @Override
    public EventLogFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new EventLogFragmentComponentImpl(cgmGroundControlComponentImpl, eventLogComponentImpl, viewModelModule);
    }
  }

  /**
   * Same shape as the FAQ fragment component: one ViewModelModule per instance, args read from its
   * fragment.
   */
  public static final class EventLogFragmentComponentImpl implements EventLogFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final EventLogComponentImpl eventLogComponentImpl;

    private final EventLogFragmentComponentImpl eventLogFragmentComponentImpl = this;

    Provider providesFragmentProvider;

    public EventLogFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        EventLogComponentImpl eventLogComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.eventLogComponentImpl = eventLogComponentImpl;

      initialize(viewModelModuleParam);

    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    private EventLogFragment injectEventLogFragment(EventLogFragment instance) {
      EventLogFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      // The event adapter factory comes from the parent's EventLogModule on every injection.
      EventLogFragment_MembersInjector.injectEventAdapterFactory(instance, EventLogModule_ProvidesEventAdapterFactoryFactory.providesEventAdapterFactory(CgmGroundControlComponentImpl.getEventLogModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    @Override
    public void inject(EventLogFragment feature) {
      injectEventLogFragment(feature);

    }

    public DestinationArgsProvider<EventLogFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<EventLogFragment.Args>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * Holds the parent; each call to newFragmentComponent builds a separate fragment component.
   */
  public static final class SensorStopWarningComponentImpl implements SensorStopWarningComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SensorStopWarningComponentImpl sensorStopWarningComponentImpl = this;

    public SensorStopWarningComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;

    }

    @Override
    public SensorStopWarningFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new SensorStopWarningFragmentComponentImpl(cgmGroundControlComponentImpl, sensorStopWarningComponentImpl, viewModelModule);
    }
  }

  /**
   * Args provider plus the enabled-feature provider from the parent's ground-control module.
   */
  public static final class SensorStopWarningFragmentComponentImpl implements SensorStopWarningFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SensorStopWarningFragmentComponentImpl sensorStopWarningFragmentComponentImpl = this;

    private final SensorStopWarningComponentImpl sensorStopWarningComponentImpl;

    Provider providesFragmentProvider;

    public SensorStopWarningFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SensorStopWarningComponentImpl sensorStopWarningComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.sensorStopWarningComponentImpl = sensorStopWarningComponentImpl;

      initialize(viewModelModuleParam);

    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    private SensorStopWarningFragment injectSensorStopWarningFragment(
        SensorStopWarningFragment instance) {
      SensorStopWarningFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfCgmSensorStopWarningArgs());
      // Fetched from the module on each injection, not cached in this component.
      SensorStopWarningFragment_MembersInjector.injectEnabledFeatureProvider(instance, CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory.providesEnabledFeatureProvider(CgmGroundControlComponentImpl.getCgmGroundControlModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    @Override
    public void inject(SensorStopWarningFragment feature) {
      injectSensorStopWarningFragment(feature);

    }

    public DestinationArgsProvider<SensorStopWarningFragment.CgmSensorStopWarningArgs> destinationArgsProviderOfCgmSensorStopWarningArgs(
        ) {
      return new DestinationArgsProvider<SensorStopWarningFragment.CgmSensorStopWarningArgs>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * Entry point for the do-not-disturb warning, which is built through a feature component rather
   * than a fragment component.
   */
  public static final class DndWarningComponentImpl implements DndWarningComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DndWarningComponentImpl dndWarningComponentImpl = this;

    public DndWarningComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;

    }

    /**
     * Returns a new feature component on every call. No module is taken, so there is no null
     * check.
     */
    @Override
    public DndWarningFeatureComponent getDndWarningScreenComponent() {
      return new DndWarningFeatureComponentImpl(cgmGroundControlComponentImpl, dndWarningComponentImpl);
    }
  }

  public static final class DndWarningFeatureComponentImpl implements DndWarningFeatureComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DndWarningComponentImpl dndWarningComponentImpl;

    private final DndWarningFeatureComponentImpl dndWarningFeatureComponentImpl = this;

    public DndWarningFeatureComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        DndWarningComponentImpl dndWarningComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.dndWarningComponentImpl = dndWarningComponentImpl;

    }

    /**
     * A null ComposeModule throws NullPointerException before the screen component is built.
     */
    @Override
    public DndWarningScreenComponent newComposeComponent(ComposeModule composeModule) {
      Objects.requireNonNull(composeModule);
      return new DndWarningScreenComponentImpl(cgmGroundControlComponentImpl, dndWarningComponentImpl, dndWarningFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Keeps the whole parent chain and the ComposeModule it was created with. The constructor only
   * stores these references.
   */
  public static final class DndWarningScreenComponentImpl implements DndWarningScreenComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final DndWarningFeatureComponentImpl dndWarningFeatureComponentImpl;

    private final DndWarningComponentImpl dndWarningComponentImpl;

    private final ComposeModule composeModule;

    private final DndWarningScreenComponentImpl dndWarningScreenComponentImpl = this;

    public DndWarningScreenComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        DndWarningComponentImpl dndWarningComponentImpl,
        DndWarningFeatureComponentImpl dndWarningFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.dndWarningFeatureComponentImpl = dndWarningFeatureComponentImpl;
      this.dndWarningComponentImpl = dndWarningComponentImpl;
      this.composeModule = composeModuleParam;

    }
  }
}
