/*
 * Runs a callback against the app's current Activity on the main thread, through a Handler on the
 * application's main looper. Each attempt either calls the executor or posts itself again after a
 * delay, with one fewer attempt left.
 */
package com.meldalio.logbook.common.historysync.android

import android.app.Activity
import android.app.Application
import android.os.Handler

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.monitoring.log.Log

import core.Serializer2

import java.time.Duration

@Serializer2
public class ActivityLifeCycleHelper(
    application: Application,
    private val currentActivityProvider: CurrentActivityProvider,
) {
    private val handler = Handler(application.mainLooper)

    public fun interface InCurrentActivityExecutor {
        public fun executeInActivity(currentActivity: Activity)
    }

    // Retries after a delay while no usable activity is available; once attempts run out a finishing activity is used.
    private fun executeInCurrentActivity(
        executor: InCurrentActivityExecutor,
        repeatAttempts: Int,
        delay: Duration,
    ) {
        val currentActivity = currentActivityProvider.currentActivity
        // With the defaults, a finishing activity is passed over at counts 4, 3, 2 and 1 and used
        // at 0, which is after four 300 ms waits. A null activity always leads to another retry.
        if (currentActivity != null && (!currentActivity.isFinishing || repeatAttempts <= 0)) {
            executor.executeInActivity(currentActivity)
        } else {
            Log.d("No activity available currently. Trying again in $delay")
            handler.postDelayed({ executeInCurrentActivity(executor, repeatAttempts - 1, delay) }, delay.toMillis())
        }
    }

    public fun postExecuteInCurrentActivity(executor: InCurrentActivityExecutor) {
        // Even the first attempt is posted, so the executor runs on the main looper whatever
        // thread calls this.
        handler.post { executeInCurrentActivity(executor, DEFAULT_EXECUTE_RETRY_ATTEMPTS, DEFAULT_EXECUTE_DELAY) }
    }

    public companion object {
        private const val DEFAULT_EXECUTE_RETRY_ATTEMPTS = 4
        private val DEFAULT_EXECUTE_DELAY = Duration.ofMillis(300)
    }
}
