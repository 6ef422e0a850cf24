package com.meldalio.android.track

import android.content.SharedPreferences

import androidx.collection.ArrayMap
import androidx.core.content.edit

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.monitoring.log.Log
import com.meldalio.monitoring.track.TrackEngine
import com.meldalio.monitoring.track.TrackabilityChecker
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.monitoring.track.registerProperty

import java.util.UUID

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ly.count.android.sdk.Countly
import ly.count.android.sdk.DeviceId

class CountlyTrackEngine(
    private val countlyWrapper: CountlyWrapper,
    private val trackabilityChecker: TrackabilityChecker,
    userSettings: UserSettings,
    private val sharedPreferences: SharedPreferences,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val ioCoroutineScope: IoCoroutineScope
) : TrackEngine {

    /**
     * Token preference is the user's token, then a stored temporary token, then a new UUID, which
     * is persisted. It must stay declared above countly because initCountly reads it and
     * initializers run in order.
     */
    override var trackingToken: String = userSettings.trackingToken ?: (
            sharedPreferences.getString(PREF_TEMPORARY_TRACKING_TOKEN, null)
                ?: generateNewTemporaryToken())

    private var countly = initCountly()
    private val saveUserPropertiesDelayedChannel = BroadcastChannel<Unit>(1)

    companion object {
        const val PREF_TEMPORARY_TRACKING_TOKEN = "PREF_TEMPORARY_TRACKING_TOKEN"
        private const val SAVE_PROPERTIES_TIMEOUT_MS = 10000L // 10s

        private val validFeatureNames =
            arrayOf("sessions", "events", "views", "location", "crashes", "attribution", "users", "push", "star-rating")
    }

    /**
     * Runs after the properties above are initialized, so countly and the channel already exist.
     * Passing null keeps the current token.
     */
    init {
        identify(null)
        savePropertiesDelayed()
    }

    private fun generateNewTemporaryToken(): String {
        val uuid = UUID.randomUUID().toString()
        // commit writes synchronously, so the temporary token is on disk before it is used as an
        // id.
        sharedPreferences.edit(commit = true) {
            putString(PREF_TEMPORARY_TRACKING_TOKEN, uuid)
        }
        return uuid
    }

    private fun initCountly(): Countly {
        return countlyWrapper.init(trackingToken)
    }

    /**
     * Bursts of registerProperty signals collapse into a single save, 10 s after the last one.
     */
    private fun savePropertiesDelayed() {
        saveUserPropertiesDelayedChannel.asFlow()
            .debounce(SAVE_PROPERTIES_TIMEOUT_MS)
            .onEach {
                countlyWrapper.saveProperties()
            }
            .launchIn(ioCoroutineScope)
    }

    private fun trackInternal(event: String, buckets: Array<out TrackingBucket>, eventProperties: Map<String, Any>?) {
        if (!trackabilityChecker.isTrackable(buckets)) {
            return
        }

        // Countly segments are strings, so every value is converted with toString. A null map
        // records the event with no properties.
        val properties = eventProperties.orEmpty().mapValues { it.value.toString() }

        countly.recordEvent(event, properties, 1)

        Log.d("Tracked event: $event with properties: $properties")
    }

    private fun updateDefaultUserProperties() {
        registerProperty("enabledFeatures", enabledFeatureStore.serializedEnabledFeatures)
    }

    override fun giveAllConsents() {
        Countly.sharedInstance().giveConsent(validFeatureNames)
    }

    override fun identify(newToken: String?) {
        newToken?.let { trackingToken = newToken }
        updateDefaultUserProperties()
        // Skipped until Countly has started, because before that the id comes from init.
        if (countly.hasBeenCalledOnStart()) {
            countly.changeDeviceIdWithoutMerge(DeviceId.Type.DEVELOPER_SUPPLIED, trackingToken)
        }
    }

    /**
     * Sets the user property and schedules a debounced save of the user properties.
     */
    override fun registerProperty(key: String, value: String) {
        countlyWrapper.setProperty(key, value)
        saveUserPropertiesDelayedChannel.trySend(Unit)
    }

    override fun reset() {
        // Stored requests are flushed while the old id is still active, before switching to a new
        // temporary token.
        countly.doStoredRequests()
        trackingToken = generateNewTemporaryToken()
        countly.enableTemporaryIdMode()
    }

    override fun track(
        event: String,
        bucket: Array<out TrackingBucket>,
        block: (MutableMap<String, Any>.() -> Unit)?
    ) {
        // Refreshes enabledFeatures before every event, even if the event turns out not to be
        // trackable.
        updateDefaultUserProperties()
        val map = ArrayMap<String, Any>()
        block?.invoke(map)
        trackInternal(event, bucket, map)
    }
}
