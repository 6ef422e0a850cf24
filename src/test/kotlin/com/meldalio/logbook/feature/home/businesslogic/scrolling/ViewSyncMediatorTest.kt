package com.meldalio.logbook.feature.home.businesslogic.scrolling

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewSyncMediatorTest {

    @Test
    fun `a collector that starts later gets only the latest state`() {
        val mediator = ViewSyncMediator()
        val first = ViewSyncState(Source.GRAPH, "a", 1f)
        val latest = ViewSyncState(Source.GRAPH, "b", 2f)

        mediator.provideViewSyncState(first)
        mediator.provideViewSyncState(latest)

        assertEquals(latest, runBlocking { mediator.state.first() })
    }
}
