package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.feature.camera.ChooseOrTakePhotoBottomSheetDialogFragment;
import com.meldalio.logbook.feature.camera.ChooseOrTakePhotoBottomSheetDialogFragment_MembersInjector;
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchScreen;
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchViewModel;
import com.meldalio.logbook.feature.forceupdate.ForceUpdateFragment;
import com.meldalio.logbook.feature.forceupdate.ForceUpdateFragment_MembersInjector;
import com.meldalio.logbook.feature.forceupdate.ForceUpdateViewModel;
import com.meldalio.logbook.feature.forceupdate.ForceUpdateViewModel_Factory;
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitDialog;
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitDialogViewModel;
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitDialogViewModel_Factory;
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitDialog_MembersInjector;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreActivity;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreActivity_MembersInjector;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreCoordinator;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreCoordinator_Factory;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreFragment;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreFragment_MembersInjector;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreViewModel;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreViewModel_Factory;
import com.meldalio.logbook.product.di.common.ExpandedDarkModeComposeComponent;
import com.meldalio.logbook.product.di.common.WebCommonComponent;
import com.meldalio.logbook.product.di.feature.BleLearnMoreActivityComponent;
import com.meldalio.logbook.product.di.feature.BleLearnMoreFeatureComponent;
import com.meldalio.logbook.product.di.feature.BleLearnMoreFragmentComponent;
import com.meldalio.logbook.product.di.feature.CameraFeatureComponent;
import com.meldalio.logbook.product.di.feature.CameraFragmentComponent;
import com.meldalio.logbook.product.di.feature.DawnSwitchComposeComponent;
import com.meldalio.logbook.product.di.feature.DawnSwitchFeatureComponent;
import com.meldalio.logbook.product.di.feature.ForceLoginComposeComponent;
import com.meldalio.logbook.product.di.feature.ForceLoginFeatureComponent;
import com.meldalio.logbook.product.di.feature.ForceLoginFragmentComponent;
import com.meldalio.logbook.product.di.feature.ForceUpdateFeatureComponent;
import com.meldalio.logbook.product.di.feature.ForceUpdateFragmentComponent;
import com.meldalio.logbook.product.di.feature.InsulinSplitFeatureComponent;
import com.meldalio.logbook.product.di.feature.InsulinSplitFragmentComponent;
import com.meldalio.ui.components.web.MeldaLioWebView;
import com.meldalio.ui.components.web.MeldaLioWebView_MembersInjector;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Holds the subcomponent implementations of the app graph. Each feature component keeps only the
 * app component and hands it, plus itself, to the narrower fragment, activity or compose component
 * it creates. Those narrower components read app-wide bindings through that shared reference.
 */
public final class DaggerAppComponent {

    public static final class WebCommonComponentImpl implements WebCommonComponent {

        private final AppComponentImpl appComponentImpl;

        private final WebCommonComponentImpl webCommonComponentImpl = this;

        public WebCommonComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        private MeldaLioWebView injectMeldaLioWebView(MeldaLioWebView MeldaLioWebView) {
            // The connectivity provider is read from the app component on every inject. Each web
            // view gets whatever that app-level provider returns at that moment.
            MeldaLioWebView_MembersInjector.injectConnectivityStateProvider(MeldaLioWebView, (ConnectivityStateProvider) appComponentImpl.providesConnectivityStateProvider.get());
            return MeldaLioWebView;
        }

        @Override
        public void inject(MeldaLioWebView MeldaLioWebView) {
            // Injection mutates the passed web view in place. The returned reference from
            // injectMeldaLioWebView is not needed here.
            injectMeldaLioWebView(MeldaLioWebView);
        }
    }

    public static final class ForceUpdateFeatureComponentImpl implements ForceUpdateFeatureComponent {

        private final AppComponentImpl appComponentImpl;

        private final ForceUpdateFeatureComponentImpl forceUpdateFeatureComponentImpl = this;

        public ForceUpdateFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ForceUpdateFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // rejects a null module
            viewModelModule.getClass();
            // The feature component passes itself along, so the fragment component can reach both
            // app-level and feature-level state.
            return new ForceUpdateFragmentComponentImpl(appComponentImpl, forceUpdateFeatureComponentImpl, viewModelModule);
        }
    }

    public static final class ForceUpdateFragmentComponentImpl implements ForceUpdateFragmentComponent {

        private final AppComponentImpl appComponentImpl;

        Provider destinationArgsProvider;

        Provider providesFragmentProvider;

        Provider providesViewModelStoreOwnerProvider;

        Provider providesViewModelScopeProvider;

        Provider forceUpdateViewModelProvider;

        private final ForceUpdateFragmentComponentImpl forceUpdateFragmentComponentImpl = this;

        private final ForceUpdateFeatureComponentImpl forceUpdateFeatureComponentImpl;

        public ForceUpdateFragmentComponentImpl(AppComponentImpl appComponentImpl, ForceUpdateFeatureComponentImpl forceUpdateFeatureComponentImpl, ViewModelModule viewModelModule) {
            this.appComponentImpl = appComponentImpl;
            this.forceUpdateFeatureComponentImpl = forceUpdateFeatureComponentImpl;
            initialize(viewModelModule);
        }

        private void initialize(ViewModelModule viewModelModule) {
            providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModule));
            providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModule));
            destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModule));
            // The view model provider is only wired here and nothing is built yet. The destination
            // args and view model scope it needs come from this fragment's module, not from the
            // app component.
            forceUpdateViewModelProvider = ForceUpdateViewModel_Factory.create(destinationArgsProvider, providesViewModelScopeProvider);
        }

        private ForceUpdateFragment injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment) {
            ForceUpdateFragment_MembersInjector.injectViewModel(forceUpdateFragment, retainedViewModelOfForceUpdateViewModel());
            return forceUpdateFragment;
        }

        @Override
        public void inject(ForceUpdateFragment forceUpdateFragment) {
            injectForceUpdateFragment(forceUpdateFragment);
        }

        public RetainedViewModel<ForceUpdateViewModel> retainedViewModelOfForceUpdateViewModel() {
            // A new RetainedViewModel is made on every call. It is given the store owner from the
            // module and the view model provider rather than a built view model. Whether and when
            // a view model is actually created is left to RetainedViewModel and the store owner.
            return new RetainedViewModel<ForceUpdateViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), forceUpdateViewModelProvider);
        }
    }

    public static final class InsulinSplitFeatureComponentImpl implements InsulinSplitFeatureComponent {

        private final AppComponentImpl appComponentImpl;

        private final InsulinSplitFeatureComponentImpl insulinSplitFeatureComponentImpl = this;

        public InsulinSplitFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public InsulinSplitFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // rejects a null module
            viewModelModule.getClass();
            // The same pattern as the other features: a new fragment component is created per
            // module, sharing this feature component.
            return new InsulinSplitFragmentComponentImpl(appComponentImpl, insulinSplitFeatureComponentImpl, viewModelModule);
        }
    }

    public static final class InsulinSplitFragmentComponentImpl implements InsulinSplitFragmentComponent {

        private final AppComponentImpl appComponentImpl;

        Provider providesViewModelStoreOwnerProvider;

        Provider insulinSplitDialogViewModelProvider;

        private final InsulinSplitFragmentComponentImpl insulinSplitFragmentComponentImpl = this;

        private final InsulinSplitFeatureComponentImpl insulinSplitFeatureComponentImpl;

        public InsulinSplitFragmentComponentImpl(AppComponentImpl appComponentImpl, InsulinSplitFeatureComponentImpl insulinSplitFeatureComponentImpl, ViewModelModule viewModelModule) {
            this.appComponentImpl = appComponentImpl;
            this.insulinSplitFeatureComponentImpl = insulinSplitFeatureComponentImpl;
            initialize(viewModelModule);
        }

        private void initialize(ViewModelModule viewModelModule) {
            // Only the store owner comes from the module. The view model provider on the next line
            // depends on app-wide bindings alone.
            providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModule));
            insulinSplitDialogViewModelProvider = InsulinSplitDialogViewModel_Factory.create(appComponentImpl.providesResourceProvider);
        }

        private InsulinSplitDialog injectInsulinSplitDialog(InsulinSplitDialog insulinSplitDialog) {
            // The retained view model is injected before the resource provider. Each inject call
            // creates a fresh RetainedViewModel wrapper.
            InsulinSplitDialog_MembersInjector.injectRetainedViewModel(insulinSplitDialog, retainedViewModelOfInsulinSplitDialogViewModel());
            InsulinSplitDialog_MembersInjector.injectResourceProvider(insulinSplitDialog, appComponentImpl.androidResourceProvider());
            return insulinSplitDialog;
        }

        @Override
        public void inject(InsulinSplitDialog insulinSplitDialog) {
            injectInsulinSplitDialog(insulinSplitDialog);
        }

        public RetainedViewModel<InsulinSplitDialogViewModel> retainedViewModelOfInsulinSplitDialogViewModel() {
            return new RetainedViewModel<InsulinSplitDialogViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), insulinSplitDialogViewModelProvider);
        }
    }

    public static final class BleLearnMoreFeatureComponentImpl implements BleLearnMoreFeatureComponent {

        private final AppComponentImpl appComponentImpl;

        private final BleLearnMoreFeatureComponentImpl bleLearnMoreFeatureComponentImpl = this;

        public BleLearnMoreFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BleLearnMoreFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // rejects a null module
            viewModelModule.getClass();
            // A new fragment component is created for each module. Fragments never share view
            // model wiring through this feature component.
            return new BleLearnMoreFragmentComponentImpl(appComponentImpl, bleLearnMoreFeatureComponentImpl, viewModelModule);
        }

        @Override
        public BleLearnMoreActivityComponent newActivityComponent() {
            // Takes no module, so there is nothing to null-check. The activity component needs
            // nothing beyond the app and feature components.
            return new BleLearnMoreActivityComponentImpl(appComponentImpl, bleLearnMoreFeatureComponentImpl);
        }
    }

    public static final class BleLearnMoreFragmentComponentImpl implements BleLearnMoreFragmentComponent {

        private final AppComponentImpl appComponentImpl;

        Provider providesViewModelStoreOwnerProvider;

        Provider providesViewModelScopeProvider;

        Provider destinationArgsProvider;

        Provider providesFragmentProvider;

        Provider bleLearnMoreViewModelProvider;

        private final BleLearnMoreFragmentComponentImpl bleLearnMoreFragmentComponentImpl = this;

        private final BleLearnMoreFeatureComponentImpl bleLearnMoreFeatureComponentImpl;

        public BleLearnMoreFragmentComponentImpl(AppComponentImpl appComponentImpl, BleLearnMoreFeatureComponentImpl bleLearnMoreFeatureComponentImpl, ViewModelModule viewModelModule) {
            this.appComponentImpl = appComponentImpl;
            this.bleLearnMoreFeatureComponentImpl = bleLearnMoreFeatureComponentImpl;
            initialize(viewModelModule);
        }

        private void initialize(ViewModelModule viewModelModule) {
            providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModule));
            providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModule));
            providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModule));
            destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            bleLearnMoreViewModelProvider = BleLearnMoreViewModel_Factory.create(providesViewModelScopeProvider, (DestinationArgsProvider_Factory) destinationArgsProvider);
        }

        private BleLearnMoreFragment injectBleLearnMoreFragment(BleLearnMoreFragment bleLearnMoreFragment) {
            BleLearnMoreFragment_MembersInjector.injectViewModel(bleLearnMoreFragment, retainedViewModelOfBleLearnMoreViewModel());
            // The markdown instance comes from the app component, so it is not tied to this
            // fragment's module.
            BleLearnMoreFragment_MembersInjector.injectMarkdown(bleLearnMoreFragment, appComponentImpl.defaultMarkdown());
            return bleLearnMoreFragment;
        }

        @Override
        public void inject(BleLearnMoreFragment bleLearnMoreFragment) {
            injectBleLearnMoreFragment(bleLearnMoreFragment);
        }

        public RetainedViewModel<BleLearnMoreViewModel> retainedViewModelOfBleLearnMoreViewModel() {
            // As with the other fragment components, each call wraps the store owner and the
            // provider in a new RetainedViewModel.
            return new RetainedViewModel<BleLearnMoreViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), bleLearnMoreViewModelProvider);
        }
    }

    public static final class BleLearnMoreActivityComponentImpl implements BleLearnMoreActivityComponent {

        private final AppComponentImpl appComponentImpl;

        private final BleLearnMoreActivityComponentImpl bleLearnMoreActivityComponentImpl = this;

        private final BleLearnMoreFeatureComponentImpl bleLearnMoreFeatureComponentImpl;

        public BleLearnMoreActivityComponentImpl(AppComponentImpl appComponentImpl, BleLearnMoreFeatureComponentImpl bleLearnMoreFeatureComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.bleLearnMoreFeatureComponentImpl = bleLearnMoreFeatureComponentImpl;
        }

        private BleLearnMoreActivity injectBleLearnMoreActivity(BleLearnMoreActivity bleLearnMoreActivity) {
            // The activity's only injected member is its root destination.
            BleLearnMoreActivity_MembersInjector.injectRootDestination(bleLearnMoreActivity, coordinatorDestinationOfBleLearnMoreCoordinatorAndEmptyDestinationArgs());
            return bleLearnMoreActivity;
        }

        @Override
        public void inject(BleLearnMoreActivity bleLearnMoreActivity) {
            injectBleLearnMoreActivity(bleLearnMoreActivity);
        }

        public CoordinatorDestination<BleLearnMoreCoordinator, EmptyDestinationArgs> coordinatorDestinationOfBleLearnMoreCoordinatorAndEmptyDestinationArgs() {
            // A new destination is created on each call, with a coordinator factory that has no
            // inputs. The activity therefore gets its root destination without any per-activity
            // module.
            return new CoordinatorDestination<BleLearnMoreCoordinator, EmptyDestinationArgs>(BleLearnMoreCoordinator_Factory.create());
        }
    }

    public static final class CameraFeatureComponentImpl implements CameraFeatureComponent {

        private final AppComponentImpl appComponentImpl;

        private final CameraFeatureComponentImpl cameraFeatureComponentImpl = this;

        public CameraFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CameraFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // rejects a null module
            viewModelModule.getClass();
            return new CameraFragmentComponentImpl(appComponentImpl, cameraFeatureComponentImpl, viewModelModule);
        }
    }

    public static final class CameraFragmentComponentImpl implements CameraFragmentComponent {

        private final AppComponentImpl appComponentImpl;

        Provider providesFragmentProvider;

        private final CameraFragmentComponentImpl cameraFragmentComponentImpl = this;

        private final CameraFeatureComponentImpl cameraFeatureComponentImpl;

        public CameraFragmentComponentImpl(AppComponentImpl appComponentImpl, CameraFeatureComponentImpl cameraFeatureComponentImpl, ViewModelModule viewModelModule) {
            this.appComponentImpl = appComponentImpl;
            this.cameraFeatureComponentImpl = cameraFeatureComponentImpl;
            initialize(viewModelModule);
        }

        private void initialize(ViewModelModule viewModelModule) {
            // This component wires only the fragment provider, because the dialog fragment needs
            // destination args and no view model.
            providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModule));
        }

        private ChooseOrTakePhotoBottomSheetDialogFragment injectChooseOrTakePhotoBottomSheetDialogFragment(ChooseOrTakePhotoBottomSheetDialogFragment chooseOrTakePhotoBottomSheetDialogFragment) {
            ChooseOrTakePhotoBottomSheetDialogFragment_MembersInjector.injectDestinationArgsProvider(chooseOrTakePhotoBottomSheetDialogFragment, destinationArgsProviderOfArgs());
            return chooseOrTakePhotoBottomSheetDialogFragment;
        }

        @Override
        public void inject(ChooseOrTakePhotoBottomSheetDialogFragment chooseOrTakePhotoBottomSheetDialogFragment) {
            injectChooseOrTakePhotoBottomSheetDialogFragment(chooseOrTakePhotoBottomSheetDialogFragment);
        }

        public DestinationArgsProvider<ChooseOrTakePhotoBottomSheetDialogFragment.Args> destinationArgsProviderOfArgs() {
            // Each call builds a new DestinationArgsProvider around the fragment taken from the
            // module's provider. Callers holding an earlier instance keep the fragment it was
            // built with.
            return new DestinationArgsProvider<ChooseOrTakePhotoBottomSheetDialogFragment.Args>((Fragment) providesFragmentProvider.get());
        }
    }

    public static final class ForceLoginFeatureComponentImpl implements ForceLoginFeatureComponent {

        private final AppComponentImpl appComponentImpl;

        private final ForceLoginFeatureComponentImpl forceLoginFeatureComponentImpl = this;

        public ForceLoginFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ForceLoginFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // rejects a null module
            viewModelModule.getClass();
            return new ForceLoginFragmentComponentImpl(appComponentImpl, forceLoginFeatureComponentImpl, viewModelModule);
        }

        @Override
        public ForceLoginComposeComponent newComposeComponent(ComposeModule composeModule) {
            // rejects a null module
            composeModule.getClass();
            // The compose component is built from the compose module and not from a
            // ViewModelModule, so it does not use fragment or view model store owner bindings.
            return new ForceLoginComposeComponentImpl(appComponentImpl, forceLoginFeatureComponentImpl, composeModule);
        }
    }

    public static final class ForceLoginFragmentComponentImpl implements ForceLoginFragmentComponent {

        private final AppComponentImpl appComponentImpl;

        Provider destinationArgsProvider;

        Provider providesViewModelStoreOwnerProvider;

        Provider providesFragmentProvider;

        Provider provideForceLoginInfoTextUseCaseProvider;

        Provider registerDeviceTokenUseCaseProvider;

        Provider setupUserUseCaseProvider;

        Provider reAuthenticateAndSetupMeldaLioUserUseCaseProvider;

        Provider retrieveMeldaLioTokenUseCaseProvider;

        Provider providesViewModelScopeProvider;

        Provider meldaLioForceLoginViewModelProvider;

        private final ForceLoginFragmentComponentImpl forceLoginFragmentComponentImpl = this;

        private final ForceLoginFeatureComponentImpl forceLoginFeatureComponentImpl;
    }

    public static final class ExpandedDarkModeComposeComponentImpl implements ExpandedDarkModeComposeComponent {

        private final AppComponentImpl appComponentImpl;

        private final ComposeModule composeModule;

        public ExpandedDarkModeWarningViewModel expandedDarkModeWarningViewModel() {
            // The scope comes from the compose module, while the store, use case and resource
            // provider come from the app component. The store is read through a provider field;
            // the other two come from method calls.
            return new ExpandedDarkModeWarningViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs(), (ExpandedDarkModeWarningStore) appComponentImpl.provideExpandedDarkModeWarningStoreProvider.get(), appComponentImpl.shouldShowExpandedDarkModeWarningUseCase(), appComponentImpl.androidResourceProvider());
        }
    }

    public static final class DawnSwitchFeatureComponentImpl implements DawnSwitchFeatureComponent {

        /**
         * Feature components keep only the app component. All per-screen state lives in the
         * compose component this one creates.
         */
        private final AppComponentImpl appComponentImpl;

        private final DawnSwitchFeatureComponentImpl dawnSwitchFeatureComponentImpl = this;

        public DawnSwitchFeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DawnSwitchComposeComponent newComposeComponent(ComposeModule composeModule) {
            // rejects a null module
            composeModule.getClass();
            // A new compose component is created per compose module. The module is kept as a field
            // and read again on every screen request.
            return new DawnSwitchComposeComponentImpl(appComponentImpl, dawnSwitchFeatureComponentImpl, composeModule);
        }
    }

    public static final class DawnSwitchComposeComponentImpl implements DawnSwitchComposeComponent {

        private final AppComponentImpl appComponentImpl;

        private final DawnSwitchComposeComponentImpl dawnSwitchComposeComponentImpl = this;

        private final DawnSwitchFeatureComponentImpl dawnSwitchFeatureComponentImpl;

        private final ComposeModule composeModule;

        /**
         * No providers are wired at construction. Every binding below is built fresh from
         * composeModule on each call.
         */
        public DawnSwitchComposeComponentImpl(AppComponentImpl appComponentImpl, DawnSwitchFeatureComponentImpl dawnSwitchFeatureComponentImpl, ComposeModule composeModule) {
            this.appComponentImpl = appComponentImpl;
            this.dawnSwitchFeatureComponentImpl = dawnSwitchFeatureComponentImpl;
            this.composeModule = composeModule;
        }

        @Override
        public DawnSwitchScreen dawnSwitchScreen() {
            // Each call returns a new screen with a new view model. Nothing here keeps a previous
            // instance.
            return new DawnSwitchScreen(dawnSwitchViewModel());
        }

        public DawnSwitchViewModel dawnSwitchViewModel() {
            // The args provider and the view model scope are both derived from composeModule on
            // each call, so two calls yield view models with separate args provider instances.
            return new DawnSwitchViewModel(composeDestinationArgsProviderOfArgs(), ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule));
        }

        public ComposeDestinationArgsProvider<DawnSwitchScreen.Args> composeDestinationArgsProviderOfArgs() {
            // The args come straight from the compose module through the static factory method,
            // with no provider field in between.
            return new ComposeDestinationArgsProvider<DawnSwitchScreen.Args>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(composeModule));
        }
    }
}
