package com.meldalio.android.boluscalculator.engine.output

/**
 * True when recordContents shares at least one bit with the flag's mask.
 */
fun RocheBolusCalculatorOutput.hasRecordContent(content: OutputRecordContentFlags): Boolean =
    (recordContents.toInt() and content.flag.toInt()).toShort() > 0
