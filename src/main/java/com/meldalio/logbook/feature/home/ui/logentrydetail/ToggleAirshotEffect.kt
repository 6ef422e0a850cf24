/*
 * Flips the current entry between airshot and injection, then reports the outcome. The entry is
 * read again first. If it is missing, if the conversion throws an outdated-update error, or if the
 * conversion returns a different id, the toggle is reported as clashing with a concurrent change.
 * An integrity error is dispatched with its message, or an empty one if it has none. A reload is
 * requested only when the id is unchanged.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.meldalio.dawn.integrity.DawnIntegrityException

internal suspend fun LogEntryDetailViewModel.toggleAirshotEffect(scope: EffectActionScope<Action>) {
    val currentEntry = readonlyEntryRepo.getEntryById(currentEntryId)

    if (currentEntry == null) {
        scope.dispatch(Action.EntryChangedDuringAirshotToggle)
        return
    }

    val requestId = currentEntryId
    // The toggled action is dispatched before the id check, so a changed-entry action can follow
    // it.
    val updatedId = try {
        if (airshotValidator.isAirshot(currentEntry)) {
            val result = airshotConverter.markAsInjection(currentEntry)
            scope.dispatch(Action.ToggledAsInjection)
            result
        } else {
            val result = airshotConverter.markAsAirshot(currentEntry)
            scope.dispatch(Action.ToggledAsAirshot)
            result
        }
    } catch (_: DataPointUpdateOutdatedException) {
        scope.dispatch(Action.EntryChangedDuringAirshotToggle)
        return
    } catch (integrityException: DawnIntegrityException) {
        scope.dispatch(Action.IntegrityErrorDuringAirshotToggle(integrityException.message.orEmpty()))
        return
    }

    // A different id after the conversion means the entry changed in the meantime.
    if (updatedId != requestId) {
        scope.dispatch(Action.EntryChangedDuringAirshotToggle)
    } else {
        requestEntryReload()
    }
}
