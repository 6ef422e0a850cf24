/*
 * Bundles glucometer availability checks as functions.
 */
package com.meldalio.logbook.common.devicestore.glucometer

/**
 * Each check is re-evaluated on every call.
 */
class GlucometerAvailability(
    val isCompatible: () -> Boolean,
    val isEnabled: () -> Boolean,
    val isOrderForFreeAvailable: () -> Boolean,
)
