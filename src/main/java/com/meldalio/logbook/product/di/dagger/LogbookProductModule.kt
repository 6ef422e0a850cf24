/*
 * Gathers the app's Dagger modules into one module: it declares no bindings itself, and installing
 * it on a component installs every listed module along with whatever those modules include in
 * turn. All their bindings land in one graph, so two modules binding the same key without a
 * qualifier or multibinding fail at compile time, while a module reached more than once through
 * different include paths is installed only once.
 */
package com.meldalio.logbook.product.di.dagger

import com.meldalio.logbook.common.boluscalculator.di.BolusCalculatorIntegrationModule
import com.meldalio.logbook.common.historysync.objectgraph.LogbookHistorySyncModule
import com.meldalio.logbook.common.historysyncstorage.objectgraph.HistorySyncDatabaseModule
import com.meldalio.logbook.common.integralversionedstorage.objectgraph.IntegralVersionedStorageModule
import com.meldalio.logbook.common.merge.pen.objectgraph.PenMergeModule
import com.meldalio.logbook.common.merge.pump.basaldelivery.objectgraph.PumpBasalDeliveryMergeModule
import com.meldalio.logbook.common.merge.pump.basalevent.objectgraph.PumpBasalEventMergeModule
import com.meldalio.logbook.common.merge.pump.bolus.objectgraph.PumpBolusMergeModule
import com.meldalio.logbook.integration.cgm.di.LogbookCgmControlBindings
import com.meldalio.logbook.integration.device.di.DeviceBindings
import com.meldalio.logbook.integration.glucometer.di.GlucometerModule
import com.meldalio.logbook.integration.pen.di.PenModule
import com.meldalio.logbook.integration.pump.di.LogbookPumpControlBindings
import com.meldalio.logbook.product.di.dagger.modules.AccuChekOrderModule
import com.meldalio.logbook.product.di.dagger.modules.AppObservationModule
import com.meldalio.logbook.product.di.dagger.modules.AsyncAndroidModule
import com.meldalio.logbook.product.di.dagger.modules.AvatarDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.BlockingPopupBindings
import com.meldalio.logbook.product.di.dagger.modules.BolusCalculatorActivationModule
import com.meldalio.logbook.product.di.dagger.modules.BrazeModule
import com.meldalio.logbook.product.di.dagger.modules.BundleDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.ChallengesModule
import com.meldalio.logbook.product.di.dagger.modules.ChangePasswordModule
import com.meldalio.logbook.product.di.dagger.modules.CoachDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.ConfidenceConnectionFlowModule
import com.meldalio.logbook.product.di.dagger.modules.ConnectedServicesModule
import com.meldalio.logbook.product.di.dagger.modules.CountlyModule
import com.meldalio.logbook.product.di.dagger.modules.CryptoModule
import com.meldalio.logbook.product.di.dagger.modules.CurrentActivityModule
import com.meldalio.logbook.product.di.dagger.modules.DeleteAccountModule
import com.meldalio.logbook.product.di.dagger.modules.DeviceTokenModule
import com.meldalio.logbook.product.di.dagger.modules.EnabledFeatureDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.ExternalIdsModule
import com.meldalio.logbook.product.di.dagger.modules.FeedbackModule
import com.meldalio.logbook.product.di.dagger.modules.ForceLtrModule
import com.meldalio.logbook.product.di.dagger.modules.ForceUpdateModule
import com.meldalio.logbook.product.di.dagger.modules.GlucometerDataConnectionModule
import com.meldalio.logbook.product.di.dagger.modules.GmiModule
import com.meldalio.logbook.product.di.dagger.modules.GoogleFitModule
import com.meldalio.logbook.product.di.dagger.modules.GraphModule
import com.meldalio.logbook.product.di.dagger.modules.IgnoreBatteryOptimizationModule
import com.meldalio.logbook.product.di.dagger.modules.ImageLoaderDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.InsightConnectionFlowModule
import com.meldalio.logbook.product.di.dagger.modules.InsulinEntityModule
import com.meldalio.logbook.product.di.dagger.modules.IntroModule
import com.meldalio.logbook.product.di.dagger.modules.IoDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.LogbookTagModule
import com.meldalio.logbook.product.di.dagger.modules.LogbookWorkerFactoryModule
import com.meldalio.logbook.product.di.dagger.modules.ManualModule
import com.meldalio.logbook.product.di.dagger.modules.MarkupDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.MeasurementBloodPressureModule
import com.meldalio.logbook.product.di.dagger.modules.MeasurementCarbsModule
import com.meldalio.logbook.product.di.dagger.modules.MeasurementGlucoseConcentrationModule
import com.meldalio.logbook.product.di.dagger.modules.MeasurementHbA1cModule
import com.meldalio.logbook.product.di.dagger.modules.MeasurementHeightModule
import com.meldalio.logbook.product.di.dagger.modules.MeasurementWeightModule
import com.meldalio.logbook.product.di.dagger.modules.MedicationModule
import com.meldalio.logbook.product.di.dagger.modules.MultiDeviceUsageModule
import com.meldalio.logbook.product.di.dagger.modules.NavigationFlowModule
import com.meldalio.logbook.product.di.dagger.modules.NetworkFactoryDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.NotificationModule
import com.meldalio.logbook.product.di.dagger.modules.OsSettingsDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.PlayStoreModule
import com.meldalio.logbook.product.di.dagger.modules.ProSourceModule
import com.meldalio.logbook.product.di.dagger.modules.PumpGenericIntegrationModule
import com.meldalio.logbook.product.di.dagger.modules.PurchasingModule
import com.meldalio.logbook.product.di.dagger.modules.ReportDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.ResourceProviderDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.ResourceToolsDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.RocheDiabetesCarePlatformConnectionFlowModule
import com.meldalio.logbook.product.di.dagger.modules.RpcModule
import com.meldalio.logbook.product.di.dagger.modules.SensorMeasurementSyncDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.ShopModule
import com.meldalio.logbook.product.di.dagger.modules.SubscriptionSubscribeModule
import com.meldalio.logbook.product.di.dagger.modules.TimeModule
import com.meldalio.logbook.product.di.dagger.modules.TimeZoneChangeModule
import com.meldalio.logbook.product.di.dagger.modules.UserDataExportModule
import com.meldalio.logbook.product.di.dagger.modules.UserPreferencesModule
import com.meldalio.logbook.product.di.dagger.modules.UserProfileDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.UserSessionDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.UserTherapyDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.WebDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.chat.RemotePatientMonitoringModule
import com.meldalio.logbook.product.di.dagger.modules.ehba1c.EstimatedHbA1CModule
import com.meldalio.logbook.product.di.dagger.modules.foreground.LogbookForegroundServiceBindings
import com.meldalio.logbook.product.di.dagger.modules.merge.CgmCalibrationsMergeModule
import com.meldalio.logbook.product.di.dagger.modules.merge.CgmMeasurementMergeModule
import com.meldalio.logbook.product.di.dagger.modules.merge.MergeCoreModule
import com.meldalio.logbook.product.di.dagger.modules.powermanagement.PowerManagementBindings
import com.meldalio.logbook.product.di.dagger.modules.securestorage.SecureStorageDaggerBindings
import com.meldalio.logbook.product.di.dagger.modules.userscope.home.HomeModule
import com.meldalio.logbook.product.di.dagger.modules.userscope.search.SearchModule
import com.meldalio.storage.boluscalculatortraceability.objectgraph.BolusCalculatorTraceabilityModule

import dagger.Module

/**
 * The order of this list has no effect on which binding is used, because Dagger resolves each
 * dependency by its key. Listed modules with a visible no-argument constructor are created by the
 * generated component when they hold instance provider methods, while a module needing constructor
 * arguments would have to be passed in when the component is built. Removing an entry drops its
 * bindings and its own transitive includes from the graph, and any injection site still needing
 * one of them becomes a compile error rather than a runtime failure.
 */
@Module(
    includes = [
        AccuChekOrderModule::class,
        AppObservationModule::class,
        AsyncAndroidModule::class,
        AvatarDaggerBindings::class,
        BlockingPopupBindings::class,
        BolusCalculatorActivationModule::class,
        BolusCalculatorIntegrationModule::class,
        BolusCalculatorTraceabilityModule::class,
        BrazeModule::class,
        BundleDaggerBindings::class,
        CgmMeasurementMergeModule::class,
        CgmCalibrationsMergeModule::class,
        ChallengesModule::class,
        ChangePasswordModule::class,
        CoachDaggerBindings::class,
        ConfidenceConnectionFlowModule::class,
        ConnectedServicesModule::class,
        CountlyModule::class,
        CryptoModule::class,
        CurrentActivityModule::class,
        DeleteAccountModule::class,
        DeviceBindings::class,
        DeviceTokenModule::class,
        EnabledFeatureDaggerBindings::class,
        EstimatedHbA1CModule::class,
        ExternalIdsModule::class,
        FeedbackModule::class,
        ForceLtrModule::class,
        ForceUpdateModule::class,
        GlucometerModule::class,
        GlucometerDataConnectionModule::class,
        GmiModule::class,
        GoogleFitModule::class,
        GraphModule::class,
        HistorySyncDatabaseModule::class,
        HomeModule::class,
        IgnoreBatteryOptimizationModule::class,
        ImageLoaderDaggerBindings::class,
        InsightConnectionFlowModule::class,
        InsulinEntityModule::class,
        IntegralVersionedStorageModule::class,
        IntroModule::class,
        IoDaggerBindings::class,
        LogbookForegroundServiceBindings::class,
        LogbookCgmControlBindings::class,
        LogbookHistorySyncModule::class,
        LogbookProductDaggerBindings::class,
        LogbookPumpControlBindings::class,
        LogbookTagModule::class,
        LogbookWorkerFactoryModule::class,
        ManualModule::class,
        MarkupDaggerBindings::class,
        MeasurementBloodPressureModule::class,
        MeasurementCarbsModule::class,
        MeasurementGlucoseConcentrationModule::class,
        MeasurementHbA1cModule::class,
        MeasurementHeightModule::class,
        MeasurementWeightModule::class,
        MedicationModule::class,
        MergeCoreModule::class,
        MultiDeviceUsageModule::class,
        NavigationFlowModule::class,
        NetworkFactoryDaggerBindings::class,
        NotificationModule::class,
        OsSettingsDaggerBindings::class,
        PenModule::class,
        PlayStoreModule::class,
        PowerManagementBindings::class,
        ProSourceModule::class,
        PumpBasalDeliveryMergeModule::class,
        PumpBasalEventMergeModule::class,
        PumpGenericIntegrationModule::class,
        PenMergeModule::class,
        PumpBolusMergeModule::class,
        PurchasingModule::class,
        RemotePatientMonitoringModule::class,
        ReportDaggerBindings::class,
        ResourceProviderDaggerBindings::class,
        ResourceToolsDaggerBindings::class,
        RocheDiabetesCarePlatformConnectionFlowModule::class,
        RpcModule::class,
        SearchModule::class,
        SensorMeasurementSyncDaggerBindings::class,
        SecureStorageDaggerBindings::class,
        ShopModule::class,
        SubscriptionSubscribeModule::class,
        TimeModule::class,
        TimeZoneChangeModule::class,
        UserDataExportModule::class,
        UserPreferencesModule::class,
        UserProfileDaggerBindings::class,
        UserSessionDaggerBindings::class,
        UserTherapyDaggerBindings::class,
        WebDaggerBindings::class,
    ],
)
abstract class LogbookProductModule
