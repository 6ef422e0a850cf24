/*
 * Turns core pattern occurrences into their Android-layer counterparts, one output variant for
 * each core subtype. Glucose events are converted through the injected event mapper.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence as CorePatternOccurrence
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence.Activity as ActivityPatternOccurrence
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence.Glucose as GlucosePatternOccurrence
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence.Nutrition as NutritionPatternOccurrence

class PatternOccurrenceMapperUseCase(
    private val eventMapperUseCase: PatternEventMapperUseCase
) {
    /**
     * Having no else branch, this when expression depends on the core occurrence type being
     * sealed, so a new core subtype fails to compile here until it is mapped. The glucose branch
     * keeps the date and maps events in their original order, while activity and nutrition fields
     * are copied as they are.
     */
    operator fun invoke(patternOccurrence: CorePatternOccurrence) = when (patternOccurrence) {
        is GlucosePatternOccurrence -> PatternOccurrence.Glucose(
            patternOccurrence.date,
            events = patternOccurrence.events.map(eventMapperUseCase::invoke)
        )
        is ActivityPatternOccurrence -> PatternOccurrence.Activity(
            timestamp = patternOccurrence.timestamp,
            activityId = patternOccurrence.activityId,
            tirFluctuation = patternOccurrence.tirFluctuation,
        )
        is NutritionPatternOccurrence -> PatternOccurrence.Nutrition(
            timestamp = patternOccurrence.timestamp,
            tags = patternOccurrence.tags,
        )
    }
}
