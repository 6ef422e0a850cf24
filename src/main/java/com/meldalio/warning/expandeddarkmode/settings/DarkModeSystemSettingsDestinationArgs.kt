/*
 * Holds only the callback that the dark mode destination's result handler invokes.
 */
package com.meldalio.warning.expandeddarkmode.settings

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class DarkModeSystemSettingsDestinationArgs(
    val onActivityResult: () -> Unit
) : DestinationArgs
