package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesSavedStateRegistryOwnerFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.architecture.viewmodel.android.statesave.SavedState_Factory;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.pro.HasPlayStoreSubscriptionUseCase_Factory;
import com.meldalio.logbook.common.pro.ProArgs;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment;
import com.meldalio.logbook.feature.pro.ProActivity;
import com.meldalio.logbook.feature.pro.ProActivity_MembersInjector;
import com.meldalio.logbook.feature.pro.ProCoordinator;
import com.meldalio.logbook.feature.pro.ProCoordinator_Factory;
import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementFragment;
import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementFragment_MembersInjector;
import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementViewModel;
import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementViewModel_Factory;
import com.meldalio.logbook.feature.pro.purchasing.IsJapanUserCountryUseCase_Factory;
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProFragment;
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProFragment_MembersInjector;
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProViewModel;
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProViewModel_Factory;
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsFragment;
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsFragment_MembersInjector;
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsViewModel;
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsViewModel_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GetFormattedSubscriptionSavingsUseCase_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GetPriceUseCase_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsFragment;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsFragment_MembersInjector;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel_Factory;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewModel;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookProductIdentificationProvider;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookProductLabelProvider;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListScreen;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewModel;
import com.meldalio.logbook.product.di.feature.RegulatoryComponent;
import com.meldalio.logbook.product.di.feature.RegulatoryFeatureComponent;
import com.meldalio.logbook.product.di.feature.RemotePatientMonitoringFragmentComponent;
import com.meldalio.logbook.product.di.integration.PenIntegrationComponent;
import com.meldalio.logbook.product.di.userscope.feature.ProFeatureActivityComponent;
import com.meldalio.logbook.product.di.userscope.feature.ProFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.ProFeatureFragmentComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Root of the Dagger object graph. Each nested Impl is a subcomponent holding references to its
 * parents, so every binding it builds can reach app-, product- and user-level providers.
 */
public final class DaggerAppComponent {

  public static final class RemotePatientMonitoringFragmentComponentImpl implements RemotePatientMonitoringFragmentComponent {
    @Override
    public void inject(final NoteDetailsFragment fragment) {
      injectNoteDetailsFragment(fragment);
    }
  }

  /**
   * Feature-level component for the regulatory screens. It holds no bindings of its own and only
   * hands its parents on to a per-screen Compose component.
   */
  public static final class RegulatoryFeatureComponentImpl implements RegulatoryFeatureComponent {
    /**
     * A child component is given this reference so that it can reach this component's scope.
     */
    private final RegulatoryFeatureComponentImpl regulatoryFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public RegulatoryFeatureComponentImpl(final AppComponentImpl appComponentImpl,
        final LogbookProductComponentImpl logbookProductComponentImpl,
        final UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public RegulatoryComponent newComposeComponent(final ComposeModule module) {
      // Fails fast with a NullPointerException when module is null, instead of building a
      // component whose bindings would fail later.
      module.getClass();
      return new RegulatoryComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, regulatoryFeatureComponentImpl, module);
    }
  }

  /**
   * Per-screen Compose component. Nothing here is cached: every getter and factory method builds a
   * new object on each call.
   */
  public static final class RegulatoryComponentImpl implements RegulatoryComponent {
    private final RegulatoryComponentImpl regulatoryComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final RegulatoryFeatureComponentImpl regulatoryFeatureComponentImpl;

    private final ComposeModule composeModule;

    public RegulatoryComponentImpl(final AppComponentImpl appComponentImpl,
        final LogbookProductComponentImpl logbookProductComponentImpl,
        final UserComponentImpl userComponentImpl,
        final RegulatoryFeatureComponentImpl regulatoryFeatureComponentImpl,
        final ComposeModule composeModule) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.regulatoryFeatureComponentImpl = regulatoryFeatureComponentImpl;
      this.composeModule = composeModule;
    }

    /**
     * Both args providers read from the same ComposeModule. They differ only in the Args type each
     * screen expects, so each screen gets a provider typed for its own arguments.
     */
    public ComposeDestinationArgsProvider<RegulatoryListScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      return new ComposeDestinationArgsProvider<RegulatoryListScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<RegulatoryDetailScreen.Args> composeDestinationArgsProviderOfArgs2(
        ) {
      return new ComposeDestinationArgsProvider<RegulatoryDetailScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    /**
     * Each call builds a new screen with a new view model. Calling it twice gives two independent
     * view models.
     */
    @Override
    public RegulatoryDetailScreen getRegulatoryDetailScreen() {
      return new RegulatoryDetailScreen(regulatoryDetailViewModel());
    }

    @Override
    public RegulatoryListScreen getRegulatoryListScreen() {
      return new RegulatoryListScreen(regulatoryListViewModel());
    }

    public LogbookProductIdentificationProvider logbookProductIdentificationProvider() {
      return new LogbookProductIdentificationProvider(AppComponentImpl.getAppBuildConfig(appComponentImpl));
    }

    public LogbookProductLabelProvider logbookProductLabelProvider() {
      return new LogbookProductLabelProvider((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), appComponentImpl.androidResourceProvider());
    }

    /**
     * Its scope comes from the ComposeModule, so its work is tied to the scope that module
     * provides, not to this component.
     */
    public RegulatoryDetailViewModel regulatoryDetailViewModel() {
      return new RegulatoryDetailViewModel(AppComponentImpl.getAppBuildConfig(appComponentImpl), (BackendStore) appComponentImpl.sharedPreferencesBackendStoreProvider.get(), appComponentImpl.androidBackendNameFormatter(), composeDestinationArgsProviderOfArgs2(), logbookProductIdentificationProvider(), logbookProductLabelProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    /**
     * Therapy, CGM and bolus calculator inputs come from the user component. This binding only
     * exists within a user-scoped graph.
     */
    public RegulatoryListViewModel regulatoryListViewModel() {
      return new RegulatoryListViewModel(composeDestinationArgsProviderOfArgs(), userComponentImpl.bolusCalculatorUsage(), (CgmControlUsage) userComponentImpl.defaultCgmControlUsageProvider.get(), userComponentImpl.defaultUserTherapyStore(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }
  }

  /**
   * Parent for the Pro activity and fragment components. A null module is rejected before the
   * child is created.
   */
  public static final class ProFeatureComponentImpl implements ProFeatureComponent {
    private final ProFeatureComponentImpl proFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public ProFeatureComponentImpl(final AppComponentImpl appComponentImpl,
        final LogbookProductComponentImpl logbookProductComponentImpl,
        final UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public ProFeatureActivityComponent newActivityComponent(final ViewModelModule module) {
      module.getClass();
      return new ProFeatureActivityComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, proFeatureComponentImpl, module);
    }

    @Override
    public ProFeatureFragmentComponent newFragmentComponent(final ViewModelModule module) {
      module.getClass();
      return new ProFeatureFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, proFeatureComponentImpl, module);
    }
  }

  /**
   * Activity-level Pro component. Its bindings live in fields that are filled once by initialize.
   */
  public static final class ProFeatureActivityComponentImpl implements ProFeatureActivityComponent {
    private final ProFeatureActivityComponentImpl proFeatureActivityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ProFeatureComponentImpl proFeatureComponentImpl;

    public ProFeatureActivityComponentImpl(final AppComponentImpl appComponentImpl,
        final LogbookProductComponentImpl logbookProductComponentImpl,
        final UserComponentImpl userComponentImpl,
        final ProFeatureComponentImpl proFeatureComponentImpl, final ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.proFeatureComponentImpl = proFeatureComponentImpl;
      // Must run after the parent references are assigned, because initialize reads
      // userComponentImpl and appComponentImpl. Calling it earlier would throw a
      // NullPointerException.
      initialize(module);
    }

    Provider hasPlayStoreSubscriptionUseCaseProvider;

    Provider proCoordinatorProvider;

    private void initialize(final ViewModelModule module) {
      // Assigned before proCoordinatorProvider, which captures this field's current value.
      // Swapping the two lines would pass null into ProCoordinator_Factory.
      this.hasPlayStoreSubscriptionUseCaseProvider = HasPlayStoreSubscriptionUseCase_Factory.create(userComponentImpl.defaultProStoreProvider);
      this.proCoordinatorProvider = ProCoordinator_Factory.create(userComponentImpl.activityAskSupportNavigatorProvider, appComponentImpl.providesConnectivityStateProvider, hasPlayStoreSubscriptionUseCaseProvider, userComponentImpl.defaultProStoreProvider);
    }

    private ProActivity injectProActivity(final ProActivity instance) {
      ProActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfProCoordinatorAndProArgs());
      return instance;
    }

    /**
     * The destination receives the coordinator provider itself, not a coordinator instance. Each
     * call creates a new destination wrapping the same provider field.
     */
    public CoordinatorDestination<ProCoordinator, ProArgs> coordinatorDestinationOfProCoordinatorAndProArgs(
        ) {
      return new CoordinatorDestination<ProCoordinator, ProArgs>(proCoordinatorProvider);
    }

    @Override
    public void inject(final ProActivity activity) {
      injectProActivity(activity);
    }
  }

  /**
   * Fragment-level Pro component shared by four fragments. All their view models use the same
   * ViewModelStoreOwner, fragment and scope fields set in initialize.
   */
  public static final class ProFeatureFragmentComponentImpl implements ProFeatureFragmentComponent {
    private final ProFeatureFragmentComponentImpl proFeatureFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ProFeatureComponentImpl proFeatureComponentImpl;

    public ProFeatureFragmentComponentImpl(final AppComponentImpl appComponentImpl,
        final LogbookProductComponentImpl logbookProductComponentImpl,
        final UserComponentImpl userComponentImpl,
        final ProFeatureComponentImpl proFeatureComponentImpl, final ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.proFeatureComponentImpl = proFeatureComponentImpl;
      // As in the activity component, this must come last because initialize reads the parent
      // references.
      initialize(module);
    }

    Provider providesSavedStateRegistryOwnerProvider;

    Provider savedStateProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider getFormattedSubscriptionSavingsUseCaseProvider;

    Provider providesViewModelScopeProvider;

    Provider googlePlaySubscriptionsViewModelProvider;

    Provider destinationArgsProvider3;

    Provider proSubscriptionManagementViewModelProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider destinationArgsProvider2;

    Provider purchaseProDetailsViewModelProvider;

    Provider isJapanUserCountryUseCaseProvider;

    Provider purchaseProViewModelProvider;

    /**
     * Assignment order matters. Each factory captures the field values that exist when it is
     * called, so every field must be set before any later line passes it on.
     */
    private void initialize(final ViewModelModule module) {
      // The result of DoubleCheck.provider is stored once in this field and reused by every retainedViewModelOf
      // method below.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(module));
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(module));
      // Depends on providesFragmentProvider, which must already be assigned on the line above.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(module));
      // A single field is shared by PurchaseProViewModel and ProSubscriptionManagementViewModel,
      // so it must be assigned before either factory is created.
      this.isJapanUserCountryUseCaseProvider = IsJapanUserCountryUseCase_Factory.create(appComponentImpl.defaultUserProfileStoreProvider);
      this.purchaseProViewModelProvider = PurchaseProViewModel_Factory.create(destinationArgsProvider, appComponentImpl.launchGooglePlaySubscriptionFlowUseCaseProvider, userComponentImpl.proSubscriptionFragmentsProvider, appComponentImpl.providesResourceProvider, userComponentImpl.syncCoordinatorImplProvider, providesViewModelScopeProvider, isJapanUserCountryUseCaseProvider);
      // A separate args provider built from the same fragment provider. Each view model has its
      // own args provider: this one for PurchaseProDetailsViewModel, another later for
      // ProSubscriptionManagementViewModel.
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.purchaseProDetailsViewModelProvider = PurchaseProDetailsViewModel_Factory.create(userComponentImpl.bolusCalculatorUsageProvider, destinationArgsProvider2, providesViewModelScopeProvider);
      // SavedState below is built from this owner, so it has to be assigned first. Only
      // GooglePlaySubscriptionsViewModel receives saved state.
      this.providesSavedStateRegistryOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesSavedStateRegistryOwnerFactory.create(module));
      this.savedStateProvider = SavedState_Factory.create(providesSavedStateRegistryOwnerProvider);
      this.getFormattedSubscriptionSavingsUseCaseProvider = GetFormattedSubscriptionSavingsUseCase_Factory.create(appComponentImpl.providesResourceProvider);
      // GetPriceUseCase_Factory.create() is called inline and not stored in a field, so no other
      // binding in this component shares it.
      this.googlePlaySubscriptionsViewModelProvider = GooglePlaySubscriptionsViewModel_Factory.create(userComponentImpl.providesInAppBillingProvider, userComponentImpl.syncCoordinatorImplProvider, providesViewModelScopeProvider, userComponentImpl.defaultProStoreProvider, userComponentImpl.restoreLostPurchaseUseCaseProvider, appComponentImpl.providesConnectivityStateProvider, savedStateProvider, appComponentImpl.launchGooglePlaySubscriptionFlowUseCaseProvider, appComponentImpl.currentActivityProviderAppServiceProvider, getFormattedSubscriptionSavingsUseCaseProvider, GetPriceUseCase_Factory.create());
      // The third args provider from the same fragment source, used only by
      // ProSubscriptionManagementViewModel.
      this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.proSubscriptionManagementViewModelProvider = ProSubscriptionManagementViewModel_Factory.create(destinationArgsProvider3, userComponentImpl.defaultProStoreProvider, appComponentImpl.defaultLocalDateFormatterProvider, providesViewModelScopeProvider, isJapanUserCountryUseCaseProvider);
    }

    /**
     * The view model is injected before the resource provider. Both come from fields that
     * initialize has already set, so the instance is complete on return.
     */
    private GooglePlaySubscriptionsFragment injectGooglePlaySubscriptionsFragment(
        final GooglePlaySubscriptionsFragment instance) {
      GooglePlaySubscriptionsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfGooglePlaySubscriptionsViewModel());
      GooglePlaySubscriptionsFragment_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      return instance;
    }

    private ProSubscriptionManagementFragment injectProSubscriptionManagementFragment(
        final ProSubscriptionManagementFragment instance) {
      ProSubscriptionManagementFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfProSubscriptionManagementViewModel());
      ProSubscriptionManagementFragment_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      return instance;
    }

    private PurchaseProDetailsFragment injectPurchaseProDetailsFragment(
        final PurchaseProDetailsFragment instance) {
      PurchaseProDetailsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfPurchaseProDetailsViewModel());
      return instance;
    }

    private PurchaseProFragment injectPurchaseProFragment(final PurchaseProFragment instance) {
      PurchaseProFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfPurchaseProViewModel());
      PurchaseProFragment_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      return instance;
    }

    @Override
    public void inject(final PurchaseProFragment fragment) {
      injectPurchaseProFragment(fragment);
    }

    /**
     * Reads the ViewModelStoreOwner at call time and passes the view model provider, not an
     * instance. Building the view model is left to RetainedViewModel.
     */
    public RetainedViewModel<GooglePlaySubscriptionsViewModel> retainedViewModelOfGooglePlaySubscriptionsViewModel(
        ) {
      return new RetainedViewModel<GooglePlaySubscriptionsViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), googlePlaySubscriptionsViewModelProvider);
    }

    public RetainedViewModel<ProSubscriptionManagementViewModel> retainedViewModelOfProSubscriptionManagementViewModel(
        ) {
      return new RetainedViewModel<ProSubscriptionManagementViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), proSubscriptionManagementViewModelProvider);
    }

    public RetainedViewModel<PurchaseProDetailsViewModel> retainedViewModelOfPurchaseProDetailsViewModel(
        ) {
      return new RetainedViewModel<PurchaseProDetailsViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), purchaseProDetailsViewModelProvider);
    }

    public RetainedViewModel<PurchaseProViewModel> retainedViewModelOfPurchaseProViewModel(
        ) {
      return new RetainedViewModel<PurchaseProViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), purchaseProViewModelProvider);
    }

    @Override
    public void inject(final PurchaseProDetailsFragment fragment) {
      injectPurchaseProDetailsFragment(fragment);
    }

    @Override
    public void inject(final GooglePlaySubscriptionsFragment fragment) {
      injectGooglePlaySubscriptionsFragment(fragment);
    }

    @Override
    public void inject(final ProSubscriptionManagementFragment fragment) {
      injectProSubscriptionManagementFragment(fragment);
    }
  }

  public static final class PenIntegrationComponentImpl implements PenIntegrationComponent {
    private final PenIntegrationComponentImpl penIntegrationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;
  }
}
