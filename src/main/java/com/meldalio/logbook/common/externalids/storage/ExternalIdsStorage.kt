/*
 * Read, write and clear operations for the stored external-id pair.
 */
package com.meldalio.logbook.common.externalids.storage

interface ExternalIdsStorage {

	val externalIds: ExternalIds

	fun saveExternalIds(externalIds: ExternalIds)
	fun deleteExternalIds()
}
