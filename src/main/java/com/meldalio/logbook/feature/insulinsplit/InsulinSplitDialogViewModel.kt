/*
 * Holds a total insulin dose split into food and correction parts in a StateFlow. setBolusData
 * seeds the state. Each dispatched edit parses its field, caps the value at the total, rewrites
 * the text when capped and gives the other part the remainder. subTitle maps every state to a
 * markdown description of the total and its insulin unit.
 */
package com.meldalio.logbook.feature.insulinsplit

import android.text.Editable
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.minus
import com.meldalio.logbook.common.editentry.InsulinData
import com.meldalio.logbook.common.strings.R
import com.meldalio.numberinput.parser.FloatParser
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest

internal class InsulinSplitDialogViewModel(
    private val resourceProvider: ResourceProvider,
) : ViewModelType<InsulinSplitDialogViewModel.InsulinChangedAction, InsulinData> {

    sealed class InsulinChangedAction(internal val editable: Editable) {
        class CorrectionChangedAction(editable: Editable) : InsulinChangedAction(editable)
        class FoodChangedAction(editable: Editable) : InsulinChangedAction(editable)
    }

    /**
     * Uses the default locale, and the fraction limits apply only to a DecimalFormat; for example
     * 3.0 prints as "3" and 2.5 as "2.5".
     */
    private val formatter = NumberFormat.getInstance().also {
        if (it is DecimalFormat) {
            it.maximumFractionDigits = 2
            it.minimumFractionDigits = 0
        }
    }
    private val insulinSplitData = MutableStateFlow(InsulinData())
    override val state: StateFlow<InsulinData> = insulinSplitData

    /**
     * mapLatest cancels an unfinished mapping when a newer state arrives.
     */
    val subTitle = state.mapLatest {
        resourceProvider.getMarkdown(
            R.string.separateFoodCorrection_description,
            formatter.format(it.totalInsulin.toDouble()) +
                " " +
                resourceProvider.getString(R.string.unitsOfMeasurement_insulin_ultraShort)
        )
    }

    override fun dispatch(action: InsulinChangedAction) {
        when (action) {
            is InsulinChangedAction.CorrectionChangedAction -> onCorrectionChanged(action.editable)
            is InsulinChangedAction.FoodChangedAction -> onFoodChanged(action.editable)
        }
    }

    private fun onCorrectionChanged(editable: Editable) {
        val currentState = insulinSplitData.value
        // Blank or unparsable text becomes null, which is passed on to toInsulinAmount.
        val correction = editable.takeIf { it.isNotBlank() }?.let { FloatParser.parseFloatOrNull(it.toString()) }

        val correctionInUnits = correction.toInsulinAmount()
        // With a total of 10 and an input of 12, minOf picks 10, the field becomes "10.0" and food
        // becomes 0; an input of 4 leaves food at 6.
        val correctionUpdatedInUnits = minOf(currentState.totalInsulin, correctionInUnits)

        if (correctionUpdatedInUnits != correctionInUnits) {
            // Rewriting the Editable in place makes the field show the capped amount.
            editable.replace(0, editable.length, correctionUpdatedInUnits.toDouble().toString())
        }

        insulinSplitData.value = currentState.copy(
            correctionInsulin = correctionUpdatedInUnits,
            foodInsulin = currentState.totalInsulin - correctionUpdatedInUnits
        )
    }

    private fun onFoodChanged(editable: Editable) {
        val currentState = insulinSplitData.value
        val totalInsulin = editable.takeIf { it.isNotBlank() }?.let { FloatParser.parseFloatOrNull(it.toString()) }
        val foodInUnits = totalInsulin.toInsulinAmount()
        // Food is capped at the total in the same way, and correction receives the remainder.
        val foodUpdatedInUnits = minOf(currentState.totalInsulin, foodInUnits)

        if (foodUpdatedInUnits != foodInUnits) {
            editable.replace(0, editable.length, foodUpdatedInUnits.toDouble().toString())
        }

        insulinSplitData.value = currentState.copy(
            foodInsulin = foodUpdatedInUnits,
            correctionInsulin = currentState.totalInsulin - foodUpdatedInUnits
        )
    }

    /**
     * Replaces the whole state without capping, and subTitle then updates.
     */
    fun setBolusData(splitData: InsulinData) {
        insulinSplitData.value = splitData
    }
}
