/*
 * Keeps ForceLoginActivity in front: every five seconds, while the calling coroutine is active, it
 * starts the activity unless it is already current.
 */
package com.meldalio.logbook.feature.forcelogin

import android.content.Intent
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.threeten.bp.Duration

/**
 * [ForceLoginActivityStarter] keeps a [ForceLoginActivity] open starting it
 * whenever it is needed.
 */
class ForceLoginActivityStarter @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) {
    /**
     * Never returns normally; it ends when its coroutine is cancelled, usually as delay throws
     * CancellationException.
     */
    suspend fun startAndKeepOnTop() {
        while (coroutineContext.isActive) {
            val currentActivity = currentActivityProvider.currentActivity
            // A null current activity gives no context to start from, so that pass is skipped.
            if (currentActivity !is ForceLoginActivity && currentActivity != null) {
                currentActivity.startActivity(
                    Intent(currentActivity, ForceLoginActivity::class.java),
                    null
                )
            }
            delay(RETRY_DURATION.toMillis())
        }
    }

    companion object {
        internal val RETRY_DURATION = Duration.ofSeconds(5)
    }
}
