/*
 * Defines the row kinds the data point list can show. Each kind has the id that list diffing and
 * stable ids key on, and a VIEW_TYPE number that the adapter turns into a layout.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.time.TimeRange
import java.time.ZonedDateTime
import kotlin.reflect.KClass

sealed interface DataPointAdapterItem {
    data class Query(
        override val id: DataPointId,
        val type: KClass<out DataPointValue>,
        val queryItem: QueryItem<DataPointValue>,
        val date: ZonedDateTime
    ) : DataPointAdapterItem {
        companion object {
            const val VIEW_TYPE = 1
        }
    }

    data object LogoHeader : DataPointAdapterItem {
        const val VIEW_TYPE = 0
        /**
         * The single object serves as its own id.
         */
        override val id: Any = LogoHeader
    }

    sealed interface Sync : DataPointAdapterItem {
        data class Unsynced(val timeRange: TimeRange) : Sync {
            /**
             * The timeRange text plus a digit equal to the view type keeps Unsynced, Start and End
             * rows for the same range apart. For a range that prints as R, they get R2, R3 and R4.
             */
            override val id: Any = "${timeRange}2"

            companion object {
                const val VIEW_TYPE = 2
            }
        }

        sealed interface Synced : Sync {
            /**
             * incomplete takes part in equals but not in id, so flipping it rebinds the same row
             * instead of replacing it.
             */
            data class Start(val timeRange: TimeRange, val incomplete: Boolean = false) : Synced {
                override val id: Any = "${timeRange}3"

                companion object {
                    const val VIEW_TYPE = 3
                }
            }

            data class End(val timeRange: TimeRange) : Synced {
                override val id: Any = "${timeRange}4"

                companion object {
                    const val VIEW_TYPE = 4
                }
            }
        }
    }

    val id: Any
}
