package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal

import com.meldalio.monitoring.log.Log

/**
 * Wraps a queued action so that a failure is logged together with the place where the action was
 * created.
 */
internal class ArbiterActionWithStacktrace(private val action: suspend () -> Unit) {
    // Captured on construction so a failing action can be traced back to where it was scheduled.
    private val stacktrace: Array<StackTraceElement> = Exception().stackTrace

    suspend fun invoke() {
        try {
            action.invoke()
        } catch (e: Throwable) {
            val stacktraceString =
                stacktrace.joinToString(prefix = "\tat ", separator = "\n\tat ")
            Log.e("Arbiter", "Uncaught exception when running action scheduled from:\n$stacktraceString", e)
            // Rethrown after logging, so the failure still ends the arbiter loop that ran it.
            throw e
        }
    }
}
