/*
 * Holds the value text, unit label and color shown for one clustered data point.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering.list

internal data class ClusteredDataPointViewState(
	val value: String,
	val unit: String,
	val colorInt: Int,
) {
	companion object
}
