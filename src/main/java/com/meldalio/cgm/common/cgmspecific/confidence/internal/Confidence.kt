/*
 * Models one paired CGM of type CFD: it holds its properties, its own database and card providers,
 * and a set of services that talk to the sensor through a ConnectionManager that can be swapped.
 * The connection, status and measurement services each wait on one shared ServiceGate. resume
 * opens that gate after starting the status, GMI and time-in-range managers, the pattern DAO and
 * card registration, and suspend closes it and undoes that work. replaceCgm swaps the hardware
 * properties and the connection in place and resets every service, and a bond-state watchdog
 * suspends the instance when its Bluetooth bond disappears. Mutable fields that several threads
 * share are read and written under a single Lock.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.BondStateAction
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cards.CardProviderFactory
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.runWithLock
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmHardwareProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmRetainedStateProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.toDeviceTrackingInfo
import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.RefreshStatus
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.ServiceGate
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.StatusAwaiter
import com.meldalio.cgm.common.cgmspecific.confidence.service.connection.ConfidenceConnectionService
import com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.ConfidenceMeasurementService
import com.meldalio.cgm.common.cgmspecific.confidence.service.session.CgmSessionData
import com.meldalio.cgm.common.cgmspecific.confidence.service.session.ConfidenceSessionService
import com.meldalio.cgm.common.cgmspecific.confidence.service.status.ConfidenceStatusService
import com.meldalio.cgm.common.currentstatus.CgmStatusManager
import com.meldalio.cgm.common.currentstatus.CgmStatusManagerFactory
import com.meldalio.cgm.common.currentstatus.FactoryCalibrationStatusProvider
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewCardProvider
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModelProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import com.meldalio.cgm.common.entity.cgm.Stateful
import com.meldalio.cgm.common.entity.cgm.factoryCalibrated
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.gmi.GmiManagerFactory
import com.meldalio.cgm.common.idprovider.CgmIdProvider
import com.meldalio.cgm.common.pattern.api.db.PatternDaoProxy
import com.meldalio.cgm.common.resurrection.Resurrection
import com.meldalio.cgm.common.service.connection.ConnectionService
import com.meldalio.cgm.common.service.connection.ConnectionServiceProvider
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.measurement.MeasurementService
import com.meldalio.cgm.common.service.measurement.MeasurementServiceProvider
import com.meldalio.cgm.common.service.measurement.UnrecognisedCalibrationsService
import com.meldalio.cgm.common.service.measurement.UnrecognisedCalibrationsServiceProvider
import com.meldalio.cgm.common.service.session.SessionService
import com.meldalio.cgm.common.service.session.SessionServiceProvider
import com.meldalio.cgm.common.service.status.StatusService
import com.meldalio.cgm.common.service.status.StatusServiceProvider
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.PatternSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.shutdown.FeatureStatus
import com.meldalio.cgm.common.timeinrange.TimeInRangeManagerFactory
import com.meldalio.cgm.common.tracking.DefaultDeviceTracker
import com.meldalio.cgm.common.versioning.CalibrationMode
import com.meldalio.cgm.common.versioning.ConfwareRevision.Companion.toConfwareRevision
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.cgm.database.CgmDatabase
import com.meldalio.cgm.database.factory.CgmDatabaseFactory
import com.meldalio.lock.Lock
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.DefaultTimeFormatter
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.ui.components.cards.manager.CardManager
import com.meldalio.ui.components.cards.provider.CardProvider
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job

/**
 * Properties are set up in the order they are declared, and the init block further down runs only
 * after all of them. So by the time it calls resume or suspend, the connection service, the
 * managers and the watchdog job already exist. The class delegates CgmSettingsProvider to
 * cgmSettingsProvider, and the setters below also forward explicitly to that same object.
 * isStartup is read only in init.
 */
internal class Confidence internal constructor(
    private val cgmProperties: CgmProperties,
    connectionManager: ConnectionManager,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val communicationScope: CoroutineScope,
    private val cgmStatusManagerFactory: CgmStatusManagerFactory,
    gmiManagerFactory: GmiManagerFactory,
    bondStateActions: Flow<BondStateAction>,
    bondStateWatchdogScope: CoroutineScope,
    resurrection: Resurrection,
    alarmManager: AlarmManager,
    wakeLockManager: WakeLockManager,
    cardProviderFactory: CardProviderFactory,
    private val cardManager: CardManager,
    private val databaseFactory: CgmDatabaseFactory,
    private val resourceProvider: ResourceProvider,
    cgmEventSourceProvider: CgmEventSourceProvider,
    timeInRangeManagerFactory: TimeInRangeManagerFactory,
    private val patternDaoProxy: PatternDaoProxy,
    private val calibrationDao: CalibrationDao,
    private val cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider,
    isStartup: Boolean,
) : PairedConfidence,
    Stateful,
    ConnectionServiceProvider,
    MeasurementServiceProvider,
    StatusServiceProvider,
    StatusViewModelProvider,
    DeviceOverviewViewModelProvider,
    UnrecognisedCalibrationsServiceProvider,
    SessionServiceProvider,
    Replaceable,
    CgmSettingsProvider by cgmSettingsProvider {

    /**
     * Guards isSuspended, connectionManager, idProvider and cgmConfiguration. physicalId re-enters
     * it while idProvider's getter also locks, which works because synchronized monitors are
     * reentrant.
     */
    private val lock = Lock()
    /**
     * The SupervisorJob is a child of communicationScope's job. A failing child therefore does not
     * cancel its siblings, while cancelling communicationScope still cancels everything here.
     * suspend cancels only this scope's children, so the scope stays usable after a later resume.
     */
    private val confidenceScope = CoroutineScope(communicationScope.coroutineContext + SupervisorJob(communicationScope.coroutineContext.job))
    /**
     * Kept apart from confidenceScope so that suspend's cancellation of confidenceScope children
     * does not hit connection tracking. Tracking ends only through stopTracking in
     * closeConnection.
     */
    private val connectionTrackingScope = CoroutineScope(communicationScope.coroutineContext + SupervisorJob(communicationScope.coroutineContext.job))

    private val serviceGate = ServiceGate()

    /**
     * Starts as true, because resume returns early unless isSuspended is true. That lets the first
     * resume, from init or a later caller, actually start everything.
     */
    private var isSuspended = true
        get() = synchronized(lock) {
            field
        }
        set(value) {
            synchronized(lock) {
                field = value
            }
        }

    /**
     * Services receive the reference this::connectionManager rather than its value, so after
     * replaceCgm or resume(newConnectionManager) they read the new manager.
     */
    override var connectionManager: ConnectionManager = connectionManager
        get() = synchronized(lock) {
            field
        }
        set(value) {
            synchronized(lock) {
                field = value
            }
        }

    /**
     * Built from the serial number of the original properties. replaceCgm rebuilds it from the
     * replacement's serial number, and the measurement and session services and the event source
     * read it through a property reference.
     */
    private var idProvider = CgmIdProvider(SerialNumber(cgmProperties.serialNumber), CgmType.CFD)
        get() = synchronized(lock) {
            field
        }
        set(value) {
            synchronized(lock) {
                field = value
            }
        }

    /**
     * Starts as the same object as cgmProperties. replaceCgm reassigns only this field, so state
     * and retained-state properties, id and modelName stay bound to the original cgmProperties.
     * name and the revision fields, by contrast, follow the replacement.
     */
    internal var cgmHardwareProperties: CgmHardwareProperties = cgmProperties
        private set
    internal val cgmStateProperties: CgmStateProperties = cgmProperties
    private val cgmRetainedStateProperties: CgmRetainedStateProperties = cgmProperties

    override val id: CgmId = cgmProperties.id
    override val name: String get() = cgmHardwareProperties.name
    override val modelName: String = cgmProperties.modelName
    override val hardwareVersion: String get() = cgmHardwareProperties.hardwareRevision
    override val softwareVersion: String get() = cgmHardwareProperties.softwareRevision

    /**
     * Parsed from hardwareVersion, which needs cgmHardwareProperties to be set first; it is
     * declared above. The status service reads warmupDuration and calibrationPlan through lambdas,
     * so it sees the value replaceCgm re-parses.
     */
    internal var cgmConfiguration = HardwareRevisionParser.parse(hardwareVersion)
        get() = synchronized(lock) {
            field
        }
        set(value) {
            synchronized(lock) {
                field = value
            }
        }

    /**
     * One database per CgmId. It is deleted only in suspendPermanently.
     */
    private val cgmDatabase: CgmDatabase = databaseFactory.createCgmDatabase(cgmId = id)

    /**
     * CardProviders to be used for a further distinction
     * The following types are required:
     *  - those who are used to display the card options in the device overview
     *  - those who are bound to this cgm and provide several card providers
     */
    private val allCardProviders: Set<CardProvider> = cardProviderFactory.create(id = id)

    /**
     * Handed only to the device overview view model. The remaining providers become
     * mainCardProviders.
     */
    private val deviceOverviewCardProviders: Collection<CardProvider> =
        allCardProviders.filter { it is DeviceOverviewCardProvider }

    private val cgmStatePropertySessionTimeProvider = CgmStatePropertySessionTimeProvider(
        cgmStateProperties = cgmStateProperties
    )

    /**
     * Everything except the device overview providers. These are registered with cardManager while
     * the CGM is resumed and passed to the GMI and time-in-range managers.
     */
    internal val mainCardProviders: Set<CardProvider> =
        allCardProviders - deviceOverviewCardProviders.toSet()

    /**
     * The lambda reads cgmHardwareProperties on every call, so tracking info follows replaceCgm.
     */
    private val deviceTracker = DefaultDeviceTracker { cgmHardwareProperties.toDeviceTrackingInfo() }

    override val physicalId: PhysicalCgmId
        get() = synchronized(lock) {
            idProvider.physicalCgmId
        }

    val alsHandshakeId get() = cgmHardwareProperties.alsHandshakeId

    internal val bluetoothAddress get() = cgmHardwareProperties.bluetoothAddress

    internal val serialNumber get() = cgmHardwareProperties.serialNumber

    override val configVersion: String? get() = cgmHardwareProperties.confwareRevision
    /**
     * True only when configVersion is non-null, parses, and the parsed revision has a non-null
     * iam. A null version or any exception thrown while parsing yields false.
     */
    override val alsEnabled: Boolean
        get() = runCatching {
            configVersion
                ?.let {
                    it.toConfwareRevision().iam != null
                } ?: false
        }.getOrDefault(false)

    /**
     * A null calibrationMode makes !! throw, and runCatching turns that into INITIAL. So a null
     * version, a parse failure or a missing mode all give INITIAL.
     */
    override val calibrationMode: CalibrationMode
        get() = runCatching {
            configVersion
                ?.let {
                    it.toConfwareRevision().calibrationMode!!
                } ?: CalibrationMode.INITIAL
        }.getOrDefault(CalibrationMode.INITIAL)

    override fun setPrimaryAlarmProfile(primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile) {
        cgmSettingsProvider.setPrimaryAlarmProfile(primaryAlarmProfile)
    }

    override fun setLowGlucosePredictAlertEnabled(enabled: Boolean) {
        cgmSettingsProvider.setLowGlucosePredictAlertEnabled(enabled)
    }

    override fun enableNightLowAlert(time: LocalTime) {
        cgmSettingsProvider.enableNightLowAlert(time)
    }

    override fun disableNightLowAlert() {
        cgmSettingsProvider.disableNightLowAlert()
    }

    override fun setAlarmProfiles(
        primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile,
        secondaryAlarmProfile: AlarmProfile.SecondaryAlarmProfile
    ) {
        cgmSettingsProvider.setAlarmProfiles(primaryAlarmProfile, secondaryAlarmProfile)
    }

    override fun setPatternsSettings(patternSettings: PatternSettings) {
        cgmSettingsProvider.setPatternsSettings(patternSettings)
    }

    override fun setNightLowAlertEnabled(enabled: Boolean) {
        cgmSettingsProvider.setNightLowAlertEnabled(enabled)
    }

    override fun setNightLowAlertTime(time: LocalTime) {
        cgmSettingsProvider.setNightLowAlertTime(time)
    }

    override fun setNightLowOnboardingCompleted(completed: Boolean) {
        cgmSettingsProvider.setNightLowOnboardingCompleted(completed)
    }

    /**
     * Written to the original cgmProperties through its retained-state view, so the flag survives
     * replaceCgm.
     */
    override fun confirmCalibrationsCannotBeEditedWarning() {
        cgmRetainedStateProperties.calibrationsCannotBeEditedWarningConfirmed = true
    }

    override val calibrationsCannotBeEditedWarningConfirmed: Boolean
        get() = cgmRetainedStateProperties.calibrationsCannotBeEditedWarningConfirmed

    override fun calibrationsOnboardingSeen() {
        cgmRetainedStateProperties.calibrationsOnboardingShown = true
    }

    override val calibrationsOnboardingShown: Boolean
        get() = cgmRetainedStateProperties.calibrationsOnboardingShown

    /**
     * Stored in the state properties of the original cgmProperties, which replaceCgm does not
     * replace.
     */
    override fun setFirstValueAvailableNotificationDisplayed() {
        cgmStateProperties.firstValueAvailableNotificationDisplayed = true
    }

    override val firstValueAvailableNotificationDisplayed: Boolean
        get() = cgmStateProperties.firstValueAvailableNotificationDisplayed

    /**
     * Disposes whichever manager is current. Callers must run this before assigning a new
     * connectionManager, otherwise the new manager would be disposed instead of the old one.
     */
    private fun closeConnection() {
        connectionManager.dispose()
        (connectionService as ConfidenceConnectionService).stopTracking()
    }

    /**
     * Order matters here. The old connection is closed first. cgmHardwareProperties is assigned
     * before idProvider because serialNumber reads the new properties. After that the config is
     * re-parsed from the new hardwareVersion and the services are reset against the new manager.
     * isSuspended and the gate are left unchanged, and the same instance is returned.
     */
    override fun replaceCgm(newCgmHardwareProperties: CgmHardwareProperties, newConnectionManager: ConnectionManager): Confidence {
        closeConnection()

        this.cgmHardwareProperties = newCgmHardwareProperties
        idProvider = CgmIdProvider(SerialNumber(serialNumber), CgmType.CFD)
        cgmConfiguration = HardwareRevisionParser.parse(hardwareVersion)
        this.connectionManager = newConnectionManager
        resetServices()

        return this
    }

    /**
     * Built anew on every read. modelName comes from the original cgmProperties, every other field
     * from the current hardware properties.
     */
    internal val cgmSessionData
        get() = CgmSessionData(
            manufacturerName = cgmHardwareProperties.manufacturerName,
            modelName = cgmProperties.modelName,
            modelNumber = cgmHardwareProperties.modelNumber,
            serialNumber = serialNumber,
            hardwareRevision = cgmHardwareProperties.hardwareRevision,
            softwareRevision = cgmHardwareProperties.softwareRevision,
            confwareRevision = cgmHardwareProperties.confwareRevision,
            systemId = cgmHardwareProperties.systemId,
            pnpId = cgmHardwareProperties.pnpId
        )

    /**
     * Created eagerly, unlike the other services. closeConnection and resetServices cast it to
     * ConfidenceConnectionService, and the serviceGate lambda blocks its work while the gate is
     * closed.
     */
    override val connectionService: ConnectionService = ConfidenceConnectionService(
        this::connectionManager,
        confidenceScope,
        connectionTrackingScope,
        deviceTracker,
        { serviceGate.await() },
    )

    /**
     * Lazy, so it is first built when something reads it. Both resetServices and resumeServices
     * touch it, and the measurement service's casts need this one object to implement
     * RefreshStatus and StatusAwaiter as well.
     */
    override val statusService: StatusService by lazy {
        ConfidenceStatusService(
            communicationScope,
            confidenceScope,
            alarmManager,
            this::connectionManager,
            { cgmConfiguration.warmupDuration },
            { cgmConfiguration.calibrationPlan },
            { serviceGate.await() },
        )
    }

    override val measurementService: MeasurementService by lazy {
        ConfidenceMeasurementService(
            this::connectionManager,
            statusService as RefreshStatus,
            statusService as StatusAwaiter,
            this::bluetoothAddress,
            this::idProvider,
            calibrationDao,
            confidenceScope,
            { serviceGate.await() },
        )
    }

    /**
     * Not a separate service: it is the measurement service instance itself, seen through another
     * interface.
     */
    override val unrecognisedCalibrationsService: UnrecognisedCalibrationsService by lazy {
        measurementService as ConfidenceMeasurementService
    }

    /**
     * Unlike the connection, status and measurement services, it gets no serviceGate lambda.
     */
    override val sessionService: SessionService by lazy {
        ConfidenceSessionService(
            this::id,
            this::cgmSessionData,
            this::idProvider,
            statusService,
            communicationScope,
        )
    }

    /**
     * Reading it forces the connection, measurement and status services into existence, since all
     * of them are passed in.
     */
    override val statusViewModel: StatusViewModel by lazy {
        StatusViewModel(
            viewModelScope = ViewModelScope(statusScope),
            statusViewUpdater = cgmStatusManagerFactory.statusViewUpdater,
            notificationViewUpdater = cgmStatusManagerFactory.notificationViewUpdater,
            wearUpdater = cgmStatusManagerFactory.wearUpdater,
            resurrection = resurrection,
            cgmId = id,
            cgmSettings = cgmSettings,
            connectionService = connectionService,
            measurementService = measurementService,
            statusService = statusService,
            alarmManager = alarmManager,
            wakeLockManager = wakeLockManager,
            sessionTimeProvider = cgmStatePropertySessionTimeProvider,
            factoryCalibrationStatusProvider = FactoryCalibrationStatusProvider(this::factoryCalibrated),
        )
    }

    override val deviceOverviewViewModel: DeviceOverviewViewModel by lazy {
        DeviceOverviewViewModel(
            viewModelScope = ViewModelScope(statusScope),
            resourceProvider = resourceProvider,
            timeFormatter = DefaultTimeFormatter(DefaultFormatterConfigurationFactory(), resourceProvider),
            deviceOverviewCardProviders = deviceOverviewCardProviders
        )
    }

    /**
     * Read from the factory on every access, not cached.
     */
    private val statusScope: CoroutineScope
        get() = cgmStatusManagerFactory.statusScope

    /**
     * Receives every card provider, including the device overview ones, while the GMI and
     * time-in-range managers below receive only mainCardProviders.
     */
    private val cgmStatusManager: CgmStatusManager =
        cgmStatusManagerFactory.create(
            pairedCgm = this,
            cgmDatabase = cgmDatabase,
            cardProviders = allCardProviders,
        )

    private val gmiManager = gmiManagerFactory.create(
        pairedCgm = this,
        supportedCardProviders = mainCardProviders,
    )

    private val timeInRangeManager = timeInRangeManagerFactory.create(
        cardProviders = mainCardProviders,
    )

    // Suspends this CGM as soon as its bond is removed
    private val bondStateWatchDogJob: Job = bondStateActions.onEach { (bondState, address) ->
        if (bondState == BondState.NONE && address == bluetoothAddress) {
            // Calls suspend without disconnect. bluetoothAddress is read per event, so the match
            // follows replaceCgm. The job runs in bondStateWatchdogScope, beyond the reach of
            // suspend's cancellation; only suspendPermanently cancels it.
            suspend()
        }
    }.launchIn(bondStateWatchdogScope)

    /**
     * Reading physicalId takes the lock.
     */
    override fun toString(): String {
        return "$physicalId ($id)"
    }

    private fun resetServices() {
        (connectionService as ConfidenceConnectionService).reset()
        (statusService as ConfidenceStatusService).reset()
        (measurementService as ConfidenceMeasurementService).reset()
        (sessionService as ConfidenceSessionService).reset()
        // The status manager is cleaned up rather than reset. Each cast above forces creation of a
        // lazy service that does not yet exist.
        cgmStatusManager.cleanUp()
        gmiManager.reset()
        timeInRangeManager.reset()
    }

    /**
     * Touches only the four services. resume starts the managers, the pattern DAO and card
     * registration separately.
     */
    private fun resumeServices() {
        (connectionService as ConfidenceConnectionService).resume()
        (statusService as ConfidenceStatusService).resume()
        (measurementService as ConfidenceMeasurementService).resume()
        (sessionService as ConfidenceSessionService).resume()
    }

    init {
        // Given a property reference, so the event source picks up the idProvider that replaceCgm
        // rebuilds.
        cgmEventSourceProvider.cgmIdProvider = this::idProvider

        // Enabled at startup resumes. Enabled without startup stays suspended until resume is
        // called. Disabled calls suspend, which here only closes the gate and cancels actions,
        // because isSuspended is still true.
        when (cgmGroundControlEnabledProvider.featureStatus.value) {
            is FeatureStatus.Enabled -> if (isStartup) resume()
            FeatureStatus.Disabled -> suspend()
        }
    }

    /**
     * Does nothing unless the feature is Enabled and the CGM is currently suspended, so a second
     * call in a row has no effect.
     */
    internal fun resume(newConnectionManager: ConnectionManager? = null) {
        if (cgmGroundControlEnabledProvider.featureStatus.value !is FeatureStatus.Enabled) return
        if (!isSuspended) return

        // A new manager means the old connection is closed before the swap and the services are
        // reset. Without one, the services simply resume with the current manager.
        if (newConnectionManager != null) {
            closeConnection()

            this.connectionManager = newConnectionManager
            resetServices()
        } else {
            resumeServices()
        }

        cgmStatusManager.start()
        gmiManager.start()
        timeInRangeManager.start()
        patternDaoProxy.start(cgmDatabase.patternDao())
        cardManager.addProvider(*mainCardProviders.toTypedArray())

        // Cleared before the gate opens, so a service woken by the gate already sees the CGM as
        // resumed.
        isSuspended = false

        // Opened last, so service work waiting on the gate starts only after the managers, the DAO
        // and the card providers are running.
        serviceGate.open()
    }

    /**
     * The gate closes first so that no new gated work starts while pending connection actions and
     * confidenceScope children are cancelled. The scope itself stays alive.
     */
    internal fun suspend(disconnect: Boolean = false) {
        serviceGate.close()

        connectionManager.cancelAllActions()
        confidenceScope.coroutineContext.job.children.forEach { it.cancel() }

        // The managers and card registration are stopped only when they were running, so repeated
        // suspends skip this block.
        if (!isSuspended) {
            cgmStatusManager.stop()
            gmiManager.stop()
            timeInRangeManager.stop()
            patternDaoProxy.stop()
            cardManager.removeProvider(*mainCardProviders.toTypedArray())
        }

        // Without disconnect the connection manager stays usable, which lets a later resume()
        // without arguments reuse it.
        if (disconnect) {
            closeConnection()
        }

        isSuspended = true
    }

    /**
     * toList snapshots the children before joining them, and the function returns only once every
     * cancelled child has finished. A factory reset also closes the connection.
     */
    internal suspend fun suspendAndAwait(isFactoryReset: Boolean = false) {
        suspend(disconnect = isFactoryReset)
        confidenceScope.coroutineContext.job.children.toList().forEach { it.join() }
    }

    /**
     * Skipped when ALS is not enabled. Otherwise it runs on the current manager while holding that
     * manager's lock.
     */
    internal suspend fun invalidateAllEstablishedSecurity() {
        if (alsEnabled) {
            connectionManager.runWithLock { invalidateAllEstablishedSecurity() }
        }
    }

    /**
     * Closes the connection, stops the bond watchdog and deletes this CGM's database, in that
     * order.
     */
    internal fun suspendPermanently() {
        suspend(disconnect = true)
        bondStateWatchDogJob.cancel()
        databaseFactory.deleteCgmDatabase(cgmId = id)
    }
}
