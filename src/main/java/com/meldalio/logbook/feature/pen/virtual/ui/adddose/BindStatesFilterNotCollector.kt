package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import com.meldalio.datatype.number.FixedPointNumber
import kotlinx.coroutines.flow.FlowCollector

public class BindStatesFilterNotCollector(
    private val unsafeFlow: FlowCollector<FixedPointNumber?>,
    private val fragment: AddVirtualPenDeviceDoseFragment
) : FlowCollector<FixedPointNumber?> {
    public override suspend fun emit(value: FixedPointNumber?) {
        val number = value

        // Read on every value, so edits since the previous emission count.
        val text = fragment.binding.pickInsulinAmount.text.toString()

        // Skip amounts the input field already shows, either as is or as a whole number
        val cond = number.toString() == text

        // toInt truncates, so 2.7 compares as "2"; null yields "null" in both checks.
        val condAsInt = number?.toDouble()?.toInt().toString() == text

        if (cond.not().and(condAsInt.not())) unsafeFlow.emit(value)
    }
}
