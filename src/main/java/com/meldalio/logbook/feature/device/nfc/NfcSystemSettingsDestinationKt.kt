/*
 * Builds an intent that opens the platform NFC settings screen.
 */
@file:JvmName("NfcSystemSettingsDestinationKt")

package com.meldalio.logbook.feature.device.nfc

import android.content.Intent

fun nfcSystemSettingsIntent() : Intent {
    return Intent().apply {
        action = android.provider.Settings.ACTION_NFC_SETTINGS
        // CLEAR_TASK only works together with NEW_TASK, and the pair launches settings into an
        // emptied task.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
