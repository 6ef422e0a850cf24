/*
 * Declares how pen screens are opened. It offers intents or pending intents for a pen message
 * type, optionally tied to a device, and an intent that fixes one entry by its id in a given mode.
 */
package com.meldalio.logbook.feature.pen.generic.ui

import android.app.PendingIntent
import android.content.Intent
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.pen.api.PenMessageType

interface PenIntentFactory {
    /**
     * deviceId and deviceModel default to null, so callers may leave them out, and overriding
     * implementations inherit these defaults.
     */
    fun createPenMessageIntent(
        penMessageType: PenMessageType,
        deviceId: DeviceId? = null,
        deviceModel: DeviceModel? = null
    ): Intent

    fun createPenMessagePendingIntent(
        penMessageType: PenMessageType,
        deviceId: DeviceId? = null,
        deviceModel: DeviceModel? = null
    ): PendingIntent

    fun createFixPenEntryIntent(entryId: String, mode: FixPenEntryMode): Intent
}
