/*
 * Holds the tag set on the row's icon so UI tests can find it.
 */
package com.meldalio.logbook.feature.connectionlist.item

object ConnectionListItemTestTag {
    const val ICON = "test-tag-meldalio-connection-item-icon"
}
