package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.logbook.common.accuchekaccount.UpdateSelectedBackendIfNecessaryUseCase;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase;
import com.meldalio.logbook.common.legacy.userstore.UserHttpService;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.network.factory.DefaultMeldaLioAuthorizationHeaderValueGenerator;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;
import com.meldalio.logbook.common.notification.devicetoken.DeviceTokenHttpService;
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase;
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeBottomSheetScreen;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionScreen;
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeBottomSheetScreen;
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.AnonymousConsentHttpService;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordScreen;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.GetSignUpConsentsUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.SignUpAndSetupUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationScreen;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.SendEmailVerificationCodeUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.VerifyEmailAddressUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailScreen;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginAndSetupUserUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginScreen;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.UpdateBackendAndFetchEmailByUserIdUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.ProbeEmailHttpService;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.GetResetPasswordTokenUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.RequestResetPasswordEmailUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeScreen;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordScreen;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.SetNewPasswordAndAuthenticateUseCase;
import com.meldalio.logbook.feature.intro.probing.ProbeBackendsUseCase;
import com.meldalio.logbook.feature.intro.probing.ProbeSpecificBackendUseCase;
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase;
import com.meldalio.logbook.feature.intro.probing.ProbingHttpService;
import com.meldalio.logbook.feature.intro.welcome.WelcomeScreen;
import com.meldalio.logbook.feature.intro.welcome.WelcomeViewModel;
import com.meldalio.logbook.product.di.common.AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.feature.IntroComponent;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Preconditions;

/*
 * Component implementation for the intro flow and the factory that creates user components.
 * AppComponentImpl, LogbookProductComponentImpl, UserComponentImpl and the providers used here
 * are declared in the other sections of this class.
 */
public final class DaggerAppComponent {

  /**
   * Caches nothing. Every method builds a new object graph on each call and reaches into
   * appComponentImpl only for its providers and helpers. Navigation args and view model scopes
   * come from composeModule alone.
   */
  public static final class IntroComponentImpl implements IntroComponent {
    private final AppComponentImpl appComponentImpl;

    private final ComposeModule composeModule;

    /**
     * All ten args providers wrap the same value, providesDestinationArgs(composeModule). The type
     * argument is erased at runtime and is not checked here. Each provider only fits the screen
     * whose Args type it names, and a mismatch goes unnoticed at this point.
     */
    public ComposeDestinationArgsProvider<MeldaLioWelcomeBottomSheetScreen.Args> composeDestinationArgsProviderOfArgs() {
      return new ComposeDestinationArgsProvider<MeldaLioWelcomeBottomSheetScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<AccuChekAccountWelcomeBottomSheetScreen.Args> composeDestinationArgsProviderOfArgs2() {
      return new ComposeDestinationArgsProvider<AccuChekAccountWelcomeBottomSheetScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<BackendSelectionScreen.Args> composeDestinationArgsProviderOfArgs3() {
      return new ComposeDestinationArgsProvider<BackendSelectionScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<ChoosePasswordScreen.Args> composeDestinationArgsProviderOfArgs4() {
      return new ComposeDestinationArgsProvider<ChoosePasswordScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<EmailVerificationScreen.Args> composeDestinationArgsProviderOfArgs5() {
      return new ComposeDestinationArgsProvider<EmailVerificationScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<EnterEmailScreen.Args> composeDestinationArgsProviderOfArgs6() {
      return new ComposeDestinationArgsProvider<EnterEmailScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<LoginScreen.Args> composeDestinationArgsProviderOfArgs7() {
      return new ComposeDestinationArgsProvider<LoginScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<ResetPasswordCodeScreen.Args> composeDestinationArgsProviderOfArgs8() {
      return new ComposeDestinationArgsProvider<ResetPasswordCodeScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<NewPasswordScreen.Args> composeDestinationArgsProviderOfArgs9() {
      return new ComposeDestinationArgsProvider<NewPasswordScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<WelcomeScreen.Args> composeDestinationArgsProviderOfArgs10() {
      return new ComposeDestinationArgsProvider<WelcomeScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ChoosePasswordViewModel choosePasswordViewModel() {
      // The casts on provider results restore the expected type at runtime. A provider that yields
      // another type fails at that cast with ClassCastException.
      return new ChoosePasswordViewModel(appComponentImpl.androidBackendNameFormatter(), (BackendStore) appComponentImpl.sharedPreferencesBackendStoreProvider.get(), AppComponentImpl.getAppBuildConfig(appComponentImpl), composeDestinationArgsProviderOfArgs4(), getSignUpConsentsUseCase(), appComponentImpl.androidResourceProvider(), signUpAndSetupUseCase(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    @Override
    public EmailVerificationScreen emailVerificationScreen() {
      // Each call builds a new view model, and the same holds for every screen method below.
      // Calling a screen method twice gives two screens with independent state.
      return new EmailVerificationScreen(emailVerificationViewModel());
    }

    public EmailVerificationViewModel emailVerificationViewModel() {
      return new EmailVerificationViewModel(composeDestinationArgsProviderOfArgs5(), appComponentImpl.androidResourceProvider(), sendEmailVerificationCodeUseCase(), verifyEmailAddressUseCase(), probeUserUseCase(), (BackendStore) appComponentImpl.sharedPreferencesBackendStoreProvider.get(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    @Override
    public EnterEmailScreen enterEmailScreen() {
      return new EnterEmailScreen(enterEmailViewModel());
    }

    public EnterEmailViewModel enterEmailViewModel() {
      return new EnterEmailViewModel(composeDestinationArgsProviderOfArgs6(), appComponentImpl.buildType(), generateEmailAndCopyToClipboardUseCase(), appComponentImpl.androidResourceProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    @Override
    public LoginScreen loginScreen() {
      return new LoginScreen(loginViewModel());
    }

    public LoginViewModel loginViewModel() {
      return new LoginViewModel(composeDestinationArgsProviderOfArgs7(), loginAndSetupUserUseCase(), updateBackendAndFetchEmailByUserIdUseCase(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    @Override
    public MeldaLioWelcomeBottomSheetScreen meldaLioWelcomeBottomSheetScreen() {
      return new MeldaLioWelcomeBottomSheetScreen(meldaLioWelcomeViewModel());
    }

    public MeldaLioWelcomeViewModel meldaLioWelcomeViewModel() {
      return new MeldaLioWelcomeViewModel(composeDestinationArgsProviderOfArgs(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    @Override
    public NewPasswordScreen newPasswordScreen() {
      return new NewPasswordScreen(newPasswordViewModel());
    }

    public NewPasswordViewModel newPasswordViewModel() {
      // The argument order differs from the other view models. The scope comes third and the
      // resource provider last, matching NewPasswordViewModel's constructor.
      return new NewPasswordViewModel(composeDestinationArgsProviderOfArgs9(), setNewPasswordAndAuthenticateUseCase(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), appComponentImpl.androidResourceProvider());
    }

    @Override
    public ResetPasswordCodeScreen resetPasswordCodeScreen() {
      return new ResetPasswordCodeScreen(resetPasswordCodeViewModel());
    }

    public ResetPasswordCodeViewModel resetPasswordCodeViewModel() {
      return new ResetPasswordCodeViewModel(composeDestinationArgsProviderOfArgs8(), requestResetPasswordEmailUseCase(), getResetPasswordTokenUseCase(), appComponentImpl.androidResourceProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    @Override
    public WelcomeScreen welcomeScreen() {
      return new WelcomeScreen(welcomeViewModel());
    }

    public WelcomeViewModel welcomeViewModel() {
      // welcomeViewModel and enterEmailViewModel each receive their own
      // GenerateEmailAndCopyToClipboardUseCase.
      return new WelcomeViewModel(appComponentImpl.buildType(), (BackendStore) appComponentImpl.sharedPreferencesBackendStoreProvider.get(), (EnabledFeatureStore) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), probeBackendsUseCase(), probeSpecificBackendUseCase(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), appComponentImpl.androidBackendNameFormatter(), composeDestinationArgsProviderOfArgs10(), generateEmailAndCopyToClipboardUseCase());
    }

    public GetResetPasswordTokenUseCase getResetPasswordTokenUseCase() {
      return new GetResetPasswordTokenUseCase((MeldaLioIntroHttpService) appComponentImpl.providesMeldaLioLoginAndRegistrationHttpServiceProvider.get());
    }

    public GetSignUpConsentsUseCase getSignUpConsentsUseCase() {
      return new GetSignUpConsentsUseCase((AnonymousConsentHttpService) appComponentImpl.providesAnonymousConsentHttpServiceProvider.get());
    }

    public GenerateEmailAndCopyToClipboardUseCase generateEmailAndCopyToClipboardUseCase() {
      // Uses the context held by appComponentImpl rather than one passed in from a screen.
      return new GenerateEmailAndCopyToClipboardUseCase(AppComponentImpl.getContext(appComponentImpl));
    }

    public LoginAndSetupUserUseCase loginAndSetupUserUseCase() {
      // The same provider is also cast to UserSessionProvider in registerDeviceTokenUseCase.
      // Whatever it yields must therefore implement both UserSessionStore and UserSessionProvider.
      return new LoginAndSetupUserUseCase(retrieveMeldaLioTokenUseCase(), setupUserUseCase(), (UserSessionStore) appComponentImpl.combinedUserSessionStoreProvider.get());
    }

    public ProbeBackendsUseCase probeBackendsUseCase() {
      // The three probe use cases share the ProbingHttpService and IsClinicalTrialBuildUseCase
      // providers. Only probeSpecificBackendUseCase is built without the available backend list.
      return new ProbeBackendsUseCase((GetAvailableBackendListUseCase) appComponentImpl.getAvailableBackendListUseCaseProvider.get(), (ProbingHttpService) appComponentImpl.providesBackendProbingHttpServiceProvider.get(), (IsClinicalTrialBuildUseCase) appComponentImpl.providesIsClinicalTrialBuildUseCaseProvider.get());
    }

    public ProbeSpecificBackendUseCase probeSpecificBackendUseCase() {
      return new ProbeSpecificBackendUseCase((ProbingHttpService) appComponentImpl.providesBackendProbingHttpServiceProvider.get(), (IsClinicalTrialBuildUseCase) appComponentImpl.providesIsClinicalTrialBuildUseCaseProvider.get());
    }

    public ProbeUserUseCase probeUserUseCase() {
      return new ProbeUserUseCase((GetAvailableBackendListUseCase) appComponentImpl.getAvailableBackendListUseCaseProvider.get(), (ProbingHttpService) appComponentImpl.providesBackendProbingHttpServiceProvider.get(), (IsClinicalTrialBuildUseCase) appComponentImpl.providesIsClinicalTrialBuildUseCaseProvider.get());
    }

    public RegisterDeviceTokenUseCase registerDeviceTokenUseCase() {
      return new RegisterDeviceTokenUseCase(appComponentImpl.defaultBrazeTrack(), (DeviceTokenHttpService) appComponentImpl.providesDeviceTokenHttpServiceProvider.get(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get());
    }

    public RequestResetPasswordEmailUseCase requestResetPasswordEmailUseCase() {
      return new RequestResetPasswordEmailUseCase((MeldaLioIntroHttpService) appComponentImpl.providesMeldaLioLoginAndRegistrationHttpServiceProvider.get());
    }

    public RequestUserUseCase requestUserUseCase() {
      return new RequestUserUseCase((UserHttpService) appComponentImpl.providesUserHttpService$logbook_android_product_logbook_releaseProvider.get());
    }

    public RetrieveMeldaLioTokenUseCase retrieveMeldaLioTokenUseCase() {
      // A new DefaultMeldaLioAuthorizationHeaderValueGenerator is made per call. Login and sign-up
      // each get their own RetrieveMeldaLioTokenUseCase.
      return new RetrieveMeldaLioTokenUseCase((AnonymousMeldaLioTokenHttpService) appComponentImpl.providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider.get(), new DefaultMeldaLioAuthorizationHeaderValueGenerator());
    }

    public SendEmailVerificationCodeUseCase sendEmailVerificationCodeUseCase() {
      return new SendEmailVerificationCodeUseCase((MeldaLioIntroHttpService) appComponentImpl.providesMeldaLioLoginAndRegistrationHttpServiceProvider.get(), appComponentImpl.androidResourceProvider());
    }

    public SetupUserUseCase setupUserUseCase() {
      // Two BridgeInstance values come from different providers, bridgeInstanceProvider6 and
      // bridgeInstanceProvider8. Only their position tells SetupUserUseCase which is which, and
      // swapping them still compiles, so keep this order in step with the constructor.
      return new SetupUserUseCase((AgpOnboardingStore) appComponentImpl.defaultAgpOnboardingStoreProvider.get(), appComponentImpl.firebaseDeviceToken(), registerDeviceTokenUseCase(), requestUserUseCase(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider6.get(), (UserStore) appComponentImpl.userStoreImplementationProvider.get(), (UserComponentSwitchingAppService) appComponentImpl.userComponentSwitchingAppServiceProvider.get(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider8.get(), AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory.providesDefaultAgpGlucoseConcentrationMeasurementProvider());
    }

    public SetNewPasswordAndAuthenticateUseCase setNewPasswordAndAuthenticateUseCase() {
      // Builds a full loginAndSetupUserUseCase on every call. Through it, this also builds a new
      // setupUserUseCase, registerDeviceTokenUseCase and requestUserUseCase each time.
      return new SetNewPasswordAndAuthenticateUseCase((MeldaLioIntroHttpService) appComponentImpl.providesMeldaLioLoginAndRegistrationHttpServiceProvider.get(), loginAndSetupUserUseCase());
    }

    public SignUpAndSetupUseCase signUpAndSetupUseCase() {
      return new SignUpAndSetupUseCase((MeldaLioIntroHttpService) appComponentImpl.providesMeldaLioLoginAndRegistrationHttpServiceProvider.get(), appComponentImpl.androidResourceProvider(), retrieveMeldaLioTokenUseCase(), setupUserUseCase(), (UserSessionStore) appComponentImpl.combinedUserSessionStoreProvider.get());
    }

    public UpdateBackendAndFetchEmailByUserIdUseCase updateBackendAndFetchEmailByUserIdUseCase() {
      return new UpdateBackendAndFetchEmailByUserIdUseCase((ProbeEmailHttpService) appComponentImpl.providesProbeEmailHttpServiceProvider.get(), updateSelectedBackendIfNecessaryUseCase());
    }

    public UpdateSelectedBackendIfNecessaryUseCase updateSelectedBackendIfNecessaryUseCase() {
      // Reads the same BackendStore provider as the welcome, email verification and
      // choose-password view models.
      return new UpdateSelectedBackendIfNecessaryUseCase((BackendStore) appComponentImpl.sharedPreferencesBackendStoreProvider.get(), (GetAvailableBackendListUseCase) appComponentImpl.getAvailableBackendListUseCaseProvider.get());
    }

    public VerifyEmailAddressUseCase verifyEmailAddressUseCase() {
      return new VerifyEmailAddressUseCase((MeldaLioIntroHttpService) appComponentImpl.providesMeldaLioLoginAndRegistrationHttpServiceProvider.get());
    }

    /**
     * Private, so instances are created only inside DaggerAppComponent. Both arguments are kept
     * for the component's lifetime, and composeModule supplies the args and view model scope for
     * every view model made here.
     */
    private IntroComponentImpl(AppComponentImpl appComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.composeModule = composeModuleParam;
    }
  }

  /**
   * Each call to create builds one UserComponent for the given user. The factory holds the parent
   * components so every user component can reach the app-wide providers.
   */
  public static final class UserComponentFactory implements com.meldalio.logbook.product.di.userscope.UserComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    public UserComponentFactory(AppComponentImpl impl, LogbookProductComponentImpl impl1, int i) {
      this(impl, impl1);
    }

    @Override
    public com.meldalio.logbook.product.di.userscope.UserComponent create(UserId userId, UserCoroutineScope userCoroutineScope) {
      // Both checks run before any module is built. A null userId or scope fails here with
      // NullPointerException and no partly built component is created.
      Preconditions.checkNotNull(userId);
      Preconditions.checkNotNull(userCoroutineScope);
      // New module objects are made on every call, so two users' components never share module
      // state. Only appComponentImpl and logbookProductComponentImpl are shared. The arguments are
      // positional and must follow the UserComponentImpl constructor order, with userId and
      // userCoroutineScope last.
      return new UserComponentImpl(appComponentImpl, logbookProductComponentImpl, new AirshotModule(), new ConnectedServicesModule(), new ConsentModule(), new HttpModule(), new MealImageUploadModule(), new ChangePasswordModule(), new ConnectionListFeatureModule(), new DeleteAccountModule(), new ReportModule(), new FieldSafetyNoticeModule(), new CardsModule(), new GlucometerOrderingIntegrationModule(), new HardwareUserModule(), new BluecandyModule(), userId, userCoroutineScope);
    }

    /**
     * Only stores the parents. Nothing is created until create runs.
     */
    private UserComponentFactory(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
    }
  }
}
