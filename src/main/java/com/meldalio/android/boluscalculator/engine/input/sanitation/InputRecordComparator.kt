/*
 * Sorts records by zonedDateTime, and at equal times puts a record with a correction bolus before
 * one without. When both or neither have one, the fallback compareTo of equal times returns 0, so
 * the stable sortedWith keeps their input order.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasCorrectionBolus

internal class InputRecordComparator : Comparator<BolusCalculatorInputRecord> {
    override fun compare(left: BolusCalculatorInputRecord, right: BolusCalculatorInputRecord): Int {
        if (left.zonedDateTime == right.zonedDateTime) {
            if (left.hasCorrectionBolus() && !right.hasCorrectionBolus()) {
                return -1
            }
            if (right.hasCorrectionBolus() && !left.hasCorrectionBolus()) {
                return 1
            }
        }
        return left.zonedDateTime.compareTo(right.zonedDateTime)
    }
}
