/*
 * Serializable single-field wrapper for one integer pattern code.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

@Serializable
data class PatternCodeDto(val patternCode: Int)
