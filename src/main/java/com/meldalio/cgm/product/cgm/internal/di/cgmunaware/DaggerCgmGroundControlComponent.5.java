package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectCoordinator_Factory;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectMessageViewProvider_Factory;
import com.meldalio.cgm.common.onboarding.NightLowOnboardingCoordinator_Factory;
import com.meldalio.cgm.feature.calibration.CalibrationCoordinator_Factory;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationCoordinator_Factory;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationFragment;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationFragment_MembersInjector;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel_Factory;
import com.meldalio.cgm.feature.calibration.flow.CalibrationFlow_Factory;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment_MembersInjector;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputViewModel;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputViewModel_Factory;
import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider_Factory;
import com.meldalio.cgm.feature.calibration.unrecognised.MapToCalibrationUIStateUseCase_Factory;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsCoordinator_Factory;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsFragment;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsFragment_MembersInjector;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsViewModel;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsViewModel_Factory;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationCoordinator_Factory;
import com.meldalio.cgm.feature.gmi.navigation.GmiDetailScreenCoordinator_Factory;
import com.meldalio.cgm.feature.nightlow.android.NightLowCoordinator_Factory;
import com.meldalio.cgm.integration.navigation.CgmAwareActivity;
import com.meldalio.cgm.integration.navigation.CgmAwareActivity_MembersInjector;
import com.meldalio.cgm.integration.navigation.CgmAwareCoordinator;
import com.meldalio.cgm.integration.navigation.CgmAwareCoordinator_Factory;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.ActivityComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareActivityComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationFragmentComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerCgmGroundControlComponent {

  public static final class CalibrationComponentImpl implements CalibrationComponent {
    /**
     * Holds this component so child components can be handed a typed reference to it. Field
     * initializers run before the constructor body, so the value is present in every method.
     */
    private final CalibrationComponentImpl calibrationComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    /**
     * Private constructor, so instances come only from code inside
     * DaggerCgmGroundControlComponent.
     */
    private CalibrationComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;


    }

    @Override
    public CalibrationFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // Checks the module before any state is built, so a null module fails here with
      // NullPointerException rather than later inside a factory. Each call returns a new fragment
      // component bound to this module.
      Objects.requireNonNull(viewModelModule);
      return new CalibrationFragmentComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, calibrationComponentImpl, viewModelModule);
    }
  }

  public static final class CalibrationFragmentComponentImpl implements CalibrationFragmentComponent {
    private final CalibrationFragmentComponentImpl calibrationFragmentComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final CalibrationComponentImpl calibrationComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider calibrationInputViewModelProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider calibrationConfirmationViewModelProvider;

    Provider destinationArgsProvider2;

    Provider mapToCalibrationUIStateUseCaseProvider;

    Provider unrecognisedCalibrationsViewModelProvider;

    /**
     * Takes the three enclosing components and keeps them. Fragment-level providers then draw from
     * both ground-control and CGM-aware providers.
     */
    public CalibrationFragmentComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl, CalibrationComponentImpl calibrationComponentImpl,
        ViewModelModule viewModelModuleParam) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.calibrationComponentImpl = calibrationComponentImpl;

      // Must run after the parent references are stored, because initialize reads provider fields
      // from cgmGroundControlComponentImpl and cgmAwareComponentImpl.
      initialize(viewModelModuleParam);

    }

    /**
     * Order matters: each factory receives fields assigned above it, and a field read before its
     * assignment is still null. For example, the confirmation view-model factory needs
     * destinationArgsProvider from the line before it.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // These three providers come from the per-fragment ViewModelModule, so they are bound to the
      // fragment passed in, not to the shared components.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.calibrationInputViewModelProvider = CalibrationInputViewModel_Factory.create(cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmAwareComponentImpl.providesConnectionServiceProvider, cgmAwareComponentImpl.providesMeasurementServiceProvider, providesViewModelScopeProvider);
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Both args-provider fields wrap the same fragment provider. This one feeds the confirmation
      // view model, and destinationArgsProvider2 feeds the unrecognised-calibrations view model.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.calibrationConfirmationViewModelProvider = CalibrationConfirmationViewModel_Factory.create(cgmAwareComponentImpl.providesStatusServiceProvider, destinationArgsProvider, cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider, providesViewModelScopeProvider);
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.mapToCalibrationUIStateUseCaseProvider = MapToCalibrationUIStateUseCase_Factory.create(cgmGroundControlComponentImpl.providesCgmSettingsProvider, cgmGroundControlComponentImpl.providesTimeFormatterProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider);
      this.unrecognisedCalibrationsViewModelProvider = UnrecognisedCalibrationsViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider2, cgmGroundControlComponentImpl.providesCalibrationDaoProvider, mapToCalibrationUIStateUseCaseProvider);
    }

    @Override
    public void inject(CalibrationInputFragment fragment) {
      injectCalibrationInputFragment(fragment);
    }

    @Override
    public void inject(CalibrationConfirmationFragment fragment) {
      injectCalibrationConfirmationFragment(fragment);
    }

    @Override
    public void inject(UnrecognisedCalibrationsFragment fragment) {
      injectUnrecognisedCalibrationsFragment(fragment);
    }

    /**
     * Sets each member from a newly built wrapper, so injecting the same fragment twice replaces
     * its view-model and args references with new objects.
     */
    private CalibrationInputFragment injectCalibrationInputFragment(
        CalibrationInputFragment instance) {
      CalibrationInputFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCalibrationInputViewModel());
      CalibrationInputFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      CalibrationInputFragment_MembersInjector.injectMarkDown(instance, cgmGroundControlComponentImpl.markdown());
      // Calls the module's formatter method directly each time rather than going through
      // providesGlucoseConcentrationFormatterProvider, which the view models receive.
      CalibrationInputFragment_MembersInjector.injectGcFormatter(instance, GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory.providesGlucoseConcentrationFormatter(CgmGroundControlComponentImpl.getGlucoseFormatterModule(cgmGroundControlComponentImpl)));
      return instance;
    }

    private CalibrationConfirmationFragment injectCalibrationConfirmationFragment(
        CalibrationConfirmationFragment instance) {
      CalibrationConfirmationFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCalibrationConfirmationViewModel());
      CalibrationConfirmationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      CalibrationConfirmationFragment_MembersInjector.injectMarkDown(instance, cgmGroundControlComponentImpl.markdown());
      CalibrationConfirmationFragment_MembersInjector.injectResourceProvider(instance, cgmGroundControlComponentImpl.resourceProvider());
      return instance;
    }

    private UnrecognisedCalibrationsFragment injectUnrecognisedCalibrationsFragment(
        UnrecognisedCalibrationsFragment instance) {
      // This fragment receives only a view model and args, with no markdown or formatter, unlike
      // the other two calibration fragments.
      UnrecognisedCalibrationsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfUnrecognisedCalibrationsViewModel());
      UnrecognisedCalibrationsFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs3());
      return instance;
    }

    public RetainedViewModel<CalibrationConfirmationViewModel> retainedViewModelOfCalibrationConfirmationViewModel(
        ) {
      // The cast is needed because the field is declared as Provider. If the module supplies something
      // that is not a ViewModelStoreOwner, this fails here with ClassCastException. Each call
      // builds a new RetainedViewModel wrapper around the same store owner and factory.
      return new RetainedViewModel<CalibrationConfirmationViewModel>(((ViewModelStoreOwner) (providesViewModelStoreOwnerProvider.get())), calibrationConfirmationViewModelProvider);
    }

    public DestinationArgsProvider<CalibrationInputFragment.Args> destinationArgsProviderOfArgs(
        ) {
      // The three args-provider methods differ only in their type argument and all read the same
      // fragment. The Args type cannot be checked at construction, so a mismatch shows up only
      // where the args are read.
      return new DestinationArgsProvider<CalibrationInputFragment.Args>(((Fragment) (providesFragmentProvider.get())));
    }

    public DestinationArgsProvider<CalibrationConfirmationFragment.Args> destinationArgsProviderOfArgs2(
        ) {
      return new DestinationArgsProvider<CalibrationConfirmationFragment.Args>(((Fragment) (providesFragmentProvider.get())));
    }

    public RetainedViewModel<UnrecognisedCalibrationsViewModel> retainedViewModelOfUnrecognisedCalibrationsViewModel(
        ) {
      return new RetainedViewModel<UnrecognisedCalibrationsViewModel>(((ViewModelStoreOwner) (providesViewModelStoreOwnerProvider.get())), unrecognisedCalibrationsViewModelProvider);
    }

    public RetainedViewModel<CalibrationInputViewModel> retainedViewModelOfCalibrationInputViewModel(
        ) {
      return new RetainedViewModel<CalibrationInputViewModel>(((ViewModelStoreOwner) (providesViewModelStoreOwnerProvider.get())), calibrationInputViewModelProvider);
    }

    public DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args> destinationArgsProviderOfArgs3(
        ) {
      return new DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args>(((Fragment) (providesFragmentProvider.get())));
    }
  }

  public static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    public ActivityComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;


    }

    @Override
    public CgmAwareActivityComponent newCgmAwareActivityComponent() {
      // Each call creates a new component and runs its initialize, so providers built there are
      // not shared between calls.
      return new CgmAwareActivityComponentImpl(cgmGroundControlComponentImpl, cgmAwareComponentImpl, activityComponentImpl);
    }
  }

  public static final class CgmAwareActivityComponentImpl implements CgmAwareActivityComponent {
    private final CgmAwareActivityComponentImpl cgmAwareActivityComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private final CgmAwareComponentImpl cgmAwareComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    Provider calibrationFlowProvider;

    Provider coordinatorDestinationProvider;

    Provider calibrationConfirmationCoordinatorProvider;

    Provider calibrationMessageViewProvider;

    Provider coordinatorDestinationProvider2;

    Provider calibrationCoordinatorProvider;

    Provider coordinatorDestinationProvider3;

    Provider nightLowCoordinatorProvider;

    Provider coordinatorDestinationProvider4;

    Provider coordinatorDestinationProvider5;

    Provider coordinatorDestinationProvider6;

    Provider coordinatorDestinationProvider7;

    Provider unrecognisedCalibrationsCoordinatorProvider;

    Provider disconnectCoordinatorProvider;

    Provider coordinatorDestinationProvider8;

    Provider cgmAwareCoordinatorProvider;

    public CgmAwareActivityComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl,
        CgmAwareComponentImpl cgmAwareComponentImpl, ActivityComponentImpl activityComponentImpl) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;
      this.cgmAwareComponentImpl = cgmAwareComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


      // Same rule as in the fragment component: the parent references must be set before
      // initialize reads their provider fields.
      initialize();

    }

    /**
     * Coordinators nest through destinations, so each destination is built after the coordinator
     * it wraps. For example, the confirmation coordinator becomes coordinatorDestinationProvider,
     * which feeds the calibration coordinator, which becomes coordinatorDestinationProvider2.
     */
    private void initialize() {
      this.calibrationFlowProvider = CalibrationFlow_Factory.create(cgmAwareComponentImpl.providesMeasurementServiceProvider, cgmGroundControlComponentImpl.providesNonCancellableScopeProvider);
      this.calibrationConfirmationCoordinatorProvider = CalibrationConfirmationCoordinator_Factory.create(cgmGroundControlComponentImpl.providesNonCancellableScopeProvider, cgmGroundControlComponentImpl.providesGlucoseConcentrationFormatterProvider, cgmGroundControlComponentImpl.providesCalibrationNotificationProvider, calibrationFlowProvider, cgmGroundControlComponentImpl.providesForegroundRunnerProvider, cgmAwareComponentImpl.providesCgmIdProvider);
      this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(calibrationConfirmationCoordinatorProvider);
      this.calibrationMessageViewProvider = CalibrationMessageViewProvider_Factory.create(cgmGroundControlComponentImpl.providesResourceProvider);
      this.calibrationCoordinatorProvider = CalibrationCoordinator_Factory.create(coordinatorDestinationProvider, calibrationMessageViewProvider, cgmGroundControlComponentImpl.providesCgmEventLoggerProvider, cgmGroundControlComponentImpl.providesResourceProvider, cgmAwareComponentImpl.providesPairedCgmProvider);
      this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(calibrationCoordinatorProvider);
      // The night-low onboarding coordinator takes no dependencies. Its destination is passed into
      // the night-low coordinator, not into CgmAwareCoordinator directly.
      this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(NightLowOnboardingCoordinator_Factory.create());
      this.nightLowCoordinatorProvider = NightLowCoordinator_Factory.create(coordinatorDestinationProvider3);
      this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(nightLowCoordinatorProvider);
      this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(SensorInformationCoordinator_Factory.create());
      this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(GmiDetailScreenCoordinator_Factory.create());
      this.unrecognisedCalibrationsCoordinatorProvider = UnrecognisedCalibrationsCoordinator_Factory.create(cgmGroundControlComponentImpl.provideNavigatorProvider);
      this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(unrecognisedCalibrationsCoordinatorProvider);
      // The message view provider factory is created inline and not kept in a field, because
      // nothing else in this component uses it.
      this.disconnectCoordinatorProvider = DisconnectCoordinator_Factory.create(cgmAwareComponentImpl.providesPairedCgmProvider, cgmGroundControlComponentImpl.providesResourceProvider, DisconnectMessageViewProvider_Factory.create(), cgmAwareComponentImpl.provideDisconnectFlowProvider, cgmAwareComponentImpl.providesCgmIdProvider);
      this.coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(disconnectCoordinatorProvider);
      // Arguments are positional and every destination field has the same declared type, so
      // swapping two of them still compiles but routes to the wrong screen. In order, they are
      // calibration (2), night low (4), sensor information (5), GMI detail (6), unrecognised
      // calibrations (7), shutdown manager, disconnect (8), dark-mode warning use case, and the
      // ground-control destination 9.
      this.cgmAwareCoordinatorProvider = CgmAwareCoordinator_Factory.create(coordinatorDestinationProvider2, coordinatorDestinationProvider4, coordinatorDestinationProvider5, coordinatorDestinationProvider6, coordinatorDestinationProvider7, cgmGroundControlComponentImpl.cgmGroundControlShutdownManagerProvider, coordinatorDestinationProvider8, cgmGroundControlComponentImpl.shouldShowExpandedDarkModeWarningUseCaseProvider, cgmGroundControlComponentImpl.coordinatorDestinationProvider9);
    }

    @Override
    public void inject(CgmAwareActivity activity) {
      injectCgmAwareActivity(activity);
    }

    private CgmAwareActivity injectCgmAwareActivity(CgmAwareActivity instance) {
      // The root destination is rebuilt on every injection but always wraps the same
      // cgmAwareCoordinatorProvider of this component.
      CgmAwareActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfCgmAwareCoordinatorAndEmptyDestinationArgs());
      CgmAwareActivity_MembersInjector.injectRootLocationAttributeSet(instance, cgmAwareComponentImpl.namedLocationAttributeSet());
      return instance;
    }

    public CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs> coordinatorDestinationOfCgmAwareCoordinatorAndEmptyDestinationArgs(
        ) {
      return new CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>(cgmAwareCoordinatorProvider);
    }
  }

  /**
   * Holds only the ground-control reference and declares no members of its own. Its private
   * constructor limits creation to code inside DaggerCgmGroundControlComponent.
   */
  public static final class FaqComponentImpl implements FaqComponent {
    private final FaqComponentImpl faqComponentImpl = this;

    private final CgmGroundControlComponentImpl cgmGroundControlComponentImpl;

    private FaqComponentImpl(CgmGroundControlComponentImpl cgmGroundControlComponentImpl) {


      this.cgmGroundControlComponentImpl = cgmGroundControlComponentImpl;


    }
  }
}
