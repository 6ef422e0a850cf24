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
import com.meldalio.logbook.common.dawn.DawnEventLogCache;
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator;
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.AddDataPointFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.AddBulkDataPointFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.AddBulkDataPointFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.AddBulkDataPointViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.AddBulkDataPointViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.DeleteDataPointFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailBottomSheetDialogFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailBottomSheetDialogFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor.DataPointValueEditorFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor.DataPointValueEditorFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor.DataPointValueEditorViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor.DataPointValueEditorViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListScreen;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.pruning.DawnPruningFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.pruning.DawnPruningFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.pruning.DawnPruningViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.pruning.DawnPruningViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.sync.LorneLinFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.sync.LorneLinFragment_MembersInjector;
import com.meldalio.logbook.feature.dawntestsection.datapoints.sync.LorneLinViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.sync.LorneLinViewModel_Factory;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogScreen;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingScreen;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceScreen;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnRegistryFactory;
import com.meldalio.logbook.product.di.userscope.feature.DawnTestSectionComposeComponent;
import com.meldalio.logbook.product.di.userscope.feature.DawnTestSectionFragmentComponent;
import dawn.Dawn;
import dawnconfig.DawnConfigurator;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

// Dependency wiring for the dawn test section: view model providers,
// fragment injection and compose screen construction.
public final class DaggerAppComponent {
  /**
   * Builds the compose screens of the test section. Each getter creates a new screen with a new
   * view model, and nothing is cached in this class. Shared dependencies come from the app and
   * user components passed in.
   */
  public static final class DawnTestSectionComposeComponentImpl implements DawnTestSectionComposeComponent {
    private final ComposeModule composeModule;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final DawnTestSectionFeatureComponentImpl dawnTestSectionFeatureComponentImpl;

    private final DawnTestSectionComposeComponentImpl dawnTestSectionComposeComponentImpl = this;

    /**
     * Only stores references; no dependency is resolved until a getter is called.
     */
    public DawnTestSectionComposeComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl,
        DawnTestSectionFeatureComponentImpl dawnTestSectionFeatureComponentImpl,
        ComposeModule composeModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.dawnTestSectionFeatureComponentImpl = dawnTestSectionFeatureComponentImpl;
      this.composeModule = composeModuleParam;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public DataPointListScreen getDataPointListScreen() {
      // A new screen and view model on every call. Holding a screen keeps its view model; calling
      // again yields an unrelated one.
      return new DataPointListScreen(dataPointListViewModel());
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public DawnEventLogScreen getDawnEventLogScreen() {
      return new DawnEventLogScreen(dawnEventLogViewModel());
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public QueryModifiedSinceScreen getQueryModifiedSinceScreen() {
      return new QueryModifiedSinceScreen(queryModifiedSinceViewModel());
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public DawnPagingScreen getDawnPagingScreen() {
      return new DawnPagingScreen(dawnPagingViewModel());
    }

    @org.jetbrains.annotations.NotNull
    public CachingDawnConfigurator cachingDawnConfigurator() {
      // A new caching wrapper on every call, built over the configurator from the user component.
      // The list view model therefore never shares this cache with another caller.
      return new CachingDawnConfigurator((DawnConfigurator) userComponentImpl.providesDawnConfiguratorProvider.get());
    }

    @org.jetbrains.annotations.NotNull
    public ComposeDestinationArgsProvider<DataPointListScreen.Args> composeDestinationArgsProviderOfArgs(
        ) {
      // The three compose args providers read the same destination args from composeModule and
      // differ only in their declared Args type. That type must match the screen whose view model
      // consumes it.
      return new ComposeDestinationArgsProvider<DataPointListScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    @org.jetbrains.annotations.NotNull
    public DataPointListViewModel dataPointListViewModel() {
      // Argument order must match the view model constructor. The scope comes from composeModule,
      // so the view model's coroutines are tied to that module's lifetime.
      return new DataPointListViewModel((Dawn) userComponentImpl.providesDawnProvider.get(), cachingDawnConfigurator(), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), DawnModule_Companion_ProvidesDawnRegistryFactory.providesDawnRegistry(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs());
    }

    @org.jetbrains.annotations.NotNull
    public ComposeDestinationArgsProvider<DawnEventLogScreen.Args> composeDestinationArgsProviderOfArgs2(
        ) {
      return new ComposeDestinationArgsProvider<DawnEventLogScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    @org.jetbrains.annotations.NotNull
    public ComposeDestinationArgsProvider<QueryModifiedSinceScreen.Args> composeDestinationArgsProviderOfArgs3(
        ) {
      return new ComposeDestinationArgsProvider<QueryModifiedSinceScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
    }

    @org.jetbrains.annotations.NotNull
    public DawnEventLogViewModel dawnEventLogViewModel() {
      // This is the only compose view model here that takes no Dawn instance. It relies on the
      // file URI and storage providers of the app component and the event log cache of the user
      // component.
      return new DawnEventLogViewModel(appComponentImpl.fileUriProvider(), composeDestinationArgsProviderOfArgs2(), (DawnEventLogCache) userComponentImpl.dawnEventLogCacheProvider.get(), appComponentImpl.androidStorageProvider(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }

    @org.jetbrains.annotations.NotNull
    public DawnPagingViewModel dawnPagingViewModel() {
      return new DawnPagingViewModel((Dawn) userComponentImpl.providesDawnProvider.get(), DawnModule_Companion_ProvidesDawnRegistryFactory.providesDawnRegistry(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
    }
  }

  /**
   * Holds the provider graph for the fragment screens of the test section. Each inject call wraps
   * the matching provider in a RetainedViewModel bound to the store owner from ViewModelModule.
   */
  public static final class DawnTestSectionFragmentComponentImpl implements DawnTestSectionFragmentComponent {
    private final UserComponentImpl userComponentImpl;

    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider addBulkDataPointViewModelProvider;

    Provider destinationArgsProvider2;

    Provider addSingleDataPointViewModelProvider;

    Provider destinationArgsProvider3;

    Provider dataPointDetailViewModelProvider;

    Provider cachingDawnConfiguratorProvider;

    Provider dataPointFilterViewModelProvider;

    Provider destinationArgsProvider4;

    Provider dataPointValueEditorViewModelProvider;

    Provider dawnPruningViewModelProvider;

    Provider lorneLinViewModelProvider;

    Provider deleteDataPointIdViewModelProvider;

    Provider destinationArgsProvider5;

    Provider deleteDataPointSourceViewModelProvider;

    Provider destinationArgsProvider6;

    Provider destinationArgsProvider7;

    private DawnTestSectionFragmentComponentImpl(UserComponentImpl userComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.userComponentImpl = userComponentImpl;

      // The graph is built once, inside the constructor. Every provider field is therefore set
      // before any inject call can reach the retained view model methods.
      initialize(viewModelModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Order matters in this method. Each factory receives whatever its argument fields hold at
      // the moment it is created, so a field must be assigned before any line that passes it on.
      // Moving a factory above one of its inputs would hand it null.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // This relies on the scope provider assigned just above. Unlike the other view models here,
      // bulk add takes no destination args provider.
      this.addBulkDataPointViewModelProvider = AddBulkDataPointViewModel_Factory.create(userComponentImpl.bulkAddTaskStoreProvider, DawnModule_Companion_ProvidesDawnRegistryFactory.create(), providesViewModelScopeProvider);
      // The fragment provider must exist before the first DestinationArgsProvider, because every
      // args provider in this method is built over it.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Each view model gets its own args provider over the same fragment provider: 1 for add
      // single, 2 for detail, 3 for filter, 4 for value editor, 5 for pruning, 6 for sync, 7 for
      // both delete screens.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.addSingleDataPointViewModelProvider = AddSingleDataPointViewModel_Factory.create(userComponentImpl.providesDawnProvider, destinationArgsProvider, DawnModule_Companion_ProvidesDawnRegistryFactory.create(), providesViewModelScopeProvider, userComponentImpl.defaultStatisticsCalculatorProvider);
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.dataPointDetailViewModelProvider = DataPointDetailViewModel_Factory.create(userComponentImpl.providesDawnProvider, destinationArgsProvider2, userComponentImpl.defaultStatisticsCalculatorProvider, DawnModule_Companion_ProvidesDawnRegistryFactory.create(), providesViewModelScopeProvider);
      // This one provider is shared by the filter, pruning and sync view models below. It has to
      // be assigned before the filter factory reads it.
      this.cachingDawnConfiguratorProvider = CachingDawnConfigurator_Factory.create(userComponentImpl.providesDawnConfiguratorProvider);
      this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.dataPointFilterViewModelProvider = DataPointFilterViewModel_Factory.create(cachingDawnConfiguratorProvider, destinationArgsProvider3, DawnModule_Companion_ProvidesDawnRegistryFactory.create(), providesViewModelScopeProvider);
      this.destinationArgsProvider4 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.dataPointValueEditorViewModelProvider = DataPointValueEditorViewModel_Factory.create(userComponentImpl.providesDawnProvider, DawnModule_Companion_ProvidesDawnRegistryFactory.create(), destinationArgsProvider4, providesViewModelScopeProvider, userComponentImpl.defaultStatisticsCalculatorProvider);
      this.destinationArgsProvider5 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.dawnPruningViewModelProvider = DawnPruningViewModel_Factory.create(cachingDawnConfiguratorProvider, userComponentImpl.providesDawnDataPrunerProvider, userComponentImpl.dawnUserServiceProvider, destinationArgsProvider5, providesViewModelScopeProvider);
      this.destinationArgsProvider6 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.lorneLinViewModelProvider = LorneLinViewModel_Factory.create(cachingDawnConfiguratorProvider, userComponentImpl.providesLorneLinProvider, destinationArgsProvider6, providesViewModelScopeProvider);
      this.destinationArgsProvider7 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.deleteDataPointIdViewModelProvider = DeleteDataPointIdViewModel_Factory.create(userComponentImpl.providesDawnProvider, destinationArgsProvider7, providesViewModelScopeProvider);
      // the id and source delete view models share one destination args provider
      this.deleteDataPointSourceViewModelProvider = DeleteDataPointSourceViewModel_Factory.create(userComponentImpl.providesDawnProvider, destinationArgsProvider7, providesViewModelScopeProvider);
    }

    /**
     * Nothing is injected into this fragment; the override only satisfies the component interface.
     */
    @Override
    public void inject(@org.jetbrains.annotations.NotNull AddDataPointFragment fragment) {
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull AddBulkDataPointFragment fragment) {
      injectAddBulkDataPointFragment(fragment);
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull AddSingleDataPointFragment fragment) {
      injectAddSingleDataPointFragment(fragment);
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull DataPointDetailBottomSheetDialogFragment fragment) {
      injectDataPointDetailBottomSheetDialogFragment(fragment);
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull DataPointFilterFragment fragment) {
      injectDataPointFilterFragment(fragment);
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull DataPointValueEditorFragment fragment) {
      injectDataPointValueEditorFragment(fragment);
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull DawnPruningFragment fragment) {
      injectDawnPruningFragment(fragment);
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull LorneLinFragment fragment) {
      injectLorneLinFragment(fragment);
    }

    /**
     * Nothing is injected into this fragment; the override only satisfies the component interface.
     */
    @Override
    public void inject(@org.jetbrains.annotations.NotNull DeleteDataPointFragment fragment) {
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull DeleteDataPointIdFragment fragment) {
      injectDeleteDataPointIdFragment(fragment);
    }

    @Override
    public void inject(@org.jetbrains.annotations.NotNull DeleteDataPointSourceFragment fragment) {
      injectDeleteDataPointSourceFragment(fragment);
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<AddBulkDataPointViewModel> retainedViewModelOfAddBulkDataPointViewModel(
        ) {
      // The store owner is fetched on each call, and a new wrapper is returned each time. The view
      // model provider is passed on unevaluated, so RetainedViewModel and the store owner decide
      // whether a view model is built or reused.
      return new RetainedViewModel<AddBulkDataPointViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), addBulkDataPointViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private AddBulkDataPointFragment injectAddBulkDataPointFragment(
        AddBulkDataPointFragment instance) {
      // The retained view model is the only member set on the fragment. The same instance is
      // returned unchanged.
      AddBulkDataPointFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfAddBulkDataPointViewModel());
      return instance;
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<AddSingleDataPointViewModel> retainedViewModelOfAddSingleDataPointViewModel(
        ) {
      return new RetainedViewModel<AddSingleDataPointViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), addSingleDataPointViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private AddSingleDataPointFragment injectAddSingleDataPointFragment(
        AddSingleDataPointFragment instance) {
      AddSingleDataPointFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfAddSingleDataPointViewModel());
      return instance;
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<DataPointDetailViewModel> retainedViewModelOfDataPointDetailViewModel(
        ) {
      return new RetainedViewModel<DataPointDetailViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), dataPointDetailViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private DataPointDetailBottomSheetDialogFragment injectDataPointDetailBottomSheetDialogFragment(
        DataPointDetailBottomSheetDialogFragment instance) {
      DataPointDetailBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDataPointDetailViewModel());
      return instance;
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<DataPointFilterViewModel> retainedViewModelOfDataPointFilterViewModel(
        ) {
      return new RetainedViewModel<DataPointFilterViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), dataPointFilterViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private DataPointFilterFragment injectDataPointFilterFragment(
        DataPointFilterFragment instance) {
      DataPointFilterFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDataPointFilterViewModel());
      return instance;
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<DataPointValueEditorViewModel> retainedViewModelOfDataPointValueEditorViewModel(
        ) {
      return new RetainedViewModel<DataPointValueEditorViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), dataPointValueEditorViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private DataPointValueEditorFragment injectDataPointValueEditorFragment(
        DataPointValueEditorFragment instance) {
      DataPointValueEditorFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDataPointValueEditorViewModel());
      return instance;
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<DawnPruningViewModel> retainedViewModelOfDawnPruningViewModel() {
      return new RetainedViewModel<DawnPruningViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), dawnPruningViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private DawnPruningFragment injectDawnPruningFragment(DawnPruningFragment instance) {
      DawnPruningFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDawnPruningViewModel());
      return instance;
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<LorneLinViewModel> retainedViewModelOfLorneLinViewModel() {
      return new RetainedViewModel<LorneLinViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), lorneLinViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private LorneLinFragment injectLorneLinFragment(LorneLinFragment instance) {
      LorneLinFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfLorneLinViewModel());
      return instance;
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<DeleteDataPointIdViewModel> retainedViewModelOfDeleteDataPointIdViewModel(
        ) {
      return new RetainedViewModel<DeleteDataPointIdViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), deleteDataPointIdViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private DeleteDataPointIdFragment injectDeleteDataPointIdFragment(
        DeleteDataPointIdFragment instance) {
      DeleteDataPointIdFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDeleteDataPointIdViewModel());
      return instance;
    }

    @org.jetbrains.annotations.NotNull
    public RetainedViewModel<DeleteDataPointSourceViewModel> retainedViewModelOfDeleteDataPointSourceViewModel(
        ) {
      return new RetainedViewModel<DeleteDataPointSourceViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), deleteDataPointSourceViewModelProvider);
    }

    @org.jetbrains.annotations.NotNull
    private DeleteDataPointSourceFragment injectDeleteDataPointSourceFragment(
        DeleteDataPointSourceFragment instance) {
      DeleteDataPointSourceFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDeleteDataPointSourceViewModel());
      return instance;
    }
  }
}
