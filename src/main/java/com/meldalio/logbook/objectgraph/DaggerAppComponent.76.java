package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.logbook.common.accuchekaccount.UpdateSelectedBackendIfNecessaryUseCase_Factory;
import com.meldalio.logbook.common.accuchekaccount.authentication.AccuChekAccountAuthenticationFragment;
import com.meldalio.logbook.common.accuchekaccount.authentication.AccuChekAccountAuthenticationFragment_MembersInjector;
import com.meldalio.logbook.common.accuchekaccount.authentication.AccuChekAccountAuthenticationViewModel;
import com.meldalio.logbook.common.accuchekaccount.authentication.AccuChekAccountAuthenticationViewModel_Factory;
import com.meldalio.logbook.common.accuchekaccount.authentication.AuthenticateAndSetupAccuChekAccountUserUseCase_Factory;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase_Factory;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationDeviationFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase_Factory;
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingBridge;
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingService;
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingService_MembersInjector;
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider;
import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider;
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider;
import com.meldalio.logbook.common.statistics.LogEntryTiledStatsProvider;
import com.meldalio.logbook.common.statistics.StatisticsBridgeComponent;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.statistics.StatsVisibilityHelper;
import com.meldalio.logbook.common.statistics.converters.AGPHyperHypoCountZoneDetector;
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter;
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter;
import com.meldalio.logbook.common.statistics.converters.StepSumConverter;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase;
import com.meldalio.logbook.common.statistics.usecase.CurrentDayFlow;
import com.meldalio.logbook.common.statistics.usecase.GetBgmTodayStatsUseCase;
import com.meldalio.logbook.common.statistics.usecase.GetCgmTodayStatsUseCase;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveAccuChekAccountOIDCTokenUseCase_Factory;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase_Factory;
import com.meldalio.logbook.feature.installationfailed.InstallationFailedFragment;
import com.meldalio.logbook.feature.installationfailed.InstallationFailedFragment_MembersInjector;
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeBottomSheetScreen;
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeViewModel;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionScreen;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordScreen;
import com.meldalio.logbook.product.di.common.AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory;
import com.meldalio.logbook.product.di.feature.AccuChekAccountFeatureComponent;
import com.meldalio.logbook.product.di.feature.AccuChekAccountFragmentComponent;
import com.meldalio.logbook.product.di.feature.InstallationFailedFeatureComponent;
import com.meldalio.logbook.product.di.feature.InstallationFailedFragmentComponent;
import com.meldalio.logbook.product.di.feature.IntroComponent;
import com.meldalio.logbook.product.di.feature.IntroFeatureComponent;
import com.meldalio.logbook.product.di.integration.NotificationCommonComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Holds the component implementations. Child components keep a reference to AppComponentImpl, and
 * to their feature component where one exists, instead of copying bindings, so app-wide providers
 * are reached through that parent.
 */
public final class DaggerAppComponent {

    public static final class InstallationFailedFeatureComponentImpl implements InstallationFailedFeatureComponent {
        /**
         * Self reference handed to each fragment component so the child can reach bindings
         * declared at feature level.
         */
        private final InstallationFailedFeatureComponentImpl installationFailedFeatureComponentImpl = this;
        private final AppComponentImpl appComponentImpl;


        /**
         * Only keeps the parent; the fragment components it creates reach app-wide bindings
         * through this reference.
         */
        public InstallationFailedFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

        }


        @Override
        public InstallationFailedFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // getClass() throws NullPointerException on a null module, so a missing
            // ViewModelModule fails here rather than later inside a provider.
            viewModelModule.getClass();
            return new InstallationFailedFragmentComponentImpl(appComponentImpl, installationFailedFeatureComponentImpl, viewModelModule);
        }
    }

    public static final class AccuChekAccountFeatureComponentImpl implements AccuChekAccountFeatureComponent {
        private final AccuChekAccountFeatureComponentImpl accuChekAccountFeatureComponentImpl = this;
        private final AppComponentImpl appComponentImpl;


        public AccuChekAccountFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

        }


        @Override
        public AccuChekAccountFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // Same null check as the other feature components: the module must be non-null before
            // the fragment component is built.
            viewModelModule.getClass();
            return new AccuChekAccountFragmentComponentImpl(appComponentImpl, accuChekAccountFeatureComponentImpl, viewModelModule);
        }
    }

    public static final class IntroFeatureComponentImpl implements IntroFeatureComponent {
        private final IntroFeatureComponentImpl introFeatureComponentImpl = this;
        private final AppComponentImpl appComponentImpl;


        public IntroFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

        }


        @Override
        public IntroComponent newComposeComponent(ComposeModule composeModule) {
            // Fails fast on a null ComposeModule; IntroComponentImpl keeps the module and reads
            // the view model scope from it on every screen request.
            composeModule.getClass();
            return new IntroComponentImpl(appComponentImpl, introFeatureComponentImpl, composeModule);
        }
    }

    public static final class NotificationCommonComponentImpl implements NotificationCommonComponent {
        private final NotificationCommonComponentImpl notificationCommonComponentImpl = this;
        private final AppComponentImpl appComponentImpl;


        public NotificationCommonComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

        }


        @Override
        public void inject(RemoteLogbookFirebaseMessagingService remoteLogbookFirebaseMessagingService) {
            injectRemoteLogbookFirebaseMessagingService(remoteLogbookFirebaseMessagingService);
        }

        /**
         * The bridge comes from an app-level provider and the coroutine scope from the app
         * component, so every injected service draws both from AppComponentImpl.
         */
        private RemoteLogbookFirebaseMessagingService injectRemoteLogbookFirebaseMessagingService(RemoteLogbookFirebaseMessagingService service) {
            RemoteLogbookFirebaseMessagingService_MembersInjector.injectFirebaseMessagingBridge(service, (RemoteLogbookFirebaseMessagingBridge) appComponentImpl.remoteLogbookFirebaseMessagingBridgeProvider.get());
            RemoteLogbookFirebaseMessagingService_MembersInjector.injectIoCoroutineScope(service, appComponentImpl.ioCoroutineScope());
            return service;
        }
    }

    /**
     * No accessor here caches anything: each call builds a new object graph.
     * cgmRecentStatsProvider() builds both tiled stats providers, and each of those builds its own
     * converters, so one call creates hyperHypoConverter() and foodCorrectionInsulinConverter()
     * twice.
     */
    public static final class StatisticsBridgeComponentImpl implements StatisticsBridgeComponent {
        private final AppComponentImpl appComponentImpl;

        private final UserComponentImpl userComponentImpl;


        /**
         * Stores, repos and the feature provider come from user and app providers; only the tiled
         * providers and the visibility helper are built new on each call.
         */
        public CgmRecentStatsProvider cgmRecentStatsProvider() {
            return new CgmRecentStatsProvider(dataPointTiledStatsProvider(), logEntryTiledStatsProvider(), statsVisibilityHelper(), (CgmMeasurementDataStore) userComponentImpl.dawnCgmMeasurementDataStoreProvider.get(), userComponentImpl.dataPointClusterRepoImpl(), (LogEntryRepo) userComponentImpl.logEntryRepoImplProvider.get(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
        }

        public DataPointTiledStatsProvider dataPointTiledStatsProvider() {
            // A new SumUpInsulinUseCase is created here, and foodCorrectionInsulinConverter()
            // creates another, so the two do not share an instance.
            return new DataPointTiledStatsProvider(bloodGlucoseAverageConverter(), cgmBloodGlucoseAverageConverter(), bloodGlucoseDeviationConverter(), hyperHypoConverter(), carbsSumConverter(), bolusInsulinSumConverter(), bolusBasalInsulinRatioConverter(), foodCorrectionInsulinConverter(), activityDurationConverter(), stepSumConverter(), new SumUpInsulinUseCase(), appComponentImpl.androidResourceProvider(), userComponentImpl.dawnStepRepo());
        }

        public FoodCorrectionInsulinConverter foodCorrectionInsulinConverter() {
            return new FoodCorrectionInsulinConverter(appComponentImpl.namedNumberFormat(), new SumUpInsulinUseCase());
        }

        @Override
        public GetBgmTodayStatsUseCase getGetBgmTodayStats() {
            return new GetBgmTodayStatsUseCase((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (LogEntryRepo) userComponentImpl.logEntryRepoImplProvider.get(), logEntryRecentStatsProvider(), (CurrentDayFlow) appComponentImpl.currentDayFlowProvider.get());
        }

        @Override
        public GetCgmTodayStatsUseCase getGetCgmTodayStats() {
            return new GetCgmTodayStatsUseCase(cgmRecentStatsProvider(), (CurrentDayFlow) appComponentImpl.currentDayFlowProvider.get());
        }

        @Override
        public StatisticsCalculator getStatisticsCalculator() {
            // Unlike the other accessors, this one returns the user component's provider value and
            // does not construct a calculator.
            return (StatisticsCalculator) userComponentImpl.defaultStatisticsCalculatorProvider.get();
        }

        public GlucoseConcentrationDeviationFormatter glucoseConcentrationDeviationFormatter() {
            return new GlucoseConcentrationDeviationFormatter(userComponentImpl.glucoseConcentrationFormatter(), (GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get());
        }

        public HyperHypoConverter hyperHypoConverter() {
            // The zone detector is created per call, while the hyper/hypo counter comes from the
            // user component.
            return new HyperHypoConverter(new AGPHyperHypoCountZoneDetector(), userComponentImpl.agpHyperHypoCounter(), appComponentImpl.androidResourceProvider());
        }

        public LogEntryRecentStatsProvider logEntryRecentStatsProvider() {
            return new LogEntryRecentStatsProvider(logEntryTiledStatsProvider(), statsVisibilityHelper());
        }

        public LogEntryTiledStatsProvider logEntryTiledStatsProvider() {
            // Takes the same converters as DataPointTiledStatsProvider but passes the step repo
            // before stepSumConverter(), so the two constructors differ in argument order.
            return new LogEntryTiledStatsProvider(bloodGlucoseAverageConverter(), bloodGlucoseDeviationConverter(), hyperHypoConverter(), carbsSumConverter(), bolusInsulinSumConverter(), bolusBasalInsulinRatioConverter(), foodCorrectionInsulinConverter(), activityDurationConverter(), userComponentImpl.dawnStepRepo(), stepSumConverter(), new SumUpInsulinUseCase(), appComponentImpl.androidResourceProvider());
        }

        public StatsVisibilityHelper statsVisibilityHelper() {
            return new StatsVisibilityHelper((TilePreferencesProvider) userComponentImpl.logbookOrderHelperProvider.get(), userComponentImpl.defaultUserTherapyStore(), userComponentImpl.therapyConfigurationProvider());
        }

        public StepSumConverter stepSumConverter() {
            return new StepSumConverter(appComponentImpl.androidResourceProvider());
        }
    }

    public static final class InstallationFailedFragmentComponentImpl implements InstallationFailedFragmentComponent {
        Provider providesFragmentProvider;

        private final InstallationFailedFragmentComponentImpl installationFailedFragmentComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private final InstallationFailedFeatureComponentImpl installationFailedFeatureComponentImpl;


        /**
         * Fields are assigned before initialize() so that anything initialize() reads from the
         * parents is already set.
         */
        public InstallationFailedFragmentComponentImpl(AppComponentImpl appComponentImpl,
                InstallationFailedFeatureComponentImpl installationFailedFeatureComponentImpl, ViewModelModule viewModelModule) {
            this.appComponentImpl = appComponentImpl;
            this.installationFailedFeatureComponentImpl = installationFailedFeatureComponentImpl;

            initialize(viewModelModule);
        }

        private void initialize(final ViewModelModule viewModelModule) {
            // The fragment provider is built from the module once per component; every args
            // provider below reads the fragment through it.
            this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModule));
        }

        @Override
        public void inject(InstallationFailedFragment installationFailedFragment) {
            injectInstallationFailedFragment(installationFailedFragment);
        }

        private InstallationFailedFragment injectInstallationFailedFragment(InstallationFailedFragment fragment) {
            InstallationFailedFragment_MembersInjector.injectArgsProvider(fragment, destinationArgsProviderOfArgs());
            return fragment;
        }

        public DestinationArgsProvider<InstallationFailedFragment.Args> destinationArgsProviderOfArgs(
                ) {
            // A new DestinationArgsProvider is made on each call, wrapping the fragment taken from
            // the provider at that moment.
            return new DestinationArgsProvider<InstallationFailedFragment.Args>((Fragment) providesFragmentProvider.get());
        }
    }

    public static final class AccuChekAccountFragmentComponentImpl implements AccuChekAccountFragmentComponent {
        Provider accuChekAccountAuthenticationViewModelProvider;

        Provider authenticateAndSetupAccuChekAccountUserUseCaseProvider;

        Provider destinationArgsProvider;

        Provider providesFragmentProvider;

        Provider providesViewModelScopeProvider;

        Provider providesViewModelStoreOwnerProvider;

        Provider registerDeviceTokenUseCaseProvider;

        Provider requestUserUseCaseProvider;

        Provider retrieveAccuChekAccountOIDCTokenUseCaseProvider;

        Provider setupUserUseCaseProvider;

        Provider updateSelectedBackendIfNecessaryUseCaseProvider;

        private final AccuChekAccountFragmentComponentImpl accuChekAccountFragmentComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private final AccuChekAccountFeatureComponentImpl accuChekAccountFeatureComponentImpl;


        public AccuChekAccountFragmentComponentImpl(AppComponentImpl appComponentImpl,
                AccuChekAccountFeatureComponentImpl accuChekAccountFeatureComponentImpl, ViewModelModule viewModelModule) {
            this.appComponentImpl = appComponentImpl;
            this.accuChekAccountFeatureComponentImpl = accuChekAccountFeatureComponentImpl;

            initialize(viewModelModule);
        }

        /**
         * Order matters. Each factory takes the provider references it is given at create time,
         * and Java passes the field's current value, so a provider used before its assignment
         * would be passed as null. Registration and request providers come before setup; retrieval
         * and setup come before the authenticate use case; the fragment provider comes before the
         * args provider; everything the view model factory needs is assigned before it.
         */
        private void initialize(final ViewModelModule viewModelModule) {
            this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModule));
            this.retrieveAccuChekAccountOIDCTokenUseCaseProvider = RetrieveAccuChekAccountOIDCTokenUseCase_Factory.create(appComponentImpl.providesAnonymousAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.providesIsClinicalTrialBuildUseCaseProvider);
            this.registerDeviceTokenUseCaseProvider = RegisterDeviceTokenUseCase_Factory.create(appComponentImpl.defaultBrazeTrackProvider, appComponentImpl.providesDeviceTokenHttpServiceProvider, appComponentImpl.combinedUserSessionStoreProvider);
            this.requestUserUseCaseProvider = RequestUserUseCase_Factory.create(appComponentImpl.providesUserHttpService$logbook_android_product_logbook_releaseProvider);
            // requestUserUseCaseProvider is handed to both this factory and the authenticate
            // factory below, so the two use cases draw from one provider.
            this.setupUserUseCaseProvider = SetupUserUseCase_Factory.create(appComponentImpl.defaultAgpOnboardingStoreProvider, appComponentImpl.firebaseDeviceTokenProvider, registerDeviceTokenUseCaseProvider, requestUserUseCaseProvider, appComponentImpl.bridgeInstanceProvider6, appComponentImpl.userStoreImplementationProvider, appComponentImpl.userComponentSwitchingAppServiceProvider, appComponentImpl.bridgeInstanceProvider8, AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory.create());
            this.authenticateAndSetupAccuChekAccountUserUseCaseProvider = AuthenticateAndSetupAccuChekAccountUserUseCase_Factory.create(retrieveAccuChekAccountOIDCTokenUseCaseProvider, setupUserUseCaseProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.defaultUserProfileStoreProvider, requestUserUseCaseProvider);
            this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModule));
            this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModule));
            // Depends on providesFragmentProvider from the line above; swapping the two would pass
            // null.
            this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            this.updateSelectedBackendIfNecessaryUseCaseProvider = UpdateSelectedBackendIfNecessaryUseCase_Factory.create(appComponentImpl.sharedPreferencesBackendStoreProvider, appComponentImpl.getAvailableBackendListUseCaseProvider);
            // Last step, because it consumes the authenticate, scope, args and backend-update
            // providers assigned above.
            this.accuChekAccountAuthenticationViewModelProvider = AccuChekAccountAuthenticationViewModel_Factory.create(authenticateAndSetupAccuChekAccountUserUseCaseProvider, appComponentImpl.providesResourceProvider, providesViewModelScopeProvider, destinationArgsProvider, updateSelectedBackendIfNecessaryUseCaseProvider);
        }

        @Override
        public void inject(AccuChekAccountAuthenticationFragment accuChekAccountAuthenticationFragment) {
            injectAccuChekAccountAuthenticationFragment(accuChekAccountAuthenticationFragment);
        }

        private AccuChekAccountAuthenticationFragment injectAccuChekAccountAuthenticationFragment(AccuChekAccountAuthenticationFragment fragment) {
            // Only the view model is injected into the fragment; each injection builds a new
            // RetainedViewModel wrapper.
            AccuChekAccountAuthenticationFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfAccuChekAccountAuthenticationViewModel());
            return fragment;
        }

        public RetainedViewModel<AccuChekAccountAuthenticationViewModel> retainedViewModelOfAccuChekAccountAuthenticationViewModel(
                ) {
            // The view model is passed as a provider, not as a built instance; creating it is left
            // to RetainedViewModel together with the store owner.
            return new RetainedViewModel<AccuChekAccountAuthenticationViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), accuChekAccountAuthenticationViewModelProvider);
        }
    }

    /**
     * Keeps the ComposeModule because every view model below asks it for a scope on each request;
     * no view model or screen is kept between calls.
     */
    public static final class IntroComponentImpl implements IntroComponent {
        private final IntroComponentImpl introComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private final IntroFeatureComponentImpl introFeatureComponentImpl;

        private final ComposeModule composeModule;

        public IntroComponentImpl(AppComponentImpl appComponentImpl, IntroFeatureComponentImpl introFeatureComponentImpl,
                ComposeModule composeModule) {
            this.appComponentImpl = appComponentImpl;
            this.introFeatureComponentImpl = introFeatureComponentImpl;
            this.composeModule = composeModule;

        }

        @Override
        public AccuChekAccountWelcomeBottomSheetScreen accuChekAccountWelcomeBottomSheetScreen() {
            // Each call returns a new screen with a new view model.
            return new AccuChekAccountWelcomeBottomSheetScreen(accuChekAccountWelcomeViewModel());
        }

        @Override
        public BackendSelectionScreen backendSelectionScreen() {
            return new BackendSelectionScreen(backendSelectionViewModel());
        }

        @Override
        public ChoosePasswordScreen choosePasswordScreen() {
            return new ChoosePasswordScreen(choosePasswordViewModel());
        }

        public AccuChekAccountWelcomeViewModel accuChekAccountWelcomeViewModel() {
            // The scope is read from the ComposeModule at construction time through the static
            // factory method, not through a stored provider.
            return new AccuChekAccountWelcomeViewModel(composeDestinationArgsProviderOfArgs2(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
        }

        public BackendSelectionViewModel backendSelectionViewModel() {
            // Backend store and backend list use case are app-level provider values; the name
            // formatter is built by the app component on each call.
            return new BackendSelectionViewModel(appComponentImpl.androidBackendNameFormatter(), (BackendStore) appComponentImpl.sharedPreferencesBackendStoreProvider.get(), (GetAvailableBackendListUseCase) appComponentImpl.getAvailableBackendListUseCaseProvider.get(), composeDestinationArgsProviderOfArgs3(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
        }
    }
}
