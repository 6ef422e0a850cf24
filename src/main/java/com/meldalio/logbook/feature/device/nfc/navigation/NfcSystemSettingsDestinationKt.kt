/*
 * Builds an Intent that opens the system NFC settings screen as a fresh task.
 */
@file:JvmName("NfcSystemSettingsDestinationKt")

package com.meldalio.logbook.feature.device.nfc.navigation

import android.content.Intent
import android.provider.Settings

fun nfcSystemSettingsIntent() = Intent().apply {
    action = Settings.ACTION_NFC_SETTINGS
    // Android honours CLEAR_TASK only when NEW_TASK is also set.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}
