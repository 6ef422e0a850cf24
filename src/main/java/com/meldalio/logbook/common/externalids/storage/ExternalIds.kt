/*
 * Nullable pair of ids as they are held in storage.
 */
package com.meldalio.logbook.common.externalids.storage

data class ExternalIds(
	val fhirId: String?,
	val rocheId: String?
)
