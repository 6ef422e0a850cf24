/*
 * Holds the tags that RegulatoryListView attaches to its items so UI tests can locate them.
 */
package com.meldalio.logbook.feature.regulatory.list

object RegulatoryListViewTestTag {
    const val ITEM_LOGBOOK = "test-tag-meldalio-regulatory-list-logbook"
    const val ITEM_CGM = "test-tag-meldalio-regulatory-list-cgm"
    const val ITEM_BOLUS_CALCULATOR = "test-tag-meldalio-regulatory-list-bolus-calculator"
}
