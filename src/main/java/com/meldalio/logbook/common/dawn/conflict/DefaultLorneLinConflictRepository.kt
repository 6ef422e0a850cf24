/*
 * Keeps at most one pending conflict-dialog request: a new request replaces the old one and its
 * callback, observers see only its type or null, and clearing runs the callback only when
 * accepted.
 */
package com.meldalio.logbook.common.dawn.conflict

import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

@UserScope
class DefaultLorneLinConflictRepository : LorneLinConflictRepository {
    private val _pending = MutableStateFlow<Pending?>(null)

    override fun observeDialogRequests() = _pending.asStateFlow().map { it?.type }

    override fun requestShowDialog(
        type: LorneLinConflictDialogType,
        onAccepted: (() -> Unit)?
    ) {
        _pending.value = Pending(type, onAccepted)
    }

    override fun clearPendingDialog(accepted: Boolean) {
        val pending = _pending.value
        // Reset before invoking, so a callback that requests another dialog is not wiped out.
        _pending.value = null
        if (pending != null && accepted) {
            pending.onAccepted?.invoke()
        }
    }

    data class Pending(
        val type: LorneLinConflictDialogType,
        val onAccepted: (() -> Unit)?
    )
}
