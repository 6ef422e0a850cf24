/*
 * Base class that fixes the trigger type to TARGET_RANGE for the target-range actions that extend
 * it.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions

import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalAction
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionTriggerType

abstract class TargetRangeConditionalAction : ConditionalAction() {
    /**
     * Subclasses inherit this list instead of declaring their own.
     */
    override val triggerTypes: List<ConditionalActionTriggerType> =
        listOf(ConditionalActionTriggerType.TARGET_RANGE)
}
