/*
 * Runs a callback on the main thread against the app's current Activity, waiting until one is
 * usable. postExecuteInCurrentActivity queues the first try on the main looper.
 * executeInCurrentActivity runs the executor if there is an activity that is not finishing;
 * otherwise it retries every 300 ms.
 */
package com.meldalio.logbook

import android.app.Activity
import android.app.Application
import android.os.Handler
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.monitoring.log.Log
import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityLifeCycleHelper @Inject constructor(
    application: Application,
    private val currentActivityProvider: CurrentActivityProvider
) {
    interface InCurrentActivityExecutor {
        fun executeInActivity(currentActivity: Activity)
    }

    private val handler = Handler(application.mainLooper)

    fun postExecuteInCurrentActivity(executor: InCurrentActivityExecutor) {
        handler.post {
            executeInCurrentActivity(executor, DEFAULT_EXECUTE_RETRY_ATTEMPTS, DEFAULT_EXECUTE_DELAY)
        }
    }

    private fun executeInCurrentActivity(executor: InCurrentActivityExecutor, nrOfAttempts: Int, retryDelay: Duration) {
        val currentActivity = currentActivityProvider.currentActivity
        // A finishing activity is only accepted once attempts reach 0, after 4 retries (about 1.2
        // s); a null activity keeps retrying with no limit.
        if (currentActivity != null && (!currentActivity.isFinishing || nrOfAttempts <= 0)) {
            executor.executeInActivity(currentActivity)
        } else {
            Log.d("No activity available currently. Trying again in $retryDelay")
            handler.postDelayed({
                executeInCurrentActivity(executor, nrOfAttempts - 1, retryDelay)
            }, retryDelay.toMillis())
        }
    }

    companion object {
        private val DEFAULT_EXECUTE_DELAY: Duration = Duration.ofMillis(300L)
        private const val DEFAULT_EXECUTE_RETRY_ATTEMPTS = 4
    }
}
