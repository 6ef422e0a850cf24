package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.eventlog.view.EventAdapterFactory;
import com.meldalio.logbook.common.countryinfo.GetCountrySupportPhoneNumberUseCase_Factory;
import com.meldalio.logbook.common.notification.navigation.EnableNotificationScreen;
import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel;
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcView;
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcViewModel_Factory;
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcView_MembersInjector;
import com.meldalio.logbook.feature.device.nfc.views.UnsupportedNfcDeviceView;
import com.meldalio.logbook.feature.device.nfc.views.UnsupportedNfcDeviceView_MembersInjector;
import com.meldalio.logbook.feature.eventlog.testsection.TestEventLogFragment;
import com.meldalio.logbook.feature.eventlog.testsection.TestEventLogFragment_MembersInjector;
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase_Factory;
import com.meldalio.logbook.feature.feedback.CreateSupportEmailIntentUseCase;
import com.meldalio.logbook.feature.feedback.GetSupportLanguageCodeUseCase;
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase_Factory;
import com.meldalio.logbook.feature.feedback.SupportArgs;
import com.meldalio.logbook.feature.feedback.SupportCoordinator;
import com.meldalio.logbook.feature.feedback.SupportCoordinator_Factory;
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity;
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity_MembersInjector;
import com.meldalio.logbook.feature.feedback.ui.AskSupportViewModel;
import com.meldalio.logbook.feature.feedback.ui.AskSupportViewModel_Factory;
import com.meldalio.logbook.feature.feedback.ui.SupportAndFeedbackActivity;
import com.meldalio.logbook.feature.feedback.ui.SupportAndFeedbackActivity_MembersInjector;
import com.meldalio.logbook.feature.feedback.ui.SupportFragment;
import com.meldalio.logbook.feature.feedback.ui.SupportFragmentArgs;
import com.meldalio.logbook.feature.feedback.ui.SupportFragment_MembersInjector;
import com.meldalio.logbook.product.di.common.ResourceToolsModule_ProvideLinkFormatterFactory;
import com.meldalio.logbook.product.di.feature.EnableNfcFeatureComponent;
import com.meldalio.logbook.product.di.feature.EnableNfcFragmentComponent;
import com.meldalio.logbook.product.di.feature.EnableNotificationComposeComponent;
import com.meldalio.logbook.product.di.feature.EnableNotificationFeatureComponent;
import com.meldalio.logbook.product.di.feature.FeedbackActivityComponent;
import com.meldalio.logbook.product.di.feature.FeedbackFeatureComponent;
import com.meldalio.logbook.product.di.feature.FeedbackFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.EventLogTestSectionFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.EventLogTestSectionFragmentComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Objects;

/**
 * This class holds the component implementations. Each nested class receives its parent components
 * through its constructor and never creates them.
 */
public final class DaggerAppComponent {

  /**
   * This feature-level component holds the parent references and creates one activity or fragment
   * component per ViewModelModule. It keeps no providers of its own.
   */
  public static final class FeedbackFeatureComponentImpl implements FeedbackFeatureComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final FeedbackFeatureComponentImpl feedbackFeatureComponentImpl;

    public FeedbackFeatureComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      // The component keeps a reference to itself so it can pass that reference to the child
      // components it creates. The parent components are shared by reference with every child.
      this.feedbackFeatureComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public FeedbackActivityComponent newActivityComponent(ViewModelModule viewModelModule) {
      // A null module fails here instead of later, when a memoized provider first asks the module
      // for its value.
      Objects.requireNonNull(viewModelModule);
      return new FeedbackActivityComponentImpl(
          appComponentImpl,
          logbookProductComponentImpl,
          userComponentImpl,
          feedbackFeatureComponentImpl,
          viewModelModule);
    }

    @Override
    public FeedbackFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new FeedbackFragmentComponentImpl(
          appComponentImpl,
          logbookProductComponentImpl,
          userComponentImpl,
          feedbackFeatureComponentImpl,
          viewModelModule);
    }
  }

  /**
   * This fragment-level component is created once per ViewModelModule, so its memoized Fragment
   * belongs to this instance only.
   */
  public static final class FeedbackFragmentComponentImpl implements FeedbackFragmentComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final FeedbackFeatureComponentImpl feedbackFeatureComponentImpl;

    private final FeedbackFragmentComponentImpl feedbackFragmentComponentImpl;

    Provider providesFragmentProvider;

    public FeedbackFragmentComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        FeedbackFeatureComponentImpl feedbackFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.feedbackFragmentComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.feedbackFeatureComponentImpl = feedbackFeatureComponentImpl;
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      // DoubleCheck memoizes the first result, so every args provider built by this component
      // wraps the same Fragment for the component's lifetime.
      this.providesFragmentProvider =
          DoubleCheck.provider(
              ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    @Override
    public void inject(SupportFragment supportFragment) {
      injectSupportFragment(supportFragment);
    }

    /**
     * Each injection builds new args, resource and language objects; only the Fragment inside the
     * args provider is shared.
     */
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      SupportFragment_MembersInjector.injectArgsProvider(
          instance, destinationArgsProviderOfSupportFragmentArgs());
      SupportFragment_MembersInjector.injectResourceProvider(
          instance, appComponentImpl.androidResourceProvider());
      SupportFragment_MembersInjector.injectGetSupportLanguage(
          instance, new GetSupportLanguageCodeUseCase());
      return instance;
    }

    public DestinationArgsProvider<SupportFragmentArgs>
        destinationArgsProviderOfSupportFragmentArgs() {
      // A new DestinationArgsProvider is built on each call, but the Fragment inside it is the
      // memoized one. The cast throws ClassCastException if the module's object is not a Fragment.
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * This activity-level component serves the support screens. The store owner and view model scope
   * are memoized per instance, and everything else is created on demand.
   */
  public static final class FeedbackActivityComponentImpl implements FeedbackActivityComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final FeedbackFeatureComponentImpl feedbackFeatureComponentImpl;

    private final FeedbackActivityComponentImpl feedbackActivityComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider getCountrySupportPhoneNumberUseCaseProvider;

    Provider sendFeedbackUseCaseProvider;

    Provider createFeedbackUseCaseProvider;

    Provider askSupportViewModelProvider;

    Provider supportCoordinatorProvider;

    public FeedbackActivityComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        FeedbackFeatureComponentImpl feedbackFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.feedbackActivityComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.feedbackFeatureComponentImpl = feedbackFeatureComponentImpl;
      initialize(viewModelModuleParam);
    }

    /**
     * Assignment order matters. askSupportViewModelProvider reads the scope provider and the three
     * use-case providers when it is created, so each must be assigned before it. Moving a line
     * below its reader hands a null provider to the factory.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider =
          DoubleCheck.provider(
              ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider =
          DoubleCheck.provider(
              ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // The use-case providers below are unscoped factories. Every get() builds a fresh instance,
      // so nothing is shared between view models created here.
      this.getCountrySupportPhoneNumberUseCaseProvider =
          GetCountrySupportPhoneNumberUseCase_Factory.create(
              appComponentImpl.defaultUserProfileStoreProvider);
      // This reads a user-scoped provider, which is why the constructor needs a UserComponentImpl
      // alongside the app component.
      this.sendFeedbackUseCaseProvider =
          SendFeedbackUseCase_Factory.create(
              userComponentImpl.providesFeedbackHttpService$logbook_android_product_logbook_releaseProvider);
      this.createFeedbackUseCaseProvider =
          CreateFeedbackUseCase_Factory.create(
              appComponentImpl.appBuildConfigProvider,
              appComponentImpl.androidBackendNameFormatterProvider,
              appComponentImpl.sharedPreferencesBackendStoreProvider,
              appComponentImpl.providesClientInfoProvider,
              appComponentImpl.providesResourceProvider,
              appComponentImpl.defaultUserProfileStoreProvider,
              userComponentImpl.defaultProStoreProvider);
      this.askSupportViewModelProvider =
          AskSupportViewModel_Factory.create(
              providesViewModelScopeProvider,
              getCountrySupportPhoneNumberUseCaseProvider,
              sendFeedbackUseCaseProvider,
              (CreateFeedbackUseCase_Factory) createFeedbackUseCaseProvider,
              appComponentImpl.defaultUserProfileStoreProvider,
              appComponentImpl.providesResourceProvider);
      this.supportCoordinatorProvider =
          SupportCoordinator_Factory.create(appComponentImpl.providesConnectivityStateProvider);
    }

    @Override
    public void inject(AskSupportActivity askSupportActivity) {
      injectAskSupportActivity(askSupportActivity);
    }

    @Override
    public void inject(SupportAndFeedbackActivity supportAndFeedbackActivity) {
      injectSupportAndFeedbackActivity(supportAndFeedbackActivity);
    }

    /**
     * The view model wrapper and the email-intent use case are built fresh on every injection.
     */
    private AskSupportActivity injectAskSupportActivity(AskSupportActivity instance) {
      AskSupportActivity_MembersInjector.injectViewModel(
          instance, retainedViewModelOfAskSupportViewModel());
      AskSupportActivity_MembersInjector.injectCreateSupportEmail(
          instance, createSupportEmailIntentUseCase());
      return instance;
    }

    private SupportAndFeedbackActivity injectSupportAndFeedbackActivity(
        SupportAndFeedbackActivity instance) {
      SupportAndFeedbackActivity_MembersInjector.injectRootDestination(
          instance, coordinatorDestinationOfSupportCoordinatorAndSupportArgs());
      return instance;
    }

    /**
     * This passes the unscoped provider itself, not a view model, and each get() on it builds a
     * new AskSupportViewModel. This component caches only the store owner, not the view model.
     */
    public RetainedViewModel<AskSupportViewModel> retainedViewModelOfAskSupportViewModel() {
      return new RetainedViewModel<>(
          (ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          askSupportViewModelProvider);
    }

    /**
     * This is not cached: each call creates a new use case from the application context and
     * resource provider.
     */
    public CreateSupportEmailIntentUseCase createSupportEmailIntentUseCase() {
      return new CreateSupportEmailIntentUseCase(
          AppComponentImpl.getContext(appComponentImpl), appComponentImpl.androidResourceProvider());
    }

    public CoordinatorDestination<SupportCoordinator, SupportArgs>
        coordinatorDestinationOfSupportCoordinatorAndSupportArgs() {
      // CoordinatorDestination receives the unscoped provider, so each get() creates a new
      // SupportCoordinator. A new destination object is also built on every injection.
      return new CoordinatorDestination<>(supportCoordinatorProvider);
    }
  }

  public static final class EventLogTestSectionFeatureComponentImpl
      implements EventLogTestSectionFeatureComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final EventLogTestSectionFeatureComponentImpl eventLogTestSectionFeatureComponentImpl;

    public EventLogTestSectionFeatureComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.eventLogTestSectionFeatureComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public EventLogTestSectionFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new EventLogTestSectionFragmentComponentImpl(
          appComponentImpl,
          logbookProductComponentImpl,
          userComponentImpl,
          eventLogTestSectionFeatureComponentImpl,
          viewModelModule);
    }
  }

  /**
   * This component holds no providers of its own; the one dependency it injects comes straight
   * from the user component.
   */
  public static final class EventLogTestSectionFragmentComponentImpl
      implements EventLogTestSectionFragmentComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final EventLogTestSectionFeatureComponentImpl eventLogTestSectionFeatureComponentImpl;

    private final EventLogTestSectionFragmentComponentImpl eventLogTestSectionFragmentComponentImpl;

    public EventLogTestSectionFragmentComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        EventLogTestSectionFeatureComponentImpl eventLogTestSectionFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.eventLogTestSectionFragmentComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.eventLogTestSectionFeatureComponentImpl = eventLogTestSectionFeatureComponentImpl;
    }

    @Override
    public void inject(TestEventLogFragment testEventLogFragment) {
      injectTestEventLogFragment(testEventLogFragment);
    }

    private TestEventLogFragment injectTestEventLogFragment(TestEventLogFragment instance) {
      // The user-scoped event log object must also implement EventAdapterFactory, otherwise
      // injection fails here with ClassCastException. The fragment receives the instance that the
      // user component's provider returns.
      TestEventLogFragment_MembersInjector.injectEventAdapterFactory(
          instance, (EventAdapterFactory) userComponentImpl.providesAndroidEventLogProvider.get());
      return instance;
    }
  }

  /**
   * This feature component only creates compose components, and each of those gets its own
   * ComposeModule.
   */
  public static final class EnableNotificationFeatureComponentImpl
      implements EnableNotificationFeatureComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final EnableNotificationFeatureComponentImpl enableNotificationFeatureComponentImpl;

    public EnableNotificationFeatureComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.enableNotificationFeatureComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public EnableNotificationComposeComponent newComposeComponent(
        ComposeModule composeModuleParam) {
      // A null module is rejected before the component is built, because the component stores it
      // and reads it on every later request.
      Objects.requireNonNull(composeModuleParam);
      return new EnableNotificationComposeComponentImpl(
          appComponentImpl,
          logbookProductComponentImpl,
          userComponentImpl,
          enableNotificationFeatureComponentImpl,
          composeModuleParam);
    }
  }

  /**
   * The component keeps the ComposeModule rather than providers, so every request calls the
   * module's methods again.
   */
  public static final class EnableNotificationComposeComponentImpl
      implements EnableNotificationComposeComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final EnableNotificationFeatureComponentImpl enableNotificationFeatureComponentImpl;

    private final EnableNotificationComposeComponentImpl enableNotificationComposeComponentImpl;

    private final ComposeModule composeModule;

    public EnableNotificationComposeComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        EnableNotificationFeatureComponentImpl enableNotificationFeatureComponentImpl,
        ComposeModule composeModuleParamParam) {
      this.enableNotificationComposeComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.enableNotificationFeatureComponentImpl = enableNotificationFeatureComponentImpl;
      this.composeModule = composeModuleParamParam;
    }

    @Override
    public EnableNotificationScreen enableNotificationScreen() {
      // Each call builds a new view model and a new screen; nothing here is reused between calls.
      return new EnableNotificationScreen(enableNotificationViewModel());
    }

    public ComposeDestinationArgsProvider<EnableNotificationScreen.Args>
        composeDestinationArgsProviderOfArgs() {
      // The module method is called directly on each call, with no memoization in between.
      return new ComposeDestinationArgsProvider<>(
          ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public EnableNotificationViewModel enableNotificationViewModel() {
      return new EnableNotificationViewModel(
          composeDestinationArgsProviderOfArgs(),
          appComponentImpl.androidResourceProvider(),
          ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }
  }

  /**
   * This feature component only creates fragment components, one per ViewModelModule.
   */
  public static final class EnableNfcFeatureComponentImpl implements EnableNfcFeatureComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final EnableNfcFeatureComponentImpl enableNfcFeatureComponentImpl;

    public EnableNfcFeatureComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.enableNfcFeatureComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public EnableNfcFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      Objects.requireNonNull(viewModelModule);
      return new EnableNfcFragmentComponentImpl(
          appComponentImpl,
          logbookProductComponentImpl,
          userComponentImpl,
          enableNfcFeatureComponentImpl,
          viewModelModule);
    }
  }

  /**
   * In this fragment-level NFC component, the store owner, scope and Fragment are memoized per
   * instance, while args providers and view models are built on each request.
   */
  public static final class EnableNfcFragmentComponentImpl implements EnableNfcFragmentComponent {

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final EnableNfcFeatureComponentImpl enableNfcFeatureComponentImpl;

    private final EnableNfcFragmentComponentImpl enableNfcFragmentComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider enableNfcViewModelProvider;

    public EnableNfcFragmentComponentImpl(
        AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        EnableNfcFeatureComponentImpl enableNfcFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.enableNfcFragmentComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.enableNfcFeatureComponentImpl = enableNfcFeatureComponentImpl;
      initialize(viewModelModuleParam);
    }

    /**
     * Providers are assigned in dependency order. destinationArgsProvider reads
     * providesFragmentProvider, and enableNfcViewModelProvider reads that provider and
     * providesViewModelScopeProvider, so both must already be non-null when read.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider =
          DoubleCheck.provider(
              ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider =
          DoubleCheck.provider(
              ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.providesFragmentProvider =
          DoubleCheck.provider(
              ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Not scoped: a new args provider is created on each request.
      this.destinationArgsProvider =
          DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.enableNfcViewModelProvider =
          EnableNfcViewModel_Factory.create(
              providesViewModelScopeProvider,
              appComponentImpl.providesResourceProvider,
              userComponentImpl.defaultNfcStateChangedProvider,
              (DestinationArgsProvider_Factory) destinationArgsProvider);
    }

    @Override
    public void inject(EnableNfcView enableNfcView) {
      injectEnableNfcView(enableNfcView);
    }

    private EnableNfcView injectEnableNfcView(EnableNfcView instance) {
      EnableNfcView_MembersInjector.injectViewModel(
          instance, retainedViewModelOfEnableNfcViewModel());
      EnableNfcView_MembersInjector.injectArgsProvider(
          instance, destinationArgsProviderOfArgs());
      EnableNfcView_MembersInjector.injectResourceProvider(
          instance, appComponentImpl.androidResourceProvider());
      return instance;
    }

    private UnsupportedNfcDeviceView injectUnsupportedNfcDeviceView(
        UnsupportedNfcDeviceView instance) {
      UnsupportedNfcDeviceView_MembersInjector.injectResourceProvider(
          instance, appComponentImpl.androidResourceProvider());
      UnsupportedNfcDeviceView_MembersInjector.injectArgsProvider(
          instance, destinationArgsProviderOfArgs2());
      UnsupportedNfcDeviceView_MembersInjector.injectLinkFormatter(
          instance, ResourceToolsModule_ProvideLinkFormatterFactory.provideLinkFormatter(
              AppComponentImpl.resourceToolsModule(appComponentImpl)));
      return instance;
    }

    /**
     * This method and destinationArgsProviderOfArgs2 differ only in the type argument, which Java
     * erases. Both wrap the same memoized Fragment, and the Args type is not checked at runtime.
     */
    public DestinationArgsProvider<EnableNfcView.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<UnsupportedNfcDeviceView.Args>
        destinationArgsProviderOfArgs2() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }
  }
}
