/*
 * Fills a test page with sample log entry tiles. It builds LOGENTRY_COUNT log entries whose
 * measurements are drawn at random from the companion ranges. Each entry goes through
 * tileConverter, and the resulting tiles are joined into one list that becomes the store's initial
 * state. All of this runs once, while the store property is initialized during construction.
 * Because the action type is Nothing, no action can ever be dispatched, so the tile list stays as
 * first generated.
 */
package com.meldalio.logbook.feature.testpage.tiles

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.common.logentrytile.TileConverter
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
import com.meldalio.measurement.bloodglucose.BloodGlucose
import javax.inject.Inject
import kotlin.random.Random
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class TestTilesViewModel @Inject constructor(
    private val tileConverter: TileConverter,
) : StoreViewModel<Nothing, TestTilesViewModel.State> {

    // Store without any actions or effects, only holding the generated tiles
    override val store: Store<Nothing, State> =
        InternalStoreBuilder<Nothing, State>(getInitialState()).build()

    /**
     * The tiles are kept in generation order: all tiles of the first entry, then all tiles of the
     * second, and so on.
     */
    data class State(val tiles: List<TileValue>)

    /**
     * Each entry can yield several tiles, so flatten merges them. With 8 entries producing, say, 5
     * tiles each, the list holds 40 tiles.
     */
    private fun generateTiles() =
        (1..LOGENTRY_COUNT).map { tileConverter.fromLogEntry(getRandomLogEntry()) }.flatten()

    private fun getInitialState(): State {
        return State(
            tiles = generateTiles(),
        )
    }

    /**
     * IntRange.random() includes both ends, so readings run from 30 to 300 mg/dL.
     */
    private fun getRandomBloodGlucose() =
        BloodGlucose.fromMgDl(BLOODGLUCOSE_VALUE_RANGE.random())

    /**
     * The systolic range (100..200) lies entirely above the diastolic range (50..99), so every
     * generated pair has systolic greater than diastolic.
     */
    private fun getRandomBloodPressureReadings() = BloodPressureReadings(
        BloodPressure.from(BLOODPRESSURE_SYSTOLIC_VALUE_RANGE.random(), BloodPressureUnit.MMHG),
        BloodPressure.from(BLOODPRESSURE_DIASTOLIC_VALUE_RANGE.random(), BloodPressureUnit.MMHG),
    )

    /**
     * Carbs and weight use the same 40..120 range but draw separately, so their values are
     * independent.
     */
    private fun getRandomCarbs() = Carbs.from(GENERIC_VALUE_RANGE.random(), CarbsUnit.Grams)

    private fun getRandomDuration() = Duration.ofMinutes(
        MINUTE_VALUE_RANGE.random().toLong(),
    )

    private fun getRandomHba1c() = HbA1c.fromMmolPerMol(
        HBA1C_VALUE_RANGE.random(),
    )

    /**
     * This is called once for each of the five insulin fields of an entry, so each dose gets its
     * own draw from 4..32.
     */
    private fun getRandomInsulinAmount() = FixedPointNumber.ofCentis(INSULIN_VALUE_RANGE.random())

    /**
     * nextDouble excludes its upper bound, so values fall in [0.0, 8.99).
     */
    private fun getRandomKetones() = BloodGlucose.fromMmolL(
        Random.nextDouble(0.0, 8.99),
    )

    /**
     * Every entry gets the same id "1" and the current time, so entries differ only in their
     * random content. Breakfast is one of four fixed strings. The tags are the first two of a
     * shuffled copy, which requires each tag enum to have at least two entries, or subList throws.
     * The three fixed images appear in a random order.
     */
    private fun getRandomLogEntry() = LogEntry(
        id = "1",
        time = ZonedDateTime.now(),
        bloodGlucose = getRandomBloodGlucose(),
        carbs = getRandomCarbs(),
        bolus = getRandomInsulinAmount(),
        correctionDose = getRandomInsulinAmount(),
        totalDailyDose = getRandomInsulinAmount(),
        basal = getRandomInsulinAmount(),
        otherDose = getRandomInsulinAmount(),
        weight = getRandomWeight(),
        bloodPressureReadings = getRandomBloodPressureReadings(),
        exerciseDuration = getRandomDuration(),
        steps = STEPS_VALUE_RANGE.random(),
        hba1C = getRandomHba1c(),
        bodyKetones = getRandomKetones(),
        breakfast = listOf(
            "15 doughnuts",
            "qattro formaggio",
            "glazed walnuts on a bed of rice",
            "large mackerel",
        ).random(),
        lunch = "The extend of desiring doers is wonderful.",
        dinner = "Our magical uniqueness for happiness is to remember others gently.",
        pills = listOf(TestPill("test", 2F)),
        activityTags = ActivityTag.entries.shuffled().subList(0, 2),
        mealTags = MealTag.entries.shuffled().subList(0, 2),
        images = listOf(
            TestImage(
                "518a18fc-b514-4bee-a32c-a0894c7dc150",
                1234L,
                5678L,
            ),
            TestImage(
                "1802a93b-aa3e-422c-8657-6b8246885d00",
                5678L,
                9012L,
            ),
            TestImage(
                "3d26a990-0c9a-44ca-a8cd-1d0bc0f0540f",
                9012L,
                3456L,
            ),
        ).shuffled(),
        basalInjections = emptyList(),
    )

    private fun getRandomWeight() = Weight.from(
        GENERIC_VALUE_RANGE.random(),
        WeightUnit.KG,
    )

    /**
     * The properties are var and nullable because they override LogEntryPill's members with
     * matching types.
     */
    private class TestPill(
        override var name: String?,
        override var amount: Float?,
    ) : LogEntryPill

    private class TestImage(
        override val id: String,
        override val takenAt: Long?,
        override val uploadedAt: Long?,
    ) : LogEntryImage

    companion object {
        /**
         * Sets the number of entries, not the number of tiles.
         */
        private const val LOGENTRY_COUNT = 8
        private val MINUTE_VALUE_RANGE = (10..300)
        private val GENERIC_VALUE_RANGE = (40..120)
        private val BLOODGLUCOSE_VALUE_RANGE = (30..300)
        private val HBA1C_VALUE_RANGE = (10..70)
        private val BLOODPRESSURE_DIASTOLIC_VALUE_RANGE = (50..99)
        private val BLOODPRESSURE_SYSTOLIC_VALUE_RANGE = (100..200)
        private val INSULIN_VALUE_RANGE = (4..32)
        /**
         * Steps run from 500 to 10000, both inclusive.
         */
        private val STEPS_VALUE_RANGE = (500..10_000)
    }
}
