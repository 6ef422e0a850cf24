package com.meldalio.dataconnections.glucometer.controller.actions

/**
 * Fields are mutable; modelVerified starts false, which skips RPC operations until set.
 */
internal data class GlucometerControllerActionData(
    var serialNumber: String = "",
    var modelVerified: Boolean = false,
)
