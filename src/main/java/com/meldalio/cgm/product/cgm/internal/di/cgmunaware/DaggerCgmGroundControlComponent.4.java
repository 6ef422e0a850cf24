package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.navigation.location.LocationAttributeSet;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFragment;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFragment_MembersInjector;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectViewModel;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectViewModel_Factory;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.cgm.common.gmi.content.GmiDetailScreenViewModel;
import com.meldalio.cgm.common.gmi.content.GmiDetailScreenViewModel_Factory;
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter_Factory;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationFragment_MembersInjector;
import com.meldalio.cgm.feature.gmi.content.GmiDetailScreenFragment;
import com.meldalio.cgm.feature.gmi.content.GmiDetailScreenFragment_MembersInjector;
import com.meldalio.cgm.feature.gmi.format.GmiPeriodFormatter;
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultFragment;
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultFragment_MembersInjector;
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultViewModel;
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultViewModel_Factory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.DisconnectComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.DisconnectFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.SensorInformationComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.SensorInformationFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.LocationContextModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.LocationContextModule_ProvidesRootLocationAttributeSetFactory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule_ProvidesCurrentTrendAndValueViewProviderFactory;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Container for the component implementations of the CGM-aware scope and its feature children.
 * Each child keeps references to every ancestor so its bindings can read providers held higher up
 * the chain.
 */
public final class DaggerCgmGroundControlComponent {

  /**
   * Parent of the GMI, night-low and sensor-information components. Children read its provider
   * fields, such as the paired CGM and CGM id providers, when they initialize or inject.
   */
  public static final class CgmAwareComponentImpl implements CgmAwareComponent {
    /**
     * Self-reference handed to child constructors, so a child reaches this component's bindings
     * through the same field name it uses for other ancestors.
     */
    private final CgmAwareComponentImpl cgmAwareComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final LocationContextModule locationContextModule;

    @Override
    public GmiComponent getGmiComponent() {
      return new GmiComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    @Override
    public NightLowComponent getNightLow() {
      return new NightLowComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    @Override
    public SensorInformationComponent getSensorInformationComponent() {
      return new SensorInformationComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl);
    }

    /**
     * Each call asks the module for a fresh attribute set. Passing this lets the module build it
     * from this component.
     */
    public LocationAttributeSet namedLocationAttributeSet() {
      return LocationContextModule_ProvidesRootLocationAttributeSetFactory.providesRootLocationAttributeSet(locationContextModule, this);
    }
  }

  public static final class GmiComponentImpl implements GmiComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final GmiComponentImpl gmiComponentImpl = this;

    /**
     * Only stores ancestor references. The GMI scope has no bindings of its own and defers
     * everything to the fragment component.
     */
    public GmiComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public GmiFragmentComponent newFragmentComponent(ViewModelModule module) {
      Objects.requireNonNull(module);
      return new GmiFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, gmiComponentImpl, module);
    }
  }

  public static final class GmiFragmentComponentImpl implements GmiFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final GmiComponentImpl gmiComponentImpl;

    private final GmiFragmentComponentImpl gmiFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider providesFragmentProvider;

    Provider gmiDetailScreenViewModelProvider;

    /**
     * Ancestor fields must be assigned before initialize runs, because initialize reads provider
     * fields from cgmGroundControlComponentImpl. Reversing the order would throw a
     * NullPointerException.
     */
    public GmiFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl, GmiComponentImpl gmiComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.gmiComponentImpl = gmiComponentImpl;

      initialize(viewModelModuleParam);
    }

    /**
     * The fragment, store-owner and scope providers are wrapped with DoubleCheck.provider, while the view model
     * factory is not. The scope provider must be assigned before the factory line, because its
     * current value is passed into create.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));

      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));

      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));

      // The parent's provider fields are read once, here. Any provider the parent sets after this
      // component is built is never seen.
      this.gmiDetailScreenViewModelProvider = GmiDetailScreenViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesGmiCalculatorProvider, cgmGroundControlComponentImpl.providesDateRangeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesDispatcherProvider);
    }

    /**
     * Each call builds new args-provider, formatter and retained view model objects, so injecting
     * the same fragment twice replaces all five members.
     */
    private GmiDetailScreenFragment injectGmiDetailScreenFragment(
        GmiDetailScreenFragment instance) {
      GmiDetailScreenFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      GmiDetailScreenFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      GmiDetailScreenFragment_MembersInjector.injectGmiFormatter(instance, cgmGroundControlComponentImpl.gmiFormatter());
      GmiDetailScreenFragment_MembersInjector.injectGmiPeriodFormatter(instance, gmiPeriodFormatter());
      GmiDetailScreenFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfGmiDetailScreenViewModel());
      return instance;
    }

    public DestinationArgsProvider<GmiDetailScreenFragment.Args> destinationArgsProviderOfArgs(
        ) {
      // The cast throws ClassCastException if the module's fragment binding yields something that
      // is not a Fragment.
      return new DestinationArgsProvider<GmiDetailScreenFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    public GmiPeriodFormatter gmiPeriodFormatter() {
      return new GmiPeriodFormatter(cgmGroundControlComponentImpl.resourceProvider());
    }

    /**
     * Hands RetainedViewModel the factory rather than a built view model, so creating the view
     * model is left to the RetainedViewModel.
     */
    public RetainedViewModel<GmiDetailScreenViewModel> retainedViewModelOfGmiDetailScreenViewModel(
        ) {
      return new RetainedViewModel<GmiDetailScreenViewModel>(((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get()), gmiDetailScreenViewModelProvider);
    }

    @Override
    public void inject(GmiDetailScreenFragment fragment) {
      injectGmiDetailScreenFragment(fragment);
    }
  }

  public static final class NightLowComponentImpl implements NightLowComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final NightLowComponentImpl nightLowComponentImpl = this;

    /**
     * Stores ancestor references only. Per-fragment state lives in NightLowFragmentComponentImpl.
     */
    public NightLowComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public NightLowFragmentComponent newFragmentComponent(ViewModelModule module) {
      Objects.requireNonNull(module);
      return new NightLowFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, nightLowComponentImpl, module);
    }
  }

  public static final class NightLowFragmentComponentImpl implements NightLowFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final NightLowComponentImpl nightLowComponentImpl;

    private final NightLowFragmentComponentImpl nightLowFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider providesFragmentProvider;

    Provider shortTimeFormatterProvider;

    Provider nightLowResultViewModelProvider;

    /**
     * Ancestors are assigned first, because initialize reads providers from both
     * cgmGroundControlComponentImpl and cgmAwareComponentImpl.
     */
    public NightLowFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl, NightLowComponentImpl nightLowComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.nightLowComponentImpl = nightLowComponentImpl;

      initialize(viewModelModuleParam);
    }

    /**
     * Store owner, scope and short time formatter must come before the view model factory, since
     * their current values are captured by create. The fragment provider is set last, which is
     * only valid because it is first read at injection time.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));

      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));

      // Not wrapped, unlike the module providers. It is passed straight into the view model
      // factory below.
      this.shortTimeFormatterProvider = ShortTimeFormatter_Factory.create(cgmGroundControlComponentImpl.providesResourceProvider);

      this.nightLowResultViewModelProvider = NightLowResultViewModel_Factory.create(providesViewModelScopeProvider, cgmGroundControlComponentImpl.providesNightLowServiceProvider, cgmAwareComponentImpl.providesCgmIdProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, shortTimeFormatterProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);

      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    /**
     * The view model is injected first. Every member is resolved eagerly, so a failure in a later
     * provider leaves the fragment partly injected.
     */
    private NightLowResultFragment injectNightLowResultFragment(NightLowResultFragment instance) {
      NightLowResultFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfNightLowResultViewModel());
      NightLowResultFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      // Reads the paired CGM from the CGM-aware parent at injection time. The cast fails if that
      // provider yields another type.
      NightLowResultFragment_MembersInjector.injectPairedCgm(instance, (PairedCgm) cgmAwareComponentImpl.providesPairedCgmProvider.get());
      // The trend-and-value view provider is taken from the ground-control component's night-low
      // module on each injection and is not held here.
      NightLowResultFragment_MembersInjector.injectCurrentTrendAndValueViewProvider(instance, NightLowModule_ProvidesCurrentTrendAndValueViewProviderFactory.providesCurrentTrendAndValueViewProvider(CgmGroundControlComponentImpl.getNightLowModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    public RetainedViewModel<NightLowResultViewModel> retainedViewModelOfNightLowResultViewModel(
        ) {
      return new RetainedViewModel<NightLowResultViewModel>(((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get()), nightLowResultViewModelProvider);
    }

    public DestinationArgsProvider<NightLowResultFragment.Args> destinationArgsProviderOfArgs(
        ) {
      return new DestinationArgsProvider<NightLowResultFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    @Override
    public void inject(NightLowResultFragment fragment) {
      injectNightLowResultFragment(fragment);
    }
  }

  public static final class SensorInformationComponentImpl implements SensorInformationComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final SensorInformationComponentImpl sensorInformationComponentImpl = this;

    /**
     * Only stores ancestor references for the fragment component.
     */
    public SensorInformationComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public SensorInformationFragmentComponent newFragmentComponent(ViewModelModule module) {
      Objects.requireNonNull(module);
      return new SensorInformationFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, sensorInformationComponentImpl, module);
    }
  }

  public static final class SensorInformationFragmentComponentImpl implements SensorInformationFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final SensorInformationComponentImpl sensorInformationComponentImpl;

    private final SensorInformationFragmentComponentImpl sensorInformationFragmentComponentImpl = this;

    Provider providesFragmentProvider;

    public SensorInformationFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl,
        SensorInformationComponentImpl sensorInformationComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.sensorInformationComponentImpl = sensorInformationComponentImpl;

      initialize(viewModelModuleParam);
    }

    /**
     * Only the fragment binding is needed. This screen takes arguments and a paired CGM but has no
     * view model.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    /**
     * The args provider is built before the paired CGM is read. Both are new lookups on every
     * call.
     */
    private SensorInformationFragment injectSensorInformationFragment(
        SensorInformationFragment instance) {
      SensorInformationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      SensorInformationFragment_MembersInjector.injectPairedCgm(instance, (PairedCgm) cgmAwareComponentImpl.providesPairedCgmProvider.get());
      return instance;
    }

    public DestinationArgsProvider<SensorInformationFragment.Args> destinationArgsProviderOfArgs(
        ) {
      return new DestinationArgsProvider<SensorInformationFragment.Args>((Fragment) providesFragmentProvider.get());
    }

    @Override
    public void inject(SensorInformationFragment fragment) {
      injectSensorInformationFragment(fragment);
    }
  }

  public static final class DisconnectComponentImpl implements DisconnectComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final DisconnectComponentImpl disconnectComponentImpl = this;

    /**
     * Stores ancestor references only.
     */
    public DisconnectComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }

    @Override
    public DisconnectFragmentComponent newFragmentComponent(ViewModelModule module) {
      Objects.requireNonNull(module);
      return new DisconnectFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, disconnectComponentImpl, module);
    }
  }

  public static final class DisconnectFragmentComponentImpl implements DisconnectFragmentComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final DisconnectComponentImpl disconnectComponentImpl;

    private final DisconnectFragmentComponentImpl disconnectFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider disconnectViewModelProvider;

    /**
     * Ancestors are assigned before initialize, which reads the resource and Bluetooth adapter
     * providers from cgmGroundControlComponentImpl.
     */
    public DisconnectFragmentComponentImpl(
        CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl,
        DisconnectComponentImpl disconnectComponentImpl, ViewModelModule viewModelModuleParam) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.disconnectComponentImpl = disconnectComponentImpl;

      initialize(viewModelModuleParam);
    }

    /**
     * Order matters: the fragment provider feeds destinationArgsProvider, and both the scope
     * provider and destinationArgsProvider feed the view model factory. Each must be assigned
     * before the line that passes it on.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));

      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));

      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));

      // Here the view model receives navigation arguments through this factory, while the fragment
      // itself gets no args provider injected.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);

      this.disconnectViewModelProvider = DisconnectViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmGroundControlComponentImpl.providesBluetoothAdapterProvider);
    }

    /**
     * The view model is the only member injected into this fragment.
     */
    private DisconnectFragment injectDisconnectFragment(DisconnectFragment instance) {
      DisconnectFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDisconnectViewModel());
      return instance;
    }

    public RetainedViewModel<DisconnectViewModel> retainedViewModelOfDisconnectViewModel() {
      return new RetainedViewModel<DisconnectViewModel>(((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get()), disconnectViewModelProvider);
    }

    @Override
    public void inject(DisconnectFragment fragment) {
      injectDisconnectFragment(fragment);
    }
  }

  /**
   * Holds ancestor references only and exposes no bindings or child components.
   */
  public static final class CalibrationComponentImpl implements CalibrationComponent {
    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final CalibrationComponentImpl calibrationComponentImpl = this;

    public CalibrationComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {
      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
    }
  }
}
