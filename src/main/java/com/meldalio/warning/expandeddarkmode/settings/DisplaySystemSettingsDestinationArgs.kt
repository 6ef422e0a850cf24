/*
 * Holds only the callback that the display settings result handler invokes.
 */
package com.meldalio.warning.expandeddarkmode.settings

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class DisplaySystemSettingsDestinationArgs(
    val onActivityResult: () -> Unit
) : DestinationArgs
