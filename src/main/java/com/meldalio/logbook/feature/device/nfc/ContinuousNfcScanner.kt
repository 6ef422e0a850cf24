/*
 * Turns NFC reader mode on for the resumed activity only when an enabling feature is on and the
 * NFC state flow reports true, and routes each tag it reads to one of two flows. Activity resume
 * and pause callbacks post start and stop actions into a control flow. observeStates combines
 * those actions with the feature flag, the current scanning activity and the NFC state, then calls
 * startNfcScanning or stopNfcScanning, which update the current-activity flow. After a tag is
 * read, the next pause asks the adapter to ignore that tag, and restarting on the next resume
 * waits for the adapter's callback. initialize keeps the lifecycle callbacks registered only while
 * it is collecting.
 */
package com.meldalio.logbook.feature.device.nfc

import android.app.Activity
import android.app.Application
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.lang.ref.WeakReference

@UserScope
internal class ContinuousNfcScanner(
    private val application: Application,
    private val nfcAdapter: NfcAdapter?,
    private val nfcStateChangedProvider: NfcStateChangedProvider,
    private val userSessionProvider: UserSessionProvider,
    enabledFeatureProvider: EnabledFeatureProvider,
) : NfcScanner {

    /**
     * Set when an activity resumes while a tag is still being ignored, so the ignore callback can
     * start scanning on that activity later.
     */
    private var delayedScanningActivity: WeakReference<Activity>? = null

    override var isIgnoringNfcTags: Boolean = false
    /**
     * Last tag read in reader mode. While it is non-null, the next pause asks the adapter to
     * ignore it and resumes are deferred.
     */
    private var tagToIgnore: Tag? = null

    /**
     * One extra buffer slot lets tryEmit from the reader callback hand over a tag while a
     * collector is busy. A second pending tag is dropped because tryEmit returns false.
     */
    private val mutableDiscoveredTags = MutableSharedFlow<Tag>(
        extraBufferCapacity = 1,
    )
    override val discoveredTags: SharedFlow<Tag> =
        mutableDiscoveredTags.asSharedFlow()

    private val mutableUnhandledDiscoveredTags = MutableSharedFlow<Tag>(
        extraBufferCapacity = 1,
    )
    override val unhandledDiscoveredTags: SharedFlow<Tag> =
        mutableUnhandledDiscoveredTags.asSharedFlow()

    /**
     * The activity that reader mode is enabled on, or null when not scanning. observeStates uses
     * it to skip a repeated start or stop.
     */
    private var currentScanningActivityFlow = MutableStateFlow<WeakReference<Activity>?>(null)

    /**
     * DROP_OLDEST keeps only the newest start or stop request, so tryEmit from the callbacks never
     * fails.
     */
    private val nfcControlActionFlow = MutableSharedFlow<NfcControlAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val lifeCycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            this@ContinuousNfcScanner.onActivityResumed(activity = activity)
        }

        override fun onActivityPaused(activity: Activity) {
            this@ContinuousNfcScanner.onActivityPaused(activity = activity)
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {}
    }

    /**
     * True when any enabled feature is listed in FEATURE_FLAGS_ENABLING_SCANNING.
     */
    private val enabledFeatureFlow: Flow<Boolean> = enabledFeatureProvider.enabledFeatures
        .map { features -> features.any { it in FEATURE_FLAGS_ENABLING_SCANNING } }
        .distinctUntilChanged()

    private suspend fun observeStates() {
        // combine does nothing until every source has emitted, so no scanning happens before the
        // first lifecycle action. Each emission re-applies the latest action. For example,
        // startNfcScanning sets the current activity, combine runs again with the same start
        // action, and the else branch ignores it.
        combine(
            enabledFeatureFlow,
            currentScanningActivityFlow,
            nfcControlActionFlow,
            nfcStateChangedProvider.state,
        ) { featureFlagEnabledScanning, currentScanningActivity, nfcControlAction, nfcStateChangedProvider ->
            val requestingActivity = nfcControlAction.activity.get()
                ?: return@combine

            val currentActivity = currentScanningActivity?.get()
            if (featureFlagEnabledScanning && nfcStateChangedProvider) {
                when (nfcControlAction) {
                    is NfcControlAction.NfcStartAction if currentActivity == null -> {
                        startNfcScanning(activity = requestingActivity)
                    }
                    is NfcControlAction.NfcStopAction if currentActivity != null -> {
                        stopNfcScanning(activity = requestingActivity)
                    }
                    else -> Unit // No change necessary
                }
            } else {
                // With the feature off or NFC state false, reader mode is disabled on the current
                // activity whatever the action is.
                currentActivity?.let {
                    stopNfcScanning(activity = it)
                }
            }
        }.collect()
    }

    private fun onActivityPaused(activity: Activity) {
        // The callbacks are registered only when an adapter exists, so this check holds.
        val adapter = requireNotNull(nfcAdapter)

        val tagCopy = tagToIgnore
        if (tagCopy != null) {
            // ignore returns whether the adapter will call the runnable. The runnable restarts
            // scanning on the deferred activity, if any, and clears both fields.
            val adapterWillInvokeRunnable = adapter.ignore(
                tagCopy,
                IGNORE_TAG_DEBOUNCE_MS,
                {
                    delayedScanningActivity?.get()?.let {
                        nfcControlActionFlow.tryEmit(NfcControlAction.NfcStartAction(WeakReference(it)))
                    }
                    tagToIgnore = null
                    delayedScanningActivity = null
                },
                null,
            )

            // If no callback will come, the ignore state is cleared here so later resumes start
            // scanning directly.
            if (!adapterWillInvokeRunnable) {
                // Allow new scanning when the listener is not invoked
                tagToIgnore = null
                this.delayedScanningActivity = null

                nfcControlActionFlow.tryEmit(NfcControlAction.NfcStopAction(WeakReference(activity)))
            }
        }

        // A stop for the paused activity is emitted in every case.
        nfcControlActionFlow.tryEmit(NfcControlAction.NfcStopAction(WeakReference(activity)))
    }

    private fun onActivityResumed(activity: Activity) {
        // While a tag is being ignored, starting is deferred to the ignore callback.
        if (tagToIgnore == null) {
            nfcControlActionFlow.tryEmit(NfcControlAction.NfcStartAction(WeakReference(activity)))
        } else {
            this.delayedScanningActivity = WeakReference(activity)
        }
    }

    private fun startNfcScanning(activity: Activity) {
        requireNotNull(nfcAdapter).enableReaderMode(
            activity,
            { tag ->
                tagToIgnore = tag

                // The tag is recorded for ignoring even when it is not delivered, that is, while
                // ignoring is on or the user is not authenticated.
                if (!isIgnoringNfcTags && userSessionProvider.isAuthenticated) {
                    // When nobody collects discoveredTags, the tag goes to unhandledDiscoveredTags
                    // instead.
                    if (mutableDiscoveredTags.subscriptionCount.value > 0) {
                        mutableDiscoveredTags.tryEmit(tag)
                    } else {
                        mutableUnhandledDiscoveredTags.tryEmit(tag)
                    }
                }
            },
            NFC_SCANNING_FLAGS,
            null,
        )

        // Updating this flow re-runs combine in observeStates.
        currentScanningActivityFlow.tryEmit(WeakReference(activity))
    }

    private fun stopNfcScanning(activity: Activity) {
        requireNotNull(nfcAdapter).disableReaderMode(activity)
        currentScanningActivityFlow.tryEmit(null)
    }

    suspend fun initialize() {
        // Without an adapter this returns at once and never registers any callbacks.
        if (!isNfcSupported) return

        application.registerActivityLifecycleCallbacks(lifeCycleCallbacks)
        try {
            // observeStates suspends while it collects, and the finally block unregisters the
            // callbacks when it is cancelled.
            observeStates()
        } finally {
            application.unregisterActivityLifecycleCallbacks(lifeCycleCallbacks)
        }
    }

    override val isNfcSupported: Boolean
        get() = nfcAdapter != null

    override fun startIgnoringNfcTags() {
        isIgnoringNfcTags = true
    }

    override fun stopIgnoringNfcTags() {
        isIgnoringNfcTags = false
    }

    sealed class NfcControlAction(val activity: WeakReference<Activity>) {
        class NfcStartAction(activity: WeakReference<Activity>) : NfcControlAction(activity)
        class NfcStopAction(activity: WeakReference<Activity>) : NfcControlAction(activity)
    }

    private companion object {
        val FEATURE_FLAGS_ENABLING_SCANNING = listOf(
            EnabledFeature.NFC_NOVO_PEN
        )

        /**
         * Reader mode polls only NFC-A tags and skips the NDEF check.
         */
        const val NFC_SCANNING_FLAGS =
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK

        /**
         * Milliseconds passed to NfcAdapter.ignore.
         */
        const val IGNORE_TAG_DEBOUNCE_MS = 1000
    }
}
