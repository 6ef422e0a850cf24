@file:JvmName("BolusCalculatorInputKt")

package com.meldalio.android.boluscalculator.engine.input

// True if any historic record has a meal bolus without meal carbs.
fun BolusCalculatorInput.hasMealToCorrectionBolusConversion(): Boolean =
    historicRecords.isNotEmpty() &&
        historicRecords.any { it.hasMealBolus() && !it.hasMealCarbs() }
