/*
 * Base for actions that tryRun performs through doAction only when isConditionFulfilled is true;
 * subclasses also list their trigger types.
 */
package com.meldalio.core.logbook.conditionalactions

abstract class ConditionalAction {

    abstract val isConditionFulfilled: Boolean

    abstract val triggerTypes: List<ConditionalActionTriggerType>

    abstract fun doAction()

    fun tryRun() {
        if (isConditionFulfilled)
            doAction()
    }

}
