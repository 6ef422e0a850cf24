/*
 * Builds and wires one instance of the data-point library on Android from a registry, a backend
 * sync service and the tunable properties set on DawnBuilder. The build method creates a single
 * event bus, persistence mutex, performance cache and database host, then passes these same
 * instances into the serializer, conflict resolvers, sync executor, scheduler, main
 * implementation, pruner and configurator. The resulting graph is returned inside a DawnProvider.
 * The buildDawn helper creates a builder, lets the caller change its properties through a lambda,
 * and then calls build, so every change is in place before any wiring happens.
 */
package com.meldalio.dawn.android

import android.content.Context

import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.meldalio.dawn.datapoint.TsidDataPointIdProvider
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventSubscriber
import com.quanoto.rmf.dawn.events.DawnEvents
import com.quanoto.rmf.dawn.implementation.DawnImplementation
import com.quanoto.rmf.dawn.implementation.LorneLinImplementation
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.quanoto.rmf.dawn.observer.DawnObservers
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.DawnDaoHost
import com.quanoto.rmf.dawn.persistence.SyncInfoDao
import com.quanoto.rmf.dawn.persistence.conflictresolving.IdBasedAutomaticConflictResolver
import com.quanoto.rmf.dawn.persistence.conflictresolving.SourceBasedAutomaticConflictResolver
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.meldalio.dawn.pruning.DawnDataPrunerImplementation
import com.quanoto.rmf.dawn.serialization.DawnPerformanceCache
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.serialization.RegistryBasedDataPointSerializer
import com.quanoto.rmf.dawn.serialization.dawnDefaultJson
import com.quanoto.rmf.dawn.sync.SyncExecutorImplementation
import com.quanoto.rmf.dawn.sync.SyncInfoTimelineProvider
import com.meldalio.dawn.sync.api.BackendSyncService
import com.quanoto.rmf.dawn.time.TimeProvider

import java.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job

/**
 * ## DawnBuilder
 *
 * DawnBuilder is used to create a new instance of the library.
 *
 * A Dawn instance provides everything needed to store, serialize and push DataPoints.
 * Your roles:
 *  - Create a [Registry] defining all DataPoints
 *  - Create an instance of the [DawnBuilder]
 */
public class DawnBuilder(
    private val context: Context,
    private val registry: Registry,
    private val backendSyncService: BackendSyncService,
) {

    /**
     * This defines the name of the database which will be created on the device.
     */
    public var databaseName: String = "dawn-default"

    /**
     * The source of the current timestamp. By default it is based on the device time.
     */
    public var timeProvider: TimeProvider = DefaultTimeProvider()

    /**
     * Scheduled syncs execute in a child scope of this scope.
     * Its coroutine context must contain a Job.
     */
    public var scheduledSyncScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Changes to the database are batched and sync will be scheduled after this delay has
     * elapsed.
     */
    public var scheduledSyncDelay: Duration = LorneLinImplementation.DEFAULT_SCHEDULED_SYNC_DELAY

    /**
     * The maximum number of [ClientDataPoint]s sent in one request.
     */
    public var pushPageSize: Int = DEFAULT_PUSH_PAGE_SIZE

    /**
     * The [IntegrityMode] to use when serializing DataPoints.
     */
    public var defaultIntegrityMode: IntegrityMode = IntegrityMode.CRC_V1

    /**
     * The base component path passed to [DawnImplementation].
     */
    public var baseComponentPath: ComponentPath = ComponentPath.EMPTY

    /**
     * Subscribe to all [DawnEvent]s
     */
    public var dawnEventSubscribers: List<DawnEventSubscriber> = emptyList()

    /**
     * The initial [DawnConfiguration] used by [build].
     */
    public var initialDawnConfiguration: DawnConfiguration = DawnConfiguration()

    /**
     * Creates the [DawnProvider] and emits [DawnEvent.Core.Setup].
     */
    public suspend fun build(): DawnProvider {
        // Reading .job throws IllegalStateException when the scope's context has no Job; the
        // default scope includes a SupervisorJob, so it passes. This Job is created active and
        // nothing here completes it. It is a child of the scope's Job, so cancelling
        // scheduledSyncScope also cancels it.
        val jobThatNeverCompletes = Job(
            /**
             * Assumes, that we are always in a coroutine context with a Job,
             * which also of course makes sense because somehow a coroutine
             * has to be canceled externally and the Job provides that functionality
             */
            parent = scheduledSyncScope.coroutineContext.job
        )

        // Adding jobThatNeverCompletes overrides the scope's Job, so scheduled syncs run as
        // children of it. Cancelling the dawnJob handed to DawnProvider therefore stops them
        // without touching the caller's scope.
        val syncScope = CoroutineScope(scheduledSyncScope.coroutineContext + jobThatNeverCompletes)

        // Only this one mutex instance is passed to the DAO host, sync executor, scheduler, main
        // implementation and pruner, so they all serialize their work on the same lock.
        val persistenceMutex = PersistenceMutex()

        val eventBus = DawnEvents()
        // Caller subscribers are registered before anything is emitted in this method, so they are
        // already attached when the Setup event is emitted at the end.
        dawnEventSubscribers.forEach { eventBus.subscribe(it) }

        // Observers both emit through the bus and are subscribed to it, so they receive the same
        // events that other components emit.
        val observers = DawnObservers(eventBus::emit, registry)
        eventBus.subscribe(observers)

        // The DAO host and the serializer share this cache instance, and both use dawnDefaultJson.
        val performanceCache =
            DawnPerformanceCache(json = dawnDefaultJson)

        val daoHost =
            DawnDaoHost(
                json = dawnDefaultJson,
                context = context,
                persistenceMutex = persistenceMutex,
                performanceCache = performanceCache,
            )

        // The database is set up before the DAO properties below are read, and setUp uses whatever
        // databaseName the caller left on the builder.
        daoHost.setUp(databaseName = databaseName)

        val clientDataPointDao: ClientDataPointDao =
            daoHost.clientDataPointDao
        val syncInfoDao: SyncInfoDao =
            daoHost.syncInfoDao

        val dataPointIdProvider =
            TsidDataPointIdProvider()

        val syncInfoTimelineProvider =
            SyncInfoTimelineProvider(
                syncInfoDao = syncInfoDao
            )

        // The serializer uses defaultIntegrityMode for output and reports through the bus. It is
        // shared by both conflict resolvers and the main implementation.
        val persistenceDataPointSerializer =
            RegistryBasedDataPointSerializer(
                emitDawnEvent = eventBus::emit,
                defaultIntegrityMode = defaultIntegrityMode,
                registry = registry,
                performanceCache = performanceCache,
            )

        // The source-based resolver starts from the initial configuration's sourceTypeResolutions.
        // The same instance is later handed to the configurator.
        val automaticSourceBasedConflictResolver =
            SourceBasedAutomaticConflictResolver(
                serializer = persistenceDataPointSerializer,
                sourceTypeResolutions = initialDawnConfiguration.sourceTypeResolutions,
            )

        val automaticIdBasedConflictResolver =
            IdBasedAutomaticConflictResolver(serializer = persistenceDataPointSerializer)

        // pushPageSize is passed here; under its documented contract, the default of 1000 means a
        // backlog of 2500 data points needs at least three requests.
        val syncDataPointExecutor =
            SyncExecutorImplementation(
                clientDataPointDao = clientDataPointDao,
                automaticConflictResolver = automaticIdBasedConflictResolver,
                sourceBasedAutomaticConflictResolver = automaticSourceBasedConflictResolver,
                backendSyncService = backendSyncService,
                emitDawnEvent = eventBus::emit,
                persistenceMutex = persistenceMutex,
                pushPageSize = pushPageSize,
                syncInfoTimelineProvider = syncInfoTimelineProvider,
                timeProvider = timeProvider,
            )

        // The scheduler receives syncScope, not scheduledSyncScope, so its syncs are children of
        // the never-completing Job. It also takes its sync period and granularity from the initial
        // configuration.
        val lorneLinImplementation =
            LorneLinImplementation(
                clientDataPointDao = clientDataPointDao,
                persistenceMutex = persistenceMutex,
                syncInfoTimelineProvider = syncInfoTimelineProvider,
                syncExecutor = syncDataPointExecutor,
                syncScope = syncScope,
                timeProvider = timeProvider,
                scheduledSyncDelay = scheduledSyncDelay,
                syncPeriod = initialDawnConfiguration.syncPeriod,
                syncPeriodGranularity = initialDawnConfiguration.syncPeriodGranularity,
            )

        val dawnImplementation =
            DawnImplementation(
                baseComponentPath = baseComponentPath,
                clientDataPointDao = clientDataPointDao,
                persistenceDataPointSerializer = persistenceDataPointSerializer,
                dataPointIdProvider = dataPointIdProvider,
                lorneLinImplementation = lorneLinImplementation,
                observers = observers,
                emitDawnEvent = eventBus::emit,
                persistenceMutex = persistenceMutex,
                registry = registry,
                sourceBasedAutomaticConflictResolver = automaticSourceBasedConflictResolver,
                syncInfoTimelineProvider = syncInfoTimelineProvider,
                timeProvider = timeProvider,
            )

        // The pruner reads the same period, granularity and pruning age from
        // initialDawnConfiguration as the scheduler. This keeps both components consistent at
        // startup.
        val pruner = DawnDataPrunerImplementation(
            clientDataPointDao = clientDataPointDao,
            emitDawnEvent = eventBus::emit,
            persistenceMutex = persistenceMutex,
            pruningAge = initialDawnConfiguration.pruningAge,
            syncInfoTimelineProvider = syncInfoTimelineProvider,
            syncPeriodGranularity = initialDawnConfiguration.syncPeriodGranularity,
            syncPeriod = initialDawnConfiguration.syncPeriod,
            timeProvider = timeProvider,
        )

        // The configurator holds the same pruner, scheduler and resolver instances that were built
        // above. Settings applied through it can therefore reach those live objects rather than
        // copies.
        val dawnConfigurator =
            DelegatingDawnConfigurator(
                emitDawnEvent = eventBus::emit,
                dawnDataPruner = pruner,
                lorneLin = lorneLinImplementation,
                sourceBasedAutomaticConflictResolver = automaticSourceBasedConflictResolver,
            )

        // Setup is emitted only after the whole graph is built. It reports the effective builder
        // values, including any overrides made in buildDawn's adjust lambda.
        eventBus.emit(
            event = DawnEvent.Core.Setup(
                databaseName = databaseName,
                pushPageSize = pushPageSize,
                defaultIntegrityMode = defaultIntegrityMode,
                scheduledSyncDelay = scheduledSyncDelay,
                initialDawnConfiguration = initialDawnConfiguration,
            )
        )

        // The provider keeps the never-completing Job as dawnJob, which is the handle for
        // cancelling this instance's scheduled syncs.
        return DawnProvider(
            daoHost = daoHost,
            observers = observers,
            persistenceMutex = persistenceMutex,
            registry = registry,
            dawnImplementation = dawnImplementation,
            lorneLinImplementation = lorneLinImplementation,
            dawnDataPruner = pruner,
            dawnConfigurator = dawnConfigurator,
            dawnJob = jobThatNeverCompletes,
            emitDawnEvent = eventBus::emit,
        )
    }

    /**
     * Holds the default page size that pushPageSize falls back to when the caller leaves it
     * unchanged.
     */
    public companion object {

        /**
         * The default value of [pushPageSize].
         */
        public const val DEFAULT_PUSH_PAGE_SIZE: Int = 1000
    }
}

/**
 * Because the function is inline, the adjust lambda is inlined at the call site. Its default does
 * nothing, which leaves every builder property at its default.
 */
suspend inline fun buildDawn(
    context: Context,
    registry: Registry,
    backendSyncService: BackendSyncService,
    adjust: DawnBuilder.() -> Unit = {},
): DawnProvider {
    val dawnBuilder = DawnBuilder(context, registry, backendSyncService)
    // The lambda runs with the builder as receiver. For example, { pushPageSize = 500 } changes
    // the page size before build reads it.
    adjust(dawnBuilder)
    // build is suspending, so this helper must also be called from a coroutine.
    return dawnBuilder.build()
}
