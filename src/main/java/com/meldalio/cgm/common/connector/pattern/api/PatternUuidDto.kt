package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

/**
 * The pattern id as the reminder push notification nests it: uuid.uuid.
 */
@Serializable
data class PatternUuidDto(val uuid: String)
