package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.cgm.mdiam.DefaultMdiamCertificateProvider_Factory;
import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.AirshotInsulinConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.CarbsConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.Hba1cConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.IncompletePenInjectionConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.KetonesConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.PenBasalInsulinConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.StepsConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.TempBasalConverter_Factory;
import com.meldalio.logbook.common.measurement.carbs.DefaultCarbsMeasurementStore_Factory;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter_Factory;
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector_Factory;
import com.meldalio.logbook.common.measurement.hba1c.DefaultHbA1cMeasurementStore_Factory;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector_Factory;
import com.meldalio.logbook.common.measurement.hba1c.formatter.AndroidHbA1cUnitFormatter_Factory;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cFormatter_Factory;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.integration.cgm.LogbookCgmGroundControlEnabledProvider_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.AirshotModule_ProvidesAirshotValidatorFactory;
import com.meldalio.logbook.product.di.common.AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory;
import com.meldalio.logbook.product.di.common.AirshotModule_ProvidesLegacyAirshotValidatorFactory;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.CgmControlIntegrationModule_Companion_ProvidesCgmGroundControlFactory;
import com.meldalio.logbook.product.di.integration.CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory;
import com.meldalio.logbook.product.di.integration.CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory;
import com.meldalio.logbook.product.di.integration.CgmMdiamModule_Companion_ProvidesMdiamHttpServiceFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListConverter_Factory;
import providers.CachedProvider;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    /**
     * The provider fields below are neither private nor final, so they can be assigned after
     * construction, as initialize11 does.
     */
    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
        Provider activityDurationConverterProvider;
        Provider airshotInsulinConverterProvider;
        Provider androidHbA1cUnitFormatterProvider;
        Provider authorizedHttpServiceUserConfigurationProvider;
        Provider bloodGlucoseConverterProvider;
        Provider bloodPressureConverterProvider;
        Provider bodyWeightConverterProvider;
        Provider bolusInsulinConverterProvider;
        Provider carbsConverterProvider;
        Provider carbsFormatterProvider;
        Provider carbsUserFormatterProvider;
        Provider cgmLogEntryDataStoreProvider;
        Provider dawnCalibrationDaoProvider;
        Provider dawnCgmMeasurementDataStoreProvider;
        Provider defaultCarbsMeasurementStoreProvider;
        Provider defaultCgmControlUsageProvider;
        Provider defaultCgmSettingsProvider;
        Provider defaultHbA1cMeasurementStoreProvider;
        Provider defaultInstallationIdStoreProvider;
        Provider defaultMdiamCertificateProvider;
        Provider defaultNightLowConnectorProvider;
        Provider defaultPatternConnectorProvider;
        Provider defaultPredictionConnectorProvider;
        Provider delegatingReadonlyEntryRepoProvider;
        Provider durationFormatterProvider;
        Provider hbA1cFormatterProvider;
        Provider hbA1cUserFormatterProvider;
        Provider hba1cConverterProvider;
        Provider incompletePenInjectionConverterProvider;
        Provider ketonesConverterProvider;
        Provider logEntryListAdapterFactoryProvider;
        Provider logEntryTimePartsFormatterProvider;
        Provider logbookCgmGroundControlEnabledProvider;
        Provider logbookCgmPendingIntentProvider;
        Provider penBasalInsulinConverterProvider;
        Provider provideCgmGraphMarkersDataStoreProvider;
        Provider providesAirshotValidatorProvider;
        Provider providesAndroidEventLogProvider;
        Provider providesBluetoothAdapterProvider;
        Provider providesCardManagerProvider;
        Provider providesCgmGroundControlProvider;
        Provider providesDataPointClusterAirshotValidatorProvider;
        Provider providesDcdVersionsProvider;
        Provider providesDndWarningStoreProvider;
        Provider providesGlucoseConcentrationFormatterProvider;
        Provider providesLegacyAirshotValidatorProvider;
        Provider providesLogEntryAdapterWrapperFactoryProvider;
        Provider providesMdiamHttpServiceProvider;
        Provider readonlyEntryListConverterProvider;
        Provider readonlyEntryTileConverterProvider;
        Provider setOfCgmIntegrationProvider;
        Provider stepsConverterProvider;
        Provider tempBasalConverterProvider;
        Provider userCoroutineScopeProvider;

        private final AppComponentImpl appComponentImpl;

        /**
         * Wires the per-user converters, the airshot validator and the CGM ground control. Each
         * factory keeps the provider references it is given at call time. So every field read here
         * must already be assigned, and a field still null at that point stays null inside the
         * factory even if it is set later. Assignments also run top to bottom, so a provider must
         * be set before any later line passes it on.
         */
        private void initialize11(
                AirshotModule airshotModule,
                ConnectedServicesModule connectedServicesModule,
                ConsentModule consentModule,
                HttpModule httpModule,
                MealImageUploadModule mealImageUploadModule,
                ChangePasswordModule changePasswordModule,
                ConnectionListFeatureModule connectionListFeatureModule,
                DeleteAccountModule deleteAccountModule,
                ReportModule reportModule,
                FieldSafetyNoticeModule fieldSafetyNoticeModule,
                CardsModule cardsModule,
                GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
                HardwareUserModule hardwareUserModule,
                BluecandyModule bluecandyModule,
                UserId id,
                UserCoroutineScope scope) {
            // The carbs store comes first because the carbs user formatter reads it. The same
            // factory object goes into the field and into the formatter.
            DefaultCarbsMeasurementStore_Factory defaultCarbsMeasurementStore_Factory =
                    DefaultCarbsMeasurementStore_Factory.create(
                            appComponentImpl.providesUserPreferencesProvider,
                            appComponentImpl.providesResourceProvider);
            defaultCarbsMeasurementStoreProvider = defaultCarbsMeasurementStore_Factory;
            // carbsFormatterProvider is only read here, so it must hold its provider before this
            // method runs.
            CarbsUserFormatter_Factory carbsUserFormatterFactory =
                    CarbsUserFormatter_Factory.create(
                            carbsFormatterProvider, defaultCarbsMeasurementStore_Factory);
            carbsUserFormatterProvider = carbsUserFormatterFactory;
            // This must be set before the tile converter below is built, because that converter
            // reads the field.
            carbsConverterProvider = CarbsConverter_Factory.create(carbsUserFormatterFactory);
            AndroidHbA1cUnitFormatter_Factory androidHbA1cUnitFormatter_Factory =
                    AndroidHbA1cUnitFormatter_Factory.create(
                            appComponentImpl.providesResourceProvider);
            androidHbA1cUnitFormatterProvider = androidHbA1cUnitFormatter_Factory;
            // Assigned here because the HbA1c user formatter, created a few lines down, reads this
            // field.
            hbA1cFormatterProvider =
                    HbA1cFormatter_Factory.create(
                            androidHbA1cUnitFormatter_Factory,
                            appComponentImpl.providesResourceProvider);
            // The HbA1c store depends only on user preferences, unlike the carbs store, which also
            // needs resources.
            DefaultHbA1cMeasurementStore_Factory defaultHbA1cMeasurementStore_Factory =
                    DefaultHbA1cMeasurementStore_Factory.create(
                            appComponentImpl.providesUserPreferencesProvider);
            defaultHbA1cMeasurementStoreProvider = defaultHbA1cMeasurementStore_Factory;
            HbA1cUserFormatter_Factory hbA1cUserFormatterFactory =
                    HbA1cUserFormatter_Factory.create(
                            hbA1cFormatterProvider, defaultHbA1cMeasurementStore_Factory);
            hbA1cUserFormatterProvider = hbA1cUserFormatterFactory;
            // HbA1cZoneDetector_Factory.create() takes no arguments. The converter gets a new
            // detector factory rather than one kept in a field.
            hba1cConverterProvider =
                    Hba1cConverter_Factory.create(
                            hbA1cUserFormatterFactory,
                            HbA1cZoneDetector_Factory.create());
            // providesGlucoseConcentrationFormatterProvider is read, not set, here, so it must be
            // assigned before this call.
            ketonesConverterProvider =
                    KetonesConverter_Factory.create(
                            providesGlucoseConcentrationFormatterProvider,
                            KetonesZoneDetector_Factory.create());
            penBasalInsulinConverterProvider =
                    PenBasalInsulinConverter_Factory.create(
                            appComponentImpl.providesResourceProvider);
            // durationFormatterProvider is read, not set, here. The percent formatter comes from
            // the app-level component.
            tempBasalConverterProvider =
                    TempBasalConverter_Factory.create(
                            durationFormatterProvider,
                            appComponentImpl.providesPercentFormatterProvider);
            stepsConverterProvider =
                    StepsConverter_Factory.create(appComponentImpl.providesResourceProvider);
            incompletePenInjectionConverterProvider =
                    IncompletePenInjectionConverter_Factory.create(
                            appComponentImpl.providesResourceProvider);
            airshotInsulinConverterProvider =
                    AirshotInsulinConverter_Factory.create(
                            appComponentImpl.providesResourceProvider);
            // Set before the combined validator below, which reads this field.
            providesLegacyAirshotValidatorProvider =
                    AirshotModule_ProvidesLegacyAirshotValidatorFactory.create(airshotModule);
            // Kept in a local as well as the field, and the combined validator is given the local.
            // Both refer to the same object.
            AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory
                    providesDataPointClusterAirshotValidatorFactory =
                            AirshotModule_ProvidesDataPointClusterAirshotValidatorFactory.create(
                                    airshotModule);
            providesDataPointClusterAirshotValidatorProvider =
                    providesDataPointClusterAirshotValidatorFactory;
            Provider providesAirshotValidatorProvider =
                    CachedProvider.of(
                            AirshotModule_ProvidesAirshotValidatorFactory.create(
                                    airshotModule,
                                    providesLegacyAirshotValidatorProvider,
                                    providesDataPointClusterAirshotValidatorFactory));
            this.providesAirshotValidatorProvider = providesAirshotValidatorProvider;
            // All converter arguments except activityDurationConverterProvider and bloodGlucose,
            // bloodPressure, bodyWeight and bolusInsulin converters are assigned above. Those five
            // are only read, so they must be set before this method runs. The argument order must
            // match ReadonlyEntryTileConverter_Factory.create, and several arguments share the
            // same Provider type.
            ReadonlyEntryTileConverter_Factory readonlyEntryTileConverterFactory =
                    ReadonlyEntryTileConverter_Factory.create(
                            this.appComponentImpl.defaultEnabledFeatureStoreProvider,
                            activityDurationConverterProvider,
                            this.appComponentImpl.defaultActivityTypeFormatterProvider,
                            bloodGlucoseConverterProvider,
                            bloodPressureConverterProvider,
                            bodyWeightConverterProvider,
                            bolusInsulinConverterProvider,
                            carbsConverterProvider,
                            hba1cConverterProvider,
                            ketonesConverterProvider,
                            penBasalInsulinConverterProvider,
                            tempBasalConverterProvider,
                            stepsConverterProvider,
                            incompletePenInjectionConverterProvider,
                            airshotInsulinConverterProvider,
                            providesAirshotValidatorProvider);
            readonlyEntryTileConverterProvider = readonlyEntryTileConverterFactory;
            // logEntryTimePartsFormatterProvider is read, not set, here. The list converter wraps
            // the tile converter built just above.
            ReadonlyEntryListConverter_Factory readonlyEntryListConverterFactory =
                    ReadonlyEntryListConverter_Factory.create(
                            logEntryTimePartsFormatterProvider, readonlyEntryTileConverterFactory);
            readonlyEntryListConverterProvider = readonlyEntryListConverterFactory;
            // Needs the list converter above. It must be assigned before the ground control
            // provider at the end, which takes this field.
            providesLogEntryAdapterWrapperFactoryProvider =
                    CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory
                            .create(
                                    this.appComponentImpl.providesDispatcherProvider,
                                    logEntryListAdapterFactoryProvider,
                                    readonlyEntryListConverterFactory,
                                    delegatingReadonlyEntryRepoProvider);
            // Set here so the ground control provider below receives a non-null reference.
            logbookCgmGroundControlEnabledProvider =
                    CachedProvider.of(
                            LogbookCgmGroundControlEnabledProvider_Factory.create(
                                    defaultCgmControlUsageProvider));
            // Must come before the certificate provider, which reads this field.
            this.providesMdiamHttpServiceProvider =
                    CachedProvider.of(
                            CgmMdiamModule_Companion_ProvidesMdiamHttpServiceFactory.create(
                                    authorizedHttpServiceUserConfigurationProvider,
                                    this.appComponentImpl.httpServiceFactoryProvider));
            // The certificate provider receives the local factory. The field on the next line
            // holds the same object.
            CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory
                    providesDcdVersionsProviderFactory =
                            CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory.create(
                                    this.appComponentImpl.providesClientInfoProvider);
            providesDcdVersionsProvider = providesDcdVersionsProviderFactory;
            // defaultInstallationIdStoreProvider and userCoroutineScopeProvider are fields read
            // here. They must already be set, or the certificate provider captures null.
            Provider defaultMdiamCertificateProvider =
                    CachedProvider.of(
                            DefaultMdiamCertificateProvider_Factory.create(
                                    this.providesMdiamHttpServiceProvider,
                                    providesDcdVersionsProviderFactory,
                                    this.defaultInstallationIdStoreProvider,
                                    this.appComponentImpl.combinedUserSessionStoreProvider,
                                    this.appComponentImpl.providesConnectivityStateProvider,
                                    userCoroutineScopeProvider));
            // Kept in the field too. Ground control is passed the local, which is the same
            // reference.
            this.defaultMdiamCertificateProvider = defaultMdiamCertificateProvider;
            // This comes last because it consumes the log entry adapter wrapper, the enabled-state
            // provider and the certificate provider built above. Moving it earlier would hand it
            // null references. setOfCgmIntegrationProvider, providesBluetoothAdapterProvider,
            // defaultCgmSettingsProvider, logbookCgmPendingIntentProvider, the prediction,
            // night-low and pattern connectors, and the CGM data stores and DAO are only read
            // here, so they must be set before this method runs.
            providesCgmGroundControlProvider =
                    CachedProvider.of(
                            CgmControlIntegrationModule_Companion_ProvidesCgmGroundControlFactory
                                    .create(
                                            setOfCgmIntegrationProvider,
                                            this.appComponentImpl.contextProvider,
                                            providesBluetoothAdapterProvider,
                                            this.appComponentImpl.providesResourceProvider,
                                            this.appComponentImpl
                                                    .providesSecureStorageRepositoryProvider,
                                            this.appComponentImpl
                                                    .bindLogbookForegroundRunnerTypeProvider,
                                            defaultCgmSettingsProvider,
                                            logbookCgmPendingIntentProvider,
                                            this.appComponentImpl.appActivationObserverProvider,
                                            defaultPredictionConnectorProvider,
                                            defaultNightLowConnectorProvider,
                                            this.appComponentImpl.providesConnectivityStateProvider,
                                            cgmLogEntryDataStoreProvider,
                                            providesCardManagerProvider,
                                            dawnCgmMeasurementDataStoreProvider,
                                            this.appComponentImpl.providesTimeFormatterProvider,
                                            defaultPatternConnectorProvider,
                                            provideCgmGraphMarkersDataStoreProvider,
                                            dawnCalibrationDaoProvider,
                                            providesAndroidEventLogProvider,
                                            providesDndWarningStoreProvider,
                                            this.appComponentImpl.providesPixelConverterProvider,
                                            providesLogEntryAdapterWrapperFactoryProvider,
                                            logbookCgmGroundControlEnabledProvider,
                                            this.appComponentImpl.appBuildConfigProvider,
                                            defaultMdiamCertificateProvider,
                                            this.appComponentImpl.defaultEnabledFeatureStoreProvider));
        }
    }
}
