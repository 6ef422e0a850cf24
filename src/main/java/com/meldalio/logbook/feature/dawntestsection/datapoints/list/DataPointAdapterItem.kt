/*
 * Models the rows of a data point list: a logo header, one row per queried data point, and sync
 * start and end rows for a time range. Each row has an id and a VIEW_TYPE constant, numbered 0 to
 * 3, that matches its view holder. A DataPoint row works out all of its display fields once, when
 * it is built from its query item.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.time.TimeRange
import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.formatIcon
import com.meldalio.logbook.feature.dawntestsection.formatIconColor
import com.meldalio.logbook.feature.dawntestsection.formatTypeColorRes
import com.meldalio.logbook.feature.dawntestsection.formatTypeName

sealed interface DataPointAdapterItem {
    val id: Any

    data object LogoHeader : DataPointAdapterItem {
        const val VIEW_TYPE = 0

        override val id: Any = this
    }

    data class DataPoint(
        val queryItem: QueryItem<DataPointValue>
    ) : DataPointAdapterItem {
        /**
         * This is computed once and reused, so the id, type, start and end all come from the same
         * converted data point.
         */
        private val clientDataPoint = queryItem.clientDataPoint()

        override val id = clientDataPoint.id
        val type = clientDataPoint.value::class

        val startDateTime = clientDataPoint.start
        val endDateTime = clientDataPoint.end
        val queryTypeColorRes = queryItem.formatTypeColorRes()
        val queryTypeName = queryItem.formatTypeName()
        val icon = queryItem.formatIcon()
        val iconColor = queryItem.formatIconColor()
        val clickable = true

        companion object {
            const val VIEW_TYPE = 1
        }
    }

    sealed interface Sync : DataPointAdapterItem {
        data class Start(
            val lastSync: LastSyncInfo,
            val timeRange: TimeRange,
            val dataPointCount: Int,
            val conflictingDataPointsCount: Int,
            val unknownDataPointsCount: Int
        ) : Sync {
            /**
             * The suffix 2, or 3 for End, keeps the start and end rows of the same time range from
             * sharing an id.
             */
            override val id: Any = "${timeRange}2"

            companion object {
                const val VIEW_TYPE = 2
            }
        }

        data class End(
            val timeRange: TimeRange,
        ) : Sync {
            override val id: Any = "${timeRange}3"

            companion object {
                const val VIEW_TYPE = 3
            }
        }
    }
}
