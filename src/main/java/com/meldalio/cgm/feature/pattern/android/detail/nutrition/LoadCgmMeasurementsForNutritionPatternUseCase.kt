/*
 * Builds normalized CGM data for each nutrition occurrence of a pattern. Each occurrence gets a
 * time window around its timestamp, the first set of measurements the data store emits for that
 * window is normalized to the window's origin, and the result carries the window's range and
 * origin. Results are cached per occurrence, so the store is queried only for occurrences this
 * instance has not loaded before.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence
import com.meldalio.cgm.feature.pattern.android.detail.data.RawCgmData
import com.meldalio.cgm.feature.pattern.android.detail.graph.normalizeCgm
import com.meldalio.cgm.feature.pattern.android.detail.graph.windowAround

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class LoadCgmMeasurementsForNutritionPatternUseCase(
    private val dataStore: CgmMeasurementDataStore,
    private val dispatcherProvider: DispatcherProvider,
) {

    // Loaded CGM data is kept per occurrence and reused on later calls
    private val cachedCgmData = LinkedHashMap<PatternOccurrence.Nutrition, RawCgmData>()

    suspend operator fun invoke(
        occurrences: List<PatternOccurrence.Nutrition>,
        pattern: Pattern,
    ): Map<PatternOccurrence.Nutrition, RawCgmData> {
        return withContext(dispatcherProvider.default) {
            // associateWith keeps the input order, and duplicate occurrences collapse into a
            // single key that is loaded at most once.
            val cgmDataByNutritionOccurrence = occurrences.associateWith { nutritionOccurrence ->
                cachedCgmData.getOrPut(nutritionOccurrence) {
                    // getOrPut is inline, which lets this suspending load run inside it.
                    loadCgmData(pattern, nutritionOccurrence)
                }
            }

            cgmDataByNutritionOccurrence
        }
    }

    private suspend fun loadCgmData(
        pattern: Pattern,
        nutritionOccurrence: PatternOccurrence.Nutrition,
    ): RawCgmData {
        val window = pattern.graphTimeAxis.windowAround(nutritionOccurrence.timestamp)
        // flowOn moves the store's work to the IO dispatcher, and first() takes one emission and
        // then cancels the flow.
        val cgmMeasurements = dataStore.between(window.from, window.to).flowOn(dispatcherProvider.io).first()
        return RawCgmData(
            cgmMeasurements.normalizeCgm(window.origin),
            window.from..window.to,
            window.origin,
        )
    }
}
