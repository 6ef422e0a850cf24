/*
 * Lists the effects as a sealed hierarchy, so a when over them can be exhaustive without an else
 * branch.
 */
package com.meldalio.cgm.feature.deviceoverview

sealed class DeviceOverviewEffect {
    data object ShowFaq : DeviceOverviewEffect()
    data object ShowEventLog : DeviceOverviewEffect()
    data object ShowSensorInfo : DeviceOverviewEffect()
    data object CalibrateSensor : DeviceOverviewEffect()
    /**
     * The only case that carries data: a callback that the receiving handler runs once the flow is
     * done.
     */
    data class StartDisconnectFlow(val onFinished: () -> Unit) : DeviceOverviewEffect()

    data object UnpairSensor : DeviceOverviewEffect()
    data object ConnectNewSensor : DeviceOverviewEffect()
    data object HowToRemoveSensor : DeviceOverviewEffect()
}
