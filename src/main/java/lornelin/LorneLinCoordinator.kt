/*
 * Builds one sync session: create wires a DataStore, a session event emitter, the DAO host and the
 * upload, download, subscription and retry parts, then returns a LorneLinShutdown that owns them.
 * Settings such as namespace, batchSize, protocol and pendingItems are read only when create runs,
 * so they must be set before the call. Each part reports to the session emitter through its own
 * EmitterFunctionAdapter with a distinct kind number. The clocked emitter field is shared by the
 * uploader, download task, upload task and retry policy, and the session's coroutines run under a
 * child SupervisorJob of the coordinator's IO scope.
 */
package lornelin

import access.AccessMode
import android.content.Context
import androidx.constraintlayout.motion.widget.i0_2
import androidx.recyclerview.widget.l3_2
import blocks.LockState
import checksum.ChecksumType
import com.meldalio.logbook.common.dawn.network.DawnBackendSyncServiceAdapter
import com.meldalio.dawn.persistence.DawnDaoHost
import com.quanoto.rmf.dawn.persistence.InitializeBlock
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import encoding.EncodingSource
import app.datasync.results.ChangeReceiver
import app.datasync.results.ObjectHolder
import events.SetupEvent
import app.reflect.Holder
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import protocol.SessionState
import protocol.SyncProtocol
import registry.DatabaseProvider
import codec.EncodedDataRegistry
import retry.RetryPolicy
import staterepo.StateRepository
import store.DataStore
import subscription.SubscriptionHub
import sync.TimeRangeHolder
import sync.TimeRangeWriter
import upload.BatchUploader

internal class LorneLinCoordinator(
    private val context: Context,
    private val registry: EncodedDataRegistry,
    private val backendAdapter: DawnBackendSyncServiceAdapter?,
    clock: Clock
) {

    /**
     * Passed to InitializeBlock and SetupEvent when create runs, so changing it later does not
     * affect a session that is already built.
     */
    var namespace: String = "dawn-default"
    /**
     * This emitter is kept across sessions and is separate from the per-session eventEmitter that
     * create builds.
     */
    private val emitter = ObjectHolder(clock)
    /**
     * With SupervisorJob, one failed child coroutine does not cancel the scope's other children.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val syncInterval: Duration = TimeRangeWriter.DEFAULT_INTERVAL
    var batchSize: Int = 1000
    private val checksumType = ChecksumType.CRC_V1
    var protocol = SyncProtocol.DEFAULT
    /**
     * These receivers are added as subscribers to each new session's eventEmitter, so later
     * changes reach only sessions created afterwards.
     */
    var pendingItems: List<ChangeReceiver> = emptyList()
    private val syncConfig = DawnConfiguration()

    suspend fun create(): LorneLinShutdown {
        // The job is a child of the scope's job, so LorneLinShutdown can cancel this session's
        // coroutines without cancelling the coordinator scope.
        val syncJob = SupervisorJob(scope.coroutineContext.job)
        val syncScope = CoroutineScope(scope.coroutineContext + syncJob)
        val dataStore = DataStore()
        val mutex = ry.e_2.a()
        // The same mutex is set on the store and given to its write LockState, while the read
        // state is built from 10 instead.
        dataStore.mutex = mutex
        dataStore.readState = LockState(10)
        dataStore.writeState = LockState(mutex)
        dataStore.active = true
        // Every registered receiver listens to the events of this sync session
        val eventEmitter = ObjectHolder()
        for (receiver in pendingItems) {
            // The subscriber list is locked for each add, the same way the hub is added below.
            synchronized(eventEmitter.subscribers) {
                eventEmitter.subscribers.add(receiver)
            }
        }
        // The hub gets its own adapter onto eventEmitter and is then added as a subscriber itself,
        // so it also receives the session's events.
        val subscriptionHub = SubscriptionHub(EmitterFunctionAdapter(eventEmitter, 5), registry)
        synchronized(eventEmitter.subscribers) {
            eventEmitter.subscribers.add(subscriptionHub)
        }
        val database = DatabaseProvider.database
        val databaseAccess = i0_2(database)
        val daoHost = DawnDaoHost(database, context, dataStore, databaseAccess)
        // The initialize block runs in a write transaction and finishes before daoHost.eventDao is
        // read and any sync part is built.
        dataStore.transaction(AccessMode.WRITE, InitializeBlock(daoHost, namespace, null))

        val eventDao = daoHost.eventDao
        val sessionState = SessionState()
        val stateRepository = StateRepository(daoHost.stateDao)
        // A single encoder instance is shared by the Holder, the EncodingSource and the upload
        // task.
        val encoder = l3_2(EmitterFunctionAdapter(eventEmitter, 2), checksumType, registry, databaseAccess)
        val holder = Holder(encoder, syncConfig.headers)
        val encodingSource = EncodingSource(encoder)
        val uploader = BatchUploader(
            eventDao,
            encodingSource,
            holder,
            backendAdapter,
            EmitterFunctionAdapter(eventEmitter, 6),
            dataStore,
            batchSize,
            stateRepository,
            emitter
        )
        // The download task takes the uploader, and the upload task takes the download task, so
        // the build order here follows those dependencies.
        val downloadTask = TimeRangeWriter(
            eventDao,
            dataStore,
            stateRepository,
            uploader,
            syncScope,
            emitter,
            syncInterval,
            syncConfig.minBackoff,
            syncConfig.maxBackoff
        )
        val uploadTask = TimeRangeHolder(
            protocol,
            eventDao,
            encoder,
            sessionState,
            downloadTask,
            subscriptionHub,
            EmitterFunctionAdapter(eventEmitter, 3),
            dataStore,
            registry,
            holder,
            stateRepository,
            emitter
        )
        val retryPolicy = RetryPolicy(
            eventDao,
            EmitterFunctionAdapter(eventEmitter, 4),
            dataStore,
            syncConfig.timeout,
            stateRepository,
            syncConfig.maxBackoff,
            syncConfig.minBackoff,
            emitter
        )
        // The configurator gets the live retry policy, download task and holder, so later
        // configuration changes reach this session's parts.
        val configurator = SyncConfigurator(EmitterFunctionAdapter(eventEmitter, 1), retryPolicy, downloadTask, holder)
        // SetupEvent is emitted only after all subscribers, including the hub, are registered.
        eventEmitter.emit(SetupEvent(namespace, batchSize, checksumType, syncInterval, syncConfig))
        // syncJob is passed on so shutdown can cancel this session's coroutines.
        return LorneLinShutdown(
            daoHost,
            subscriptionHub,
            dataStore,
            registry,
            uploadTask,
            downloadTask,
            retryPolicy,
            configurator,
            syncJob,
            EmitterFunctionAdapter(eventEmitter, 0)
        )
    }
}
