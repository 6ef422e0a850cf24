/*
 * Builds the string test tags that ConnectionListView attaches to sections, headers, items,
 * footers and the loading indicator, so UI tests can find them by index.
 */
package com.meldalio.logbook.feature.connectionlist

object ConnectionListViewTestTag {
    /**
     * All other tags extend this one. For example, item(1, 3) gives
     * "test-tag-meldalio-connections-section-1-item-3".
     */
    fun section(sectionIndex: Int) = "test-tag-meldalio-connections-section-$sectionIndex"

    fun sectionHeader(sectionIndex: Int) = "${section(sectionIndex)}-header"

    fun item(sectionIndex: Int, itemIndex: Int) = "${section(sectionIndex)}-item-$itemIndex"

    fun sectionFooter(sectionIndex: Int) = "${section(sectionIndex)}-footer"

    /**
     * Unlike the other tags, this one does not start with a section tag.
     */
    const val LOADING_INDICATOR = "test-tag-meldalio-connections-loading-indicator"
}
