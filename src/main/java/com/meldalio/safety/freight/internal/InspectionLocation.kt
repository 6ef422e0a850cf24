/*
 * Phases of a checkpoint relative to the target section during a walk.
 */
package com.meldalio.safety.freight.internal

enum class InspectionLocation {
    BEFORE_TARGET_SECTION,
    IN_TARGET_SECTION,
    AFTER_TARGET_SECTION,
    INVALID,
}
