/*
 * Arms a timeout task for a WorkToken on a Handler and lets callers cancel it before it runs. Each
 * task is recorded in a map under a shared lock, so cancel can find the exact runnable to remove
 * from the Handler; the Handler calls themselves run outside the lock.
 */
package app.scheduling

import android.os.Handler
import common.RunnableScheduler
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import policy.TimeoutPolicy
import tasks.TokenTimeoutTask
import tokens.WorkToken

class DelayedTokenScheduler(
    val runnableScheduler: RunnableScheduler,
    val callbackFactory: TimeoutPolicy?,
) {
    /**
     * 90 minutes is 5,400,000 milliseconds.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val scheduledRunnables = LinkedHashMap<WorkToken, Runnable>()

    fun schedule(workToken: WorkToken) {
        val runnable = TokenTimeoutTask(8, this, workToken)
        synchronized(lock) {
            scheduledRunnables[workToken] = runnable
        }

        (runnableScheduler.handler as Handler).postDelayed(runnable, timeoutMillis)
    }

    fun cancel(workToken: WorkToken) {
        val runnable = synchronized(lock) {
            scheduledRunnables.remove(workToken)
        }
        // The map gives null for a token that was never scheduled or was already cancelled, and
        // then nothing is removed.
        if (runnable != null) {
            (runnableScheduler.handler as Handler).removeCallbacks(runnable)
        }
    }
}
