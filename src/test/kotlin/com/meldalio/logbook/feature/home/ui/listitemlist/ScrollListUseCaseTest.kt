package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.feature.home.businesslogic.scrolling.Source
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProviderImpl
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * The home list and the graph above it scroll together: a graph position between two entries
 * scrolls the list to the matching pixel offset, and that list scroll gives back the same
 * position and highlighted entry.
 */
class ScrollListUseCaseTest {

    private val newer = entry("newer", 2_000_000f)
    private val older = entry("older", 1_400_000f)
    private val state = ListItemListViewModel.State(listOf(ListElement.SmallSpacer, newer, older))

    private val useCase = ScrollListUseCase().apply {
        setHeightOfListElementType(ListElement.SmallSpacer::class.java, 20)
        setHeightOfListElementType(ListElement.LogEntry::class.java, 100)
    }

    @Before
    fun setUp() {
        CurrentTime.init(CurrentTimeProviderImpl())
    }

    @Test
    fun graphAndListScrollMapOntoEachOther() {
        // The graph stands halfway between the older and the newer entry.
        val viewSync = useCase.reduceViewSync(
            state,
            ViewSyncState(Source.GRAPH, older.id, 1_700_000f),
        )
        assertEquals(2, viewSync.entryToHighlight?.index)
        assertEquals(ListItemListViewModel.ExternalEffect.ScrollList(2, 100), viewSync.scrollListEffect)

        // Scrolling the list to that offset gives back the same graph position and highlight.
        val listScroll = useCase.reduceListScrolled(
            state,
            ListItemListViewModel.Action.ListScrolled(scrollOffset = 100, firstFullyVisibleIndex = 2),
        )!!
        assertEquals(older, listScroll.entryToHighlight?.value)
        assertEquals(1_700_000f, listScroll.scrollPosition, 0.5f)

        // Nothing fully visible: there is nothing to measure from.
        assertNull(
            useCase.reduceListScrolled(
                state,
                ListItemListViewModel.Action.ListScrolled(scrollOffset = 0, firstFullyVisibleIndex = -1),
            ),
        )
    }

    @Test
    fun graphNewerThanTheFirstRowOfAnOlderPageScrollsToThatRow() {
        // A page loaded away from today has no spacer above its first entry.
        val olderPage = ListItemListViewModel.State(listOf(newer, older))

        val viewSync = useCase.reduceViewSync(
            olderPage,
            ViewSyncState(Source.GRAPH, newer.id, 2_100_000f),
        )

        assertEquals(0, viewSync.entryToHighlight?.index)
        assertEquals(ListItemListViewModel.ExternalEffect.ScrollList(0, 0), viewSync.scrollListEffect)
    }

    private fun entry(id: String, scrollPosition: Float) = ListElement.LogEntry(
        id = id,
        scrollPosition = scrollPosition,
        readonlyEntryId = ReadonlyEntryId.LogEntryId(id),
        formattedTime = "",
        hasValidScrollPosition = true,
        instant = Instant.ofEpochMilli(scrollPosition.toLong()),
    )
}
