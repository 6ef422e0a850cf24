/*
 * Adapts a generic list-item block pager into one that yields read-only entries: pagedList
 * converts each emitted page, and every other pager member is delegated unchanged to the wrapped
 * pager. Log entries and data point clusters are each adapted to a read-only entry, while items of
 * any other type are dropped.
 */
package com.meldalio.logbook.product.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ReadonlyEntryBlockPager(
    private val underlyingPager: ListItemBlockPager<*>,
    private val dataPointClusterAdapterFactory: DataPointClusterAdapterFactory,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : ListItemBlockPager<ReadonlyEntry> by (underlyingPager as ListItemBlockPager<ReadonlyEntry>) {

    /**
     * Each emitted page is converted as a whole, and mapNotNull keeps the surviving items in their
     * order, so a page can only shrink, never grow or reorder.
     */
    override fun pagedList(): Flow<List<ReadonlyEntry>> =
        underlyingPager
            .pagedList()
            .map { logEntries ->
                logEntries.mapNotNull { it ->
                    when (it) {
                        is LogEntry -> it.asReadonlyEntry(enabledFeatureProvider)
                        is DataPointCluster -> dataPointClusterAdapterFactory.create(it)
                        else -> null
                    }
                }
            }
}
