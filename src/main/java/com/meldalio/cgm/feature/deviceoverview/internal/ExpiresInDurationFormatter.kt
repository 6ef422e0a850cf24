/*
 * Formats durations with DefaultTimeFormatter's behavior unchanged, using the time-left rules from
 * ExpiresInDurationFormatterConfigurationFactory and strings from the ResourceProvider.
 */
package com.meldalio.cgm.feature.deviceoverview.internal

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.DefaultTimeFormatter

internal class ExpiresInDurationFormatter(
    formatterConfigurationFactory: ExpiresInDurationFormatterConfigurationFactory,
    resourceProvider: ResourceProvider
) : DefaultTimeFormatter(formatterConfigurationFactory, resourceProvider)
