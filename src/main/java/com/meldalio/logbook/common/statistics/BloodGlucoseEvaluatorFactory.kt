/*
 * Chooses the blood glucose evaluator by whether AGP is enabled.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.agpcolors.AgpBloodGlucoseEvaluator
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import javax.inject.Inject

class BloodGlucoseEvaluatorFactory @Inject constructor(
    private val isAgpEnabled: IsAgpEnabledUseCase
) {
    /**
     * Queries the use case on each call and returns a new evaluator instance each time.
     */
    fun createEvaluator(): BloodGlucoseEvaluator =
        if (isAgpEnabled()) AgpBloodGlucoseEvaluator() else DefaultBloodGlucoseEvaluator()
}
