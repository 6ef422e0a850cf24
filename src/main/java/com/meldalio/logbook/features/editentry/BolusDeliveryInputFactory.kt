/*
 * Builds the bolus delivery input handed to pump control from an edited log entry. create
 * classifies how the bolus was activated and scales the entry's summed food and correction
 * insulin. It pairs these with a new BolusInputValidatorImpl bound to that entry, which shares the
 * factory's sync, repository, DAO, dispatcher and feature dependencies. Each call therefore gets
 * its own validator, and later validation checks only the entry it was created with.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.datatype.number.scaleToCentis
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputActivationType
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import kotlin.math.abs

internal class BolusDeliveryInputFactory(
    private val historySync: HistorySync,
    private val logEntryRepo: LogEntryRepo,
    private val logEntryDao: LogEntryDao,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    /**
     * Chooses the activation type. RECOMMENDED_BOLUS applies when the entered insulin matches the
     * calculator's recommendation. MANUALLY_CHANGED_RECOMMENDED_BOLUS applies when a
     * recommendation exists but the entered insulin differs from it. COMMANDED_BOLUS applies when
     * there is no calculator output, or when it recommends neither a meal nor a correction bolus.
     */
    private fun getActivationType(entry: ReadonlyEntry): BolusInputActivationType {
        val bolusCalculatorOutputExtension = entry.bolusCalculatorOutputExtension
        if (bolusCalculatorOutputExtension != null &&
            (bolusCalculatorOutputExtension.recommendedMealBolus != null || bolusCalculatorOutputExtension.recommendedCorrectionBolus != null)
        ) {
            // Missing food or correction values count as zero units, so an entry with only a
            // correction of 1.5 totals 1.5.
            val insulin = (entry.bolusFood?.value?.asFloatInUnits() ?: 0F) + (entry.bolusCorrection?.value?.asFloatInUnits() ?: 0F)
            val recommendedInsulin = (bolusCalculatorOutputExtension.recommendedMealBolus ?: 0.0) + (bolusCalculatorOutputExtension.recommendedCorrectionBolus ?: 0.0)
            // Values within 0.01 units still count as a match: entered 2.5 against recommended 2.0
            // + 0.495 differs by 0.005 and is RECOMMENDED_BOLUS, while 2.5 against 2.48 is
            // MANUALLY_CHANGED_RECOMMENDED_BOLUS.
            val valueNearlyMatchesRecommendation = abs(insulin - recommendedInsulin) < 0.01
            return if (valueNearlyMatchesRecommendation) {
                BolusInputActivationType.RECOMMENDED_BOLUS
            } else {
                BolusInputActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS
            }
        }

        return BolusInputActivationType.COMMANDED_BOLUS
    }

    /**
     * Classification compares float sums, but the delivered amount comes from the fixed-point sum
     * in getInsulinAmount.
     */
    fun create(entry: EditableEntry, bolusProgrammingSuccess: BolusProgrammingSuccess): BolusDeliveryInput {
        val bolusActivationType = getActivationType(entry)

        val scaledAmount = entry.getInsulinAmount().scaleToCentis()
        // The same amount is used for both values of the safe number
        val safeAmount = SafeFixedPointNumber(scaledAmount, scaledAmount)
        return BolusDeliveryInput(
            insulinAmount = safeAmount,
            activationType = bolusActivationType,
            bolusInputValidator = BolusInputValidatorImpl(
                entry = entry,
                historySync = historySync,
                logEntryRepo = logEntryRepo,
                logEntryDao = logEntryDao,
                dispatcherProvider = dispatcherProvider,
                enabledFeatureProvider = enabledFeatureProvider
            ),
            bolusProgrammingSuccess = bolusProgrammingSuccess
        )
    }
}
