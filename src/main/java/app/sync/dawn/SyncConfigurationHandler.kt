/*
 * Applies a new SyncConfiguration to running components. The state handler gets the timeout,
 * interval and retry delay, the synchronizer gets the interval and retry delay, and the jg.b_2
 * holder, which the controller also passes as metadataHolder, gets the metadata.
 */
package app.sync.dawn

import app.sync.dawn.configuration.SyncConfigurable
import app.sync.dawn.configuration.SyncConfiguration
import app.sync3.DataPointSynchronizer
import app.sync.dawn.state.SyncStateHandler
import com.quanoto.rmf.dawn.events.ConfigurationChangedEvent

class SyncConfigurationHandler(dispatcher: EmitFunctionAdapter, stateHolder: SyncStateHandler, executor: DataPointSynchronizer, timeSource: jg.b_2) : SyncConfigurable {
	private val dispatcher: EmitFunctionAdapter
	private val stateHolder: SyncStateHandler
	private val executor: DataPointSynchronizer
	private val timeSource: jg.b_2

	init {
		this.dispatcher = dispatcher
		this.stateHolder = stateHolder
		this.executor = executor
		this.timeSource = timeSource
	}

	override suspend fun configure(config:SyncConfiguration) {
		stateHolder.timeout = config.timeout
		stateHolder.interval = config.interval
		stateHolder.retryDelay = config.retryDelay
		executor.interval = config.interval
		executor.retryDelay = config.retryDelay
		timeSource.c = config.metadata
		// This is dispatched last, so subscribers see the change only after every component
		// already holds the new values.
		dispatcher.dispatch(ConfigurationChangedEvent(config))
	}
	}
