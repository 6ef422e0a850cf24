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
import com.meldalio.logbook.common.reminder.setting.ReminderWarningCoordinator_Factory;
import com.meldalio.logbook.feature.appstatus.StatusFragment;
import com.meldalio.logbook.feature.appstatus.StatusFragment_MembersInjector;
import com.meldalio.logbook.feature.appstatus.StatusViewModel;
import com.meldalio.logbook.feature.appstatus.StatusViewModel_Factory;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity_MembersInjector;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsArgs;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsCoordinator;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragment;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragment_MembersInjector;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsViewModel;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsViewModel_Factory;
import com.meldalio.logbook.feature.basalsettings.InsulinAmountStateHolderFactory_Factory;
import com.meldalio.logbook.feature.basalsettings.TimeBlocksInsulinSumUseCase_Factory;
import com.meldalio.logbook.feature.basalsettings.data.ReadBasalRateTimeBlocksUseCase_Factory;
import com.meldalio.logbook.feature.basalsettings.data.WriteBasalRateTimeBlocksUseCase_Factory;
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchCoordinator_Factory;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity_MembersInjector;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenArgs;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenCoordinator;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenCoordinator_Factory;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenTypeNavigationProvider_Factory;
import com.meldalio.logbook.product.LogbookProductRestarter;
import com.meldalio.logbook.product.di.feature.AppStatusFeatureComponent;
import com.meldalio.logbook.product.di.feature.AppStatusFragmentComponent;
import com.meldalio.logbook.product.di.feature.BlockingPopupActivityComponent;
import com.meldalio.logbook.product.di.feature.BlockingPopupFeatureComponent;
import com.meldalio.logbook.product.di.feature.PenInsulinDawnTestFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.BasalSettingsActivityComponent;
import com.meldalio.logbook.product.di.userscope.feature.BasalSettingsFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.BasalSettingsFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.BlockingScreenActivityComponent;
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupActivity;
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupActivity_MembersInjector;
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModel;
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModel_Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Every feature component keeps references to the app, product and user component implementations.
 * It hands all of them, plus itself, to each activity or fragment component it creates.
 */
public final class DaggerAppComponent {

  /**
   * This component links blocking-screen navigation. Each destination provider wraps one
   * coordinator provider, the destinations feed the type-navigation provider, and that provider
   * feeds the blocking screen coordinator.
   */
  public static final class BlockingScreenActivityComponentImpl implements BlockingScreenActivityComponent {
    Provider agpOnboardingCoordinatorProvider;
    Provider blockingScreenCoordinatorProvider;
    Provider blockingScreenTypeNavigationProvider;
    Provider coordinatorDestinationProvider10;
    Provider coordinatorDestinationProvider11;
    Provider coordinatorDestinationProvider12;
    Provider coordinatorDestinationProvider13;
    Provider coordinatorDestinationProvider14;
    Provider coordinatorDestinationProvider2;
    Provider coordinatorDestinationProvider3;
    Provider coordinatorDestinationProvider5;
    Provider coordinatorDestinationProvider6;
    Provider coordinatorDestinationProvider7;
    Provider coordinatorDestinationProvider8;
    Provider coordinatorDestinationProvider9;
    Provider dawnSwitchCoordinatorProvider;
    Provider reminderWarningCoordinatorProvider;
    private final AppComponentImpl appComponentImpl;

    /**
     * Before this runs, coordinatorDestinationProvider2, 3, 5 through 11 and
     * agpOnboardingCoordinatorProvider must already be assigned. Their current values are read
     * here and passed on, so a field set later is not seen by the factories built below.
     */
    private void initialize2(ViewModelModule module) {
      // Destinations 12, 13 and 14 are created here, so they exist before the type-navigation
      // factory below reads them.
      coordinatorDestinationProvider12 = CoordinatorDestination_Factory.create(agpOnboardingCoordinatorProvider);
      AppComponentImpl appComponentImpl = this.appComponentImpl;
      // The reminder warning coordinator provider is built from two app-level providers and kept
      // in its own field before being wrapped as destination 13.
      coordinatorDestinationProvider13 = CoordinatorDestination_Factory.create(reminderWarningCoordinatorProvider = ReminderWarningCoordinator_Factory.create(appComponentImpl.providesResourceProvider,
          appComponentImpl.shouldShowReminderSettingWarningUseCaseProvider));
      // The dawn switch coordinator provider is stored in its own field, then wrapped as
      // destination 14. The local factory is that same destination object, reused as the final
      // navigation argument.
      CoordinatorDestination_Factory factory = (CoordinatorDestination_Factory) (coordinatorDestinationProvider14 = CoordinatorDestination_Factory.create(dawnSwitchCoordinatorProvider = DawnSwitchCoordinator_Factory.create(this.appComponentImpl.logbookDawnDataSourceSwitchoverProvider)));
      // Eleven destination providers go into the type-navigation factory: 3 and 5 through 14, in
      // that order. The last argument is the same object stored in
      // coordinatorDestinationProvider14. This class has no coordinatorDestinationProvider4, and
      // provider 2 is handed to the blocking screen coordinator instead.
      BlockingScreenTypeNavigationProvider_Factory typeNavigationFactory = (BlockingScreenTypeNavigationProvider_Factory) (blockingScreenTypeNavigationProvider = BlockingScreenTypeNavigationProvider_Factory.create(coordinatorDestinationProvider3,
          coordinatorDestinationProvider5, coordinatorDestinationProvider6, coordinatorDestinationProvider7,
          coordinatorDestinationProvider8, coordinatorDestinationProvider9, coordinatorDestinationProvider10,
          coordinatorDestinationProvider11, coordinatorDestinationProvider12,
          coordinatorDestinationProvider13, factory));
      AppComponentImpl appComponent = this.appComponentImpl;
      // This must come last. It needs typeNavigationFactory, which is the same object as
      // blockingScreenTypeNavigationProvider, so that factory has to be built first. It also needs
      // coordinatorDestinationProvider2, which is passed directly rather than through the type
      // navigation.
      blockingScreenCoordinatorProvider = BlockingScreenCoordinator_Factory.create(appComponent.blockingScreenServiceProvider,
          coordinatorDestinationProvider2, typeNavigationFactory, appComponent.combinedUserSessionStoreProvider);
    }

    /**
     * This sets the root destination, then the main navigator, then the product restarter. Each
     * injection builds a new destination object and a new LogbookProductRestarter.
     */
    private BlockingScreenActivity injectBlockingScreenActivity(BlockingScreenActivity activity) {
      BlockingScreenActivity_MembersInjector.injectRootDestination(activity,
          coordinatorDestinationOfBlockingScreenCoordinatorAndBlockingScreenArgs());
      // The main navigator is obtained from the app component at the moment of each injection.
      BlockingScreenActivity_MembersInjector.injectMainNavigator(activity,
          appComponentImpl.logbookMainNavigator());
      BlockingScreenActivity_MembersInjector.injectProductRestarter(activity, new LogbookProductRestarter());
      return activity;
    }

    /**
     * This returns a new destination on every call, each wrapping the same
     * blockingScreenCoordinatorProvider field. That field is only set once initialize2 has run.
     */
    public CoordinatorDestination<BlockingScreenCoordinator, BlockingScreenArgs> coordinatorDestinationOfBlockingScreenCoordinatorAndBlockingScreenArgs() {
      return new CoordinatorDestination<>(blockingScreenCoordinatorProvider);
    }

    @Override
    public void inject(BlockingScreenActivity activity) {
      injectBlockingScreenActivity(activity);
    }
  }

  public static final class BlockingPopupFeatureComponentImpl implements BlockingPopupFeatureComponent {
    /**
     * This feature component passes a reference to itself into every activity component it
     * creates, so they all share this one parent instance.
     */
    private final BlockingPopupFeatureComponentImpl blockingPopupFeatureComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;

    public BlockingPopupFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    /**
     * Each call returns a new activity component built from the module it is given. The null check
     * throws NullPointerException for a null module before the child component is created.
     */
    @Override
    public BlockingPopupActivityComponent newActivityComponent(ViewModelModule module) {
      // null check on the module
      module.getClass();
      return new BlockingPopupActivityComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, blockingPopupFeatureComponentImpl, module);
    }
  }

  public static final class BlockingPopupActivityComponentImpl implements BlockingPopupActivityComponent {
    Provider blockingPopupViewModelProvider;
    Provider providesViewModelScopeProvider;
    Provider providesViewModelStoreOwnerProvider;
    private final BlockingPopupActivityComponentImpl blockingPopupActivityComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final BlockingPopupFeatureComponentImpl blockingPopupFeatureComponentImpl;

    public BlockingPopupActivityComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        BlockingPopupFeatureComponentImpl blockingPopupFeatureComponentImpl, ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.blockingPopupFeatureComponentImpl = blockingPopupFeatureComponentImpl;
      initialize(module);
    }

    private void initialize(ViewModelModule module) {
      // The store owner and scope providers are both wrapped with DoubleCheck.provider, but
      // blockingPopupViewModelProvider is not wrapped.
      providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(module));
      Provider scopeProvider = providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(module));
      UserComponentImpl userComponentImpl = this.userComponentImpl;
      // The view model's scope comes from this component's module. The delegate factory and the
      // popup action queue come from the user component.
      blockingPopupViewModelProvider = BlockingPopupViewModel_Factory.create(scopeProvider,
          userComponentImpl.providesBlockingPopupViewModelDelegateFactoryProvider,
          userComponentImpl.providesPopupActionQueueProvider);
    }

    private BlockingPopupActivity injectBlockingPopupActivity(BlockingPopupActivity activity) {
      BlockingPopupActivity_MembersInjector.injectViewModel(activity, retainedViewModelOfBlockingPopupViewModel());
      return activity;
    }

    @Override
    public void inject(BlockingPopupActivity activity) {
      injectBlockingPopupActivity(activity);
    }

    /**
     * Each call fetches the store owner anew with get() and builds a new RetainedViewModel wrapper
     * around the same view model provider.
     */
    public RetainedViewModel<BlockingPopupViewModel> retainedViewModelOfBlockingPopupViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          blockingPopupViewModelProvider);
    }
  }

  public static final class BasalSettingsFeatureComponentImpl implements BasalSettingsFeatureComponent {
    private final BasalSettingsFeatureComponentImpl basalSettingsFeatureComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;

    public BasalSettingsFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    /**
     * Each call returns a new activity component, and a null module is rejected before
     * construction.
     */
    @Override
    public BasalSettingsActivityComponent newActivityComponent(ViewModelModule module) {
      // null check on the module
      module.getClass();
      return new BasalSettingsActivityComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, basalSettingsFeatureComponentImpl, module);
    }

    /**
     * Each call returns a new fragment component, and a null module is rejected before
     * construction.
     */
    @Override
    public BasalSettingsFragmentComponent newFragmentComponent(ViewModelModule module) {
      // null check on the module
      module.getClass();
      return new BasalSettingsFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, basalSettingsFeatureComponentImpl, module);
    }
  }

  public static final class BasalSettingsFragmentComponentImpl implements BasalSettingsFragmentComponent {
    Provider basalSettingsViewModelProvider;
    Provider destinationArgsProvider;
    Provider insulinAmountStateHolderFactoryProvider;
    Provider providesFragmentProvider;
    Provider providesViewModelScopeProvider;
    Provider providesViewModelStoreOwnerProvider;
    Provider readBasalRateTimeBlocksUseCaseProvider;
    Provider writeBasalRateTimeBlocksUseCaseProvider;
    private final BasalSettingsFragmentComponentImpl basalSettingsFragmentComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final BasalSettingsFeatureComponentImpl basalSettingsFeatureComponentImpl;

    public BasalSettingsFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        BasalSettingsFeatureComponentImpl basalSettingsFeatureComponentImpl, ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.basalSettingsFeatureComponentImpl = basalSettingsFeatureComponentImpl;
      initialize(module);
    }

    private void initialize(ViewModelModule module) {
      providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(module));
      // The read and write use cases are both built on the same user-level basal rate data access
      // provider.
      this.readBasalRateTimeBlocksUseCaseProvider = ReadBasalRateTimeBlocksUseCase_Factory.create(userComponentImpl.defaultBasalRateDataAccessProvider);
      this.writeBasalRateTimeBlocksUseCaseProvider = WriteBasalRateTimeBlocksUseCase_Factory.create(userComponentImpl.defaultBasalRateDataAccessProvider);
      this.insulinAmountStateHolderFactoryProvider = InsulinAmountStateHolderFactory_Factory.create(this.appComponentImpl.providesResourceProvider);
      // providesFragmentProvider is assigned inside this call. destinationArgsProvider is built on
      // it, and both fields must be set before the view model factory below reads
      // destinationArgsProvider.
      destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(module)));
      providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(module));
      Provider readBasalRateTimeBlocksUseCaseProvider = this.readBasalRateTimeBlocksUseCaseProvider;
      Provider writeBasalRateTimeBlocksUseCaseProvider = this.writeBasalRateTimeBlocksUseCaseProvider;
      // The insulin sum use case factory takes no dependencies.
      TimeBlocksInsulinSumUseCase_Factory factory = TimeBlocksInsulinSumUseCase_Factory.create();
      Provider insulinAmountStateHolderFactoryProvider = this.insulinAmountStateHolderFactoryProvider;
      AppComponentImpl appComponentImpl = this.appComponentImpl;
      // The view model factory receives providers, not built objects, so nothing here constructs
      // the view model yet.
      basalSettingsViewModelProvider = BasalSettingsViewModel_Factory.create(readBasalRateTimeBlocksUseCaseProvider,
          writeBasalRateTimeBlocksUseCaseProvider, factory, insulinAmountStateHolderFactoryProvider,
          appComponentImpl.providesResourceProvider, appComponentImpl.defaultZonedDateTimeFormatterProvider,
          destinationArgsProvider, providesViewModelScopeProvider);
    }

    /**
     * The view model, args provider and tracking object are injected in this order. The first two
     * are built fresh on each injection.
     */
    private BasalSettingsFragment injectBasalSettingsFragment(BasalSettingsFragment fragment) {
      BasalSettingsFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfBasalSettingsViewModel());
      BasalSettingsFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs());
      BasalSettingsFragment_MembersInjector.injectBrazeTrack(fragment, appComponentImpl.defaultBrazeTrack());
      return fragment;
    }

    /**
     * Each call builds a new args provider from the fragment that providesFragmentProvider
     * returns. It is separate from destinationArgsProvider, which the view model factory received,
     * but both rest on the same fragment provider.
     */
    public DestinationArgsProvider<BasalSettingsFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    @Override
    public void inject(BasalSettingsFragment fragment) {
      injectBasalSettingsFragment(fragment);
    }

    /**
     * The store owner is fetched now with get(). The view model provider is passed on as a
     * provider, not as a built view model.
     */
    public RetainedViewModel<BasalSettingsViewModel> retainedViewModelOfBasalSettingsViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          basalSettingsViewModelProvider);
    }
  }

  public static final class BasalSettingsActivityComponentImpl implements BasalSettingsActivityComponent {
    private final BasalSettingsActivityComponentImpl basalSettingsActivityComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final BasalSettingsFeatureComponentImpl basalSettingsFeatureComponentImpl;

    public BasalSettingsActivityComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        BasalSettingsFeatureComponentImpl basalSettingsFeatureComponentImpl, ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.basalSettingsFeatureComponentImpl = basalSettingsFeatureComponentImpl;
    }

    private BasalSettingsActivity injectBasalSettingsActivity(BasalSettingsActivity activity) {
      BasalSettingsActivity_MembersInjector.injectRootDestination(activity,
          coordinatorDestinationOfBasalSettingsCoordinatorAndBasalSettingsArgs());
      return activity;
    }

    /**
     * The coordinator provider is taken from the user component rather than built in this
     * component.
     */
    public CoordinatorDestination<BasalSettingsCoordinator, BasalSettingsArgs> coordinatorDestinationOfBasalSettingsCoordinatorAndBasalSettingsArgs() {
      return new CoordinatorDestination<>(userComponentImpl.basalSettingsCoordinatorImplProvider);
    }

    @Override
    public void inject(BasalSettingsActivity activity) {
      injectBasalSettingsActivity(activity);
    }
  }

  public static final class AppStatusFeatureComponentImpl implements AppStatusFeatureComponent {
    private final AppStatusFeatureComponentImpl appStatusFeatureComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;

    public AppStatusFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    /**
     * Each call returns a new fragment component for the given module, and a null module is
     * rejected before construction.
     */
    @Override
    public AppStatusFragmentComponent newFragmentComponent(ViewModelModule module) {
      // null check on the module
      module.getClass();
      return new AppStatusFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl,
          appStatusFeatureComponentImpl, module);
    }
  }

  public static final class AppStatusFragmentComponentImpl implements AppStatusFragmentComponent {
    Provider providesViewModelStoreOwnerProvider;
    Provider statusViewModelProvider;
    private final AppStatusFragmentComponentImpl appStatusFragmentComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final AppStatusFeatureComponentImpl appStatusFeatureComponentImpl;

    public AppStatusFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        AppStatusFeatureComponentImpl appStatusFeatureComponentImpl, ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.appStatusFeatureComponentImpl = appStatusFeatureComponentImpl;
      initialize(module);
    }

    private void initialize(ViewModelModule module) {
      providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(module));
      // The status view model depends only on the user-level app status store. Unlike the other
      // fragment and activity components here, no view model scope provider is created.
      statusViewModelProvider = StatusViewModel_Factory.create(userComponentImpl.providesAppStatusStoreProvider);
    }

    private StatusFragment injectStatusFragment(StatusFragment fragment) {
      StatusFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfStatusViewModel());
      return fragment;
    }

    @Override
    public void inject(StatusFragment fragment) {
      injectStatusFragment(fragment);
    }

    /**
     * The store owner is fetched on each call, and the view model is left to
     * statusViewModelProvider.
     */
    public RetainedViewModel<StatusViewModel> retainedViewModelOfStatusViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), statusViewModelProvider);
    }
  }

  public static final class PenInsulinDawnTestFeatureComponentImpl implements PenInsulinDawnTestFeatureComponent {
    private final PenInsulinDawnTestFeatureComponentImpl penInsulinDawnTestFeatureComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
  }
}
