/*
 * Emits a tick right away and then at each minute boundary. It runs block whenever the local date
 * differs from the one seen at the previous tick.
 */
package com.meldalio.eventlog.view

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.millisUntilNextMinute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

internal class DefaultOnDateChangedNotifier: OnDateChangedNotifier {
    override fun onDateChanged(scope: CoroutineScope, block: () -> Unit): SharedFlow<Unit> {
        return flow {
            var currentTime = CurrentTime.getNowZonedDateTime()
            emit(Unit)
            delay(currentTime.millisUntilNextMinute)
            while (true) {
                // Compares against the time captured at the previous tick, so a midnight crossing
                // is caught on the first tick after it.
                val shouldBeUpdated =
                    currentTime.toLocalDate() != CurrentTime.getNowZonedDateTime().toLocalDate()
                if (shouldBeUpdated) {
                    block()
                }

                currentTime = CurrentTime.getNowZonedDateTime()

                emit(Unit)
                delay(currentTime.millisUntilNextMinute)
            }
        }.shareIn(scope, SharingStarted.WhileSubscribed(), 0)
    }

}
