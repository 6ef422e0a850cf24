/*
 * Translates between the list's pixel scroll and a time position in epoch milliseconds, so the log
 * list and other views synced through the mediator stay in step. The view first registers each
 * element class's pixel height, and all distances are sums of those heights.
 * getStateAfterUserScrolledList goes from pixels to time by interpolating between the highlighted
 * row and a neighbour. getStateAfterViewSync does the reverse for a time received from elsewhere,
 * and a missing neighbour counts as the current clock time.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.features.home.ui.logentrylist.LogEntryListViewModel.Action.ScrollList
import com.meldalio.logbook.features.home.ui.logentrylist.LogEntryListViewModel.State
import com.meldalio.logbook.features.home.ui.logentrylist.ScrollListUseCase.Direction.ABOVE
import com.meldalio.logbook.features.home.ui.logentrylist.ScrollListUseCase.Direction.BELOW
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

class ScrollListUseCase @Inject constructor() {

    /**
     * Keyed by exact runtime class, so each concrete ListElement subclass needs its own entry.
     */
    private val itemToHeightMap = mutableMapOf<Class<out ListElement>, Int>()

    private fun getHasValidScrollPosition(listElement: ListElement) =
        listElement is HasScrollPosition && listElement.hasValidScrollPosition

    /**
     * error() throws IllegalStateException naming the unregistered class.
     */
    private fun getSafeHeightInPx(listElement: ListElement) = itemToHeightMap[listElement.javaClass]
        ?: error("Please call setHeightOfListElementType for ${listElement.javaClass}")

    private fun getPositionInMillis(hasScrollPosition: HasScrollPosition?) =
        hasScrollPosition?.scrollPosition ?: getTopPositionInMillis()

    // since we want to consider a situation when there is nothing scrolled above anymore
    private fun getTopPositionInMillis() = CurrentTime.getClock().millis().toFloat()

    fun setHeightOfListElementType(clazz: Class<out ListElement>, height: Int) {
        itemToHeightMap[clazz] = height
    }

    fun getStateAfterUserScrolledList(
        state: State,
        action: ScrollList
    ): State? {
        if (action.firstFullyVisibleIndex == -1) {
            // No text row is fully (!) visible,
            // we need at least one displayed fully to calculate a meaningful scroll position.
            return null
        }

        // Null when no element from the first fully visible one to the end has a valid scroll
        // position.
        val (foundEntry, appropriateScrollOffset) =
            getHighlightedEntryWithOffset(state.listItems, action) ?: return null
        val highlightedEntry = foundEntry ?: return null
        val highlightedItem = highlightedEntry.value
        val (closestEntry, distanceToClosestEntryInPx) =
            getNextEntryWithDistance(state.listItems, highlightedEntry.index, ABOVE)
        // The highlighted row's offset is measured against half the pixel gap to the entry above:
        // offset 40 with a 100 px gap gives -10. A negative value means the interpolation heads
        // toward the entry below, and with no entry above a positive offset is doubled.
        val offsetFromBeginning = appropriateScrollOffset - distanceToClosestEntryInPx / 2
        val correctedOffsetFromBeginning =
            if (closestEntry == null && offsetFromBeginning > 0) offsetFromBeginning * 2 else offsetFromBeginning

        // We will calculate how much time is behind the highlighted item based on how much time is there between the highlighted
        // item and the next one above or below (depending whether we are scrolling up or down), while on this gap we calculate
        // how much percent of the whole gap the offset from the beginning is.
        val distanceToClosestEntryInMillis = getDistanceToClosestEntryInMillis(
            correctedOffsetFromBeginning,
            highlightedEntry,
            state.listItems
        )
        // Example: the highlighted row is at 1000000 ms and the entry below at 940000 ms, with
        // offset -10 against a 100 px gap above. The proportion -0.1 times 60000 ms gives -6000,
        // so the new position is 994000 ms.
        val proportionFromHighlightedItem =
            correctedOffsetFromBeginning.toFloat() / distanceToClosestEntryInPx
        val timeFromHighlightedItem = distanceToClosestEntryInMillis * proportionFromHighlightedItem
        val newTimeScrollPosition = highlightedItem.scrollPosition + timeFromHighlightedItem

        return state.copy(
            highlightedEntry = if (closestEntry == null && correctedOffsetFromBeginning >= distanceToClosestEntryInPx / 2) {
                null
            } else highlightedEntry,
            scrollPosition = newTimeScrollPosition,
            scrollOffset = null
        )
    }

    /**
     * Walks forward from the first fully visible element and adds each skipped element's
     * registered height to the offset. It stops at the first element with a valid scroll position,
     * and returns null if the list ends first.
     */
    private fun getHighlightedEntryWithOffset(
        listItems: List<ListElement>,
        scrollList: ScrollList
    ): EntryWithOffset? {
        var appropriateScrollOffset = scrollList.scrollOffset
        var appropriateScrollIndex = scrollList.firstFullyVisibleIndex
        var virtualItem: ListElement
        var hasValidScrollPosition: Boolean
        do {
            virtualItem = listItems[appropriateScrollIndex]
            hasValidScrollPosition = getHasValidScrollPosition(virtualItem)
            if (!hasValidScrollPosition) {
                appropriateScrollIndex++
                appropriateScrollOffset += getSafeHeightInPx(virtualItem)
            }
        } while (!hasValidScrollPosition && appropriateScrollIndex < listItems.size)
        return if (hasValidScrollPosition) {
            EntryWithOffset(
                IndexedValue(appropriateScrollIndex, virtualItem as HasScrollPosition),
                appropriateScrollOffset
            )
        } else null
    }

    /**
     * The offset's sign picks the neighbour: a negative offset uses the gap from the entry below
     * to the highlighted one, otherwise the gap from the highlighted one to the entry above.
     */
    private fun getDistanceToClosestEntryInMillis(
        correctedOffsetFromBeginning: Int,
        highlightedEntry: IndexedValue<HasScrollPosition>,
        listItems: List<ListElement>
    ) = if (correctedOffsetFromBeginning < 0) {
        getPositionInMillis(
            highlightedEntry.value
        ) - getPositionInMillis(
            getNextEntryWithDistance(listItems, highlightedEntry.index, BELOW).entry
        )
    } else {
        getPositionInMillis(
            getNextEntryWithDistance(listItems, highlightedEntry.index, ABOVE).entry
        ) - getPositionInMillis(
            highlightedEntry.value
        )
    }

    /**
     * Steps one element at a time in the given direction, adding the height of every visited
     * element, including the one where it stops. That element is the first with a valid scroll
     * position, or the last in the list. Example: from index 5 upward past a 30 px header at 4 to
     * an 80 px entry at 3 gives 110 px. A neighbour index outside the list gives no entry and 0
     * px.
     */
    private fun getNextEntryWithDistance(
        items: List<ListElement>,
        startIndex: Int,
        direction: Direction
    ): EntryWithDistance {
        var pivotHeight = 0
        var i = nextIndex(startIndex, direction)
        var listElement: ListElement
        if (i >= items.size || i < 0) {
            return EntryWithDistance(null, 0)
        }
        do {
            listElement = items[i]
            i = nextIndex(i, direction)
            pivotHeight += getSafeHeightInPx(listElement)
        } while (!getHasValidScrollPosition(listElement) && (i < items.size && i >= 0))
        return EntryWithDistance(listElement as? HasScrollPosition, pivotHeight)
    }

    private fun nextIndex(i: Int, direction: Direction) = when (direction) {
        ABOVE -> i - 1
        BELOW -> i + 1
    }

    /**
     * Example: highlighted at 1000000 ms, suggested 1003000 ms and entry above at 1060000 ms give
     * a fraction of 3000 / 60000 = 0.05. With a 100 px gap above, the offset is 100 × 0.05 + 50 =
     * 55 px, and getStateAfterUserScrolledList reads 55 px back as 3000 ms.
     */
    fun getStateAfterViewSync(
        state: State,
        viewSyncState: ViewSyncState
    ): State {
        val highlightedEntry = findHighlightedEntry(state, viewSyncState.highlightedId)
        val scrollPositionFromSuggestedMillis = viewSyncState.scrollPosition
        if (highlightedEntry != null) {
            // We need to be able to compute value on current suggested item and one of neighbors
            // (we don't know yet to which side).
            // fractionDistance is progress here.
            val scrollPositionMillis = highlightedEntry.value.scrollPosition
            val distance = (scrollPositionFromSuggestedMillis - scrollPositionMillis)

            // Every case the progress is between T_CURRENT currently highlighted entry
            // and a neighbour `T_NEIGHBOUR_ANIMATION_DESTINATION`.
            // In case `distance` < 0, the T_NEIGHBOUR_ANIMATION_DESTINATION is BELOW (next index),
            // in case `distance` > 0, the T_NEIGHBOUR_ANIMATION_DESTINATION is ABOVE (previous index).
            val neighbourTimeDistanceToStayingItem = if (distance < 0) {
                // Scrolling down, towards the item with index+1
                (scrollPositionMillis - getPositionInMillis(
                    getNextEntryWithDistance(state.listItems, highlightedEntry.index, BELOW).entry
                ))
            } else {
                // Scrolling up, towards the item with index-1
                getPositionInMillis(
                    getNextEntryWithDistance(state.listItems, highlightedEntry.index, ABOVE).entry
                ) - scrollPositionMillis
            }
            val fractionDistance = distance / (neighbourTimeDistanceToStayingItem)
            val distanceToItemAbove =
                getNextEntryWithDistance(state.listItems, highlightedEntry.index, ABOVE)
            // Mirrors the doubling for a missing entry above in the pixel-to-time calculation.
            val scrollToTheLeftExtra =
                if (distanceToItemAbove.entry == null && fractionDistance > 0) 2 else 1
            val neighbourPixelDistanceToStayingItem =
                distanceToItemAbove.distanceInPx / scrollToTheLeftExtra
            val itemDistanceFromBeginning =
                neighbourPixelDistanceToStayingItem * fractionDistance + distanceToItemAbove.distanceInPx / 2

            return state.copy(
                highlightedEntry = highlightedEntry,
                scrollPosition = viewSyncState.scrollPosition,
                highlightedIndex = highlightedEntry.index,
                scrollOffset = itemDistanceFromBeginning.toInt()
            )
        }

        // Highlighted item is gone
        return state.copy(
            highlightedEntry = null,
            scrollPosition = scrollPositionFromSuggestedMillis,
            highlightedIndex = 0,
            scrollOffset = 0
        )
    }

    /**
     * Returns the first element with a scroll position and the given id, together with its index.
     * It is null when the id is absent, which selects the fallback state.
     */
    private fun findHighlightedEntry(
        state: State,
        highlightedId: String
    ) =
        state.listItems.withIndex().firstOrNull {
            it.value.let { value -> value is HasScrollPosition && value.id == highlightedId }
        } as IndexedValue<HasScrollPosition>?

    private data class EntryWithOffset(
        val entry: IndexedValue<HasScrollPosition>?,
        val scrollOffsetInPx: Int
    )

    /**
     * entry is null when no neighbour exists; distanceInPx is the sum of the heights walked.
     */
    private data class EntryWithDistance(
        val entry: HasScrollPosition?,
        val distanceInPx: Int
    )

    enum class Direction {
        ABOVE,
        BELOW
    }
}
