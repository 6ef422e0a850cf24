/*
 * Builds and starts the sync engine. start() creates a child supervisor job, a mutex-guarded
 * TransactionRunner and an event hub holding the configured subscribers plus a flow subscriber,
 * then opens the database. It then wires the backend synchronizer, scheduler, coordinator, state
 * handler and configuration handler, which share one runner, data access and time source. It emits
 * an InitializationEvent and returns a SyncJob that owns these pieces for shutdown. The public
 * properties are read only inside start, so they must be set before calling it.
 */
package app.sync.dawn

import android.content.Context
import androidx.constraintlayout.motion.widget.i0_2
import androidx.recyclerview.widget.l3_2
import app.sync.dawn.backend.BackendSynchronizer
import app.sync.dawn.checksum.ChecksumVersion
import app.sync.dawn.configuration.SyncConfiguration
import app.sync3.DataPointSynchronizer
import app.sync.dawn.coordination.SyncCoordinator
import app.data.repository.TransactionRunner
import app.sync.dawn.flow.EventFlowSubscriber
import app.sync.dawn.registry.Codecs
import app.sync.dawn.registry.Registry
import app.sync.dawn.state.SyncStateHandler
import app.sync.dawn.strategy.SyncQueue
import app.sync.dawn.strategy.SyncStrategy
import app.sync.dawn.time.TimeSource
import app.sync.dawn.transaction.TransactionMode
import app.util.w_2
import com.meldalio.logbook.common.dawn.network.DawnBackendSyncServiceAdapter
import com.quanoto.rmf.dawn.events.DawnEventSubscriber
import com.quanoto.rmf.dawn.events.InitializationEvent
import events.MultiTaskHolder
import com.meldalio.dawn.persistence.DawnDaoHost
import com.quanoto.rmf.dawn.persistence.a_2
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex

class LorneLinController(context: Context, registry: Registry, service: DawnBackendSyncServiceAdapter, clock: Clock) {

	private val context : Context
	private val syncService : DawnBackendSyncServiceAdapter
	/**
	 * Read during start for opening the database and for the InitializationEvent; because the
	 * String is passed by value, later changes do not reach an engine that is already running.
	 */
	var cacheName = "dawn-default"
	private val registry : Registry
	private val timeSource : TimeSource
	/**
	 * Passed to BackendSynchronizer and reported in the InitializationEvent.
	 */
	var batchSize = 1000
	private val crcVersion = ChecksumVersion.CRC_V1
	var format = SyncStrategy.STANDARD
	/**
	 * Copied into the event hub when start runs; replacing this list afterwards does not affect a
	 * started engine.
	 */
	var subscribers: List<DawnEventSubscriber> = emptyList()
	private val settings = SyncConfiguration()
	/**
	 * The SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
	 * scope itself.
	 */
	private val scope = CoroutineScope(
		Dispatchers.Default + SupervisorJob()
	)
	private val syncInterval = DataPointSynchronizer.DEFAULT_INTERVAL

	init {
		this.context = context
		this.registry = registry
		this.syncService = service
		timeSource = TimeSource(clock)
	}
	suspend fun start(): SyncJob {
		// This is a child of the controller's job, so SyncJob.run can cancel it to stop work
		// launched in jobScope while the controller's scope stays alive.
		val scheduledSyncJob = SupervisorJob(scope.coroutineContext.job)
		val jobScope = CoroutineScope(scope.coroutineContext + scheduledSyncJob)

		val transactionRunner = TransactionRunner()
		// The same Mutex is installed as the runner's lock and is also captured by its locked
		// action, so both paths contend on one lock.
		val mutex = Mutex()
		transactionRunner.mutex = mutex
		transactionRunner.unlockedAction = w_2(11)
		transactionRunner.lockedAction = w_2(mutex)
		transactionRunner.enabled = true

		val emitter = MultiTaskHolder()
		// Each addition holds the list's monitor. The configured subscribers go in first and the
		// flow subscriber is appended after them.
		for (subscriber in subscribers) {
			synchronized(emitter.subscribers) {
				emitter.subscribers.add(subscriber)
			}
		}
		// Every component gets its own adapter back to the same emitter; the distinct indices 0 to
		// 6 do not make the adapters unequal.
		val flowSubscriber = EventFlowSubscriber(EmitFunctionAdapter(emitter, 5), registry)
		synchronized(emitter.subscribers) {
			emitter.subscribers.add(flowSubscriber)
		}

		val codec = Codecs.shared
		val connection = i0_2(codec)
		val daoHost = DawnDaoHost(codec, context, transactionRunner, connection)
		// This write transaction finishes before daoHost.database and dataSource are read below.
		transactionRunner.transaction(TransactionMode.WRITE, a_2(daoHost, cacheName, null))

		val database = daoHost.database
		val dataSource = daoHost.dataSource
		val queue = SyncQueue()
		val dataAccess = fa.c_2(dataSource)
		val eventProcessor = l3_2(EmitFunctionAdapter(emitter, 2), crcVersion, registry, connection)
		val metadataHolder = jg.b_2(eventProcessor, settings.metadata)
		val processorSource = p10.b_2(eventProcessor)
		val backendSynchronizer = BackendSynchronizer(database, processorSource, metadataHolder, syncService,
			EmitFunctionAdapter(emitter, 6), transactionRunner, batchSize, dataAccess, timeSource)
		// The synchronizer runs in jobScope, so cancelling scheduledSyncJob also stops its
		// scheduled work.
		val synchronizer = DataPointSynchronizer(database, transactionRunner, dataAccess, backendSynchronizer,
			jobScope, timeSource, syncInterval, settings.interval, settings.retryDelay)
		val coordinator = SyncCoordinator(format, database, eventProcessor, queue, synchronizer, flowSubscriber,
			EmitFunctionAdapter(emitter, 3), transactionRunner, registry, metadataHolder, dataAccess, timeSource)
		// The same settings values seed the state handler and the synchronizer;
		// SyncConfigurationHandler later overwrites them in both.
		val stateHandler = SyncStateHandler(database, EmitFunctionAdapter(emitter, 4), transactionRunner,
			settings.timeout, dataAccess, settings.retryDelay, settings.interval, timeSource)
		val configurationHandler = SyncConfigurationHandler(EmitFunctionAdapter(emitter, 1), stateHandler,
			synchronizer, metadataHolder)

		// This is emitted only after every component is wired, so the flow subscriber and the
		// configured subscribers all receive it.
		emitter.emit(
			InitializationEvent(
				cacheName, batchSize, crcVersion, syncInterval, settings
			)
		)
		return SyncJob(daoHost, flowSubscriber, transactionRunner, registry, coordinator, synchronizer,
			stateHandler, configurationHandler, scheduledSyncJob, EmitFunctionAdapter(emitter, 0))
	}

}
