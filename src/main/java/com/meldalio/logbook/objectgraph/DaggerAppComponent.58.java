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
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.monster.sound.MonsterSoundManager;
import com.meldalio.logbook.common.monster.tile.MonsterBubble;
import com.meldalio.logbook.common.monster.tile.MonsterBubble_MembersInjector;
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle;
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle_MembersInjector;
import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.common.monster.tile.MonsterTile_MembersInjector;
import com.meldalio.logbook.common.sound.SoundPoolLoader;
import com.meldalio.logbook.feature.manual.ManualsScreen;
import com.meldalio.logbook.feature.manual.ManualsViewModel;
import com.meldalio.logbook.feature.medication.MedicationAdapter;
import com.meldalio.logbook.feature.medication.MedicationFragment;
import com.meldalio.logbook.feature.medication.MedicationFragment_MembersInjector;
import com.meldalio.logbook.feature.medication.MedicationViewModel;
import com.meldalio.logbook.feature.medication.MedicationViewModel_Factory;
import com.meldalio.logbook.feature.more.BuildAppVersionInfoUseCase_Factory;
import com.meldalio.logbook.feature.more.BuildLastSyncInfoUseCase_Factory;
import com.meldalio.logbook.feature.more.MoreFragment;
import com.meldalio.logbook.feature.more.MoreFragment_MembersInjector;
import com.meldalio.logbook.feature.more.MoreViewModel;
import com.meldalio.logbook.feature.more.MoreViewModelAppSyncInfo_Factory;
import com.meldalio.logbook.feature.more.MoreViewModelBolusCalculator_Factory;
import com.meldalio.logbook.feature.more.MoreViewModelCgmSettings_Factory;
import com.meldalio.logbook.feature.more.MoreViewModelHeaderInfo_Factory;
import com.meldalio.logbook.feature.more.MoreViewModelRemotePatientMonitoring_Factory;
import com.meldalio.logbook.feature.more.MoreViewModelStatistics_Factory;
import com.meldalio.logbook.feature.more.MoreViewModelTestSection_Factory;
import com.meldalio.logbook.feature.more.MoreViewModel_Factory;
import com.meldalio.logbook.feature.more.ObserveMoreAppSyncInfoUseCase_Factory;
import com.meldalio.logbook.feature.more.ProvideRecommendMeldaLioShareInfoUseCase_Factory;
import com.meldalio.logbook.product.di.common.MonsterTileComponent;
import com.meldalio.logbook.product.di.feature.ManualComposeComponent;
import com.meldalio.logbook.product.di.feature.ManualFeatureComponent;
import com.meldalio.logbook.product.di.feature.MedicationFeatureComponent;
import com.meldalio.logbook.product.di.feature.MedicationFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.MoreFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.MoreFragmentComponent;
import java.util.Objects;
import dagger.internal.Provider;
import providers.ProviderCache;

/**
 * Holds the nested component implementations. Each one keeps references to its parent components
 * so that child components and injections can reach app-level and user-level bindings.
 */
public final class DaggerAppComponent {
  /**
   * Feature-level component for the More screen. It owns no providers and only passes its parents,
   * plus itself, to each new fragment component.
   */
  public static final class MoreFeatureComponentImpl implements MoreFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Self reference passed to every fragment component created here, so the child can reach the
     * feature component that built it.
     */
    private final MoreFeatureComponentImpl moreFeatureComponentImpl = this;

    public MoreFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {


      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;


    }

    @Override
    public MoreFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // A null module fails here with a NullPointerException, before the fragment component's
      // initialize could capture it in provider factories.
      Objects.requireNonNull(viewModelModule);
      return new MoreFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, moreFeatureComponentImpl, viewModelModule);
    }
  }

  /**
   * Fragment-level component that builds the whole provider graph for MoreViewModel once, in the
   * constructor, from the given ViewModelModule and the parent components.
   */
  public static final class MoreFragmentComponentImpl implements MoreFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final MoreFeatureComponentImpl moreFeatureComponentImpl;

    private final MoreFragmentComponentImpl moreFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider destinationArgsProvider;

    Provider buildAppVersionInfoUseCaseProvider;

    Provider buildLastSyncInfoUseCaseProvider;

    Provider observeMoreAppSyncInfoUseCaseProvider;

    Provider moreViewModelAppSyncInfoProvider;

    Provider moreViewModelBolusCalculatorProvider;

    Provider moreViewModelCgmSettingsProvider;

    Provider moreViewModelHeaderInfoProvider;

    Provider moreViewModelRemotePatientMonitoringProvider;

    Provider moreViewModelStatisticsProvider;

    Provider moreViewModelTestSectionProvider;

    Provider provideRecommendMeldaLioShareInfoUseCaseProvider;

    Provider moreViewModelProvider;

    public MoreFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl, MoreFeatureComponentImpl moreFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {


      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.moreFeatureComponentImpl = moreFeatureComponentImpl;

      // The parent references are assigned first because initialize reads fields of
      // appComponentImpl and userComponentImpl.
      initialize(viewModelModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // The three module-backed providers go through ProviderCache.wrap, while the use-case and
      // section factories below are stored exactly as created.
      this.providesViewModelStoreOwnerProvider = ProviderCache.wrap(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = ProviderCache.wrap(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = ProviderCache.wrap(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Built from providesFragmentProvider, so it must stay below that assignment.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.buildAppVersionInfoUseCaseProvider = BuildAppVersionInfoUseCase_Factory.create(appComponentImpl.androidBackendNameFormatterProvider, appComponentImpl.sharedPreferencesBackendStoreProvider, appComponentImpl.appBuildConfigProvider, appComponentImpl.providesResourceProvider);
      // Kept unwrapped because the next line casts this field to BuildLastSyncInfoUseCase_Factory.
      // That cast only works while the field holds the factory object itself.
      this.buildLastSyncInfoUseCaseProvider = BuildLastSyncInfoUseCase_Factory.create(appComponentImpl.currentTimeProvider, appComponentImpl.providesResourceProvider, appComponentImpl.providesCoreSharedPreferencesProvider, appComponentImpl.defaultZonedDateTimeFormatterProvider);
      this.observeMoreAppSyncInfoUseCaseProvider = ObserveMoreAppSyncInfoUseCase_Factory.create(buildAppVersionInfoUseCaseProvider, (BuildLastSyncInfoUseCase_Factory) buildLastSyncInfoUseCaseProvider, userComponentImpl.providesLorneLinProvider, userComponentImpl.syncCoordinatorImplProvider, userComponentImpl.defaultUnsynchronizedLogEntriesCountProvider);
      this.moreViewModelAppSyncInfoProvider = MoreViewModelAppSyncInfo_Factory.create(observeMoreAppSyncInfoUseCaseProvider);
      this.moreViewModelBolusCalculatorProvider = MoreViewModelBolusCalculator_Factory.create(appComponentImpl.providesResourceProvider, userComponentImpl.bolusCalculatorUsageProvider, userComponentImpl.defaultUserTherapyStoreProvider);
      this.moreViewModelCgmSettingsProvider = MoreViewModelCgmSettings_Factory.create(appComponentImpl.providesResourceProvider, userComponentImpl.provideDeviceStoreProvider);
      this.moreViewModelHeaderInfoProvider = MoreViewModelHeaderInfo_Factory.create(userComponentImpl.defaultAvatarStoreProvider, userComponentImpl.defaultMonsterStoreProvider, userComponentImpl.defaultProStoreProvider, appComponentImpl.providesResourceProvider, userComponentImpl.syncCoordinatorImplProvider, appComponentImpl.defaultUserProfileStoreProvider);
      this.moreViewModelRemotePatientMonitoringProvider = MoreViewModelRemotePatientMonitoring_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.defaultObserveMoreRemotePatientMonitoringInfoUseCaseProvider, appComponentImpl.providesResourceProvider);
      this.moreViewModelStatisticsProvider = MoreViewModelStatistics_Factory.create(appComponentImpl.providesResourceProvider, userComponentImpl.statisticsEnabledUseCaseProvider);
      this.moreViewModelTestSectionProvider = MoreViewModelTestSection_Factory.create(appComponentImpl.providesBuildTypeProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
      this.provideRecommendMeldaLioShareInfoUseCaseProvider = ProvideRecommendMeldaLioShareInfoUseCase_Factory.create(appComponentImpl.providesResourceProvider);
      // The fields are raw Provider, so a swapped argument still compiles. The order must match
      // the parameters of MoreViewModel_Factory.create exactly, and several arguments are
      // providers of the same kind.
      this.moreViewModelProvider = MoreViewModel_Factory.create(destinationArgsProvider, moreViewModelAppSyncInfoProvider, moreViewModelBolusCalculatorProvider, moreViewModelCgmSettingsProvider, moreViewModelHeaderInfoProvider, moreViewModelRemotePatientMonitoringProvider, moreViewModelStatisticsProvider, moreViewModelTestSectionProvider, appComponentImpl.providesResourceProvider, userComponentImpl.syncCoordinatorImplProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, provideRecommendMeldaLioShareInfoUseCaseProvider, providesViewModelScopeProvider);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    /**
     * Builds a new wrapper on every call. It pairs the store owner with the view model provider
     * itself rather than an instance, so creating MoreViewModel is left to RetainedViewModel.
     */
    public RetainedViewModel<MoreViewModel> retainedViewModelOfMoreViewModel() {
      return new RetainedViewModel<MoreViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), moreViewModelProvider);
    }

    /**
     * The image loader and view model are set on the fragment's members. The instance is returned
     * only for chaining, and inject ignores the result.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.anonymousImageLoader());
      MoreFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfMoreViewModel());
      return instance;
    }
  }

  /**
   * Field injection for monster tile views. It holds no providers of its own, so each injection
   * fetches its dependencies from the parent components at that moment.
   */
  public static final class MonsterTileComponentImpl implements MonsterTileComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final MonsterTileComponentImpl monsterTileComponentImpl = this;

    public MonsterTileComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {


      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;


    }

    @Override
    public void inject(MonsterBubble monsterBubble) {
      injectMonsterBubble(monsterBubble);
    }

    @Override
    public void inject(MonsterTile monsterTile) {
      injectMonsterTile(monsterTile);
    }

    @Override
    public void inject(MonsterPointCircle monsterPointTile) {
      injectMonsterPointCircle(monsterPointTile);
    }

    private MonsterBubble injectMonsterBubble(MonsterBubble instance) {
      MonsterBubble_MembersInjector.injectPixelConverter(instance, appComponentImpl.pixelConverter());
      return instance;
    }

    private MonsterTile injectMonsterTile(MonsterTile instance) {
      // Provider is raw, so results are cast. A binding of another type surfaces as a
      // ClassCastException here, at injection time, not at construction.
      MonsterTile_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
      MonsterTile_MembersInjector.injectDailyGoalService(instance, userComponentImpl.dailyGoalService());
      MonsterTile_MembersInjector.injectUserPreferences(instance, (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
      MonsterTile_MembersInjector.injectCoreSharedPrefs(instance, appComponentImpl.namedSharedPreferences());
      // A new MonsterSoundManager is built for each injected tile.
      MonsterTile_MembersInjector.injectMonsterSoundManager(instance, monsterSoundManager());
      MonsterTile_MembersInjector.injectZoneDetector(instance, userComponentImpl.glucoseConcentrationZoneDetector());
      // A fresh colors instance is made per tile, so nothing is shared between tiles through this
      // field.
      MonsterTile_MembersInjector.injectGlucoseConcentrationZoneColors(instance, new DefaultGlucoseConcentrationZoneColors());
      return instance;
    }

    private MonsterPointCircle injectMonsterPointCircle(MonsterPointCircle instance) {
      // dailyGoalService is requested again for each view. Whether tiles and circles end up with
      // the same instance is decided by userComponentImpl.
      MonsterPointCircle_MembersInjector.injectDailyGoalService(instance, userComponentImpl.dailyGoalService());
      MonsterPointCircle_MembersInjector.injectPixelConverter(instance, appComponentImpl.pixelConverter());
      MonsterPointCircle_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      return instance;
    }

    /**
     * Not cached: every call creates a new manager around the loader from soundPoolLoaderProvider
     * and the user's monster store.
     */
    public MonsterSoundManager monsterSoundManager() {
      return new MonsterSoundManager((SoundPoolLoader) appComponentImpl.soundPoolLoaderProvider.get(), userComponentImpl.defaultMonsterStore());
    }
  }

  /**
   * Feature-level component for medication. Like the More feature, it only forwards its parents
   * and itself to new fragment components.
   */
  public static final class MedicationFeatureComponentImpl implements MedicationFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final MedicationFeatureComponentImpl medicationFeatureComponentImpl = this;

    public MedicationFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {


      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;


    }

    @Override
    public MedicationFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // A null module is rejected before any fragment component is constructed.
      Objects.requireNonNull(viewModelModule);
      return new MedicationFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, medicationFeatureComponentImpl, viewModelModule);
    }
  }

  /**
   * Fragment-level component for medication. The view model provider is built once from the view
   * model scope, the dispatcher provider and the user therapy store.
   */
  public static final class MedicationFragmentComponentImpl implements MedicationFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final MedicationFeatureComponentImpl medicationFeatureComponentImpl;

    private final MedicationFragmentComponentImpl medicationFragmentComponentImpl = this;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider medicationViewModelProvider;

    public MedicationFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        MedicationFeatureComponentImpl medicationFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {


      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.medicationFeatureComponentImpl = medicationFeatureComponentImpl;

      initialize(viewModelModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = ProviderCache.wrap(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      // The scope provider must be assigned before medicationViewModelProvider is built from it on
      // the next line.
      this.providesViewModelScopeProvider = ProviderCache.wrap(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.medicationViewModelProvider = MedicationViewModel_Factory.create(providesViewModelScopeProvider, appComponentImpl.providesDispatcherProvider, userComponentImpl.defaultUserTherapyStoreProvider);
    }

    @Override
    public void inject(MedicationFragment medicationFragment) {
      injectMedicationFragment(medicationFragment);
    }

    public RetainedViewModel<MedicationViewModel> retainedViewModelOfMedicationViewModel() {
      // A new wrapper per call, handing over the provider rather than a view model instance.
      return new RetainedViewModel<MedicationViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), medicationViewModelProvider);
    }

    private MedicationFragment injectMedicationFragment(MedicationFragment instance) {
      MedicationFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfMedicationViewModel());
      // A new adapter is created on every injection, so each injected fragment gets its own.
      MedicationFragment_MembersInjector.injectAdapter(instance, new MedicationAdapter());
      return instance;
    }
  }

  /**
   * Feature-level component for manuals. It creates compose components from a ComposeModule
   * instead of fragment components.
   */
  public static final class ManualFeatureComponentImpl implements ManualFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ManualFeatureComponentImpl manualFeatureComponentImpl = this;

    public ManualFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {


      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;


    }

    @Override
    public ManualComposeComponent newComposeComponent(ComposeModule composeModule) {
      // A null module fails here rather than later, when a screen accessor first reads it.
      Objects.requireNonNull(composeModule);
      return new ManualComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, manualFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Compose-level component with no provider fields. Every accessor builds its objects on demand
   * from composeModule and the parent components.
   */
  public static final class ManualComposeComponentImpl implements ManualComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ManualFeatureComponentImpl manualFeatureComponentImpl;

    private final ComposeModule composeModule;

    private final ManualComposeComponentImpl manualComposeComponentImpl = this;

    public ManualComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl, ManualFeatureComponentImpl manualFeatureComponentImpl,
        ComposeModule composeModuleParam) {


      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.manualFeatureComponentImpl = manualFeatureComponentImpl;
      // Stored because the accessors below read from the module on each call instead of during
      // construction.
      this.composeModule = composeModuleParam;


    }

    @Override
    public ManualsScreen getManualsScreen() {
      // Each call yields a new screen holding a new view model.
      return new ManualsScreen(manualsViewModel());
    }

    public ComposeDestinationArgsProvider<com.meldalio.logbook.feature.manual.ManualsScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      // Reads the destination args from composeModule again on every call.
      return new ComposeDestinationArgsProvider<com.meldalio.logbook.feature.manual.ManualsScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ManualsViewModel manualsViewModel() {
      // The CGM control usage is fetched through its provider on each call, while bolus calculator
      // usage comes from a userComponentImpl accessor.
      return new ManualsViewModel(composeDestinationArgsProviderOfArgs(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), (CgmControlUsage) userComponentImpl.defaultCgmControlUsageProvider.get(), userComponentImpl.bolusCalculatorUsage());
    }
  }
}
