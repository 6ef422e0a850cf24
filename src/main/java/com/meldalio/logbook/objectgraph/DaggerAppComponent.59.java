package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.android.database.DatabaseHelper;
import com.meldalio.android.database.DatabaseHelper_MembersInjector;
import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.database.dao.LogEntryDao_MembersInjector;
import com.meldalio.android.domain.PointsCalculator;
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;
import com.meldalio.android.domain.logentry.entity.LogEntryRepoBridgeComponent;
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
import com.meldalio.logbook.common.consent.ConsentManagementService_Factory;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.android.DefaultEntityLogEntryConverter;
import com.meldalio.logbook.common.logentry.android.DefaultEntityLogEntryConverter_Factory;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen;
import com.meldalio.logbook.feature.location.providers.RecentLocationsUseCase;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessScreen;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewModel;
import com.meldalio.logbook.feature.location.views.EditLocationScreen;
import com.meldalio.logbook.feature.location.views.EditLocationViewModel;
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentFragment;
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentFragment_MembersInjector;
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentViewModel;
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentViewModel_Factory;
import com.meldalio.logbook.product.di.common.AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory;
import com.meldalio.logbook.product.di.feature.IgnoreBatteryOptimizationActivityComponent;
import com.meldalio.logbook.product.di.feature.IgnoreBatteryOptimizationFeatureComponent;
import com.meldalio.logbook.product.di.feature.IgnoreBatteryOptimizationFragmentComponent;
import com.meldalio.logbook.product.di.feature.LearnMoreComposeComponent;
import com.meldalio.logbook.product.di.feature.LearnMoreFeatureComponent;
import com.meldalio.logbook.product.di.feature.LocationComposeComponent;
import com.meldalio.logbook.product.di.feature.LocationFeatureComponent;
import com.meldalio.logbook.product.di.feature.MandatoryConsentFeatureComponent;
import com.meldalio.logbook.product.di.feature.MandatoryConsentFragmentComponent;
import com.meldalio.logbook.product.di.userscope.common.LogEntryDaoComponent;
import dagger.internal.Provider;
import di.ProviderHelper;
import java.util.Objects;

public final class DaggerAppComponent {
  public static final class MandatoryConsentFeatureComponentImpl implements MandatoryConsentFeatureComponent {
    /**
     * The component hands itself to each child it creates, so a child holds a reference to this
     * parent.
     */
    private final MandatoryConsentFeatureComponentImpl mandatoryConsentFeatureComponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public MandatoryConsentFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public MandatoryConsentFragmentComponent newFragmentComponent(ViewModelModule module) {
      // Fails at component creation with a NullPointerException. Otherwise the null module would
      // only surface when a ViewModelModule factory is first resolved.
      Objects.requireNonNull(module);
      return new MandatoryConsentFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, mandatoryConsentFeatureComponentImpl, module);
    }
  }

  public static final class MandatoryConsentFragmentComponentImpl implements MandatoryConsentFragmentComponent {
    private final MandatoryConsentFragmentComponentImpl mandatoryConsentFragmentComponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final MandatoryConsentFeatureComponentImpl mandatoryConsentFeatureComponentImpl;

    /**
     * These provider fields are package-private and assigned exactly once, in initialize. They
     * stay null until the constructor has called it.
     */
    Provider providesViewModelStoreOwnerProvider;

    Provider providesFragmentProvider;

    Provider consentManagementServiceProvider;

    Provider destinationArgsProvider;

    Provider providesViewModelScopeProvider;

    Provider mandatoryConsentViewModelProvider;

    public MandatoryConsentFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        MandatoryConsentFeatureComponentImpl mandatoryConsentFeatureComponentImpl,
        ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.mandatoryConsentFeatureComponentImpl = mandatoryConsentFeatureComponentImpl;
      // This runs after the three parent fields are set, because initialize reads
      // userComponentImpl and appComponentImpl through their provider fields. Calling it earlier
      // would throw a NullPointerException.
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule module) {
      this.providesViewModelStoreOwnerProvider = ProviderHelper.toProvider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(module));
      this.providesFragmentProvider = ProviderHelper.toProvider(ViewModelModule_ProvidesFragmentFactory.create(module));
      this.consentManagementServiceProvider = ConsentManagementService_Factory.create(userComponentImpl.providesConsentsHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.userStoreImplementationProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.providesViewModelScopeProvider = ProviderHelper.toProvider(ViewModelModule_ProvidesViewModelScopeFactory.create(module));
      this.mandatoryConsentViewModelProvider = MandatoryConsentViewModel_Factory.create(consentManagementServiceProvider, logbookProductComponentImpl.consentWebUrlProvider, destinationArgsProvider, userComponentImpl.syncCoordinatorImplProvider, providesViewModelScopeProvider);
    }

    @Override
    public void inject(MandatoryConsentFragment fragment) {
      injectMandatoryConsentFragment(fragment);
    }

    private MandatoryConsentFragment injectMandatoryConsentFragment(
        MandatoryConsentFragment instance) {
      // The fragment gets the wrapper, not the view model itself, so the view model is obtained
      // through RetainedViewModel.
      MandatoryConsentFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfMandatoryConsentViewModel());
      return instance;
    }

    public RetainedViewModel<MandatoryConsentViewModel> retainedViewModelOfMandatoryConsentViewModel(
        ) {
      // The store owner is resolved now, but the view model is passed as its provider, not as an
      // instance. Whether a new MandatoryConsentViewModel is built is left to RetainedViewModel.
      // Each call still returns a new wrapper.
      return new RetainedViewModel<MandatoryConsentViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), mandatoryConsentViewModelProvider);
    }
  }

  public static final class LogEntryRepoBridgeComponentImpl implements LogEntryRepoBridgeComponent {
    private final LogEntryRepoBridgeComponentImpl logEntryRepoBridgeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public LogEntryRepoBridgeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public EntityLogEntryConverter getEntityLogEntryConverter() {
      // A new converter is returned on each call. Callers must not rely on getting the same
      // instance twice.
      return new DefaultEntityLogEntryConverter();
    }
  }

  public static final class LogEntryDaoComponentImpl implements LogEntryDaoComponent {
    private final LogEntryDaoComponentImpl logEntryDaoComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public LogEntryDaoComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public void inject(LogEntryDao dao) {
      injectLogEntryDao(dao);
    }

    private LogEntryDao injectLogEntryDao(LogEntryDao instance) {
      LogEntryDao_MembersInjector.injectStatisticsCalculator(instance, ProviderHelper.toLazy(userComponentImpl.defaultStatisticsCalculatorProvider));
      LogEntryDao_MembersInjector.injectEntityLogEntryConverter(instance, ProviderHelper.toLazy(DefaultEntityLogEntryConverter_Factory.create()));
      LogEntryDao_MembersInjector.injectUnsupportedPenStatusFlagsChecker(instance, ProviderHelper.toLazy(appComponentImpl.aggregatedUnsupportedPenStatusFlagsCheckerProvider));
      return instance;
    }

    @Override
    public void inject(DatabaseHelper helper) {
      injectDatabaseHelper(helper);
    }

    public PointsCalculator pointsCalculator() {
      // Unscoped: every call builds a new PointsCalculator with its own new converter. No instance
      // is shared between DatabaseHelper injections.
      return new PointsCalculator(new DefaultEntityLogEntryConverter());
    }

    private DatabaseHelper injectDatabaseHelper(DatabaseHelper instance) {
      // The calculator is injected directly, not lazily as in injectLogEntryDao, so it is built at
      // injection time.
      DatabaseHelper_MembersInjector.injectPointsCalculator(instance, pointsCalculator());
      return instance;
    }
  }

  public static final class LocationFeatureComponentImpl implements LocationFeatureComponent {
    private final LocationFeatureComponentImpl locationFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public LocationFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public LocationComposeComponent newComposeComponent(ComposeModule module) {
      // A null module is rejected here. Otherwise the scope and destination-args lookups would
      // receive it on every screen call.
      Objects.requireNonNull(module);
      return new LocationComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, locationFeatureComponentImpl, module);
    }
  }

  public static final class LocationComposeComponentImpl implements LocationComposeComponent {
    private final LocationComposeComponentImpl locationComposeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final LocationFeatureComponentImpl locationFeatureComponentImpl;

    private final ComposeModule composeModule;

    public LocationComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        LocationFeatureComponentImpl locationFeatureComponentImpl, ComposeModule composeModule) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.locationFeatureComponentImpl = locationFeatureComponentImpl;
      this.composeModule = composeModule;
    }

    @Override
    public AllowLocationAccessScreen allowLocationAccessScreen() {
      // A new screen and view model are created on each call. Nothing is held by the component
      // between calls.
      return new AllowLocationAccessScreen(allowLocationAccessViewModel());
    }

    @Override
    public EditLocationScreen editLocationScreen() {
      return new EditLocationScreen(editLocationViewModel());
    }

    public AllowLocationAccessViewModel allowLocationAccessViewModel() {
      // Each call builds a new view model. The scope and args both come from the composeModule
      // held by this component.
      return new AllowLocationAccessViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs(), userComponentImpl.defaultAllowLocationAccessStore());
    }

    public EditLocationViewModel editLocationViewModel() {
      // The argument order must match the EditLocationViewModel constructor: args, location,
      // reverse geocode, recent locations, then scope.
      return new EditLocationViewModel(composeDestinationArgsProviderOfArgs2(), userLocationUseCase(), userComponentImpl.defaultReverseGeocodeUseCase(), recentLocationsUseCase(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    /**
     * This and composeDestinationArgsProviderOfArgs2 wrap the same destination args from
     * composeModule. They differ only in type argument, which is checked at compile time only.
     */
    public ComposeDestinationArgsProvider<AllowLocationAccessScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      return new ComposeDestinationArgsProvider<AllowLocationAccessScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<EditLocationScreen.Args> composeDestinationArgsProviderOfArgs2(
        ) {
      return new ComposeDestinationArgsProvider<EditLocationScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    /**
     * Not cached: each EditLocationViewModel gets its own use case, built from the application
     * context and a fresh permission check use case.
     */
    public UserLocationUseCase userLocationUseCase() {
      return new UserLocationUseCase(AppComponentImpl.getContext(appComponentImpl), userComponentImpl.checkPermissionUseCase());
    }

    public RecentLocationsUseCase recentLocationsUseCase() {
      // Provider.get returns an untyped value, so each result is cast. A binding of the wrong
      // type fails here with a ClassCastException, not at component creation.
      return new RecentLocationsUseCase((ReadonlyEntryRepo) userComponentImpl.delegatingReadonlyEntryRepoProvider.get(), AppComponentImpl.getCurrentTimeProvider(appComponentImpl), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (LogEntryRepo) userComponentImpl.logEntryRepoImplProvider.get());
    }
  }

  public static final class LearnMoreFeatureComponentImpl implements LearnMoreFeatureComponent {
    private final LearnMoreFeatureComponentImpl learnMoreFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public LearnMoreFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public LearnMoreComposeComponent newComposeComponent(ComposeModule module) {
      // Same null check as the location feature. The module is stored and read on every
      // learnMoreScreen call.
      Objects.requireNonNull(module);
      return new LearnMoreComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, learnMoreFeatureComponentImpl, module);
    }
  }

  public static final class LearnMoreComposeComponentImpl implements LearnMoreComposeComponent {
    private final LearnMoreComposeComponentImpl learnMoreComposeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final LearnMoreFeatureComponentImpl learnMoreFeatureComponentImpl;

    private final ComposeModule composeModule;

    public LearnMoreComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        LearnMoreFeatureComponentImpl learnMoreFeatureComponentImpl, ComposeModule composeModule) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.learnMoreFeatureComponentImpl = learnMoreFeatureComponentImpl;
      this.composeModule = composeModule;
    }

    @Override
    public LearnMoreScreen learnMoreScreen() {
      return new LearnMoreScreen(learnMoreViewModel());
    }

    public LearnMoreViewModel learnMoreViewModel() {
      // The store is cast from its provider like the location repos. The formatter, resource
      // provider and AGP provider are built per call.
      return new LearnMoreViewModel(composeDestinationArgsProviderOfArgs(), (GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get(), userComponentImpl.glucoseConcentrationFormatter(), appComponentImpl.androidResourceProvider(), AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory.providesDefaultAgpGlucoseConcentrationMeasurementProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    public ComposeDestinationArgsProvider<LearnMoreScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      return new ComposeDestinationArgsProvider<LearnMoreScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }
  }

  public static final class IgnoreBatteryOptimizationFeatureComponentImpl implements IgnoreBatteryOptimizationFeatureComponent {
    private final IgnoreBatteryOptimizationFeatureComponentImpl ignoreBatteryOptimizationFeatureComponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public IgnoreBatteryOptimizationFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public IgnoreBatteryOptimizationActivityComponent newActivityComponent() {
      // Unlike newFragmentComponent, this needs no ViewModelModule, so there is no null check.
      return new IgnoreBatteryOptimizationActivityComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, ignoreBatteryOptimizationFeatureComponentImpl);
    }

    @Override
    public IgnoreBatteryOptimizationFragmentComponent newFragmentComponent(ViewModelModule module) {
      // Only the fragment path takes a module. newActivityComponent has nothing to check.
      Objects.requireNonNull(module);
      return new IgnoreBatteryOptimizationFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, ignoreBatteryOptimizationFeatureComponentImpl, module);
    }
  }

  public static final class IgnoreBatteryOptimizationFragmentComponentImpl implements IgnoreBatteryOptimizationFragmentComponent {
    private final IgnoreBatteryOptimizationFragmentComponentImpl ignoreBatteryOptimizationFragmentComponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final IgnoreBatteryOptimizationFeatureComponentImpl ignoreBatteryOptimizationFeatureComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider providesViewModelScopeProvider;

    Provider destinationArgsProvider2;

    Provider ignoreBatteryOptimizationLearnMoreViewModelProvider;

    Provider ignoreBatteryOptimizationViewModelProvider;

    /**
     * The parent fields are assigned before initialize for the same reason as in
     * MandatoryConsentFragmentComponentImpl: its factories read those parents.
     */
    public IgnoreBatteryOptimizationFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        IgnoreBatteryOptimizationFeatureComponentImpl ignoreBatteryOptimizationFeatureComponentImpl,
        ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.ignoreBatteryOptimizationFeatureComponentImpl = ignoreBatteryOptimizationFeatureComponentImpl;
      initialize(module);
    }

  }
}
