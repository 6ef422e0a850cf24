package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices;
import com.meldalio.bluecandy.init.BluecandyIntegration;
import com.meldalio.cgm.feature.pattern.api.PatternFeature;
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.appservice.UserService;
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice;
import com.meldalio.logbook.common.dawn.sync.RemoteLorneLinWorkerService;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.PenBasalInsulinConverter;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.mealimageupload.MealImageUploader;
import com.meldalio.logbook.common.merge.pen.PenBolusMergeConfiguration;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.notification.devicetoken.DeviceTokenHttpService;
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase;
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingBridge;
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingUserService;
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentServiceBridge;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepositoryBridge;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCaseBridge;
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener;
import com.meldalio.logbook.feature.pen.ralnenex.device.NovoSupportedNfcDeviceChecker;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUserService;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService;
import com.meldalio.logbook.feature.report.usecase.generate.GenerateDateForReportDownloadUseCase;
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService;
import com.meldalio.logbook.integration.connectionlist.PenConnectionProvider;
import com.meldalio.logbook.integration.device.DefaultSupportedDevices;
import com.meldalio.logbook.integration.device.stateupdate.NewDeviceUserService;
import com.meldalio.logbook.integration.notification.LogbookPushNotificationHandler;
import com.meldalio.logbook.integration.notification.RemoteNotificationHandlerImplementation;
import com.meldalio.logbook.product.LogbookDawnIntegrityErrorNotifier;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.feature.RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory;
import com.meldalio.logbook.product.di.integration.CgmControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory;
import com.meldalio.logbook.product.di.integration.NotificationIntegrationUserModule_Companion_ProvidesPushNotificationHandlerFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesPairedBluetoothDevicesFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule_ProvidesMealImageUploadTriggerUserServiceFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule_ProvidesOnMealImagesChangedFactory;
import com.meldalio.logbook.product.di.userscope.common.UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListConverter;
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryTimePartsFormatter;
import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import java.util.LinkedHashMap;

import injection.MapProvider;
import dagger.internal.Provider;

/**
 * Object graph root; the nested user component below resolves its dependencies either from its own
 * provider fields or from the app-wide component it holds.
 */
public final class DaggerAppComponent {

    /**
     * User-scoped graph. Accessors that call "new" or a module factory build a fresh object on
     * every call. Only objects fetched through a provider field's get() can be shared, and that
     * depends on the provider. Values from get() are untyped and cast at the call site, so a
     * provider bound to the wrong type fails with ClassCastException when the accessor runs, not
     * at construction.
     */
    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
        Provider defaultNovoSdkInteractorProvider;
        Provider externalIdsRepositoryImplProvider;
        Provider outOfBoundsIndicatorProvider;
        Provider provideDeviceStoreProvider;
        Provider providesAirshotValidatorProvider;
        Provider providesBluecandyIntegrationProvider;
        Provider providesCgmGroundControlProvider;
        Provider providesMealImageUploadQueueProvider;
        Provider providesMealImageUploaderProvider;
        Provider providesPaymentHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesRemotePatientMonitoringHttpServiceProvider;
        Provider providesRemotePatientMonitoringNoteDetailRepositoryProvider;
        Provider providesRemotePatientMonitoringNotesRepositoryProvider;
        Provider syncCoordinatorImplProvider;
        /**
         * App-wide component. Resources, time, dispatchers, user preferences, feature flags and
         * work scheduling are all taken from here rather than created per user.
         */
        private final AppComponentImpl appComponentImpl;
        private final MealImageUploadModule mealImageUploadModule;
        /**
         * Handed to the meal image change listener, so its work is tied to this user's scope
         * rather than an app-wide one.
         */
        private final UserCoroutineScope userCoroutineScope;
        private final BluecandyModule bluecandyModule;

        /**
         * A new adapter factory and a new zone-colors object are built per call. The tile
         * converter and card view model are also rebuilt each time through their accessors.
         */
        public LogEntryListAdapterFactory logEntryListAdapterFactory() {
            return new LogEntryListAdapterFactory(tileValueConverter(), this.appComponentImpl.authorizedImageLoader(), (EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get(), statisticsEnabledUseCase(), getTileRightMarginUseCase(), new DefaultGlucoseConcentrationZoneColors(), cardViewModel());
        }

        public LogEntryTimePartsFormatter logEntryTimePartsFormatter() {
            return new LogEntryTimePartsFormatter(this.appComponentImpl.timeFormatter());
        }

        public LogbookDawnIntegrityErrorNotifier logbookDawnIntegrityErrorNotifier() {
            return new LogbookDawnIntegrityErrorNotifier((CurrentActivityProvider) this.appComponentImpl.currentActivityProviderAppServiceProvider.get(), this.appComponentImpl.uiCoroutineScope());
        }

        public LogbookPushNotificationHandler logbookPushNotificationHandler() {
            return new LogbookPushNotificationHandler(AppComponentImpl.getContext(this.appComponentImpl), NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory.providesNotificationIdFactory(), (UserSessionProvider) this.appComponentImpl.combinedUserSessionStoreProvider.get(), (DispatcherProvider) this.appComponentImpl.providesDispatcherProvider.get(), (SyncCoordinator) this.syncCoordinatorImplProvider.get());
        }

        /**
         * Builds a map from device class to sync-constraint provider. Only CgmDevice gets an
         * entry, whatever modules, user id or scope are passed in.
         */
        public MapProvider mapOfClassOfAndSetOfFeatureSyncConstraintsBuilder(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule, ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule, ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule, DeleteAccountModule deleteAccountModule, ReportModule reportModule, FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule, GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule, HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId userId, UserCoroutineScope userCoroutineScope) {
            int i = MapProvider.loadMarker;
            // Insertion-ordered map with a small initial capacity, enough for the single entry put
            // below.
            LinkedHashMap linkedHashMap = new LinkedHashMap(2);
            CgmControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory create = CgmControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory.create();
            // A null factory stops the build with NullPointerException("provider"), so the
            // returned MapProvider never holds a null value.
            if (create != null) {
                linkedHashMap.put(CgmDevice.class, create);
                return new MapProvider(linkedHashMap);
            }
            throw new NullPointerException("provider");
        }

        public MeasurementUnitFormatter<GlucoseConcentrationUnit> measurementUnitFormatterOfGlucoseConcentrationUnit() {
            return MeasurementGlucoseConcentrationModule_Companion_ProvidesGlucoseConcentrationUnitFormatterFactory.providesGlucoseConcentrationUnitFormatter(this.appComponentImpl.androidResourceProvider());
        }

        public NewDeviceUserService newDeviceUserService() {
            // Reads the device store through the user-scoped provider, so it sees the same store
            // as the pen and connection accessors that use that provider.
            return new NewDeviceUserService((DeviceStore) this.provideDeviceStoreProvider.get(), (DispatcherProvider) this.appComponentImpl.providesDispatcherProvider.get(), (UserPreferences) this.appComponentImpl.providesUserPreferencesProvider.get());
        }

        public RalneNexDeviceRemover ralneNexDeviceRemover() {
            // Shares the Novo SDK interactor provider with the NFC device checker below. Removal
            // work runs on the app's IO scope, not the user scope.
            return new RalneNexDeviceRemover((DeviceStore) this.provideDeviceStoreProvider.get(), this.appComponentImpl.ioCoroutineScope(), (NovoSdkInteractor) this.defaultNovoSdkInteractorProvider.get());
        }

        public NovoSupportedNfcDeviceChecker novoSupportedNfcDeviceChecker() {
            return new NovoSupportedNfcDeviceChecker((NovoSdkInteractor) this.defaultNovoSdkInteractorProvider.get());
        }

        public DataPointClusterReadonlyEntryRepo.OnMealImagesChanged onMealImagesChanged() {
            // Queue and uploader come from provider fields, so this listener and the upload
            // trigger service receive whatever instances those providers return.
            return MealImageUploadModule_ProvidesOnMealImagesChangedFactory.providesOnMealImagesChanged(this.mealImageUploadModule, (MealImageUploadQueue) this.providesMealImageUploadQueueProvider.get(), (MealImageUploader) this.providesMealImageUploaderProvider.get(), this.userCoroutineScope);
        }

        public OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider() {
            return new OutOfBoundsIndicatorProvider(this.appComponentImpl.pixelConverter());
        }

        public PairedBluetoothDevices pairedBluetoothDevices() {
            return BluecandyModule_ProvidesPairedBluetoothDevicesFactory.providesPairedBluetoothDevices(this.bluecandyModule, (BluecandyIntegration) this.providesBluecandyIntegrationProvider.get());
        }

        public PatternFeature patternFeature() {
            return UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory.providesPatternFeature((CgmGroundControl) this.providesCgmGroundControlProvider.get());
        }

        public PediatricMitigationStore pediatricMitigationStore() {
            // Each call wraps the pediatric shared preferences in a new store. The reminder
            // listener gets its own store through this accessor.
            return new PediatricMitigationStore(defaultPediatricSharedPrefs());
        }

        public PenBasalInsulinConverter penBasalInsulinConverter() {
            return new PenBasalInsulinConverter(this.appComponentImpl.androidResourceProvider());
        }

        public PenBolusMergeConfiguration penBolusMergeConfiguration() {
            return new PenBolusMergeConfiguration((EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (UserPreferences) this.appComponentImpl.providesUserPreferencesProvider.get());
        }

        public PenConnectionProvider penConnectionProvider() {
            // Argument order matters: device store, build config, feature flags, the RalneNex
            // connection coordinator destination, then resources.
            return new PenConnectionProvider((DeviceStore) this.provideDeviceStoreProvider.get(), AppComponentImpl.getAppBuildConfig(this.appComponentImpl), (EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get(), coordinatorDestinationOfRalneNexConnectionCoordinatorAndConnectionDestinationArgs(), this.appComponentImpl.androidResourceProvider());
        }

        public UserService providesMealImageUploadTriggerUserService() {
            // Trigger for meal image uploads. It depends on app activation and connectivity state,
            // and uses the same uploader provider as onMealImagesChanged.
            return MealImageUploadModule_ProvidesMealImageUploadTriggerUserServiceFactory.providesMealImageUploadTriggerUserService(this.mealImageUploadModule, AppComponentImpl.getAppActivationObserver(this.appComponentImpl), (ConnectivityStateProvider) this.appComponentImpl.providesConnectivityStateProvider.get(), (MealImageUploader) this.providesMealImageUploaderProvider.get());
        }

        public PushNotificationHandler pushNotificationHandler() {
            // The CGM push handler is built from the same CgmGroundControl provider as
            // patternFeature.
            return NotificationIntegrationUserModule_Companion_ProvidesPushNotificationHandlerFactory.providesPushNotificationHandler((CgmGroundControl) this.providesCgmGroundControlProvider.get());
        }

        public ReadonlyEntryListConverter readonlyEntryListConverter() {
            // A new time-parts formatter and a new tile converter are built for each list
            // converter.
            return new ReadonlyEntryListConverter(logEntryTimePartsFormatter(), readonlyEntryTileConverter());
        }

        public ReadonlyEntryTileConverter readonlyEntryTileConverter() {
            // Sixteen positional arguments, each a separate converter or helper. Reordering them
            // only compiles where the parameter types differ, so keep the order in step with the
            // constructor. Only the feature flags and airshot validator come from providers; the
            // rest are rebuilt on every call.
            ReadonlyEntryTileConverter readonlyEntryTileConverter = new ReadonlyEntryTileConverter((EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get(), activityDurationConverter(), this.appComponentImpl.defaultActivityTypeFormatter(), bloodGlucoseConverter(), bloodPressureConverter(), bodyWeightConverter(), bolusInsulinConverter(), carbsConverter(), hba1cConverter(), ketonesConverter(), penBasalInsulinConverter(), tempBasalConverter(), stepsConverter(), incompletePenInjectionConverter(), airshotInsulinConverter(), (AirshotValidator) this.providesAirshotValidatorProvider.get());
            return readonlyEntryTileConverter;
        }

        public RefreshAllRemotePatientMonitoringDataUseCase refreshAllRemotePatientMonitoringDataUseCase() {
            return new RefreshAllRemotePatientMonitoringDataUseCase((RemotePatientMonitoringNoteDetailRepository) this.providesRemotePatientMonitoringNoteDetailRepositoryProvider.get(), (RemotePatientMonitoringNotesRepository) this.providesRemotePatientMonitoringNotesRepositoryProvider.get(), (ExternalIdsRepository) this.externalIdsRepositoryImplProvider.get());
        }

        public RefreshAllRemotePatientMonitoringDataUseCaseBridge refreshAllRemotePatientMonitoringDataUseCaseBridge() {
            // Any numbered bridge-instance provider compiles here, because the value is cast to
            // BridgeInstance. The one named decides which instance this bridge receives. The same
            // holds for the comment-service and note-detail bridges below.
            return new RefreshAllRemotePatientMonitoringDataUseCaseBridge(refreshAllRemotePatientMonitoringDataUseCase(), (BridgeInstance) this.appComponentImpl.bridgeInstanceProvider3.get());
        }

        public RegisterDeviceTokenUseCase registerDeviceTokenUseCase() {
            // Needs the Braze tracker, the device-token HTTP service and the current user session,
            // all taken from the app component.
            return new RegisterDeviceTokenUseCase(this.appComponentImpl.defaultBrazeTrack(), (DeviceTokenHttpService) this.appComponentImpl.providesDeviceTokenHttpServiceProvider.get(), (UserSessionProvider) this.appComponentImpl.combinedUserSessionStoreProvider.get());
        }

        public ReminderSetListener reminderSetListener() {
            return EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory.providesEditEntryReminderSetListener(this.appComponentImpl.androidResourceProvider(), shouldShowMultiDeviceReminderWarningUseCase(), pediatricMitigationStore());
        }

        public RemoteLorneLinWorkerService remoteLorneLinWorkerService() {
            return new RemoteLorneLinWorkerService(this.appComponentImpl.workManager());
        }

        public RemoteLogbookFirebaseMessagingUserService remoteLogbookFirebaseMessagingUserService() {
            // Each call builds a whole new notification handler chain and a new token registration
            // use case. Only the messaging bridge comes from a provider.
            return new RemoteLogbookFirebaseMessagingUserService(remoteNotificationHandlerImplementation(), registerDeviceTokenUseCase(), (RemoteLogbookFirebaseMessagingBridge) this.appComponentImpl.remoteLogbookFirebaseMessagingBridgeProvider.get());
        }

        public RemoteNotificationHandlerImplementation remoteNotificationHandlerImplementation() {
            // The order of the handlers follows the constructor: current CGM, Braze messages,
            // dispatchers, remote sync worker, CGM push handler, then the logbook push handler.
            return new RemoteNotificationHandlerImplementation(currentPairedCgmProvider(), brazeFirebaseRemoteMessageHandler(), (DispatcherProvider) this.appComponentImpl.providesDispatcherProvider.get(), remoteLorneLinWorkerService(), pushNotificationHandler(), logbookPushNotificationHandler());
        }

        public RemotePatientMonitoringCommentService remotePatientMonitoringCommentService() {
            // Shares the external-ids repository provider with the refresh use case, so both
            // resolve ids through the same provider.
            return RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentServiceFactory.providesRemotePatientMonitoringCommentService((RemotePatientMonitoringHttpService) this.providesRemotePatientMonitoringHttpServiceProvider.get(), (ExternalIdsRepository) this.externalIdsRepositoryImplProvider.get());
        }

        public RemotePatientMonitoringCommentServiceBridge remotePatientMonitoringCommentServiceBridge() {
            return new RemotePatientMonitoringCommentServiceBridge(remotePatientMonitoringCommentService(), (BridgeInstance) this.appComponentImpl.bridgeInstanceProvider4.get());
        }

        public RemotePatientMonitoringNoteDetailRepositoryBridge remotePatientMonitoringNoteDetailRepositoryBridge() {
            // Unlike the refresh and comment bridges, this passes the repository straight from its
            // provider instead of building a new one.
            return new RemotePatientMonitoringNoteDetailRepositoryBridge((RemotePatientMonitoringNoteDetailRepository) this.providesRemotePatientMonitoringNoteDetailRepositoryProvider.get(), (BridgeInstance) this.appComponentImpl.bridgeInstanceProvider5.get());
        }

        public ReportDownloadWorkerService reportDownloadWorkerService() {
            // The date use case is created inline with no dependencies. The file-name use case
            // comes from its own accessor.
            return new ReportDownloadWorkerService(this.appComponentImpl.workManager(), generateReportFileNameUseCase(), new GenerateDateForReportDownloadUseCase());
        }

        public RestoreLostPurchaseUseCase restoreLostPurchaseUseCase() {
            // The payment service provider keeps its suffixed field name. Sync and dispatchers are
            // shared with other accessors through their providers.
            return new RestoreLostPurchaseUseCase((PaymentHttpService) this.providesPaymentHttpService$logbook_android_product_logbook_releaseProvider.get(), inAppBilling(), (SyncCoordinator) this.syncCoordinatorImplProvider.get(), (DispatcherProvider) this.appComponentImpl.providesDispatcherProvider.get());
        }

        public RestoreLostPurchaseUserService restoreLostPurchaseUserService() {
            // Builds a new restore use case for each user service, together with the current
            // session provider.
            return new RestoreLostPurchaseUserService(restoreLostPurchaseUseCase(), (UserSessionProvider) this.appComponentImpl.combinedUserSessionStoreProvider.get());
        }

        public RocheOrderState rocheOrderState() {
            // The ordering state combines feature flags, preferences, the order store and the
            // current time, plus a fresh DefaultSupportedDevices per call.
            return new RocheOrderState((EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (UserPreferences) this.appComponentImpl.providesUserPreferencesProvider.get(), accuChekOrderStore(), AppComponentImpl.getCurrentTimeProvider(this.appComponentImpl), new DefaultSupportedDevices());
        }
    }
}
