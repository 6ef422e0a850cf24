/*
 * Builds a navigation destination that fires an ACTION_VIEW intent for the discontinuation support
 * article, with the article URL formed by putting a language code into a fixed template.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import android.content.Intent
import android.net.Uri
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

internal fun urlDestination(language: String): Destination<EmptyDestinationArgs> =
    Destination({ _, _ ->
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(discontinuationUrl(language)),
        )
    })

/**
 * String.format puts the language code into the template's one %s slot, which sits in the URL
 * path.
 */
internal fun discontinuationUrl(language: String) =
    DISCONTINUATION_URL_TEMPLATE.format(language)

private const val DISCONTINUATION_URL_TEMPLATE = "https://support.vendor.example/hc/%s/articles/25978471097372-Information-about-the-discontinuation-of-pump-control-by-June-29th-2026"
