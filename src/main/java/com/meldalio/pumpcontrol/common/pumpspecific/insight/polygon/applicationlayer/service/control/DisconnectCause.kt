/*
 * Reasons sent to the pump with a disconnect, each carried as its 16-bit code.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

enum class DisconnectCause(val value: UShort) {
    REGULAR_TERMINATION(0x6003u),
    STRIP_INSERTION(0x6005u),
    INACTIVITY_TIMEOUT(0x6006u),
    ERROR_OR_ALARM_OCCURRED(0x6009u),
    MANAGER_COMMUNICATION(0x600Au)
}
