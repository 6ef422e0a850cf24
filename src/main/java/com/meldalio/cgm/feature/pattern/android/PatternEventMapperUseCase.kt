/*
 * Turns a core pattern event into the Android-layer PatternEvent by copying only its start and
 * end.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.feature.pattern.android.data.PatternEvent
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternEvent as CorePatternEvent

class PatternEventMapperUseCase {
    operator fun invoke(patternEvent: CorePatternEvent) = PatternEvent(patternEvent.start, patternEvent.end)
}
