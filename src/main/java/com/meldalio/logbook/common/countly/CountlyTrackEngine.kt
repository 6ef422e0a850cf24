/*
 * Records analytics events and user properties through the Countly SDK. On construction, the
 * engine picks a tracking token, initializes Countly with it, refreshes the default properties and
 * starts a debounced save collector on the IO scope. registerProperty writes each property at once
 * and signals a shared flow, so a burst of writes ends in a single profile save. track records an
 * event only when the trackability checker accepts its buckets.
 */
package com.meldalio.logbook.common.countly

import androidx.collection.ArrayMap

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.monitoring.log.Log
import com.meldalio.monitoring.track.TrackEngine
import com.meldalio.monitoring.track.TrackabilityChecker
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.monitoring.track.registerProperty

import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ly.count.android.sdk.Countly

class CountlyTrackEngine(
    userStore: UserStore,
    private val countlyWrapper: CountlyWrapper,
    private val trackabilityChecker: TrackabilityChecker,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val ioCoroutineScope: IoCoroutineScope
) : TrackEngine {

    /**
     * Token preference is the user's token, then a new temporary UUID. It must stay declared above
     * countly because initCountly reads it and initializers run in order.
     */
    override var trackingToken: String = userStore.trackingToken ?: generateNewTemporaryToken()

    /**
     * Initialized from the token chosen above; later token changes go through deviceId() on this
     * same instance instead of re-initializing.
     */
    private var countly = initCountly()
    /**
     * tryEmit never suspends here: when the one-slot buffer is full the extra Unit is dropped, and
     * nothing is lost because the signal already pending still leads to a save.
     */
    private val saveUserPropertiesDelayedChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    companion object {
        private const val SAVE_PROPERTIES_TIMEOUT_MS = 10000L // 10s

        private val validFeatureNames =
            arrayOf("sessions", "events", "views", "location", "crashes", "attribution", "users", "push", "star-rating")
    }

    init {
        // Passing null keeps the token chosen above, so this call only refreshes the default
        // properties and, if Countly has started, sets the device ID.
        identify(null)
        savePropertiesDelayed()
    }

    private fun generateNewTemporaryToken(): String = UUID.randomUUID().toString()

    private fun initCountly(): Countly {
        return countlyWrapper.init(trackingToken)
    }

    /**
     * debounce waits until no signal has arrived for 10000 ms; for example, emissions at 0 s and 4
     * s produce one save at about 14 s.
     */
    private fun savePropertiesDelayed() {
        saveUserPropertiesDelayedChannel
            .debounce(SAVE_PROPERTIES_TIMEOUT_MS)
            .onEach {
                countlyWrapper.saveProperties()
            }
            .launchIn(ioCoroutineScope)
    }

    private fun trackInternal(event: String, buckets: Array<TrackingBucket>, eventProperties: Map<String, Any>?) {
        if (!trackabilityChecker.isTrackable(buckets)) {
            return
        }

        // A null map becomes empty, and each value is stored as its toString form, so the Int 3
        // becomes "3".
        val properties = eventProperties.orEmpty().mapValues { it.value.toString() }

        countly.events().recordEvent(event, properties, 1)

        Log.d("Tracked event: $event with properties: $properties")
    }

    private fun updateDefaultUserProperties() {
        registerProperty("enabledFeatures", enabledFeatureStore.serializedEnabledFeatures)
    }

    override fun giveAllConsents() {
        Countly.sharedInstance().consent().giveConsent(validFeatureNames)
    }

    override fun identify(newToken: String?) {
        newToken?.let { trackingToken = newToken }
        updateDefaultUserProperties()
        // The device ID changes only when hasBeenCalledOnStart returns true; otherwise only the
        // token field is updated.
        if (countly.hasBeenCalledOnStart()) {
            countly.deviceId().changeWithoutMerge(trackingToken)
        }
    }

    /**
     * Sets the user property and schedules a debounced save of the user properties.
     */
    override fun registerProperty(key: String, value: String) {
        countlyWrapper.setProperty(key, value)
        saveUserPropertiesDelayedChannel.tryEmit(Unit)
    }

    override fun reset() {
        // Stored requests are sent before the token is replaced and the ID moves to temporary
        // mode.
        countly.requestQueue().attemptToSendStoredRequests()
        // The new random token is kept only in this engine; Countly itself switches to temporary
        // ID mode on the next line.
        trackingToken = generateNewTemporaryToken()
        countly.deviceId().enableTemporaryIdMode()
    }

    override fun track(
        event: String,
        bucket: Array<TrackingBucket>,
        block: (MutableMap<String, Any>.() -> Unit)?
    ) {
        updateDefaultUserProperties()
        // Each call fills a fresh map, so properties set by one event's block never carry over to
        // the next.
        val map = ArrayMap<String, Any>()
        block?.invoke(map)
        trackInternal(event, bucket, map)
    }
}
