/*
 * Builds the CGM dependency graph from services supplied by the caller, then publishes injector
 * providers for the CGM screens and features under one shared group tag.
 * createCgmGroundControlComponent wraps the arguments in Dagger modules and builds the root
 * component. It then starts the component's shutdown manager and registers the CGM-aware
 * providers, followed by the CGM-unaware providers, which draw on subcomponents exposed by the
 * root component. deInit removes every provider registered under that tag, so it belongs after a
 * create call on the same instance.
 */
package com.meldalio.cgm.product.cgm.internal.di

import android.content.Context
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFlowFactory
import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.dnd.store.DndWarningStore
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.nightlow.NightLowService
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.cgm.feature.pattern.android.list.current.WeeklySummaryNotificationCardStorage
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownTrigger
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareActivityIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.DisconnectIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.SensorInformationIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationModule
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi.GmiModule
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowModule
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowOnboardingIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmUnawareActivityIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.DaggerCgmGroundControlComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.alarmmanager.AlarmManagerModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy.BluecandyModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeWarningIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore.DataStoreModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.disconnect.DisconnectFlowModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.AppObservationModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground.ForegroundRunnerModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose.GlucoseFormatterModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter.LogEntryAdapterModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.navigation.NavigationModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning.SensorStopWarningIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.GlucoseAlarmsIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd.DndAlarmsSettingsIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.overview.CgmAlarmSettingsOverviewIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.prediction.PredictionAlarmsIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.sensor.SensorAlarmsSettingsIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.overview.CgmSettingsOverviewIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.patterns.CgmSettingsPatternsIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.regulatoryinfo.CgmRegulatoryInfoIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.shutdown.ShutdownModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time.TimeModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.wakelock.WakeLockModule
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.eventlog.AndroidEventLog
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.therapygraph.limitlines.DefaultLimitLineStyleProvider

public class CgmGroundControlIntegration {

    /**
     * Created once per integration instance and passed to every registerInjectorProvider call in
     * this class. Sharing it is what lets deInit drop all of those registrations with a single
     * removeProviders call, without listing each integration again.
     */
    private val tag = GroupTag()

    /**
     * Only CgmAwareActivityIntegration receives the component here. The other five CGM-aware
     * integrations register with the tag alone, so whatever they inject does not come from this
     * component through this call.
     */
    private fun registerCgmAwareInjectorProviders(component: CgmGroundControlComponent) {
        CgmAwareActivityIntegration.registerInjectorProvider(tag, component)
        CalibrationIntegration.registerInjectorProvider(tag)
        NightLowIntegration.registerInjectorProvider(tag)
        GmiIntegration.registerInjectorProvider(tag)
        SensorInformationIntegration.registerInjectorProvider(tag)
        DisconnectIntegration.registerInjectorProvider(tag)
    }

    /**
     * Each integration is paired with a subcomponent read from a property of the root component.
     * Everything registered here therefore shares the root graph's modules and the external
     * services passed to createCgmGroundControlComponent.
     */
    private fun registerCgmUnawareInjectorProviders(component: CgmGroundControlComponent) {
        // Read once into a local and handed to all eight settings integrations below, so they
        // register against the same settings subcomponent.
        val settingsComponent = component.settingsComponent
        CgmAlarmSettingsOverviewIntegration.registerInjectorProvider(tag, settingsComponent)
        CgmRegulatoryInfoIntegration.registerInjectorProvider(tag, settingsComponent)
        CgmSettingsOverviewIntegration.registerInjectorProvider(tag, settingsComponent)
        GlucoseAlarmsIntegration.registerInjectorProvider(tag, settingsComponent)
        SensorAlarmsSettingsIntegration.registerInjectorProvider(tag, settingsComponent)
        PredictionAlarmsIntegration.registerInjectorProvider(tag, settingsComponent)
        CgmSettingsPatternsIntegration.registerInjectorProvider(tag, settingsComponent)
        DndAlarmsSettingsIntegration.registerInjectorProvider(tag, settingsComponent)

        // The remaining integrations each take their own dedicated subcomponent, read from the
        // root component just before registration.
        val nightLowOnboardingComponent = component.nightLowOnboardingComponent
        NightLowOnboardingIntegration.registerInjectorProvider(tag, nightLowOnboardingComponent)

        val patternsComponent = component.patternsComponent
        PatternsIntegration.registerInjectorProvider(tag, patternsComponent)

        val cgmUnawareComponent = component.cgmUnawareComponent
        CgmUnawareActivityIntegration.registerInjectorProvider(tag, cgmUnawareComponent)

        val eventLogComponent = component.eventLogComponent
        EventLogIntegration.registerInjectorProvider(tag, eventLogComponent)

        val timeInRangeComponent = component.timeInRangeComponent
        TimeInRangeIntegration.registerInjectorProvider(tag, timeInRangeComponent)

        val dndWarningComponent = component.dndWarningComponent
        DndWarningIntegration.registerInjectorProvider(tag, dndWarningComponent)

        val sensorStopWarningComponent = component.sensorStopWarningComponent
        SensorStopWarningIntegration.registerInjectorProvider(tag, sensorStopWarningComponent)

        val faqComponent = component.faqComponent
        FaqIntegration.registerInjectorProvider(tag, faqComponent)

        val darkModeComponent = component.darkModeComponent
        DarkModeWarningIntegration.registerInjectorProvider(tag, darkModeComponent)
    }

    /**
     * Takes the platform and app-level services this graph cannot construct itself and returns the
     * built component so the caller can keep it. Registering the injector providers happens as a
     * side effect of this call, so screens relying on them can obtain injectors only after it
     * returns. Calling it again on the same instance registers providers again under the same tag.
     */
    public fun createCgmGroundControlComponent(
        appActivationObserver: AppActivationObserver,
        bluetoothAdapter: BluetoothAdapter,
        cgmSettingsProvider: CgmSettingsProvider,
        context: Context,
        dispatcherProvider: DispatcherProvider,
        androidEventLog: AndroidEventLog,
        foregroundRunner: ForegroundRunner,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
        intentProvider: CgmIntentProvider,
        pairedCgmRepository: PairedCgmRepository,
        nightLowService: NightLowService,
        alarmManager: AlarmManager,
        wakeLockManager: WakeLockManager,
        connectivityStateProvider: ConnectivityStateProvider,
        cgmMeasurementDataStore: CgmMeasurementDataStore,
        timeFormatter: TimeFormatter,
        patternRepository: PatternRepository,
        pixelConverter: PixelConverter,
        weeklySummaryNotificationCardStorage: WeeklySummaryNotificationCardStorage,
        calibrationDao: CalibrationDao,
        dndWarningStore: DndWarningStore,
        logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory,
        logEntryDataStore: LogEntryDataStore,
        eventSourceProvider: CgmEventSourceProvider,
        cgmGroundControlShutdownTrigger: CgmGroundControlShutdownTrigger,
        graphMarkersDataStore: GraphMarkersDataStore,
        disconnectFlowFactory: DisconnectFlowFactory,
        enabledFeatureProvider: EnabledFeatureProvider
    ): CgmGroundControlComponent {

        // Every module is constructed explicitly from the arguments, and each of the 28 parameters
        // goes into exactly one module. For example, context, cgmSettingsProvider,
        // pairedCgmRepository and enabledFeatureProvider all go into CgmGroundControlModule, while
        // connectivityStateProvider and nightLowService both go into NightLowModule.
        // TimeInRangeModule, DarkModeModule and the DefaultLimitLineStyleProvider passed to
        // PatternModule take no caller input. Adding a dependency to a module means adding a
        // parameter here and threading it through the module's constructor.
        val cgmComponent = DaggerCgmGroundControlComponent.builder()
            .appObservationModule(AppObservationModule(appActivationObserver))
            .bluecandyModule(BluecandyModule(bluetoothAdapter))
            .eventLogModule(EventLogModule(androidEventLog, eventSourceProvider))
            .foregroundRunnerModule(ForegroundRunnerModule(foregroundRunner))
            .cgmGroundControlModule(CgmGroundControlModule(context, cgmSettingsProvider, pairedCgmRepository, enabledFeatureProvider))
            .nightLowModule(NightLowModule(connectivityStateProvider, nightLowService))
            .glucoseFormatterModule(GlucoseFormatterModule(glucoseConcentrationFormatter))
            .timeModule(TimeModule(timeFormatter))
            .navigationModule(NavigationModule(intentProvider))
            .dataStoreModule(DataStoreModule(cgmMeasurementDataStore, graphMarkersDataStore, logEntryDataStore))
            .gmiModule(GmiModule(dispatcherProvider))
            .logEntryAdapterModule(LogEntryAdapterModule(logEntryAdapterWrapperFactory))
            .calibrationModule(CalibrationModule(calibrationDao))
            .wakeLockModule(WakeLockModule(wakeLockManager))
            .alarmManagerModule(AlarmManagerModule(alarmManager))
            .shutdownModule(ShutdownModule(cgmGroundControlShutdownTrigger))
            .timeInRangeModule(TimeInRangeModule())
            .patternModule(
                PatternModule(
                    patternRepository,
                    pixelConverter,
                    DefaultLimitLineStyleProvider(),
                    weeklySummaryNotificationCardStorage,
                )
            )
            .dndWarningModule(DndWarningModule(dndWarningStore))
            .disconnectFlowModule(DisconnectFlowModule(disconnectFlowFactory))
            .darkModeModule(DarkModeModule())
            .build()

        // Runs before any provider is registered, so whatever the shutdown manager sets up is
        // already in place by the time screens can request injectors from the registry.
        cgmComponent.shutdownManager.init()

        // CGM-aware providers are registered first and CGM-unaware ones second. Both use the same
        // component and the same tag, so deInit clears both groups together.
        registerCgmAwareInjectorProviders(cgmComponent)
        registerCgmUnawareInjectorProviders(cgmComponent)

        // The caller gets the same component instance whose subcomponents back the registered
        // providers.
        return cgmComponent
    }

    /**
     * Undoes only the provider registrations made under this instance's tag. It does not reference
     * the component built by createCgmGroundControlComponent and does not reverse the shutdown
     * manager's init call.
     */
    public fun deInit() {
        // Removal is by tag alone, so it covers every integration registered in both register
        // methods, whichever subcomponent each one used.
        Injectors.removeProviders(tag)
    }
}
