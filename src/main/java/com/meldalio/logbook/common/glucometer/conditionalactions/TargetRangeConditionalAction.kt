/*
 * Declares a base for conditional actions that fire only on the target-range trigger type, leaving
 * the condition and action to subclasses.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions

import com.meldalio.core.logbook.conditionalactions.ConditionalAction
import com.meldalio.core.logbook.conditionalactions.ConditionalActionTriggerType

abstract class TargetRangeConditionalAction : ConditionalAction() {
    override val triggerTypes: List<ConditionalActionTriggerType> = listOf(
        ConditionalActionTriggerType.TARGET_RANGE
    )
}
