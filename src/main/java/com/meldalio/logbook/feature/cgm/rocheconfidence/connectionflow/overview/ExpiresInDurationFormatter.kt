/*
 * Formats the time left until expiry by passing the configuration factory and a resource provider
 * straight to DefaultTimeFormatter, and adds no behavior of its own.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.DefaultTimeFormatter
import javax.inject.Inject

class ExpiresInDurationFormatter @Inject constructor(
    formatterConfigurationFactory: ExpiresInDurationFormatterConfigurationFactory,
    resourceProvider: ResourceProvider,
) : DefaultTimeFormatter(
    formatterConfigurationFactory,
    resourceProvider,
)
