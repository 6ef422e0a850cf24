/*
 * Fills one row with its step count, start time and optional end time, formatted in the current
 * clock's zone.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.healthconnect.databinding.ItemTestHealthconnectStepsBinding
import com.meldalio.time.core.CurrentTime
import java.time.format.DateTimeFormatter

class HealthConnectTestSectionStepsViewHolder(
    private val binding: ItemTestHealthconnectStepsBinding,
    private val dateTimeFormatter: DateTimeFormatter,
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindTo(item: HealthConnectTestSectionStepsItem) {
        // The zone is read on each bind, and the override converts each time into that zone before
        // formatting.
        val zonedDateTimeFormatter = dateTimeFormatter.withZone(CurrentTime.getClock().zone)
        binding.healthConnectTestStepsCount.text = "Steps: ${item.stepCount}"
        binding.healthConnectTestStepsStart.text = "Start: ${zonedDateTimeFormatter.format(item.startTime)}"
        // A null endTime sets empty text, clearing any end line left over from a recycled row.
        binding.healthConnectTestStepsEnd.text = item.endTime?.let { "End: ${zonedDateTimeFormatter.format(it)}" } ?: ""
    }
}
