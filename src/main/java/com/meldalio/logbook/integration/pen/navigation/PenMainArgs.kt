/*
 * Defines the argument types handed to pen screens as DestinationArgs. Each message variant
 * carries a PenMessageType and, depending on the case, a device id, a device model or a log entry
 * id. FixPenEntryArgs instead pairs a fix mode and an entry id with optional result callbacks.
 */
package com.meldalio.logbook.integration.pen.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.pen.api.PenMessageType

sealed class PenMainArgs: DestinationArgs {

    data class MessageArgs(
        val messageType: PenMessageType,
    ): PenMainArgs()

    data class PenDeviceMessageArgs(
        val messageType: PenMessageType,
        val deviceId: DeviceId,
    ): PenMainArgs()

    data class PenDeviceModelMessageArgs(
        val messageType: PenMessageType,
        val deviceModel: DeviceModel,
    ): PenMainArgs()

    data class PenEntryMessageArgs(
        val messageType: PenMessageType,
        val logEntryId: String,
    ): PenMainArgs()

    /**
     * Either callback may be null, so a caller can listen only for updates, only for merges, or
     * for neither.
     */
    data class FixPenEntryArgs(
        val mode: FixPenEntryMode,
        val entryId: String,
        val onEntryUpdated: ((Boolean) -> Unit)?,
        val onEntryMerged: ((Boolean) -> Unit)?,
    ): PenMainArgs()
}
