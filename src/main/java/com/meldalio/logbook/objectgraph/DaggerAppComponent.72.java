package com.meldalio.logbook.objectgraph;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.boluscalculator.bgunitlock.GetBcBgUnitLockStateUseCase;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionCoordinator_Factory;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnLogoutCoordinator_Factory;
import com.meldalio.logbook.common.cgm.stopwarning.ShouldShowWarningOnCgmStopUseCase_Factory;
import com.meldalio.logbook.common.logout.LogoutCoordinator_Factory;
import com.meldalio.logbook.common.logout.SyncBeforeLogoutUseCase_Factory;
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceWarningCoordinator_Factory;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationCoordinator_Factory;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingCoordinator_Factory;
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsScreen;
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsViewModel;
import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailFragment;
import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailFragment_MembersInjector;
import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailViewModel;
import com.meldalio.logbook.feature.challenges.list.ChallengeListAdapter;
import com.meldalio.logbook.feature.challenges.list.ChallengeListFragment;
import com.meldalio.logbook.feature.challenges.list.ChallengeListFragment_MembersInjector;
import com.meldalio.logbook.feature.challenges.list.ChallengeListViewModel;
import com.meldalio.logbook.feature.challenges.locked.ChallengeLockedFragment;
import com.meldalio.logbook.feature.challenges.locked.ChallengeLockedFragment_MembersInjector;
import com.meldalio.logbook.feature.challenges.locked.ChallengeLockedViewModel;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountAndLogoutUseCase_Factory;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator_Factory;
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeCoordinator_Factory;
import com.meldalio.logbook.feature.forcelogin.ForceLoginCoordinator_Factory;
import com.meldalio.logbook.feature.forceupdate.ForceUpdateCoordinator_Factory;
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentCoordinator_Factory;
import com.meldalio.logbook.product.LogbookProductRestarter_Factory;
import com.meldalio.logbook.product.di.common.BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory;
import com.meldalio.logbook.product.di.common.WebModule_Companion_ProvidesBrowserDestinationFactory;
import com.meldalio.logbook.product.di.feature.BolusCalculatorSettingsComponent;
import com.meldalio.logbook.product.di.feature.BolusCalculatorSettingsFeatureComponent;
import com.meldalio.logbook.product.di.feature.ChallengesFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.BlockingScreenActivityComponent;
import com.meldalio.logbook.product.di.userscope.feature.BlockingScreenFeatureComponent;
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Provides the challenge list, detail and locked fragments with their image loader, adapter and
   * retained view models. All four provider fields must be set before any inject call.
   */
  public static final class ChallengesFragmentComponentImpl implements ChallengesFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider challengeDetailViewModelProvider;

    Provider challengeListViewModelProvider;

    Provider challengeLockedViewModelProvider;

    /**
     * Injection writes into the given fragment and returns that same instance. The image loader is
     * set before the view model.
     */
    private ChallengeDetailFragment injectChallengeDetailFragment(
        ChallengeDetailFragment instance) {
      ChallengeDetailFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.anonymousImageLoader());
      ChallengeDetailFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfChallengeDetailViewModel());
      return instance;
    }

    private ChallengeListFragment injectChallengeListFragment(ChallengeListFragment instance) {
      ChallengeListFragment_MembersInjector.injectAdapter(instance, challengeListAdapter());
      ChallengeListFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfChallengeListViewModel());
      return instance;
    }

    private ChallengeLockedFragment injectChallengeLockedFragment(
        ChallengeLockedFragment instance) {
      ChallengeLockedFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfChallengeLockedViewModel());
      return instance;
    }

    /**
     * Each call builds a new adapter. The ProStore comes from the user component's provider at
     * call time.
     */
    public ChallengeListAdapter challengeListAdapter() {
      return new ChallengeListAdapter(appComponentImpl.anonymousImageLoader(), (ProStore) userComponentImpl.defaultProStoreProvider.get());
    }

    @Override
    public void inject(ChallengeDetailFragment fragment) {
      injectChallengeDetailFragment(fragment);
    }

    /**
     * The view model provider itself is passed, not a built view model, so RetainedViewModel
     * decides when to build it. The store owner is fetched on every call.
     */
    public RetainedViewModel<ChallengeDetailViewModel> retainedViewModelOfChallengeDetailViewModel(
        ) {
      return new RetainedViewModel<ChallengeDetailViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), challengeDetailViewModelProvider);
    }

    /**
     * This follows the same pattern as the detail view model: the store owner is fetched now and
     * the list view model provider is passed unbuilt.
     */
    public RetainedViewModel<ChallengeListViewModel> retainedViewModelOfChallengeListViewModel() {
      return new RetainedViewModel<ChallengeListViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), challengeListViewModelProvider);
    }

    /**
     * The locked fragment gets only a view model and no image loader or adapter.
     */
    public RetainedViewModel<ChallengeLockedViewModel> retainedViewModelOfChallengeLockedViewModel(
        ) {
      return new RetainedViewModel<ChallengeLockedViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), challengeLockedViewModelProvider);
    }

    @Override
    public void inject(ChallengeListFragment fragment) {
      injectChallengeListFragment(fragment);
    }

    @Override
    public void inject(ChallengeLockedFragment fragment) {
      injectChallengeLockedFragment(fragment);
    }
  }

  /**
   * Holds the three parent components so each compose component it creates can reach app, product
   * and user scoped bindings.
   */
  public static final class BolusCalculatorSettingsFeatureComponentImpl implements BolusCalculatorSettingsFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * This self-reference is handed to each child component as its parent feature component.
     */
    private final BolusCalculatorSettingsFeatureComponentImpl bolusCalculatorSettingsFeatureComponentImpl = this;

    public BolusCalculatorSettingsFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    /**
     * checkNotNull throws a NullPointerException when module is null, before any component is
     * built. Each call returns a new component.
     */
    @Override
    public BolusCalculatorSettingsComponent newComposeComponent(ComposeModule module) {
      Preconditions.checkNotNull(module);
      return new BolusCalculatorSettingsComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, bolusCalculatorSettingsFeatureComponentImpl, module);
    }
  }

  /**
   * Each compose component keeps its own ComposeModule, which supplies the view model scope and
   * destination args.
   */
  public static final class BolusCalculatorSettingsComponentImpl implements BolusCalculatorSettingsComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final BolusCalculatorSettingsFeatureComponentImpl bolusCalculatorSettingsFeatureComponentImpl;

    private final BolusCalculatorSettingsComponentImpl bolusCalculatorSettingsComponentImpl = this;

    private final ComposeModule composeModule;

    public BolusCalculatorSettingsComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        BolusCalculatorSettingsFeatureComponentImpl bolusCalculatorSettingsFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.bolusCalculatorSettingsFeatureComponentImpl = bolusCalculatorSettingsFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    /**
     * A new screen and a new view model are built on every call. Nothing is cached here.
     */
    @Override
    public BolusCalculatorSettingsScreen getBolusCalculatorSettingsScreen() {
      return new BolusCalculatorSettingsScreen(bolusCalculatorSettingsViewModel());
    }

    /**
     * The arguments must follow the view model constructor's order. The dispatcher provider and
     * sync coordinator come from providers via get(), while the other collaborators are created by
     * the parent components on each call.
     */
    public BolusCalculatorSettingsViewModel bolusCalculatorSettingsViewModel() {
      return new BolusCalculatorSettingsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs(), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), userComponentImpl.bolusCalculatorUsage(), BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory.bolusCalculatorSettingsShare(), userComponentImpl.bolusCalculatorSettingsRepoImpl(), getBcBgUnitLockStateUseCase(), (SyncCoordinator) userComponentImpl.syncCoordinatorImplProvider.get(), appComponentImpl.defaultUserProfileStore(), userComponentImpl.defaultUserTherapyStore());
    }

    /**
     * Wraps the destination args that the ComposeModule supplies for this screen.
     */
    public ComposeDestinationArgsProvider<BolusCalculatorSettingsScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      return new ComposeDestinationArgsProvider<BolusCalculatorSettingsScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    /**
     * Each call builds a new lock-state use case on top of the user component's active BG unit
     * restriction use case.
     */
    public GetBcBgUnitLockStateUseCase getBcBgUnitLockStateUseCase() {
      return new GetBcBgUnitLockStateUseCase(userComponentImpl.getActiveBgUnitRestrictionUseCase());
    }
  }

  /**
   * Holds the parent components for the blocking screen and creates one activity component per
   * ViewModelModule.
   */
  public static final class BlockingScreenFeatureComponentImpl implements BlockingScreenFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final BlockingScreenFeatureComponentImpl blockingScreenFeatureComponentImpl = this;

    public BlockingScreenFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    /**
     * A null module fails in checkNotNull. Each call returns a new activity component that shares
     * this feature component.
     */
    @Override
    public BlockingScreenActivityComponent newActivityComponent(ViewModelModule module) {
      Preconditions.checkNotNull(module);
      return new BlockingScreenActivityComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, blockingScreenFeatureComponentImpl, module);
    }
  }

  public static final class BlockingScreenActivityComponentImpl implements BlockingScreenActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final BlockingScreenFeatureComponentImpl blockingScreenFeatureComponentImpl;

    private final BlockingScreenActivityComponentImpl blockingScreenActivityComponentImpl = this;

    /**
     * These fields are package-private and stay null until initialize or initialize2 assigns them.
     */
    Provider cgmStopWarningOnLogoutCoordinatorProvider;

    Provider shouldShowWarningOnCgmStopUseCaseProvider;

    Provider syncBeforeLogoutUseCaseProvider;

    Provider logoutCoordinatorProvider;

    Provider accuChekAccountMigrationCoordinatorProvider;

    Provider deleteAccountAndLogoutUseCaseProvider;

    Provider cgmStopWarningOnDataDeletionCoordinatorProvider;

    Provider deleteAccountCoordinatorProvider;

    Provider forceLoginCoordinatorProvider;

    Provider fieldSafetyNoticeCoordinatorProvider;

    Provider expandedDarkModeWarningCoordinatorProvider;

    Provider mandatoryConsentCoordinatorProvider;

    Provider multiDeviceWarningCoordinatorProvider;

    Provider agpOnboardingCoordinatorProvider;

    Provider reminderWarningCoordinatorProvider;

    /**
     * Each numbered destination provider wraps one coordinator. initialize sets 1 to cgm stop on
     * logout, 2 to logout, 3 to account migration, 4 to cgm stop on data deletion, 5 to delete
     * account, 6 to force login, 7 to force update, 8 to field safety notice, 9 to expanded dark
     * mode, 10 to mandatory consent and 11 to multi-device warning. It leaves 12 to 14 unassigned.
     */
    Provider coordinatorDestinationProvider;

    Provider coordinatorDestinationProvider2;

    Provider coordinatorDestinationProvider3;

    Provider coordinatorDestinationProvider4;

    Provider coordinatorDestinationProvider5;

    Provider coordinatorDestinationProvider6;

    Provider coordinatorDestinationProvider7;

    Provider coordinatorDestinationProvider8;

    Provider coordinatorDestinationProvider9;

    Provider coordinatorDestinationProvider10;

    Provider coordinatorDestinationProvider11;

    Provider blockingScreenCoordinatorProvider;

    Provider blockingScreenTypeNavigationProvider;

    Provider coordinatorDestinationProvider12;

    Provider coordinatorDestinationProvider13;

    Provider coordinatorDestinationProvider14;

    Provider dawnSwitchCoordinatorProvider;

    public BlockingScreenActivityComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        BlockingScreenFeatureComponentImpl blockingScreenFeatureComponentImpl,
        ViewModelModule moduleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.blockingScreenFeatureComponentImpl = blockingScreenFeatureComponentImpl;


      // The parent components must be assigned above before this call, because initialize reads
      // providers from all three of them. initialize runs before initialize2. After initialize,
      // fields such as reminderWarningCoordinatorProvider, blockingScreenCoordinatorProvider and
      // dawnSwitchCoordinatorProvider are still unassigned.
      initialize(moduleParam);
      initialize2(moduleParam);

    }

    // Wires the coordinators shown on the blocking screen; each provider must exist before it is passed on.
    private void initialize(final ViewModelModule moduleParam) {
      // Built first because this one provider is shared by the cgm-stop-on-logout coordinator, the
      // logout coordinator, the data-deletion warning and the delete-account coordinator, so all
      // four use the same provider.
      this.shouldShowWarningOnCgmStopUseCaseProvider = ShouldShowWarningOnCgmStopUseCase_Factory.create(userComponentImpl.therapyConfigurationProvider);
      this.cgmStopWarningOnLogoutCoordinatorProvider = CgmStopWarningOnLogoutCoordinator_Factory.create(shouldShowWarningOnCgmStopUseCaseProvider);
      // This must come before the logout coordinator, which takes this destination as an argument.
      this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(cgmStopWarningOnLogoutCoordinatorProvider);
      // This must also exist before the logout coordinator is created, which receives it as its
      // last argument.
      this.syncBeforeLogoutUseCaseProvider = SyncBeforeLogoutUseCase_Factory.create(appComponentImpl.bolusCalculatorTraceabilityUploaderImplProvider, userComponentImpl.providesLorneLinProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.bolusCalculatorTraceabilityStorageImplProvider, userComponentImpl.syncCoordinatorImplProvider);
      this.logoutCoordinatorProvider = LogoutCoordinator_Factory.create(shouldShowWarningOnCgmStopUseCaseProvider, coordinatorDestinationProvider, appComponentImpl.currentActivityProviderAppServiceProvider, userComponentImpl.defaultDisconnectAllCgmDevicesProvider, userComponentImpl.defaultLogoutUseCaseProvider, LogbookProductRestarter_Factory.create(), appComponentImpl.reminderServiceImplementationProvider, userComponentImpl.defaultShouldSyncBeforeLogoutUseCaseProvider, syncBeforeLogoutUseCaseProvider);
      // The account migration coordinator below receives this logout destination, so the order
      // matters.
      this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(logoutCoordinatorProvider);
      // logbookProductComponentImpl.coordinatorDestinationProvider belongs to the parent component
      // and is not this class's own coordinatorDestinationProvider, which wraps the
      // cgm-stop-on-logout coordinator.
      this.accuChekAccountMigrationCoordinatorProvider = AccuChekAccountMigrationCoordinator_Factory.create(logbookProductComponentImpl.coordinatorDestinationProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.defaultUserProfileStoreProvider, coordinatorDestinationProvider2, userComponentImpl.shouldShowAccuChekAccountMigrationUseCaseProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(accuChekAccountMigrationCoordinatorProvider);
      // This use case and the data-deletion destination on 316 must both exist before
      // DeleteAccountCoordinator_Factory.create uses them.
      this.deleteAccountAndLogoutUseCaseProvider = DeleteAccountAndLogoutUseCase_Factory.create(userComponentImpl.providesDeleteAccountHttpServiceProvider, userComponentImpl.defaultLogoutUseCaseProvider);
      this.cgmStopWarningOnDataDeletionCoordinatorProvider = CgmStopWarningOnDataDeletionCoordinator_Factory.create(shouldShowWarningOnCgmStopUseCaseProvider);
      this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(cgmStopWarningOnDataDeletionCoordinatorProvider);
      this.deleteAccountCoordinatorProvider = DeleteAccountCoordinator_Factory.create(shouldShowWarningOnCgmStopUseCaseProvider, appComponentImpl.defaultUserProfileStoreProvider, appComponentImpl.combinedUserSessionStoreProvider, deleteAccountAndLogoutUseCaseProvider, appComponentImpl.providesResourceProvider, coordinatorDestinationProvider4, appComponentImpl.areNotificationsEnabledUseCaseProvider, userComponentImpl.userDataDownloadServiceProvider);
      this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(deleteAccountCoordinatorProvider);
      this.forceLoginCoordinatorProvider = ForceLoginCoordinator_Factory.create(logbookProductComponentImpl.coordinatorDestinationProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
      this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(forceLoginCoordinatorProvider);
      // ForceUpdateCoordinator_Factory takes no dependencies. Its factory is wrapped inline and
      // never kept in a field.
      this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(ForceUpdateCoordinator_Factory.create());
      this.fieldSafetyNoticeCoordinatorProvider = FieldSafetyNoticeCoordinator_Factory.create(userComponentImpl.pendingInAppMessageStoreProvider, userComponentImpl.acknowledgeInAppMessageUseCaseProvider);
      this.coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(fieldSafetyNoticeCoordinatorProvider);
      this.expandedDarkModeWarningCoordinatorProvider = ExpandedDarkModeWarningCoordinator_Factory.create(appComponentImpl.shouldShowExpandedDarkModeWarningUseCaseProvider, appComponentImpl.isAndroidGoDeviceUseCaseProvider);
      this.coordinatorDestinationProvider9 = CoordinatorDestination_Factory.create(expandedDarkModeWarningCoordinatorProvider);
      // The browser destination factory needs no inputs and is created inline.
      this.mandatoryConsentCoordinatorProvider = MandatoryConsentCoordinator_Factory.create(WebModule_Companion_ProvidesBrowserDestinationFactory.create());
      this.coordinatorDestinationProvider10 = CoordinatorDestination_Factory.create(mandatoryConsentCoordinatorProvider);
      this.multiDeviceWarningCoordinatorProvider = MultiDeviceWarningCoordinator_Factory.create(appComponentImpl.providesResourceProvider, userComponentImpl.shouldShowMultiDeviceWarningUseCaseProvider);
      this.coordinatorDestinationProvider11 = CoordinatorDestination_Factory.create(multiDeviceWarningCoordinatorProvider);
      // userComponentImpl.coordinatorDestinationProvider2 comes from the user component and is not
      // this class's coordinatorDestinationProvider2, which wraps the logout coordinator.
      this.agpOnboardingCoordinatorProvider = AgpOnboardingCoordinator_Factory.create(userComponentImpl.coordinatorDestinationProvider2);
    }
  }
}
