/*
 * Converts between pixel scroll offsets in the log entry list and a time-based scroll position in
 * milliseconds, in both directions. reduceListScrolled turns a scroll action into a highlighted
 * entry and a scroll position, and reduceViewSync turns a synced highlighted id and scroll
 * position back into a pixel scroll event. Both walk the list items around the highlighted entry
 * to find its neighbours and add up their pixel heights. Those heights come from a per-class table
 * that setHeightOfListElementType must fill before any reduce call reaches an unregistered element
 * type.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import javax.inject.Inject
import kotlin.math.max

class ScrollListUseCase @Inject constructor() {

    /**
     * Step direction for neighbour searches: ABOVE lowers the index and BELOW raises it.
     */
    private enum class Direction {
        ABOVE, BELOW,
    }

    data class ReducedListScroll(
        val entryToHighlight: IndexedValue<HasScrollPosition>? = null,
        val scrollPosition: Float,
    )

    data class ReducedViewSync(
        val entryToHighlight: IndexedValue<HasScrollPosition>?,
        val scrollListEvent: LogEntryListViewModel.ScrollListEvent?,
    )

    /**
     * Pairs the highlighted entry with its pixel offset, which grows by the height of every
     * skipped item before it.
     */
    private data class EntryWithOffset(
        val entry: IndexedValue<HasScrollPosition>?,
        val scrollOffsetInPx: Int,
    )

    /**
     * Pixel distance is the sum of the heights of every item stepped over, the last one read
     * included.
     */
    private data class EntryWithDistance(
        val entry: HasScrollPosition?,
        val distanceInPx: Int,
    )

    /**
     * Keyed by the concrete runtime class, so each ListElement subtype needs its own entry.
     */
    private val itemToHeightMap = mutableMapOf<Class<out ListElement>, Int>()
    private fun ListElement.getHasValidScrollPosition(): Boolean {
        return this is HasScrollPosition && this.hasValidScrollPosition
    }

    /**
     * Throws IllegalStateException when the element's class was never registered, which aborts the
     * whole reduce call.
     */
    private fun ListElement.getSafeHeightInPx(): Int {
        return itemToHeightMap[this::class.java]
            ?: error("Please call setHeightOfListElementType for ${this::class.java}")
    }

    /**
     * A null entry stands for the open end of the list, valued at the current clock time, or one
     * hour past it for CGM therapy. For example, with the clock at 1,000,000 ms a CGM
     * configuration gives 4,600,000.
     */
    private fun positionInMillis(
        entry: HasScrollPosition?,
        therapyConfiguration: TherapyConfiguration,
    ): Float {
        return if (entry != null) {
            entry.scrollPosition
        } else {
            val threshold = if (therapyConfiguration is TherapyConfiguration.CGM) {
                CurrentTime.clock.millis().toFloat() + Duration.ofHours(1).toMillis().toFloat()
            } else {
                CurrentTime.clock.millis().toFloat()
            }
            threshold
        }
    }

    fun setHeightOfListElementType(clazz: Class<out ListElement>, height: Int) {
        itemToHeightMap[clazz] = height
    }

    /**
     * @param topPage Designates whether the provided listItems are from the most recent state of
     * logbook.
     */
    fun reduceListScrolled(
        state: LogEntryListViewModel.State,
        action: LogEntryListViewModel.Action.ListScrolled,
        topPage: Boolean = true,
    ): ReducedListScroll? {
        // An index of -1 means no item is fully visible, so there is nothing to anchor the scroll
        // position to.
        if (action.firstFullyVisibleIndex == -1) {
            return null
        }

        val (highlightedEntry, highlightedOffset) = getHighlightedEntryWithOffset(
            listItems = state.listItems,
            action = action
        ) ?: return null

        val entry = highlightedEntry?.value ?: return null

        val (nextEntry, nextEntryDistance) = getNextEntryWithDistance(
            state.listItems,
            highlightedIndex = highlightedEntry.index,
            Direction.ABOVE
        )

        // Example: an offset of 100 px and 80 px to the entry above give 100 - 40 = 60. With
        // nothing above on the top page this becomes 120.
        val snappedHighlightedOffset = run {
            val unsnapped = highlightedOffset - nextEntryDistance / 2
            // Snap back by two elements if there's nothing above on the top page, otherwise by one
            unsnapped * (if (nextEntry == null && topPage && unsnapped > 0) 2 else 1)
        }

        // Millisecond gap to the neighbour on the side the snapped offset points to, never below
        // zero.
        val snappedMillisToClosestEntry = getDistanceToClosestEntryInMillis(
            snappedHighlightedOffset,
            highlightedEntry,
            state.listItems,
            topPage,
            state.therapyConfiguration
        )

        // Fraction of the gap covered, such as 60 / 80 = 0.75. A gap of 2000 ms then moves the
        // position 1500 ms away from the entry's own scrollPosition.
        val estimatedEntryOffsetFactor =
            snappedHighlightedOffset.toFloat() / nextEntryDistance
        val listScrollPosition =
            entry.scrollPosition + snappedMillisToClosestEntry * estimatedEntryOffsetFactor

        // The highlight is dropped only on the top page with no entry above, once the snapped
        // offset reaches half the pixel distance.
        val newHighlightedEntry =
            highlightedEntry.takeIf { nextEntry != null || !topPage || snappedHighlightedOffset < nextEntryDistance / 2 }
        return ReducedListScroll(
            entryToHighlight = newHighlightedEntry,
            scrollPosition = listScrollPosition
        )
    }

    private fun getHighlightedEntryWithOffset(
        listItems: List<ListElement>,
        action: LogEntryListViewModel.Action.ListScrolled,
    ): EntryWithOffset? {
        // Walks toward higher indices from the first fully visible item and adds each skipped
        // item's height to the scroll offset.
        var index = action.firstFullyVisibleIndex
        var currentOffset = action.scrollOffset
        var foundHighlightedEntry = false
        var lastEntry: ListElement? = null

        while (!foundHighlightedEntry && index < listItems.size) {
            val currentEntry = listItems[index]
            foundHighlightedEntry = currentEntry.getHasValidScrollPosition()
            lastEntry = currentEntry

            if (!foundHighlightedEntry) {
                index++
                currentOffset += currentEntry.getSafeHeightInPx()
            }
        }

        // Returns null when no item from the start index to the end has a valid scroll position.
        if (!foundHighlightedEntry) return null
        return EntryWithOffset(
            entry = IndexedValue(index, lastEntry as HasScrollPosition),
            scrollOffsetInPx = currentOffset,
        )
    }

    /**
     * @return Non-negative millisecond distance between the highlighted entry and the closest one
     */
    private fun getDistanceToClosestEntryInMillis(
        highlightedOffset: Int,
        highlightedEntry: IndexedValue<HasScrollPosition>,
        listItems: List<ListElement>,
        topPage: Boolean,
        therapyConfiguration: TherapyConfiguration,
    ): Float {
        // A negative offset pairs the highlighted entry with the one below it. Otherwise the entry
        // above is paired with the highlighted one. Either way the later position comes first, so
        // the difference is normally positive.
        val (firstEntry, secondEntry) = if (highlightedOffset < 0) {
            highlightedEntry.value to getNextEntryWithDistance(
                listItems,
                highlightedEntry.index,
                Direction.BELOW
            ).entry
        } else {
            getNextEntryWithDistance(listItems, highlightedEntry.index, Direction.ABOVE).entry to
                    highlightedEntry.value
        }

        // Off the top page, a missing entry above gives a zero gap instead of a distance measured
        // against the clock.
        val result = if (firstEntry == null && !topPage) {
            0f
        } else {
            positionInMillis(firstEntry, therapyConfiguration) -
                    positionInMillis(secondEntry, therapyConfiguration)
        }

        return max(0f, result)
    }

    private fun getNextEntryWithDistance(
        listItems: List<ListElement>,
        highlightedIndex: Int,
        direction: Direction,
    ): EntryWithDistance {
        // Reading starts at the neighbour, not at the highlighted index itself.
        var nextIndex = nextIndex(highlightedIndex, direction)

        // Both bounds are checked before the first read.
        if (nextIndex >= listItems.size || nextIndex < 0) {
            // With no neighbour at all, both the entry and the distance are empty.
            return EntryWithDistance(null, 0)
        }

        var nextElement: ListElement
        var distance = 0

        // The loop stops at the first element with a valid scroll position or at the list edge. At
        // the edge the last element read is returned if it is a HasScrollPosition, even when its
        // position is not valid.
        do {
            nextElement = listItems[nextIndex]
            nextIndex = nextIndex(nextIndex, direction)
            distance += nextElement.getSafeHeightInPx()
        } while (
            !nextElement.getHasValidScrollPosition() &&
            nextIndex < listItems.size &&
            nextIndex >= 0
        )

        val validNextEntry = (nextElement as? HasScrollPosition)
        return EntryWithDistance(
            entry = validNextEntry,
            distanceInPx = distance
        )
    }

    private fun nextIndex(index: Int, direction: Direction) = when (direction) {
        Direction.ABOVE -> index - 1
        Direction.BELOW -> index + 1
    }

    fun reduceViewSync(
        state: LogEntryListViewModel.State,
        viewSyncState: ViewSyncState,
    ): ReducedViewSync {
        val highlightedEntry = findHighlightedEntry(state, viewSyncState.highlightedId)
            ?: return ReducedViewSync(null, null)

        // Millisecond offset of the synced position from the highlighted entry's own position.
        val relativeOffset =
            viewSyncState.scrollPosition - highlightedEntry.value.scrollPosition
        val (_, pixelDistance) = getNextEntryWithDistance(
            listItems = state.listItems,
            highlightedIndex = highlightedEntry.index,
            Direction.ABOVE
        )

        // The offset is divided by the millisecond gap to the neighbour on the same side. For
        // example, 500 ms against an entry 2000 ms above gives 0.25.
        val estimatedEntryOffsetFactor = relativeOffset /
                // relative offset is negative -> next entry is the one below
                if (relativeOffset < 0) {
                    val (entryBelow, _) = getNextEntryWithDistance(
                        listItems = state.listItems,
                        highlightedIndex = highlightedEntry.index,
                        Direction.BELOW
                    )

                    // millis between entry and entry below
                    highlightedEntry.value.scrollPosition -
                            positionInMillis(entryBelow, state.therapyConfiguration)
                } else {
                    val (entryAbove, _) = getNextEntryWithDistance(
                        listItems = state.listItems,
                        highlightedIndex = highlightedEntry.index,
                        Direction.ABOVE
                    )

                    // millis between entry and entry above
                    positionInMillis(entryAbove, state.therapyConfiguration) -
                            highlightedEntry.value.scrollPosition
                }


        val entryAbove = getNextEntryWithDistance(
            listItems = state.listItems,
            highlightedIndex = highlightedEntry.index,
            Direction.ABOVE,
        )

        // A zero gap makes the factor infinite or NaN, and that case falls back to 0.
        val convertedEstimatedEntryOffsetFactor = estimatedEntryOffsetFactor
            .takeIf(Float::isFinite) ?: 0f // we have no information, so we just do not move

        // With no entry above and a positive offset, only half of the pixel distance is scrolled per factor
        val extraOffset =
            if (entryAbove.entry == null && convertedEstimatedEntryOffsetFactor > 0f) 2 else 1

        // The pixel offset is pixelDistance / extraOffset * factor + pixelDistance / 2, using
        // integer division for the first part. For example, 80 px, a factor of 0.25 and an
        // extraOffset of 1 give 20 + 40 = 60.
        return ReducedViewSync(
            highlightedEntry, LogEntryListViewModel.ScrollListEvent(
                highlightedEntry.index,
                ((pixelDistance / extraOffset) * convertedEstimatedEntryOffsetFactor + pixelDistance / 2).toInt()
            )
        )
    }

    /**
     * The cast holds because the predicate only accepts HasScrollPosition items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun findHighlightedEntry(
        state: LogEntryListViewModel.State,
        highlightedId: String,
    ): IndexedValue<HasScrollPosition>? {
        return state.listItems.withIndex().firstOrNull {
            val item = it.value
            // When several items share the id, the one with the lowest index wins.
            item is HasScrollPosition && item.id == highlightedId
        } as IndexedValue<HasScrollPosition>?
    }
}
