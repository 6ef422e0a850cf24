/*
 * Wraps callbacks so that every call passes through one shared gate. After cancel(), or beyond the
 * first call under ONCE_MAX, the wrapped callback is skipped and the penalty runs instead. All
 * wrappers made by one instance share its counter and its cancel flag. Penalty defaults to THROW,
 * and IGNORE silently drops the call.
 */
package com.meldalio.architecture.navigation.internal

import com.meldalio.architecture.navigation.debug.NavigationLog

// region utils to avoid calling a stale callback
internal class ScopedCallback(
    private val constraint: Constraint,
    private val penalty: Penalty = Penalty.THROW
) {

    private var invocations = 0
    private var isCancelled = false

    fun cancel() {
        isCancelled = true
    }

    private fun internInvoke(callCallback: () -> Unit): Unit =
        if (isCancelled) performPenalty()
        else {
            // Counting happens before the check, so under ONCE_MAX a second call, even through
            // another wrapper, sees 2 and is penalized. Cancelled calls are never counted.
            invocations++
            when (constraint) {
                Constraint.ONCE_MAX -> {
                    when {
                        invocations == 1 -> callCallback()
                        else -> performPenalty()
                    }
                }
                Constraint.UNLIMITED -> callCallback()
            }
        }

    /**
     * Overloads cover callbacks of zero to three parameters, and nothing is checked until the
     * returned lambda is called.
     */
    operator fun invoke(callback: ()->Unit): ()->Unit = { internInvoke { callback() } }
    operator fun <P0> invoke(callback: (P0)->Unit): (P0)->Unit = { p0 -> internInvoke { callback(p0) } }
    operator fun <P0, P1> invoke(callback: (P0, P1)->Unit): (P0, P1)->Unit = { p0, p1 -> internInvoke { callback(p0, p1) } }
    operator fun <P0, P1, P2> invoke(callback: (P0, P1, P2)->Unit): (P0, P1, P2)->Unit = { p0, p1, p2 -> internInvoke { callback(p0, p1, p2) } }

    private fun performPenalty() {
        when (penalty) {
            Penalty.THROW -> throw IllegalStateException("Callback called out of callback scope: $this")
            Penalty.LOG -> NavigationLog.navLog(
                this,
                NavigationLog.Event.CALLBACK_CALLED_OUT_OF_SCOPE,
                IllegalStateException("Callback called out of callback scope: $this")
            )
            else -> {}
        }
    }

}
// endregion
