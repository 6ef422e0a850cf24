package com.meldalio.logbook.features.editentry

import com.meldalio.android.track.Track

// Showing all tiles is tracked; hiding them again is not.
internal suspend fun EditEntryActivity.toggleTileVisibility() {
    when (showAll) {
        true -> hideHiddenTiles()
        false -> {
            Track.CellCustomization.showAll()
            showAllTiles()
        }
    }
    // Runs after either branch because the set of visible tiles has just changed.
    configForwardFocus()
}
