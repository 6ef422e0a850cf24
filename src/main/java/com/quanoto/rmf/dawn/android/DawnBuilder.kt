/*
 * Assembles the storage, serialization, conflict resolution, sync, pruning and event components of
 * Dawn into one DawnProvider. The builder starts with defaults for every tunable property, and the
 * caller may override them before build() reads them. Inside build() the components are created in
 * dependency order: events, then the DAO host and DAOs, then the serializer, resolvers, sync
 * executor, LorneLin, DawnImplementation, pruner and configurator. Several instances are shared
 * across them, including the persistence mutex, the event emitter, the performance cache, the
 * sync-info timeline provider and the source-based resolver. buildDawn wraps this as one call that
 * lets a lambda adjust the builder first.
 */
package com.quanoto.rmf.dawn.android

import android.content.Context
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.TsidDataPointIdProvider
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
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job

/**
 * Used to create a [DawnProvider] from the required platform-specific objects.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class DawnBuilder(
    private val context: Context,
    private val registry: Registry,
    private val backendSyncService: BackendSyncService,
    clock: Clock,
) {
    public companion object {
        /**
         * Used as the initial value of pushPageSize.
         */
        public const val DEFAULT_PUSH_PAGE_SIZE: Int = 1000
    }

    /**
     * The name of the database.
     */
    public var databaseName: String = "dawn-default"

    /**
     * Responsible for returning the current time.
     */
    public var timeProvider: TimeProvider = DefaultTimeProvider(clock)

    /**
     * The coroutine scope used for scheduled synchronization.
     */
    public var scheduledSyncScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * The delay used for scheduled synchronization.
     */
    public var scheduledSyncDelay: Duration = LorneLinImplementation.DEFAULT_SCHEDULED_SYNC_DELAY

    /**
     * The number of data points to push in a single synchronization push. Defaults to [DEFAULT_PUSH_PAGE_SIZE].
     */
    public var pushPageSize: Int = DEFAULT_PUSH_PAGE_SIZE

    /**
     * The integrity mode used when new data points are created.
     */
    public var defaultIntegrityMode: IntegrityMode = IntegrityMode.CRC_V1

    /**
     * The base component path.
     */
    public var baseComponentPath: ComponentPath = ComponentPath.EMPTY

    /**
     * Event subscribers that are subscribed to the events component.
     */
    public var dawnEventSubscribers: List<DawnEventSubscriber> = emptyList()

    /**
     * The initial configuration of Dawn: sync period, sync period granularity, pruning age and the
     * source type resolutions. The source type resolutions defined in here will be used to create a
     * [SourceBasedAutomaticConflictResolver].
     */
    public var initialDawnConfiguration: DawnConfiguration = DawnConfiguration()

    /**
     * Builds all the required components and returns a [DawnProvider].
     */
    public suspend fun build(): DawnProvider {
        // The job extension throws if the scope's context carries no Job, so a replacement
        // scheduledSyncScope must have one.
        val parentJob = scheduledSyncScope.coroutineContext.job
        // A supervisor child of the caller's job: cancelling the parent also cancels this handle,
        // while cancelling the handle leaves the caller's scope running, and a failing child
        // coroutine does not cancel its siblings.
        val parentJobHandle = SupervisorJob(parentJob)
        // Keeps the caller's dispatcher and other context elements but swaps in the child job, so
        // scheduled sync coroutines are attached to parentJobHandle.
        val scheduledSyncJobScope = CoroutineScope(scheduledSyncScope.coroutineContext + parentJobHandle)
        // The same instance goes to the DAO host, sync executor, LorneLin, DawnImplementation,
        // pruner and provider.
        val persistenceMutex = PersistenceMutex()
        val events = DawnEvents()
        // User subscribers are registered before any component that emits is created, so they also
        // receive the Setup event emitted at the end.
        dawnEventSubscribers.forEach { events.subscribe(it) }

        val implementationObservers = DawnObservers(
            dawnEventEmitter = events::emit,
            registry = registry,
        )
        // The observers both emit through events and subscribe to it.
        events.subscribe(implementationObservers)
        // One cache instance is shared by the DAO host and the serializer.
        val dawnPerformanceCache = DawnPerformanceCache(dawnDefaultJson)
        val daoHost = DawnDaoHost(
            json = dawnDefaultJson,
            context = context,
            persistenceMutex = persistenceMutex,
            cache = dawnPerformanceCache,
        )
        // The database is opened under the name held at this moment, so changing databaseName
        // after build() has no effect on the returned provider.
        daoHost.setUp(databaseName)

        val clientDataPointDao: ClientDataPointDao = daoHost.clientDataPointDao
        val syncInfoDao: SyncInfoDao = daoHost.syncInfoDao

        // Handed only to DawnImplementation.
        val dataPointIdProvider = TsidDataPointIdProvider()

        // Shared by the sync executor, LorneLin, DawnImplementation and the pruner, all built on
        // the same syncInfoDao.
        val syncInfoTimelineProvider = SyncInfoTimelineProvider(syncInfoDao)

        // This single instance acts as the serializer for both conflict resolvers and for
        // DawnImplementation.
        val registryBasedDataPointDeserializer = RegistryBasedDataPointSerializer(
            dawnEventEmitter = events::emit,
            defaultIntegrityMode = defaultIntegrityMode,
            registry = registry,
            cache = dawnPerformanceCache,
        )

        // Seeded from the initial configuration, and the same instance is later handed to
        // DawnImplementation and the configurator.
        val sourceBasedAutomaticConflictResolver = SourceBasedAutomaticConflictResolver(
            registryBasedDataPointDeserializer,
            initialDawnConfiguration.sourceTypeResolutions,
        )

        val idBasedAutomaticConflictResolver = IdBasedAutomaticConflictResolver(registryBasedDataPointDeserializer)

        // Pushes use pushPageSize as read now, so with the default of 1000 a push sends at most
        // 1000 data points per page.
        val syncExecutorImplementation = SyncExecutorImplementation(
            clientDataPointDao = clientDataPointDao,
            idBasedAutomaticConflictResolver = idBasedAutomaticConflictResolver,
            sourceBasedAutomaticConflictResolver = sourceBasedAutomaticConflictResolver,
            backendSyncService = backendSyncService,
            dawnEventEmitter = events::emit,
            persistenceMutex = persistenceMutex,
            pushPageSize = pushPageSize,
            syncInfoTimelineProviding = syncInfoTimelineProvider,
            timeProvider = timeProvider,
        )

        // Scheduled sync runs in scheduledSyncJobScope rather than in the caller's scope directly,
        // so it can be stopped through parentJobHandle.
        val lorneLinImplementation = LorneLinImplementation(
            clientDataPointDao = clientDataPointDao,
            persistenceMutex = persistenceMutex,
            syncInfoTimelineProviding = syncInfoTimelineProvider,
            syncExecutor = syncExecutorImplementation,
            syncScope = scheduledSyncJobScope,
            timeProvider = timeProvider,
            scheduledSyncDelay = scheduledSyncDelay,
            syncPeriod = initialDawnConfiguration.syncPeriod,
            syncPeriodGranularity = initialDawnConfiguration.syncPeriodGranularity,
        )

        val dawnImplementation = DawnImplementation(
            baseComponentPath = baseComponentPath,
            clientDataPointDao = clientDataPointDao,
            dataPointSerializer = registryBasedDataPointDeserializer,
            dataPointIdProvider = dataPointIdProvider,
            lorneLin = lorneLinImplementation,
            observers = implementationObservers,
            dawnEventEmitter = events::emit,
            persistenceMutex = persistenceMutex,
            registry = registry,
            sourceBasedAutomaticConflictResolver = sourceBasedAutomaticConflictResolver,
            syncInfoTimelineProviding = syncInfoTimelineProvider,
            timeProvider = timeProvider,
        )

        // Takes the pruning age, sync period and granularity from the initial configuration, the
        // latter two being the same values given to LorneLin.
        val dawnDataPruner = DawnDataPrunerImplementation(
            clientDataPointDao = clientDataPointDao,
            dawnEventEmitter = events::emit,
            persistenceMutex = persistenceMutex,
            pruningAge = initialDawnConfiguration.pruningAge,
            syncInfoTimelineProviding = syncInfoTimelineProvider,
            syncPeriodGranularity = initialDawnConfiguration.syncPeriodGranularity,
            syncPeriod = initialDawnConfiguration.syncPeriod,
            timeProvider = timeProvider,
        )

        // Receives the pruner, LorneLin and the source-based resolver, the three components that
        // the configuration values were split across.
        val dawnConfigurator = DelegatingDawnConfigurator(
            dawnEventEmitter = events::emit,
            pruner = dawnDataPruner,
            sync = lorneLinImplementation,
            sourceBasedAutomaticConflictResolver = sourceBasedAutomaticConflictResolver,
        )

        // Emitted only after every component exists, and records the builder values actually used
        // for this build.
        events.emit(
            DawnEvent.Core.Setup(
                databaseName = databaseName,
                pushPageSize = pushPageSize,
                defaultIntegrityMode = defaultIntegrityMode,
                scheduledSyncDelay = scheduledSyncDelay,
                initialConfiguration = initialDawnConfiguration,
            ),
        )
        // The provider receives parentJobHandle as its scheduled sync job, which is the handle
        // that stops scheduled sync coroutines without cancelling the caller's scope.
        return DawnProvider(
            dawnDaoHost = daoHost,
            observers = implementationObservers,
            persistenceMutex = persistenceMutex,
            registry = registry,
            dawn = dawnImplementation,
            lorneLin = lorneLinImplementation,
            dawnDataPruner = dawnDataPruner,
            dawnConfigurator = dawnConfigurator,
            scheduledSyncJob = parentJobHandle,
            dawnEventEmitter = events::emit,
        )
    }
}

/**
 * Builds and returns a [DawnProvider].
 *
 * [adjust] is applied to the [DawnBuilder] before the [DawnProvider] is built.
 */
internal suspend inline fun buildDawn(
    context: Context,
    registry: Registry,
    backendSyncService: BackendSyncService,
    clock: Clock,
    adjust: DawnBuilder.() -> Unit = {},
): DawnProvider = DawnBuilder(
    context,
    registry,
    backendSyncService,
    clock,
).apply {
    // Runs after the constructor has set every default, so the lambda can override any property;
    // the default lambda changes nothing.
    adjust()
}.build()
