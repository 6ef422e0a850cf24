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
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesMigration;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesMigrationUserService;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter;
import com.meldalio.logbook.common.os.settings.api.ZoneOffsetChangeListener;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.cgm.rocheconfidence.ZoneOffsetUpdaterUserService;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeScreen;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewModel;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryScreen;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewModel;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeSyncEnabledStore;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenActivity;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenActivity_MembersInjector;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenArgs;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenCoordinator;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenCoordinator_Factory;
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment;
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment_MembersInjector;
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseViewModel;
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseViewModel_Factory;
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailFragment;
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailFragment_MembersInjector;
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailViewModel;
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailViewModel_Factory;
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListFragment;
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListFragment_MembersInjector;
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListViewModel;
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListViewModel_Factory;
import com.meldalio.logbook.integration.connectionlist.WeightScaleConnectionProvider;
import com.meldalio.logbook.product.di.common.MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory;
import com.meldalio.logbook.product.di.feature.VirtualPenActivityComponent;
import com.meldalio.logbook.product.di.feature.VirtualPenFeatureComponent;
import com.meldalio.logbook.product.di.feature.VirtualPenFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeComposeComponent;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.TestSectionFeatureComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    /**
     * These fields are package-visible so that child components can read them directly. For
     * example, the virtual pen fragment component passes provideDeviceStoreProvider into its
     * view-model factories.
     */
    Provider defaultCgmSettingsStoreProvider;
    Provider defaultGlucoseConcentrationMeasurementStoreProvider;
    Provider provideDeviceStoreProvider;
    Provider syncCoordinatorImplProvider;
    Provider therapyConfigurationProvider;
    private final AppComponentImpl appComponentImpl;

    public UserPreferencesMigration userPreferencesMigration() {
      return new UserPreferencesMigration((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get(), appComponentImpl.namedSharedPreferences());
    }

    public UserPreferencesMigrationUserService userPreferencesMigrationUserService() {
      // A new UserPreferencesMigration is built on every call. Two services obtained from separate
      // calls do not share a migration instance.
      return new UserPreferencesMigrationUserService((DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), (SyncCoordinator) syncCoordinatorImplProvider.get(), userPreferencesMigration());
    }

    public UserTargetRangeHelper userTargetRangeHelper() {
      // The sync-enabled store is built fresh here as well, and it reads the same named shared
      // preferences as the migration above. State lives in the preferences, not in the object.
      return new UserTargetRangeHelper((GlucoseConcentrationMeasurementStore) defaultGlucoseConcentrationMeasurementStoreProvider.get(), (DeviceStore) provideDeviceStoreProvider.get(), userTargetRangeSyncEnabledStore());
    }

    public UserTargetRangeSyncEnabledStore userTargetRangeSyncEnabledStore() {
      return new UserTargetRangeSyncEnabledStore(AppComponentImpl.getCurrentTimeProvider(appComponentImpl), appComponentImpl.namedSharedPreferences());
    }

    public VerifiedGlucoseConcentrationFormatter verifiedGlucoseConcentrationFormatter() {
      return MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory.providesVerifiedGlucoseConcentrationFormatter(measurementUnitFormatterOfGlucoseConcentrationUnit(), appComponentImpl.androidResourceProvider());
    }

    public WeightFormatter weightFormatter() {
      return new WeightFormatter(androidWeightUnitFormatter(), appComponentImpl.androidResourceProvider());
    }

    public WeightScaleConnectionProvider weightScaleConnectionProvider() {
      return new WeightScaleConnectionProvider(appComponentImpl.androidResourceProvider(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (DeviceStore) provideDeviceStoreProvider.get());
    }

    public WeightUserFormatter weightUserFormatter() {
      // This builds its own WeightFormatter, so it does not share the instance returned by
      // weightFormatter().
      return new WeightUserFormatter(weightFormatter(), defaultWeightMeasurementStore());
    }

    public ZoneOffsetUpdaterUserService zoneOffsetUpdaterUserService() {
      // App-wide dependencies come from appComponentImpl and per-user ones from this component's
      // fields. The service therefore sees the current user's stores but the global connectivity,
      // session and zone-offset sources.
      return new ZoneOffsetUpdaterUserService((ConnectivityStateProvider) appComponentImpl.providesConnectivityStateProvider.get(), therapyConfigurationProvider(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get(), (ZoneOffsetChangeListener) appComponentImpl.zoneOffsetObserverProvider.get(), (SyncCoordinator) syncCoordinatorImplProvider.get(), AppComponentImpl.getAppActivationObserver(appComponentImpl), (CgmSettingsStore) defaultCgmSettingsStoreProvider.get(), (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
    }
  }

  public static final class FieldSafetyNoticeFeatureComponentImpl implements FieldSafetyNoticeFeatureComponent {
    /**
     * Children receive this instance so that they can reach the feature-level graph without a
     * separate lookup.
     */
    private final FieldSafetyNoticeFeatureComponentImpl fieldSafetyNoticeFeatureComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;

    public FieldSafetyNoticeFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public FieldSafetyNoticeComposeComponent newComposeComponent(ComposeModule composeModule) {
      // fails fast on a null module
      composeModule.getClass();
      // The new component holds every ancestor directly. It does not reach up through this one.
      return new FieldSafetyNoticeComposeComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, fieldSafetyNoticeFeatureComponentImpl, composeModule);
    }
  }

  public static final class FieldSafetyNoticeComposeComponentImpl implements FieldSafetyNoticeComposeComponent {
    private final FieldSafetyNoticeComposeComponentImpl fieldSafetyNoticeComposeComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final FieldSafetyNoticeFeatureComponentImpl fieldSafetyNoticeFeatureComponentImpl;
    private final ComposeModule composeModule;

    public FieldSafetyNoticeComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        FieldSafetyNoticeFeatureComponentImpl fieldSafetyNoticeFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.fieldSafetyNoticeFeatureComponentImpl = fieldSafetyNoticeFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    public ComposeDestinationArgsProvider<FullFieldSafetyNoticeScreen.Args> composeDestinationArgsProviderOfArgs() {
      // The generic type is erased at runtime. Both providers wrap the same args from
      // composeModule, and only the declared Args type tells them apart. Asking the wrong one for
      // args fails only when the value is cast.
      return new ComposeDestinationArgsProvider<FullFieldSafetyNoticeScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    public ComposeDestinationArgsProvider<FieldSafetyNoticeSummaryScreen.Args> composeDestinationArgsProviderOfArgs2() {
      return new ComposeDestinationArgsProvider<FieldSafetyNoticeSummaryScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    @Override
    public FieldSafetyNoticeSummaryScreen fieldSafetyNoticeSummaryScreen() {
      // Each call builds a new screen and a new view model; nothing is cached in this component.
      return new FieldSafetyNoticeSummaryScreen(fieldSafetyNoticeSummaryViewModel());
    }

    public FieldSafetyNoticeSummaryViewModel fieldSafetyNoticeSummaryViewModel() {
      // The view-model scope comes from composeModule. The view model's coroutines are therefore
      // bound to the compose destination that created this component, not to the user session.
      return new FieldSafetyNoticeSummaryViewModel(composeDestinationArgsProviderOfArgs2(), appComponentImpl.defaultMarkdown(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    @Override
    public FullFieldSafetyNoticeScreen fullFieldSafetyNoticeScreen() {
      return new FullFieldSafetyNoticeScreen(fullFieldSafetyNoticeViewModel());
    }

    public FullFieldSafetyNoticeViewModel fullFieldSafetyNoticeViewModel() {
      // The full notice view model needs no markdown renderer, while the summary view model does.
      return new FullFieldSafetyNoticeViewModel(composeDestinationArgsProviderOfArgs(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }
  }

  public static final class VirtualPenFeatureComponentImpl implements VirtualPenFeatureComponent {
    private final VirtualPenFeatureComponentImpl virtualPenFeatureComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;

    public VirtualPenFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public VirtualPenActivityComponent newActivityComponent() {
      // Every call gives a new activity component. Nothing is held between activities.
      return new VirtualPenActivityComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, virtualPenFeatureComponentImpl);
    }

    @Override
    public VirtualPenFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
      // fails fast on a null module
      viewModelModule.getClass();
      // A new fragment component is created for each module. Its view-model providers are
      // therefore tied to that module's store owner, fragment and scope.
      return new VirtualPenFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, virtualPenFeatureComponentImpl, viewModelModule);
    }
  }

  public static final class VirtualPenFragmentComponentImpl implements VirtualPenFragmentComponent {
    Provider addVirtualPenDeviceDoseViewModelProvider;
    Provider destinationArgsProvider;
    Provider destinationArgsProvider2;
    Provider destinationArgsProvider3;
    Provider providesFragmentProvider;
    Provider providesViewModelScopeProvider;
    Provider providesViewModelStoreOwnerProvider;
    Provider virtualPenDeviceDetailViewModelProvider;
    Provider virtualPenDeviceListViewModelProvider;
    private final VirtualPenFragmentComponentImpl virtualPenFragmentComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final VirtualPenFeatureComponentImpl virtualPenFeatureComponentImpl;

    public VirtualPenFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        VirtualPenFeatureComponentImpl virtualPenFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      // The parent components must be stored before initialize runs, because initialize reads
      // userComponentImpl and appComponentImpl; moving these assignments below the call would pass
      // nulls into the view-model factories.
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.virtualPenFeatureComponentImpl = virtualPenFeatureComponentImpl;
      // The module is not kept in a field. It lives on only through the factories built in
      // initialize, so nothing else in this component can reach it later.
      initialize(viewModelModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Each view model gets its own args provider, all built from the same fragment provider. The
      // list, detail and add-dose view models therefore read the arguments of whichever fragment
      // this component was created for.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.virtualPenDeviceListViewModelProvider = VirtualPenDeviceListViewModel_Factory.create(destinationArgsProvider, providesViewModelScopeProvider, userComponentImpl.provideDeviceStoreProvider);
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The detail view model mixes per-fragment providers with user-scoped ones (device store,
      // history sync) and app-scoped ones (dose cache, IO scope). Its dependencies therefore
      // outlive the fragment component that created it.
      this.virtualPenDeviceDetailViewModelProvider = VirtualPenDeviceDetailViewModel_Factory.create(destinationArgsProvider2, providesViewModelScopeProvider, userComponentImpl.provideDeviceStoreProvider, userComponentImpl.logbookHistorySyncProvider, appComponentImpl.unsyncedVirtualPenDoseCacheProvider, appComponentImpl.providesIoCoroutineScopeProvider);
      this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // The add-dose view model uses the same unsynced dose cache provider as the detail view
      // model. Doses added here and doses shown there come from one source.
      this.addVirtualPenDeviceDoseViewModelProvider = AddVirtualPenDeviceDoseViewModel_Factory.create(destinationArgsProvider3, providesViewModelScopeProvider, appComponentImpl.unsyncedVirtualPenDoseCacheProvider, userComponentImpl.provideDeviceStoreProvider);
    }

    private AddVirtualPenDeviceDoseFragment injectAddVirtualPenDeviceDoseFragment(
        AddVirtualPenDeviceDoseFragment instance) {
      // Both injected fields come from this component: the retained view model from the
      // fragment-scoped providers, and the name resolver from the app component.
      AddVirtualPenDeviceDoseFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfAddVirtualPenDeviceDoseViewModel());
      AddVirtualPenDeviceDoseFragment_MembersInjector.injectInsulinTypeNameResolver(instance, appComponentImpl.defaultInsulinTypeNameResolver());
      return instance;
    }

    private VirtualPenDeviceDetailFragment injectVirtualPenDeviceDetailFragment(
        VirtualPenDeviceDetailFragment instance) {
      VirtualPenDeviceDetailFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfVirtualPenDeviceDetailViewModel());
      VirtualPenDeviceDetailFragment_MembersInjector.injectInsulinTypeNameResolver(instance, appComponentImpl.defaultInsulinTypeNameResolver());
      return instance;
    }

    private VirtualPenDeviceListFragment injectVirtualPenDeviceListFragment(
        VirtualPenDeviceListFragment instance) {
      // Unlike the other two fragments, the list fragment gets only its view model and no insulin
      // type name resolver.
      VirtualPenDeviceListFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfVirtualPenDeviceListViewModel());
      return instance;
    }

    @Override
    public void inject(VirtualPenDeviceListFragment virtualPenDeviceListFragment) {
      // The returned instance is the same object that was passed in, so dropping it loses nothing.
      injectVirtualPenDeviceListFragment(virtualPenDeviceListFragment);
    }

    /**
     * Each call wraps the view model in a new RetainedViewModel around the same store owner and
     * provider.
     */
    public RetainedViewModel<AddVirtualPenDeviceDoseViewModel> retainedViewModelOfAddVirtualPenDeviceDoseViewModel(
        ) {
      // The view-model provider is passed in as it is, without calling get(), so no view model is
      // built here. All three retained view models share the single store owner from the module.
      return new RetainedViewModel<AddVirtualPenDeviceDoseViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), addVirtualPenDeviceDoseViewModelProvider);
    }

    public RetainedViewModel<VirtualPenDeviceDetailViewModel> retainedViewModelOfVirtualPenDeviceDetailViewModel(
        ) {
      return new RetainedViewModel<VirtualPenDeviceDetailViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), virtualPenDeviceDetailViewModelProvider);
    }

    public RetainedViewModel<VirtualPenDeviceListViewModel> retainedViewModelOfVirtualPenDeviceListViewModel(
        ) {
      return new RetainedViewModel<VirtualPenDeviceListViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), virtualPenDeviceListViewModelProvider);
    }

    @Override
    public void inject(VirtualPenDeviceDetailFragment virtualPenDeviceDetailFragment) {
      injectVirtualPenDeviceDetailFragment(virtualPenDeviceDetailFragment);
    }

    @Override
    public void inject(AddVirtualPenDeviceDoseFragment addVirtualPenDeviceDoseFragment) {
      injectAddVirtualPenDeviceDoseFragment(addVirtualPenDeviceDoseFragment);
    }
  }

  public static final class VirtualPenActivityComponentImpl implements VirtualPenActivityComponent {
    private final VirtualPenActivityComponentImpl virtualPenActivityComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
    private final VirtualPenFeatureComponentImpl virtualPenFeatureComponentImpl;

    public VirtualPenActivityComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        VirtualPenFeatureComponentImpl virtualPenFeatureComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.virtualPenFeatureComponentImpl = virtualPenFeatureComponentImpl;
    }

    private VirtualPenActivity injectVirtualPenActivity(VirtualPenActivity instance) {
      // The root destination is built fresh on each injection.
      VirtualPenActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfVirtualPenCoordinatorAndVirtualPenArgs());
      return instance;
    }

    public CoordinatorDestination<VirtualPenCoordinator, VirtualPenArgs> coordinatorDestinationOfVirtualPenCoordinatorAndVirtualPenArgs(
        ) {
      // The coordinator factory takes no dependencies, so the destination needs nothing from the
      // parent components.
      return new CoordinatorDestination<VirtualPenCoordinator, VirtualPenArgs>(VirtualPenCoordinator_Factory.create());
    }

    @Override
    public void inject(VirtualPenActivity virtualPenActivity) {
      injectVirtualPenActivity(virtualPenActivity);
    }
  }

  public static final class TestSectionFeatureComponentImpl implements TestSectionFeatureComponent {
    private final TestSectionFeatureComponentImpl testSectionFeatureComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LogbookProductComponentImpl logbookProductComponentImpl;
    private final UserComponentImpl userComponentImpl;
  }
}
