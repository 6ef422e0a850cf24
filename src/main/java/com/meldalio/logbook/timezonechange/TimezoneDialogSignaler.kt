/*
 * Turns system timezone-change broadcasts into one-shot dialog signals, but only while at least
 * one glucometer is connected. setUp must be called once with the host activity: it registers the
 * receiver, adds this object as a lifecycle observer and collects the receiver's flow in the
 * activity's lifecycleScope. A change that arrives while the activity is below STARTED is stored
 * as a flag in TimezoneDialogDataStore and turned into a signal on the next onResume. onDestroy
 * unregisters the receiver and removes the observer.
 */
package com.meldalio.logbook.timezonechange

import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Observes TimezoneChangeReceiver and creates dialog signals when necessitated.
 */
public class TimezoneDialogSignaler @Inject internal constructor(
    private val connectedGlucometerStore: ConnectedGlucometerStore,
    private val timezoneChangeReceiver: TimezoneChangeReceiver,
    private val timezoneDialogDataStore: TimezoneDialogDataStore
) : DefaultLifecycleObserver {

    private lateinit var activity: AppCompatActivity
    /**
     * With zero replay, a signal emitted while nothing collects displayDialog is lost; the single
     * extra buffer slot lets tryEmit hand one signal to a slow collector without suspending.
     */
    private val _displayDialog = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    public val displayDialog: Flow<Unit> = _displayDialog

    public fun setUp(activity: AppCompatActivity) {
        this.activity = activity

        activity.registerReceiver(timezoneChangeReceiver, IntentFilter(Intent.ACTION_TIMEZONE_CHANGED))
        activity.lifecycle.addObserver(this)
        activity.lifecycleScope.launch {
            timezoneChangeReceiver.timeZoneChanged
                .collect {
                    if (connectedGlucometerStore.getConnectedMeters().isNotEmpty()) {
                        // if activity is active -> show dialog
                        // otherwise (device is sleeping, user is on home screen, etc.) save state and show after activity is resumed
                        val isResumed = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        if (isResumed) {
                            offerDialog()
                        } else {
                            timezoneDialogDataStore.isTimezoneDialogNeeded = true
                        }
                    }
                }
        }
    }

    /**
     * Handles the deferred case: the flag set in setUp's collector while the activity was not
     * started becomes a dialog signal once the activity resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (connectedGlucometerStore.getConnectedMeters().isNotEmpty()) {
            if (timezoneDialogDataStore.isTimezoneDialogNeeded) {
                offerDialog()
            }
        }
    }

    private fun offerDialog() {
        // Clearing the flag before emitting keeps a later onResume from signalling the same change
        // again.
        timezoneDialogDataStore.isTimezoneDialogNeeded = false
        _displayDialog.tryEmit(Unit)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The lateinit activity is set by then, because this observer is only added inside setUp.
        activity.unregisterReceiver(timezoneChangeReceiver)
        activity.lifecycle.removeObserver(this)

        super.onDestroy(owner)
    }
}
