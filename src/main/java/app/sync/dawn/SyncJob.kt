/*
 * Shuts down an engine built by LorneLinController. run announces shutdown, stops scheduled work,
 * runs a write transaction, completes every flow collector and runs a write transaction on the
 * database's own runner. It closes the shared runner last, because both earlier transactions need
 * it open.
 */
package app.sync.dawn

import app.sync3.DataPointSynchronizer
import app.sync.dawn.coordination.SyncCoordinator
import app.data.repository.TransactionRunner
import app.sync.dawn.flow.EventFlowSubscriber
import app.sync.dawn.flow.FlowSignal
import app.sync.dawn.registry.Registry
import app.sync.dawn.state.SyncStateHandler
import app.sync.dawn.transaction.TransactionMode
import app.dispatch4.o1_2
import com.quanoto.rmf.dawn.events.ShutdownEvent
import com.meldalio.dawn.persistence.DawnDaoHost
import com.quanoto.rmf.dawn.persistence.b_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class SyncJob(database:DawnDaoHost, flowSubscriber:EventFlowSubscriber, transactionRunner:TransactionRunner, registry:Registry, eventEmitter:SyncCoordinator, jobExecutor:DataPointSynchronizer, stateHandler:SyncStateHandler, rateLimiter:SyncConfigurationHandler, scheduledSyncJob:CompletableJob, dispatcher:EmitFunctionAdapter) {

	private val database:DawnDaoHost
	private val flowSubscriber:EventFlowSubscriber
	private val transactionRunner:TransactionRunner
	private val registry:Registry
	private val eventEmitter:SyncCoordinator
	private val jobExecutor:DataPointSynchronizer
	private val stateHandler:SyncStateHandler
	private val rateLimiter:SyncConfigurationHandler
	private val scheduledSyncJob:Job
	private val dispatcher:EmitFunctionAdapter

	init {
		this.database = database
		this.flowSubscriber = flowSubscriber
		this.transactionRunner = transactionRunner
		this.registry = registry
		this.eventEmitter=eventEmitter
		this.jobExecutor=jobExecutor
		this.stateHandler=stateHandler
		this.rateLimiter=rateLimiter
		this.scheduledSyncJob=scheduledSyncJob
		this.dispatcher=dispatcher
	}

	suspend fun run(){
		// Subscribers are told about shutdown before any component is stopped.
		dispatcher.dispatch(ShutdownEvent)
		// Cancels the child supervisor job and everything launched in its scope, including the
		// synchronizer's scheduled syncs.
		scheduledSyncJob.cancel()
		transactionRunner.transaction(TransactionMode.WRITE, o1_2(this, 7, null))

		val collectors = flowSubscriber.collectors
		// The collectors list is locked for the whole pass so that no collector is added or
		// removed while it is being iterated.
		synchronized(collectors){
			val iterator = collectors.iterator()

			while (iterator.hasNext()){
				// tryEmit does not suspend, so it can run while the monitor is held; its result is
				// ignored.
				iterator.next().flow.tryEmit(FlowSignal.COMPLETE)
			}
		}
		database.transactionRunner.transaction(TransactionMode.WRITE, b_2(database, null))

		transactionRunner.close()
	}

}
