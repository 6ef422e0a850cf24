/*
 * Converts between the list's pixel scroll state and a scroll position in milliseconds, in both
 * directions. reduceListScrolled turns a scrolled offset into a time position and an entry to
 * highlight. reduceViewSync does the reverse: it turns a synced time position into a ScrollList
 * effect. Both count only elements that are HasScrollPosition with hasValidScrollPosition set.
 * Both interpolate linearly between an entry and its neighbour. Pixel distances come from per-type
 * heights stored by setHeightOfListElementType, which must be called for every element type the
 * reducers step over, or getSafeHeightInPx throws.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import kotlin.math.max

internal class ScrollListUseCase {

    /**
     * Both fields are null when no entry matches the synced highlighted id.
     */
    data class ReducedViewSync(
        val entryToHighlight: IndexedValue<HasScrollPosition>?,
        val scrollListEffect: ListItemListViewModel.ExternalEffect.ScrollList?,
    )

    data class ReducedListScroll(
        val entryToHighlight: IndexedValue<HasScrollPosition>? = null,
        val scrollPosition: Float
    )

    /**
     * Keys are the exact runtime class, so each concrete ListElement subclass needs its own
     * registration.
     */
    private val itemToHeightMap: MutableMap<Class<out ListElement>, Int> = mutableMapOf()

    fun reduceListScrolled(
        state: ListItemListViewModel.State,
        action: ListItemListViewModel.Action.ListScrolled,
        topPage: Boolean = true,
    ): ReducedListScroll? {
        /**
         * -1 means no item is fully visible, so no position can be derived.
         */
        if (action.firstFullyVisibleIndex == -1) {
            return null
        }

        val entryWithOffset = getHighlightedEntryWithOffset(
            state.listItems,
            action
        )
        val entryWithDistance = entryWithOffset?.entry?.let {
            getNextEntryWithDistance(
                state.listItems,
                it.index,
                Direction.ABOVE
            )
        }

        if (entryWithOffset == null || entryWithDistance == null) return null

        val entryToScrollTo = entryWithOffset.entry ?: return null

        /**
         * Measures the offset relative to the point halfway up to the entry above. For example,
         * offset 30 with 100 px above gives -20. A negative value makes
         * getDistanceToClosestEntryInMillis use the gap to the entry below.
         */
        val distanceInPx = entryWithOffset.scrollOffsetInPx - entryWithDistance.distanceInPx / 2

        val distanceMultiplier = if (topPage && entryWithDistance.entry == null && distanceInPx > 0) {
            // If there is no more entry to scroll to, the highlighted entry isn't centered,
            // so the distance is doubled.
            2
        } else {
            1
        }

        val distanceInPxSanitized = distanceInPx * distanceMultiplier

        /**
         * Scales the time gap by the pixel fraction and adds it to the entry's own position. For
         * example, a 60000 ms gap with 20 of 100 px gives 12000 ms past scrollPosition.
         */
        val targetEntryScrollPositionMillis = getDistanceToClosestEntryInMillis(
            distanceInPxSanitized,
            entryToScrollTo,
            state.listItems,
            topPage,
            state.therapyConfiguration
        ) * (distanceInPxSanitized.toFloat() / entryWithDistance.distanceInPx) + entryToScrollTo.value.scrollPosition

        /**
         * Compares the possibly doubled distance, not the raw one.
         */
        val entryToHighlight = if (entryWithDistance.entry == null && topPage && distanceInPxSanitized >= entryWithDistance.distanceInPx / 2) {
            // no entry above and scrolled past half the distance: nothing is highlighted
            null
        } else {
            entryToScrollTo
        }

        return ReducedListScroll(
            entryToHighlight,
            targetEntryScrollPositionMillis
        )
    }

    fun reduceViewSync(
        state: ListItemListViewModel.State,
        viewSyncState: ViewSyncState,
    ): ReducedViewSync {
        // A null or unmatched highlightedId yields an empty result.
        val highlightedEntry = findHighlightedEntry(state, viewSyncState.highlightedId)
            ?: return ReducedViewSync(null, null)

        val index = highlightedEntry.index
        val entryPosition = highlightedEntry.value.scrollPosition
        // A negative sign means the synced position is older than the entry, so the gap is taken
        // to the neighbour below; otherwise it is taken to the one above.
        val distance = viewSyncState.scrollPosition - entryPosition

        val entryWithDistance = getNextEntryWithDistance(state.listItems, index, Direction.ABOVE)
        val distanceInPx = if (distance < 0) {
            val nextOlderEntry = getNextEntryWithDistance(state.listItems, index, Direction.BELOW).entry
            // When there is no neighbour, positionInMillis falls back to the current time, or one
            // hour later for CGM.
            val nextOlderEntryPosition = positionInMillis(nextOlderEntry, state.therapyConfiguration)
            (entryPosition - nextOlderEntryPosition)
        } else {
            val nextNewerEntry = entryWithDistance.entry
            val nextNewerEntryPosition = positionInMillis(nextNewerEntry, state.therapyConfiguration)
            (nextNewerEntryPosition - entryPosition)
        }

        // A zero time gap gives NaN or infinity, which is replaced by 0. For example, 15000 ms
        // over a 60000 ms gap gives 0.25.
        val percentage = (distance / distanceInPx).takeIf { it.isFinite() } ?: 0f

        val distanceMultiplier = if (entryWithDistance.entry == null && percentage > 0) {
            // If there is no more entry to scroll to, the highlighted entry isn't centered,
            // so the distance is doubled.
            2
        } else {
            1
        }

        // The Int division happens before the float multiply. For example, 100 px, multiplier 1
        // and 0.25 give 25, and fullOffset is then 50 + 25 = 75.
        val targetOffsetFromHighlightedItemCenter = (entryWithDistance.distanceInPx / distanceMultiplier * percentage)
        val distanceToHighlightedItemTop =
            // Offset by half the distance to the next item above
            entryWithDistance.distanceInPx / 2

        val fullOffset = distanceToHighlightedItemTop + targetOffsetFromHighlightedItemCenter

        val scrollEffect = ListItemListViewModel.ExternalEffect.ScrollList(
            index,
            fullOffset.toInt(),
        )
        return ReducedViewSync(
            highlightedEntry,
            scrollEffect
        )
    }

    fun setHeightOfListElementType(clazz: Class<out ListElement>, height: Int) {
        itemToHeightMap[clazz] = height
    }

    private fun getSafeHeightInPx(element: ListElement): Int {
        return checkNotNull(itemToHeightMap[element::class.java]) {
            "Please call setHeightOfListElementType for ${element::class.java}"
        }
    }

    /**
     * Walks away from highlightedIndex and adds the height of every visited element, including the
     * one it stops on. It stops at the first valid entry or at the list edge. The result entry is
     * the last visited element if it is HasScrollPosition, else null. A start at either end
     * returns null with distance 0.
     */
    private fun getNextEntryWithDistance(
        listItems: List<ListElement>,
        highlightedIndex: Int,
        direction: Direction
    ): EntryWithDistance {
        var nextIndex: Int = nextIndex(highlightedIndex, direction)

        if (nextIndex >= listItems.size || nextIndex < 0) {
            return EntryWithDistance(null, 0)
        }

        var distanceInPx = 0
        val nearestEntry = run {
            var nextElement: ListElement
            do {
                nextElement = listItems[nextIndex]
                nextIndex = nextIndex(nextIndex, direction)
                distanceInPx += getSafeHeightInPx(nextElement)
            } while (!nextElement.hasValidScrollPosition() && (nextIndex < listItems.size && nextIndex >= 0))

            nextElement as? HasScrollPosition
        }

        return EntryWithDistance(
            nearestEntry,
            distanceInPx
        )
    }

    /**
     * ABOVE moves to lower indices and BELOW to higher ones.
     */
    private fun nextIndex(
        index: Int,
        direction: Direction
    ): Int = when(direction) {
        Direction.ABOVE -> index - 1
        Direction.BELOW -> index + 1
    }

    private fun getHighlightedEntryWithOffset(
        listItems: List<ListElement>,
        action: ListItemListViewModel.Action.ListScrolled
    ): EntryWithOffset? {

        var offsetResult = action.scrollOffset
        var indexResult = action.firstFullyVisibleIndex
        var foundMatch = false
        var result: ListElement? = null

        // Skips elements without a valid position and adds their heights to the offset. The result
        // is null if no valid entry lies at or after the first visible index.
        while (!foundMatch && indexResult < listItems.size) {
            result = listItems[indexResult]

            foundMatch = result.hasValidScrollPosition()

            if (!foundMatch) {
                offsetResult += getSafeHeightInPx(result)
                indexResult++
            }
        }

        return if (foundMatch) {
            EntryWithOffset(
                IndexedValue(
                    indexResult,
                    result as HasScrollPosition
                ),
                offsetResult
            )
        } else {
            null
        }
    }

    private fun findHighlightedEntry(
        state: ListItemListViewModel.State,
        highlightedId: String?,
    ): IndexedValue<HasScrollPosition>? {
        val list = state.listItems

        @Suppress("UNCHECKED_CAST")
        return list.withIndex().find {
            val element = it.value
            element is HasScrollPosition && element.id == highlightedId
        } as IndexedValue<HasScrollPosition>?
    }

    /**
     * Uses the entry's scrollPosition when an entry exists; otherwise it returns the time-based
     * fallback.
     */
    private fun positionInMillis(
        position: HasScrollPosition?,
        therapyConfiguration: TherapyConfiguration,
    ): Float {
        val now = CurrentTime.getClock().millis().toFloat()
        return position?.scrollPosition
            ?: if (therapyConfiguration is TherapyConfiguration.CGM) (now + Duration.ofHours(1).toMillis()) else now
    }

    data class EntryWithDistance(
        val entry: HasScrollPosition?,
        val distanceInPx: Int
    )

    data class EntryWithOffset(
        val entry: IndexedValue<HasScrollPosition>?,
        val scrollOffsetInPx: Int
    )

    /**
     * A negative offset uses the interval from this entry down to the next one below; otherwise it
     * uses the interval from the next entry above down to this one. The bottomPage parameter
     * receives reduceListScrolled's topPage. The result is clamped to at least 0.
     */
    private fun getDistanceToClosestEntryInMillis(
        offset: Int,
        entryToScrollTo: IndexedValue<HasScrollPosition>,
        listItems: List<ListElement>,
        bottomPage: Boolean,
        therapyConfiguration: TherapyConfiguration,
    ): Float {
        val nearestEntryAbove: HasScrollPosition?
        val nearestEntryBelow: HasScrollPosition?

        if (offset < 0) {
            nearestEntryAbove = entryToScrollTo.value
            nearestEntryBelow = getNextEntryWithDistance(
                listItems,
                entryToScrollTo.index,
                Direction.BELOW
            ).entry
        } else {
            nearestEntryAbove = getNextEntryWithDistance(
                listItems,
                entryToScrollTo.index,
                Direction.ABOVE
            ).entry
            nearestEntryBelow = entryToScrollTo.value
        }

        // Without an entry above, the distance is 0 unless bottomPage is set

        return max(
            0f,
            if (nearestEntryAbove != null || bottomPage) {
                positionInMillis(
                    nearestEntryAbove,
                    therapyConfiguration,
                ) - positionInMillis(
                    nearestEntryBelow,
                    therapyConfiguration,
                )
            } else {
                0f
            },
        )
    }

    /**
     * Requires both the interface and its hasValidScrollPosition flag.
     */
    private fun ListElement.hasValidScrollPosition(): Boolean {
        return this is HasScrollPosition && hasValidScrollPosition
    }

    enum class Direction {
        ABOVE,
        BELOW
    }
}
