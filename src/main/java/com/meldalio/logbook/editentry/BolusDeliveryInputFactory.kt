/*
 * Builds a pump bolus delivery request from a logbook entry. The entry's insulin amount, scaled to
 * centis, becomes the delivery units. The activation type comes from comparing the entered meal
 * and correction bolus with the bolus calculator's recommendation. Each request gets its own
 * validator bound to that same entry. The injected sync, repository, DAO and dispatcher are not
 * used here and are only handed on to that validator.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.datatype.number.scaleToCentis
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputActivationType
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess

import javax.inject.Inject

import kotlin.math.abs

class BolusDeliveryInputFactory @Inject constructor(
    private val historySync: HistorySync,
    private val logEntryRepo: LogEntryRepo,
    private val logEntryDao: LogEntryDao,
    private val dispatcherProvider: DispatcherProvider
) {

    private fun LogEntry.getActivationType(): BolusInputActivationType {
        val bolusCalculatorOutput = this.bolusCalculatorOutputExtension
        // Entries without a calculator extension, or whose extension has neither recommendation,
        // count as commanded boluses.
        return if (bolusCalculatorOutput != null &&
            (bolusCalculatorOutput.recommendedMealBolus != null || bolusCalculatorOutput.recommendedCorrectionBolus != null)
        ) {
            val mealBolus = mealBolus?.asFloatInUnits() ?: 0F
            val correctionBolus = correctionBolus?.asFloatInUnits() ?: 0F
            // Missing entered parts count as zero, matching the zero defaults used for missing
            // recommendations below.
            val total = mealBolus + correctionBolus
            val recommended =
                (bolusCalculatorOutput.recommendedMealBolus ?: 0.0) + (bolusCalculatorOutput.recommendedCorrectionBolus ?: 0.0)
            // Entered 2.5 meal plus 1.0 correction against a 3.5 recommendation gives a difference
            // of 0 and counts as recommended; entering 3.6 instead gives 0.1 and counts as
            // manually changed.
            if (abs(total - recommended) < 0.01) BolusInputActivationType.RECOMMENDED_BOLUS
            else BolusInputActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS
        } else BolusInputActivationType.COMMANDED_BOLUS
    }

    /**
     * The centi-scaled amount is passed as both arguments of SafeFixedPointNumber.
     */
    fun create(
        entry: LogEntry,
        bolusProgrammingSuccess: BolusProgrammingSuccess
    ) = BolusDeliveryInput(
        deliveryUnits = entry.getInsulinAmount().scaleToCentis().let { SafeFixedPointNumber(it, it) },
        activationType = entry.getActivationType(),
        bolusInputValidator = BolusInputValidatorImpl(
            entry,
            historySync,
            logEntryRepo,
            logEntryDao,
            dispatcherProvider
        ),
        bolusProgrammingSuccess = bolusProgrammingSuccess
    )
}
