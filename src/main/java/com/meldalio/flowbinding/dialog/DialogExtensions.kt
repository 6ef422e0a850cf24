package com.meldalio.flowbinding.dialog

import android.app.Dialog
import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a [Flow] that emits [Unit] to the consumer when this [Dialog] gets dismissed.
 *
 * NOTE: Created flow keeps strong references to the dialog as long as the stream
 * is active. Be sure to keep a weak reference if necessary or unregister
 * the subscription within appropriate lifecycle methods.
 */
@CheckResult
@MainThread
fun Dialog.dismisses(): Flow<Unit> = callbackFlow {
    checkMainThread()
    // A Dialog holds only one dismiss listener: this replaces any set earlier, and closing clears
    // it rather than restoring the earlier one.
    setOnDismissListener { trySendIfNotClosedForSend(Unit) }
    awaitClose { setOnDismissListener(null) }
}
