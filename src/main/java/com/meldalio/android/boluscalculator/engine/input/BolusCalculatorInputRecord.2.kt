package com.meldalio.android.boluscalculator.engine.input

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount.Companion.ZERO
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.quanoto.boluscalculator.AdvRec_Or_HistoryRec_IN

/**
 * A missing amount counts as zero. Only strictly positive amounts count, so a negative correction
 * returns false.
 */
internal fun BolusCalculatorInputRecord.hasCorrectionBolus(): Boolean {
    return (userSelectedCorrectionBolus ?: ZERO) > ZERO ||
        (confirmedCorrectionBolus ?: ZERO) > ZERO
}

internal fun BolusCalculatorInputRecord.hasMealBolus(): Boolean {
    return (userSelectedMealBolus ?: ZERO) > ZERO ||
        (confirmedMealBolus ?: ZERO) > ZERO
}

internal fun BolusCalculatorInputRecord.hasMealCarbs(): Boolean {
    return mealCarbohydrates != null
}

/**
 * A missing total defaults to minus one, so it is never valid. Only the total matching
 * confirmedInsulin is checked.
 */
internal fun BolusCalculatorInputRecord.hasValidInsulin(): Boolean {
    return (
        confirmedInsulin &&
            (confirmedTotalBolus ?: SignedInsulinAmount.MINUS_ONE) > ZERO
        ) ||
        (
            !confirmedInsulin &&
                (userSelectedTotalBolus ?: SignedInsulinAmount.MINUS_ONE) > ZERO
            )
}

/**
 * validate the BolusCalculatorInputRecord and convert it to an engine specific type
 * @throws InputRecordConverterException
 */
internal fun BolusCalculatorInputRecord.toRocheNativeType(
    settings: BolusCalculatorSettings.StoredBolusCalculatorSettings
): AdvRec_Or_HistoryRec_IN {
    return BolusCalculatorInputRecordConverter.convert(this, settings)
}
