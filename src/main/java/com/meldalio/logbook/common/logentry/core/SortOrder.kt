/*
 * Lists the two sort directions, ascending and descending, as plain constants.
 */
package com.meldalio.logbook.common.logentry.core

enum class SortOrder {
    ASCENDING, DESCENDING
}
