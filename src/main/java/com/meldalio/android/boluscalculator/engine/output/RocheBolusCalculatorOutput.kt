/*
 * Holds one calculator result record, whose recordContents bits tell which value fields are
 * meaningful; hasRecordContent performs that bit test.
 */
package com.meldalio.android.boluscalculator.engine.output

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount

data class RocheBolusCalculatorOutput(
    val recordContents: Short, // bit set of OutputRecordContentFlags
    val recommendedCorrectionBolus: SignedInsulinAmount,
    val recommendedMealBolus: SignedInsulinAmount,
    val recommendedTotalBolus: SignedInsulinAmount,
    val carbSuggestion: Carbs,
    val currentTarget: BloodGlucose,
    val correctionMealIncrease: Float,
    val correctionDeltaBg: BloodGlucose,
    val currentlyAllowedBg: BloodGlucose,
    val currentDeltaBg: BloodGlucose,
    val maxAllowedBg: BloodGlucose,
    val bolusReduced: Boolean,
    val carbsCapped: Boolean,
    val crc: Short,
)

/**
 * Masks recordContents with the flag's single bit, giving either 0 or that bit, so the comparison
 * is true exactly when the bit is set. Example: 0x0003 with 0x0002 gives 0x0002, which is true.
 */
fun RocheBolusCalculatorOutput.hasRecordContent(content: OutputRecordContentFlags): Boolean =
    (recordContents.toInt() and content.flag.toInt()).toShort() > 0
