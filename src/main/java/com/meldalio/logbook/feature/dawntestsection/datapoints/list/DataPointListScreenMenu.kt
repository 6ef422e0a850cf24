/*
 * Gives five menu item constants distinct compile-time integer IDs, numbered one through five.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

object DataPointListScreenMenu {
    const val ITEM_ID_SYNC: Int = 1
    const val ITEM_ID_PRUNING: Int = 2
    const val ITEM_ID_FILTER: Int = 3
    const val ITEM_ID_DELETE: Int = 4
    const val ITEM_ID_QUERY_MODIFIED_SINCE: Int = 5
}
