package com.meldalio.logbook.entrydetail

/**
 * Textual content for meta data to build an entry detail item of the given [type].
 */
data class BolusMetadataItem(
	val type: BolusMetadataItemType,
	val text: String,
)
