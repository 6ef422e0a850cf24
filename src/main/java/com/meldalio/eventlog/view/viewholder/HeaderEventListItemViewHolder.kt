/*
 * Shows a date header row. It formats the header's date through an EventLogTimeFormatter built
 * from the resource provider and sets the result on the title view.
 */
package com.meldalio.eventlog.view.viewholder

import com.meldalio.eventlog.android.databinding.EventHeaderListItemBinding
import com.meldalio.eventlog.time.EventLogTimeFormatter
import com.meldalio.eventlog.view.EventListItem.DateHeader
import com.meldalio.resources.tools.ResourceProvider

class HeaderEventListItemViewHolder(
    resourceProvider: ResourceProvider,
    private val binding: EventHeaderListItemBinding,
) : EventListItemViewHolder<DateHeader>(binding) {

    /**
     * Created once per holder and reused on every rebind.
     */
    private val eventLogTimeFormatter = EventLogTimeFormatter(resourceProvider)

    override fun bind(listItem: DateHeader) {
        with(binding) {
            title.setText(eventLogTimeFormatter.formatHeaderDate(listItem.date))
        }
    }
}
