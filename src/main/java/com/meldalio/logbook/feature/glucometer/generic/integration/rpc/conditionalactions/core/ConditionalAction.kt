/*
 * Base for a deferred action: tryRun performs doAction only when isConditionFulfilled returns true
 * at the moment of the call.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core

abstract class ConditionalAction {

    abstract val triggerTypes: List<ConditionalActionTriggerType>

    abstract fun isConditionFulfilled(): Boolean

    abstract fun doAction()

    fun tryRun() {
        if (isConditionFulfilled()) {
            doAction()
        }
    }
}
