/*
 * Persists both ids in SecureStorage under fixed string keys. A null id is saved as "", so it
 * later reads back as "".
 */
package com.meldalio.logbook.common.externalids.storage

import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString

class SecureExternalIdsStorage(
	private val storage: SecureStorage,
) : ExternalIdsStorage {

	override fun saveExternalIds(externalIds: ExternalIds) {
		storage.setString(FHIR_ID, externalIds.fhirId ?: "")
		storage.setString(ROCHE_ID, externalIds.rocheId ?: "")
	}

	/**
	 * Clearing writes "" rather than removing the keys, so reads afterward return "" and not null.
	 */
	override fun deleteExternalIds() {
		storage.setString(FHIR_ID, "")
		storage.setString(ROCHE_ID, "")
	}

	/**
	 * Each access builds a new ExternalIds from storage, so a value saved afterward shows up on
	 * the next read.
	 */
	override val externalIds: ExternalIds
		get() = ExternalIds(
			fhirId = storage.getStringOrNull(FHIR_ID),
			rocheId = storage.getStringOrNull(ROCHE_ID),
		)

	companion object {
		const val FHIR_ID = "fhirId"
		const val ROCHE_ID = "rocheId"
	}
}
