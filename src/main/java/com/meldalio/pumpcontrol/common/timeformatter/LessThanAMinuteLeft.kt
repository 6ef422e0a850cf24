/*
 * Formats every duration as the same localized "less than one minute left" string and ignores the
 * value; the pump time-left style uses it for its lowest band.
 */
package com.meldalio.pumpcontrol.common.timeformatter

import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

object LessThanAMinuteLeft : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(R.string.pump_LessThan1MinLeft)
    }
}
