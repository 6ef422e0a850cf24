package com.meldalio.logbook.common.web

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.createCustomTabsIntent
import com.meldalio.ui.components.showNoBrowserInstalledToast

/**
 * Three lambdas, in order: build the custom tab intent, react to the browser closing, and react to
 * no browser being installed.
 */
object BrowserDestination : Destination<BrowserDestinationArgs> by Destination(
    { context, args ->
        // Only header names are logged; values may carry credentials
        Log.d("Web browser loading content=${args.url} & header=${args.headers?.keys}")
        context.createCustomTabsIntent(
            args.url,
            args.headers,
            args.sharingEnabled,
            when (args.colorScheme) {
                // MeldaLio passes the neutral background color; Default passes null and keeps the
                // browser's own color.
                BrowserDestinationArgs.ColorScheme.MeldaLio -> R.color.colorBackgroundNeutral
                BrowserDestinationArgs.ColorScheme.Default -> null
            }
        ).intent
    },
    { _, _, args ->
        args.onBrowserClosed()
    },
    { context, _, args ->
        context.showNoBrowserInstalledToast()
        // The toast is shown before the caller's callback runs.
        args.onNoBrowserInstalled()
    },
)
