package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanSetupCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore_Factory;
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderUseCase_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowCallbackRegistry_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowResRegistry_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.DefaultNavigationFlowEventPubSub_Factory;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext_Factory;
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator_Factory;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaFactory_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow.AvivaConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow.AvivaConnectionFlow_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideFactory_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow.GuideConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow.GuideConnectionFlow_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeFactory_Factory;
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneFactory_Factory;
import com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow.ContourConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow.ContourConnectionFlow_Factory;
import com.meldalio.logbook.feature.googlefit.GoogleFitConnectionObserver_Factory;
import com.meldalio.logbook.feature.search.ui.permission.location.LocationPermissionMessageViewProviderImpl_Factory;
import com.meldalio.logbook.integration.device.DefaultSupportedDevices_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule_ProvideGlucometerOrderCheckerFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.GoogleFitModule_Companion_ProvidesGoogleFitConnectionObserverFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    Provider accuChekAvivaFactoryProvider;

    Provider accuChekGuideFactoryProvider;

    Provider accuChekGuideMeFactoryProvider;

    Provider avivaConnectionFlowProvider;

    Provider avivaConnectionFlowResourceProvider;

    Provider checkPermissionUseCaseProvider;

    Provider commonDeviceConnectionFlowResourceProvider;

    Provider contourConnectionFlowProvider;

    Provider contourConnectionFlowResourceProvider;

    Provider contourNextOneFactoryProvider;

    Provider defaultBluetoothDeviceRemoverProvider;

    Provider defaultDeviceConnectionStrategyResolverProvider;

    Provider defaultNavigationFlowEventPubSubProvider;

    Provider deviceOverviewCoordinatorProvider;

    Provider deviceSyncFeatureImplProvider;

    Provider flowContextProvider;

    Provider glucometerConnectionFlowResourceProvider;

    Provider glucometerOrderUseCaseProvider;

    Provider googleFitConnectionObserverProvider;

    Provider googleFitServiceProvider;

    Provider guideConnectionFlowProvider;

    Provider guideConnectionFlowResourceProvider;

    Provider leBondingCoordinatorProvider;

    Provider locationPermissionMessageViewProviderImplProvider;

    Provider notificationsDisabledAlertNavigatorProvider;

    Provider provideDeviceStoreProvider;

    Provider provideGlucometerOrderCheckerProvider;

    Provider providesBluetoothAdapterProvider;

    Provider providesGoogleFitConnectionObserverProvider;

    Provider rocheOrderStateProvider;

    Provider scanCoordinatorProvider;

    Provider scanSetupCoordinatorProvider;

    Provider successfulConnectionStoreProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Wires one batch of this user component's providers. Each factory receives the provider
     * objects its arguments hold at the moment of the call, so every field read here must already
     * be assigned. Fields read but not assigned in this method (googleFitServiceProvider,
     * providesBluetoothAdapterProvider, checkPermissionUseCaseProvider,
     * deviceSyncFeatureImplProvider, defaultDeviceConnectionStrategyResolverProvider,
     * defaultBluetoothDeviceRemoverProvider, rocheOrderStateProvider, provideDeviceStoreProvider)
     * must be set before this runs. Of the parameters, only module11 is read here.
     */
    private void initialize22(final AirshotModule module, final ConnectedServicesModule module1,
        final ConsentModule module2, final HttpModule module3, final MealImageUploadModule module4,
        final ChangePasswordModule module5, final ConnectionListFeatureModule module6,
        final DeleteAccountModule module7, final ReportModule module8,
        final FieldSafetyNoticeModule module9, final CardsModule module10,
        final GlucometerOrderingIntegrationModule module11, final HardwareUserModule module12,
        final BluecandyModule module13, final UserId id, final UserCoroutineScope scope) {
      // The inner assignment stores the plain observer provider and hands that same object to the
      // module method. Both fields then refer to providers in one chain, and the outer one wraps
      // the inner.
      this.providesGoogleFitConnectionObserverProvider = GoogleFitModule_Companion_ProvidesGoogleFitConnectionObserverFactory.create(this.googleFitConnectionObserverProvider = GoogleFitConnectionObserver_Factory.create(this.appComponentImpl.mainHostFragmentConnectionNavigatorProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider, this.googleFitServiceProvider, this.appComponentImpl.providesUserPreferencesProvider));
      this.locationPermissionMessageViewProviderImplProvider = LocationPermissionMessageViewProviderImpl_Factory.create(this.appComponentImpl.providesResourceProvider);
      this.defaultNavigationFlowEventPubSubProvider = DefaultNavigationFlowEventPubSub_Factory.create(this.appComponentImpl.providesDispatcherProvider);
      // The pub-sub provider from the line above is passed in here, so that line must stay first.
      // Both lines take the same dispatcher provider from the app component.
      this.flowContextProvider = FlowContext_Factory.create(this.appComponentImpl.providesDispatcherProvider, DefaultFlowResRegistry_Factory.create(), DefaultFlowCallbackRegistry_Factory.create(), this.defaultNavigationFlowEventPubSubProvider);
      this.notificationsDisabledAlertNavigatorProvider = NotificationsDisabledAlertNavigator_Factory.create(this.appComponentImpl.areNotificationsEnabledUseCaseProvider, this.appComponentImpl.currentActivityProviderAppServiceProvider);
      this.successfulConnectionStoreProvider = SuccessfulConnectionStore_Factory.create(this.appComponentImpl.providesUserSharedPreferencesProvider);
      // This reads the notifications navigator and successful connection store providers assigned
      // on the two lines above. Moving this line above them would pass whatever those fields held
      // before.
      this.deviceOverviewCoordinatorProvider = DeviceOverviewCoordinator_Factory.create(this.appComponentImpl.logbookMainNavigatorProvider, notificationsDisabledAlertNavigatorProvider, this.appComponentImpl.providesResourceProvider, successfulConnectionStoreProvider);
      // The nested assignment sets scanSetupCoordinatorProvider as a side effect. The scan
      // coordinator is then built from it plus the main navigator provider.
      this.scanCoordinatorProvider = ScanCoordinator_Factory.create(this.scanSetupCoordinatorProvider = ScanSetupCoordinator_Factory.create(this.appComponentImpl.logbookMainNavigatorProvider, this.providesBluetoothAdapterProvider, this.checkPermissionUseCaseProvider, RequiredBluetoothPermissions_Factory.create(), this.deviceSyncFeatureImplProvider), this.appComponentImpl.logbookMainNavigatorProvider);
      this.leBondingCoordinatorProvider = LeBondingCoordinator_Factory.create(this.appComponentImpl.logbookMainNavigatorProvider);
      this.commonDeviceConnectionFlowResourceProvider = CommonDeviceConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseProvider);
      this.glucometerConnectionFlowResourceProvider = GlucometerConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider);
      // The meter factories for Aviva, Contour, Guide and Guide Me each take only the shared
      // current-time provider. Each must be assigned before the resource provider that consumes
      // it.
      this.accuChekAvivaFactoryProvider = AccuChekAvivaFactory_Factory.create(this.appComponentImpl.currentTimeProvider);
      // The Aviva, Contour and Guide resource providers share the same first six argument kinds in
      // this order. Contour also takes the user profile store, and Guide takes the order use case.
      this.avivaConnectionFlowResourceProvider = AvivaConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), accuChekAvivaFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create());
      // Aviva, Contour and Guide flows are built from the same overview, scan and bonding
      // coordinator providers and the same common and glucometer resource providers. Only the last
      // argument, the meter-specific resource provider, differs. The success coordinator and state
      // machine factories are obtained with a fresh create() call for each flow.
      this.avivaConnectionFlowProvider = AvivaConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, avivaConnectionFlowResourceProvider);
      this.contourNextOneFactoryProvider = ContourNextOneFactory_Factory.create(this.appComponentImpl.currentTimeProvider);
      this.contourConnectionFlowResourceProvider = ContourConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), contourNextOneFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create(), this.appComponentImpl.defaultUserProfileStoreProvider);
      this.contourConnectionFlowProvider = ContourConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, contourConnectionFlowResourceProvider);
      this.accuChekGuideFactoryProvider = AccuChekGuideFactory_Factory.create(this.appComponentImpl.currentTimeProvider);
      // The nested assignment stores the order checker provider, which is built from module11 with
      // the enabled-feature store, user preferences and supported-devices factory.
      // rocheOrderStateProvider and provideDeviceStoreProvider are only read here, so they must
      // already be set.
      this.glucometerOrderUseCaseProvider = GlucometerOrderUseCase_Factory.create(this.provideGlucometerOrderCheckerProvider = GlucometerOrderingIntegrationModule_ProvideGlucometerOrderCheckerFactory.create(module11, this.appComponentImpl.defaultEnabledFeatureStoreProvider, this.appComponentImpl.providesUserPreferencesProvider, DefaultSupportedDevices_Factory.create()), rocheOrderStateProvider, this.provideDeviceStoreProvider);
      // The Guide resource provider needs glucometerOrderUseCaseProvider, which is assigned on the
      // line above. That order must be kept.
      this.guideConnectionFlowResourceProvider = GuideConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), accuChekGuideFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create(), glucometerOrderUseCaseProvider);
      this.guideConnectionFlowProvider = GuideConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, guideConnectionFlowResourceProvider);
      this.accuChekGuideMeFactoryProvider = AccuChekGuideMeFactory_Factory.create(this.appComponentImpl.currentTimeProvider);
    }
  }
}
