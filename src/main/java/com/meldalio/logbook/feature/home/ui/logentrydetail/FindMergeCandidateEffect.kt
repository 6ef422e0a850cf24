package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action

/**
 * Looks for a merge candidate only while the pen BC enablement feature is on.
 */
internal suspend fun LogEntryDetailViewModel.findMergeCandidateEffect(scope: EffectActionScope<Action>) {
    // When the feature is off nothing is dispatched, so callers get no signal that the search was
    // skipped.
    if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)) {
        scope.dispatch(Action.FindMergeCandidate)
    }
}
