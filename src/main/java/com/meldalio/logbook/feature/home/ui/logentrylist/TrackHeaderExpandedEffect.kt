/*
 * Records a tracking event for an expanded log entry header without dispatching any follow-up
 * action.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.ui.Track

private class TrackHeaderExpandedEffect {
    suspend operator fun invoke(
        scope: EffectActionScope<LogEntryListViewModel.Action>,
    ) {
        Track.trackLogEntryHeaderExpanded()

    }
}
