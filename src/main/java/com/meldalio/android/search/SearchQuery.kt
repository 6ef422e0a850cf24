/*
 * Collects log entry search filters as clauses on one ORMLite QueryBuilder, which the caller
 * executes later. Construction sorts by date_of_entry_local descending and opens a WHERE clause
 * with an always-true term. Each filter then ANDs onto that shared Where, or joins a freshly made
 * tag builder, and returns the same instance so calls chain. All state lives in the passed-in
 * builder, so filters only accumulate and cannot be removed.
 */
package com.meldalio.android.search

import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.SelectArg
import com.j256.ormlite.stmt.Where
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryNutritionalConstituent
import com.meldalio.android.domain.Tag
import com.meldalio.logbook.common.logentry.core.LogEntrySearchQuery
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import kotlin.random.Random

class SearchQuery(
    val logEntryQueryBuilder: QueryBuilder<LogEntry, String>,
    val nutritionTagQueryBuilderFactory: () -> QueryBuilder<LogEntryNutritionalConstituent, Int>,
    val tagQueryBuilderFactory: () -> QueryBuilder<Tag, Int>,
) : LogEntrySearchQuery {

    init {
        // Passing false sorts descending, so the largest date_of_entry_local values come first and
        // page() offsets count from them.
        logEntryQueryBuilder.orderBy("date_of_entry_local", false)
    }

    // Always-true clause so every filter can be appended with and()
    private val where: Where<LogEntry, String> = logEntryQueryBuilder.where().raw("1 = 1")

    /**
     * For example, page(20, 10) skips the first 20 rows and returns at most the next 10, in the
     * order set at construction.
     */
    override fun page(
        offset: Long,
        limit: Long,
    ): LogEntrySearchQuery {
        logEntryQueryBuilder.offset(offset)
        logEntryQueryBuilder.limit(limit)
        return this
    }

    override fun filterByActivity(tagIdentifier: ActivityTag): SearchQuery = apply {
        val exerciseQueryBuilder = tagQueryBuilderFactory()
        // A random suffix gives each joined tag builder its own alias, so calling this filter
        // twice does not reuse a table alias.
        val tagAlias = "t" + Random.nextInt()
        with(exerciseQueryBuilder) {
            setAlias(tagAlias)
            where()
                .eq("name", tagIdentifier.tagName.uppercase())
                .or()
                .eq("name", tagIdentifier.tagName)
        }
        // The join is a LEFT join on log entry id = tag logentry_id. JoinWhereOperation.AND adds
        // the tag builder's name condition (upper-cased or exact) to the main WHERE with AND.
        logEntryQueryBuilder.join("id", "logentry_id", exerciseQueryBuilder, QueryBuilder.JoinType.LEFT, QueryBuilder.JoinWhereOperation.AND)
    }

    /**
     * Passing where as both arguments makes ORMLite AND the clauses so far with the OR group,
     * which keeps the OR bracketed: earlier filters AND (diastolic not null OR systolic not null).
     */
    override fun filterByBloodPressure(): SearchQuery = apply {
        where.and(where, where.isNotNull("blood_pressure_diastolic").or().isNotNull("blood_pressure_systolic"))
    }

    override fun filterByCurrentLocation(latitude: Double, longitude: Double): SearchQuery = apply {
        where
            .and()
            .between("location_longitude", longitude - 0.02, longitude + 0.02) // ~2km
            .and()
            .between("location_latitude", latitude - 0.02, latitude + 0.02) // ~2km
    }

    // Matches entries within 30 minutes of the current local time of day
    override fun filterByCurrentTime(currentTime: Instant): SearchQuery = apply {
        // Adding the current zone offset turns epoch seconds into local seconds, so seconds %
        // 86400 is the local time of day.
        val seconds =
            currentTime.epochSecond + CurrentTime.getNowZonedDateTime().offset.totalSeconds
        val from = (seconds % (24 * 60 * 60)) - (60 * 30)
        val to = (seconds % (24 * 60 * 60)) + (60 * 30)
        // For example, local 00:10 gives 600 and from = -1200, so the wrap branch matches entries
        // at or after 85200 (23:40) or at or before 2400 (00:40). At 12:00, 43200 gives
        // 41400..45000 and the else branch applies.
        if (from < 0 || to >= 24 * 60 * 60) {
            // Near midnight the window wraps around the day boundary, so either side may match.
            where.and(
                where,
                where.rawComparison("date_of_entry_local", "% ${24 * 60 * 60} >=", (from + 24 * 60 * 60) % (24 * 60 * 60)).or()
                    .rawComparison("date_of_entry_local", "% ${24 * 60 * 60} <=", to % (24 * 60 * 60)),
            )
        } else with(where.and()) {
            rawComparison("date_of_entry_local", "% ${24 * 60 * 60} >=", (seconds % (24 * 60 * 60)) - (60 * 30))
            and()
            rawComparison("date_of_entry_local", "% ${24 * 60 * 60} <=", (seconds % (24 * 60 * 60)) + (60 * 30))
        }
    }

    override fun filterByHbA1C(): SearchQuery = apply {
        where.and().isNotNull("hbA1c")
    }

    /**
     * The column is compared with the limit converted to mg/dL, whatever unit the limit was given
     * in, and the bound is inclusive.
     */
    override fun filterByHyper(hyperLimit: GlucoseConcentration): SearchQuery = apply {
        where.and().ge(
            "blood_glucose_measurement",
            hyperLimit.toMgDL(),
        )
    }

    override fun filterByHypo(hypoLimit: GlucoseConcentration): SearchQuery = apply {
        where.and().le(
            "blood_glucose_measurement",
            hypoLimit.toMgDL(),
        )
    }

    override fun filterByKetones(): SearchQuery = apply {
        where.and().isNotNull("ketones")
    }

    override fun filterByMeal(tagIdentifier: MealTag): SearchQuery = apply {
        val nutritionTagQueryBuilder = nutritionTagQueryBuilderFactory()
        val mealAlias = "m" + Random.nextInt()
        with(nutritionTagQueryBuilder) {
            setAlias(mealAlias)
            where()
                .eq("name", tagIdentifier.tagName.uppercase())
                .or()
                .eq("name", tagIdentifier.tagName)
        }
        logEntryQueryBuilder.join("id", "logentry_id", nutritionTagQueryBuilder, QueryBuilder.JoinType.LEFT, QueryBuilder.JoinWhereOperation.AND)
    }

    /**
     * Both ends are inclusive, so an entry exactly at start or endInclusive, after conversion to
     * mg/dL, matches.
     */
    override fun filterByTargetRange(glucoseConcentrationRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>): SearchQuery = apply {
        where.and().le(
            "blood_glucose_measurement",
            glucoseConcentrationRange.endInclusive.toMgDL(),
        ).and().ge(
            "blood_glucose_measurement",
            glucoseConcentrationRange.start.toMgDL(),
        )
    }

    /**
     * SelectArg binds each pattern as a parameter, and the % on both sides makes it a substring
     * match. Empty text therefore matches any entry with one of the four columns non-null.
     */
    override fun filterByText(text: String): SearchQuery = apply {
        where.and(
            where,
            where.like("note", SelectArg("%$text%")).or()
                .like("meal_description_text", SelectArg("%$text%")).or()
                .like("exercise_description_text", SelectArg("%$text%")).or()
                .like("location_text", SelectArg("%$text%")),
        )
    }

    override fun filterByWeight(): SearchQuery = apply {
        where.and().isNotNull("body_weight")
    }
}
