/*
 * Holds the selected query and filter list for one chip preview.
 */
package com.meldalio.logbook.feature.testsection

internal data class QuickFilterPreviewState(
    val selectedQuery: String?,
    val filters: List<String>,
)
