/*
 * Declares navigation to a connection by its id, or to specific connection flows.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface ConnectionNavigator {

    fun goToConnection(id: String)

    fun goToGoogleFitConnection()

    fun goToRocheDiabetesCarePlatformFlowConnectionOverview()
}
