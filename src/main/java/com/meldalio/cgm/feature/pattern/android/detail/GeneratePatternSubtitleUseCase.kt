/*
 * Builds the ordered list of subtitle entries shown under a pattern's detail view. Each entry is a
 * Subtitle whose text is a function of a ResourceProvider, so strings are resolved only when a
 * caller supplies one. The day and period entry points both feed a set of occurrence dates into
 * the private invoke extension, which checks three cases in order: no occurrences, then no curve
 * points, then the default. The default is also returned directly by getDefaultSubtitle.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import java.time.LocalDate

class GeneratePatternSubtitleUseCase {

    sealed interface Subtitle {
        /**
         * A function rather than a value, so string resources are looked up only when the caller
         * passes a ResourceProvider; Detail ignores the provider and returns its stored
         * description.
         */
        val text: (ResourceProvider) -> CharSequence?

        data class Detail(val description: CharSequence?) : Subtitle {
            override val text: (ResourceProvider) -> CharSequence? = { description }
        }

        /**
         * stringId comes from the caller: the day or period "not detected" string.
         */
        data class NoOccurrences(val stringId: Int) : Subtitle {
            override val text: (ResourceProvider) -> CharSequence? = {
                it.getText(stringId)
            }
        }

        data object NoLongerDetected : Subtitle {
            override val text: (ResourceProvider) -> CharSequence? = {
                it.getText(R.string.CGM_patternsDetail_noLongerDetected)
            }
        }

        data object NoData : Subtitle {
            override val text: (ResourceProvider) -> CharSequence? = {
                it.getText(R.string.CGM_patternsDetail_noCGMData)
            }
        }
    }

    /**
     * Gives the same list as the final branch of invoke, without looking at occurrences or curves.
     */
    internal fun getDefaultSubtitle(patternDescription: CharSequence?, isCurrentPattern: Boolean): List<Subtitle> {
        return if (isCurrentPattern) {
            listOf(Subtitle.Detail(patternDescription))
        } else {
            listOf(
                Subtitle.Detail(patternDescription),
                Subtitle.NoLongerDetected
            )
        }
    }

    internal fun getSubtitleForDay(
        patternOccurrences: Collection<LocalDate>,
        selectedDay: LocalDate,
        cgmCurves: Map<LocalDate, LineDataSet>,
        patternDescription: CharSequence?,
        isCurrentPattern: Boolean
    ): List<Subtitle> {
        // Only occurrences equal to selectedDay are kept: with occurrences on days 1 and 3 and day
        // 2 selected, the list is empty, so the result is Detail plus NoOccurrences with the day
        // text.
        return patternOccurrences
            .filter { it == selectedDay }
            .invoke(
                cgmCurves = cgmCurves,
                patternDescription = patternDescription,
                noOccurrenceText = R.string.CGM_patternsDetail_notDetectedDay,
                isCurrentPattern = isCurrentPattern
            )
    }

    internal fun getSubtitleForPeriod(
        occurrencesInRange: Collection<LocalDate>,
        cgmCurves: Map<LocalDate, LineDataSet>,
        patternDescription: CharSequence?,
        isCurrentPattern: Boolean
    ): List<Subtitle> {
        // The occurrences are used as given, with no further filtering.
        return occurrencesInRange
            .invoke(
                cgmCurves = cgmCurves,
                patternDescription = patternDescription,
                noOccurrenceText = R.string.CGM_patternsDetail_notDetectedPeriod,
                isCurrentPattern = isCurrentPattern
            )
    }

    /**
     * The receiver is the set of occurrence dates in scope, and every date-based decision below is
     * made against it.
     */
    private fun Collection<LocalDate>.invoke(
        cgmCurves: Map<LocalDate, LineDataSet>,
        patternDescription: CharSequence?,
        noOccurrenceText: Int,
        isCurrentPattern: Boolean,
    ): List<Subtitle> {
        // Only curves whose date is one of the receiver's occurrences are kept. Curves for other
        // dates cannot affect the NoData check.
        val curvesForRange: Collection<LineDataSet> = cgmCurves
            .filterKeys { it in this }
            .values
        return when {
            // Checked first, so an empty receiver gives NoOccurrences even when curves exist.
            this.isEmpty() -> listOf(
                Subtitle.Detail(patternDescription),
                Subtitle.NoOccurrences(noOccurrenceText)
            )

            // No curve in range contains a single point
            curvesForRange.none {
                // Also true when curvesForRange is empty, meaning no curve is keyed by any
                // occurrence date, so that case also yields NoData.
                it.lines.any { points -> points.isNotEmpty() }
            } -> listOf(
                Subtitle.Detail(patternDescription),
                Subtitle.NoData
            )

            else -> {
                // Reached only when at least one kept curve has at least one non-empty line.
                if (isCurrentPattern) {
                    listOf(Subtitle.Detail(patternDescription))
                } else {
                    listOf(
                        Subtitle.Detail(patternDescription),
                        Subtitle.NoLongerDetected
                    )
                }
            }
        }
    }
}
