/*
 * Wires the per-user hardware import stack into Dagger, giving glucometer readings and blood
 * pressure and weight measurements two delivery paths each: one built on Dawn, and one built on
 * LogEntryPersistenceService and SyncCoordinator. Six of the seven providers are UserScope, so
 * each of those objects is created once per user component and reused by every dependent. The
 * DeviceConfigSet is the exception and is rebuilt on each request. Both importers and both
 * measurement funnels take the same DeviceSyncTimeUpdater, which the nested Bindings module
 * aliases to DefaultDeviceSyncTimeUpdater. The user feedback funnel combines both history-event
 * funnels with the FeedbackToUserMapper built here.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.funnels.DefaultImportToUserFeedbackFunnel
import com.meldalio.logbook.common.funnels.FunnelSelector
import com.meldalio.logbook.common.funnels.api.DefaultDeviceSyncTimeUpdater
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.funnels.dawn.MeasurementToDawnFunnel
import com.meldalio.logbook.common.funnels.logentry.MeasurementToLogEntryFunnel
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper
import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporterFactory
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataHandler
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.addBloodPressureDeviceConfig
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.controller.BloodPressureControllerFactory
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataHandler
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.addWeightScaleDeviceConfig
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.controller.WeightScaleControllerFactory
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller.GlucometerControllerFactory
import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.GlucoseDataService
import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.dawn.DawnGlucoseDataService
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier
import com.meldalio.logbook.integration.glucosebluetoothimport.DefaultGlucoseReadingImporterFactory
import com.meldalio.logbook.integration.glucosebluetoothimport.LogEntryGlucoseReadingImporter
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter
import com.meldalio.logbook.integration.glucosebluetoothimport.dawn.DawnGlucoseReadingImporter
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.GlucoseReadingConverter
import com.meldalio.logbook.integration.glucosebluetoothimport.test.FakeImportTestSection
import com.meldalio.logbook.product.di.feature.addGlucometerDeviceConfigs
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.sync.LorneLin

/**
 * A concrete module class with a no-argument constructor, so Dagger can create it itself; the
 * Suppress only silences a static-analysis rule about how many functions a class holds.
 */
@Suppress("TooManyFunctions")
@Module
internal class HardwareUserModule {

    /**
     * User-scoped, so every consumer of GlucoseDataService<UpsertDataPoint<*>> in one user session
     * shares this single instance over the same LocalStore and LorneLin.
     */
    @Provides
    @UserScope
    fun providesDawnGlucoseDataService(
        dawn: Dawn,
        lorneLin: LorneLin,
    ): GlucoseDataService<UpsertDataPoint<*>> {
        return DawnGlucoseDataService(dawn, lorneLin)
    }

    /**
     * Builds the Dawn-backed glucose importer around the user-scoped GlucoseDataService above, so
     * this importer and every other consumer go through the same DawnGlucoseDataService. The
     * notifier is passed last to this constructor but fourth to the log-entry importer, so check
     * positions when editing either call.
     */
    @Provides
    @UserScope
    fun providesDawnGlucoseReadingImporter(
        deviceStore: DeviceStore,
        syncTimeUpdater: DeviceSyncTimeUpdater,
        userPreferences: UserPreferences,
        bluetoothImportUserNotifier: BluetoothImportUserNotifier,
        glucoseReadingConverter: GlucoseReadingConverter,
        glucoseDataService: GlucoseDataService<UpsertDataPoint<*>>,
        dispatcherProvider: DispatcherProvider,
    ): LogbookGlucoseReadingImporter {
        return DawnGlucoseReadingImporter(
            deviceStore,
            syncTimeUpdater,
            userPreferences,
            glucoseReadingConverter,
            glucoseDataService,
            dispatcherProvider,
            bluetoothImportUserNotifier
        )
    }

    /**
     * Not scoped, so each injection runs the builder again and gets a new DeviceConfigSet. Configs
     * are added in the order glucometer, weight scale, blood pressure, and each extension receives
     * the controller factory for its own device kind.
     */
    @Provides
    fun providesDeviceControllerFactorySet(
        glucometerControllerFactory: GlucometerControllerFactory,
        weightScaleFactoryCreator: WeightScaleControllerFactory,
        bloodPressureFactoryCreator: BloodPressureControllerFactory
    ): DeviceConfigSet = DeviceConfigSet.Builder()
        .addGlucometerDeviceConfigs(glucometerControllerFactory)
        .addWeightScaleDeviceConfig(weightScaleFactoryCreator)
        .addBloodPressureDeviceConfig(bloodPressureFactoryCreator)
        .build()

    /**
     * Log-entry counterpart of the Dawn importer. Instead of a GlucoseDataService it receives
     * LogEntryPersistenceService and SyncCoordinator, and it takes the notifier right after
     * userPreferences.
     */
    @Provides
    @UserScope
    fun providesLogEntryGlucoseReadingImporter(
        deviceStore: DeviceStore,
        syncTimeUpdater: DeviceSyncTimeUpdater,
        userPreferences: UserPreferences,
        bluetoothImportUserNotifier: BluetoothImportUserNotifier,
        glucoseReadingConverter: GlucoseReadingConverter,
        logEntryPersistenceService: LogEntryPersistenceService,
        syncCoordinator: SyncCoordinator,
        dispatcherProvider: DispatcherProvider,
    ): LogbookGlucoseReadingImporter {
        return LogEntryGlucoseReadingImporter(
            deviceStore,
            syncTimeUpdater,
            userPreferences,
            bluetoothImportUserNotifier,
            glucoseReadingConverter,
            logEntryPersistenceService,
            syncCoordinator,
            dispatcherProvider,
        )
    }

    /**
     * Hands DefaultImportToUserFeedbackFunnel both history-event funnels, the log-entry one and
     * the Dawn one, together with FunnelSelector and EnabledFeatureProvider. This provider chooses
     * neither funnel; it passes all of them on. The mapper is the user-scoped instance from
     * providesUserFeedbackMapper below.
     */
    @Provides
    @UserScope
    fun providesLogEntryToUserFeedbackFunnel(
        funnelSelector: FunnelSelector,
        historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
        historyEventToDawnFunnel: HistoryEventToDawnFunnel,
        feedbackToUserMapper: FeedbackToUserMapper,
        enabledFeatureProvider: EnabledFeatureProvider,
    ): ImportToUserFeedbackFunnel {
        return DefaultImportToUserFeedbackFunnel(
            funnelSelector,
            historyEventToLogEntryFunnel,
            historyEventToDawnFunnel,
            feedbackToUserMapper,
            enabledFeatureProvider,
        )
    }

    /**
     * Dawn side of measurement import. It receives the blood pressure and weight scale handlers as
     * one list in that order, and it is given Dawn directly rather than a GlucoseDataService.
     */
    @Provides
    @UserScope
    fun providesMeasurementToDawnFunnel(
        bloodPressureDataHandler: BloodPressureDataHandler,
        weightScaleDataHandler: WeightScaleDataHandler,
        syncTimeUpdater: DeviceSyncTimeUpdater,
        dispatcherProvider: DispatcherProvider,
        dawn: Dawn
    ): MeasurementFunnel<ImportedMeasurementInformation> {
        return MeasurementToDawnFunnel(
            listOf(
                bloodPressureDataHandler,
                weightScaleDataHandler
            ),
            syncTimeUpdater,
            dispatcherProvider,
            dawn
        )
    }

    /**
     * Log-entry side of the same measurement import. Its handler list matches the Dawn funnel's,
     * so adding a handler to one list and not the other leaves the two funnels covering different
     * devices. Output here involves MeasurementDataToLogEntryMapper, LogEntryPersistenceService
     * and SyncCoordinator.
     */
    @Provides
    @UserScope
    fun providesMeasurementToLogEntryFunnel(
        bloodPressureDataHandler: BloodPressureDataHandler,
        weightScaleDataHandler: WeightScaleDataHandler,
        logEntryPersistenceService: LogEntryPersistenceService,
        syncCoordinator: SyncCoordinator,
        measurementDataToLogEntryMapper: MeasurementDataToLogEntryMapper,
        syncTimeUpdater: DeviceSyncTimeUpdater,
        dispatcherProvider: DispatcherProvider
    ): MeasurementFunnel<ResolvedLogEntryList> {
        return MeasurementToLogEntryFunnel(
            listOf(
                bloodPressureDataHandler,
                weightScaleDataHandler
            ),
            logEntryPersistenceService,
            syncCoordinator,
            measurementDataToLogEntryMapper,
            syncTimeUpdater,
            dispatcherProvider
        )
    }

    /**
     * One mapper per user component. It is built from the weight, blood pressure and glucose
     * formatters, the insulin type name resolver, UserPreferences and ResourceProvider, and the
     * feedback funnel above receives this same instance.
     */
    @Provides
    @UserScope
    fun providesUserFeedbackMapper(
        resourceProvider: ResourceProvider,
        userPreferences: UserPreferences,
        weightFormatter: WeightFormatter,
        bloodPressureFormatter: BloodPressureFormatter,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
        insulinTypeNameResolver: InsulinTypeNameResolver
    ): FeedbackToUserMapper = FeedbackToUserMapper(
        resourceProvider,
        userPreferences,
        weightFormatter,
        bloodPressureFormatter,
        glucoseConcentrationFormatter,
        insulinTypeNameResolver
    )

    @Module
    interface Bindings {

        // Adds the notifier to the Set<UserService> multibinding. Both importers above also inject
        // BluetoothImportUserNotifier; whether they all share one instance depends on how that
        // class is scoped.
        @Binds
        @IntoSet
        fun bindsBluetoothImportUserNotifier(service: BluetoothImportUserNotifier): UserService

        // Any request for GlucoseReadingImporterFactory is served by
        // DefaultGlucoseReadingImporterFactory.
        @Binds
        fun bindsGlucoseReadingImporterFactory(
            factory: DefaultGlucoseReadingImporterFactory
        ): GlucoseReadingImporterFactory

        // Contributes FakeImportTestSection as one element of the Set<TestSection> multibinding.
        @Binds
        @IntoSet
        fun bindsGlucoseImportTestSection(
            section: FakeImportTestSection
        ): TestSection

        // Aliases DeviceSyncTimeUpdater to DefaultDeviceSyncTimeUpdater, the implementation that
        // both importers and both measurement funnels in this module receive.
        @Binds
        fun bindsLastSyncTimeCalculator(syncCalculator: DefaultDeviceSyncTimeUpdater): DeviceSyncTimeUpdater
    }
}
