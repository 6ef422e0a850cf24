/*
 * Wraps one integer count, serialized by kotlinx.serialization under the key changedPatterns.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

@Serializable
data class ChangedPatternsDto(val changedPatterns: Int)
