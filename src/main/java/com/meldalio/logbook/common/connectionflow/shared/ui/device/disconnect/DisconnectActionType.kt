/*
 * Visual category of a disconnect choice, which decides its button style.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect

enum class DisconnectActionType {
    DESTRUCTIVE,
    INFORMATIVE,
    NEUTRAL
}
