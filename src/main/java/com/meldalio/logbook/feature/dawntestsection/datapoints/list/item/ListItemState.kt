/*
 * Shared contract for list rows: each row exposes an integer id used to identify it.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item

interface ListItemState {
    val id: Int
}
