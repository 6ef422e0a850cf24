/*
 * Streams a pattern by UUID from the repository and maps each emitted core pattern to the
 * android-layer Pattern through MapPatternUseCase.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPatternUseCase(
    private val patternRepository: PatternRepository,
    private val mapPattern: MapPatternUseCase
) {

    /**
     * A null emission stays null and skips the mapper.
     */
    operator fun invoke(patternUuid: String): Flow<Pattern?> = patternRepository
        .getPattern(patternUuid)
        .map { pattern -> pattern?.let { mapPattern(it) } }
}
