/*
 * Formats the shortest remaining-duration range as one fixed localized string.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

object LessThanAMinuteLeft : DurationFormatter() {

    /**
     * The duration is ignored, so the configured range alone decides when this text shows.
     */
    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(R.string.durationLeft_OneMinuteLess)
    }
}
