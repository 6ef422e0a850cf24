package com.meldalio.android.companion.views.graph;

import com.meldalio.android.domain.LogEntry;

/**
 * This OnScrollToTimeListener calls {@link #onScrollEntryChanged(com.meldalio.android.domain.LogEntry)}
 * each time a different {@link com.meldalio.android.domain.LogEntry} is closest to the scrolled-to time.
 * Searching for logentries happens +-2h around the requested time.
 */
@Deprecated
public abstract class OnScrollEntryChanged implements HorizontalScrollGraphContainer.OnScrollToTimeListener {
    private final HorizontalScrollGraphContainer mContainer;
    private LogEntry currentEntry = null;

    public OnScrollEntryChanged(HorizontalScrollGraphContainer container) {
        mContainer = container;
    }

    @Override
    public void onScroll(long newTime) {
        // Only entries within 2 hours count. Null keeps the previous entry without a callback, and
        // the check is by reference, so it fires only for a different object.
        LogEntry closestEntry = mContainer.getClosestEntryWithinHours(newTime, 2);
        if (closestEntry != null && closestEntry != currentEntry) {
            currentEntry = closestEntry;
            onScrollEntryChanged(currentEntry);
        }
    }

    /**
     * @param entry is the entry in the center of the view.
     */
    public abstract void onScrollEntryChanged(LogEntry entry);

}
