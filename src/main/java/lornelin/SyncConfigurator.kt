/*
 * Applies a new DawnConfiguration to a running session. The timeout and both backoff limits go to
 * the retry policy, the backoff limits also go to the download task and the headers go to the
 * shared Holder. A ConfigurationEvent is emitted after that.
 */
package lornelin

import dawnconfig.ConfigurationListener
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import events.ConfigurationEvent
import app.reflect.Holder
import retry.RetryPolicy
import sync.TimeRangeWriter

internal class SyncConfigurator(
    private val emitter: EmitterFunctionAdapter,
    private val config: RetryPolicy,
    private val pollingState: TimeRangeWriter,
    private val headerStore: Holder) : ConfigurationListener {

    override suspend fun configure(config: DawnConfiguration): Unit {
        // this.config is the retry policy, while the bare config is the incoming configuration.
        this.config.timeout = config.timeout
        this.config.minBackoff = config.minBackoff
        this.config.maxBackoff = config.maxBackoff
        pollingState.minBackoff = config.minBackoff
        pollingState.maxBackoff = config.maxBackoff
        headerStore.headers = config.headers
        emitter.emit2(ConfigurationEvent(config))
    }
}
