package com.meldalio.logbook.objectgraph;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.consent.ConsentManagementService_Factory;
import com.meldalio.logbook.common.inappmessage.AcknowledgeInAppMessageUseCase;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.GetAccuChekOrderLanguageUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.order.CreateAccuChekOrderUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.order.CreateDeviceInfoBulletsUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.order.OrderFragment;
import com.meldalio.logbook.feature.accuchekorder.order.OrderFragment_MembersInjector;
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel_Factory;
import com.meldalio.logbook.feature.accuchekorder.summary.SendOrderUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.summary.StoreDeviceOrderedInPreferencesUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.summary.SummaryViewModel_Factory;
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageScreen;
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsScreen;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestScreen;
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel;
import com.meldalio.logbook.integration.accuchekorder.DefaultGlucometerImageProvider_Factory;
import com.meldalio.logbook.product.di.common.AirshotOnboardingComposeComponent;
import com.meldalio.logbook.product.di.common.AirshotOnboardingFeatureComponent;
import com.meldalio.logbook.product.di.feature.AccuChekOrderActivityComponent;
import com.meldalio.logbook.product.di.feature.AccuChekOrderFeatureComponent;
import com.meldalio.logbook.product.di.feature.AccuChekOrderFragmentComponent;
import com.meldalio.logbook.product.di.feature.MarketingInAppMessageComposeComponent;
import com.meldalio.logbook.product.di.feature.MarketingInAppMessageFeatureComponent;
import com.meldalio.logbook.product.di.feature.PenInsulinDawnTestComposeComponent;
import com.meldalio.logbook.product.di.feature.PenInsulinDawnTestFeatureComponent;
import dawn.Dawn;
import java.util.Objects;
import providers.CachingProviders;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Feature-level holder for the insulin test screen. It only keeps the three parent components
   * and passes them, plus itself, to every compose component it creates.
   */
  public static final class PenInsulinDawnTestFeatureComponentImpl implements PenInsulinDawnTestFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final PenInsulinDawnTestFeatureComponentImpl penInsulinDawnTestFeatureComponentImpl = this;

    public PenInsulinDawnTestFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public PenInsulinDawnTestComposeComponent newComposeComponent(ComposeModule composeModule) {
      // The module is stored and read only later, when a screen is requested. Checking it here
      // makes a null fail when the component is created rather than on first use.
      Objects.requireNonNull(composeModule);
      return new PenInsulinDawnTestComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, penInsulinDawnTestFeatureComponentImpl, composeModule);
    }
  }

  /**
   * One instance per ComposeModule. Nothing is cached here: each call below builds a new screen,
   * view model and args provider from the same module.
   */
  public static final class PenInsulinDawnTestComposeComponentImpl implements PenInsulinDawnTestComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final PenInsulinDawnTestFeatureComponentImpl penInsulinDawnTestFeatureComponentImpl;

    private final ComposeModule composeModule;

    private final PenInsulinDawnTestComposeComponentImpl penInsulinDawnTestComposeComponentImpl = this;

    public PenInsulinDawnTestComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        PenInsulinDawnTestFeatureComponentImpl penInsulinDawnTestFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.penInsulinDawnTestFeatureComponentImpl = penInsulinDawnTestFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    @Override
    public PenInsulinDawnTestScreen insulinDawnTestScreen() {
      return new PenInsulinDawnTestScreen(penInsulinDawnTestViewModel());
    }

    public ComposeDestinationArgsProvider<PenInsulinDawnTestScreen.Args> composeDestinationArgsProviderOfArgs() {
      return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public PenInsulinDawnTestViewModel penInsulinDawnTestViewModel() {
      // Dawn comes from the user component, so its lifetime follows the user component, not this
      // screen's. The scope and args both come from the compose module given at creation.
      return new PenInsulinDawnTestViewModel(composeDestinationArgsProviderOfArgs(), (Dawn) userComponentImpl.providesDawnProvider.get(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }
  }

  /**
   * Same shape as the other feature components. It holds only parent references and creates one
   * compose component per ComposeModule.
   */
  public static final class MarketingInAppMessageFeatureComponentImpl implements MarketingInAppMessageFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final MarketingInAppMessageFeatureComponentImpl marketingInAppMessageFeatureComponentImpl = this;

    public MarketingInAppMessageFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public MarketingInAppMessageComposeComponent newComposeComponent(ComposeModule composeModule) {
      // Fails fast on a null module, since the module is only dereferenced when a screen or view
      // model is built.
      Objects.requireNonNull(composeModule);
      return new MarketingInAppMessageComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, marketingInAppMessageFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Each marketingInAppMessageScreen() call builds a fresh view model. The image loader comes from
   * the app component, and the two in-app message dependencies come from the user component.
   */
  public static final class MarketingInAppMessageComposeComponentImpl implements MarketingInAppMessageComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final MarketingInAppMessageFeatureComponentImpl marketingInAppMessageFeatureComponentImpl;

    private final ComposeModule composeModule;

    private final MarketingInAppMessageComposeComponentImpl marketingInAppMessageComposeComponentImpl = this;

    public MarketingInAppMessageComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        MarketingInAppMessageFeatureComponentImpl marketingInAppMessageFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.marketingInAppMessageFeatureComponentImpl = marketingInAppMessageFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    @Override
    public MarketingInAppMessageScreen marketingInAppMessageScreen() {
      return new MarketingInAppMessageScreen(marketingInAppMessageViewModel(), appComponentImpl.anonymousMeldaLioAsyncImageLoader());
    }

    public ComposeDestinationArgsProvider<MarketingInAppMessageScreen.Args> composeDestinationArgsProviderOfArgs() {
      return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public MarketingInAppMessageViewModel marketingInAppMessageViewModel() {
      // The acknowledge use case and the pending message store are obtained through the user
      // component's providers. Messages seen here therefore follow that component, not this
      // screen.
      return new MarketingInAppMessageViewModel(composeDestinationArgsProviderOfArgs(), (AcknowledgeInAppMessageUseCase) userComponentImpl.acknowledgeInAppMessageUseCaseProvider.get(), (PendingInAppMessageStore) userComponentImpl.pendingInAppMessageStoreProvider.get(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }
  }

  /**
   * Feature holder for airshot onboarding. It passes its parents and itself to each compose
   * component.
   */
  public static final class AirshotOnboardingFeatureComponentImpl implements AirshotOnboardingFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AirshotOnboardingFeatureComponentImpl airshotOnboardingFeatureComponentImpl = this;

    public AirshotOnboardingFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public AirshotOnboardingComposeComponent newComposeComponent(ComposeModule composeModule) {
      // Null is rejected here because the module is only used later, inside
      // airshotSettingsViewModel.
      Objects.requireNonNull(composeModule);
      return new AirshotOnboardingComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, airshotOnboardingFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Builds the airshot settings screen. Every call creates a new view model and a new args
   * provider from the stored module.
   */
  public static final class AirshotOnboardingComposeComponentImpl implements AirshotOnboardingComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AirshotOnboardingFeatureComponentImpl airshotOnboardingFeatureComponentImpl;

    private final ComposeModule composeModule;

    private final AirshotOnboardingComposeComponentImpl airshotOnboardingComposeComponentImpl = this;

    public AirshotOnboardingComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        AirshotOnboardingFeatureComponentImpl airshotOnboardingFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.airshotOnboardingFeatureComponentImpl = airshotOnboardingFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    @Override
    public AirshotSettingsScreen airshotSettings() {
      return new AirshotSettingsScreen(airshotSettingsViewModel());
    }

    public AirshotSettingsViewModel airshotSettingsViewModel() {
      // Arguments follow the view model's constructor order: scope, resources, onboarding helper,
      // then args. This differs from the other compose view models, so keep them in this order
      // when editing.
      return new AirshotSettingsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), appComponentImpl.androidResourceProvider(), (AirshotOnboardingHelper) userComponentImpl.defaultAirshotOnboardingHelperProvider.get(), composeDestinationArgsProviderOfArgs());
    }

    public ComposeDestinationArgsProvider<AirshotSettingsScreen.Args> composeDestinationArgsProviderOfArgs() {
      return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }
  }

  /**
   * Feature holder for the order flow. Both fragment and activity components share its three
   * parent references.
   */
  public static final class AccuChekOrderFeatureComponentImpl implements AccuChekOrderFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AccuChekOrderFeatureComponentImpl accuChekOrderFeatureComponentImpl = this;

    public AccuChekOrderFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public AccuChekOrderFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // The module is handed directly to the fragment component's initialize method, which reads
      // it right away to build its cached providers.
      Objects.requireNonNull(viewModelModule);
      return new AccuChekOrderFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, accuChekOrderFeatureComponentImpl, viewModelModule);
    }

    @Override
    public AccuChekOrderActivityComponent newActivityComponent() {
      // The activity component takes no module. It is built only from this holder's parents and
      // the holder itself.
      return new AccuChekOrderActivityComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, accuChekOrderFeatureComponentImpl);
    }
  }

  /**
   * Fragment-level component for the order flow. Unlike the compose components, it builds a
   * provider graph up front from the ViewModelModule it is given.
   */
  public static final class AccuChekOrderFragmentComponentImpl implements AccuChekOrderFragmentComponent {
    Provider consentManagementServiceProvider;

    Provider createAccuChekOrderUseCaseProvider;

    Provider createDeviceInfoBulletsUseCaseProvider;

    Provider destinationArgsProvider;

    Provider destinationArgsProvider2;

    Provider getAccuChekOrderLanguageUseCaseProvider;

    Provider getNameValidatorUseCaseProvider;

    Provider getUserCountryInfoUseCaseProvider;

    Provider orderViewModelProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider sendOrderUseCaseProvider;

    Provider storeDeviceOrderedInPreferencesUseCaseProvider;

    Provider summaryViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AccuChekOrderFeatureComponentImpl accuChekOrderFeatureComponentImpl;

    private final AccuChekOrderFragmentComponentImpl accuChekOrderFragmentComponentImpl = this;

    public AccuChekOrderFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        AccuChekOrderFeatureComponentImpl accuChekOrderFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.accuChekOrderFeatureComponentImpl = accuChekOrderFeatureComponentImpl;

      // All providers are wired once, in the constructor, before the component is handed out.
      // Later lookups therefore never see an unassigned field, as long as initialize keeps its
      // internal order.
      initialize(viewModelModuleParam);

    }

    // Wires the providers for the order and summary screens; the module-backed ones are cached.
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Assignment order in this method is a rule, not style. The fields are not final, so a
      // provider read before it is assigned is passed on as null without any error at this point.
      // For example, createDeviceInfoBulletsUseCaseProvider needs
      // getUserCountryInfoUseCaseProvider set first, and both view model providers need every
      // provider listed in their arguments.
      this.providesViewModelStoreOwnerProvider = CachingProviders.cached(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.consentManagementServiceProvider = ConsentManagementService_Factory.create(userComponentImpl.providesConsentsHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.userStoreImplementationProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.createAccuChekOrderUseCaseProvider = CreateAccuChekOrderUseCase_Factory.create(appComponentImpl.providesResourceProvider);
      this.getUserCountryInfoUseCaseProvider = GetUserCountryInfoUseCase_Factory.create(userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider, appComponentImpl.providesResourceProvider, appComponentImpl.defaultUserProfileStoreProvider);
      this.createDeviceInfoBulletsUseCaseProvider = CreateDeviceInfoBulletsUseCase_Factory.create(getUserCountryInfoUseCaseProvider, appComponentImpl.providesResourceProvider);
      this.providesFragmentProvider = CachingProviders.cached(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Order and summary each get their own destination-args provider, this one and
      // destinationArgsProvider2. Both read from the same providesFragmentProvider, so they
      // resolve arguments from the same fragment.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.getNameValidatorUseCaseProvider = GetNameValidatorUseCase_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.combinedUserSessionStoreProvider);
      // Both view models use this one view model scope provider. Because it is wrapped in
      // CachingProviders.cached, as the fragment and store-owner providers are, the module is
      // asked only once per component.
      this.providesViewModelScopeProvider = CachingProviders.cached(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Only the view model provider is built here, and nothing is constructed yet. Every
      // dependency it lists must already be assigned above.
      // DefaultGlucometerImageProvider_Factory.create() takes no dependencies.
      this.orderViewModelProvider = OrderViewModel_Factory.create(userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider, consentManagementServiceProvider, logbookProductComponentImpl.consentWebUrlProvider, createAccuChekOrderUseCaseProvider, createDeviceInfoBulletsUseCaseProvider, destinationArgsProvider, DefaultGlucometerImageProvider_Factory.create(), getNameValidatorUseCaseProvider, getUserCountryInfoUseCaseProvider, appComponentImpl.providesResourceProvider, appComponentImpl.defaultUserProfileStoreProvider, providesViewModelScopeProvider);
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.getAccuChekOrderLanguageUseCaseProvider = GetAccuChekOrderLanguageUseCase_Factory.create(appComponentImpl.providesResourceProvider);
      // The cast holds only because getAccuChekOrderLanguageUseCaseProvider was assigned straight
      // from GetAccuChekOrderLanguageUseCase_Factory.create on the line above. If that field is
      // ever wrapped, for example with CachingProviders.cached, this line throws
      // ClassCastException when the component is built.
      this.sendOrderUseCaseProvider = SendOrderUseCase_Factory.create(getUserCountryInfoUseCaseProvider, (GetAccuChekOrderLanguageUseCase_Factory) getAccuChekOrderLanguageUseCaseProvider, userComponentImpl.providesAccuChekOrderHttpServiceProvider, appComponentImpl.defaultUserProfileStoreProvider);
      this.storeDeviceOrderedInPreferencesUseCaseProvider = StoreDeviceOrderedInPreferencesUseCase_Factory.create(appComponentImpl.providesUserPreferencesProvider);
      // As at the send-order use case, the cast relies on
      // storeDeviceOrderedInPreferencesUseCaseProvider holding the bare
      // StoreDeviceOrderedInPreferencesUseCase_Factory instance. Wrapping it breaks construction
      // with ClassCastException.
      this.summaryViewModelProvider = SummaryViewModel_Factory.create(userComponentImpl.providesGlucoseConcentrationUnitFormatterProvider, destinationArgsProvider2, getUserCountryInfoUseCaseProvider, sendOrderUseCaseProvider, (StoreDeviceOrderedInPreferencesUseCase_Factory) storeDeviceOrderedInPreferencesUseCaseProvider, userComponentImpl.syncCoordinatorImplProvider, appComponentImpl.defaultUserProfileStoreProvider, appComponentImpl.combinedUserSessionStoreProvider, providesViewModelScopeProvider);
    }

    /**
     * Injects into an existing fragment and returns that same instance. The formatter is set
     * before the view model.
     */
    private OrderFragment injectOrderFragment(OrderFragment instance) {
      OrderFragment_MembersInjector.injectGlucoseConcentrationFormatter(instance, userComponentImpl.glucoseConcentrationFormatter());
      OrderFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfOrderViewModel());
      return instance;
    }
  }
}
