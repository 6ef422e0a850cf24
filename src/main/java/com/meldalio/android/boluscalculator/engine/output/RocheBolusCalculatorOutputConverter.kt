/*
 * Wraps each numeric field of the raw AdvRec_OUT record in the app's types (SignedInsulinAmount,
 * Carbs, BloodGlucose) to build a RocheBolusCalculatorOutput, and copies recordContents,
 * correctionMealIncrease and crc across as they are.
 */
package com.meldalio.android.boluscalculator.engine.output

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.quanoto.boluscalculator.AdvRec_OUT

object RocheBolusCalculatorOutputConverter {

    /**
     * bolusReduced and carbsCapped always start false here; of the code shown, only
     * RocheBolusCalculatorOutputPostProcessor sets bolusReduced to true, when it trims the total
     * to the system limit.
     */
    fun convert(advrecOut: AdvRec_OUT) = RocheBolusCalculatorOutput(
        recordContents = advrecOut.recordContents,
        recommendedCorrectionBolus = SignedInsulinAmount(advrecOut.recommendedCorrectionBolus),
        recommendedMealBolus = SignedInsulinAmount(advrecOut.recommendedMealBolus),
        recommendedTotalBolus = SignedInsulinAmount(advrecOut.recommendedTotalBolus),
        carbSuggestion = Carbs(advrecOut.carbSuggestion),
        currentTarget = BloodGlucose(advrecOut.currentTarget),
        correctionMealIncrease = advrecOut.correctionMealIncrease,
        correctionDeltaBg = BloodGlucose(advrecOut.correctionDeltabG),
        currentlyAllowedBg = BloodGlucose(advrecOut.currentlyAllowedbG),
        currentDeltaBg = BloodGlucose(advrecOut.currentDeltabG),
        maxAllowedBg = BloodGlucose(advrecOut.maxAllowedbG),
        bolusReduced = false,
        carbsCapped = false,
        crc = advrecOut.crc,
    )
}
