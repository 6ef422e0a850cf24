/*
 * Fills the date-and-place row. The date-time text is always set, while the location name and
 * address lines are each hidden when null and shown otherwise.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import androidx.core.view.isVisible
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemDatePlaceBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailDatePlaceViewHolder(
    private val binding: DetailsListItemDatePlaceBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.DateAndPlace>(binding) {

    override fun bind(item: LogEntryDetailItem.DateAndPlace) {
        with(binding) {
            dateTime.text = item.dateTimeText

            with(place) {
                text = item.locationName
                // Visibility is set on every bind, so a row recycled from an item that had a
                // location hides that line again.
                isVisible = item.locationName != null
            }

            with(address) {
                text = item.address
                isVisible = item.address != null
            }
        }
    }
}
