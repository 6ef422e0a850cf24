/*
 * Base for listeners that react to conditional-action results. start subscribes to the observer's
 * flow in the supplied scope and passes each emission to handleNotification, and stop cancels that
 * subscription. Both lock on the instance, so reads and writes of job do not interleave.
 * Subclasses use messageIdFromNotification to turn a success or failure result into a string
 * resource.
 */
package com.meldalio.logbook.conditionalactions.ui

import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotification
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R.string as CommonStrings

abstract class BaseTargetRangeSyncListener(
    private val conditionalActionObserver: ConditionalActionObserver,
    private val coroutineScope: CoroutineScope,
) {

    private var job: Job? = null

    protected abstract fun handleNotification(notification: ConditionalActionNotification)

    protected fun messageIdFromNotification(notification: ConditionalActionNotification): Int {
        // Because this when is used as an expression with no else branch, it must be exhaustive.
        // Adding a new notification subtype therefore fails to compile until it is mapped here.
        return when(notification) {
            is ConditionalActionNotification.TargetRangeWriteSuccess -> CommonStrings.target_range_sync_notification_has_been_synced
            is ConditionalActionNotification.TargetRangeWriteFailure -> CommonStrings.target_range_sync_card_does_not_match_headline
        }
    }

    fun start() {
        synchronized(this) {
            // launchIn returns the collecting Job. handleNotification runs inside coroutineScope,
            // one emission at a time and in flow order.
            job = conditionalActionObserver.flow
                .onEach { handleNotification(it) }
                .launchIn(coroutineScope)
        }
    }

    fun stop() {
        synchronized(this) {
            job?.let {
                // job is cleared only when it is still active. A job that has already completed
                // stays stored in the field.
                if (it.isActive) {
                    it.cancel()
                    job = null
                }
            }
        }
    }

}
