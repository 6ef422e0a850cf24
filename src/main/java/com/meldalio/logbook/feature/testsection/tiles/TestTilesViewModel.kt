/*
 * Builds a fixed, randomly filled list of log entry tiles for a test screen. At construction the
 * view model makes eight random log entries. Each entry is turned into a read-only entry using the
 * enabled feature provider, then passed to the tile converter. The resulting tiles are joined into
 * one State held by a store that accepts no actions, so the tiles never change afterwards.
 */
package com.meldalio.logbook.feature.testsection.tiles

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.GlucoseConcentration
import kotlin.random.Random
import javax.inject.Inject
import java.time.Duration
import java.time.ZonedDateTime

class TestTilesViewModel @Inject constructor(
    private val tileConverter: ReadonlyEntryTileConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : StoreViewModel<Nothing, TestTilesViewModel.State> {

    /**
     * The store is built during construction, so all random generation runs once per view model
     * instance. The Nothing action type means no action can be dispatched, which leaves this
     * initial state as the only state.
     */
    override val store: Store<Nothing, State> = InternalStoreBuilder<Nothing, State>(getInitialState()).build()

    private fun getInitialState(): State = State(
        tiles = generateTiles()
    )

    data class State(
        val tiles: List<TileValue>
    )

    private fun generateTiles(): List<TileValue> {

        // Each of the 8 entries yields its own list of tiles, and flatten joins these lists in
        // entry order. The tile count is therefore the sum of the per-entry counts, not 8.
        return (1..LOGENTRY_COUNT).map {
            tileConverter.fromReadonlyEntry(getRandomLogEntry().asReadonlyEntry(enabledFeatureProvider))
        }.flatten()
    }

    private fun getRandomLogEntry(): LogEntry {
        // Every entry shares the id "1", the current time, the notes and the pill, so entries
        // differ only in their random values. Tags and meal tags take the first two values of a
        // shuffled copy of each enum. This gives two distinct values and needs each enum to have
        // at least two constants.
        return LogEntry(
            id = "1",
            dateTime = ZonedDateTime.now(),
            bloodGlucose = getRandomBloodGlucose(),
            carbs = getRandomCarbs(),
            bolusFood = getRandomInsulinAmount(),
            penBasalInjection = getRandomInsulinAmount(),
            bolusPump = getRandomInsulinAmount(),
            bolusCorrection = getRandomInsulinAmount(),
            activityDuration = getRandomDuration(),
            steps = STEPS_VALUE_RANGE.random(),
            bloodPressureReadings = getRandomBloodPressureReadings(),
            mealDescriptionText = listOf("15 doughnuts", "qattro formaggio", "glazed walnuts on a bed of rice", "large mackerel").random(),
            bodyWeight = getRandomWeight(),
            hbA1C = getRandomHba1c(),
            ketones = getRandomKetones(),
            note = "The extend of desiring doers is wonderful.",
            activityNote = "Our magical uniqueness for happiness is to remember others gently.",
            tags = ActivityTag.values().toList().shuffled().subList(0, 2),
            mealTags = MealTag.values().toList().shuffled().subList(0, 2),
            pills = listOf(TestPill("test", 2f)),
            photos = listOf(
                TestImage("518a18fc-b514-4bee-a32c-a0894c7dc150", 1234L, 5678L),
                TestImage("1802a93b-aa3e-422c-8657-6b8246885d00", 5678L, 9012L),
                TestImage("3d26a990-0c9a-44ca-a8cd-1d0bc0f0540f", 9012L, 3456L),
            ).shuffled(),
        )
    }

    /**
     * Random.nextDouble excludes its upper bound, so ketones fall in [0.0, 8.99) mmol/L.
     */
    private fun getRandomKetones(): GlucoseConcentration =
        GlucoseConcentration.fromMmolL(Random.nextDouble(0.0, 8.99))

    /**
     * IntRange.random includes both ends, so glucose is a whole mg/dL value from 30 to 300.
     */
    private fun getRandomBloodGlucose(): GlucoseConcentration =
        GlucoseConcentration.fromMgDl(BLOODGLUCOSE_VALUE_RANGE.random())

    /**
     * Weight and carbs both draw from GENERIC_VALUE_RANGE, so each is a whole number from 40 to
     * 120 in its unit.
     */
    private fun getRandomWeight(): Weight =
        Weight.from(GENERIC_VALUE_RANGE.random(), WeightUnit.KG)

    private fun getRandomCarbs(): Carbs =
        Carbs.from(GENERIC_VALUE_RANGE.random(), CarbsUnit.Grams)

    /**
     * A draw of 90 gives a Duration of 1 hour 30 minutes.
     */
    private fun getRandomDuration(): Duration =
        Duration.ofMinutes(MINUTE_VALUE_RANGE.random().toLong())

    private fun getRandomHba1c(): HbA1c =
        HbA1c.fromMmolPerMol(HBA1C_VALUE_RANGE.random().toDouble())

    /**
     * Passes a whole number from 4 to 32 to ofCentis. All four insulin fields call this helper,
     * each with its own draw.
     */
    private fun getRandomInsulinAmount() =
        FixedPointNumber.ofCentis(INSULIN_VALUE_RANGE.random())

    /**
     * The systolic range (100..200) and the diastolic range (50..99) never overlap, so systolic
     * always exceeds diastolic, at worst 100 over 99.
     */
    private fun getRandomBloodPressureReadings(): BloodPressureReadings =
        BloodPressureReadings(
            systolic = BloodPressure.from(BLOODPRESSURE_SYSTOLIC_VALUE_RANGE.random(), BloodPressureUnit.MMHG),
            diastolic = BloodPressure.from(BLOODPRESSURE_DIASTOLIC_VALUE_RANGE.random(), BloodPressureUnit.MMHG)
        )

    companion object {
        private const val LOGENTRY_COUNT = 8
        private val MINUTE_VALUE_RANGE = 10..300
        private val GENERIC_VALUE_RANGE = 40..120
        private val BLOODGLUCOSE_VALUE_RANGE = 30..300
        private val HBA1C_VALUE_RANGE = 10..70
        private val BLOODPRESSURE_DIASTOLIC_VALUE_RANGE = 50..99
        private val BLOODPRESSURE_SYSTOLIC_VALUE_RANGE = 100..200
        private val INSULIN_VALUE_RANGE = 4..32
        private val STEPS_VALUE_RANGE = 500..10000
    }

    private class TestPill(
        override var name: String?,
        override var amount: Float?,
    ) : LogEntryPill

    /**
     * Only the order of the three images varies between entries, because ids and timestamps are
     * fixed.
     */
    private class TestImage(
        override val id: String,
        override val takenAt: Long?,
        override val uploadedAt: Long?,
    ) : LogEntryImage

}
