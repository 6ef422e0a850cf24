/*
 * Implements CgmGroundControl as a lifecycle-guarded facade. Construction wires most dependencies
 * into a CgmGroundControlComponent through CgmGroundControlIntegration, marks the instance
 * initialized and reports that to initStateListener. Every public property is delegated through
 * ifInitialized, and every method except deInit starts with checkIfInitialized, so once deInit
 * runs any use throws IllegalStateException. Launchers that take a CgmId first look the id up in
 * PairedCgmRepository, letting NoSuchCgmException escape before an intent is built. They then
 * start an activity with an intent from CgmIntentProvider. Nothing sets the flag back to true, so
 * a deinitialized instance stays unusable.
 */
package com.meldalio.cgm.product.cgm.internal

import android.content.Context
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFlowFactory
import com.meldalio.cgm.common.cgmdisconnect.DisconnectScenario
import com.meldalio.cgm.common.cgmrepository.CouldNotDeleteCgmException
import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.dnd.store.DndWarningStore
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.onboarding.OnboardingType
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.nightlow.NightLowService
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.cgm.feature.pattern.android.list.current.WeeklySummaryNotificationCardStorage
import com.meldalio.cgm.feature.pattern.api.PatternFeature
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.cgm.feature.prediction.android.api.PredictionFeature
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownTrigger
import com.meldalio.cgm.integration.graph.core.CgmGraphIntegrator
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.cgm.product.cgm.DestinationProvider
import com.meldalio.cgm.product.cgm.DisconnectDestinationArgs
import com.meldalio.cgm.product.cgm.internal.di.CgmGroundControlIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlComponent
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.eventlog.AndroidEventLog
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.time.format.api.TimeFormatter
import kotlin.properties.ReadOnlyProperty

/**
 * Parameters without val are used only during construction, either passed into the component or
 * wrapped by ifInitialized. The context, event log, foreground runner, repository, intent provider
 * and listener are kept for the methods and deInit.
 */
class DefaultCgmGroundControl(
    appActivationObserver: AppActivationObserver,
    bluetoothAdapter: BluetoothAdapter,
    cgmSettingsProvider: CgmSettingsProvider,
    private val context: Context,
    private val androidEventLog: AndroidEventLog,
    private val foregroundRunner: ForegroundRunner,
    private val pairedCgmRepository: PairedCgmRepository,
    glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    dispatcherProvider: DispatcherProvider,
    graphIntegrator: CgmGraphIntegrator,
    private val intentProvider: CgmIntentProvider,
    disconnectFlowFactory: DisconnectFlowFactory,
    nightLowService: NightLowService,
    alarmManager: AlarmManager,
    wakeLockManager: WakeLockManager,
    connectivityStateProvider: ConnectivityStateProvider,
    cgmMeasurementDataStore: CgmMeasurementDataStore,
    timeFormatter: TimeFormatter,
    pushNotificationHandler: PushNotificationHandler,
    patternRepository: PatternRepository,
    pixelConverter: PixelConverter,
    weeklySummaryNotificationCardStorage: WeeklySummaryNotificationCardStorage,
    patternFeature : PatternFeature,
    predictionFeature : PredictionFeature,
    calibrationDao: CalibrationDao,
    dndWarningStore: DndWarningStore,
    logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory,
    logEntryDataStore: LogEntryDataStore,
    eventSourceProvider: CgmEventSourceProvider,
    cgmGroundControlShutdownTrigger: CgmGroundControlShutdownTrigger,
    graphMarkersDataStore: GraphMarkersDataStore,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val initStateListener: (initialized: Boolean) -> Unit
) : CgmGroundControl {

    companion object {
        /**
         * Name under which the CGM entry is removed from the ForegroundRunner in deInit.
         */
        const val FOREGROUND_RUNNER_PLUGIN_NAME = "CGMGC"
    }

    // Must stay declared above the init block: initializers and init blocks run in source order,
    // so an initializer placed after it would overwrite the true set there with false.
    private var isInitialized = false

    private fun checkIfInitialized() {
        // check throws IllegalStateException with this message whenever the flag is false.
        check(isInitialized) { "This CGMGC has been deinitialized and cannot be used." }
    }

    // Exposes the value only while this ground control is initialized
    private fun <T> ifInitialized(feature: T): ReadOnlyProperty<DefaultCgmGroundControl, T> =
        ReadOnlyProperty { thisRef, _ ->
            thisRef.checkIfInitialized()
            // The value is captured once when the delegate is created; each read only re-checks
            // the flag and returns that same instance.
            feature
        }

    // Keeps the flag and the listener in step: the listener receives true once from the init block
    // and false on each deInit call.
    private fun setInitialized(value: Boolean) {
        isInitialized = value
        initStateListener(value)
    }

    // Kept as a field because the component is built through it and deInit must tear it down.
    private val cgmGroundControlIntegration: CgmGroundControlIntegration = CgmGroundControlIntegration()

    // Built eagerly during construction, so a failure here makes the constructor throw before the
    // init block marks the instance initialized.
    private val cgmGroundControlComponent: CgmGroundControlComponent =
        cgmGroundControlIntegration.createCgmGroundControlComponent(
            appActivationObserver,
            bluetoothAdapter,
            cgmSettingsProvider,
            context,
            dispatcherProvider,
            androidEventLog,
            foregroundRunner,
            glucoseConcentrationFormatter,
            intentProvider,
            pairedCgmRepository,
            nightLowService,
            alarmManager,
            wakeLockManager,
            connectivityStateProvider,
            cgmMeasurementDataStore,
            timeFormatter,
            patternRepository,
            pixelConverter,
            weeklySummaryNotificationCardStorage,
            calibrationDao,
            dndWarningStore,
            logEntryAdapterWrapperFactory,
            logEntryDataStore,
            eventSourceProvider,
            cgmGroundControlShutdownTrigger,
            graphMarkersDataStore,
            disconnectFlowFactory,
            enabledFeatureProvider
        )

    // Must be declared after cgmGroundControlComponent: the argument is read when this delegate is
    // created, and an earlier position would read the component before it is assigned.
    override val destinationProvider: DestinationProvider by
        ifInitialized(cgmGroundControlComponent.destinationProvider)

    // Inside property initializers the constructor parameter shadows the same-named property, so
    // this wraps the injected handler rather than reading the delegated property recursively; the
    // same holds for the lines below.
    override val pushNotificationHandler by ifInitialized(pushNotificationHandler)
    override val graphIntegrator by ifInitialized(graphIntegrator)
    override val nightLowService by ifInitialized(nightLowService)

    override val patternFeature by ifInitialized(patternFeature)

    override val predictionFeature by ifInitialized(predictionFeature)

    init {
        // Runs after every property above is initialized, so the listener hears true only once the
        // component and all delegates exist.
        setInitialized(true)
    }

    override fun deInit() {
        // The flag is cleared before teardown so any access during or after it fails; deInit
        // itself is unguarded, so a second call notifies the listener again and repeats the
        // removals.
        setInitialized(false)
        cgmGroundControlIntegration.deInit()
        // Both removals are keyed by identifier rather than by instance: EventComponent.Cgm for
        // the event log and FOREGROUND_RUNNER_PLUGIN_NAME for the foreground runner.
        androidEventLog.removeEventLogPlugin(EventComponent.Cgm)
        foregroundRunner.removeByName(FOREGROUND_RUNNER_PLUGIN_NAME)
    }

    @Throws(CouldNotDeleteCgmException::class, NoSuchCgmException::class)
    override suspend fun deletePairedCgm(id: CgmId) {
        checkIfInitialized()
        // Delegates straight to the repository, so both declared exceptions come from it
        // unchanged.
        pairedCgmRepository.delete(id)
    }

    @Throws(NoSuchCgmException::class)
    override fun getPairedCgm(id: CgmId): PairedCgm {
        checkIfInitialized()
        // Returns the repository's PairedCgm as is; an unknown id surfaces as NoSuchCgmException.
        return pairedCgmRepository.get(id)
    }

    override fun provideDisconnectDestination(): Destination<DisconnectDestinationArgs> {
        checkIfInitialized()
        // Built from the intent provider rather than taken from destinationProvider, unlike the
        // user manual destination below.
        return disconnectDestination(intentProvider)
    }

    override fun provideUserManualDestination(): Destination<CgmManualCoordinator.Args> {
        checkIfInitialized()
        // Reading destinationProvider repeats the initialization check through its delegate, then
        // resolves the destination by the Args class.
        return destinationProvider.getDestination(CgmManualCoordinator.Args::class)
    }

    @Throws(NoSuchCgmException::class)
    override fun launchCalibration(context: Context, id: CgmId) {
        checkIfInitialized()
        // just ensure that the cgm is paired without giving out the variable
        pairedCgmRepository.get(id)
        // Starts the activity from the caller's context, not the one stored at construction.
        context.startActivity(intentProvider.createCalibrationIntent(id))
    }

    @Throws(NoSuchCgmException::class)
    override fun launchDisconnect(id: CgmId, onFinished: () -> Unit) {
        checkIfInitialized()
        // just ensure that the cgm is paired without giving out the variable
        pairedCgmRepository.get(id)
        // Always passes DisconnectScenario.Disconnect, whereas DisconnectDestinationArgs defaults
        // to SignOut; uses the stored context because this method takes none.
        context.startActivity(intentProvider.createDisconnectIntent(id, DisconnectScenario.Disconnect, onFinished))
    }

    override fun launchOnboarding(context: Context, onboardingType: OnboardingType) {
        checkIfInitialized()
        // No paired-sensor lookup here because onboarding takes no CgmId.
        context.startActivity(intentProvider.createOnboardingIntent(onboardingType))
    }

    override fun launchPatterns() {
        checkIfInitialized()
        // Like launchDisconnect, starts from the stored context since no context parameter is
        // given.
        context.startActivity(intentProvider.createPatternsIntent())
    }

    override fun showEventLog(context: Context) {
        checkIfInitialized()
        // The event log and FAQ need no sensor, so only the initialization check precedes the
        // launch.
        context.startActivity(intentProvider.createEventLogIntent())
    }

    override fun showFaq(context: Context) {
        checkIfInitialized()
        context.startActivity(intentProvider.createFaqIntent())
    }

    @Throws(NoSuchCgmException::class)
    override fun showSensorInformation(context: Context, id: CgmId) {
        checkIfInitialized()
        // just ensure that the cgm is paired without giving out the variable
        pairedCgmRepository.get(id)
        // Reached only when the lookup above found the sensor, so the intent is never created for
        // an unknown id.
        context.startActivity(intentProvider.createSensorInformationIntent(id))
    }
}
