/*
 * Mutable data holder pairing a serial number with a model-verified flag, defaulting to empty and
 * false.
 */
package com.meldalio.dataconnections.glucometer.controller.actions

data class GlucometerControllerActionData(
    var serialNumber: String = "",
    var modelVerified: Boolean = false,
)
