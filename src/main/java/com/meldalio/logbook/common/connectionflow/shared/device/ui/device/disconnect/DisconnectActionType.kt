/*
 * Kinds of disconnect choice; each selects a button template and color.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect

enum class DisconnectActionType {
    DESTRUCTIVE,
    INFORMATIVE,
    NEUTRAL
}
