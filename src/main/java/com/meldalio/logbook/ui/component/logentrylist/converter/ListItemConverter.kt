/*
 * Dispatches a list of raw items to the cluster converter or the log-entry converter and returns
 * the resulting list elements.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.ui.component.logentrylist.ListElement

class ListItemConverter(
    private val logEntryListItemConverter: LogEntryListItemConverter,
    private val dataPointClusterListItemConverter: DataPointClusterListItemConverter
) {
    // The type of the first element decides which converter handles the whole list.
    suspend fun mapListElements(list: List<*>): List<ListElement> {
        // first() throws NoSuchElementException on an empty list, and the casts below throw
        // ClassCastException if the list mixes item types.
        return if (list.first() is DataPointCluster) {
            dataPointClusterListItemConverter.mapListElements(list.map { it as DataPointCluster })
        } else {
            logEntryListItemConverter.mapListElements(list.map { it as LogEntry })
        }
    }
}
