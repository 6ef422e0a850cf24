/*
 * Totals insulin amounts as FixedPointNumber, either from LogEntry properties or from DataPoint
 * values that hold Insulin.Administration. The property-based path reads each chosen property for
 * every entry, sums the non-null values in centis, and then adds the per-property totals together.
 * The DataPoint paths keep only administrations, then either filter them by brand class or take
 * one part of a split dose. Every path folds from zero, so empty input yields zero.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

class SumUpInsulinUseCase {

    // First UseCase, that takes a list of LogEntries and sums up one specific insulin (e.g. Bolus Food)
    private fun getInsulinSum(
        entries: List<LogEntry>,
        property: KProperty1<LogEntry, FixedPointNumber?>,
    ): FixedPointNumber = entries
        .mapNotNull { property(it) }
        .sumOf { it.toIntCentis() }
        .let { FixedPointNumber.ofCentis(it) }

    // Second UseCase, uses the first UseCase to sum up one or many different insulins (e.g. Bolus Food + Bolus Correction)
    operator fun invoke(logEntryList: List<LogEntry>, vararg insulinProperties: KProperty1<LogEntry, FixedPointNumber?>): FixedPointNumber =
        invoke(logEntryList, setOf(*insulinProperties))

    operator fun invoke(
        logEntryList: List<LogEntry>,
        insulinProperties: Set<KProperty1<LogEntry, FixedPointNumber?>>,
    ): FixedPointNumber {
        // Because the vararg overload turns its properties into a Set first, a property passed
        // twice is still counted only once; an empty set returns zero.
        return insulinProperties.fold(FixedPointNumber.ofCentis(0)) { sum, property ->
            sum + getInsulinSum(logEntryList, property)
        }
    }

    // This method adds up different insulin types, if their possible brand class is given (e.g. Bolus + Basal + Apidra Insulin)
    operator fun invoke(dataPoints: List<DataPoint<*>>, brandClass: KClass<*>): FixedPointNumber {
        // The safe cast drops values that are not Insulin.Administration, and the isInstance check
        // also accepts subclasses of brandClass.
        val dataPointInsulinAmountValues = dataPoints
            .asSequence()
            .mapNotNull { it.value as? Insulin.Administration }
            .filter { brandClass.isInstance(it.dosage.brand) }
            .map { it.dosage.amount.totalAmount() }
        return dataPointInsulinAmountValues.fold(FixedPointNumber.ofCentis(0)) { sum, amount -> sum + amount }
    }

    /**
     * Single doses carry no food or correction breakdown and count as zero, so only Split doses
     * contribute; for example, a Split dose with food 2 and correction 1 adds the number built
     * from 2 when the split type is FOOD.
     */
    operator fun invoke(dataPoints: List<DataPoint<*>>, splitType: InsulinSplitType): FixedPointNumber {
        return dataPoints
            .asSequence()
            .mapNotNull { it.value as? Insulin.Administration }
            .map { it.dosage.amount }
            .map { insulinAmount ->
                when (insulinAmount) {
                    is InsulinSplit.Single -> FixedPointNumber.ofCentis(0) // if there is no split information available, we add 0 to the sum
                    is InsulinSplit.Split  -> when (splitType) {
                        InsulinSplitType.FOOD       -> FixedPointNumber.fromFloat(insulinAmount.food.value.value.toFloat())
                        InsulinSplitType.CORRECTION -> FixedPointNumber.fromFloat(insulinAmount.correction.value.value.toFloat())
                    }
                }
            }
            .fold(FixedPointNumber.ofCentis(0)) { sum, amount -> sum + amount }
    }

    enum class InsulinSplitType {
        FOOD,
        CORRECTION,
    }

    /**
     * A Split dose counts as food plus correction, and the two are added as floats before
     * conversion.
     */
    internal fun InsulinSplit.totalAmount(): FixedPointNumber = when (this) {
        is InsulinSplit.Single -> FixedPointNumber.fromFloat(amount.value.value.toFloat())
        is InsulinSplit.Split  -> FixedPointNumber.fromFloat(food.value.value.toFloat() + correction.value.value.toFloat())
    }

    companion object {

        /**
         * This preset makes the property-based invoke sum all four bolus properties of each entry.
         */
        val ALL_BOLUS: Set<KProperty1<LogEntry, FixedPointNumber?>> = setOf(
            LogEntry::bolusCorrection,
            LogEntry::bolusFood,
            LogEntry::bolusPen,
            LogEntry::bolusPump,
        )
    }
}
