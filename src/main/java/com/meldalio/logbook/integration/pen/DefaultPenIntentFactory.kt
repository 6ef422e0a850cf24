/*
 * Builds the Intents and the PendingIntent that open PenUiActivity and chooses its screen through
 * string extras. Every intent starts from one base with NEW_TASK and CLEAR_TOP. The fix-entry
 * intent clears NEW_TASK again and adds the entry id and mode name. The message intent adds the
 * message type name and, when present, the device id and model id. The pending variant wraps the
 * message intent.
 */
package com.meldalio.logbook.integration.pen

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory
import com.meldalio.logbook.integration.pen.navigation.PenUiActivity

internal class DefaultPenIntentFactory(
    private val context: Context
) : PenIntentFactory {

    override fun createFixPenEntryIntent(entryId: String, mode: FixPenEntryMode): Intent {
        val intent = createPenUiActivityIntent()
        intent.putExtra("EXTRA_ENTRY_ID", entryId)
        intent.putExtra("EXTRA_VIEW_TYPE", "FixPenEntry")
        intent.putExtra("EXTRA_FIX_PEN_ENTRY_MODE", mode.name)
        // NEW_TASK is cleared after the base added it, so only CLEAR_TOP remains.
        intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    override fun createPenMessageIntent(
        penMessageType: PenMessageType,
        deviceId: DeviceId?,
        deviceModel: DeviceModel?
    ): Intent {
        val intent = createPenUiActivityIntent()
        intent.putExtra("EXTRA_VIEW_TYPE", penMessageType.name)
        // A null device id or model leaves its extra absent rather than stored.
        deviceId?.let {
            intent.putExtra("EXTRA_PEN_DEVICE_ID", it.value)
        }
        deviceModel?.let {
            intent.putExtra("EXTRA_PEN_DEVICE_MODEL_ID", it.id)
        }
        return intent
    }

    override fun createPenMessagePendingIntent(
        penMessageType: PenMessageType,
        deviceId: DeviceId?,
        deviceModel: DeviceModel?
    ): PendingIntent {
        val intent = createPenMessageIntent(penMessageType, deviceId, deviceModel)
        // Every pending intent uses request code 314159 with FLAG_UPDATE_CURRENT, so a newer one
        // overwrites the extras of an earlier pending one still outstanding.
        return PendingIntent.getActivity(
            context,
            PEN_UI_ACTIVITY_REQUEST,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createPenUiActivityIntent(): Intent {
        val intent = Intent(context, PenUiActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    companion object {
        private const val PEN_UI_ACTIVITY_REQUEST = 314159
    }
}
