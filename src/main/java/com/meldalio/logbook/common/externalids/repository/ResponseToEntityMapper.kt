/*
 * Copies both id fields one-to-one from the network response into the storage model.
 */
package com.meldalio.logbook.common.externalids.repository

import com.meldalio.logbook.common.externalids.network.entity.ExternalIdsResponse
import com.meldalio.logbook.common.externalids.storage.ExternalIds

fun ExternalIdsResponse.toEntity(): ExternalIds = ExternalIds(
	fhirId = fhirId,
	rocheId = rocheId,
)
