/*
 * Reacts to one-shot effects from log entry deletion and from the detail view model by showing
 * dialogs or toasts, or by calling the fragment's argument callbacks. An instance is a suspending
 * function of one effect, so it can be passed wherever such a callback is expected. The fragment
 * it was built with is its only state.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEntryModifiedOrDeletedDialog
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toast.toast

internal class BindExternalEffectsCollector(
    private val fragment: LogEntryDetailFragment
) : suspend (DeleteLogEntryUseCase.ExternalEffect) -> Unit {
    companion object {
        /**
         * Closes any open deletion dialog first, then tells the caller through args that the entry
         * changed or was removed. When the dialog is null, the dismiss is skipped.
         */
        internal fun dismissDeletionDialogAndNotify(fragment: LogEntryDetailFragment) {
            fragment.deletionDialog?.dismiss()
            fragment.args.onEntryModifiedOrDeleted()
        }
    }
    override suspend fun invoke(effect: DeleteLogEntryUseCase.ExternalEffect) {
        // An effect that matches no branch does nothing. The merge-candidate branch passes the
        // candidate id before the entry id.
        when (effect) {
            is DeleteLogEntryUseCase.ExternalEffect.ShowDeleteForbidden -> fragment.showForbiddenDialog(effect)
            is DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning -> fragment.showDeletionWarningDialog(effect)
            is DeleteLogEntryUseCase.ExternalEffect.ShowIntegrityError -> fragment.showIntegrityErrorDialog(effect)
            is LogEntryDetailViewModel.ExternalEffect.NotifyMarkedAsAirshot -> fragment.toast(
                R.string.savedAirshot
            )
            is LogEntryDetailViewModel.ExternalEffect.NotifyMarkedAsInjection -> fragment.toast(
                R.string.savedInjection
            )
            is LogEntryDetailViewModel.ExternalEffect.ShowMergeCandidate -> fragment.args.onMergeCandidateFound(
                effect.mergeCandidateId,
                effect.logEntryId
            )
            is LogEntryDetailViewModel.ExternalEffect.ShowEntryModifiedOrDeletedAlert -> {
                // The dialog's callback runs the companion helper, so an open deletion dialog is
                // dismissed before the caller is notified.
                buildEntryModifiedOrDeletedDialog {
                    dismissDeletionDialogAndNotify(fragment)
                }.showIn(fragment)
            }
        }
    }
}
