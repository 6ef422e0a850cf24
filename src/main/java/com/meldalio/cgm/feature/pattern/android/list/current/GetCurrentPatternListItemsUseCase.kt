/*
 * Builds the current-patterns list by combining two repository flows, patterns from the last 24
 * hours and older ones, into headed sections. It prepends a notification card while weekly
 * summaries are disabled and the card has not been dismissed. Each section is sorted by priority
 * and last event and then mapped, dropping patterns the mapper returns null for. The final flow
 * re-emits whenever either pattern flow, the settings or the dismissal flag changes.
 */
package com.meldalio.cgm.feature.pattern.android.list.current

import com.meldalio.cgm.common.locale.formatWithAbbreviatedMonthLocalized
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase
import com.meldalio.cgm.feature.pattern.android.list.GetPatternListItemsUseCase
import com.meldalio.cgm.feature.pattern.android.list.PatternListItem
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern as DomainPattern
import com.meldalio.cgm.feature.pattern.core.sorting.sortedByPriorityAndLastEvent
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.DateRangeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import java.time.temporal.ChronoUnit

class GetCurrentPatternListItemsUseCase(
    private val patternMapper: MapPatternUseCase,
    private val patternRepository: PatternRepository,
    private val resourceProvider: ResourceProvider,
    private val dateRangeFormatter: DateRangeFormatter,
    cgmSettingsProvider: CgmSettingsProvider,
    notificationCardStorage: WeeklySummaryNotificationCardStorage,
) : GetPatternListItemsUseCase {

    private fun getDateRangeHeaderForLastTwoWeeks(): String {
        val now = CurrentTime.getNowZonedDateTime()
        val endDate = now.minusDays(1).toInstant()
        // The start is midnight on Monday of the previous week. For example, on a Wednesday the
        // dayOfWeek value is 3, so two days are subtracted after going back one week, which lands
        // on last week's Monday. The end is yesterday at the current time of day.
        val startDate = now
            .truncatedTo(ChronoUnit.DAYS)
            .minusWeeks(1)
            .minusDays((now.dayOfWeek.value - 1).toLong())
            .toInstant()

        return dateRangeFormatter.formatWithAbbreviatedMonthLocalized(
            resourceProvider,
            startDate,
            endDate,
        )
    }

    private fun mapToListItems(
        currentPatternsFromLast24h: List<DomainPattern>,
        currentPatternsOlderThan24h: List<DomainPattern>,
    ): List<PatternListItem> {
        val currentPatternsFromLast24hListItems = currentPatternsFromLast24h.toListItems()
        val currentPatternsOlderThan24hListItems = currentPatternsOlderThan24h.toListItems()

        // The emptiness check uses the unmapped lists, so if patterns exist but none survive
        // mapping, the sections are still built.
        if (currentPatternsFromLast24h.isEmpty() && currentPatternsOlderThan24h.isEmpty()) {
            return emptyList()
        }

        return buildList {
            add(PatternListItem.Header(resourceProvider.getString(R.string.CGM_last24h)))
            // When only older patterns exist, the last-24h header stays and shows a none-today
            // message.
            if (currentPatternsFromLast24hListItems.isEmpty()) {
                add(PatternListItem.Message(R.string.CGM_patternsNoneToday))
            } else {
                addAll(currentPatternsFromLast24hListItems)
            }

            // The older section, with its date-range header, appears only if at least one older
            // pattern survived mapping.
            if (currentPatternsOlderThan24hListItems.isNotEmpty()) {
                add(PatternListItem.Header(getDateRangeHeaderForLastTwoWeeks()))
                addAll(currentPatternsOlderThan24hListItems)
            }
        }
    }

    private fun List<DomainPattern>.toListItems(): List<PatternListItem.DetectedPattern> = this
        .sortedByPriorityAndLastEvent()
        .mapNotNull { patternMapper(it) }
        .map { PatternListItem.DetectedPattern(it) }

    private val listItemsFlow = combine(
        patternRepository.currentPatternsFromLast24h,
        patternRepository.currentPatternsOlderThan24h,
    ) { fromLast24h, fromOlder24h ->
        mapToListItems(fromLast24h, fromOlder24h)
    }

    /**
     * The card shows only while weekly summaries are disabled in settings and the card has not
     * been dismissed.
     */
    private val showCardFlow = combine(
        cgmSettingsProvider.cgmSettings,
        notificationCardStorage.isDismissedFlow,
    ) { settings, isDismissed ->
        !settings.patternSettings.weeklySummary.enabled && !isDismissed
    }

    override fun invoke(): Flow<List<PatternListItem>> {
        return combine(
            listItemsFlow,
            showCardFlow,
        ) { listItems, showCard ->
            if (showCard) {
                // The card always leads the list, even when the pattern list is empty.
                listOf(PatternListItem.NotificationCard) + listItems
            } else {
                listItems
            }
        }
    }
}
