/*
 * Implements the pattern feature by handing each update request straight to the pattern
 * repository.
 */
package com.meldalio.cgm.feature.pattern.core

import com.meldalio.cgm.feature.pattern.api.PatternFeature
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository

class DefaultPatternFeature(
    private val patternRepository: PatternRepository,
) : PatternFeature {
    override suspend fun updatePatterns() {
        // The Boolean that refresh returns is dropped here, so callers of updatePatterns get no
        // result from it.
        patternRepository.refresh()
    }
}
