/*
 * Pairs an intent that opens the system display settings with a result handler through
 * Destination; the handler drops the request code and returned data and only runs the callback
 * from the args.
 */
package com.meldalio.warning.expandeddarkmode.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.Destination

object DisplaySystemSettingsDestination : Destination<DisplaySystemSettingsDestinationArgs> by Destination(
    ::createDisplaySystemSettingsIntent,
    ::handleDisplaySystemSettingsResult
)

private fun createDisplaySystemSettingsIntent(
    context: Context,
    args: DisplaySystemSettingsDestinationArgs
): Intent = Intent(Settings.ACTION_DISPLAY_SETTINGS)

private fun handleDisplaySystemSettingsResult(
    requestCode: Int,
    data: Intent?,
    args: DisplaySystemSettingsDestinationArgs
) {
    args.onActivityResult()
}
