package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO_Factory;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.inappmessage.LoadPendingInAppMessagesUseCase_Factory;
import com.meldalio.logbook.common.sensormeasurement.steps.DawnStepRepo_Factory;
import com.meldalio.logbook.common.statistics.BloodGlucoseEvaluator_Factory;
import com.meldalio.logbook.common.statistics.DataPointHistoricalStatsCalculator_Factory;
import com.meldalio.logbook.common.statistics.DefaultStatisticsCalculator_Factory;
import com.meldalio.logbook.common.statistics.LogEntryHistoricalStatsCalculator_Factory;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase_Factory;
import com.meldalio.logbook.common.statistics.usecase.CalculatePumpBasalUseCase_Factory;
import com.meldalio.logbook.common.statistics.usecase.CalculateUnitsSumUseCase_Factory;
import com.meldalio.logbook.common.statistics.usecase.DataPointGetHistoricalStatsCalculationArgsUseCase_Factory;
import com.meldalio.logbook.common.statistics.usecase.DataPointsMathUseCase_Factory;
import com.meldalio.logbook.common.statistics.usecase.LogEntriesMathUseCase_Factory;
import com.meldalio.logbook.common.statistics.usecase.LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.cgm.generic.integration.CgmGlucoseAlarmsSyncUserService_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.SyncUserPrefsUseCase_Factory;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmDisabledMessageViewBuilder_Factory;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmDisabledUICoordinator_Factory;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationAcknowledgementStorage_Factory;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotificationBuilder_Factory;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotificationHandler_Factory;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.DefaultPenNotificationFactory_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.PenNotificationTrigger_Factory;
import com.meldalio.logbook.integration.device.DefaultSupportedDevices_Factory;
import com.meldalio.logbook.integration.device.stateupdate.CgmsEnabledStateObserver_Factory;
import com.meldalio.logbook.integration.device.stateupdate.DevicesEnabledStateObserver_Factory;
import com.meldalio.logbook.product.di.common.AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule_ProvidesInAppMessageHttpServiceFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.feature.StatisticsModule_Companion_ProvidesHistoricalStatsCalculatorFactory;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

    /**
     * User-scoped part of the graph. Its providers are built per user and read app-wide providers
     * through appComponentImpl.
     */
    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
        Provider authorizedHttpServiceUserConfigurationProvider;
        Provider bloodGlucoseEvaluatorProvider;
        Provider calculatePumpBasalUseCaseProvider;
        Provider cgmDisabledMessageViewBuilderProvider;
        Provider cgmDisabledUICoordinatorProvider;
        Provider cgmGlucoseAlarmsSyncUserServiceProvider;
        Provider cgmRevocationAcknowledgementStorageProvider;
        Provider cgmRevocationNotifierUserServiceProvider;
        Provider cgmRevocationNotificationBuilderProvider;
        Provider cgmRevocationNotificationHandlerProvider;
        Provider cgmsEnabledStateObserverProvider;
        Provider dataPointClusterRepoImplProvider;
        Provider dataPointHistoricalStatsCalculatorProvider;
        Provider dataPointsMathUseCaseProvider;
        Provider dawnStepRepoProvider;
        Provider defaultCgmControlUsageProvider;
        Provider defaultGlucoseConcentrationMeasurementStoreProvider;
        Provider defaultPenIntentFactoryProvider;
        Provider defaultPenNotificationFactoryProvider;
        Provider defaultStatisticsCalculatorProvider;
        Provider devicesEnabledStateObserverProvider;
        Provider loadPendingInAppMessagesUseCaseProvider;
        Provider logEntriesMathUseCaseProvider;
        Provider logEntryHistoricalStatsCalculatorProvider;
        Provider logEntryRepoImplProvider;
        Provider logbookHistorySyncProvider;
        Provider penNotificationTriggerProvider;
        Provider provideDeviceStoreProvider;
        Provider providesAgpHyperHypoCounterProvider;
        Provider providesDataServiceProvider;
        Provider providesDawnDataSourceSelectionProvider;
        Provider providesDawnProvider;
        Provider providesHistoricalStatsCalculatorProvider;
        Provider providesInAppMessageHttpServiceProvider;
        Provider providesStatisticDaoProvider;
        Provider syncCoordinatorImplProvider;
        Provider syncUserPrefsUseCaseProvider;
        Provider userCoroutineScopeProvider;
        /**
         * Source of the app-wide providers (dispatcher, resources, context, HTTP factory, feature
         * store) that the user providers depend on.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Wires the statistics, in-app message, CGM revocation, device-state and pen-notification
         * providers. Each factory takes the field's value at the moment it is called, so every
         * field read here must already hold its provider. Fields read but not assigned in this
         * method must be set before it runs; within it, a line must stay above the first line that
         * reads its field, or that consumer is handed null.
         */
        private void initialize13(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule, ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule, ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule, DeleteAccountModule deleteAccountModule, ReportModule reportModule, FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule, GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule, HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId userId, UserCoroutineScope userCoroutineScope) {
            // Needs providesDataServiceProvider set beforehand. The statistic DAO is shared by
            // both historical calculators below.
            this.providesStatisticDaoProvider = DoubleCheck.provider(LogEntryDatabaseModule_Companion_ProvidesStatisticDaoFactory.create(this.providesDataServiceProvider));
            this.dawnStepRepoProvider = DawnStepRepo_Factory.create(this.providesDawnProvider);
            // Assigned before both math use cases, which share this one pump-basal provider.
            this.calculatePumpBasalUseCaseProvider = CalculatePumpBasalUseCase_Factory.create(CalculateUnitsSumUseCase_Factory.create());
            // The inner assignment also stores the AGP hyper/hypo counter in its own field. The
            // evaluator and that field therefore hold the same provider, and both math use cases
            // share it.
            this.bloodGlucoseEvaluatorProvider = BloodGlucoseEvaluator_Factory.create(this.providesAgpHyperHypoCounterProvider = AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory.create(this.defaultGlucoseConcentrationMeasurementStoreProvider));
            // Log-entry path. Reads logEntryRepoImplProvider, which this method does not assign.
            this.logEntriesMathUseCaseProvider = LogEntriesMathUseCase_Factory.create(this.logEntryRepoImplProvider, RealmPumpBasalRateConfigDAO_Factory.create(), this.dawnStepRepoProvider, this.calculatePumpBasalUseCaseProvider, this.bloodGlucoseEvaluatorProvider);
            this.logEntryHistoricalStatsCalculatorProvider = LogEntryHistoricalStatsCalculator_Factory.create(this.logEntryRepoImplProvider, this.providesStatisticDaoProvider, this.logEntriesMathUseCaseProvider, LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory.create());
            this.dataPointsMathUseCaseProvider = DataPointsMathUseCase_Factory.create(this.dataPointClusterRepoImplProvider, RealmPumpBasalRateConfigDAO_Factory.create(), this.defaultGlucoseConcentrationMeasurementStoreProvider, this.calculatePumpBasalUseCaseProvider, this.bloodGlucoseEvaluatorProvider, SumUpInsulinUseCase_Factory.create());
            this.dataPointHistoricalStatsCalculatorProvider = DataPointHistoricalStatsCalculator_Factory.create(this.dataPointClusterRepoImplProvider, this.providesStatisticDaoProvider, this.dataPointsMathUseCaseProvider, DataPointGetHistoricalStatsCalculationArgsUseCase_Factory.create());
            // Combines both calculators with the Dawn data-source selection. Both must be assigned
            // above, and the selection provider must be set before this method runs.
            this.providesHistoricalStatsCalculatorProvider = StatisticsModule_Companion_ProvidesHistoricalStatsCalculatorFactory.create(this.providesDawnDataSourceSelectionProvider, this.logEntryHistoricalStatsCalculatorProvider, this.dataPointHistoricalStatsCalculatorProvider);
            this.defaultStatisticsCalculatorProvider = DoubleCheck.provider(DefaultStatisticsCalculator_Factory.create(this.userCoroutineScopeProvider, this.appComponentImpl.providesDispatcherProvider, this.providesHistoricalStatsCalculatorProvider));
            // Held in a local so the field and the use case below receive the same provider
            // object.
            Provider inAppMessageHttpServiceProvider = DoubleCheck.provider(FieldSafetyNoticeModule_ProvidesInAppMessageHttpServiceFactory.create(fieldSafetyNoticeModule, this.authorizedHttpServiceUserConfigurationProvider, this.appComponentImpl.httpServiceFactoryProvider));
            this.providesInAppMessageHttpServiceProvider = inAppMessageHttpServiceProvider;
            // Built from the local rather than re-reading the field, so both refer to one
            // instance.
            this.loadPendingInAppMessagesUseCaseProvider = DoubleCheck.provider(LoadPendingInAppMessagesUseCase_Factory.create(this.appComponentImpl.providesDispatcherProvider, inAppMessageHttpServiceProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider));
            this.cgmDisabledMessageViewBuilderProvider = CgmDisabledMessageViewBuilder_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.cgmDisabledUICoordinatorProvider = CgmDisabledUICoordinator_Factory.create(this.appComponentImpl.currentActivityProviderAppServiceProvider, this.appComponentImpl.contextProvider, this.cgmDisabledMessageViewBuilderProvider);
            this.cgmRevocationAcknowledgementStorageProvider = CgmRevocationAcknowledgementStorage_Factory.create(this.appComponentImpl.providesUserSharedPreferencesProvider);
            this.cgmRevocationNotificationBuilderProvider = CgmRevocationNotificationBuilder_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.cgmRevocationNotificationHandlerProvider = CgmRevocationNotificationHandler_Factory.create(this.appComponentImpl.contextProvider, this.cgmRevocationNotificationBuilderProvider);
            this.cgmRevocationNotifierUserServiceProvider = DoubleCheck.provider(CgmRevocationNotifierUserService_Factory.create(this.appComponentImpl.appActivationObserverProvider, this.cgmDisabledUICoordinatorProvider, this.provideDeviceStoreProvider, this.defaultCgmControlUsageProvider, this.cgmRevocationAcknowledgementStorageProvider, this.appComponentImpl.combinedUserSessionStoreProvider, this.cgmRevocationNotificationHandlerProvider));
            // syncCoordinatorImplProvider must be set before this method runs.
            this.syncUserPrefsUseCaseProvider = SyncUserPrefsUseCase_Factory.create(this.syncCoordinatorImplProvider);
            this.cgmGlucoseAlarmsSyncUserServiceProvider = DoubleCheck.provider(CgmGlucoseAlarmsSyncUserService_Factory.create(this.appComponentImpl.providesUserPreferencesProvider, this.syncUserPrefsUseCaseProvider));
            this.devicesEnabledStateObserverProvider = DoubleCheck.provider(DevicesEnabledStateObserver_Factory.create(this.provideDeviceStoreProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider, this.appComponentImpl.providesIoCoroutineScopeProvider, DefaultSupportedDevices_Factory.create()));
            this.cgmsEnabledStateObserverProvider = DoubleCheck.provider(CgmsEnabledStateObserver_Factory.create(this.provideDeviceStoreProvider, this.defaultCgmControlUsageProvider, this.appComponentImpl.providesIoCoroutineScopeProvider));
            this.defaultPenNotificationFactoryProvider = DefaultPenNotificationFactory_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.penNotificationTriggerProvider = DoubleCheck.provider(PenNotificationTrigger_Factory.create(this.provideDeviceStoreProvider, this.appComponentImpl.providesDispatcherProvider, this.appComponentImpl.appActivationObserverProvider, this.defaultPenNotificationFactoryProvider, this.defaultPenIntentFactoryProvider, this.logbookHistorySyncProvider));
        }

    }
}
