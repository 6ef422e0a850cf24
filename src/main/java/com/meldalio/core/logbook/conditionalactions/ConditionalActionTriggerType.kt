/*
 * Kinds of trigger a ConditionalAction reports through its triggerTypes property.
 */
package com.meldalio.core.logbook.conditionalactions

enum class ConditionalActionTriggerType {
    TARGET_RANGE,
    THERAPY_UNIT
}
