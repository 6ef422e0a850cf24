/*
 * Pairs an intent factory with a result handler through Destination: the factory opens a fixed web
 * URI with ACTION_VIEW, ignoring context and args.
 */
package com.meldalio.warning.expandeddarkmode.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.architecture.navigation.destination.Destination

object DarkModeSystemSettingsDestination : Destination<DarkModeSystemSettingsDestinationArgs> by Destination(
    ::createDarkModeSystemSettingsIntent,
    ::handleDarkModeSystemSettingsResult
)

private fun createDarkModeSystemSettingsIntent(
    context: Context,
    args: DarkModeSystemSettingsDestinationArgs
): Intent = Intent(
    Intent.ACTION_VIEW,
    Uri.parse("https://g.co/android/darktheme")
)

/**
 * Discards the request code and returned data, so the caller learns only that the screen returned.
 */
private fun handleDarkModeSystemSettingsResult(
    requestCode: Int,
    data: Intent?,
    args: DarkModeSystemSettingsDestinationArgs
) {
    args.onActivityResult()
}
