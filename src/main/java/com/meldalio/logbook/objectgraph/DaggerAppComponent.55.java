package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorCoordinator_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorFormatter_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorFragment;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment;
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesFragment;
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLin;
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLinModel;
import com.meldalio.logbook.feature.pen.lillytsb.ui.navigation.LillyTsbMessageCoordinator_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexMessageCoordinator_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestActivity;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestActivity_MembersInjector;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestViewModel;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestViewModel_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionViewModel;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionViewModel_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView_MembersInjector;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexTroubleshootConnectionView;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexTroubleshootConnectionView_MembersInjector;
import com.meldalio.logbook.feature.pen.virtual.ui.navigation.VirtualRickyPenCapMessageCoordinator_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeDeviceModelIdMapper_Factory;
import com.meldalio.logbook.integration.pen.PenScreenResourceProvider_Factory;
import com.meldalio.logbook.integration.pen.navigation.PenMainArgs;
import com.meldalio.logbook.integration.pen.navigation.PenUiActivity;
import com.meldalio.logbook.integration.pen.navigation.PenUiActivity_MembersInjector;
import com.meldalio.logbook.integration.pen.navigation.PenUiCoordinator;
import com.meldalio.logbook.integration.pen.navigation.PenUiCoordinator_Factory;
import com.meldalio.logbook.product.di.feature.RalneNexActivityComponent;
import com.meldalio.logbook.product.di.feature.RalneNexFeatureComponent;
import com.meldalio.logbook.product.di.feature.RalneNexFragmentComponent;
import com.meldalio.logbook.product.di.integration.GenericPenUiFragmentComponent;
import com.meldalio.logbook.product.di.integration.PenUiActivityComponent;
import dagger.internal.Provider;
import di.Scoping;
import java.util.Objects;

/**
 * Holds the component implementations for the pen screens. Each nested component keeps references
 * to its parent components so it can reach their providers and build its own from them.
 */
public final class DaggerAppComponent {
  /**
   * Serves the generic pen UI fragments and views. Each view model is reached through a
   * RetainedViewModel that pairs the component's store owner with that view model's provider.
   */
  public static final class GenericPenUiFragmentComponentImpl implements GenericPenUiFragmentComponent {
    Provider currentPenDeviceInsulinBrandViewModelProvider;

    Provider doseMemoryErrorViewModelProvider;

    Provider fixPenEntryViewModelProvider;

    Provider learnToScrollViewModelProvider;

    Provider penMergeCandidatesViewModelProvider;

    Provider selectPenDeviceInsulinBrandViewModelProvider;

    Provider unpairedZenvoLinModelProvider;

    Provider providesViewModelStoreOwnerProvider;

    @Override
    public void inject(LearnToScrollFragment fragment) {
      injectLearnToScrollFragment(fragment);
    }

    @Override
    public void inject(CurrentPenDeviceInsulinBrandView view) {
      injectCurrentPenDeviceInsulinBrandView(view);
    }

    @Override
    public void inject(SelectPenDeviceInsulinBrandView view) {
      injectSelectPenDeviceInsulinBrandView(view);
    }

    @Override
    public void inject(ConfirmPenDeviceInsulinBrandView child) {
      injectConfirmPenDeviceInsulinBrandView(child);
    }

    @Override
    public void inject(PenMergeCandidatesFragment fragment) {
      injectPenMergeCandidatesFragment(fragment);
    }

    @Override
    public void inject(UnpairedZenvoLin view) {
      injectUnpairedZenvoLin(view);
    }

    @Override
    public void inject(DoseMemoryErrorFragment fragment) {
      injectDoseMemoryErrorFragment(fragment);
    }

    /**
     * A new RetainedViewModel wrapper is built on every call. The provider itself is handed over
     * rather than a built view model, so building it is left to RetainedViewModel.
     */
    public RetainedViewModel<SelectPenDeviceInsulinBrandViewModel> retainedViewModelOfSelectPenDeviceInsulinBrandViewModel(
        ) {
      // The store owner provider is queried on each call. The cast is needed because the field is
      // untyped.
      return new RetainedViewModel<SelectPenDeviceInsulinBrandViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), selectPenDeviceInsulinBrandViewModelProvider);
    }

    public RetainedViewModel<CurrentPenDeviceInsulinBrandViewModel> retainedViewModelOfCurrentPenDeviceInsulinBrandViewModel(
        ) {
      return new RetainedViewModel<CurrentPenDeviceInsulinBrandViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), currentPenDeviceInsulinBrandViewModelProvider);
    }

    public RetainedViewModel<FixPenEntryViewModel> retainedViewModelOfFixPenEntryViewModel(
        ) {
      return new RetainedViewModel<FixPenEntryViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), fixPenEntryViewModelProvider);
    }

    public RetainedViewModel<LearnToScrollViewModel> retainedViewModelOfLearnToScrollViewModel(
        ) {
      return new RetainedViewModel<LearnToScrollViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), learnToScrollViewModelProvider);
    }

    public RetainedViewModel<UnpairedZenvoLinModel> retainedViewModelOfUnpairedZenvoLinModel(
        ) {
      return new RetainedViewModel<UnpairedZenvoLinModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), unpairedZenvoLinModelProvider);
    }

    public RetainedViewModel<DoseMemoryErrorViewModel> retainedViewModelOfDoseMemoryErrorViewModel(
        ) {
      return new RetainedViewModel<DoseMemoryErrorViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), doseMemoryErrorViewModelProvider);
    }

    public RetainedViewModel<PenMergeCandidatesViewModel> retainedViewModelOfPenMergeCandidatesViewModel(
        ) {
      return new RetainedViewModel<PenMergeCandidatesViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), penMergeCandidatesViewModelProvider);
    }
  }

  /**
   * Wires the pen UI activity. It builds a PenUiCoordinator whose child destinations are four
   * message coordinators, each wrapped in a CoordinatorDestination.
   */
  public static final class PenUiActivityComponentImpl implements PenUiActivityComponent {
    Provider coordinatorDestinationProvider;

    Provider coordinatorDestinationProvider2;

    Provider coordinatorDestinationProvider3;

    Provider coordinatorDestinationProvider4;

    Provider doseMemoryErrorCoordinatorProvider;

    Provider doseMemoryErrorFormatterProvider;

    Provider lillyTsbMessageCoordinatorProvider;

    Provider ralneNexMessageCoordinatorProvider;

    Provider penUiCoordinatorProvider;

    Provider virtualRickyPenCapMessageCoordinatorProvider;

    private final PenUiActivityComponentImpl penUiActivityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final PenIntegrationComponentImpl penIntegrationComponentImpl;

    public PenUiActivityComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl, PenIntegrationComponentImpl penIntegrationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.penIntegrationComponentImpl = penIntegrationComponentImpl;

      // Must run after the parent fields are assigned, because initialize reads providers from
      // appComponentImpl and userComponentImpl. Run earlier, it would dereference null.
      initialize();

    }

    /**
     * Order matters. Each coordinator provider must be assigned before the CoordinatorDestination
     * that wraps it is created, and all four destinations must exist before
     * penUiCoordinatorProvider. The fields are read when each create call runs, so moving a line
     * up would pass null.
     */
    private void initialize() {
      this.lillyTsbMessageCoordinatorProvider = LillyTsbMessageCoordinator_Factory.create(appComponentImpl.providesResourceProvider);
      this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(lillyTsbMessageCoordinatorProvider);
      this.ralneNexMessageCoordinatorProvider = RalneNexMessageCoordinator_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesIoCoroutineScopeProvider, userComponentImpl.provideDeviceStoreProvider, userComponentImpl.defaultNovoSdkInteractorProvider, userComponentImpl.continuousNfcScannerProvider);
      this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(ralneNexMessageCoordinatorProvider);
      this.virtualRickyPenCapMessageCoordinatorProvider = VirtualRickyPenCapMessageCoordinator_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesIoCoroutineScopeProvider, userComponentImpl.provideDeviceStoreProvider);
      this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(virtualRickyPenCapMessageCoordinatorProvider);
      // The formatter factory is kept in a local of its concrete type. The same object is stored
      // in the field and passed to the dose memory error coordinator factory.
      DoseMemoryErrorFormatter_Factory doseMemoryErrorFormatterFactory = DoseMemoryErrorFormatter_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesTimeFormatterProvider);
      this.doseMemoryErrorFormatterProvider = doseMemoryErrorFormatterFactory;
      this.doseMemoryErrorCoordinatorProvider = DoseMemoryErrorCoordinator_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.defaultLocalisedSourceTypeProvider, doseMemoryErrorFormatterFactory);
      this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(doseMemoryErrorCoordinatorProvider);
      // The arguments are positional and every provider field is untyped, so a swap would compile
      // unnoticed. In order, the four destinations are Lilly TSB, RalneNex, virtual Ricky pen cap
      // and dose memory error. The source type converter, device model id mapper and screen
      // resource factories take no arguments.
      this.penUiCoordinatorProvider = PenUiCoordinator_Factory.create(userComponentImpl.provideDeviceStoreProvider, userComponentImpl.logEntryRepoImplProvider, DefaultSourceTypeConverter_Factory.create(), userComponentImpl.dataPointClusterRepoImplProvider, DefaultSourceTypeDeviceModelIdMapper_Factory.create(), coordinatorDestinationProvider, coordinatorDestinationProvider2, coordinatorDestinationProvider3, coordinatorDestinationProvider4, appComponentImpl.logbookMainNavigatorProvider, PenScreenResourceProvider_Factory.create(), userComponentImpl.continuousNfcScannerProvider, appComponentImpl.providesIoCoroutineScopeProvider);
    }

    @Override
    public void inject(PenUiActivity activity) {
      injectPenUiActivity(activity);
    }

    private PenUiActivity injectPenUiActivity(PenUiActivity instance) {
      // A fresh root destination over penUiCoordinatorProvider is built for every injected
      // activity.
      PenUiActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfPenUiCoordinatorAndPenMainArgs());
      // Each activity gets its own converter instance rather than one taken from a provider.
      PenUiActivity_MembersInjector.injectSourceTypeConverter(instance, new DefaultSourceTypeConverter());
      return instance;
    }

    public CoordinatorDestination<PenUiCoordinator, PenMainArgs> coordinatorDestinationOfPenUiCoordinatorAndPenMainArgs(
        ) {
      // Returns a new destination on each call. They all share the one coordinator provider.
      return new CoordinatorDestination<PenUiCoordinator, PenMainArgs>(penUiCoordinatorProvider);
    }
  }

  /**
   * Has no providers of its own. It only creates fragment and activity subcomponents, passing
   * itself and its parents down as their parents.
   */
  public static final class RalneNexFeatureComponentImpl implements RalneNexFeatureComponent {
    private final RalneNexFeatureComponentImpl ralneNexFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public RalneNexFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;

    }

    @Override
    public RalneNexFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // The module is the only source of the store owner, view model scope and fragment for the
      // subcomponent. A null module fails here with NullPointerException instead of later inside a
      // provider.
      Objects.requireNonNull(viewModelModule);
      return new RalneNexFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, ralneNexFeatureComponentImpl, viewModelModule);
    }

    @Override
    public RalneNexActivityComponent newActivityComponent(ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new RalneNexActivityComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, ralneNexFeatureComponentImpl, viewModelModule);
    }
  }

  /**
   * Wires the RalneNex connection views of one fragment. The store owner, scope and fragment all
   * come from the ViewModelModule passed in.
   */
  public static final class RalneNexFragmentComponentImpl implements RalneNexFragmentComponent {
    Provider destinationArgsProvider;

    Provider ralneNexConnectionViewModelProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    private final RalneNexFragmentComponentImpl ralneNexFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final RalneNexFeatureComponentImpl ralneNexFeatureComponentImpl;

    public RalneNexFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        RalneNexFeatureComponentImpl ralneNexFeatureComponentImpl, ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.ralneNexFeatureComponentImpl = ralneNexFeatureComponentImpl;

      initialize(viewModelModuleParam);

    }

    /**
     * Order matters. providesFragmentProvider must be assigned before the args provider factory
     * reads it. The scope and args providers must exist before the view model factory is created,
     * or null would be passed.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Only the three module-backed providers are wrapped with Scoping.scoped. The args and view
      // model providers are not.
      this.providesViewModelStoreOwnerProvider = Scoping.scoped(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = Scoping.scoped(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = Scoping.scoped(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      DestinationArgsProvider_Factory destinationArgsProviderFactory = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.destinationArgsProvider = destinationArgsProviderFactory;
      // Receives the args provider factory through the local. The field is the same object.
      this.ralneNexConnectionViewModelProvider = RalneNexConnectionViewModel_Factory.create(providesViewModelScopeProvider, userComponentImpl.continuousNfcScannerProvider, userComponentImpl.defaultNovoSdkInteractorProvider, destinationArgsProviderFactory, userComponentImpl.defaultNfcStateChangedProvider);
    }

    @Override
    public void inject(RalneNexConnectionView view) {
      injectRalneNexConnectionView(view);
    }

    private RalneNexConnectionView injectRalneNexConnectionView(RalneNexConnectionView instance) {
      // Every injection builds a new RetainedViewModel, always over the same store owner and view
      // model provider.
      RalneNexConnectionView_MembersInjector.injectViewModel(instance, retainedViewModelOfRalneNexConnectionViewModel());
      RalneNexConnectionView_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      // The provider field is untyped, so its result is cast. A provider that yields another type
      // fails here with ClassCastException.
      RalneNexConnectionView_MembersInjector.injectNfcScanner(instance, ((NfcScanner) (userComponentImpl.continuousNfcScannerProvider.get())));
      return instance;
    }

    @Override
    public void inject(RalneNexTroubleshootConnectionView view) {
      injectRalneNexTroubleshootConnectionView(view);
    }

    private RalneNexTroubleshootConnectionView injectRalneNexTroubleshootConnectionView(
        RalneNexTroubleshootConnectionView instance) {
      // Uses the same store owner and view model provider as the connection view above.
      RalneNexTroubleshootConnectionView_MembersInjector.injectViewModel(instance, retainedViewModelOfRalneNexConnectionViewModel());
      // The args provider wraps whatever Fragment the scoped fragment provider returns at
      // injection time.
      RalneNexTroubleshootConnectionView_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      RalneNexTroubleshootConnectionView_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      RalneNexTroubleshootConnectionView_MembersInjector.injectNfcScanner(instance, ((NfcScanner) (userComponentImpl.continuousNfcScannerProvider.get())));
      return instance;
    }

    public RetainedViewModel<RalneNexConnectionViewModel> retainedViewModelOfRalneNexConnectionViewModel(
        ) {
      return new RetainedViewModel<RalneNexConnectionViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), ralneNexConnectionViewModelProvider);
    }

    public DestinationArgsProvider<RalneNexConnectionViewModel.Args> destinationArgsProviderOfArgs(
        ) {
      // Builds a new args provider per call. It is separate from the destinationArgsProvider field
      // handed to the view model factory, but reads the same fragment provider.
      return new DestinationArgsProvider<RalneNexConnectionViewModel.Args>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * Wires the RalneNex test activity. Unlike the fragment component it needs no fragment, only a
   * store owner and a view model scope from the module.
   */
  public static final class RalneNexActivityComponentImpl implements RalneNexActivityComponent {
    Provider ralneNexTestViewModelProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    private final RalneNexActivityComponentImpl ralneNexActivityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final RalneNexFeatureComponentImpl ralneNexFeatureComponentImpl;

    public RalneNexActivityComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        RalneNexFeatureComponentImpl ralneNexFeatureComponentImpl, ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.ralneNexFeatureComponentImpl = ralneNexFeatureComponentImpl;

      initialize(viewModelModuleParam);

    }

    /**
     * The scope provider must be assigned before the test view model factory is created, which
     * reads it.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = Scoping.scoped(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = Scoping.scoped(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.ralneNexTestViewModelProvider = RalneNexTestViewModel_Factory.create(providesViewModelScopeProvider, userComponentImpl.provideDeviceStoreProvider, userComponentImpl.continuousNfcScannerProvider, userComponentImpl.defaultNovoSdkInteractorProvider, userComponentImpl.defaultNovoSdkPersistenceManagerProvider, appComponentImpl.providesUserPreferencesProvider);
    }

    @Override
    public void inject(RalneNexTestActivity activity) {
      injectRalneNexTestActivity(activity);
    }

    private RalneNexTestActivity injectRalneNexTestActivity(RalneNexTestActivity instance) {
      RalneNexTestActivity_MembersInjector.injectViewModel(instance, retainedViewModelOfRalneNexTestViewModel());
      RalneNexTestActivity_MembersInjector.injectNfcScanner(instance, ((NfcScanner) (userComponentImpl.continuousNfcScannerProvider.get())));
      // Build config comes from a static helper on AppComponentImpl that takes the component
      // instance.
      RalneNexTestActivity_MembersInjector.injectBuildConfig(instance, AppComponentImpl.appBuildConfig(appComponentImpl));
      return instance;
    }

    public RetainedViewModel<RalneNexTestViewModel> retainedViewModelOfRalneNexTestViewModel(
        ) {
      return new RetainedViewModel<RalneNexTestViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), ralneNexTestViewModelProvider);
    }
  }
}
