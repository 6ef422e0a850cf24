/*
 * Emits whether the therapy range's lower bound, rounded to whole mg/dL, differs from the fixed
 * AGP low threshold. It re-checks on each range emission and reports only when the answer changes.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@UserScope
class DefaultIsHypoChangedUseCase(
    private val normalizeHypo: HypoNormalizerUseCase,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val agpResProvider: AgpResourceGlucoseProvider,
) : IsHypoChangedUseCase {

    override operator fun invoke(): Flow<Boolean> {
        return glucoseConcentrationMeasurementStore.therapyRangeFlow
            .map { range ->
                val curHypoNormalized = normalizeHypo(range.start, GlucoseConcentrationUnit.MG_DL)

                // With no fixed low value, the hypo counts as changed. For example, a start of
                // 69.6 mg/dL normalizes to 70, so an equal fixed value of 70 gives false.
                agpResProvider.fixedAgpBloodGlucoseMgdlLow?.let { hypo ->
                    curHypoNormalized != hypo
                } ?: true
            }
            .distinctUntilChanged()
    }
}
