package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptView;
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptViewModel;
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewView;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewViewModel;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingView;
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView;
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationView;
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionView;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewView;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModelV2;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewV2;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewV2_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsFactory;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsScreen;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView;
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView;
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView_MembersInjector;
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2;
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2_MembersInjector;
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsView;
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsViewModel;
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsView_MembersInjector;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.logbook.product.di.common.ConnectionFlowCommonComposeComponent;
import com.meldalio.logbook.product.di.common.ConnectionFlowSharedInjectorFragmentComponent;
import com.meldalio.logbook.product.di.feature.ConfidenceConnectionFlowFeatureComponent;
import com.meldalio.logbook.product.di.feature.ConfidenceConnectionFlowFragmentComponent;
import dagger.internal.Provider;

/**
 * The nested classes are component implementations. Each keeps references to its parent components
 * to reach bindings held further up.
 */
public final class DaggerAppComponent {

    /**
     * This is the fragment-level component for the shared connection flow views. Each public
     * inject method delegates to a private helper that sets the view's fields and returns the same
     * instance.
     */
    public static final class ConnectionFlowSharedInjectorFragmentComponentImpl
            implements ConnectionFlowSharedInjectorFragmentComponent {
        /**
         * Provider is used raw, so every get() returns Object and needs the casts seen below. A
         * binding of the wrong type fails with ClassCastException at injection time, not at
         * compile time.
         */
        Provider bulletListViewModelProvider;
        Provider configurationViewModelProvider;
        Provider consentsViewModelProvider;
        Provider defaultScanSetupViewModelProvider;
        Provider deviceModelSelectionViewModelProvider;
        Provider deviceOverviewViewModelProvider;
        Provider deviceOverviewViewModelV2Provider;
        Provider disconnectDevicePromptViewModelProvider;
        Provider disconnectServicePromptViewModelProvider;
        Provider leBondingViewModelProvider;
        Provider providesFragmentProvider;
        Provider providesViewModelStoreOwnerProvider;
        Provider scanViewModelProvider;
        Provider serviceOverviewViewModelProvider;
        private final AppComponentImpl appComponentImpl;

        private ConfigurationView injectConfigurationView(ConfigurationView view) {
            // The FlowFragment member is set before the view's own members. Views here without
            // this step, such as DeviceModelSelectionView or InfoViewV2, receive no FlowCache from
            // this component.
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) appComponentImpl.flowCacheProvider.get());
            ConfigurationView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfConfigurationViewModel());
            return view;
        }

        private ConsentsView injectConsentsView(ConsentsView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) appComponentImpl.flowCacheProvider.get());
            ConsentsView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfConsentsViewModel());
            return view;
        }

        private DefaultScanSetupView injectDefaultScanSetupView(DefaultScanSetupView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) appComponentImpl.flowCacheProvider.get());
            DefaultScanSetupView_MembersInjector.injectRetainedViewModel(view,
                    retainedViewModelOfDefaultScanSetupViewModel());
            return view;
        }

        /**
         * This view gets its view model, resources and args in that order but no FlowCache. Its
         * args provider is typed to DeviceModelSelectionView.Args.
         */
        private DeviceModelSelectionView injectDeviceModelSelectionView(DeviceModelSelectionView view) {
            DeviceModelSelectionView_MembersInjector.injectViewModel(view,
                    retainedViewModelOfDeviceModelSelectionViewModel());
            DeviceModelSelectionView_MembersInjector.injectResourceProvider(view,
                    appComponentImpl.androidResourceProvider());
            DeviceModelSelectionView_MembersInjector.injectArgsProvider(view, destinationArgsProviderOfArgs3());
            return view;
        }

        private DeviceOverviewView injectDeviceOverviewView(DeviceOverviewView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) appComponentImpl.flowCacheProvider.get());
            DeviceOverviewView_MembersInjector.injectRetainedViewModel(view,
                    retainedViewModelOfDeviceOverviewViewModel());
            DeviceOverviewView_MembersInjector.injectResourceProvider(view, appComponentImpl.androidResourceProvider());
            return view;
        }

        /**
         * Besides the view model and resources, this view needs the connectivity state from the
         * app component and args typed to DeviceOverviewViewV2.Args.
         */
        private DeviceOverviewViewV2 injectDeviceOverviewViewV2(DeviceOverviewViewV2 v) {
            DeviceOverviewViewV2_MembersInjector.injectResourceProvider(v, appComponentImpl.androidResourceProvider());
            DeviceOverviewViewV2_MembersInjector.injectRetainedViewModel(v,
                    retainedViewModelOfDeviceOverviewViewModelV2());
            DeviceOverviewViewV2_MembersInjector.injectConnectivityStateProvider(v,
                    (ConnectivityStateProvider) appComponentImpl.providesConnectivityStateProvider.get());
            DeviceOverviewViewV2_MembersInjector.injectArgsProvider(v, destinationArgsProviderOfArgs2());
            return v;
        }

        /**
         * Only the retained view model is injected; the prompt gets nothing from the app
         * component.
         */
        private DisconnectDevicePromptView injectDisconnectDevicePromptView(DisconnectDevicePromptView view) {
            DisconnectDevicePromptView_MembersInjector.injectRetainedViewModel(view,
                    retainedViewModelOfDisconnectDevicePromptViewModel());
            return view;
        }

        private DisconnectServicePromptView injectDisconnectServicePromptView(DisconnectServicePromptView view) {
            DisconnectServicePromptView_MembersInjector.injectRetainedViewModel(view,
                    retainedViewModelOfDisconnectServicePromptViewModel());
            return view;
        }

        /**
         * This view gets args and resources only; no view model is injected here.
         */
        private InfoViewV2 injectInfoViewV2(InfoViewV2 v) {
            InfoViewV2_MembersInjector.injectArgsProvider(v, destinationArgsProviderOfArgs());
            InfoViewV2_MembersInjector.injectResourceProvider(v, appComponentImpl.androidResourceProvider());
            return v;
        }

        private LeBondingView injectLeBondingView(LeBondingView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) appComponentImpl.flowCacheProvider.get());
            LeBondingView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfLeBondingViewModel());
            return view;
        }

        private ScanView injectScanView(ScanView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) appComponentImpl.flowCacheProvider.get());
            ScanView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfScanViewModel());
            ScanView_MembersInjector.injectResourceProvider(view, appComponentImpl.androidResourceProvider());
            return view;
        }

        private ServiceOverviewView injectServiceOverviewView(ServiceOverviewView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) appComponentImpl.flowCacheProvider.get());
            ServiceOverviewView_MembersInjector.injectRetainedViewModel(view,
                    retainedViewModelOfServiceOverviewViewModel());
            return view;
        }

        /**
         * These three methods differ only in the Args type parameter. All three wrap the same
         * fragment from providesFragmentProvider, and each call creates a new provider; none is
         * cached.
         */
        public DestinationArgsProvider<InfoViewV2.Args> destinationArgsProviderOfArgs() {
            return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
        }

        public DestinationArgsProvider<DeviceOverviewViewV2.Args> destinationArgsProviderOfArgs2() {
            return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
        }

        public DestinationArgsProvider<DeviceModelSelectionView.Args> destinationArgsProviderOfArgs3() {
            return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
        }

        @Override
        public void inject(BulletListView view) {
            injectBulletListView(view);
        }

        /**
         * Each call builds a new RetainedViewModel wrapper and reads the store owner at call time.
         * The wrappers for the other view models below follow the same pattern; only the provider
         * field differs.
         */
        public RetainedViewModel<BulletListViewModel> retainedViewModelOfBulletListViewModel() {
            // The store owner is resolved now, but the view model provider itself is handed over
            // rather than an instance. Building the view model is left to RetainedViewModel, so
            // this method never constructs BulletListViewModel directly.
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    bulletListViewModelProvider);
        }

        public RetainedViewModel<ConfigurationViewModel> retainedViewModelOfConfigurationViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    configurationViewModelProvider);
        }

        public RetainedViewModel<ConsentsViewModel> retainedViewModelOfConsentsViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    consentsViewModelProvider);
        }

        public RetainedViewModel<DefaultScanSetupViewModel> retainedViewModelOfDefaultScanSetupViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    defaultScanSetupViewModelProvider);
        }

        public RetainedViewModel<DeviceModelSelectionViewModel> retainedViewModelOfDeviceModelSelectionViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    deviceModelSelectionViewModelProvider);
        }

        public RetainedViewModel<DeviceOverviewViewModel> retainedViewModelOfDeviceOverviewViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    deviceOverviewViewModelProvider);
        }

        public RetainedViewModel<DeviceOverviewViewModelV2> retainedViewModelOfDeviceOverviewViewModelV2() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    deviceOverviewViewModelV2Provider);
        }

        public RetainedViewModel<DisconnectDevicePromptViewModel> retainedViewModelOfDisconnectDevicePromptViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    disconnectDevicePromptViewModelProvider);
        }

        public RetainedViewModel<DisconnectServicePromptViewModel> retainedViewModelOfDisconnectServicePromptViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    disconnectServicePromptViewModelProvider);
        }

        public RetainedViewModel<LeBondingViewModel> retainedViewModelOfLeBondingViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    leBondingViewModelProvider);
        }

        public RetainedViewModel<ScanViewModel> retainedViewModelOfScanViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    scanViewModelProvider);
        }

        public RetainedViewModel<ServiceOverviewViewModel> retainedViewModelOfServiceOverviewViewModel() {
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    serviceOverviewViewModelProvider);
        }

        @Override
        public void inject(ConfigurationView view) {
            injectConfigurationView(view);
        }

        @Override
        public void inject(InfoViewV2 v) {
            injectInfoViewV2(v);
        }

        @Override
        public void inject(DisconnectDevicePromptView view) {
            injectDisconnectDevicePromptView(view);
        }

        @Override
        public void inject(DeviceOverviewView view) {
            injectDeviceOverviewView(view);
        }

        @Override
        public void inject(ScanView view) {
            injectScanView(view);
        }

        @Override
        public void inject(LeBondingView view) {
            injectLeBondingView(view);
        }

        @Override
        public void inject(DefaultScanSetupView view) {
            injectDefaultScanSetupView(view);
        }

        @Override
        public void inject(DeviceOverviewViewV2 v) {
            injectDeviceOverviewViewV2(v);
        }

        @Override
        public void inject(DeviceModelSelectionView view) {
            injectDeviceModelSelectionView(view);
        }

        @Override
        public void inject(ServiceOverviewView view) {
            injectServiceOverviewView(view);
        }

        @Override
        public void inject(DisconnectServicePromptView view) {
            injectDisconnectServicePromptView(view);
        }

        @Override
        public void inject(ConsentsView view) {
            injectConsentsView(view);
        }
    }

    /**
     * Nothing is cached in this component. Each deviceSettingsScreen() call builds a new view
     * model, factory, args provider and InsulinDetailsProvider.
     */
    public static final class ConnectionFlowCommonComposeComponentImpl implements ConnectionFlowCommonComposeComponent {
        private final ConnectionFlowCommonComposeComponentImpl connectionFlowCommonComposeComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        private final UserComponentImpl userComponentImpl;
        private final ConnectionFlowCommonFeatureComponentImpl connectionFlowCommonFeatureComponentImpl;
        private final ComposeModule composeModule;

        /**
         * The parent components are stored as given. The composeModule is the only source of this
         * component's scope and args.
         */
        public ConnectionFlowCommonComposeComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
                ConnectionFlowCommonFeatureComponentImpl connectionFlowCommonFeatureComponentImpl,
                ComposeModule composeModuleParam) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
            this.connectionFlowCommonFeatureComponentImpl = connectionFlowCommonFeatureComponentImpl;
            this.composeModule = composeModuleParam;
        }

        public ComposeDestinationArgsProvider<DeviceSettingsScreen.Args> composeDestinationArgsProviderOfArgs() {
            // The args are read from composeModule on every call rather than stored. A new
            // ComposeDestinationArgsProvider is returned each time.
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }

        public DeviceSettingsFactory deviceSettingsFactory() {
            // A new InsulinDetailsProvider is created per factory. Resources and the localised
            // source type come from the app-level component.
            return new DeviceSettingsFactory(appComponentImpl.androidResourceProvider(), new InsulinDetailsProvider(),
                    appComponentImpl.defaultLocalisedSourceType());
        }

        @Override
        public DeviceSettingsScreen deviceSettingsScreen() {
            // The screen gets a view model built just for it, so screens never share view model
            // state through this method.
            return new DeviceSettingsScreen(deviceSettingsViewModel());
        }

        public DeviceSettingsViewModel deviceSettingsViewModel() {
            // The coroutine scope and the destination args both come from the ComposeModule given
            // at construction. Two screens built from the same component therefore share that
            // scope and those args.
            return new DeviceSettingsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule),
                    composeDestinationArgsProviderOfArgs(), deviceSettingsFactory(),
                    (DeviceStore) userComponentImpl.provideDeviceStoreProvider.get(),
                    appComponentImpl.androidResourceProvider());
        }
    }

    /**
     * This component keeps only its parent references and has no state of its own. Everything it
     * creates comes from newFragmentComponent.
     */
    public static final class ConfidenceConnectionFlowFeatureComponentImpl implements ConfidenceConnectionFlowFeatureComponent {
        /**
         * This self-reference is what newFragmentComponent passes down, so a fragment component
         * can reach the feature component that created it.
         */
        private final ConfidenceConnectionFlowFeatureComponentImpl confidenceConnectionFlowFeatureComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        private final UserComponentImpl userComponentImpl;

        public ConfidenceConnectionFlowFeatureComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
        }

        @Override
        public ConfidenceConnectionFlowFragmentComponent newFragmentComponent(ViewModelModule module) {
            // Null check on the module before building the fragment component
            module.getClass();
            // The module is handed straight to the child component and is not kept here. Each call
            // yields a separate fragment component that shares this feature component's parents.
            return new ConfidenceConnectionFlowFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl,
                    userComponentImpl, confidenceConnectionFlowFeatureComponentImpl, module);
        }
    }

    /**
     * This fragment-level component for the confidence connection flow holds one provider per
     * binding. The parent references must be in place before those providers are used.
     */
    public static final class ConfidenceConnectionFlowFragmentComponentImpl
            implements ConfidenceConnectionFlowFragmentComponent {
        Provider confidenceOverviewViewModelProvider;
        Provider confidenceSuccessViewModelProvider;
        Provider enterPinViewModelProvider;
        Provider infoViewModelProvider;
        Provider proIconVisibilityProvider;
        Provider providesViewModelScopeProvider;
        Provider providesViewModelStoreOwnerProvider;
        private final ConfidenceConnectionFlowFragmentComponentImpl confidenceConnectionFlowFragmentComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        private final UserComponentImpl userComponentImpl;
        private final ConfidenceConnectionFlowFeatureComponentImpl confidenceConnectionFlowFeatureComponentImpl;

        /**
         * The module is not stored as a field here; it is only passed to initialize.
         */
        public ConfidenceConnectionFlowFragmentComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
                ConfidenceConnectionFlowFeatureComponentImpl confidenceConnectionFlowFeatureComponentImpl,
                ViewModelModule module) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
            this.confidenceConnectionFlowFeatureComponentImpl = confidenceConnectionFlowFeatureComponentImpl;
            // initialize(module) runs only after every parent reference has been assigned. Moving
            // it above those assignments would let it read them while they are still null.
            initialize(module);
        }
    }
}
