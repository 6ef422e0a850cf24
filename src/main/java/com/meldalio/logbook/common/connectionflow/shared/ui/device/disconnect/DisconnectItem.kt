/*
 * Models the rows of the disconnect prompt: each row has a label and an action type. Only a Device
 * row carries the saved device to remove, and a Cancel row carries none.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect

sealed class DisconnectItem(
    open val text: String,
    open val actionType: DisconnectActionType
) {
    data class Device(
        override val text: String,
        override val actionType: DisconnectActionType,
        val savedDevice: com.meldalio.logbook.common.device.api.Device,
    ) : DisconnectItem(text, actionType)

    data class Cancel(
        override val text: String,
        override val actionType: DisconnectActionType
    ) : DisconnectItem(text, actionType)
}
