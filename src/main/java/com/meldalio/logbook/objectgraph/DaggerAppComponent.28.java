package com.meldalio.logbook.objectgraph;
import com.meldalio.android.domain.pen.DefaultFixIncompletePenInjection_Factory;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureSuccessCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.cgm.CgmConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleSuccessCoordinator_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Factory_Factory;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow.Ua651bleConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow.Ua651bleConnectionFlow_Factory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352Factory_Factory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow.Uc352bleConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow.Uc352bleConnectionFlow_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceConnectionFlow_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionCoordinator_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.DefaultConfidenceConnectionViewsFactory_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewCoordinator_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan.ConfidenceScanCoordinator_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceEndCoordinator_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.usecases.CheckBgUnitForCgmPairingUseCase_Factory;
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceFactory_Factory;
import com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow.ExactaGlanceConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow.ExactaGlanceConnectionFlow_Factory;
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumFactory_Factory;
import com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow.ReliOnPlatinumConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow.ReliOnPlatinumConnectionFlow_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformFlow_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.RdcpConnectCoordinator_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    /**
     * User-scoped half of the graph. Each Provider field is package-private and assigned by the
     * initialize methods. Fields that another provider reads must be assigned before the line that
     * reads them.
     */
    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
        /**
         * Every slot has the raw Provider type, so the compiler cannot catch two providers
         * swapped in a create(...) call. Argument position alone decides what each factory
         * receives.
         */
        Provider andUa651FactoryProvider;
        Provider andUc352FactoryProvider;
        Provider bloodPressureConnectionFlowResourceProvider;
        Provider cgmConnectionFlowResourceProvider;
        Provider checkBgUnitForCgmPairingUseCaseProvider;
        Provider commonConnectionFlowResourceProvider;
        Provider commonDeviceConnectionFlowResourceProvider;
        Provider confidenceConnectionCoordinatorProvider;
        Provider confidenceConnectionFlowProvider;
        Provider confidenceEndCoordinatorProvider;
        Provider confidenceFlowResourceProvider;
        Provider confidenceOverviewCoordinatorProvider;
        Provider confidenceScanCoordinatorProvider;
        Provider connectedServicesFlowResourceProvider;
        Provider defaultBluetoothDeviceRemoverProvider;
        Provider defaultDeviceConnectionStrategyResolverProvider;
        Provider defaultFixIncompletePenInjectionProvider;
        Provider defaultGlucoseConcentrationMeasurementStoreProvider;
        Provider deviceOverviewCoordinatorProvider;
        Provider exactaGlanceConnectionFlowProvider;
        Provider exactaGlanceConnectionFlowResourceProvider;
        Provider exactaGlanceFactoryProvider;
        Provider getForcedBgUnitUseCaseProvider;
        Provider glucometerConnectionFlowResourceProvider;
        Provider leBondingCoordinatorProvider;
        Provider logEntryPersistenceServiceImplProvider;
        Provider notificationsDisabledAlertNavigatorProvider;
        Provider provideDeviceStoreProvider;
        Provider providesBluetoothStateChangedPublisherProvider;
        Provider providesCgmGroundControlProvider;
        Provider providesLogEntryDaoProvider;
        Provider rPCConfigurationResolverProvider;
        Provider rdcpLinkCoordinatorProvider;
        Provider reliOnPlatinumConnectionFlowProvider;
        Provider reliOnPlatinumConnectionFlowResourceProvider;
        Provider reliOnPlatinumFactoryProvider;
        Provider rocheDiabetesCarePlatformFlowProvider;
        Provider rocheDiabetesCarePlatformFlowResourceProvider;
        Provider scanCoordinatorProvider;
        Provider scanSetupCoordinatorProvider;
        Provider serviceOverviewCoordinatorProvider;
        Provider shouldShowPrimaryAlarmsOnboardingProvider;
        Provider successfulConnectionStoreProvider;
        Provider ua651bleConnectionFlowProvider;
        Provider ua651bleConnectionFlowResourceProvider;
        Provider uc352bleConnectionFlowProvider;
        Provider uc352bleConnectionFlowResourceProvider;
        Provider weightScaleConnectionFlowResourceProvider;
        Provider weightScaleSuccessCoordinatorProvider;
        /**
         * Source of the app-wide providers: resources, current time, user preferences, context,
         * navigator and dispatcher. It is dereferenced throughout initialize24, so it must be set
         * before that method runs or a NullPointerException follows.
         */
        private final AppComponentImpl appComponentImpl;

        // Wires the connection-flow providers for RDCP, blood pressure, weight scale, glucometer and CGM devices.
        private void initialize24(
                final AirshotModule airshotModule,
                final ConnectedServicesModule connectedServicesModule,
                final ConsentModule consentModule,
                final HttpModule httpModule,
                final MealImageUploadModule mealImageUploadModule,
                final ChangePasswordModule changePasswordModule,
                final ConnectionListFeatureModule connectionListFeatureModule,
                final DeleteAccountModule deleteAccountModule,
                final ReportModule reportModule,
                final FieldSafetyNoticeModule fieldSafetyNoticeModule,
                final CardsModule cardsModule,
                final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
                final HardwareUserModule hardwareUserModule,
                final BluecandyModule bluecandyModule,
                final UserId userId,
                final UserCoroutineScope userScope) {
            // Fields such as serviceOverviewCoordinatorProvider and rdcpLinkCoordinatorProvider
            // are only read here, so they must already hold their providers. Create captures the
            // current field value, so assigning a field later does not reach factories built here.
            this.rocheDiabetesCarePlatformFlowProvider = RocheDiabetesCarePlatformFlow_Factory.create(serviceOverviewCoordinatorProvider, rdcpLinkCoordinatorProvider, RdcpConnectCoordinator_Factory.create(), SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), rocheDiabetesCarePlatformFlowResourceProvider, connectedServicesFlowResourceProvider, commonConnectionFlowResourceProvider);
            this.bloodPressureConnectionFlowResourceProvider = BloodPressureConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.andUa651FactoryProvider = AndUa651Factory_Factory.create(this.appComponentImpl.currentTimeProvider);
            this.ua651bleConnectionFlowResourceProvider = Ua651bleConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), andUa651FactoryProvider, ErrorResourceIdProvider_Factory.create(), defaultBluetoothDeviceRemoverProvider);
            // The blood pressure flow uses its own BloodPressureSuccessCoordinator. It shares the
            // overview, scan and LE bonding coordinator providers with the other device flows.
            this.ua651bleConnectionFlowProvider = Ua651bleConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, BloodPressureSuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, bloodPressureConnectionFlowResourceProvider, ua651bleConnectionFlowResourceProvider);
            this.weightScaleSuccessCoordinatorProvider = WeightScaleSuccessCoordinator_Factory.create(this.appComponentImpl.providesUserPreferencesProvider, this.appComponentImpl.userStoreImplementationProvider);
            this.weightScaleConnectionFlowResourceProvider = WeightScaleConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.andUc352FactoryProvider = AndUc352Factory_Factory.create(this.appComponentImpl.currentTimeProvider);
            this.uc352bleConnectionFlowResourceProvider = Uc352bleConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), andUc352FactoryProvider, ErrorResourceIdProvider_Factory.create(), defaultBluetoothDeviceRemoverProvider);
            // The overall layout matches the UA-651 flow. Only the success coordinator and the
            // device-type resource provider differ.
            this.uc352bleConnectionFlowProvider = Uc352bleConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, weightScaleSuccessCoordinatorProvider, ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, weightScaleConnectionFlowResourceProvider, uc352bleConnectionFlowResourceProvider);
            this.reliOnPlatinumFactoryProvider = ReliOnPlatinumFactory_Factory.create(this.appComponentImpl.currentTimeProvider);
            // The glucometer resource providers also receive user preferences and
            // rPCConfigurationResolverProvider. The BPM and weight scale ones do not.
            this.reliOnPlatinumConnectionFlowResourceProvider = ReliOnPlatinumConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), reliOnPlatinumFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create(), rPCConfigurationResolverProvider);
            // Glucometer flows insert a ConfigurationCoordinator between scan and LE bonding. They
            // share glucometerConnectionFlowResourceProvider, which must already be assigned.
            this.reliOnPlatinumConnectionFlowProvider = ReliOnPlatinumConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, ConfigurationCoordinator_Factory.create(), leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, reliOnPlatinumConnectionFlowResourceProvider);
            this.exactaGlanceFactoryProvider = ExactaGlanceFactory_Factory.create(this.appComponentImpl.currentTimeProvider);
            this.exactaGlanceConnectionFlowResourceProvider = ExactaGlanceConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, this.appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), exactaGlanceFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create(), rPCConfigurationResolverProvider);
            this.exactaGlanceConnectionFlowProvider = ExactaGlanceConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, ConfigurationCoordinator_Factory.create(), leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, exactaGlanceConnectionFlowResourceProvider);
            this.checkBgUnitForCgmPairingUseCaseProvider = CheckBgUnitForCgmPairingUseCase_Factory.create(getForcedBgUnitUseCaseProvider, defaultGlucoseConcentrationMeasurementStoreProvider);
            this.confidenceOverviewCoordinatorProvider = ConfidenceOverviewCoordinator_Factory.create(this.appComponentImpl.contextProvider, this.appComponentImpl.logbookMainNavigatorProvider, notificationsDisabledAlertNavigatorProvider, this.appComponentImpl.providesResourceProvider, successfulConnectionStoreProvider, (CheckBgUnitForCgmPairingUseCase_Factory) checkBgUnitForCgmPairingUseCaseProvider);
            // The scan and connection coordinators share the same scanSetupCoordinator, CGM ground
            // control and device store providers.
            this.confidenceScanCoordinatorProvider = ConfidenceScanCoordinator_Factory.create(scanSetupCoordinatorProvider, this.appComponentImpl.logbookMainNavigatorProvider, providesCgmGroundControlProvider, this.appComponentImpl.contextProvider, provideDeviceStoreProvider, this.appComponentImpl.providesUiCoroutineScopeProvider);
            // Also receives the Bluetooth state change publisher and a fresh
            // DefaultConfidenceConnectionViewsFactory provider.
            this.confidenceConnectionCoordinatorProvider = ConfidenceConnectionCoordinator_Factory.create(this.appComponentImpl.logbookMainNavigatorProvider, scanSetupCoordinatorProvider, this.appComponentImpl.providesDispatcherProvider, providesBluetoothStateChangedPublisherProvider, provideDeviceStoreProvider, DefaultConfidenceConnectionViewsFactory_Factory.create(), providesCgmGroundControlProvider);
            this.confidenceEndCoordinatorProvider = ConfidenceEndCoordinator_Factory.create(this.appComponentImpl.logbookMainNavigatorProvider, shouldShowPrimaryAlarmsOnboardingProvider, successfulConnectionStoreProvider);
            this.cgmConnectionFlowResourceProvider = CgmConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.confidenceFlowResourceProvider = ConfidenceFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.confidenceConnectionFlowProvider = ConfidenceConnectionFlow_Factory.create(confidenceOverviewCoordinatorProvider, confidenceScanCoordinatorProvider, confidenceConnectionCoordinatorProvider, confidenceEndCoordinatorProvider, ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, cgmConnectionFlowResourceProvider, confidenceFlowResourceProvider);
            // Not part of any connection flow. It needs the log entry DAO and persistence service
            // providers to be assigned before this line.
            this.defaultFixIncompletePenInjectionProvider = DefaultFixIncompletePenInjection_Factory.create(providesLogEntryDaoProvider, logEntryPersistenceServiceImplProvider, DefaultSourceTypeConverter_Factory.create());
        }
    }
}
