/*
 * Bundles a triggered action with its trigger event, event time and delay; invokeSuspend logs the
 * delay, then performs the action with the trigger's id and type.
 */
package com.braze.triggers.managers

import com.braze.support.BrazeLogger.brazelog
import com.braze.triggers.actions.TriggeredAction
import com.braze.triggers.events.TriggerEvent

class DelayedTriggeredActionCoroutine(
    private val trigger: TriggerManager,
    private val triggeredAction: TriggeredAction,
    private val triggerEvent: TriggerEvent,
    private val eventTime: Long,
    private val delayMillis: Long
) {

    suspend fun invokeSuspend() {
        trigger.brazelog { delayLogMessage(delayMillis) }
        triggeredAction.perform(trigger.id, trigger.type, triggerEvent, eventTime)
    }

    companion object {
        /**
         * Builds the log text from the delay alone, so 500 yields a message ending "a delay of 500
         * ms."
         */
        fun delayLogMessage(delayMillis: Long): String {
            return "Performing triggered action after a delay of $delayMillis ms."
        }
    }
}
