/*
 * Keeps a total insulin dose split between a food bolus and a correction bolus, as observable
 * state. setBolusData seeds the state, and dispatch sends each text-field edit to the handler for
 * that field. Each handler parses the text, caps it at the total, writes the capped value back
 * into the field if it was lowered, and gives the rest of the total to the other part. subTitle
 * rebuilds a markdown description around the formatted total on every state change.
 */
package com.meldalio.logbook.features.insulinsplit

import android.text.Editable
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.minus
import com.meldalio.logbook.common.editentry.FloatParser
import com.meldalio.logbook.common.editentry.InsulinData
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject
import kotlin.comparisons.minOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class InsulinSplitDialogViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ViewModelType<InsulinSplitDialogViewModel.InsulinChangedAction, InsulinData> {

    /**
     * Applies only when the locale's NumberFormat is a DecimalFormat, keeping one to two decimals;
     * in a dot-decimal locale 3 shows as "3.0" and 2.456 as "2.46".
     */
    private val formatter = NumberFormat.getInstance().apply {
        if (this is DecimalFormat) {
            maximumFractionDigits = 2
            minimumFractionDigits = 1
        }
    }

    private val insulinSplitData = MutableStateFlow(InsulinData())
    override val state: Flow<InsulinData> = insulinSplitData
    override val currentState get() = insulinSplitData.value

    val subTitle: Flow<CharSequence> = insulinSplitData.mapLatest {
        val units = formatter.format(it.totalInsulin.toDouble())
        val unitsOfMeasurement = resourceProvider.getString(R.string.unitsOfMeasurement_insulin_ultraShort)
        val unitsWithMeasurement = "$units $unitsOfMeasurement"
        resourceProvider.getMarkdown(R.string.separateFoodCorrection_description, unitsWithMeasurement)
    }

    fun setBolusData(splitData: InsulinData) {
        insulinSplitData.value = splitData
    }

    override fun dispatch(action: InsulinChangedAction) {
        when (action) {
            is InsulinChangedAction.CorrectionChangedAction -> onCorrectionChanged(action.editable)
            is InsulinChangedAction.FoodChangedAction -> onFoodChanged(action.editable)
        }
    }

    private fun onCorrectionChanged(editable: Editable) {
        val currentSplit = insulinSplitData.value
        // Blank text skips FloatParser and passes null to toInsulinAmount.
        val newCorrectionValue = editable.takeUnless { it.isBlank() }?.let { FloatParser.parse(it.toString()) }.toInsulinAmount()
        // Caps the entry at the total: with a total of 5 and 7 typed, the correction becomes 5 and
        // the food bolus 0.
        val newCorrectionValueCorrected = minOf(currentSplit.totalInsulin, newCorrectionValue)
        // Rewrites the field only when capping changed the value, using Double.toString rather
        // than formatter, so the text always uses a dot separator.
        if (newCorrectionValueCorrected != newCorrectionValue) editable.replace(0, editable.length, newCorrectionValueCorrected.toDouble().toString())
        val newBolus = (currentSplit.totalInsulin - newCorrectionValueCorrected)
        insulinSplitData.value = currentSplit.copy(
            correctionBolus = newCorrectionValueCorrected,
            bolus = newBolus
        )
    }

    private fun onFoodChanged(editable: Editable) {
        val currentSplit = insulinSplitData.value
        val newFoodValue = editable.takeUnless { it.isBlank() }?.let { FloatParser.parse(it.toString()) }.toInsulinAmount()
        val newFoodValueCorrected = minOf(currentSplit.totalInsulin, newFoodValue)
        if (newFoodValueCorrected != newFoodValue) editable.replace(0, editable.length, newFoodValueCorrected.toDouble().toString())
        val newBolus = (currentSplit.totalInsulin - newFoodValueCorrected)
        // Mirrors onCorrectionChanged with the roles swapped: with a total of 4 and 1.5 typed for
        // food, bolus becomes 1.5 and correctionBolus 2.5.
        insulinSplitData.value = currentSplit.copy(
            correctionBolus = newBolus,
            bolus = newFoodValueCorrected
        )
    }

    /**
     * Carries the Editable so a handler can overwrite the field's text in place after capping.
     */
    sealed class InsulinChangedAction(internal val editable: Editable) {
        class FoodChangedAction(editable: Editable) : InsulinChangedAction(editable)
        class CorrectionChangedAction(editable: Editable) : InsulinChangedAction(editable)
    }
}
