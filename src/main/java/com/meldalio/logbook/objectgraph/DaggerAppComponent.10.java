package com.meldalio.logbook.objectgraph;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.android.domain.user.valueChangeHandler.BloodGlucoseUnitChangeHandler;
import com.meldalio.android.domain.user.valueChangeHandler.BloodGlucoseUnitChangeHandler_MembersInjector;
import com.meldalio.android.domain.user.valueChangeHandler.HistoricPreferencesHandler;
import com.meldalio.android.domain.user.valueChangeHandler.HistoricPreferencesHandler_MembersInjector;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator_Factory;
import com.meldalio.logbook.common.accuchekaccount.UpdateSelectedBackendIfNecessaryUseCase_Factory;
import com.meldalio.logbook.common.accuchekaccount.web.ProvideAccuChekAccountWebContentUrlUseCase_Factory;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider_Factory;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.network.factory.DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory;
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.userscope.di.DefaultUserComponentSwitcher;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase_Factory;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase_Factory;
import com.meldalio.logbook.feature.forcelogin.ProvideForceLoginInfoTextUseCase_Factory;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredScreen;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginScreen;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredScreen;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewModel;
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment;
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment_MembersInjector;
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel;
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel_Factory;
import com.meldalio.logbook.feature.forcelogin.meldalio.ReAuthenticateAndSetupMeldaLioUserUseCase_Factory;
import com.meldalio.logbook.feature.intro.IntroCoordinator_Factory;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroCoordinator_Factory;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordCoordinator_Factory;
import com.meldalio.logbook.product.LogbookProductActivity;
import com.meldalio.logbook.product.LogbookProductActivity_MembersInjector;
import com.meldalio.logbook.product.LogbookProductArgs;
import com.meldalio.logbook.product.LogbookProductCoordinator;
import com.meldalio.logbook.product.LogbookProductCoordinator_Factory;
import com.meldalio.logbook.product.deeplink.DeepLinkCoordinator_Factory;
import com.meldalio.logbook.product.di.LogbookProductComponent;
import com.meldalio.logbook.product.di.common.AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory;
import com.meldalio.logbook.product.di.common.CommonReminderComponent;
import com.meldalio.logbook.product.di.common.ValueChangedHandlerComponent;
import com.meldalio.logbook.product.di.common.WebModule_Companion_ProvidesBrowserDestinationFactory;
import com.meldalio.logbook.product.di.feature.ForceLoginComposeComponent;
import com.meldalio.logbook.product.di.feature.ForceLoginFragmentComponent;
import com.meldalio.logbook.product.di.userscope.bridge.MainCoordinatorDestination_Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

    /**
     * Dagger subcomponent for the meldaLio force-login fragment. Each instance builds its own
     * provider graph from the given ViewModelModule, so fragment-bound values come from that
     * module. Everything else is borrowed from the app component's providers.
     */
    public static final class ForceLoginFragmentComponentImpl implements ForceLoginFragmentComponent {
        Provider destinationArgsProvider;
        Provider meldaLioForceLoginViewModelProvider;
        Provider provideForceLoginInfoTextUseCaseProvider;
        Provider providesFragmentProvider;
        Provider providesViewModelScopeProvider;
        Provider providesViewModelStoreOwnerProvider;
        Provider reAuthenticateAndSetupMeldaLioUserUseCaseProvider;
        Provider registerDeviceTokenUseCaseProvider;
        Provider retrieveMeldaLioTokenUseCaseProvider;
        Provider setupUserUseCaseProvider;
        private final AppComponentImpl appComponentImpl;
        private final ForceLoginFeatureComponentImpl forceLoginFeatureComponentImpl;

        /**
         * The constructor calls initialize, so every provider field is set before inject can run.
         * The fields are assigned only there and never reassigned afterwards.
         */
        public ForceLoginFragmentComponentImpl(AppComponentImpl appComponentImpl,
                ForceLoginFeatureComponentImpl forceLoginFeatureComponentImpl, ViewModelModule viewModelModule) {
            this.appComponentImpl = appComponentImpl;
            this.forceLoginFeatureComponentImpl = forceLoginFeatureComponentImpl;
            initialize(viewModelModule);
        }

        // Wires the provider chain that ends in the force login view model.
        private void initialize(ViewModelModule viewModelModule) {
            // Order in this method matters. Each create call takes the value a field holds at that
            // moment. Moving a line above the assignment of a field it reads would hand that
            // factory null.
            providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModule));
            providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModule));
            // Destination arguments are read through the fragment provider, so they come from the
            // fragment passed into the ViewModelModule.
            destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            provideForceLoginInfoTextUseCaseProvider = ProvideForceLoginInfoTextUseCase_Factory.create(appComponentImpl.defaultUserProfileStoreProvider, appComponentImpl.providesResourceProvider);
            retrieveMeldaLioTokenUseCaseProvider = RetrieveMeldaLioTokenUseCase_Factory.create(appComponentImpl.providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider, DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory.create());
            registerDeviceTokenUseCaseProvider = RegisterDeviceTokenUseCase_Factory.create(appComponentImpl.defaultBrazeTrackProvider, appComponentImpl.providesDeviceTokenHttpServiceProvider, appComponentImpl.combinedUserSessionStoreProvider);
            // This needs registerDeviceTokenUseCaseProvider, which is assigned on the line above.
            // Keep the two in this order.
            setupUserUseCaseProvider = SetupUserUseCase_Factory.create(appComponentImpl.defaultAgpOnboardingStoreProvider, appComponentImpl.firebaseDeviceTokenProvider, registerDeviceTokenUseCaseProvider, appComponentImpl.requestUserUseCaseProvider, appComponentImpl.bridgeInstanceProvider6, appComponentImpl.userStoreImplementationProvider, appComponentImpl.userComponentSwitchingAppServiceProvider, appComponentImpl.bridgeInstanceProvider8, AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory.create());
            // This depends on both the token retrieval and the user setup providers above, so it
            // must stay after them.
            reAuthenticateAndSetupMeldaLioUserUseCaseProvider = ReAuthenticateAndSetupMeldaLioUserUseCase_Factory.create(retrieveMeldaLioTokenUseCaseProvider, setupUserUseCaseProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.defaultUserProfileStoreProvider);
            providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModule));
            // This is the last step because it consumes the args, info text, re-authentication and
            // scope providers assigned earlier in this method.
            meldaLioForceLoginViewModelProvider = MeldaLioForceLoginViewModel_Factory.create(destinationArgsProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, provideForceLoginInfoTextUseCaseProvider, reAuthenticateAndSetupMeldaLioUserUseCaseProvider, appComponentImpl.providesResourceProvider, appComponentImpl.defaultUserProfileStoreProvider, providesViewModelScopeProvider);
        }

        private MeldaLioForceLoginFragment injectMeldaLioForceLoginFragment(MeldaLioForceLoginFragment instance) {
            // The fragment receives a RetainedViewModel wrapper, not a view model instance.
            MeldaLioForceLoginFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfMeldaLioForceLoginViewModel());
            return instance;
        }

        @Override
        public void inject(MeldaLioForceLoginFragment instance) {
            injectMeldaLioForceLoginFragment(instance);
        }

        public RetainedViewModel<MeldaLioForceLoginViewModel> retainedViewModelOfMeldaLioForceLoginViewModel() {
            // The store owner is resolved right away with get(). The view model provider is passed
            // unresolved, so building the view model is left to RetainedViewModel. Each call
            // returns a new wrapper around the same provider.
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), meldaLioForceLoginViewModelProvider);
        }
    }

    /**
     * Dagger subcomponent for the three AccuChek account Compose screens. Nothing here is cached:
     * every accessor builds a fresh screen, view model and args provider from composeModule on
     * each call.
     */
    public static final class ForceLoginComposeComponentImpl implements ForceLoginComposeComponent {
        private final ForceLoginComposeComponentImpl forceLoginComposeComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ForceLoginFeatureComponentImpl forceLoginFeatureComponentImpl;
        private final ComposeModule composeModule;

        public ForceLoginComposeComponentImpl(AppComponentImpl appComponentImpl,
                ForceLoginFeatureComponentImpl forceLoginFeatureComponentImpl, ComposeModule composeModule) {
            this.appComponentImpl = appComponentImpl;
            this.forceLoginFeatureComponentImpl = forceLoginFeatureComponentImpl;
            this.composeModule = composeModule;
        }

        @Override
        public AccuChekAccountConsentRequiredScreen accuChekAccountConsentRequiredScreen() {
            // A new view model is built for every screen instance. Two screens obtained from this
            // component never share one.
            return new AccuChekAccountConsentRequiredScreen(accuChekAccountConsentRequiredViewModel());
        }

        public AccuChekAccountConsentRequiredViewModel accuChekAccountConsentRequiredViewModel() {
            return new AccuChekAccountConsentRequiredViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), appComponentImpl.defaultUserProfileStore(), composeDestinationArgsProviderOfArgs3());
        }

        @Override
        public AccuChekAccountForceLoginScreen accuChekAccountForceLoginScreen() {
            return new AccuChekAccountForceLoginScreen(accuChekAccountForceLoginViewModel());
        }

        public AccuChekAccountForceLoginViewModel accuChekAccountForceLoginViewModel() {
            // The cast needs the object from defaultEnabledFeatureStoreProvider to implement
            // EnabledFeatureProvider. Otherwise this throws ClassCastException while the view
            // model is being created.
            return new AccuChekAccountForceLoginViewModel(composeDestinationArgsProviderOfArgs2(), appComponentImpl.defaultUserProfileStore(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
        }

        @Override
        public AccuChekAccountPasswordExpiredScreen accuChekAccountPasswordExpiredScreen() {
            return new AccuChekAccountPasswordExpiredScreen(accuChekAccountPasswordExpiredViewModel());
        }

        public AccuChekAccountPasswordExpiredViewModel accuChekAccountPasswordExpiredViewModel() {
            return new AccuChekAccountPasswordExpiredViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs());
        }

        /**
         * The three args-provider methods differ only in their type argument, and all read the
         * same composeModule args. The type argument is erased at runtime, so nothing checks that
         * the module's args actually match the screen they are given to.
         */
        public ComposeDestinationArgsProvider<AccuChekAccountPasswordExpiredScreen.Args> composeDestinationArgsProviderOfArgs() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public ComposeDestinationArgsProvider<AccuChekAccountForceLoginScreen.Args> composeDestinationArgsProviderOfArgs2() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public ComposeDestinationArgsProvider<AccuChekAccountConsentRequiredScreen.Args> composeDestinationArgsProviderOfArgs3() {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }
    }

    /**
     * Component for the logbook product activity. It holds the coordinator graph behind the
     * activity's root destination and hands out the child components that share this instance as
     * parent.
     */
    public static final class LogbookProductComponentImpl implements LogbookProductComponent {
        Provider accuChekAccountCoordinatorProvider;
        Provider consentWebUrlProvider;
        Provider coordinatorDestinationProvider;
        Provider coordinatorDestinationProvider2;
        Provider coordinatorDestinationProvider3;
        Provider coordinatorDestinationProvider4;
        Provider coordinatorDestinationProvider5;
        Provider deepLinkCoordinatorProvider;
        Provider introCoordinatorProvider;
        Provider logbookProductCoordinatorProvider;
        Provider meldaLioIntroCoordinatorProvider;
        Provider provideAccuChekAccountWebContentUrlUseCaseProvider;
        Provider updateSelectedBackendIfNecessaryUseCaseProvider;
        private final LogbookProductComponentImpl logbookProductComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        public LogbookProductComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        // Wires the coordinator chain that ends in the root logbook product coordinator.
        private void initialize() {
            provideAccuChekAccountWebContentUrlUseCaseProvider = ProvideAccuChekAccountWebContentUrlUseCase_Factory.create(appComponentImpl.sharedPreferencesBackendStoreProvider, appComponentImpl.providesResourceProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.providesIsClinicalTrialBuildUseCaseProvider);
            updateSelectedBackendIfNecessaryUseCaseProvider = UpdateSelectedBackendIfNecessaryUseCase_Factory.create(appComponentImpl.sharedPreferencesBackendStoreProvider, appComponentImpl.getAvailableBackendListUseCaseProvider);
            WebModule_Companion_ProvidesBrowserDestinationFactory browserDestinationFactory = WebModule_Companion_ProvidesBrowserDestinationFactory.create();
            accuChekAccountCoordinatorProvider = AccuChekAccountCoordinator_Factory.create(browserDestinationFactory, appComponentImpl.providesResourceProvider, provideAccuChekAccountWebContentUrlUseCaseProvider, updateSelectedBackendIfNecessaryUseCaseProvider, appComponentImpl.combinedUserSessionStoreProvider);
            // The AccuChek account destination is reused twice below, by the intro coordinator and
            // by the deep link coordinator. It has to be assigned before both of them.
            coordinatorDestinationProvider = CoordinatorDestination_Factory.create(accuChekAccountCoordinatorProvider);
            consentWebUrlProvider = ConsentWebUrlProvider_Factory.create(appComponentImpl.sharedPreferencesBackendStoreProvider);
            // The reset-password destination is shared by the meldaLio intro coordinator and the
            // deep link coordinator, so it is created once here ahead of both.
            coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(ResetPasswordCoordinator_Factory.create());
            meldaLioIntroCoordinatorProvider = MeldaLioIntroCoordinator_Factory.create(WebModule_Companion_ProvidesBrowserDestinationFactory.create(), consentWebUrlProvider, coordinatorDestinationProvider2);
            coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(meldaLioIntroCoordinatorProvider);
            introCoordinatorProvider = IntroCoordinator_Factory.create(coordinatorDestinationProvider, WebModule_Companion_ProvidesBrowserDestinationFactory.create(), coordinatorDestinationProvider3, appComponentImpl.providesResourceProvider);
            coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(introCoordinatorProvider);
            // Deep links can lead to the AccuChek account flow, reset password, or a browser
            // destination. That is why this reuses the destinations built above instead of
            // creating new ones.
            deepLinkCoordinatorProvider = DeepLinkCoordinator_Factory.create(coordinatorDestinationProvider, appComponentImpl.bridgeInstanceProvider9, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.bridgeInstanceProvider10, appComponentImpl.combinedUserSessionStoreProvider, coordinatorDestinationProvider2, appComponentImpl.bridgeInstanceProvider11, WebModule_Companion_ProvidesBrowserDestinationFactory.create());
            coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(deepLinkCoordinatorProvider);
            // The root coordinator joins the intro destination, the deep link destination and the
            // main destination. It must come last because it reads coordinatorDestinationProvider4
            // and coordinatorDestinationProvider5.
            logbookProductCoordinatorProvider = LogbookProductCoordinator_Factory.create(coordinatorDestinationProvider4, coordinatorDestinationProvider5, MainCoordinatorDestination_Factory.create(), appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.blockingScreenServiceProvider);
        }

        private LogbookProductActivity injectLogbookProductActivity(LogbookProductActivity instance) {
            LogbookProductActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfLogbookProductCoordinatorAndLogbookProductArgs());
            return instance;
        }

        /**
         * Each call wraps the same coordinator provider in a new CoordinatorDestination.
         */
        public CoordinatorDestination<LogbookProductCoordinator, LogbookProductArgs> coordinatorDestinationOfLogbookProductCoordinatorAndLogbookProductArgs() {
            return new CoordinatorDestination<>(logbookProductCoordinatorProvider);
        }

        @Override
        public CommonReminderComponent getCommonReminderComponent() {
            // Each call returns a new child component with this component as its parent. Callers
            // that need a single instance have to keep it themselves.
            return new CommonReminderComponentImpl(appComponentImpl, logbookProductComponentImpl);
        }

        @Override
        public com.meldalio.logbook.product.di.userscope.UserComponent.Factory getUserComponent() {
            // A new factory is returned per call. The user components it creates are tied to this
            // product component and the app component.
            return new UserComponentFactory(appComponentImpl, logbookProductComponentImpl);
        }

        @Override
        public DefaultUserComponentSwitcher<com.meldalio.logbook.product.di.userscope.UserComponent> getUserComponentSwitcher() {
            // This is a raw cast of the app-level switcher. The generic UserComponent type is
            // unchecked here, so a provider yielding a different switcher type would only fail
            // where it is used.
            return (DefaultUserComponentSwitcher) appComponentImpl.providesDefaultUserComponentSwitcherProvider.get();
        }

        @Override
        public ValueChangedHandlerComponent getValueChangedHandlerComponent() {
            return new ValueChangedHandlerComponentImpl(appComponentImpl, logbookProductComponentImpl);
        }

        @Override
        public void inject(LogbookProductActivity instance) {
            injectLogbookProductActivity(instance);
        }
    }

    /**
     * Supplies members to the blood glucose unit and historic preferences change handlers. All
     * values come from the app component's providers, not from the parent product component.
     */
    public static final class ValueChangedHandlerComponentImpl implements ValueChangedHandlerComponent {
        private final ValueChangedHandlerComponentImpl valueChangedHandlerComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;

        public ValueChangedHandlerComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
        }

        private BloodGlucoseUnitChangeHandler injectBloodGlucoseUnitChangeHandler(BloodGlucoseUnitChangeHandler instance) {
            // The bridge is fetched from the provider on every injection and cast to
            // BridgeInstance. The provider has to yield that type or injection throws.
            BloodGlucoseUnitChangeHandler_MembersInjector.injectHypoNormalizerBridge(instance, (BridgeInstance) appComponentImpl.bridgeInstanceProvider17.get());
            return instance;
        }

        private HistoricPreferencesHandler injectHistoricPreferencesHandler(HistoricPreferencesHandler instance) {
            // The IO coroutine scope is requested from the app component once per injected
            // handler.
            HistoricPreferencesHandler_MembersInjector.injectIoCoroutineScope(instance, appComponentImpl.ioCoroutineScope());
            HistoricPreferencesHandler_MembersInjector.injectDataService(instance, (BridgeInstance) appComponentImpl.bridgeInstanceProvider18.get());
            return instance;
        }
    }
}
