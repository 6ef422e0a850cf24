/*
 * Records a log entry header expansion through Track; it ignores the action scope and dispatches
 * nothing.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.ui.Track

internal fun EffectActionScope<ListItemListViewModel.Action>.trackHeaderExpanded() {
    Track.trackLogEntryHeaderExpanded()
}
