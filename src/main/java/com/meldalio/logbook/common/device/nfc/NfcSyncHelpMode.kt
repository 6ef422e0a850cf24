/*
 * Modes of NFC sync help: plain sync, troubleshooting, or syncing and then disconnecting the
 * carried device id.
 */
package com.meldalio.logbook.common.device.nfc

import com.meldalio.logbook.common.device.api.DeviceId

sealed class NfcSyncHelpMode {

    data object Sync: NfcSyncHelpMode()

    data object TroubleshootSync: NfcSyncHelpMode()

    data class SyncAndDisconnect(val deviceToDisconnect: DeviceId): NfcSyncHelpMode()

}
