/*
 * Contract for syncing external ids and reading the stored copies.
 */
package com.meldalio.logbook.common.externalids.repository

interface ExternalIdsRepository {

	suspend fun sync()
	fun rocheId(): String?
	fun fhirId(): String?
}
