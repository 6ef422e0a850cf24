/*
 * The executor runs an action when its triggerTypes contains the given type.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core

enum class ConditionalActionTriggerType {
    TARGET_RANGE,
    THERAPY_UNIT
}
