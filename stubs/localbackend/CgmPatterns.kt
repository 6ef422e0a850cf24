package localbackend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.UUID

/**
 * Part of the backend stand-in ([LocalBackend]): finds the CGM patterns in a user's sensor readings (mg/dL, by time),
 * as the app's pattern types name them (`cgm/common/pattern/api/PatternCode`, the titles and descriptions of
 * `MapPatternUseCase`, the notification sentences of `DefaultPatternNotificationHandler`):
 * - the glucose bounds are the app's `AgpThreshold`s (very low 54, low 70, high 180, very high 250 mg/dL), the target
 *   range low..high;
 * - the day parts are the app's detection frames: night 00–06, morning 06–10, day 10–20, evening 20–24, full day;
 * - a pattern reoccurs (`isReoccuring`): its kind of event on at least two days. An event is a run of consecutive
 *   readings in the day part past the bound.
 * Detected: 201 low and 202 very low, 221 high and 222 very high (in the day part where they reoccur, else over the
 * full day), 204 multiple lows per day (two or more low events in a day), 241 in range in the morning (before
 * breakfast), 242 in range all day, 243 in range on consecutive days. The other codes take what no name, string or
 * comment gives (a duration for "prolonged", a fasting target, a time after a meal or after a correction, a
 * variability measure, activity and meal data), so they are not detected.
 */
internal object CgmPatterns {
    private const val VERY_LOW = 54.0
    private const val LOW = 70.0
    private const val HIGH = 180.0
    private const val VERY_HIGH = 250.0

    private class Period(val name: String, val start: LocalTime, val end: LocalTime?) {
        fun holds(time: LocalTime) = time >= start && (end == null || time < end)
    }

    private val DAY_PARTS = listOf(
        Period("night", LocalTime.MIN, LocalTime.of(6, 0)),
        Period("morning", LocalTime.of(6, 0), LocalTime.of(10, 0)),
        Period("day", LocalTime.of(10, 0), LocalTime.of(20, 0)),
        Period("evening", LocalTime.of(20, 0), null),
    )
    private val FULL_DAY = Period("full_day", LocalTime.MIN, null)

    /** One found pattern: its code, day part and events (start and end of each, by day). */
    class Found(val code: Int, val period: String, val start: LocalTime, val end: LocalTime?, val events: Map<LocalDate, List<Pair<Instant, Instant>>>)

    fun detect(readings: List<Pair<Instant, Double>>, zone: ZoneId): List<Found> {
        val sorted = readings.sortedBy { it.first }
        fun date(at: Instant) = at.atZone(zone).toLocalDate()

        // runs of consecutive readings in the period that meet the bound, by day
        fun events(period: Period, meets: (Double) -> Boolean): Map<LocalDate, List<Pair<Instant, Instant>>> {
            val runs = mutableListOf<Pair<Instant, Instant>>()
            var current: Pair<Instant, Instant>? = null
            sorted.forEach { (at, value) ->
                val local = at.atZone(zone)
                val inRun = period.holds(local.toLocalTime()) && meets(value)
                current = when {
                    inRun && current != null && date(current!!.first) == local.toLocalDate() -> current!!.first to at
                    inRun -> { current?.let { runs += it }; at to at }
                    else -> { current?.let { runs += it }; null }
                }
            }
            current?.let { runs += it }
            return runs.groupBy { date(it.first) }
        }

        val found = mutableListOf<Found>()
        fun outOfRange(code: Int, meets: (Double) -> Boolean) {
            val inParts = DAY_PARTS.mapNotNull { part -> events(part, meets).takeIf { it.size >= 2 }?.let { Found(code, part.name, part.start, part.end, it) } }
            found += inParts.ifEmpty { listOfNotNull(events(FULL_DAY, meets).takeIf { it.size >= 2 }?.let { Found(code, FULL_DAY.name, FULL_DAY.start, null, it) }) }
        }
        outOfRange(201) { it < LOW }
        outOfRange(202) { it < VERY_LOW }
        outOfRange(221) { it > HIGH }
        outOfRange(222) { it > VERY_HIGH }

        events(FULL_DAY) { it < LOW }.filterValues { it.size >= 2 }.takeIf { it.size >= 2 }
            ?.let { found += Found(204, FULL_DAY.name, FULL_DAY.start, null, it) }

        // days (or mornings) whose readings all lie in the target range: one event from the first to the last reading
        fun inRange(period: Period): Map<LocalDate, List<Pair<Instant, Instant>>> =
            sorted.filter { period.holds(it.first.atZone(zone).toLocalTime()) }.groupBy { date(it.first) }
                .filterValues { day -> day.all { it.second in LOW..HIGH } }
                .mapValues { (_, day) -> listOf(day.first().first to day.last().first) }
        inRange(DAY_PARTS[1]).takeIf { it.size >= 2 }?.let { found += Found(241, "morning", DAY_PARTS[1].start, DAY_PARTS[1].end, it) }
        val inRangeDays = inRange(FULL_DAY)
        if (inRangeDays.size >= 2) found += Found(242, FULL_DAY.name, FULL_DAY.start, null, inRangeDays)
        val consecutive = inRangeDays.keys.sorted().fold(mutableListOf<MutableList<LocalDate>>()) { runs, day ->
            if (runs.lastOrNull()?.last()?.plusDays(1) == day) runs.last() += day else runs += mutableListOf(day)
            runs
        }.filter { it.size >= 2 }.maxByOrNull { it.size }
        consecutive?.let { days -> found += Found(243, FULL_DAY.name, FULL_DAY.start, null, inRangeDays.filterKeys { it in days }) }
        return found
    }

    /** The pattern as the app reads it (PatternDto); its id stays the same for the user, code and day part. */
    fun dto(user: String, pattern: Found, lastModified: OffsetDateTime, zone: ZoneId): JsonObject = buildJsonObject {
        val events = pattern.events.values.flatten()
        fun time(at: Instant) = at.atZone(zone).toOffsetDateTime().toString()
        put("isActive", true)
        put("lastModified", lastModified.toString())
        put("patternStart", time(events.minOf { it.first }))
        put("patternEnd", time(events.maxOf { it.second }))
        put("uuid", UUID.nameUUIDFromBytes("$user ${pattern.code} ${pattern.period}".toByteArray()).toString())
        put("status", "unchanged")
        put("statusModified", lastModified.toString())
        put("patternCode", pattern.code)
        put("patternPeriodName", pattern.period)
        put("patternPeriodStart", pattern.start.toString())
        put("patternPeriodEnd", pattern.end?.toString() ?: "24:00")
        put("isReoccuring", true)
        put("upperTarget", HIGH)
        put("lowerTarget", LOW)
        // no fasting target and no carbohydrate thresholds are known here (no meal patterns are found): the target
        // range's upper bound stands for the fasting one, and the thresholds are 0
        put("fastingUpperTarget", HIGH)
        put("fastingCarbThreshold", 0)
        put("mealCarbThreshold", 0)
        put("setReminder", false)
        putJsonArray("occurrence") {
            pattern.events.toSortedMap().forEach { (date, dayEvents) ->
                add(buildJsonObject {
                    put("date", date.toString())
                    put("events", JsonArray(dayEvents.map { (start, end) -> buildJsonObject { put("start", time(start)); put("end", time(end)) } }))
                })
            }
        }
    }
}
