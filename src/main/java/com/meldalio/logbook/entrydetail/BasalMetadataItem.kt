package com.meldalio.logbook.entrydetail

import com.meldalio.logbook.entrydetail.view.EntryDetailItemView

/**
 * Textual content for meta data to build an [EntryDetailItemView] of the given [type].
 */
data class BasalMetadataItem(
	val type: EntryDetailItemView.Type,
	val text: String,
)
