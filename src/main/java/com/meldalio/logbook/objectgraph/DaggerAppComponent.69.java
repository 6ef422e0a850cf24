package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility_Factory;
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView;
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModelV2_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupViewModel_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewModel_Factory;
import com.meldalio.logbook.common.consent.ConsentManagementService_Factory;
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsViewModel_Factory;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.logbook.feature.connectionlist.ConnectionListScreen;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewModel;
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementFragment;
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementFragment_MembersInjector;
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementViewModel;
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel;
import com.meldalio.logbook.product.di.common.ConnectionFlowCommonComposeComponent;
import com.meldalio.logbook.product.di.common.ConnectionFlowCommonFeatureComponent;
import com.meldalio.logbook.product.di.common.ConnectionFlowSharedInjectorFragmentComponent;
import com.meldalio.logbook.product.di.feature.ConsentManagementFeatureComponent;
import com.meldalio.logbook.product.di.feature.ConsentManagementFragmentComponent;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnRegistryFactory;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListComponent;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.DawnTestSectionComposeComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Holder for the component implementations below. Each one keeps references to its parent
 * components and reads shared providers from them instead of building its own.
 */
public final class DaggerAppComponent {

  /**
   * Nothing here is cached between calls. Every call to queryModifiedSinceViewModel builds a new
   * view model with a fresh scope from composeModule.
   */
  public static final class DawnTestSectionComposeComponentImpl implements DawnTestSectionComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ComposeModule composeModule;

    public QueryModifiedSinceViewModel queryModifiedSinceViewModel() {
      // The casts are needed because the provider fields are declared with the raw type Provider. A
      // binding of the wrong type fails with ClassCastException on this call, not when the graph
      // is built.
      return new QueryModifiedSinceViewModel((ks.g_2) userComponentImpl.providesDawnProvider.get(), DawnModule_Companion_ProvidesDawnRegistryFactory.providesDawnRegistry(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), composeDestinationArgsProviderOfArgs3());
    }
  }

  /**
   * Parent of ConsentManagementFragmentComponentImpl. It holds no providers of its own and only
   * passes the app, product and user components down.
   */
  public static final class ConsentManagementFeatureComponentImpl implements ConsentManagementFeatureComponent {
    /**
     * Every fragment component made by this feature component gets this same instance as its
     * parent.
     */
    private final ConsentManagementFeatureComponentImpl consentManagementFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public ConsentManagementFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl)
        {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public ConsentManagementFragmentComponent newFragmentComponent(ViewModelModule module) {
      // null check of the required module
      module.getClass();
      return new ConsentManagementFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, consentManagementFeatureComponentImpl, module);
    }
  }

  /**
   * One instance per ViewModelModule. All providers are wired once in initialize(), and every
   * injection through this component reuses them.
   */
  public static final class ConsentManagementFragmentComponentImpl implements ConsentManagementFragmentComponent {
    private final ConsentManagementFragmentComponentImpl consentManagementFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ConsentManagementFeatureComponentImpl consentManagementFeatureComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider consentManagementServiceProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider providesViewModelScopeProvider;

    Provider consentManagementViewModelProvider;

    public ConsentManagementFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        ConsentManagementFeatureComponentImpl consentManagementFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.consentManagementFeatureComponentImpl = consentManagementFeatureComponentImpl;

      // initialize() reads appComponentImpl and userComponentImpl, so it has to run after the
      // assignments above. Calling it earlier would fail with NullPointerException on those
      // fields.
      initialize(viewModelModuleParam);
    }

    /**
     * Order matters here. Each create() call takes the field values as they are at that moment.
     * providesFragmentProvider must be assigned before destinationArgsProvider, and
     * consentManagementServiceProvider and providesViewModelScopeProvider must be assigned before
     * consentManagementViewModelProvider. Otherwise null is captured.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.consentManagementServiceProvider = ConsentManagementService_Factory.create(userComponentImpl.providesConsentsHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.userStoreImplementationProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.consentManagementViewModelProvider = ConsentManagementViewModel_Factory.create(consentManagementServiceProvider, appComponentImpl.providesConnectivityStateProvider, destinationArgsProvider, appComponentImpl.defaultLocalDateFormatterProvider, appComponentImpl.providesResourceProvider, userComponentImpl.syncCoordinatorImplProvider, appComponentImpl.combinedUserSessionStoreProvider, providesViewModelScopeProvider);
    }

    private ConsentManagementFragment injectConsentManagementFragment(
        ConsentManagementFragment instance) {
      // Each injection builds a new RetainedViewModel wrapper around the same store owner and view
      // model provider.
      ConsentManagementFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfConsentManagementViewModel());
      return instance;
    }

    @Override
    public void inject(ConsentManagementFragment fragment) {
      injectConsentManagementFragment(fragment);
    }

    public RetainedViewModel<ConsentManagementViewModel> retainedViewModelOfConsentManagementViewModel(
        ) {
      // The provider itself is handed over, not a built view model. When get() is called on it is
      // left to RetainedViewModel.
      return new RetainedViewModel<ConsentManagementViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), consentManagementViewModelProvider);
    }
  }

  /**
   * Parent of ConnectionListComponentImpl. Each newComposeComponent call gives a new child that
   * shares this instance.
   */
  public static final class ConnectionListFeatureComponentImpl implements ConnectionListFeatureComponent {
    private final ConnectionListFeatureComponentImpl connectionListFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public ConnectionListFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl)
        {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public ConnectionListComponent newComposeComponent(ComposeModule module) {
      // null check of the required module
      module.getClass();
      return new ConnectionListComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, connectionListFeatureComponentImpl, module);
    }
  }

  /**
   * Keeps only composeModule and caches nothing. Every screen request builds a new view model,
   * args provider and view model scope.
   */
  public static final class ConnectionListComponentImpl implements ConnectionListComponent {
    private final ConnectionListComponentImpl connectionListComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ConnectionListFeatureComponentImpl connectionListFeatureComponentImpl;

    private final ComposeModule composeModule;

    public ConnectionListComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        ConnectionListFeatureComponentImpl connectionListFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.connectionListFeatureComponentImpl = connectionListFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    public ComposeDestinationArgsProvider<ConnectionListScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      // A new args provider on every call, each reading the destination args from composeModule at
      // that time.
      return new ComposeDestinationArgsProvider<ConnectionListScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ConnectionListViewModel connectionListViewModel() {
      // The use case and the resource provider come from direct method calls. The device store and
      // dismissed-cards store come from provider gets. The casts are needed because those provider
      // fields use the raw type.
      return new ConnectionListViewModel(userComponentImpl.getAllConnectionListItemsUseCase(), composeDestinationArgsProviderOfArgs(), appComponentImpl.androidResourceProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), (DeviceStore) userComponentImpl.provideDeviceStoreProvider.get(), (DismissedCardsStore) appComponentImpl.dismissedCardsStoreProvider.get());
    }

    @Override
    public ConnectionListScreen getConnectionListScreen() {
      // Each call returns a new screen with its own new view model. Two calls never share state
      // through this component.
      return new ConnectionListScreen(connectionListViewModel());
    }
  }

  /**
   * Parent for both the Compose and the fragment children of the connection flow. Both kinds
   * receive this same instance.
   */
  public static final class ConnectionFlowCommonFeatureComponentImpl implements ConnectionFlowCommonFeatureComponent {
    private final ConnectionFlowCommonFeatureComponentImpl connectionFlowCommonFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public ConnectionFlowCommonFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl)
        {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public ConnectionFlowCommonComposeComponent newComposeComponent(ComposeModule module) {
      // null check of the required module
      module.getClass();
      return new ConnectionFlowCommonComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, connectionFlowCommonFeatureComponentImpl, module);
    }

    @Override
    public ConnectionFlowSharedInjectorFragmentComponent newFragmentComponent(ViewModelModule module) {
      // null check of the required module
      module.getClass();
      return new ConnectionFlowSharedInjectorFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, connectionFlowCommonFeatureComponentImpl, module);
    }
  }

  /**
   * One instance per ViewModelModule. It backs all fragment screens of the shared connection flow,
   * and every view model provider is wired once in initialize().
   */
  public static final class ConnectionFlowSharedInjectorFragmentComponentImpl implements ConnectionFlowSharedInjectorFragmentComponent {
    private final ConnectionFlowSharedInjectorFragmentComponentImpl connectionFlowSharedInjectorFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ConnectionFlowCommonFeatureComponentImpl connectionFlowCommonFeatureComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider bulletListViewModelProvider;

    Provider providesViewModelScopeProvider;

    Provider configurationViewModelProvider;

    Provider providesFragmentProvider;

    Provider disconnectDevicePromptViewModelProvider;

    Provider proIconVisibilityProvider;

    Provider deviceOverviewViewModelProvider;

    Provider scanViewModelProvider;

    Provider leBondingViewModelProvider;

    Provider defaultScanSetupViewModelProvider;

    Provider destinationArgsProvider;

    Provider deviceOverviewViewModelV2Provider;

    Provider destinationArgsProvider2;

    Provider deviceModelSelectionViewModelProvider;

    Provider serviceOverviewViewModelProvider;

    Provider disconnectServicePromptViewModelProvider;

    Provider consentManagementServiceProvider;

    Provider consentsViewModelProvider;

    public ConnectionFlowSharedInjectorFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        ConnectionFlowCommonFeatureComponentImpl connectionFlowCommonFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.connectionFlowCommonFeatureComponentImpl = connectionFlowCommonFeatureComponentImpl;

      // Must follow the parent assignments, because initialize() reads providers from
      // appComponentImpl, userComponentImpl and logbookProductComponentImpl.
      initialize(viewModelModuleParam);
    }

    /**
     * Several providers are inputs to later ones, so the assignment order cannot be changed
     * freely. providesViewModelScopeProvider feeds most view models. providesFragmentProvider
     * feeds both args providers. proIconVisibilityProvider feeds both overview view models and the
     * service overview. consentManagementServiceProvider feeds consentsViewModelProvider. Each
     * must be assigned before its first use below.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.bulletListViewModelProvider = BulletListViewModel_Factory.create(appComponentImpl.flowCacheProvider);
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.configurationViewModelProvider = ConfigurationViewModel_Factory.create(appComponentImpl.flowCacheProvider, appComponentImpl.providesDispatcherProvider, providesViewModelScopeProvider);
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.disconnectDevicePromptViewModelProvider = DisconnectDevicePromptViewModel_Factory.create(userComponentImpl.provideDeviceStoreProvider, appComponentImpl.providesUiCoroutineScopeProvider, appComponentImpl.flowCacheProvider);
      this.proIconVisibilityProvider = ProIconVisibility_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider);
      this.deviceOverviewViewModelProvider = DeviceOverviewViewModel_Factory.create(providesViewModelScopeProvider, appComponentImpl.providesTimeFormatterProvider, proIconVisibilityProvider, userComponentImpl.provideDeviceStoreProvider, appComponentImpl.flowCacheProvider);
      this.scanViewModelProvider = ScanViewModel_Factory.create(userComponentImpl.defaultFlowDeviceScannerFactoryProvider, userComponentImpl.providesBluetoothStateChangedPublisherProvider, userComponentImpl.providesLocationStateChangedPublisherProvider, appComponentImpl.flowCacheProvider, providesViewModelScopeProvider);
      this.leBondingViewModelProvider = LeBondingViewModel_Factory.create(appComponentImpl.flowCacheProvider, userComponentImpl.providesBluetoothStateChangedPublisherProvider, providesViewModelScopeProvider, userComponentImpl.provideDeviceStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
      this.defaultScanSetupViewModelProvider = DefaultScanSetupViewModel_Factory.create(userComponentImpl.providesBluetoothAdapterProvider, userComponentImpl.providesBluetoothStateChangedPublisherProvider, userComponentImpl.checkPermissionUseCaseProvider, appComponentImpl.defaultApiVersionProvider, appComponentImpl.flowCacheProvider, providesViewModelScopeProvider);
      // Built from the same fragment provider as destinationArgsProvider2, but as a separate
      // provider. It goes only to DeviceOverviewViewModelV2.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.deviceOverviewViewModelV2Provider = DeviceOverviewViewModelV2_Factory.create(providesViewModelScopeProvider, appComponentImpl.providesTimeFormatterProvider, proIconVisibilityProvider, userComponentImpl.provideDeviceStoreProvider, destinationArgsProvider);
      // A second args provider over the same fragment, used only by DeviceModelSelectionViewModel.
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.deviceModelSelectionViewModelProvider = DeviceModelSelectionViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider2);
      this.serviceOverviewViewModelProvider = ServiceOverviewViewModel_Factory.create(appComponentImpl.providesConnectivityStateProvider, proIconVisibilityProvider, providesViewModelScopeProvider, appComponentImpl.flowCacheProvider);
      this.disconnectServicePromptViewModelProvider = DisconnectServicePromptViewModel_Factory.create(appComponentImpl.flowCacheProvider, providesViewModelScopeProvider);
      // Wired the same way as in ConsentManagementFragmentComponentImpl, but it is a separate
      // provider. Nothing is shared between the two components through it.
      this.consentManagementServiceProvider = ConsentManagementService_Factory.create(userComponentImpl.providesConsentsHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.userStoreImplementationProvider, appComponentImpl.combinedUserSessionStoreProvider);
      // The consent web URL comes from the product component. Every other input comes from the app
      // or user component, or from this one.
      this.consentsViewModelProvider = ConsentsViewModel_Factory.create(appComponentImpl.defaultBrowserNavigatorProvider, appComponentImpl.providesConnectivityStateProvider, consentManagementServiceProvider, logbookProductComponentImpl.consentWebUrlProvider, appComponentImpl.flowCacheProvider, userComponentImpl.syncCoordinatorImplProvider, providesViewModelScopeProvider);
    }

    private BulletListView injectBulletListView(BulletListView instance) {
      // The FlowFragment member is set before BulletListView's own member. This matches the order
      // in which superclass fields are filled before subclass fields.
      FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) appComponentImpl.flowCacheProvider.get());
      // Each injection builds a new retained wrapper. Calling this again on the same view replaces
      // the field it set before.
      BulletListView_MembersInjector.injectRetainedViewModel(instance, retainedViewModelOfBulletListViewModel());
      return instance;
    }

  }
}
