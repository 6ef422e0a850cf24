package com.meldalio.logbook.objectgraph;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.init.BluecandyIntegration;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.integralversionedstorage.IntegralVersionedStorage;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.CardRefreshBridge;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepoImpl;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs;
import com.meldalio.logbook.common.dawn.CreateLogbookComponentPathUseCase;
import com.meldalio.logbook.common.device.bluetooth.CanQueryBondedDevicesUseCase;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel;
import com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit.BGMeterUnitMapper;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodGlucoseConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodPressureConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BodyWeightConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BolusInsulinConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.CarbsConverter;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsFormatter;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.braze.BrazeFirebaseRemoteMessageHandler;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserServiceBridge;
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer;
import com.meldalio.logbook.feature.challenges.ChallengeCacheService;
import com.meldalio.logbook.feature.challenges.ChallengeCacheServiceBridge;
import com.meldalio.logbook.feature.device.nfc.ContinuousNfcScanner;
import com.meldalio.logbook.feature.device.nfc.ContinuousNfcScannerInitializer;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionExecutorUserService;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionFactory;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier;
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectConnectionCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexConnectionCoordinator;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.BillingService;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient.BillingClientWrapper;
import com.meldalio.logbook.integration.cgm.CgmDeInitUserService;
import com.meldalio.logbook.integration.connectionlist.BloodPressureConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.CgmConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.ConnectedServicesDataConnectionProvider;
import com.meldalio.logbook.integration.device.ConnectedDevicesTrackerUserService;
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier;
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifierViewModel;
import com.meldalio.logbook.product.di.integration.NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesBluetoothAdapterFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesLogbookComponentPathFactory;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule_ProvidesConnectedServicesDataConnectionProviderFactory;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule_ProvidesLogbookCardViewModelFactory;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;
import com.meldalio.ui.components.cards.CardViewModel;
import com.meldalio.ui.components.cards.manager.CardManager;
import clustering.ComponentPath;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    private final ConnectionListFeatureModule connectionListFeatureModule;

    private final CardsModule cardsModule;

    private final BluecandyModule bluecandyModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are neither final nor typed, so until they are assigned they are null,
     * and any accessor that reads one throws NullPointerException. Each get() result is cast to
     * the type the accessor needs, so a field wired to another type fails with ClassCastException
     * at that call, not when the component is set up.
     */
    Provider continuousNfcScannerProvider;

    Provider provideCardRefreshProvider;

    Provider defaultCgmControlUsageProvider;

    Provider providesCgmGroundControlProvider;

    Provider providesIntegralVersionedStorageProvider;

    Provider providesPopupActionQueueProvider;

    Provider providesLogEntryToUserFeedbackFunnelProvider;

    Provider healthConnectConnectionCoordinatorProvider;

    Provider ralneNexConnectionCoordinatorProvider;

    Provider provideDeviceStoreProvider;

    Provider cgmRevocationNotifierUserServiceProvider;

    Provider defaultChallengeCacheServiceProvider;

    Provider defaultGlucoseConcentrationMeasurementStoreProvider;

    Provider providesCardManagerProvider;

    Provider providesBluecandyIntegrationProvider;

    /**
     * Builds a new factory on every call. The DeviceStore, PopupActionQueue and provider-held
     * collaborators are fetched through their providers, so whether they are shared depends on
     * those providers, not on this method.
     */
    public ConditionalGlucometerActionFactory conditionalGlucometerActionFactory() {
      return new ConditionalGlucometerActionFactory(defaultRPC(), this.appComponentImpl.ioCoroutineScope(), userTargetRangeHelper(), (PopupActionQueue) providesPopupActionQueueProvider.get(), (ConditionalActionNotifier) this.appComponentImpl.conditionalActionBusProvider.get(), (DeviceStore) provideDeviceStoreProvider.get(), (EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get());
    }

    public CanQueryBondedDevicesUseCase canQueryBondedDevicesUseCase() {
      return new CanQueryBondedDevicesUseCase(bluetoothAdapter(), checkPermissionUseCase());
    }

    /**
     * Reads the same Bluecandy integration provider as bluetoothStateChangedPublisher(), so both
     * come from whatever that provider returns, passed through the module's factory methods.
     */
    public BluetoothAdapter bluetoothAdapter() {
      return BluecandyModule_ProvidesBluetoothAdapterFactory.providesBluetoothAdapter(bluecandyModule, (BluecandyIntegration) providesBluecandyIntegrationProvider.get());
    }

    public CheckPermissionUseCase checkPermissionUseCase() {
      return new CheckPermissionUseCase(AppComponentImpl.getContext(this.appComponentImpl));
    }

    public CarbsFormatter carbsFormatter() {
      return new CarbsFormatter(androidCarbsUnitFormatter(), this.appComponentImpl.androidResourceProvider());
    }

    /**
     * A new use case is built each time, from the app build configuration and the installation id
     * store.
     */
    public CreateLogbookComponentPathUseCase createLogbookComponentPathUseCase() {
      return new CreateLogbookComponentPathUseCase(AppComponentImpl.getAppBuildConfig(this.appComponentImpl), defaultInstallationIdStore());
    }

    public BloodPressureFormatter bloodPressureFormatter() {
      return new BloodPressureFormatter(androidBloodPressureUnitFormatter(), this.appComponentImpl.androidResourceProvider());
    }

    public BodyWeightConverter bodyWeightConverter() {
      return new BodyWeightConverter(weightUserFormatter());
    }

    /**
     * The bolus-calculator settings repo is built fresh per call and is not cached here, so
     * bolusCalculatorUsage() gets its own repo instance each time it is called.
     */
    public BolusCalculatorSettingsRepoImpl bolusCalculatorSettingsRepoImpl() {
      return new BolusCalculatorSettingsRepoImpl((DispatcherProvider) this.appComponentImpl.providesDispatcherProvider.get(), (IntegralVersionedStorage) providesIntegralVersionedStorageProvider.get(), (UserPreferences) this.appComponentImpl.providesUserPreferencesProvider.get(), getActiveBgUnitRestrictionUseCase());
    }

    public BolusCalculatorUsage bolusCalculatorUsage() {
      return new BolusCalculatorUsage((EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (UserPreferences) this.appComponentImpl.providesUserPreferencesProvider.get(), bolusCalculatorSettingsRepoImpl());
    }

    public BluetoothStateChangedPublisher bluetoothStateChangedPublisher() {
      return BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory.providesBluetoothStateChangedPublisher(bluecandyModule, (BluecandyIntegration) providesBluecandyIntegrationProvider.get());
    }

    public BillingService billingService() {
      return new BillingService((BillingClientWrapper) this.appComponentImpl.billingClientWrapperProvider.get(), this.appComponentImpl.ioCoroutineScope());
    }

    public BloodGlucoseConverter bloodGlucoseConverter() {
      return new BloodGlucoseConverter(glucoseConcentrationUserFormatter(), glucoseConcentrationZoneDetector());
    }

    public BloodPressureConverter bloodPressureConverter() {
      return new BloodPressureConverter(bloodPressureFormatter(), defaultBloodPressureMeasurementStore());
    }

    public CarbsUserFormatter carbsUserFormatter() {
      return new CarbsUserFormatter(carbsFormatter(), defaultCarbsMeasurementStore());
    }

    public CarbsConverter carbsConverter() {
      return new CarbsConverter(carbsUserFormatter());
    }

    public BolusInsulinConverter bolusInsulinConverter() {
      return new BolusInsulinConverter(this.appComponentImpl.androidResourceProvider());
    }

    /**
     * Each call builds a new BluetoothImportUserNotifierViewModel through
     * bluetoothImportUserNotifierViewModel(), so notifiers never share a view model through this
     * method. The notification id factory is obtained from a static module call without any module
     * instance.
     */
    public BluetoothImportUserNotifier bluetoothImportUserNotifier() {
      return new BluetoothImportUserNotifier(AppComponentImpl.getContext(this.appComponentImpl), (CurrentActivityProvider) this.appComponentImpl.currentActivityProviderAppServiceProvider.get(), (EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get(), NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory.providesNotificationIdFactory(), (ImportToUserFeedbackFunnel) providesLogEntryToUserFeedbackFunnelProvider.get(), defaultPenIntentFactory(), (PopupActionQueue) providesPopupActionQueueProvider.get(), bluetoothImportUserNotifierViewModel(), (UserSessionProvider) this.appComponentImpl.combinedUserSessionStoreProvider.get(), this.appComponentImpl.uiCoroutineScope());
    }

    public BloodPressureConnectionProvider bloodPressureConnectionProvider() {
      return new BloodPressureConnectionProvider(this.appComponentImpl.androidResourceProvider(), (EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (DeviceStore) provideDeviceStoreProvider.get());
    }

    public CgmConnectionProvider cgmConnectionProvider() {
      return new CgmConnectionProvider((CgmControlUsage) defaultCgmControlUsageProvider.get(), (DeviceStore) provideDeviceStoreProvider.get(), this.appComponentImpl.androidResourceProvider());
    }

    /**
     * Passes the module instance together with the backend, Google Fit and Health Connect service
     * providers, and a Health Connect coordinator destination. The destination is built fresh per
     * call by the accessor below.
     */
    public ConnectedServicesDataConnectionProvider connectedServicesDataConnectionProvider() {
      return ConnectionListFeatureModule_ProvidesConnectedServicesDataConnectionProviderFactory.providesConnectedServicesDataConnectionProvider(connectionListFeatureModule, backendConnectedServiceProvider(), googleFitConnectedServiceProvider(), healthConnectConnectedServiceProvider(), this.appComponentImpl.androidResourceProvider(), AppComponentImpl.getCurrentTimeProvider(this.appComponentImpl), this.appComponentImpl.timeFormatter(), coordinatorDestinationOfHealthConnectConnectionCoordinatorAndConnectionDestinationArgs());
    }

    public ContinuousNfcScannerInitializer continuousNfcScannerInitializer() {
      return new ContinuousNfcScannerInitializer((ContinuousNfcScanner) continuousNfcScannerProvider.get());
    }

    public ConfidenceCgmBondStorageSanitizer confidenceCgmBondStorageSanitizer() {
      return new ConfidenceCgmBondStorageSanitizer((DeviceStore) provideDeviceStoreProvider.get(), (CgmGroundControl) providesCgmGroundControlProvider.get());
    }

    /**
     * This bridge reads bridgeInstanceProvider, while the CGM revocation and challenge cache
     * bridges read bridgeInstanceProvider11 and bridgeInstanceProvider9. Swapping these providers
     * would pair a service with another bridge instance.
     */
    public CardRefreshBridge cardRefreshBridge() {
      return new CardRefreshBridge((CardRefresh) provideCardRefreshProvider.get(), (BridgeInstance) this.appComponentImpl.bridgeInstanceProvider.get());
    }

    /**
     * The card view model receives the app-wide IO coroutine scope, not one tied to this user
     * component.
     */
    public CardViewModel cardViewModel() {
      return CardsModule_ProvidesLogbookCardViewModelFactory.providesLogbookCardViewModel(cardsModule, this.appComponentImpl.ioCoroutineScope(), (CardManager) providesCardManagerProvider.get());
    }

    public ConnectedDevicesTrackerUserService connectedDevicesTrackerUserService() {
      return new ConnectedDevicesTrackerUserService(AppComponentImpl.getAppActivationObserver(this.appComponentImpl), (DeviceStore) provideDeviceStoreProvider.get());
    }

    /**
     * The path is derived on every call by a new CreateLogbookComponentPathUseCase. Nothing here
     * caches it, so repeated calls redo that work.
     */
    public ComponentPath componentPath() {
      return ClusteringModule_Companion_ProvidesLogbookComponentPathFactory.providesLogbookComponentPath(createLogbookComponentPathUseCase());
    }

    /**
     * The destination receives the provider itself rather than a coordinator, leaving it to the
     * destination when, and how often, get() is called.
     */
    public CoordinatorDestination<RalneNexConnectionCoordinator, ConnectionDestinationArgs> coordinatorDestinationOfRalneNexConnectionCoordinatorAndConnectionDestinationArgs() {
      return new CoordinatorDestination<>(ralneNexConnectionCoordinatorProvider);
    }

    public CoordinatorDestination<HealthConnectConnectionCoordinator, ConnectionDestinationArgs> coordinatorDestinationOfHealthConnectConnectionCoordinatorAndConnectionDestinationArgs() {
      return new CoordinatorDestination<>(healthConnectConnectionCoordinatorProvider);
    }

    public BrazeFirebaseRemoteMessageHandler brazeFirebaseRemoteMessageHandler() {
      return new BrazeFirebaseRemoteMessageHandler(AppComponentImpl.getContext(this.appComponentImpl));
    }

    /**
     * A new ConditionalGlucometerActionFactory is created for each service built here, by calling
     * conditionalGlucometerActionFactory() again.
     */
    public ConditionalGlucometerActionExecutorUserService conditionalGlucometerActionExecutorUserService() {
      return new ConditionalGlucometerActionExecutorUserService(conditionalGlucometerActionFactory(), (DeviceStore) provideDeviceStoreProvider.get(), (DispatcherProvider) this.appComponentImpl.providesDispatcherProvider.get(), (UserPreferences) this.appComponentImpl.providesUserPreferencesProvider.get(), (UserSessionProvider) this.appComponentImpl.combinedUserSessionStoreProvider.get(), (UserStore) this.appComponentImpl.userStoreImplementationProvider.get());
    }

    /**
     * BGMeterUnitMapper is created directly with new here, so each view model gets its own mapper.
     */
    public BluetoothImportUserNotifierViewModel bluetoothImportUserNotifierViewModel() {
      return new BluetoothImportUserNotifierViewModel(new BGMeterUnitMapper(), glucoseConcentrationUserFormatter(), (GlucoseConcentrationMeasurementStore) defaultGlucoseConcentrationMeasurementStoreProvider.get(), (LogEntryDataChangeNotifier) this.appComponentImpl.defaultLogEntryDataChangeNotifierProvider.get(), this.appComponentImpl.androidResourceProvider(), (UserPreferences) this.appComponentImpl.providesUserPreferencesProvider.get());
    }

    public CgmDeInitUserService cgmDeInitUserService() {
      return new CgmDeInitUserService((CgmGroundControl) providesCgmGroundControlProvider.get());
    }

    public CgmRevocationNotifierUserServiceBridge cgmRevocationNotifierUserServiceBridge() {
      // Uses bridgeInstanceProvider11, which differs from the providers used by the other bridges
      // in this class.
      return new CgmRevocationNotifierUserServiceBridge((CgmRevocationNotifierUserService) cgmRevocationNotifierUserServiceProvider.get(), (BridgeInstance) this.appComponentImpl.bridgeInstanceProvider11.get());
    }

    public ChallengeCacheServiceBridge challengeCacheServiceBridge() {
      // Uses bridgeInstanceProvider9, which differs from the providers used by the other bridges
      // in this class.
      return new ChallengeCacheServiceBridge((ChallengeCacheService) defaultChallengeCacheServiceProvider.get(), (BridgeInstance) this.appComponentImpl.bridgeInstanceProvider9.get());
    }
  }
}
