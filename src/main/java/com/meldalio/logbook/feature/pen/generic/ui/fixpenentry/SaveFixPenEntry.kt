/*
 * Saves an edited pen entry through the legacy path or the Dawn path, then reports the result
 * through args.onSave. The bolus calculator's blocked state is read before the save and its
 * unblocked state after it, so onSave's first argument is true only when this save lifted an
 * earlier block. A Dawn save failure dispatches an action and returns without calling onSave.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.meldalio.dawn.integrity.DawnIntegrityException

internal suspend fun FixPenEntryViewModel.saveFixPenEntry(
    state: FixPenEntryViewModel.State,
    scope: EffectActionScope<FixPenEntryViewModel.Action>,
) {
    // This must run before either save so it sees the state that the edit may change.
    val bloodGlucoseWasBlocked = this.checkIfBolusCalculatorIsBlockedBecauseOfIncompleteInjections()

    if (!this.isDawnEnabled) {
        this.saveLegacy(state)
    } else {
        try {
            this.saveDawn(state)
        } catch (e: DataPointUpdateOutdatedException) {
            scope.dispatch(FixPenEntryViewModel.Action.SaveFailedBecauseDataPointChanged)
            return
        } catch (e: DawnIntegrityException) {
            // A null exception message becomes an empty string, so the action always carries text.
            scope.dispatch(FixPenEntryViewModel.Action.SaveFailedBecauseOfIntegrityError(e.message ?: ""))
            return
        }
    }

    while (true) {
        // Merge candidates are looked up only on the legacy path with PEN_BC_ENABLEMENT on;
        // otherwise onSave receives null.
        val pbcEnabled = this.isDawnEnabled ||
            this.enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT).not()

        if (pbcEnabled) {
            this.args.onSave.invoke(
                this.checkIfBolusCalculatorIsUnblocked() && bloodGlucoseWasBlocked,
                null,
            )
            return
        }

        val entry = requireNotNull(this.logEntryRepo.getLogEntryById(this.args.entryId))
        val mergeableEntry = this.mergeCandidateFinder.findBestMergeCandidate(entry.id)
        val mergeCandidates = mergeableEntry?.let {
            FixPenEntryFragment.MergeCandidates(it, entry.id)
        }
        this.args.onSave.invoke(
            this.checkIfBolusCalculatorIsUnblocked() && bloodGlucoseWasBlocked,
            mergeCandidates,
        )
        return
    }
}
