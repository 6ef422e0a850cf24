package com.meldalio.time.format.android.configuration

import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfDateTime
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfDuration
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfLocalDate
import com.meldalio.time.format.api.AppliesIfPredicate.AppliesIfTimeSpan
import com.meldalio.time.format.api.ConfigurationEntry
import com.meldalio.time.format.api.DateFormatter
import com.meldalio.time.format.api.DateTimeFormatter
import com.meldalio.time.format.api.DurationFormatter
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.TimeCountingMode
import com.meldalio.time.format.api.TimeSpanFormatter
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Gets the active entry by [AppliesIfDateTime] condition
 *
 * @param at [at] [ZonedDateTime] - point in time at which should the entry be applied
 */
internal fun FormatterConfiguration<AppliesIfDateTime>.getActiveEntryBy(
    at: ZonedDateTime
): ConfigurationEntry<AppliesIfDateTime> = requireNotNull(
    entries.firstOrNull { it.appliesIfPredicate.predicate(at) }
) {
    "No entry with satisfied [appliesIfPredicate] condition found in configuration ${this}."
}

/**
 * Gets the active formatter by [AppliesIfDateTime] condition
 *
 * @param at [ZonedDateTime] - point in time at which should the entry be applied
 */
internal inline fun <reified T : DateTimeFormatter> FormatterConfiguration<AppliesIfDateTime>.getActiveFormatterBy(
    at: ZonedDateTime
): T = getActiveEntryBy(at).appliedFormatter as T

/**
 * Gets the active entry by [AppliesIfLocalDate] condition
 *
 * @param date [LocalDate] - point in time at which should the entry be applied
 */
internal fun FormatterConfiguration<AppliesIfLocalDate>.getActiveEntryBy(
    date: LocalDate
): ConfigurationEntry<AppliesIfLocalDate> = requireNotNull(
    entries.firstOrNull { it.appliesIfPredicate.predicate(date) }
) {
    "No entry with satisfied [appliesIfPredicate] condition found in configuration ${this}."
}

/**
 * Gets the active formatter by [AppliesIfLocalDate] condition
 *
 * @param date [LocalDate] - point in time at which should the entry be applied
 */
internal inline fun <reified T : DateFormatter> FormatterConfiguration<AppliesIfLocalDate>.getActiveFormatterBy(
    date: LocalDate
): T = getActiveEntryBy(date).appliedFormatter as T

/**
 * Gets the active entry by [AppliesIfTimeSpan] condition
 *
 * @param from [from] [ZonedDateTime] - range from
 * @param to [to] [ZonedDateTime] - range to
 */
internal fun FormatterConfiguration<AppliesIfTimeSpan>.getActiveEntryBy(
    from: ZonedDateTime, to: ZonedDateTime
): ConfigurationEntry<AppliesIfTimeSpan> = requireNotNull(
    entries.firstOrNull { it.appliesIfPredicate.predicate(from, to) }
) {
    "No entry with satisfied [appliesIfPredicate] condition found in configuration ${this}."
}

/**
 * Gets the active formatter by [AppliesIfTimeSpan] condition
 *
 * @param from [from] [ZonedDateTime] - range from
 * @param to [to] [ZonedDateTime] - range to
 */
internal inline fun <reified T : TimeSpanFormatter> FormatterConfiguration<AppliesIfTimeSpan>.getActiveFormatterBy(
    from: ZonedDateTime, to: ZonedDateTime
): T = getActiveEntryBy(from, to).appliedFormatter as T

/**
 * Gets the active entry by [AppliesIfDuration] condition
 *
 * @param timeSpentInConfiguration [Duration] - the duration for which to get the active entry.
 */
internal fun FormatterConfiguration<AppliesIfDuration>.getActiveEntryByDuration(
    timeSpentInConfiguration: Duration
): ConfigurationEntry<AppliesIfDuration> =
    requireNotNull(
        entries
            .filter { it.appliesIfPredicate.duration <= timeSpentInConfiguration }
            .maxByOrNull { it.appliesIfPredicate.duration }
    ) {
        "No entry with [startsFrom] <= $timeSpentInConfiguration found in configuration $this."
    }

/**
 * Gets the active formatter by [AppliesIfDuration] condition
 *
 * @param timeSpentInConfiguration [Duration] - the duration for which to get the active formatter.
 */
internal inline fun <reified T : DurationFormatter> FormatterConfiguration<AppliesIfDuration>.getActiveFormatterBy(
    timeSpentInConfiguration: Duration
): T = getActiveEntryByDuration(timeSpentInConfiguration).appliedFormatter as T

/**
 * Whether [entry] is the last one in counting direction: the entry with the longest duration
 * when counting forwards, the one with the shortest duration when counting backwards.
 */
internal fun FormatterConfiguration<AppliesIfDuration>.isLastEntry(
    entry: ConfigurationEntry<AppliesIfDuration>,
    timeCountingMode: TimeCountingMode
): Boolean = requireNotNull(
    when (timeCountingMode) {
        // Durations are compared in milliseconds, so entries that differ only below a millisecond
        // tie and the first one wins; requireNotNull fails only when entries is empty.
        TimeCountingMode.Forwards -> this.entries.maxByOrNull { it.appliesIfPredicate.duration.toMillis() }
        TimeCountingMode.Backwards -> this.entries.minByOrNull { it.appliesIfPredicate.duration.toMillis() }
    }
) {
    "Entry $entry not found in configuration $this."
} == entry

/**
 * Gets the remaining [Duration] for an entry
 *
 * @param timeSpentInConfiguration [Duration] - duration spent in whole configuration.
 */
internal fun FormatterConfiguration<AppliesIfDuration>.getRemainingTimeForEntry(
    timeSpentInConfiguration: Duration,
    timeCountingMode: TimeCountingMode,
): Duration {
    // Throws when no entry starts at or below timeSpentInConfiguration, e.g. the shortest entry
    // starts at 1 minute and only 30 seconds have passed.
    val activeConfigurationEntry = getActiveEntryByDuration(timeSpentInConfiguration)

    return when (timeCountingMode) {
        // Example: entries at 0, 1 min and 1 h, with 10 min spent. The active entry is 1 min and
        // the next is 1 h, so the result is 60 - 1 - (10 - 1) = 50 min, the time until the next
        // entry applies.
        TimeCountingMode.Forwards -> {
            // Entries are sorted here, so their declared order does not matter; only strictly
            // greater durations qualify, so an entry with the same duration as the active one is
            // skipped.
            val nextConfigurationEntryWithGreaterDuration = this
                .entries
                .sortedWith { o1, o2 -> o1.appliesIfPredicate.duration.compareTo(o2.appliesIfPredicate.duration) }
                .firstOrNull { it.appliesIfPredicate.duration > activeConfigurationEntry.appliesIfPredicate.duration }
            // With no longer entry, the active one never ends, which is signalled by the largest
            // seconds value a Duration can hold.
            if (nextConfigurationEntryWithGreaterDuration == null) {
                // nextConfigurationEntryWithGreaterDuration == null - there is no next entry
                Duration.ofSeconds(Long.MAX_VALUE)
            } else {
                // Subtract the duration of the current active entry from the duration of the "next entry with greater duration"
                // in order to obtain the remaining time for the current active entry
                nextConfigurationEntryWithGreaterDuration.appliesIfPredicate.duration - activeConfigurationEntry.appliesIfPredicate.duration -
                        (
                                timeSpentInConfiguration -
                                activeConfigurationEntry.appliesIfPredicate.duration
                        )
            }
        }
        // When counting down, the time left is what lies above the active entry's start: with 5
        // min remaining and the active entry at 1 min, 4 min pass before a shorter entry applies.
        TimeCountingMode.Backwards -> {
            timeSpentInConfiguration - activeConfigurationEntry.appliesIfPredicate.duration
        }
    }
}
