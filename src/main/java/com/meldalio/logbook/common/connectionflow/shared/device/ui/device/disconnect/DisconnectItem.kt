/*
 * Sealed model of disconnect list entries, each with display text and a DisconnectActionType; a
 * when over it must handle both Device and Cancel.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect

sealed class DisconnectItem(
    open val text: String,
    open val actionType: DisconnectActionType,
) {

    /**
     * Only variant that holds a saved device.
     */
    data class Device(
        override val text: String,
        override val actionType: DisconnectActionType,
        val savedDevice: com.meldalio.logbook.common.device.api.Device,
    ) : DisconnectItem(text, actionType)

    data class Cancel(
        override val text: String,
        override val actionType: DisconnectActionType,
    ) : DisconnectItem(text, actionType)
}
