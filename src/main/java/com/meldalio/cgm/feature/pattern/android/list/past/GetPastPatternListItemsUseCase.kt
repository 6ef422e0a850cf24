/*
 * Turns the repository's stream of past patterns into list rows grouped by the month and year of
 * each pattern's latest event end. Each emission is sorted newest first, grouped by month, mapped
 * through the pattern mapper, and framed by one description message and one header per month.
 */
package com.meldalio.cgm.feature.pattern.android.list.past

import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase
import com.meldalio.cgm.feature.pattern.android.list.GetPatternListItemsUseCase
import com.meldalio.cgm.feature.pattern.android.list.PatternListItem
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.cgm.feature.pattern.core.sorting.latestEventEnd
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalDate
import java.util.Objects
import kotlinx.coroutines.flow.map

class GetPastPatternListItemsUseCase(
    private val patternMapper: MapPatternUseCase,
    private val patternRepository: PatternRepository,
    private val timeFormatter: TimeFormatter,
) : GetPatternListItemsUseCase {

    /**
     * Rebuilds the rows on every emission of pastPatterns, so the list follows repository updates.
     */
    override operator fun invoke() = patternRepository.pastPatterns.map { mapToListItems(it) }

    fun mapToListItems(pastPatterns: List<Pattern>): List<PatternListItem> {
        if (pastPatterns.isEmpty()) return emptyList()

        // groupBy keeps the order in which keys are first seen, so after the descending sort both
        // the months and the patterns within each month run newest first; for example, ends on 3
        // Mar, 28 Feb and 1 Mar give March [3 Mar, 1 Mar] and then February [28 Feb].
        return pastPatterns
            .sortedByDescending { it.latestEventEnd }
            .groupBy { MonthYearHeader(it.latestEventEnd.toLocalDate()) }
            .mapValues { (_, patterns) ->
                patterns.mapNotNull { patternMapper(it) }
            }
            .filterValues { it.isNotEmpty() }
            .takeIf { it.isNotEmpty() }
            ?.let { patternsByHeader ->
                buildList {
                    // The description row appears only if some pattern survived mapping; otherwise
                    // takeIf yields null and orEmpty returns an empty list.
                    add(PatternListItem.Message(R.string.CGM_patternsPast_description))
                    patternsByHeader.forEach { (header, patterns) ->
                        add(PatternListItem.Header(header.toString()))
                        addAll(patterns.map { PatternListItem.DetectedPattern(it) })
                    }
                }
            }
            .orEmpty()
    }

    /**
     * Grouping key that compares only year and month, so every day of a month falls into one
     * group. It is inner so that toString can use the outer timeFormatter. The map keeps the first
     * key it saw, which is the newest pattern's date.
     */
    inner class MonthYearHeader(private val localDate: LocalDate) {

        override fun equals(other: Any?): Boolean {
            if (other !is MonthYearHeader) return false

            return localDate.year == other.localDate.year &&
                localDate.month == other.localDate.month
        }

        /**
         * Hashes the same two fields that equals compares, so equal headers share a hash.
         */
        override fun hashCode(): Int {
            return Objects.hash(
                localDate.month,
                localDate.year,
            )
        }

        /**
         * Header rows show this formatted month-and-year text.
         */
        override fun toString(): String =
            timeFormatter.formatLocalDate(localDate, FormattingStyle.DateFormattingStyle.MonthYearDate)
    }
}
