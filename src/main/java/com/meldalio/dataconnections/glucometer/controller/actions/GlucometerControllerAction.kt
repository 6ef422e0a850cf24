/*
 * Contract for a controller step that suspends and returns action data.
 */
package com.meldalio.dataconnections.glucometer.controller.actions

internal interface GlucometerControllerAction {
    @Throws(InterruptedException::class)
    suspend fun run(): GlucometerControllerActionData
}
