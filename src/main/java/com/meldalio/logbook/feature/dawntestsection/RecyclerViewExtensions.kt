package com.meldalio.logbook.feature.dawntestsection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.flowbinding.recyclerview.scrollEvents
import java.time.Duration
import kotlinx.coroutines.flow.sample

private const val MAX_ITEMS_SMOOTH_SCROLL = 10

/**
 * Scroll the RecyclerView to the first position
 */
fun RecyclerView.scrollToFirstPosition() {
  when {
    // Past 10 items a smooth scroll would take too long, so it jumps instead. A result of -1 still
    // scrolls smoothly. post defers the scroll until pending layout has run.
    firstVisiblePositionIndex() > MAX_ITEMS_SMOOTH_SCROLL -> post { scrollToPosition(0) }
    else -> post { smoothScrollToPosition(0) }
  }
}

/**
 * Returns the index of the first visible position of the RecyclerView (the top-most for vertical lists or
 * the left most if horizontal). Returns -1 if there are no items or the layout manager is not a
 * LinearLayoutManager.
 */
fun RecyclerView.firstVisiblePositionIndex(): Int = when (val manager = layoutManager) {
  is LinearLayoutManager -> manager.run {
    // This yields -1 (NO_POSITION) when the list is empty.
    findFirstVisibleItemPosition()
  }
  else -> null
} ?: -1

/**
 * Returns the event from a scroll state listener with an attached timer to avoid spamming
 */
fun RecyclerView.sampledScrolls(sampleDuration: Duration = Duration.ofMillis(300)) =
  scrollEvents().sample(sampleDuration.toMillis())
