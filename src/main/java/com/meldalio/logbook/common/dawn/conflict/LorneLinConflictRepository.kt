/*
 * Declares how conflict dialogs are requested, how requests are observed as a flow of nullable
 * types, and how a pending one is cleared with an accepted flag.
 */
package com.meldalio.logbook.common.dawn.conflict

import kotlinx.coroutines.flow.Flow

interface LorneLinConflictRepository {
    fun observeDialogRequests(): Flow<LorneLinConflictDialogType?>
    fun requestShowDialog(
        type: LorneLinConflictDialogType,
        onAccepted: (() -> Unit)? = null,
    )
    fun clearPendingDialog(accepted: Boolean = false)
}
