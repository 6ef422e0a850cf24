package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.cgm.connector.nightlow.DefaultNightLowConnector_Factory;
import com.meldalio.logbook.common.cgm.connector.prediction.DefaultPredictionConnector_Factory;
import com.meldalio.logbook.common.cgm.core.DefaultCgmSettingsStore_Factory;
import com.meldalio.logbook.common.data.DataPointClusterRepoImpl_Factory;
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache_Factory;
import com.meldalio.logbook.common.logentry.android.LogEntryReadonlyEntryRepo_Factory;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory_Factory;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DefaultDawnIntegrityErrorReporter_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.usertherapy.DefaultUserTherapyStore_Factory;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataResolver_Factory;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.controller.BloodPressureControllerFactory_Factory;
import com.meldalio.logbook.integration.cgm.providers.DefaultCgmSettingsProvider_Factory;
import com.meldalio.logbook.integration.cgm.providers.LogbookCgmPendingIntentProvider_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeDeviceModelIdMapper_Factory;
import com.meldalio.logbook.product.LogbookDawnIntegrityErrorNotifier_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactory;
import com.meldalio.logbook.product.di.integration.CgmControlNightLowIntegrationModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.integration.CgmControlPredictionIntegrationModule_Companion_ProvidesPredictionHttpServiceFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesBluecandyIntegrationFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesBluetoothAdapterFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesLeScannerFactory;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesDawnClusteringFactory;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesLogbookComponentPathFactory;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvideLogbookDataPointTypesFactory;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnRegistryFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule_ProvidesOnMealImagesChangedFactory;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule_ProvidesDeviceControllerFactorySetFactory;
import inject.CachedProvider;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    /**
     * Per-user graph. Its own fields hold providers built for one signed-in user, and
     * appComponentImpl supplies the app-wide ones they depend on.
     */
    public static final class UserComponentImpl implements UserComponent {
        private final AppComponentImpl appComponentImpl;

        Provider dataPointClusterRepoImplProvider;

        Provider defaultDawnIntegrityErrorReporterProvider;

        Provider userCoroutineScopeProvider;

        Provider defaultNightLowConnectorProvider;

        Provider defaultCgmSettingsProvider;

        Provider glucometerControllerFactoryProvider;

        Provider weightScaleControllerFactoryProvider;

        Provider bloodPressureControllerFactoryProvider;

        Provider providesDeviceControllerFactorySetProvider;

        Provider providesDawnProvider;

        Provider logbookDawnIntegrityErrorNotifierProvider;

        Provider providesDataServiceProvider;

        Provider logEntryPersistenceServiceImplProvider;

        Provider defaultCgmSettingsStoreProvider;

        Provider authorizedHttpServiceUserConfigurationProvider;

        Provider providesPredictionHttpServiceProvider;

        Provider providesSmartlifeHttpService$logbook_android_product_logbook_releaseProvider;

        Provider providesLogbookComponentPathProvider;

        Provider providesDawnClusteringProvider;

        Provider createLogbookComponentPathUseCaseProvider;

        Provider dawnClusterProviderCacheProvider;

        Provider providesDawnIntegrityErrorNotifierProvider;

        Provider providesConfidenceIntegrationProvider;

        Provider providesConfidenceIntegrationFactoryProvider;

        Provider providesLeScannerProvider;

        Provider defaultGlucoseConcentrationMeasurementStoreProvider;

        Provider dataPointClusterAdapterFactoryProvider;

        Provider logbookCgmPendingIntentProvider;

        Provider logEntryReadonlyEntryRepoProvider;

        Provider logEntryRepoImplProvider;

        Provider defaultUserTherapyStoreProvider;

        Provider provideDeviceStoreProvider;

        Provider defaultPredictionConnectorProvider;

        Provider providesBluecandyIntegrationProvider;

        Provider setOfCgmIntegrationProvider;

        Provider providesBluetoothAdapterProvider;

        Provider providesMealImageUploadQueueProvider;

        Provider providesMealImageUploaderProvider;

        Provider providesOnMealImagesChangedProvider;

        /**
         * Wires one slice of the per-user object graph. Each assignment captures the current value
         * of the provider fields it names, so statement order is dependency order. Any field read
         * here that is assigned in this method must come earlier in it, and any field not assigned
         * here must already be set. The full module list is taken only so it can be handed on to
         * setOfCgmIntegrationBuilder.
         */
        private void initialize6(final AirshotModule airshotModule, final ConnectedServicesModule connectedServicesModule, final ConsentModule consentModule, final HttpModule httpModule, final MealImageUploadModule mealImageUploadModule, final ChangePasswordModule changePasswordModule, final ConnectionListFeatureModule connectionListFeatureModule, final DeleteAccountModule deleteAccountModule, final ReportModule reportModule, final FieldSafetyNoticeModule fieldSafetyNoticeModule, final CardsModule cardsModule, final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule, final HardwareUserModule hardwareUserModule, final BluecandyModule bluecandyModule, final UserId userId, final UserCoroutineScope userCoroutineScope) {
            // Reads provideDeviceStoreProvider before this method assigns anything, so that field
            // must already be set. Otherwise null is what gets captured.
            this.bloodPressureControllerFactoryProvider = BloodPressureControllerFactory_Factory.create(this.provideDeviceStoreProvider, this.appComponentImpl.providesDispatcherProvider, this.appComponentImpl.bloodPressureDataHandlerProvider, this.appComponentImpl.currentTimeProvider, BloodPressureDataResolver_Factory.create());
            // Must follow the blood pressure factory on the previous line. The glucometer and
            // weight scale factories must already be assigned, since the set is built from all
            // three.
            this.providesDeviceControllerFactorySetProvider = HardwareUserModule_ProvidesDeviceControllerFactorySetFactory.create(hardwareUserModule, this.glucometerControllerFactoryProvider, this.weightScaleControllerFactoryProvider, this.bloodPressureControllerFactoryProvider);
            // The LE scanner and Bluetooth adapter providers below both derive from this one
            // field, so they share whatever instance it yields.
            this.providesBluecandyIntegrationProvider = CachedProvider.of(BluecandyModule_ProvidesBluecandyIntegrationFactory.create(bluecandyModule, this.appComponentImpl.contextProvider, this.appComponentImpl.providesDispatcherProvider, this.providesDeviceControllerFactorySetProvider, this.appComponentImpl.providesDataConverterFactoryProvider));
            this.providesLeScannerProvider = BluecandyModule_ProvidesLeScannerFactory.create(bluecandyModule, this.providesBluecandyIntegrationProvider);
            // Needs providesConfidenceIntegrationFactoryProvider to be set already. The scanner it
            // receives comes from the line above.
            this.providesConfidenceIntegrationProvider = CachedProvider.of(CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactory.create(this.providesConfidenceIntegrationFactoryProvider, this.providesLeScannerProvider));
            // Runs only after the Bluetooth and confidence fields above are assigned. The builder
            // gets no providers as arguments, so moving this call earlier changes what any field
            // it reads holds at that moment.
            this.setOfCgmIntegrationProvider = this.setOfCgmIntegrationBuilder(airshotModule, connectedServicesModule, consentModule, httpModule, mealImageUploadModule, changePasswordModule, connectionListFeatureModule, deleteAccountModule, reportModule, fieldSafetyNoticeModule, cardsModule, glucometerOrderingIntegrationModule, hardwareUserModule, bluecandyModule, userId, userCoroutineScope);
            this.providesBluetoothAdapterProvider = BluecandyModule_ProvidesBluetoothAdapterFactory.create(bluecandyModule, this.providesBluecandyIntegrationProvider);
            this.defaultUserTherapyStoreProvider = DefaultUserTherapyStore_Factory.create(this.appComponentImpl.providesUserPreferencesProvider);
            // The therapy store must be assigned on the line above first. The glucose
            // concentration measurement store is not assigned in this method, so it must already
            // be set.
            this.defaultCgmSettingsStoreProvider = CachedProvider.of(DefaultCgmSettingsStore_Factory.create(this.appComponentImpl.providesUserPreferencesProvider, DawnModule_Companion_ProvidesDawnRegistryFactory.create(), this.defaultUserTherapyStoreProvider, this.defaultGlucoseConcentrationMeasurementStoreProvider, this.appComponentImpl.providesIoCoroutineScopeProvider));
            // Built on the settings store from the previous line, so the two lines cannot swap.
            this.defaultCgmSettingsProvider = CachedProvider.of(DefaultCgmSettingsProvider_Factory.create(this.defaultCgmSettingsStoreProvider));
            this.logbookCgmPendingIntentProvider = LogbookCgmPendingIntentProvider_Factory.create(this.appComponentImpl.contextProvider);
            // Prediction and night-low HTTP services are built from the same authorized user
            // configuration and HTTP service factory. That configuration must be assigned before
            // this method runs.
            this.providesPredictionHttpServiceProvider = CachedProvider.of(CgmControlPredictionIntegrationModule_Companion_ProvidesPredictionHttpServiceFactory.create(this.authorizedHttpServiceUserConfigurationProvider, this.appComponentImpl.httpServiceFactoryProvider));
            this.defaultPredictionConnectorProvider = DefaultPredictionConnector_Factory.create(this.providesPredictionHttpServiceProvider, this.appComponentImpl.currentTimeProvider);
            this.providesSmartlifeHttpService$logbook_android_product_logbook_releaseProvider = CachedProvider.of(CgmControlNightLowIntegrationModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory.create(this.authorizedHttpServiceUserConfigurationProvider, this.appComponentImpl.httpServiceFactoryProvider));
            this.defaultNightLowConnectorProvider = CachedProvider.of(DefaultNightLowConnector_Factory.create(this.providesSmartlifeHttpService$logbook_android_product_logbook_releaseProvider, this.appComponentImpl.currentTimeProvider));
            // Depends on the entry repo, persistence service and data service fields all being set
            // before this point.
            this.logEntryReadonlyEntryRepoProvider = CachedProvider.of(LogEntryReadonlyEntryRepo_Factory.create(this.logEntryRepoImplProvider, this.logEntryPersistenceServiceImplProvider, this.providesDataServiceProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider));
            // This clustering provider is captured by both the cluster cache and the repo below,
            // so it has to come before both.
            this.providesDawnClusteringProvider = ClusteringModule_Companion_ProvidesDawnClusteringFactory.create(DawnModule_Companion_ProvideLogbookDataPointTypesFactory.create());
            this.providesLogbookComponentPathProvider = ClusteringModule_Companion_ProvidesLogbookComponentPathFactory.create(this.createLogbookComponentPathUseCaseProvider);
            this.dawnClusterProviderCacheProvider = CachedProvider.of(DawnClusterProviderCache_Factory.create(this.providesDawnClusteringProvider));
            this.dataPointClusterRepoImplProvider = DataPointClusterRepoImpl_Factory.create(this.providesDawnProvider, this.providesDawnClusteringProvider, this.providesLogbookComponentPathProvider, this.dawnClusterProviderCacheProvider, this.appComponentImpl.providesDispatcherProvider);
            this.dataPointClusterAdapterFactoryProvider = DataPointClusterAdapterFactory_Factory.create(DefaultSourceTypeDeviceModelIdMapper_Factory.create());
            this.logbookDawnIntegrityErrorNotifierProvider = LogbookDawnIntegrityErrorNotifier_Factory.create(this.appComponentImpl.currentActivityProviderAppServiceProvider, this.appComponentImpl.providesUiCoroutineScopeProvider);
            // The build type decides how the logbook notifier from the previous line is used, so
            // that notifier must be assigned first.
            this.providesDawnIntegrityErrorNotifierProvider = ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory.create(this.appComponentImpl.providesBuildTypeProvider, this.logbookDawnIntegrityErrorNotifierProvider);
            // Must follow the notifier selection on the line above.
            this.defaultDawnIntegrityErrorReporterProvider = DefaultDawnIntegrityErrorReporter_Factory.create(this.providesDawnIntegrityErrorNotifierProvider);
            // The upload queue, uploader and user coroutine scope providers are not assigned here,
            // so all three must already be set.
            this.providesOnMealImagesChangedProvider = MealImageUploadModule_ProvidesOnMealImagesChangedFactory.create(mealImageUploadModule, this.providesMealImageUploadQueueProvider, this.providesMealImageUploaderProvider, this.userCoroutineScopeProvider);
        }

    }
}
