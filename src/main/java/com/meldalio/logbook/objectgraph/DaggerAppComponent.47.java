package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.feature.testsection.TestSectionFragment;
import com.meldalio.logbook.feature.testsection.TestSectionFragment_MembersInjector;
import com.meldalio.logbook.feature.testsection.TestSectionViewModel;
import com.meldalio.logbook.feature.testsection.TestSectionViewModel_Factory;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchScreen;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel;
import com.meldalio.logbook.feature.testsection.enabledfeatures.RecentlyUsedFeaturesStore;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamScreen;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewModel;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsScreen;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsStore;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewModel;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerFragment;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerFragment_MembersInjector;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerViewModel;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerViewModel_Factory;
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotFragment;
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotFragment_MembersInjector;
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotViewModel;
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotViewModel_Factory;
import com.meldalio.logbook.feature.testsection.r8.R8TestSection_Factory;
import com.meldalio.logbook.product.di.userscope.feature.StatisticsFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.StatisticsFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.TestSectionComposeModule;
import com.meldalio.logbook.product.di.userscope.feature.TestSectionComposeModule_ProvidesEnabledFeaturesSearchScreenFactory;
import com.meldalio.logbook.product.di.userscope.feature.TestSectionFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.TestSectionFeatureComposeComponent;
import com.meldalio.logbook.product.di.userscope.feature.TestSectionFragmentComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import zt.h_2;

public final class DaggerAppComponent {

  /**
   * Feature-level component for the test section. It holds the app, product and user parents and
   * passes them on, together with itself, to every fragment or compose component it creates.
   */
  public static final class TestSectionFeatureComponentImpl implements TestSectionFeatureComponent {
    private final TestSectionFeatureComponentImpl testSectionFeatureComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public TestSectionFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      // This self-reference is what child components receive. All children of one feature
      // component therefore share the same parent instance.
      this.testSectionFeatureComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public TestSectionFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // null check
      viewModelModule.getClass();
      return new TestSectionFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, testSectionFeatureComponentImpl, viewModelModule);
    }

    @Override
    public TestSectionFeatureComposeComponent newComposeComponent(ComposeModule composeModule) {
      // null check
      composeModule.getClass();
      return new TestSectionFeatureComposeComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, testSectionFeatureComponentImpl, composeModule);
    }
  }

  /**
   * Per-fragment component. Its providers are built once in the constructor from the given
   * ViewModelModule and reused by every inject call on this instance.
   */
  public static final class TestSectionFragmentComponentImpl implements TestSectionFragmentComponent {
    Provider destinationArgsProvider;

    Provider foodTypeAiTaggerViewModelProvider;

    Provider nfcSweetSpotViewModelProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider setOfTestSectionProvider;

    Provider testSectionViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final TestSectionFeatureComponentImpl testSectionFeatureComponentImpl;

    private final TestSectionFragmentComponentImpl testSectionFragmentComponentImpl;

    public TestSectionFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        TestSectionFeatureComponentImpl testSectionFeatureComponentImpl, ViewModelModule viewModelModule) {
      this.testSectionFragmentComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.testSectionFeatureComponentImpl = testSectionFeatureComponentImpl;
      initialize(viewModelModule);
    }

    // Collects the providers of all test sections into one set provider.
    public h_2 setOfTestSectionBuilder(ViewModelModule viewModelModule) {
      int setConstant = h_2.c;
      // 32 s0 calls follow, the same count as this argument. Adding or removing a section changes
      // that count.
      sf.c_2 setBuilder = new sf.c_2(32);
      setBuilder.s0(userComponentImpl.providesEnabledFeaturesTestSectionProvider);
      setBuilder.s0(userComponentImpl.dawnTestSectionProvider);
      setBuilder.s0(userComponentImpl.eventLogTestSectionProvider);
      setBuilder.s0(userComponentImpl.simpleLogEntryAdapterTestSectionProvider);
      setBuilder.s0(userComponentImpl.statisticsTestSectionProvider);
      setBuilder.s0(userComponentImpl.userSessionTestSectionProvider);
      setBuilder.s0(userComponentImpl.penDebugToolsTestSectionProvider);
      setBuilder.s0(userComponentImpl.syncCoordinatorTestSectionProvider);
      setBuilder.s0(userComponentImpl.mdiamTestSectionProvider);
      setBuilder.s0(userComponentImpl.monitoringTestSectionProvider);
      setBuilder.s0(userComponentImpl.integralVersionedStorageTestSectionProvider);
      setBuilder.s0(userComponentImpl.historySyncTestSectionProvider);
      setBuilder.s0(userComponentImpl.deviceTokenTestSectionProvider);
      setBuilder.s0(userComponentImpl.cgmTestSectionProvider);
      setBuilder.s0(userComponentImpl.nightLowTestSectionProvider);
      setBuilder.s0(userComponentImpl.realmTestSectionProvider);
      setBuilder.s0(userComponentImpl.userDataDownloadTestSectionProvider);
      setBuilder.s0(userComponentImpl.pediatricMitigationsTestSectionProvider);
      setBuilder.s0(userComponentImpl.cardTestSectionProvider);
      setBuilder.s0(userComponentImpl.monsterSoundTestSectionProvider);
      setBuilder.s0(userComponentImpl.glucometerDebugTestSectionProvider);
      setBuilder.s0(userComponentImpl.simplifiedSettingsTestSectionProvider);
      // This is the only entry not read from userComponentImpl. A new factory is created for each
      // fragment component.
      setBuilder.s0(R8TestSection_Factory.create());
      setBuilder.s0(userComponentImpl.agpOnboardingTestSectionProvider);
      setBuilder.s0(userComponentImpl.healthConnectTestSectionProvider);
      setBuilder.s0(userComponentImpl.logEntryTestSectionProvider);
      setBuilder.s0(userComponentImpl.darkModeTestSectionProvider);
      setBuilder.s0(userComponentImpl.inAppMessageTestSectionProvider);
      setBuilder.s0(userComponentImpl.onDeviceAiTestSectionProvider);
      setBuilder.s0(userComponentImpl.clinicalTrialTestSectionProvider);
      setBuilder.s0(userComponentImpl.fakeImportTestSectionProvider);
      setBuilder.s0(userComponentImpl.remoteNotificationTestSectionProvider);
      return setBuilder.t0();
    }

    private void initialize(final ViewModelModule viewModelModule) {
      // This must be assigned before any retainedViewModelOf method runs, because each of them
      // reads it on every call.
      providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModule));
      setOfTestSectionProvider = setOfTestSectionBuilder(viewModelModule);
      // providesFragmentProvider is assigned inside the argument, so it is already set when
      // destinationArgsProvider is built. destinationArgsProviderOfArgs reads the same field
      // later.
      destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModule)));
      // The scope provider must exist before the three view model factories below, because each
      // captures the field value at creation time. Moving this line after them would hand them
      // null.
      Provider scopeProvider = this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModule));
      // setOfTestSectionProvider must already be assigned here, which is why the set is built on
      // the line above.
      testSectionViewModelProvider = TestSectionViewModel_Factory.create(setOfTestSectionProvider,
          destinationArgsProvider, this.appComponentImpl.testSectionSearchQueryCacheProvider, scopeProvider);
      // This re-reads the field assigned above, so NfcSweetSpot and FoodTypeAiTagger share the
      // same scope provider as TestSectionViewModel.
      Provider providesViewModelScopeProvider = this.providesViewModelScopeProvider;
      AppComponentImpl appComponentImpl = this.appComponentImpl;
      nfcSweetSpotViewModelProvider = NfcSweetSpotViewModel_Factory.create(providesViewModelScopeProvider,
          appComponentImpl.defaultApiVersionProvider, appComponentImpl.providesNfcAdapterProvider);
      // The image URI use case comes from the user component. The dispatcher and predictor come
      // from the app component.
      Provider generateImageUriFromIdUseCaseProvider = userComponentImpl.generateImageUriFromIdUseCaseProvider;
      AppComponentImpl appComponentImpl1 = this.appComponentImpl;
      foodTypeAiTaggerViewModelProvider = FoodTypeAiTaggerViewModel_Factory.create(generateImageUriFromIdUseCaseProvider,
          appComponentImpl1.providesDispatcherProvider,
          appComponentImpl1.defaultImageFoodTypeTagPredictorProvider, this.providesViewModelScopeProvider);
    }

    @Override
    public void inject(TestSectionFragment testSectionFragment) {
      injectTestSectionFragment(testSectionFragment);
    }

    @Override
    public void inject(NfcSweetSpotFragment nfcSweetSpotFragment) {
      injectNfcSweetSpotFragment(nfcSweetSpotFragment);
    }

    @Override
    public void inject(FoodTypeAiTaggerFragment foodTypeAiTaggerFragment) {
      injectFoodTypeAiTaggerFragment(foodTypeAiTaggerFragment);
    }

    private TestSectionFragment injectTestSectionFragment(TestSectionFragment instance) {
      // The fragment receives a RetainedViewModel wrapper built on this call, not a view model
      // instance.
      TestSectionFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfTestSectionViewModel());
      return instance;
    }

    private NfcSweetSpotFragment injectNfcSweetSpotFragment(NfcSweetSpotFragment instance) {
      NfcSweetSpotFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfNfcSweetSpotViewModel());
      // The scanner is taken from the user component's provider and is not created by this
      // fragment component.
      NfcSweetSpotFragment_MembersInjector.injectNfcScanner(instance, (NfcScanner) userComponentImpl.continuousNfcScannerProvider.get());
      return instance;
    }

    private FoodTypeAiTaggerFragment injectFoodTypeAiTaggerFragment(FoodTypeAiTaggerFragment instance) {
      FoodTypeAiTaggerFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfFoodTypeAiTaggerViewModel());
      // The args provider wraps the Fragment from providesFragmentProvider, which comes from the
      // same ViewModelModule as the view model owner.
      FoodTypeAiTaggerFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      // Both file services are fetched from the app component on each injection.
      FoodTypeAiTaggerFragment_MembersInjector.injectImageFileService(instance, appComponentImpl.androidImageFileService());
      FoodTypeAiTaggerFragment_MembersInjector.injectFileUriProvider(instance, appComponentImpl.fileUriProvider());
      return instance;
    }

    /**
     * A new wrapper is built on each call. The store owner is fetched from its provider each time.
     * The view model provider itself is passed, so this method creates no view model.
     */
    public RetainedViewModel<TestSectionViewModel> retainedViewModelOfTestSectionViewModel() {
      return new RetainedViewModel<TestSectionViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), testSectionViewModelProvider);
    }

    public RetainedViewModel<NfcSweetSpotViewModel> retainedViewModelOfNfcSweetSpotViewModel() {
      return new RetainedViewModel<NfcSweetSpotViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), nfcSweetSpotViewModelProvider);
    }

    public RetainedViewModel<FoodTypeAiTaggerViewModel> retainedViewModelOfFoodTypeAiTaggerViewModel() {
      return new RetainedViewModel<FoodTypeAiTaggerViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), foodTypeAiTaggerViewModelProvider);
    }

    /**
     * A new args provider is built on each call. The type argument ties it to
     * FoodTypeAiTaggerFragment.Args, and nothing here checks that the fragment carries that type.
     */
    public DestinationArgsProvider<FoodTypeAiTaggerFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<FoodTypeAiTaggerFragment.Args>((Fragment) providesFragmentProvider.get());
    }
  }

  /**
   * Compose counterpart of the fragment component. It caches no providers, so each screen method
   * builds a new screen, view model and args provider on every call.
   */
  public static final class TestSectionFeatureComposeComponentImpl implements TestSectionFeatureComposeComponent {
    private final ComposeModule composeModule;

    private final TestSectionComposeModule testSectionComposeModule;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final TestSectionFeatureComponentImpl testSectionFeatureComponentImpl;

    private final TestSectionFeatureComposeComponentImpl testSectionFeatureComposeComponentImpl;

    public TestSectionFeatureComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        TestSectionFeatureComponentImpl testSectionFeatureComponentImpl, ComposeModule composeModule) {
      this.testSectionFeatureComposeComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.testSectionFeatureComponentImpl = testSectionFeatureComponentImpl;
      this.composeModule = composeModule;
      // One TestSectionComposeModule per compose component. It is used only by
      // enabledFeaturesSearchScreen.
      this.testSectionComposeModule = new TestSectionComposeModule();
    }

    @Override
    public MonitoringLogsScreen monitoringLogsScreen() {
      return new MonitoringLogsScreen(monitoringLogsViewModel());
    }

    @Override
    public EnabledFeaturesSearchScreen enabledFeaturesSearchScreen() {
      // Unlike the other two screens, this one is obtained through the module method rather than a
      // direct constructor call.
      return TestSectionComposeModule_ProvidesEnabledFeaturesSearchScreenFactory.providesEnabledFeaturesSearchScreen(testSectionComposeModule, enabledFeaturesSearchViewModel());
    }

    @Override
    public MdiamScreen mdiamScreen() {
      return new MdiamScreen(mdiamViewModel());
    }

    /**
     * This method and composeDestinationArgsProviderOfArgs2 read the same composeModule. They
     * differ only in the Args type they declare.
     */
    public ComposeDestinationArgsProvider<MonitoringLogsScreen.Args> composeDestinationArgsProviderOfArgs() {
      return new ComposeDestinationArgsProvider<MonitoringLogsScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<EnabledFeaturesSearchScreen.Args> composeDestinationArgsProviderOfArgs2() {
      return new ComposeDestinationArgsProvider<EnabledFeaturesSearchScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public MonitoringLogsViewModel monitoringLogsViewModel() {
      // The view model scope is requested from composeModule on each call instead of being cached.
      return new MonitoringLogsViewModel(composeDestinationArgsProviderOfArgs(), appComponentImpl.fileUriProvider(), (MonitoringLogsStore) appComponentImpl.monitoringLogsStoreProvider.get(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    public EnabledFeaturesSearchViewModel enabledFeaturesSearchViewModel() {
      // Both stores come from app-level providers, while the args provider and scope come from
      // this component's composeModule.
      return new EnabledFeaturesSearchViewModel((EnabledFeatureStore) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (RecentlyUsedFeaturesStore) appComponentImpl.recentlyUsedFeaturesStoreProvider.get(), composeDestinationArgsProviderOfArgs2(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    public MdiamViewModel mdiamViewModel() {
      // This mixes a user-level certificate provider with an app-level backend store and client
      // info. The view model spans both lifetimes.
      return new MdiamViewModel((MdiamCertificateProvider) userComponentImpl.defaultMdiamCertificateProvider.get(), (BackendStore) appComponentImpl.sharedPreferencesBackendStoreProvider.get(), appComponentImpl.clientInfo(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }
  }

  /**
   * Statistics counterpart of TestSectionFeatureComponentImpl. It only creates fragment components
   * and passes itself as their parent.
   */
  public static final class StatisticsFeatureComponentImpl implements StatisticsFeatureComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final StatisticsFeatureComponentImpl statisticsFeatureComponentImpl;

    public StatisticsFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.statisticsFeatureComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public StatisticsFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // null check
      viewModelModule.getClass();
      return new StatisticsFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl,
          statisticsFeatureComponentImpl, viewModelModule);
    }
  }

  public static final class StatisticsFragmentComponentImpl implements StatisticsFragmentComponent {
    Provider blockPagerProvider;

    Provider createRecentStatsPagesUseCaseProvider;

    Provider destinationArgsProvider;

    Provider getHistoricalItemsUseCaseProvider;

    Provider periodStatsNameProvider;

    Provider providesFragmentProvider;

    Provider providesLimitLineStyleProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider statisticsViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final StatisticsFeatureComponentImpl statisticsFeatureComponentImpl;

    private final StatisticsFragmentComponentImpl statisticsFragmentComponentImpl;

    /**
     * The parents are stored before initialize runs, so setup code reading them sees non-null
     * values.
     */
    public StatisticsFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        StatisticsFeatureComponentImpl statisticsFeatureComponentImpl, ViewModelModule viewModelModule) {
      this.statisticsFragmentComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.statisticsFeatureComponentImpl = statisticsFeatureComponentImpl;
      initialize(viewModelModule);
    }
  }
}
