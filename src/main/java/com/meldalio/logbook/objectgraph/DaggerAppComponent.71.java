package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility_Factory;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewModel_Factory;
import com.meldalio.logbook.common.network.factory.DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceSetupView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConnectivityAwareInfoView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConnectivityAwareInfoView_MembersInjector;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinFlowFragment;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinFlowFragment_MembersInjector;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewModel;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewModel_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.WrongPinErrorInfoView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.WrongPinErrorInfoView_MembersInjector;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewViewModel;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewViewModel_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewView_MembersInjector;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessViewModel;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessViewModel_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessView_MembersInjector;
import com.meldalio.logbook.feature.challenges.CreateChallengeStateUseCase_Factory;
import com.meldalio.logbook.feature.challenges.detail.AcceptChallengeAndReloadContainersUseCase_Factory;
import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailViewModel_Factory;
import com.meldalio.logbook.feature.challenges.list.ChallengeListViewModel_Factory;
import com.meldalio.logbook.feature.challenges.locked.ChallengeLockedViewModel_Factory;
import com.meldalio.logbook.feature.changepassword.meldalio.ChangeMeldaLioPasswordUseCase_Factory;
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordFragment;
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordFragment_MembersInjector;
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel;
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel_Factory;
import com.meldalio.logbook.product.di.feature.ChallengesFeatureComponent;
import com.meldalio.logbook.product.di.feature.ChallengesFragmentComponent;
import com.meldalio.logbook.product.di.feature.ChangePasswordFeatureComponent;
import com.meldalio.logbook.product.di.feature.ChangePasswordFragmentComponent;
import com.meldalio.logbook.product.di.feature.ConfidenceConnectionFlowFragmentComponent;
import dagger.internal.Provider;
import providers.ScopedProvider;

/**
 * Holds the component implementations for the Confidence connection flow, change-password and
 * challenges screens. Each fragment-level component takes its providers from the app- and
 * user-level components, plus the ViewModelModule of the screen it serves.
 */
public final class DaggerAppComponent {

  /**
   * Builds the view models and field injections for the screens of the Confidence connection flow.
   * App-wide providers come from appComponentImpl and account-bound ones from userComponentImpl.
   */
  public static final class ConfidenceConnectionFlowFragmentComponentImpl implements ConfidenceConnectionFlowFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider confidenceOverviewViewModelProvider;

    Provider providesViewModelScopeProvider;

    Provider proIconVisibilityProvider;

    Provider confidenceSuccessViewModelProvider;

    Provider enterPinViewModelProvider;

    Provider infoViewModelProvider;

    public ConfidenceConnectionFlowFragmentComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;

      // This call must stay after both fields are set, because initialize reads providers from
      // appComponentImpl and userComponentImpl. Calling it first would throw a
      // NullPointerException.
      initialize(viewModelModuleParam);
    }

    /**
     * Each call makes a new wrapper. It is handed the view-model provider rather than an instance,
     * so no view model is created here. The three methods below work the same way.
     */
    public RetainedViewModel<ConfidenceOverviewViewModel> retainedViewModelOfConfidenceOverviewViewModel(
        ) {
      return new RetainedViewModel<ConfidenceOverviewViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          confidenceOverviewViewModelProvider);
    }

    public RetainedViewModel<ConfidenceSuccessViewModel> retainedViewModelOfConfidenceSuccessViewModel(
        ) {
      return new RetainedViewModel<ConfidenceSuccessViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          confidenceSuccessViewModelProvider);
    }

    public RetainedViewModel<EnterPinViewModel> retainedViewModelOfEnterPinViewModel() {
      return new RetainedViewModel<EnterPinViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          enterPinViewModelProvider);
    }

    /**
     * Both ConnectivityAwareInfoView and WrongPinErrorInfoView call this, so both screens get
     * their InfoViewModel through the same provider.
     */
    public RetainedViewModel<InfoViewModel> retainedViewModelOfInfoViewModel() {
      return new RetainedViewModel<InfoViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          infoViewModelProvider);
    }

    /**
     * Order matters here. Each create call receives the current value of the fields passed to it,
     * and a field not yet assigned would be passed as null. So a provider must be assigned before
     * any line that hands it on. For example, providesViewModelScopeProvider is set on the second
     * line, before the three view-model factories that take it.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      // The store owner and the view-model scope come from this screen's ViewModelModule and are
      // wrapped in ScopedProvider. The view-model factories below are not wrapped.
      this.providesViewModelStoreOwnerProvider = ScopedProvider.of(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = ScopedProvider.of(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.proIconVisibilityProvider = ProIconVisibility_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider);
      // This cast works only because proIconVisibilityProvider was assigned a
      // ProIconVisibility_Factory one line up. The field is declared as Provider, and create is
      // given the concrete factory type.
      this.confidenceOverviewViewModelProvider = ConfidenceOverviewViewModel_Factory.create(providesViewModelScopeProvider, (ProIconVisibility_Factory) proIconVisibilityProvider, userComponentImpl.provideDeviceStoreProvider, userComponentImpl.confidenceCgmDeviceRemoverProvider, userComponentImpl.providesCgmGroundControlProvider, appComponentImpl.flowCacheProvider);
      this.confidenceSuccessViewModelProvider = ConfidenceSuccessViewModel_Factory.create(userComponentImpl.provideDeviceStoreProvider, appComponentImpl.providesTimeFormatterProvider, appComponentImpl.providesResourceProvider, userComponentImpl.confidenceCgmDeviceRemoverProvider, userComponentImpl.providesCgmGroundControlProvider, userComponentImpl.shouldShowPrimaryAlarmsOnboardingProvider, appComponentImpl.flowCacheProvider, providesViewModelScopeProvider);
      this.enterPinViewModelProvider = EnterPinViewModel_Factory.create(providesViewModelScopeProvider, appComponentImpl.providesResourceProvider, appComponentImpl.providesUserSharedPreferencesProvider, appComponentImpl.flowCacheProvider);
      // This factory needs only the flow cache, so it does not depend on the view-model scope.
      this.infoViewModelProvider = InfoViewModel_Factory.create(appComponentImpl.flowCacheProvider);
    }

    /**
     * Each inject overload hands off to a private method that fills the fields of the given view.
     * The instance that method returns is not used.
     */
    @Override
    public void inject(ConfidenceConnectionView instance) {
      injectConfidenceConnectionView(instance);
    }

    @Override
    public void inject(ConfidenceSetupView instance) {
      injectConfidenceSetupView(instance);
    }

    @Override
    public void inject(ConfidenceOverviewView instance) {
      injectConfidenceOverviewView(instance);
    }

    @Override
    public void inject(ConfidenceSuccessView instance) {
      injectConfidenceSuccessView(instance);
    }

    @Override
    public void inject(EnterPinFlowFragment instance) {
      injectEnterPinFlowFragment(instance);
    }

    @Override
    public void inject(ConnectivityAwareInfoView instance) {
      injectConnectivityAwareInfoView(instance);
    }

    @Override
    public void inject(WrongPinErrorInfoView instance) {
      injectWrongPinErrorInfoView(instance);
    }

    /**
     * Every view in this flow first gets the FlowCache from appComponentImpl's provider. Views
     * with no view model, like this one and ConfidenceSetupView, get nothing else.
     */
    private ConfidenceConnectionView injectConfidenceConnectionView(ConfidenceConnectionView instance) {
      FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) appComponentImpl.flowCacheProvider.get());
      return instance;
    }

    private ConfidenceOverviewView injectConfidenceOverviewView(ConfidenceOverviewView instance) {
      FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) appComponentImpl.flowCacheProvider.get());
      ConfidenceOverviewView_MembersInjector.injectRetainedViewModel(instance, retainedViewModelOfConfidenceOverviewViewModel());
      ConfidenceOverviewView_MembersInjector.injectCgmGroundControl(instance, (CgmGroundControl) userComponentImpl.providesCgmGroundControlProvider.get());
      return instance;
    }

    private ConfidenceSuccessView injectConfidenceSuccessView(ConfidenceSuccessView instance) {
      FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) appComponentImpl.flowCacheProvider.get());
      ConfidenceSuccessView_MembersInjector.injectRetainedViewModel(instance, retainedViewModelOfConfidenceSuccessViewModel());
      return instance;
    }

    private ConfidenceSetupView injectConfidenceSetupView(ConfidenceSetupView instance) {
      FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) appComponentImpl.flowCacheProvider.get());
      return instance;
    }

    private EnterPinFlowFragment injectEnterPinFlowFragment(EnterPinFlowFragment instance) {
      FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) appComponentImpl.flowCacheProvider.get());
      EnterPinFlowFragment_MembersInjector.injectRetainedViewModel(instance, retainedViewModelOfEnterPinViewModel());
      return instance;
    }

    private ConnectivityAwareInfoView injectConnectivityAwareInfoView(
        ConnectivityAwareInfoView instance) {
      FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) appComponentImpl.flowCacheProvider.get());
      ConnectivityAwareInfoView_MembersInjector.injectRetainedViewModel(instance, retainedViewModelOfInfoViewModel());
      ConnectivityAwareInfoView_MembersInjector.injectConnectivityStateProvider(instance, (ConnectivityStateProvider) appComponentImpl.providesConnectivityStateProvider.get());
      return instance;
    }

    private WrongPinErrorInfoView injectWrongPinErrorInfoView(WrongPinErrorInfoView instance) {
      FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) appComponentImpl.flowCacheProvider.get());
      WrongPinErrorInfoView_MembersInjector.injectRetainedViewModel(instance, retainedViewModelOfInfoViewModel());
      WrongPinErrorInfoView_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      return instance;
    }
  }

  /**
   * Feature-level component for changing the password. It holds no providers of its own and only
   * creates fragment components.
   */
  public static final class ChangePasswordFeatureComponentImpl implements ChangePasswordFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * This self-reference is passed to each fragment component as its parent.
     */
    private final ChangePasswordFeatureComponentImpl changePasswordFeatureComponentImpl = this;

    public ChangePasswordFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    /**
     * A null module makes getClass throw a NullPointerException here, before any fragment
     * component is built from it.
     */
    @Override
    public ChangePasswordFragmentComponent newFragmentComponent(ViewModelModule module) {
      // null check
      module.getClass();
      return new ChangePasswordFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, changePasswordFeatureComponentImpl, module);
    }
  }

  /**
   * Builds MeldaLioChangePasswordViewModel for one fragment, using the module passed through
   * newFragmentComponent.
   */
  public static final class ChangePasswordFragmentComponentImpl implements ChangePasswordFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ChangePasswordFeatureComponentImpl changePasswordFeatureComponentImpl;

    private final ChangePasswordFragmentComponentImpl changePasswordFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider retrieveMeldaLioTokenUseCaseProvider;

    Provider changeMeldaLioPasswordUseCaseProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider providesViewModelScopeProvider;

    Provider meldaLioChangePasswordViewModelProvider;

    public ChangePasswordFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        ChangePasswordFeatureComponentImpl changePasswordFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.changePasswordFeatureComponentImpl = changePasswordFeatureComponentImpl;

      // As in the Confidence flow component, initialize must run after the parent components are
      // stored, because it reads their providers.
      initialize(viewModelModuleParam);
    }

    public RetainedViewModel<MeldaLioChangePasswordViewModel> retainedViewModelOfMeldaLioChangePasswordViewModel(
        ) {
      return new RetainedViewModel<MeldaLioChangePasswordViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          meldaLioChangePasswordViewModelProvider);
    }

    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = ScopedProvider.of(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      // The header value generator is created inline rather than taken from a field. This provider
      // must be assigned before the next line, which casts it to
      // RetrieveMeldaLioTokenUseCase_Factory; the cast holds only because of the assignment here.
      this.retrieveMeldaLioTokenUseCaseProvider = RetrieveMeldaLioTokenUseCase_Factory.create(appComponentImpl.providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider, DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory.create());
      this.changeMeldaLioPasswordUseCaseProvider = ChangeMeldaLioPasswordUseCase_Factory.create(userComponentImpl.providesMeldaLioChangePasswordHttpServiceProvider, (RetrieveMeldaLioTokenUseCase_Factory) retrieveMeldaLioTokenUseCaseProvider, appComponentImpl.defaultUserProfileStoreProvider, appComponentImpl.combinedUserSessionStoreProvider);
      // providesFragmentProvider must be assigned before destinationArgsProvider, which is built
      // over it.
      this.providesFragmentProvider = ScopedProvider.of(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.providesViewModelScopeProvider = ScopedProvider.of(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // This line runs last because it takes the use case, destination args and scope providers
      // assigned above.
      this.meldaLioChangePasswordViewModelProvider = MeldaLioChangePasswordViewModel_Factory.create(changeMeldaLioPasswordUseCaseProvider, destinationArgsProvider, appComponentImpl.providesResourceProvider, providesViewModelScopeProvider);
    }

    @Override
    public void inject(MeldaLioChangePasswordFragment instance) {
      injectMeldaLioChangePasswordFragment(instance);
    }

    private MeldaLioChangePasswordFragment injectMeldaLioChangePasswordFragment(
        MeldaLioChangePasswordFragment instance) {
      MeldaLioChangePasswordFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfMeldaLioChangePasswordViewModel());
      MeldaLioChangePasswordFragment_MembersInjector.injectNfcScanner(instance, (NfcScanner) userComponentImpl.continuousNfcScannerProvider.get());
      return instance;
    }
  }

  /**
   * Feature-level component for challenges. Like the change-password one, it holds no providers
   * and only creates fragment components.
   */
  public static final class ChallengesFeatureComponentImpl implements ChallengesFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ChallengesFeatureComponentImpl challengesFeatureComponentImpl = this;

    public ChallengesFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    /**
     * A null module makes getClass throw a NullPointerException here, before any fragment
     * component is built from it.
     */
    @Override
    public ChallengesFragmentComponent newFragmentComponent(ViewModelModule module) {
      // null check
      module.getClass();
      return new ChallengesFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, challengesFeatureComponentImpl, module);
    }
  }

  /**
   * Builds the detail, list and locked challenge view models for one fragment, using the module
   * passed through newFragmentComponent.
   */
  public static final class ChallengesFragmentComponentImpl implements ChallengesFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ChallengesFeatureComponentImpl challengesFeatureComponentImpl;

    private final ChallengesFragmentComponentImpl challengesFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider acceptChallengeAndReloadContainersUseCaseProvider;

    Provider createChallengeStateUseCaseProvider;

    Provider destinationArgsProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider challengeDetailViewModelProvider;

    Provider destinationArgsProvider2;

    Provider challengeListViewModelProvider;

    Provider destinationArgsProvider3;

    Provider challengeLockedViewModelProvider;

    public ChallengesFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl, ChallengesFeatureComponentImpl challengesFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.challengesFeatureComponentImpl = challengesFeatureComponentImpl;

      initialize(viewModelModuleParam);
    }

    /**
     * The same ordering rule as in the other initialize methods applies. The accept-challenge use
     * case, the challenge-state use case, destinationArgsProvider and
     * providesViewModelScopeProvider must all be set before the detail view model line that takes
     * them.
     */
    private void initialize(ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = ScopedProvider.of(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.acceptChallengeAndReloadContainersUseCaseProvider = AcceptChallengeAndReloadContainersUseCase_Factory.create(userComponentImpl.defaultChallengeCacheServiceProvider, userComponentImpl.providesChallengeHttpService$logbook_android_product_logbook_releaseProvider);
      // The detail and list view models both receive this same provider.
      this.createChallengeStateUseCaseProvider = CreateChallengeStateUseCase_Factory.create(appComponentImpl.currentTimeProvider, userComponentImpl.defaultProStoreProvider);
      this.providesFragmentProvider = ScopedProvider.of(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.providesViewModelScopeProvider = ScopedProvider.of(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.challengeDetailViewModelProvider = ChallengeDetailViewModel_Factory.create(acceptChallengeAndReloadContainersUseCaseProvider, appComponentImpl.areNotificationsEnabledUseCaseProvider, userComponentImpl.defaultChallengeCacheServiceProvider, createChallengeStateUseCaseProvider, destinationArgsProvider, providesViewModelScopeProvider);
      // The detail, list and locked view models each get their own
      // DestinationArgsProvider_Factory. All three are built over the same
      // providesFragmentProvider.
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // This cast holds only because destinationArgsProvider2 was assigned a
      // DestinationArgsProvider_Factory on the line above. The list and locked factories are given
      // that concrete type, while the detail factory takes its field without a cast.
      this.challengeListViewModelProvider = ChallengeListViewModel_Factory.create(userComponentImpl.defaultChallengeCacheServiceProvider, createChallengeStateUseCaseProvider, (DestinationArgsProvider_Factory) destinationArgsProvider2, userComponentImpl.defaultProStoreProvider, providesViewModelScopeProvider);
      this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // Like the list view model, this one is given the challenge cache service and the shared
      // view-model scope. Its destination args come from destinationArgsProvider3, assigned one
      // line up.
      this.challengeLockedViewModelProvider = ChallengeLockedViewModel_Factory.create(userComponentImpl.defaultChallengeCacheServiceProvider, (DestinationArgsProvider_Factory) destinationArgsProvider3, providesViewModelScopeProvider);
    }
  }
}
