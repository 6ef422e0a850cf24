package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter_Factory;
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler_Factory;
import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter_Factory;
import com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit.BGMeterUnitMapper_Factory;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter_Factory;
import com.meldalio.logbook.common.rpc.commands.authentication.RpcAuthenticator_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.appstatus.DefaultRPCStatus_Factory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataResolver_Factory;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.controller.WeightScaleControllerFactory_Factory;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller.GlucometerControllerFactory_Factory;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ExecuteRpcOperationsControllerAction_Factory;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ImportMeasurementsControllerAction_Factory;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifyModelControllerAction_Factory;
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifierViewModel_Factory;
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier_Factory;
import com.meldalio.logbook.integration.glucosebluetoothimport.DefaultGlucoseReadingImporterFactory_Factory;
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.GlucoseReadingConverter_Factory;
import com.meldalio.logbook.integration.pen.DefaultPenIntentFactory_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory;
import com.meldalio.logbook.product.di.common.MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory;
import com.meldalio.logbook.product.di.common.MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory;
import com.meldalio.logbook.product.di.common.RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory;
import com.meldalio.logbook.product.di.common.RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesLorneLinFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule_ProvidesDawnGlucoseReadingImporterFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule_ProvidesLogEntryGlucoseReadingImporterFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule_ProvidesLogEntryToUserFeedbackFunnelFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule_ProvidesUserFeedbackMapperFactory;
import com.meldalio.logbook.ui.component.blockingpopup.DefaultPopupActionDelegate_Factory;
import com.meldalio.logbook.ui.component.blockingpopup.DefaultPopupActionQueue_Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {
  /**
   * User-scoped providers. Each field is assigned once during initialisation and stays null until
   * then, so assignment order matters wherever one provider is passed to another.
   */
  public static final class UserComponentImpl implements UserComponent {
    /**
     * Source of the app-wide providers, such as resources, context, dispatcher and feature store,
     * that the user-scoped providers are wired to.
     */
    private final AppComponentImpl appComponentImpl;

    Provider bloodPressureFormatterProvider;

    Provider bluetoothImportUserNotifierProvider;

    Provider bluetoothImportUserNotifierViewModelProvider;

    Provider dawnUserServiceProvider;

    Provider defaultDeviceSyncTimeUpdaterProvider;

    Provider defaultGlucoseConcentrationMeasurementStoreProvider;

    Provider defaultGlucoseReadingImporterFactoryProvider;

    Provider defaultPenIntentFactoryProvider;

    Provider defaultPopupActionDelegateProvider;

    Provider defaultPopupActionQueueProvider;

    Provider defaultRPCStatusProvider;

    Provider executeRpcOperationsControllerActionProvider;

    Provider fileUtilsProvider;

    Provider funnelSelectorProvider;

    Provider glucometerControllerFactoryProvider;

    Provider glucoseConcentrationUserFormatterProvider;

    Provider glucoseReadingConverterProvider;

    Provider importMeasurementsControllerActionProvider;

    Provider logEntryPersistenceServiceImplProvider;

    Provider provideDeviceStoreProvider;

    Provider providesDataServiceProvider;

    Provider providesDawnGlucoseDataServiceProvider;

    Provider providesDawnGlucoseReadingImporterProvider;

    Provider providesDawnProvider;

    Provider providesLorneLinProvider;

    Provider providesGlucoseConcentrationFormatterProvider;

    Provider providesGlucoseConcentrationUnitFormatterProvider;

    Provider providesGlucoseReadingExtractorProvider;

    Provider providesKeyHolderProvider;

    Provider providesLogEntryGlucoseReadingImporterProvider;

    Provider providesLogEntryToUserFeedbackFunnelProvider;

    Provider providesPopupActionQueueProvider;

    Provider providesRpcCommandDataConverterFactoryProvider;

    Provider providesRpcKeyChallengeSignerProvider;

    Provider providesUserFeedbackMapperProvider;

    Provider providesVerifiedGlucoseConcentrationFormatterProvider;

    Provider rPCDeviceGroupProvider;

    Provider rSACipherProvider;

    Provider syncCoordinatorImplProvider;

    Provider verifySerialNumberControllerActionProvider;

    Provider weightFormatterProvider;

    Provider weightScaleControllerFactoryProvider;

    // Wires the user-scoped providers for glucose formatting, import notifications,
    // glucose reading importers and the glucometer and weight scale controllers.
    private void initialize5(final AirshotModule airshotModule,
        final ConnectedServicesModule connectedServicesModule,
        final ConsentModule consentModule, final HttpModule httpModule,
        final MealImageUploadModule mealImageUploadModule,
        final ChangePasswordModule changePasswordModule,
        final ConnectionListFeatureModule connectionListFeatureModule,
        final DeleteAccountModule deleteAccountModule, final ReportModule reportModule,
        final FieldSafetyNoticeModule fieldSafetyNoticeModule, final CardsModule cardsModule,
        final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        final HardwareUserModule hardwareUserModule, final BluecandyModule bluecandyModule,
        final UserId currentUserSessionKey, final UserCoroutineScope userCoroutineScope) {
      // Assigned first because both the formatter and the verified formatter below take it as
      // input; reading it before this line would pass null.
      this.providesGlucoseConcentrationUnitFormatterProvider = MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory.create(appComponentImpl.providesResourceProvider);

      this.providesGlucoseConcentrationFormatterProvider = MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationFormatterFactory.create(providesGlucoseConcentrationUnitFormatterProvider, appComponentImpl.providesResourceProvider);

      // weightFormatterProvider and bloodPressureFormatterProvider are read here but not assigned
      // in this method, so they must already hold their values when it runs.
      this.providesUserFeedbackMapperProvider = DoubleCheck.provider(HardwareUserModule_ProvidesUserFeedbackMapperFactory.create(hardwareUserModule, appComponentImpl.providesResourceProvider, appComponentImpl.providesUserPreferencesProvider, weightFormatterProvider, bloodPressureFormatterProvider, providesGlucoseConcentrationFormatterProvider, appComponentImpl.defaultInsulinTypeNameResolverProvider));

      // Needs the mapper from the line above and funnelSelectorProvider, which this method reads
      // but never assigns.
      this.providesLogEntryToUserFeedbackFunnelProvider = DoubleCheck.provider(HardwareUserModule_ProvidesLogEntryToUserFeedbackFunnelFactory.create(hardwareUserModule, funnelSelectorProvider, appComponentImpl.defaultHistoryEventToLogEntryFunnelProvider, appComponentImpl.defaultHistoryEventToDawnFunnelProvider, providesUserFeedbackMapperProvider, appComponentImpl.defaultEnabledFeatureStoreProvider));

      this.defaultPenIntentFactoryProvider = DefaultPenIntentFactory_Factory.create(appComponentImpl.contextProvider);

      this.defaultPopupActionDelegateProvider = DefaultPopupActionDelegate_Factory.create(appComponentImpl.contextProvider);

      // The queue is built on the delegate, so the delegate has to be assigned first.
      this.defaultPopupActionQueueProvider = DefaultPopupActionQueue_Factory.create(defaultPopupActionDelegateProvider);

      // The notifier below receives this DoubleCheck.provider result, not defaultPopupActionQueueProvider itself.
      this.providesPopupActionQueueProvider = DoubleCheck.provider(defaultPopupActionQueueProvider);

      this.providesVerifiedGlucoseConcentrationFormatterProvider = MeasurementGlucoseConcentrationModule_Companion_ProvidesVerifiedGlucoseConcentrationFormatterFactory.create(providesGlucoseConcentrationUnitFormatterProvider, appComponentImpl.providesResourceProvider);

      // Combines the plain and verified formatters with
      // defaultGlucoseConcentrationMeasurementStoreProvider, which must be set before this method
      // runs.
      this.glucoseConcentrationUserFormatterProvider = GlucoseConcentrationUserFormatter_Factory.create(providesGlucoseConcentrationFormatterProvider, providesVerifiedGlucoseConcentrationFormatterProvider, defaultGlucoseConcentrationMeasurementStoreProvider);

      // BGMeterUnitMapper_Factory.create() is called inline here, and its result is not stored in
      // any field.
      this.bluetoothImportUserNotifierViewModelProvider = BluetoothImportUserNotifierViewModel_Factory.create(BGMeterUnitMapper_Factory.create(), glucoseConcentrationUserFormatterProvider, defaultGlucoseConcentrationMeasurementStoreProvider, appComponentImpl.defaultLogEntryDataChangeNotifierProvider, appComponentImpl.providesResourceProvider, appComponentImpl.providesUserPreferencesProvider);

      // Must come after the funnel, pen intent factory, popup queue and view model providers it
      // takes. Both glucose reading importers below share this notifier.
      this.bluetoothImportUserNotifierProvider = BluetoothImportUserNotifier_Factory.create(appComponentImpl.contextProvider, appComponentImpl.currentActivityProviderAppServiceProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory.create(), providesLogEntryToUserFeedbackFunnelProvider, defaultPenIntentFactoryProvider, providesPopupActionQueueProvider, bluetoothImportUserNotifierViewModelProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.providesUiCoroutineScopeProvider);

      // providesDataServiceProvider is read but not assigned here, so it must be set earlier.
      this.glucoseReadingConverterProvider = GlucoseReadingConverter_Factory.create(providesDataServiceProvider);

      // Must follow the notifier and the converter. logEntryPersistenceServiceImplProvider and
      // syncCoordinatorImplProvider come from outside this method.
      this.providesLogEntryGlucoseReadingImporterProvider = DoubleCheck.provider(HardwareUserModule_ProvidesLogEntryGlucoseReadingImporterFactory.create(hardwareUserModule, provideDeviceStoreProvider, defaultDeviceSyncTimeUpdaterProvider, appComponentImpl.providesUserPreferencesProvider, bluetoothImportUserNotifierProvider, glucoseReadingConverterProvider, logEntryPersistenceServiceImplProvider, syncCoordinatorImplProvider, appComponentImpl.providesDispatcherProvider));

      // Start of the Dawn chain: sync, then the data service that uses it, then the importer.
      this.providesLorneLinProvider = DoubleCheck.provider(DawnModule_Companion_ProvidesLorneLinFactory.create(dawnUserServiceProvider));

      this.providesDawnGlucoseDataServiceProvider = DoubleCheck.provider(HardwareUserModule_ProvidesDawnGlucoseDataServiceFactory.create(hardwareUserModule, providesDawnProvider, providesLorneLinProvider));

      // Takes the same device store, sync time updater, preferences, notifier and converter as the
      // log entry importer. The two differ only in the data service passed in.
      this.providesDawnGlucoseReadingImporterProvider = DoubleCheck.provider(HardwareUserModule_ProvidesDawnGlucoseReadingImporterFactory.create(hardwareUserModule, provideDeviceStoreProvider, defaultDeviceSyncTimeUpdaterProvider, appComponentImpl.providesUserPreferencesProvider, bluetoothImportUserNotifierProvider, glucoseReadingConverterProvider, providesDawnGlucoseDataServiceProvider, appComponentImpl.providesDispatcherProvider));

      // Both importers are passed in, so both must be assigned before this line, along with the
      // enabled feature store.
      this.defaultGlucoseReadingImporterFactoryProvider = DefaultGlucoseReadingImporterFactory_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, providesLogEntryGlucoseReadingImporterProvider, providesDawnGlucoseReadingImporterProvider);

      // providesGlucoseReadingExtractorProvider is read but not assigned in this method.
      this.importMeasurementsControllerActionProvider = ImportMeasurementsControllerAction_Factory.create(providesGlucoseReadingExtractorProvider, defaultGlucoseReadingImporterFactoryProvider);

      this.providesRpcCommandDataConverterFactoryProvider = DoubleCheck.provider(RpcModule_Companion_ProvidesRpcCommandDataConverterFactoryFactory.create());

      // rPCDeviceGroupProvider, rSACipherProvider and fileUtilsProvider are read here but not
      // assigned in this method.
      this.providesRpcKeyChallengeSignerProvider = RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory.create(appComponentImpl.contextProvider, rPCDeviceGroupProvider, appComponentImpl.provideAsymmetricKeyProvider, rSACipherProvider, fileUtilsProvider);

      // providesKeyHolderProvider must already be set, because the status and the RPC operations
      // action both read it.
      this.defaultRPCStatusProvider = DoubleCheck.provider(DefaultRPCStatus_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, providesKeyHolderProvider));

      // Two converter inputs are passed: a direct RpcCommandDataConverter_Factory.create() and the
      // converter factory provider from above. This line must follow the signer and status lines.
      this.executeRpcOperationsControllerActionProvider = ExecuteRpcOperationsControllerAction_Factory.create(RpcCommandDataConverter_Factory.create(), providesRpcCommandDataConverterFactoryProvider, providesKeyHolderProvider, providesRpcKeyChallengeSignerProvider, RpcAuthenticator_Factory.create(), appComponentImpl.defaultDeviceOperationHolderProvider, defaultRPCStatusProvider);

      // Assigned last among the glucometer providers because it consumes the import and RPC
      // actions built above. verifySerialNumberControllerActionProvider comes from outside this
      // method. The model check, fragmenter and reassembler are created inline.
      this.glucometerControllerFactoryProvider = GlucometerControllerFactory_Factory.create(provideDeviceStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, verifySerialNumberControllerActionProvider, importMeasurementsControllerActionProvider, VerifyModelControllerAction_Factory.create(), executeRpcOperationsControllerActionProvider, appComponentImpl.providesDispatcherProvider, CommandFragmenter_Factory.create(), CommandReassembler_Factory.create());

      // Reads no field assigned in this method, so its place in the order does not matter.
      // provideDeviceStoreProvider must still be set before it.
      this.weightScaleControllerFactoryProvider = WeightScaleControllerFactory_Factory.create(provideDeviceStoreProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.weightScaleDataHandlerProvider, appComponentImpl.currentTimeProvider, WeightScaleDataResolver_Factory.create());
    }
  }
}
