package com.meldalio.logbook.objectgraph;
import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO_Factory;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase_Factory;
import com.meldalio.logbook.common.cgm.core.GetForcedBgUnitUseCase_Factory;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover_Factory;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions_Factory;
import com.meldalio.logbook.common.rpc.deviceoperation.DefaultRPC_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.usersession.usecase.InvalidateTokenAndDeleteSessionUseCase_Factory;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlocksCoordinator_Factory;
import com.meldalio.logbook.feature.basalsettings.data.DefaultBasalRateDataAccess_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorageImpl_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.RemotePatientMonitoringSecureStorage_Factory;
import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.BGMismatchViewModelDelegate_Factory;
import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.BgUnitChangeBlockedViewModelDelegate_Factory;
import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.InvalidTargetRangeViewModelDelegate_Factory;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnector_Factory;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitService_Factory;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitSyncTimeStore_Factory;
import com.meldalio.logbook.feature.report.usecase.generate.GenerateDateForReportDownloadUseCase_Factory;
import com.meldalio.logbook.feature.report.usecase.generate.GenerateReportFileNameUseCase_Factory;
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService_Factory;
import com.meldalio.logbook.integration.device.DefaultDisconnectAllCgmDevices_Factory;
import com.meldalio.logbook.integration.navigation.more.BasalSettingsCoordinatorImpl_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.BlockingPopupModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.feature.RemotePatientMonitoringModule_Companion_ProvidesClearRemotePatientMonitoringDataUseCaseFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesPairedBluetoothDevicesFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.ui.components.timeblockmanagement.android.format.TimeValueFormatter_Factory;
import dagger.internal.Provider;

public final class DaggerAppComponent {
    /**
     * Holds the bindings for one user: the fields are filled in during initialization, and the
     * app-wide bindings they depend on are read through appComponentImpl.
     */
    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
        Provider providesDawnProvider;
        Provider providesRemotePatientMonitoringDatabaseProvider;
        Provider provideSecureExternalIdsStorageProvider;
        Provider provideDeviceStoreProvider;
        Provider syncCoordinatorImplProvider;
        Provider providesBluecandyIntegrationProvider;
        Provider checkPermissionUseCaseProvider;
        Provider defaultGlucoseConcentrationMeasurementStoreProvider;
        Provider providesPopupActionQueueProvider;
        Provider providesCgmGroundControlProvider;
        Provider timeValueFormatterProvider;
        Provider coordinatorDestinationProvider5;
        Provider coordinatorDestinationProvider6;
        Provider basalTimeBlocksCoordinatorProvider;
        Provider basalSettingsCoordinatorImplProvider;
        Provider defaultBasalRateDataAccessProvider;
        Provider getForcedBgUnitUseCaseProvider;
        Provider getActiveBgUnitRestrictionUseCaseProvider;
        Provider bGMismatchViewModelDelegateProvider;
        Provider invalidTargetRangeViewModelDelegateProvider;
        Provider bgUnitChangeBlockedViewModelDelegateProvider;
        Provider providesBlockingPopupViewModelDelegateFactoryProvider;
        Provider defaultDisconnectAllCgmDevicesProvider;
        Provider emergencyFlagSecureStorageImplProvider;
        Provider remotePatientMonitoringSecureStorageProvider;
        Provider providesClearRemotePatientMonitoringDataUseCaseProvider;
        Provider googleFitSyncTimeStoreProvider;
        Provider googleFitServiceConnectorProvider;
        Provider googleFitServiceProvider;
        Provider invalidateTokenAndDeleteSessionUseCaseProvider;
        /**
         * Bindings read through this reference belong to the enclosing app component, not to this
         * user component.
         */
        private final AppComponentImpl appComponentImpl;
        Provider generateReportFileNameUseCaseProvider;
        Provider reportDownloadWorkerServiceProvider;
        Provider defaultRPCProvider;
        Provider providesPairedBluetoothDevicesProvider;
        Provider defaultBluetoothDeviceRemoverProvider;
        Provider confidenceCgmDeviceRemoverProvider;

        /**
         * Each factory receives the current value of the fields passed to it, so a field must be
         * assigned before any line that reads it. Fields read here but assigned elsewhere, such as
         * provideDeviceStoreProvider, syncCoordinatorImplProvider and
         * coordinatorDestinationProvider5, must already hold their value when this method runs,
         * because a later assignment does not reach the factories built here.
         */
        private void initialize17(final AirshotModule airshotModuleParam,
              final ConnectedServicesModule connectedServicesModuleParam,
              final ConsentModule consentModuleParam, final HttpModule httpModuleParam,
              final MealImageUploadModule mealImageUploadModuleParam,
              final ChangePasswordModule changePasswordModuleParam,
              final ConnectionListFeatureModule connectionListFeatureModuleParam,
              final DeleteAccountModule deleteAccountModuleParam,
              final ReportModule reportModuleParam,
              final FieldSafetyNoticeModule fieldSafetyNoticeModuleParam,
              final CardsModule cardsModuleParam,
              final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModuleParam,
              final HardwareUserModule hardwareUserModuleParam,
              final BluecandyModule bluecandyModuleParam, final UserId userIdParam,
              final UserCoroutineScope userCoroutineScopeParam) {
          // Java evaluates the innermost assignment first, so this line also sets
          // timeValueFormatterProvider and then basalTimeBlocksCoordinatorProvider before
          // coordinatorDestinationProvider6 is built from them.
          this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(basalTimeBlocksCoordinatorProvider = BasalTimeBlocksCoordinator_Factory.create(timeValueFormatterProvider = TimeValueFormatter_Factory.create(appComponentImpl.contextProvider)));
          // coordinatorDestinationProvider6 comes from the previous line, and
          // coordinatorDestinationProvider5 has to be set before this method runs.
          this.basalSettingsCoordinatorImplProvider = BasalSettingsCoordinatorImpl_Factory.create(coordinatorDestinationProvider5, coordinatorDestinationProvider6);
          this.defaultBasalRateDataAccessProvider = DefaultBasalRateDataAccess_Factory.create(RealmPumpBasalRateConfigDAO_Factory.create(), syncCoordinatorImplProvider, appComponentImpl.providesConnectivityStateProvider);
          // The inner assignment sets getForcedBgUnitUseCaseProvider first, and the restriction
          // use case is then built on it.
          this.getActiveBgUnitRestrictionUseCaseProvider = GetActiveBgUnitRestrictionUseCase_Factory.create(getForcedBgUnitUseCaseProvider = GetForcedBgUnitUseCase_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider), provideDeviceStoreProvider, appComponentImpl.providesDispatcherProvider);
          // This line must stay after the restriction use case line, which assigns
          // getActiveBgUnitRestrictionUseCaseProvider.
          this.bGMismatchViewModelDelegateProvider = BGMismatchViewModelDelegate_Factory.create(appComponentImpl.providesResourceProvider, defaultGlucoseConcentrationMeasurementStoreProvider, getActiveBgUnitRestrictionUseCaseProvider, providesPopupActionQueueProvider);
          this.invalidTargetRangeViewModelDelegateProvider = InvalidTargetRangeViewModelDelegate_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.logbookMainNavigatorProvider);
          this.bgUnitChangeBlockedViewModelDelegateProvider = BgUnitChangeBlockedViewModelDelegate_Factory.create(appComponentImpl.providesResourceProvider, defaultGlucoseConcentrationMeasurementStoreProvider, providesPopupActionQueueProvider);
          // All three popup delegates are assigned above, so moving this line up would hand the
          // factory their earlier field values.
          this.providesBlockingPopupViewModelDelegateFactoryProvider = BlockingPopupModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory.create(bGMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider, bgUnitChangeBlockedViewModelDelegateProvider);
          this.defaultDisconnectAllCgmDevicesProvider = DefaultDisconnectAllCgmDevices_Factory.create(provideDeviceStoreProvider, providesCgmGroundControlProvider);
          // This chain runs in a fixed order: secure storage, then the emergency flag storage
          // built on it, then the clear-data use case that takes the emergency flag storage.
          this.remotePatientMonitoringSecureStorageProvider = RemotePatientMonitoringSecureStorage_Factory.create(appComponentImpl.providesSecureStorageRepositoryProvider);
          this.emergencyFlagSecureStorageImplProvider = EmergencyFlagSecureStorageImpl_Factory.create(remotePatientMonitoringSecureStorageProvider);
          this.providesClearRemotePatientMonitoringDataUseCaseProvider = RemotePatientMonitoringModule_Companion_ProvidesClearRemotePatientMonitoringDataUseCaseFactory.create(providesRemotePatientMonitoringDatabaseProvider, provideSecureExternalIdsStorageProvider, appComponentImpl.providesDispatcherProvider, emergencyFlagSecureStorageImplProvider);
          // The sync time store is assigned first because both the connector and the service below
          // take it.
          this.googleFitSyncTimeStoreProvider = GoogleFitSyncTimeStore_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider);
          this.googleFitServiceConnectorProvider = GoogleFitServiceConnector_Factory.create(appComponentImpl.googleFitApiConnectorProvider, appComponentImpl.providesUserPreferencesProvider, googleFitSyncTimeStoreProvider);
          // The service takes the sync time store twice, once directly and once through the
          // connector. Both come from the same field value.
          this.googleFitServiceProvider = GoogleFitService_Factory.create(googleFitServiceConnectorProvider, appComponentImpl.googleFitApiConnectorProvider, providesDawnProvider, provideDeviceStoreProvider, googleFitSyncTimeStoreProvider, appComponentImpl.currentTimeProvider, appComponentImpl.currentActivityProviderAppServiceProvider, appComponentImpl.logbookMainNavigatorProvider, appComponentImpl.providesIoCoroutineScopeProvider);
          this.invalidateTokenAndDeleteSessionUseCaseProvider = InvalidateTokenAndDeleteSessionUseCase_Factory.create(appComponentImpl.providesAuthorizedMeldaLioTokenInvalidationHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.combinedUserSessionStoreProvider);
          this.generateReportFileNameUseCaseProvider = GenerateReportFileNameUseCase_Factory.create(appComponentImpl.currentTimeProvider, appComponentImpl.providesResourceProvider);
          // The date use case factory is created inline and not kept in a field, so no other
          // binding in this method shares it.
          this.reportDownloadWorkerServiceProvider = ReportDownloadWorkerService_Factory.create(appComponentImpl.providesWorkManagerProvider, generateReportFileNameUseCaseProvider, GenerateDateForReportDownloadUseCase_Factory.create());
          this.defaultRPCProvider = DefaultRPC_Factory.create(appComponentImpl.defaultDeviceOperationHolderProvider);
          // Unlike the Companion-based factories above, this one takes the module instance itself,
          // so bluecandyModuleParam has to be the module passed into this component.
          this.providesPairedBluetoothDevicesProvider = BluecandyModule_ProvidesPairedBluetoothDevicesFactory.create(bluecandyModuleParam, providesBluecandyIntegrationProvider);
          // The paired devices binding from the previous line must be assigned before this remover
          // is built. The permissions factory is created inline.
          this.defaultBluetoothDeviceRemoverProvider = DefaultBluetoothDeviceRemover_Factory.create(provideDeviceStoreProvider, providesPairedBluetoothDevicesProvider, checkPermissionUseCaseProvider, RequiredBluetoothPermissions_Factory.create());
          this.confidenceCgmDeviceRemoverProvider = ConfidenceCgmDeviceRemover_Factory.create(provideDeviceStoreProvider);
      }
    }
}
