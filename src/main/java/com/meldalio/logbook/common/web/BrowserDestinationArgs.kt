package com.meldalio.logbook.common.web

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Defaults: no extra headers, MeldaLio colors, sharing on, and no-op callbacks.
 */
data class BrowserDestinationArgs(
    val url: String,
    val headers: Map<String, String>? = null,
    val colorScheme: ColorScheme = ColorScheme.MeldaLio,
    val sharingEnabled: Boolean = true,
    val onNoBrowserInstalled: () -> Unit = { },
    val onBrowserClosed: () -> Unit = { },
) : DestinationArgs {

    enum class ColorScheme {
        MeldaLio,
        Default,
    }
}
