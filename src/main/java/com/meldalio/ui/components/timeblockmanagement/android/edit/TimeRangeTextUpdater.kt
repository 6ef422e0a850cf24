/*
 * Collects time range pairs and writes them into the edit screen's time label, formatting both
 * ends with the formatter carried in the fragment arguments.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.android.R
import com.meldalio.ui.components.timeblockmanagement.android.databinding.MstbmFragmentEdittimeblockBinding
import kotlinx.coroutines.flow.FlowCollector

internal class TimeRangeTextUpdater(
    private val binding: MstbmFragmentEdittimeblockBinding,
    private val fragment: EditTimeBlockFragment<*>,
): FlowCollector<Pair<Time, Time>> {
    override suspend fun emit(value: Pair<Time, Time>) {
        val (start: Time, end: Time) = value
        // Start fills the first placeholder of the range string and end the second; this sets view
        // text, so collect it on the main thread.
        binding.textTimeValue.text = fragment.getString(
            R.string.mstbm_time_range,
            fragment.args.timeFormatter.format(start),
            fragment.args.timeFormatter.format(end)
        )
    }
}
