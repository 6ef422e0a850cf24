/*
 * Builds an EditTimeBlockViewModel for a given time block, passing along the formatter and the
 * resource provider.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter

class EditTimeBlockViewModelProvider(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
) {

    /**
     * Each call returns a new instance, whose initial state comes from timeBlock.
     */
    fun provide(timeBlock: AlarmTime.TimeBlock): EditTimeBlockViewModel {
        return EditTimeBlockViewModel(
            timeFormatter = timeFormatter,
            resourceProvider = resourceProvider,
            defaultTimeBlock = timeBlock,
        )
    }
}
