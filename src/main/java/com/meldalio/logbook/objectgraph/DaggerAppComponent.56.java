package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.boluscalculator.navigation.ShowBcEnabledDialog_Factory;
import com.meldalio.logbook.common.consent.ConsentManagementService_Factory;
import com.meldalio.logbook.common.consent.android.ImprovementConsentRejectedStore_Factory;
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity_MembersInjector;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewModel_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView_MembersInjector;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionsCoordinator_Factory;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions_Factory;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator_Factory;
import com.meldalio.logbook.common.user.location.UserLocationUseCase_Factory;
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingCoordinator_Factory;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator_Factory;
import com.meldalio.logbook.feature.home.ui.usecases.GetScreenToLaunchOnTopOfHomeUseCase_Factory;
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationDestinationProvider_Factory;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentCoordinator_Factory;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator_Factory;
import com.meldalio.logbook.feature.search.navigation.SearchCoordinator_Factory;
import com.meldalio.logbook.integration.device.DefaultFlowIdMapper;
import com.meldalio.logbook.integration.navigation.connections.ConnectionsBottomNavigationRootCoordinator_Factory;
import com.meldalio.logbook.product.di.common.WebModule_Companion_ProvidesBrowserDestinationFactory;
import com.meldalio.logbook.product.di.userscope.integration.NavigationFlowActivityComponent;
import com.meldalio.logbook.product.di.userscope.integration.NavigationFlowFragmentComponent;
import com.meldalio.logbook.product.di.userscope.integration.NavigationFlowIntegrationComponent;
import com.meldalio.logbook.product.di.userscope.integration.NavigationFragmentComponent;
import com.meldalio.logbook.product.di.userscope.integration.NavigationIntegrationComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Objects;

/**
 * Container for the component implementations. Each child component gets its parents through its
 * constructor and reads their provider fields directly, so a child must not be used after its
 * parents are gone.
 */
public final class DaggerAppComponent {

  /**
   * Creates the flow-navigation activity and fragment components. It passes itself in as their
   * parent, so every child built here shares this instance's parent references.
   */
  public static final class NavigationFlowIntegrationComponentImpl implements NavigationFlowIntegrationComponent {
    /**
     * Self-reference handed to each child component built below.
     */
    private final NavigationFlowIntegrationComponentImpl navigationFlowIntegrationComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;

    public NavigationFlowIntegrationComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public NavigationFlowActivityComponent newActivityComponent() {
      return new NavigationFlowActivityComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, navigationFlowIntegrationComponentImpl);
    }

    @Override
    public NavigationFlowFragmentComponent newFragmentComponent(final ViewModelModule viewModelModuleParam) {
      // A null module is rejected here, so the failure shows up when the component is created.
      // Otherwise it would surface only when the store owner provider is first read.
      Objects.requireNonNull(viewModelModuleParam);
      return new NavigationFlowFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, navigationFlowIntegrationComponentImpl, viewModelModuleParam);
    }
  }

  /**
   * Each instance belongs to one ViewModelModule, so its memoized providers live as long as this
   * component.
   */
  public static final class NavigationFlowFragmentComponentImpl implements NavigationFlowFragmentComponent {
    Provider infoViewModelProvider;
    Provider providesViewModelStoreOwnerProvider;
    private final NavigationFlowFragmentComponentImpl navigationFlowFragmentComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final NavigationFlowIntegrationComponentImpl navigationFlowIntegrationComponentImpl;

    public NavigationFlowFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        NavigationFlowIntegrationComponentImpl navigationFlowIntegrationComponentImpl,
        final ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.navigationFlowIntegrationComponentImpl = navigationFlowIntegrationComponentImpl;
      // initialize reads appComponentImpl.flowCacheProvider, so the field assignments above must
      // run first. If they were moved below, that read would throw a NullPointerException.
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      // DoubleCheck memoizes the result. The first get calls the module, and every later get
      // returns that same owner for the life of this component, even across threads.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      // Not memoized, so each get builds a new InfoViewModel. It is handed to RetainedViewModel as
      // a provider, which leaves the decision of when to construct it to that class.
      this.infoViewModelProvider = InfoViewModel_Factory.create(appComponentImpl.flowCacheProvider);
    }

    /**
     * The flow cache comes from the same app-level provider that InfoViewModel_Factory was built
     * with.
     */
    private InfoView injectInfoView(InfoView view) {
      // Provider is raw, so get returns Object and the cast is required. A mismatched binding
      // fails here with a ClassCastException.
      FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) appComponentImpl.flowCacheProvider.get());
      InfoView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfInfoViewModel());
      return view;
    }

    @Override
    public void inject(InfoView view) {
      injectInfoView(view);
    }

    /**
     * Each call returns a new wrapper, but every wrapper gets the same memoized store owner.
     */
    public RetainedViewModel<InfoViewModel> retainedViewModelOfInfoViewModel() {
      return new RetainedViewModel<InfoViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), infoViewModelProvider);
    }
  }

  /**
   * Activity-level component for FlowActivity. It holds no providers of its own and takes
   * everything from its parents.
   */
  public static final class NavigationFlowActivityComponentImpl implements NavigationFlowActivityComponent {
    private final NavigationFlowActivityComponentImpl navigationFlowActivityComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final NavigationFlowIntegrationComponentImpl navigationFlowIntegrationComponentImpl;

    public NavigationFlowActivityComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        NavigationFlowIntegrationComponentImpl navigationFlowIntegrationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.navigationFlowIntegrationComponentImpl = navigationFlowIntegrationComponentImpl;
    }

    /**
     * Every FlowActivity dependency is set before the activity is returned, so callers can use the
     * activity as soon as inject returns.
     */
    private FlowActivity injectFlowActivity(FlowActivity activity) {
      FlowActivity_MembersInjector.injectFlowCache(activity, (FlowCache) appComponentImpl.flowCacheProvider.get());
      FlowActivity_MembersInjector.injectFlowFactory(activity, userComponentImpl.flowFactory());
      FlowActivity_MembersInjector.injectRouter(activity, (AndroidRouter) appComponentImpl.androidRouterProvider.get());
      FlowActivity_MembersInjector.injectViewFactory(activity, userComponentImpl.defaultFlowViewFactory());
      // A new DefaultFlowIdMapper is created for each injected activity. It is built directly here
      // rather than taken from a provider.
      FlowActivity_MembersInjector.injectFlowIdMapper(activity, new DefaultFlowIdMapper());
      return activity;
    }

    @Override
    public void inject(FlowActivity activity) {
      injectFlowActivity(activity);
    }
  }

  /**
   * Parent for NavigationFragmentComponentImpl, which it creates with itself as the integration
   * parent.
   */
  public static final class NavigationIntegrationComponentImpl implements NavigationIntegrationComponent {
    private final NavigationIntegrationComponentImpl navigationIntegrationComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;

    public NavigationIntegrationComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public NavigationFragmentComponent newFragmentComponent(final ViewModelModule viewModelModuleParam) {
      // Fails fast on a null module, the same way as the flow integration component.
      Objects.requireNonNull(viewModelModuleParam);
      return new NavigationFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl,
          navigationIntegrationComponentImpl, viewModelModuleParam);
    }
  }

  /**
   * Fragment-level navigation component with one instance per ViewModelModule. Only providers
   * wrapped in DoubleCheck are shared within it. Every other provider builds a new object on each
   * get.
   */
  public static final class NavigationFragmentComponentImpl implements NavigationFragmentComponent {
    Provider allowLocationAccessCoordinatorProvider;
    Provider cameraCoordinatorProvider;
    Provider cgmStopWarningOnDataDeletionCoordinatorProvider;
    Provider cgmStopWarningOnLogoutCoordinatorProvider;
    Provider challengesCoordinatorProvider;
    Provider changePasswordCoordinatorProvider;
    Provider connectionsBottomNavigationRootCoordinatorProvider;
    Provider consentManagementServiceProvider;
    Provider coordinatorDestinationProvider;
    Provider coordinatorDestinationProvider10;
    Provider coordinatorDestinationProvider11;
    Provider coordinatorDestinationProvider12;
    Provider coordinatorDestinationProvider13;
    Provider coordinatorDestinationProvider14;
    Provider coordinatorDestinationProvider15;
    Provider coordinatorDestinationProvider16;
    Provider coordinatorDestinationProvider17;
    Provider coordinatorDestinationProvider18;
    Provider coordinatorDestinationProvider19;
    Provider coordinatorDestinationProvider2;
    Provider coordinatorDestinationProvider20;
    Provider coordinatorDestinationProvider21;
    Provider coordinatorDestinationProvider22;
    Provider coordinatorDestinationProvider3;
    Provider coordinatorDestinationProvider4;
    Provider coordinatorDestinationProvider5;
    Provider coordinatorDestinationProvider6;
    Provider coordinatorDestinationProvider7;
    Provider coordinatorDestinationProvider8;
    Provider coordinatorDestinationProvider9;
    Provider copyFileToInternalStorageUseCaseProvider;
    Provider copyPhotoFileToExternalStorageUseCaseProvider;
    Provider createChallengeStateUseCaseProvider;
    Provider createPhotoFileUseCaseProvider;
    Provider deleteAccountAndLogoutUseCaseProvider;
    Provider deleteAccountCoordinatorProvider;
    Provider destinationArgsProvider;
    Provider dmiOnboardingCoordinatorProvider;
    Provider dmiOnboardingHelperProvider;
    Provider getScreenToLaunchOnTopOfHomeUseCaseProvider;
    Provider hasCameraPermissionDeclaredButNotGrantedUseCaseProvider;
    Provider hasCameraUseCaseProvider;
    Provider homeBottomNavigationRootCoordinatorProvider;
    Provider homeCoordinatorProvider;
    Provider ignoreBatteryOptimizationDestinationProvider;
    Provider improvementConsentCoordinatorProvider;
    Provider improvementConsentRejectedStoreProvider;
    Provider isImageFileValidUseCaseProvider;
    Provider locationPermissionCoordinatorProvider;
    Provider logoutCoordinatorProvider;
    Provider mainHostViewModelProvider;
    Provider moreBottomNavigationRootCoordinatorProvider;
    Provider observeMoreBadgeInfoUseCaseProvider;
    Provider providesFragmentProvider;
    Provider providesViewModelScopeProvider;
    Provider providesViewModelStoreOwnerProvider;
    Provider reportBottomNavigationRootCoordinatorProvider;
    Provider requiredBluetoothPermissionsCoordinatorProvider;
    Provider searchCoordinatorProvider;
    Provider settingsCoordinatorProvider;
    Provider shouldShowWarningOnCgmStopUseCaseProvider;
    Provider showBcEnabledDialogProvider;
    Provider supportCoordinatorProvider;
    Provider syncBeforeLogoutUseCaseProvider;
    Provider transformPhotoFileUseCaseProvider;
    Provider userLocationUseCaseProvider;
    private final NavigationFragmentComponentImpl navigationFragmentComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final NavigationIntegrationComponentImpl navigationIntegrationComponentImpl;

    public NavigationFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        NavigationIntegrationComponentImpl navigationIntegrationComponentImpl,
        final ViewModelModule viewModelModuleParam) {
      // The parent references must be set before any initialize call, because the wiring reads
      // providers from them.
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.navigationIntegrationComponentImpl = navigationIntegrationComponentImpl;
      // Provider wiring is split across several initialize methods.
      initialize(viewModelModuleParam);
      initialize2(viewModelModuleParam);
      initialize3(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Both are memoized, so all providers in this component see one store owner and one
      // fragment.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // create captures the value providesFragmentProvider has right now. If this line moved above
      // the assignment, a null would be captured and the first get would throw.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // These are the user component's destination providers 12 and 13. The numbered
      // coordinatorDestinationProvider fields in this class are a separate sequence, so a matching
      // suffix does not mean the same provider.
      this.connectionsBottomNavigationRootCoordinatorProvider = ConnectionsBottomNavigationRootCoordinator_Factory.create(userComponentImpl.coordinatorDestinationProvider12, userComponentImpl.coordinatorDestinationProvider13);
      // Not memoized: each get creates a new destination around a new coordinator.
      this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(connectionsBottomNavigationRootCoordinatorProvider);
      this.dmiOnboardingHelperProvider = DmiOnboardingHelper_Factory.create(appComponentImpl.providesUserPreferencesProvider);
      // dmiOnboardingHelperProvider is assigned on the line above and has to stay there, since
      // create captures it.
      this.dmiOnboardingCoordinatorProvider = DmiOnboardingCoordinator_Factory.create(dmiOnboardingHelperProvider, userComponentImpl.defaultHbA1cMeasurementStoreProvider);
      this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(dmiOnboardingCoordinatorProvider);
      // RequiredBluetoothPermissions_Factory is created inline and never stored, so nothing else
      // in this component shares it.
      this.requiredBluetoothPermissionsCoordinatorProvider = RequiredBluetoothPermissionsCoordinator_Factory.create(RequiredBluetoothPermissions_Factory.create(), userComponentImpl.checkPermissionUseCaseProvider, appComponentImpl.permissionResultBridgeProvider, userComponentImpl.deviceSyncFeatureImplProvider, appComponentImpl.logbookMainNavigatorProvider, appComponentImpl.providesResourceProvider);
      this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(requiredBluetoothPermissionsCoordinatorProvider);
      this.showBcEnabledDialogProvider = ShowBcEnabledDialog_Factory.create(userComponentImpl.penBolusMergeConfigurationProvider, appComponentImpl.providesTimeFormatterProvider, appComponentImpl.providesResourceProvider);
      this.getScreenToLaunchOnTopOfHomeUseCaseProvider = GetScreenToLaunchOnTopOfHomeUseCase_Factory.create(userComponentImpl.providesShouldLaunchDndWarningUseCaseProvider, userComponentImpl.providesShowIgnoreBatteryOptimizationDeciderProvider);
      this.ignoreBatteryOptimizationDestinationProvider = IgnoreBatteryOptimizationDestinationProvider_Factory.create(appComponentImpl.contextProvider);
      // coordinatorDestinationProvider3, showBcEnabledDialogProvider,
      // getScreenToLaunchOnTopOfHomeUseCaseProvider and
      // ignoreBatteryOptimizationDestinationProvider are all assigned above. They must stay above,
      // because their values are captured here.
      this.homeCoordinatorProvider = HomeCoordinator_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.logbookMainNavigatorProvider, appComponentImpl.requestBluetoothPermissionBridgeProvider, coordinatorDestinationProvider3, showBcEnabledDialogProvider, userComponentImpl.providesCgmGroundControlProvider, getScreenToLaunchOnTopOfHomeUseCaseProvider, ignoreBatteryOptimizationDestinationProvider, appComponentImpl.providesDispatcherProvider);
      this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(homeCoordinatorProvider);
      // consentManagementServiceProvider is not memoized, so each improvement consent coordinator
      // that gets built receives its own service.
      this.consentManagementServiceProvider = ConsentManagementService_Factory.create(userComponentImpl.providesConsentsHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.userStoreImplementationProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.improvementConsentRejectedStoreProvider = ImprovementConsentRejectedStore_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider);
      // The browser destination factory is created inline rather than stored, so it is not shared
      // with other coordinators.
      this.improvementConsentCoordinatorProvider = ImprovementConsentCoordinator_Factory.create(WebModule_Companion_ProvidesBrowserDestinationFactory.create(), appComponentImpl.contextProvider, logbookProductComponentImpl.consentWebUrlProvider, consentManagementServiceProvider, improvementConsentRejectedStoreProvider, userComponentImpl.syncCoordinatorImplProvider);
      this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(improvementConsentCoordinatorProvider);
      this.searchCoordinatorProvider = SearchCoordinator_Factory.create(userComponentImpl.locationPermissionMessageViewProviderImplProvider);
      this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(searchCoordinatorProvider);
      // This is the same user-scope permission provider that the bluetooth coordinator and the
      // user location use case receive.
      this.locationPermissionCoordinatorProvider = LocationPermissionCoordinator_Factory.create(userComponentImpl.checkPermissionUseCaseProvider);
      this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(locationPermissionCoordinatorProvider);
      this.userLocationUseCaseProvider = UserLocationUseCase_Factory.create(appComponentImpl.contextProvider, userComponentImpl.checkPermissionUseCaseProvider);
      // coordinatorDestinationProvider7 and userLocationUseCaseProvider must already be assigned
      // here, because create captures their current values.
      this.allowLocationAccessCoordinatorProvider = AllowLocationAccessCoordinator_Factory.create(userComponentImpl.defaultAllowLocationAccessStoreProvider, userComponentImpl.checkPermissionUseCaseProvider, coordinatorDestinationProvider7, userLocationUseCaseProvider);
    }
  }
}
