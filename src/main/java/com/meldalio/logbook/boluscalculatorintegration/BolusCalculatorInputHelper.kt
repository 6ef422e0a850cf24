/*
 * Builds the bolus calculator's input from one log entry: its time, its blood glucose with the
 * value getAttributeVerifiedBy returns for that field, its carbohydrates, and the insulin
 * injections logged shortly before it. Injections are fetched through DataService for a window
 * that ends at the entry's time and reaches activeInsulinDuration seconds back. The entry itself
 * is left out of that window. Each fetched entry can add up to four injections, one for each
 * insulin field that is set.
 */
package com.meldalio.logbook.boluscalculatorintegration

import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorInputInjection
import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorInputInjectionType
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getAttributeVerifiedBy
import com.meldalio.android.util.isAttributeVerified
import java.util.Date

@Deprecated(
    message = "old BC flow",
)
public object BolusCalculatorInputHelper {

    public fun createBCInputFromLogEntry(
        dataService: DataService,
        logEntry: LogEntry,
        activeInsulinDuration: Number?,
    ): BolusCalculatorInput {
        // dateOfEntry is in seconds, and multiplying by 1000 gives the milliseconds Date expects.
        // A null dateOfEntry throws here.
        val now = Date(logEntry.dateOfEntry!! * 1000)
        val bloodGlucoseMeasurement = logEntry.bloodGlucoseMeasurement?.toDouble()
        val mealCarbohydrates = logEntry.mealCarbohydrates?.toDouble()
        val bloodGlucoseIsVerified = getAttributeVerifiedBy(logEntry, "bloodGlucoseMeasurement")

        return BolusCalculatorInput(
            now,
            bloodGlucoseMeasurement,
            bloodGlucoseIsVerified,
            mealCarbohydrates,
            getInjections(dataService, now, activeInsulinDuration, logEntry),
        )
    }

    private fun getInjections(
        dataService: DataService,
        now: Date,
        activeInsulinDuration: Number?,
        logEntry: LogEntry,
    ): List<IOBCalculatorInputInjection> {
        // Without an insulin duration there is no window to search, so the calculator receives an
        // empty injection list.
        activeInsulinDuration ?: return emptyList()

        // Both bounds are in seconds. For example, an entry at 100000 with a duration of 14400
        // queries 85600 to 100000. The entry being calculated for lies inside its own window, and
        // filtering by id keeps its own insulin from being counted as earlier insulin.
        val entriesWithInsulin = dataService.logEntriesDao
            .getLogEntriesWithInsulinsWithinInterval(
                (now.time / 1000) - activeInsulinDuration.toLong(),
                now.time / 1000,
            ).filter { it.id != logEntry.id }

        return extractInjectionsFromEntries(entriesWithInsulin)
    }

    /**
     * Pen and pump normal boluses carry no food or correction split, so they are tagged UNKNOWN.
     * An entry with several fields set yields several injections that share its timestamp. That
     * timestamp is passed in seconds, unlike the Date built above, and a null dateOfEntry throws.
     */
    private fun extractInjectionsFromEntries(entriesWithInsulin: List<LogEntry>): List<IOBCalculatorInputInjection> {
        val injectionList = mutableListOf<IOBCalculatorInputInjection>()
        entriesWithInsulin.forEach {
            if (it.bolusFoodInsulinUnits != null) injectionList += IOBCalculatorInputInjection(
                IOBCalculatorInputInjectionType.FOOD,
                it.dateOfEntry!!,
                it.bolusFoodInsulinUnits!!.toDouble(),
                isAttributeVerified(it, "bolusFoodInsulinUnits"),
            )
            if (it.bolusCorrectionInsulinUnits != null) injectionList += IOBCalculatorInputInjection(
                IOBCalculatorInputInjectionType.CORRECTION,
                it.dateOfEntry!!,
                it.bolusCorrectionInsulinUnits!!.toDouble(),
                isAttributeVerified(it, "bolusCorrectionInsulinUnits"),
            )
            if (it.penBolusInjectionUnits != null) injectionList += IOBCalculatorInputInjection(
                IOBCalculatorInputInjectionType.UNKNOWN,
                it.dateOfEntry!!,
                it.penBolusInjectionUnits!!.toDouble(),
                isAttributeVerified(it, "penBolusInjectionUnits"),
            )
            if (it.pumpBolusNormalUnits != null) injectionList += IOBCalculatorInputInjection(
                IOBCalculatorInputInjectionType.UNKNOWN,
                it.dateOfEntry!!,
                it.pumpBolusNormalUnits!!.toDouble(),
                isAttributeVerified(it, "pumpBolusNormalUnits"),
            )
        }
        return injectionList
    }
}
