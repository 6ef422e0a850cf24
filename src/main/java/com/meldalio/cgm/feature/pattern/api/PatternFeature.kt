/*
 * Declares a single suspending call that asks for patterns to be updated.
 */
package com.meldalio.cgm.feature.pattern.api

interface PatternFeature {

    suspend fun updatePatterns()
}
