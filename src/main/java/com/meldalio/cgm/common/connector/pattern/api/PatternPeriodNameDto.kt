/*
 * Wraps one period so it is written as its lowercase name string.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

@Serializable
data class PatternPeriodNameDto(
    @Serializable(with = PatternPeriodNameSerializer::class)
    val patternPeriodName: PatternPeriodName,
)
