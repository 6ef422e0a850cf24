/*
 * Restores the sync error warning card by handing its card type to the shared RestoreCardUseCase.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror

import com.meldalio.logbook.common.card.RestoreCardUseCase
import com.meldalio.logbook.common.pen.api.RestorePenSyncErrorCardUseCase

import javax.inject.Inject

class DefaultRestorePenSyncErrorCardUseCase @Inject constructor(
    private val restoreCardUseCase: RestoreCardUseCase
) : RestorePenSyncErrorCardUseCase {
    override fun invoke() {
        // Passing the card's own CARD_TYPE keeps the restored key the same one that the card and
        // its dismissal check use.
        restoreCardUseCase(SyncErrorWarningCard.CARD_TYPE)
    }
}
