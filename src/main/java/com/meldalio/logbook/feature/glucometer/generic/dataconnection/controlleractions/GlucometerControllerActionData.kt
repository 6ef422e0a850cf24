/*
 * Mutable serial number and model-verified flag passed through controller actions.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions

data class GlucometerControllerActionData (
    var serialNumber: String = "",
    var modelVerified: Boolean = false
)
