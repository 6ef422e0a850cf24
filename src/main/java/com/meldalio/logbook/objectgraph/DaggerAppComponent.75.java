package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZoneDetector;
import com.meldalio.logbook.common.statistics.StatisticsBridgeComponent;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter;
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter;
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter;
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter;
import com.meldalio.logbook.common.statistics.converters.CgmBloodGlucoseAverageConverter;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService;
import com.meldalio.logbook.feature.accuchekaccountmigration.CreateAccuChekAccountMigrationWebContentUseCase;
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationScreen;
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationViewModel;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsScreen;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewModel;
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInScreen;
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInViewModel;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity_MembersInjector;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderArgs;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderCoordinator;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderCoordinator_Factory;
import com.meldalio.logbook.feature.accuchekorder.GetAccuChekOrderLanguageUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.GetDeviceDescriptionUrlUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase_Factory;
import com.meldalio.logbook.feature.accuchekorder.order.OrderFragment;
import com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel;
import com.meldalio.logbook.feature.accuchekorder.summary.SummaryFragment;
import com.meldalio.logbook.feature.accuchekorder.summary.SummaryFragment_MembersInjector;
import com.meldalio.logbook.feature.accuchekorder.summary.SummaryViewModel;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingCardsProvider;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel;
import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.AgpMultiDeviceSupportViewModel;
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsViewModel;
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen;
import com.meldalio.logbook.product.di.common.AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory;
import com.meldalio.logbook.product.di.common.WebModule_Companion_ProvidesBrowserDestinationFactory;
import com.meldalio.logbook.product.di.feature.AccuChekAccountMigrationComposeComponent;
import com.meldalio.logbook.product.di.feature.AccuChekAccountMigrationFeatureComponent;
import com.meldalio.logbook.product.di.feature.AccuChekOrderActivityComponent;
import com.meldalio.logbook.product.di.feature.AccuChekOrderFragmentComponent;
import com.meldalio.logbook.product.di.feature.AgpOnboardingComposeComponent;
import com.meldalio.logbook.product.di.feature.AgpOnboardingFeatureComponent;
import dagger.internal.Provider;

/**
 * Holds the component implementations as static nested classes. Each child component gets its
 * parent components through its constructor and keeps them, so every binding it builds can reach
 * parent-level providers through those references.
 */
public final class DaggerAppComponent {

  /**
   * Feature-level component for the AGP onboarding flow. It builds no bindings itself; it only
   * passes its parents and itself on to each compose component it creates.
   */
  public static final class AgpOnboardingFeatureComponentImpl implements AgpOnboardingFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Kept as a field so this instance can be handed to children the same way as the parent
     * references.
     */
    private final AgpOnboardingFeatureComponentImpl agpOnboardingFeatureComponentImpl = this;

    public AgpOnboardingFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;


    }

    @Override
    public AgpOnboardingComposeComponent newComposeComponent(ComposeModule composeModule) {
      // Calling getClass() on a null module throws NullPointerException here. A missing module
      // therefore fails when the child component is requested, not later inside a view model
      // factory call.
      composeModule.getClass();
      return new AgpOnboardingComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, agpOnboardingFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Exists once per ComposeModule. Every view model and args provider made here takes its scope
   * and destination args from that one module.
   */
  public static final class AgpOnboardingComposeComponentImpl implements AgpOnboardingComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AgpOnboardingFeatureComponentImpl agpOnboardingFeatureComponentImpl;

    private final AgpOnboardingComposeComponentImpl agpOnboardingComposeComponentImpl = this;

    private final ComposeModule composeModule;

    public AgpOnboardingComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        AgpOnboardingFeatureComponentImpl agpOnboardingFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.agpOnboardingFeatureComponentImpl = agpOnboardingFeatureComponentImpl;
      this.composeModule = composeModuleParam;


    }

    @Override
    public AgpOnboardingScreen agpOnboardingScreen() {
      // Every call builds a new screen with a new view model graph, because nothing in this
      // component caches instances.
      return new AgpOnboardingScreen(agpOnboardingViewModel());
    }

    /**
     * The three card view models are created fresh on each call. They are passed in constructor
     * order: target range, multi-device support, then BG levels representation.
     */
    public AgpOnboardingCardsProvider agpOnboardingCardsProvider() {
      return new AgpOnboardingCardsProvider(selectBgTargetRangeViewModel(), agpMultiDeviceSupportViewModel(), agpRepresentationBgLevelsViewModel());
    }

    public AgpOnboardingViewModel agpOnboardingViewModel() {
      // The view model scope is requested from the module again for each view model rather than
      // stored. The glucose unit store comes from a user-level provider and the onboarding store
      // from an app-level provider.
      return new AgpOnboardingViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), agpOnboardingCardsProvider(), (SelectedGlucoseUnitStore) userComponentImpl.selectedGlucoseUnitStoreProvider.get(), (AgpOnboardingStore) appComponentImpl.defaultAgpOnboardingStoreProvider.get(), composeDestinationArgsProviderOfArgs());
    }

    public SelectBgTargetRangeViewModel selectBgTargetRangeViewModel() {
      return new SelectBgTargetRangeViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory.providesDefaultAgpGlucoseConcentrationMeasurementProvider(), (SelectedGlucoseUnitStore) userComponentImpl.selectedGlucoseUnitStoreProvider.get(), (GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get(), appComponentImpl.androidResourceProvider(), composeDestinationArgsProviderOfArgs(), userComponentImpl.glucoseConcentrationFormatter());
    }

    public AgpMultiDeviceSupportViewModel agpMultiDeviceSupportViewModel() {
      return new AgpMultiDeviceSupportViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), appComponentImpl.androidResourceProvider());
    }

    public AgpRepresentationBgLevelsViewModel agpRepresentationBgLevelsViewModel() {
      return new AgpRepresentationBgLevelsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), appComponentImpl.androidResourceProvider());
    }

    /**
     * The type argument is erased at runtime. Nothing here checks that the module's destination
     * args really are AgpOnboardingScreen.Args.
     */
    public ComposeDestinationArgsProvider<AgpOnboardingScreen.Args> composeDestinationArgsProviderOfArgs() {
      return new ComposeDestinationArgsProvider<com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }
  }

  /**
   * Feature-level component for the account migration flow. Like the onboarding one, it only
   * forwards its parents and itself to the compose component.
   */
  public static final class AccuChekAccountMigrationFeatureComponentImpl implements AccuChekAccountMigrationFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AccuChekAccountMigrationFeatureComponentImpl accuChekAccountMigrationFeatureComponentImpl = this;

    public AccuChekAccountMigrationFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;


    }

    @Override
    public AccuChekAccountMigrationComposeComponent newComposeComponent(
        ComposeModule composeModule) {
      // A null module throws NullPointerException here rather than when a screen is built.
      composeModule.getClass();
      return new AccuChekAccountMigrationComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, accuChekAccountMigrationFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Compose component for the sign-in, details and confirmation screens. All three share the
   * single ComposeModule given at creation.
   */
  public static final class AccuChekAccountMigrationComposeComponentImpl implements AccuChekAccountMigrationComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AccuChekAccountMigrationFeatureComponentImpl accuChekAccountMigrationFeatureComponentImpl;

    private final AccuChekAccountMigrationComposeComponentImpl accuChekAccountMigrationComposeComponentImpl = this;

    private final ComposeModule composeModule;

    public AccuChekAccountMigrationComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        AccuChekAccountMigrationFeatureComponentImpl accuChekAccountMigrationFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.accuChekAccountMigrationFeatureComponentImpl = accuChekAccountMigrationFeatureComponentImpl;
      this.composeModule = composeModuleParam;


    }

    @Override
    public AccuChekAccountMigrationConfirmationScreen accuChekAccountMigrationConfirmationScreen(
        ) {
      return new AccuChekAccountMigrationConfirmationScreen(accuChekAccountMigrationConfirmationViewModel());
    }

    @Override
    public AccuChekAccountMigrationDetailsScreen accuChekAccountMigrationDetailsScreen() {
      return new AccuChekAccountMigrationDetailsScreen(accuChekAccountMigrationDetailsViewModel());
    }

    @Override
    public AccuChekAccountMigrationSignInScreen accuChekAccountMigrationSignInScreen() {
      return new AccuChekAccountMigrationSignInScreen(accuChekAccountMigrationSignInViewModel());
    }

    /**
     * Confirmation is paired with the Args3 provider. The suffix, not the method order, decides
     * which screen's Args type is used.
     */
    public AccuChekAccountMigrationConfirmationViewModel accuChekAccountMigrationConfirmationViewModel(
        ) {
      return new AccuChekAccountMigrationConfirmationViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs3());
    }

    public AccuChekAccountMigrationDetailsViewModel accuChekAccountMigrationDetailsViewModel(
        ) {
      // Details is the only migration view model with user and app dependencies. The sync
      // coordinator, profile store and feature store all come from parent components, and the web
      // content use case is built anew per view model.
      return new AccuChekAccountMigrationDetailsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), (SyncCoordinator) userComponentImpl.syncCoordinatorImplProvider.get(), appComponentImpl.defaultUserProfileStore(), (EnabledFeatureStore) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), composeDestinationArgsProviderOfArgs2(), createAccuChekAccountMigrationWebContentUseCase());
    }

    public AccuChekAccountMigrationSignInViewModel accuChekAccountMigrationSignInViewModel() {
      return new AccuChekAccountMigrationSignInViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs());
    }

    /**
     * The suffixes map to screens: none for sign-in, 2 for details, 3 for confirmation. All three
     * wrap the same module args. Because generics are erased, only the declared type differs, and
     * nothing checks it at runtime.
     */
    public ComposeDestinationArgsProvider<AccuChekAccountMigrationSignInScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      return new ComposeDestinationArgsProvider<com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<AccuChekAccountMigrationDetailsScreen.Args> composeDestinationArgsProviderOfArgs2(
        ) {
      return new ComposeDestinationArgsProvider<com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<AccuChekAccountMigrationConfirmationScreen.Args> composeDestinationArgsProviderOfArgs3(
        ) {
      return new ComposeDestinationArgsProvider<com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public CreateAccuChekAccountMigrationWebContentUseCase createAccuChekAccountMigrationWebContentUseCase(
        ) {
      // The current-time provider is read through a static accessor on AppComponentImpl that takes
      // the instance. The HTTP service and session provider are fetched at the moment this use
      // case is built.
      return new CreateAccuChekAccountMigrationWebContentUseCase((AuthorizedMeldaLioTokenHttpService) userComponentImpl.providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider.get(), AppComponentImpl.getCurrentTimeProvider(appComponentImpl), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get());
    }
  }

  /**
   * Fragment component for the order and summary screens. View models reach the fragments wrapped
   * in RetainedViewModel together with a ViewModelStoreOwner.
   */
  public static final class AccuChekOrderFragmentComponentImpl implements AccuChekOrderFragmentComponent {
    /**
     * These are raw Provider fields, so get() returns Object. Each use casts the result, and a
     * binding of the wrong type fails only at that cast with ClassCastException.
     */
    Provider providesViewModelStoreOwnerProvider;

    Provider orderViewModelProvider;

    Provider summaryViewModelProvider;

    /**
     * Returns the same instance it was given, after its view model has been set.
     */
    private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
      SummaryFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSummaryViewModel());
      return instance;
    }

    @Override
    public void inject(OrderFragment fragment) {
      injectOrderFragment(fragment);
    }

    @Override
    public void inject(SummaryFragment fragment) {
      injectSummaryFragment(fragment);
    }

    /**
     * Passes the provider itself, not a built SummaryViewModel, together with the store owner
     * fetched now. Each call creates a new wrapper around the same provider.
     */
    public RetainedViewModel<SummaryViewModel> retainedViewModelOfSummaryViewModel() {
      return new RetainedViewModel<com.meldalio.logbook.feature.accuchekorder.summary.SummaryViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), summaryViewModelProvider);
    }

    public RetainedViewModel<OrderViewModel> retainedViewModelOfOrderViewModel() {
      // Same shape as the summary wrapper: the provider is passed through and the store owner is
      // read at call time.
      return new RetainedViewModel<com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), orderViewModelProvider);
    }
  }

  /**
   * Activity component for the order flow. It builds its providers once in the constructor and
   * reuses them for every injection.
   */
  public static final class AccuChekOrderActivityComponentImpl implements AccuChekOrderActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AccuChekOrderFeatureComponentImpl accuChekOrderFeatureComponentImpl;

    private final AccuChekOrderActivityComponentImpl accuChekOrderActivityComponentImpl = this;

    /**
     * These are raw Provider fields. They hold a value only after initialize() has run.
     */
    Provider getAccuChekOrderLanguageUseCaseProvider;

    Provider getUserCountryInfoUseCaseProvider;

    Provider getDeviceDescriptionUrlUseCaseProvider;

    Provider accuChekOrderCoordinatorProvider;

    public AccuChekOrderActivityComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        AccuChekOrderFeatureComponentImpl accuChekOrderFeatureComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.accuChekOrderFeatureComponentImpl = accuChekOrderFeatureComponentImpl;

      // initialize() reads the parent references, so it has to run after they are assigned.
      initialize();

    }

    /**
     * Order matters here, because each create() call captures the provider fields as they are at
     * that moment. The language and country-info providers feed the device-description provider,
     * which in turn feeds the coordinator provider. Moving a line above its inputs would pass null
     * into the factory.
     */
    private void initialize() {
      this.getAccuChekOrderLanguageUseCaseProvider = GetAccuChekOrderLanguageUseCase_Factory.create(appComponentImpl.providesResourceProvider);
      // Country info combines a user-level provider (glucose measurement store) with app-level
      // ones (resources, user profile). It is therefore only as long-lived as the user component
      // it was built from.
      this.getUserCountryInfoUseCaseProvider = GetUserCountryInfoUseCase_Factory.create(userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider, appComponentImpl.providesResourceProvider, appComponentImpl.defaultUserProfileStoreProvider);
      this.getDeviceDescriptionUrlUseCaseProvider = GetDeviceDescriptionUrlUseCase_Factory.create(getAccuChekOrderLanguageUseCaseProvider, getUserCountryInfoUseCaseProvider, appComponentImpl.providesResourceProvider);
      // The browser destination factory is created once here and shared by everything obtained
      // from this coordinator provider.
      this.accuChekOrderCoordinatorProvider = AccuChekOrderCoordinator_Factory.create(userComponentImpl.activityAskSupportNavigatorProvider, WebModule_Companion_ProvidesBrowserDestinationFactory.create(), getDeviceDescriptionUrlUseCaseProvider);
    }

    private AccuChekOrderActivity injectAccuChekOrderActivity(AccuChekOrderActivity instance) {
      // A new root destination is built on each injection, but it always wraps this component's
      // single coordinator provider.
      AccuChekOrderActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfAccuChekOrderCoordinatorAndAccuChekOrderArgs());
      return instance;
    }

    @Override
    public void inject(AccuChekOrderActivity activity) {
      injectAccuChekOrderActivity(activity);
    }

    public CoordinatorDestination<AccuChekOrderCoordinator, AccuChekOrderArgs> coordinatorDestinationOfAccuChekOrderCoordinatorAndAccuChekOrderArgs(
        ) {
      return new CoordinatorDestination<com.meldalio.logbook.feature.accuchekorder.AccuChekOrderCoordinator, com.meldalio.logbook.feature.accuchekorder.AccuChekOrderArgs>(accuChekOrderCoordinatorProvider);
    }
  }

  /**
   * Bridge component that exposes statistics converters. Each method builds a new converter with
   * new dependencies, and nothing is cached between calls.
   */
  public static final class StatisticsBridgeComponentImpl implements StatisticsBridgeComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final StatisticsBridgeComponentImpl statisticsBridgeComponentImpl = this;

    public StatisticsBridgeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;


    }

    public com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter activityDurationConverter(
        ) {
      return new com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter(userComponentImpl.durationFormatter());
    }

    public BloodGlucoseAverageConverter bloodGlucoseAverageConverter() {
      return new BloodGlucoseAverageConverter(userComponentImpl.glucoseConcentrationUserFormatter(), userComponentImpl.glucoseConcentrationZoneDetector());
    }

    public BloodGlucoseDeviationConverter bloodGlucoseDeviationConverter() {
      // DeviationZoneDetector is constructed directly with no arguments, so each deviation
      // converter gets its own.
      return new BloodGlucoseDeviationConverter(glucoseConcentrationDeviationFormatter(), new DeviationZoneDetector());
    }

    public BolusBasalInsulinRatioConverter bolusBasalInsulinRatioConverter() {
      // SumUpInsulinUseCase is not shared between the ratio and the bolus sum converter; each call
      // creates a separate one.
      return new BolusBasalInsulinRatioConverter(appComponentImpl.namedNumberFormat(), new SumUpInsulinUseCase());
    }

    public BolusInsulinSumConverter bolusInsulinSumConverter() {
      return new BolusInsulinSumConverter(appComponentImpl.androidResourceProvider(), new SumUpInsulinUseCase());
    }

    public CarbsSumConverter carbsSumConverter() {
      return new CarbsSumConverter(userComponentImpl.carbsUserFormatter());
    }

    public CgmBloodGlucoseAverageConverter cgmBloodGlucoseAverageConverter() {
      // Takes the same formatter and zone detector accessors as the non-CGM average converter.
      // Both are requested from the user component again on each call.
      return new CgmBloodGlucoseAverageConverter(userComponentImpl.glucoseConcentrationUserFormatter(), userComponentImpl.glucoseConcentrationZoneDetector());
    }
  }
}
