/*
 * Reuses DefaultTimeFormatter for the last data import time. It passes its injected duration
 * configuration factory and resource provider straight through and adds no behaviour.
 */
package com.meldalio.logbook.common.time.android

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.DefaultTimeFormatter
import javax.inject.Inject

class LastDataImportTimeFormatter @Inject constructor(
    lastDataImportDurationFormatterConfigurationFactory: LastDataImportDurationFormatterConfigurationFactory,
    resourceProvider: ResourceProvider
) : DefaultTimeFormatter(lastDataImportDurationFormatterConfigurationFactory, resourceProvider)
