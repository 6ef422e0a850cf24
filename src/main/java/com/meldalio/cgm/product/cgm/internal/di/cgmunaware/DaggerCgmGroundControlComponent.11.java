package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsStateProvider;
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsView;
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsView_MembersInjector;
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsScreen;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewFragment;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewViewModel;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewViewModel_Factory;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsViewModel;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsFragment;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsViewModel;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsViewModel_Factory;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewFragment;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewFragment_MembersInjector;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewViewModel;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewViewModel_Factory;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmRegulatoryInfoFragment;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmRegulatoryInfoFragment_MembersInjector;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningModule_ProvidesDndWarningStoreFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule_ProvidesAppActivationObserverFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd.DndAlarmsSettingsFeatureComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd.DndAlarmsSettingsScreenComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator.GlucoseAlarmsStatusViewComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator.GlucoseAlarmsViewModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator.GlucoseAlarmsViewModule_ProvideGlucoseAlarmsStateProviderFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.overview.CgmAlarmSettingsOverviewFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.prediction.PredictionAlarmsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.sensor.SensorAlarmSettingsFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.overview.CgmSettingsOverviewFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.regulatoryinfo.CgmRegulatoryInfoFragmentComponent;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the subcomponent implementations of the CGM ground control graph. Each keeps references to
 * CgmGroundControlComponentImpl and SettingsComponentImpl to reach parent bindings.
 */
public final class DaggerCgmGroundControlComponent {

  /**
   * Injects GlucoseAlarmsView, resolving every dependency from the parent on demand and caching
   * none of them here.
   */
  public static final class GlucoseAlarmsStatusViewComponentImpl implements GlucoseAlarmsStatusViewComponent {
    private final GlucoseAlarmsViewModule glucoseAlarmsViewModule;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    private final GlucoseAlarmsStatusViewComponentImpl glucoseAlarmsStatusViewComponentImpl = this;

    public GlucoseAlarmsStatusViewComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      // The module is created with no arguments, once per component, so it carries no
      // configuration from the caller.
      this.glucoseAlarmsViewModule = new GlucoseAlarmsViewModule();
    }

    @Override
    public void inject(GlucoseAlarmsView glucoseAlarmsView) {
      injectGlucoseAlarmsView(glucoseAlarmsView);
    }

    private GlucoseAlarmsView injectGlucoseAlarmsView(GlucoseAlarmsView instance) {
      GlucoseAlarmsView_MembersInjector.injectGlucoseAlarmsStateProvider(instance, glucoseAlarmsStateProvider());
      return instance;
    }

    /**
     * Nothing is cached here. Each call runs the module's factory method again with freshly
     * resolved inputs, so every injected view gets its own state provider.
     */
    public GlucoseAlarmsStateProvider glucoseAlarmsStateProvider() {
      return GlucoseAlarmsViewModule_ProvideGlucoseAlarmsStateProviderFactory.provideGlucoseAlarmsStateProvider(glucoseAlarmsViewModule, cgmGroundControlComponentImpl.alarmNotificationsEnablementFlowProvider(), CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.cgmGroundControlModule(cgmGroundControlComponentImpl)), GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.glucoseFormatterModule(cgmGroundControlComponentImpl)), cgmGroundControlComponentImpl.resourceProvider());
    }
  }

  public static final class CgmSettingsOverviewFragmentComponentImpl implements CgmSettingsOverviewFragmentComponent {
    /**
     * These fields hold raw Provider types, so every value they produce is cast at the point of
     * get().
     */
    Provider cgmSettingsOverviewViewModelProvider;

    Provider destinationArgsProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelStoreOwnerProvider;

    private final CgmSettingsOverviewFragmentComponentImpl cgmSettingsOverviewFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public CgmSettingsOverviewFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      initialize(viewModelModuleParam);
    }

    /**
     * The ViewModelModule supplies the store owner and the Fragment. Providers are assigned in
     * dependency order because each create() reads the fields already set.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Both module providers are wrapped in DoubleCheck. Every get() on this component then
      // returns the same ViewModelStoreOwner and the same Fragment, created lazily on first use.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // This must come after providesFragmentProvider is assigned, because create() captures the
      // field's current value; swapping the order would pass a null provider. The args provider is
      // not memoized, so each view model gets a fresh one over the same Fragment.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.cgmSettingsOverviewViewModelProvider = CgmSettingsOverviewViewModel_Factory.create(destinationArgsProvider);
    }

    @Override
    public void inject(CgmSettingsOverviewFragment cgmSettingsOverviewFragment) {
      injectCgmSettingsOverviewFragment(cgmSettingsOverviewFragment);
    }

    public RetainedViewModel<CgmSettingsOverviewViewModel> retainedViewModelOfCgmSettingsOverviewViewModel() {
      // The view model provider is handed over rather than an instance. RetainedViewModel and the
      // owner decide whether and when a view model is actually built.
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmSettingsOverviewViewModelProvider);
    }

    private CgmSettingsOverviewFragment injectCgmSettingsOverviewFragment(CgmSettingsOverviewFragment instance) {
      CgmSettingsOverviewFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmSettingsOverviewViewModel());
      return instance;
    }
  }

  public static final class CgmAlarmSettingsOverviewFragmentComponentImpl implements CgmAlarmSettingsOverviewFragmentComponent {
    Provider cgmAlarmSettingsOverviewViewModelProvider;

    Provider destinationArgsProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelStoreOwnerProvider;

    private final CgmAlarmSettingsOverviewFragmentComponentImpl cgmAlarmSettingsOverviewFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public CgmAlarmSettingsOverviewFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // The fragment provider must be assigned before this line, because its current value is
      // captured here.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The parent's providesEnabledFeatureProvider field is read once, now, so the parent must
      // have set it before this component is constructed.
      this.cgmAlarmSettingsOverviewViewModelProvider = CgmAlarmSettingsOverviewViewModel_Factory.create(destinationArgsProvider, cgmGroundControlComponentImpl.providesEnabledFeatureProvider);
    }

    @Override
    public void inject(CgmAlarmSettingsOverviewFragment cgmAlarmSettingsOverviewFragment) {
      injectCgmAlarmSettingsOverviewFragment(cgmAlarmSettingsOverviewFragment);
    }

    public RetainedViewModel<CgmAlarmSettingsOverviewViewModel> retainedViewModelOfCgmAlarmSettingsOverviewViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), cgmAlarmSettingsOverviewViewModelProvider);
    }

    private CgmAlarmSettingsOverviewFragment injectCgmAlarmSettingsOverviewFragment(CgmAlarmSettingsOverviewFragment instance) {
      CgmAlarmSettingsOverviewFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCgmAlarmSettingsOverviewViewModel());
      return instance;
    }
  }

  /**
   * Unlike the overview components, this view model is built from the memoized scope and the
   * parent's settings provider, with no destination args.
   */
  public static final class SensorAlarmSettingsFragmentComponentImpl implements SensorAlarmSettingsFragmentComponent {
    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider sensorAlarmsSettingsViewModelProvider;

    private final SensorAlarmSettingsFragmentComponentImpl sensorAlarmSettingsFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public SensorAlarmSettingsFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      // The view model scope is memoized, so every view model built from this component shares one
      // scope. It has to be assigned before the next line reads it.
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // The parent's providesCgmSettingsProvider field is read now, so the parent must be
      // initialized before this component is built.
      this.sensorAlarmsSettingsViewModelProvider = SensorAlarmsSettingsViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider);
    }

    @Override
    public void inject(SensorAlarmsSettingsFragment sensorAlarmsSettingsFragment) {
      injectSensorAlarmsSettingsFragment(sensorAlarmsSettingsFragment);
    }

    public RetainedViewModel<SensorAlarmsSettingsViewModel> retainedViewModelOfSensorAlarmsSettingsViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), sensorAlarmsSettingsViewModelProvider);
    }

    private SensorAlarmsSettingsFragment injectSensorAlarmsSettingsFragment(
        SensorAlarmsSettingsFragment instance) {
      SensorAlarmsSettingsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSensorAlarmsSettingsViewModel());
      // The settings provider comes from the module method directly, not from the parent field the
      // view model factory uses. Whether the two share an instance depends on the module.
      SensorAlarmsSettingsFragment_MembersInjector.injectSettingsProvider(instance, CgmGroundControlModule_ProvidesCgmSettingsProviderFactory.providesCgmSettingsProvider(CgmGroundControlComponentImpl.cgmGroundControlModule(cgmGroundControlComponentImpl)));
      return instance;
    }
  }

  public static final class PredictionAlarmsFragmentComponentImpl implements PredictionAlarmsFragmentComponent {
    Provider predictionAlarmsSettingsViewModelProvider;

    Provider providesViewModelStoreOwnerProvider;

    public RetainedViewModel<PredictionAlarmsSettingsViewModel> retainedViewModelOfPredictionAlarmsSettingsViewModel(
        ) {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), predictionAlarmsSettingsViewModelProvider);
    }
  }

  /**
   * Injects only an args provider. The view model module is used solely to obtain the Fragment.
   */
  public static final class CgmRegulatoryInfoFragmentComponentImpl implements CgmRegulatoryInfoFragmentComponent {
    Provider providesFragmentProvider;

    private final CgmRegulatoryInfoFragmentComponentImpl cgmRegulatoryInfoFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public CgmRegulatoryInfoFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    @Override
    public void inject(CgmRegulatoryInfoFragment cgmRegulatoryInfoFragment) {
      injectCgmRegulatoryInfoFragment(cgmRegulatoryInfoFragment);
    }

    public DestinationArgsProvider<CgmRegulatoryInfoFragment.Args> destinationArgsProviderOfArgs(
        ) {
      // A new DestinationArgsProvider is built on every call. It always wraps the same Fragment
      // because providesFragmentProvider is memoized.
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    private CgmRegulatoryInfoFragment injectCgmRegulatoryInfoFragment(CgmRegulatoryInfoFragment instance) {
      CgmRegulatoryInfoFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      return instance;
    }
  }

  /**
   * Holds no bindings of its own; it only creates screen components from a ComposeModule.
   */
  public static final class DndAlarmsSettingsFeatureComponentImpl implements DndAlarmsSettingsFeatureComponent {
    private final DndAlarmsSettingsFeatureComponentImpl dndAlarmsSettingsFeatureComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    public DndAlarmsSettingsFeatureComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
    }

    @Override
    public DndAlarmsSettingsScreenComponent newComposeComponent(ComposeModule composeModule) {
      // A null module fails here with NullPointerException instead of at its first use inside the
      // screen component.
      Objects.requireNonNull(composeModule);
      // Each ComposeModule gets its own screen component, and this feature component passes itself
      // in as the screen component's parent.
      return new DndAlarmsSettingsScreenComponentImpl(cgmGroundControlComponentImpl, settingsComponentImpl, dndAlarmsSettingsFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Resolves each dependency when it is requested, combining the ComposeModule's scope and args
   * with use cases from the parent.
   */
  public static final class DndAlarmsSettingsScreenComponentImpl implements DndAlarmsSettingsScreenComponent {
    private final DndAlarmsSettingsScreenComponentImpl dndAlarmsSettingsScreenComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl;

    private final DndAlarmsSettingsFeatureComponentImpl dndAlarmsSettingsFeatureComponentImpl;

    private final ComposeModule composeModule;

    public DndAlarmsSettingsScreenComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        SettingsComponentImpl settingsComponentImpl,
        DndAlarmsSettingsFeatureComponentImpl dndAlarmsSettingsFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.settingsComponentImpl = settingsComponentImpl;
      this.dndAlarmsSettingsFeatureComponentImpl = dndAlarmsSettingsFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    @Override
    public DndAlarmsSettingsScreen dndAlarmsSettingsScreen() {
      // A new view model is built on every call. Unlike the fragment components, it is not wrapped
      // in RetainedViewModel, and its coroutine scope comes from the ComposeModule.
      return new DndAlarmsSettingsScreen(dndOverrideStateViewModel(), uiStateConverterUseCase());
    }

    public ComposeDestinationArgsProvider<DndOverrideStateArgs> composeDestinationArgsProviderOfDndOverrideStateArgs(
        ) {
      // The args are taken from the ComposeModule on every call, so each view model gets its own
      // args provider.
      return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public DndOverrideStateViewModel dndOverrideStateViewModel() {
      // The parent's providers are raw, so each get() returns Object and is cast here; a binding
      // of another type fails with ClassCastException at this call. Whether the use cases are
      // shared between calls depends on how the parent scopes those providers.
      return new DndOverrideStateViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), AppObservationModule_ProvidesAppActivationObserverFactory.providesAppActivationObserver(CgmGroundControlComponentImpl.appObservationModule(cgmGroundControlComponentImpl)), composeDestinationArgsProviderOfDndOverrideStateArgs(), (CanOpenDnDAccessSettingsUseCase) cgmGroundControlComponentImpl.providesCanOpenDnDAccessSettingsUseCaseProvider.get(), (IsBypassDndEnabledOnAllChannelsUseCase) cgmGroundControlComponentImpl.providesIsBypassDndEnabledOnAllChannelsUseCaseProvider.get(), (IsNotificationPolicyAccessGrantedUseCase) cgmGroundControlComponentImpl.providesIsNotificationPolicyAccessGrantedUseCaseProvider.get(), (SetBypassDndOnChannelUseCase) cgmGroundControlComponentImpl.providesSetBypassDndOnChannelUseCaseProvider.get(), DndWarningModule_ProvidesDndWarningStoreFactory.providesDndWarningStore(CgmGroundControlComponentImpl.dndWarningModule(cgmGroundControlComponentImpl)));
    }
  }
}
