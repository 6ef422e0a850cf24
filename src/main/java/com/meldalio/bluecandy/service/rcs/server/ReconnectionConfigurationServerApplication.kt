/*
 * Serves a reconnection configuration GATT service whose state lives entirely outside the object,
 * fetched and persisted through the supplied callbacks on every access. onSetup wires read and
 * write handlers for the feature, settings and control point characteristics and for their client
 * configuration descriptors, then starts a coroutine on scope that polls the settings every 500 ms
 * and notifies a change until fourteen days after Memory.startTimeMillis. Control point writes are
 * answered asynchronously: the command goes to RcControlPointServerExtension and its response is
 * sent as an indication. onDisconnect cancels the polling coroutine, so it should follow onSetup.
 */
package com.meldalio.bluecandy.service.rcs.server

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.GattStatusException
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.server.ServerApplication
import com.meldalio.bluecandy.api.gatt.server.ServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.server.SimpleServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.service.rcs.feature.Feature
import com.meldalio.bluecandy.service.rcs.feature.RcFeature
import com.meldalio.bluecandy.service.rcs.rccp.Command
import com.meldalio.bluecandy.service.rcs.rccp.CommunicationParameterSet
import com.meldalio.bluecandy.service.rcs.rccp.FilterAcceptListTimerParameter
import com.meldalio.bluecandy.service.rcs.rccp.InvalidCommunicationParameter
import com.meldalio.bluecandy.service.rcs.rccp.ResponseCode
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerDefinition.rcControlPoint
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerDefinition.rcFeature
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerDefinition.rcSettings
import com.meldalio.bluecandy.service.rcs.settings.RcSettings
import com.meldalio.bluecandy.service.rcs.settings.Setting
import com.meldalio.monitoring.log.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.time.Duration
import java.util.UUID

/**
 * index is only forwarded to ServerApplication; scope runs both the control point responses and
 * the settings polling loop.
 */
class ReconnectionConfigurationServerApplication(
    index: Int,
    dataConverterFactory: DataConverterFactory,
    private val scope: CoroutineScope,
    private val config: Config,
    private val callbacks: Callbacks,
) : ServerApplication<ReconnectionConfigurationServerDefinition>(
    ReconnectionConfigurationServerDefinition, index, dataConverterFactory,
) {

    /**
     * Each access calls the host clock, so the lifetime check in the polling loop follows whatever
     * time source the host supplies.
     */
    private val currentTimeMillis: Long get() = callbacks.currentTimeMillis()

    private fun isSettingsNotifySupported(features: Set<Feature>): Boolean =
        Feature.READY_FOR_DISCONNECT in features

    /**
     * Counts how many of the four advertisement configuration features are present; reading is
     * allowed for two or more of them or for any of the four other listed features. For example,
     * the default FEATURE has configurations 1 and 2, so the count is 2 and reads pass, while a
     * set of only ADVERTISEMENT_CONFIGURATION_1 and E2E_CRC gives count 1 and no other match, so
     * reads fail.
     */
    private fun isSettingsReadSupported(features: Set<Feature>): Boolean {
        val advertisingConfigCount = features.count {
            it in listOf(
                Feature.ADVERTISEMENT_CONFIGURATION_1,
                Feature.ADVERTISEMENT_CONFIGURATION_2,
                Feature.ADVERTISEMENT_CONFIGURATION_3,
                Feature.ADVERTISEMENT_CONFIGURATION_4)
        }

        return (
            (advertisingConfigCount > 1) ||
            (Feature.READY_FOR_DISCONNECT in features) ||
            (Feature.UPGRADE_TO_LESC_ONLY in features) ||
            (Feature.NEXT_PAIRING_OOB in features) ||
            (Feature.LIMITED_ACCESS_SUPPORTED in features))
    }

    /**
     * Held so onDisconnect can cancel the polling loop; it stays null until onSetup runs.
     */
    private var settingsChangedNotificationJob: Job? = null

    /**
     * Being inline, the action may call suspend functions when used inside a coroutine; only
     * UnexpectedDisconnectException is logged and dropped, anything else propagates.
     */
    private inline fun ignoringDisconnect(action: () -> Unit) {
        @Suppress("SwallowedException")
        try {
            action()
        } catch (e: UnexpectedDisconnectException) {
            Log.w(TAG, "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect", e)
        }
    }

    override fun onSetup() {
        registerCCCDHandler(rcSettings)
        registerCCCDHandler(rcControlPoint)

        onRead(rcFeature) { config.feature }

        // When the feature set doesn't allow reading, the client gets GattReadNotPermitted instead
        // of a value.
        onRead(rcSettings) {
            if (isSettingsReadSupported(config.feature.features))
                memory.settings
            else throw GattStatusException(GattStatus.GattReadNotPermitted)
        }
        // The handler doesn't wait for the response; the extension computes it in a coroutine and
        // it is indicated there, and a disconnect during that indication is only logged.
        onWrite(rcControlPoint) { command: Command ->
            scope.launch {
                ignoringDisconnect { rcControlPoint.indicate(rcControlPointExtension.getResponseFrom(command)) }
            }
        }

        settingsChangedNotificationJob = scope.launch {
            notifySettingsIfChanged()
        }
    }

    override fun onDisconnect() {
        settingsChangedNotificationJob?.cancel()
    }

    /**
     * The snapshot taken before the loop means the value present at start is never notified, only
     * later changes. Because settings are sampled every 500 ms, a change that reverts within one
     * interval, such as A to B and back to A, is never seen.
     */
    private suspend fun notifySettingsIfChanged() {
        var lastSeenSettings = memory.settings
        while (true) {
            // With a start of 0, the loop ends once the clock passes 1,209,600,000 ms, which is 14
            // days.
            val elapsedTimeSinceStart = currentTimeMillis - memory.startTimeMillis
            // Stop watching for setting changes once the patch lifetime has elapsed
            if (elapsedTimeSinceStart > Duration.ofDays(PATCH_LIFETIME_IN_DAYS).toMillis()) {
                return
            }
            val currentSettings = memory.settings
            if (lastSeenSettings != currentSettings) {
                if (isSettingsNotifySupported(config.feature.features)) {
                    @Suppress("SwallowedException")
                    try {
                        notify(rcSettings, currentSettings)
                    } catch (e: UnexpectedDisconnectException) {
                        Log.w(TAG, "notify rcSettings failed, stopping settings-change emission", e)
                        // A disconnect during notify ends the whole loop, not just this
                        // notification.
                        return
                    }
                }
                // Updated even when notifications aren't supported, so a change is reported at
                // most once.
                lastSeenSettings = currentSettings
            }
            delay(SETTINGS_NOTIFY_DELAY)
        }
    }

    /**
     * Rejects enabling notifications on a characteristic that isn't Notifiable, or indications on
     * one that isn't Indicatable, with GattCccdImproperlyConfigured; a rejected write reaches no
     * callback and stores nothing. Accepted values replace any earlier entry for the same UUID.
     */
    private fun <T> registerCCCDHandler(cccdConfigurableCharacteristic: CharacteristicSpecification.CccdConfigurable<T>) {
        onWrite(cccdConfigurableCharacteristic.configuration) { value: ClientCharacteristicConfigurationValue ->
            if ((cccdConfigurableCharacteristic !is CharacteristicSpecification.Notifiable) && value.notificationsEnabled)
                throw GattStatusException(GattStatus.GattCccdImproperlyConfigured)
            if ((cccdConfigurableCharacteristic !is CharacteristicSpecification.Indicatable) && value.indicationsEnabled)
                throw GattStatusException(GattStatus.GattCccdImproperlyConfigured)
            if (value.notificationsEnabled || value.indicationsEnabled)
                callbacks.onCharacteristicObserved(cccdConfigurableCharacteristic.uuid)
            if (!value.notificationsEnabled && !value.indicationsEnabled)
                callbacks.onCharacteristicObserveStopped(cccdConfigurableCharacteristic.uuid)
            // Builds a new map with this UUID's entry and assigns a new Memory, which the setter
            // persists at once.
            memory = memory.copy(cccdStatus = memory.cccdStatus + (cccdConfigurableCharacteristic.uuid to value))
        }

        onRead(cccdConfigurableCharacteristic.configuration) {
            // A descriptor never written reads as both notifications and indications disabled.
            memory.cccdStatus[cccdConfigurableCharacteristic.uuid] ?: ClientCharacteristicConfigurationValue(false, false)
        }
    }

    /**
     * The anonymous RcsScope lets the extension send further indications on the control point,
     * again ignoring disconnects.
     */
    private val rcControlPointExtension: RcControlPointServerExtension = RcControlPointServerExtension(
        config,
        callbacks,
        object : RcsScope {
            override suspend fun notify(command: Command) {
                ignoringDisconnect { rcControlPoint.indicate(command) }
            }
        },
    )

    /**
     * Receiver of Callbacks.onRccpRequest, giving a request handler a way to indicate commands to
     * the client.
     */
    interface RcsScope {
        suspend fun notify(command: Command)
    }

    data class Config(
        val feature: RcFeature = FEATURE,
        val maxCommunicationParameterSet: CommunicationParameterSet = CommunicationParameterSet.MAX,
        val minCommunicationParameterSet: CommunicationParameterSet = CommunicationParameterSet.MIN,
    )

    /**
     * startTimeMillis has no default and is the origin of the 14-day lifetime used by the polling
     * loop.
     */
    data class Memory(
        val cccdStatus: Map<UUID, ClientCharacteristicConfigurationValue> = emptyMap(),
        val startTimeMillis: Long,
        val settings: RcSettings = SETTINGS,
        val filterAcceptListTimerParameter: FilterAcceptListTimerParameter = FILTER_ACCEPTANCE_LIST_TIMER,
        val communicationParameterSet: CommunicationParameterSet = COMMUNICATION_PARAM_SET,
    )

    /**
     * invalidParameter is empty unless a handler reports specific rejected parameters.
     */
    data class RequestResult(
        val response: ResponseCode,
        val invalidParameter: Set<InvalidCommunicationParameter>  = setOf(),
    )

    /**
     * onRccpRequest defaults to answering every command with SUCCESS; the observe callbacks
     * default to doing nothing.
     */
    data class Callbacks(
        val getMemory: () -> Memory,
        val persistMemory: (Memory) -> Unit,
        val currentTimeMillis: () -> Long,
        val onRccpRequest: suspend RcsScope.(command: Command) -> RequestResult =
            {
                RequestResult(ResponseCode.SUCCESS)
            },
        val onCharacteristicObserved: (UUID) -> Unit = {},
        val onCharacteristicObserveStopped: (UUID) -> Unit = {},
    )

    /**
     * There is no backing field: every read calls getMemory and every assignment calls
     * persistMemory, so two reads may differ if the host changes the stored value between them.
     */
    private var memory: Memory
        get() = callbacks.getMemory()
        set(value) {
            callbacks.persistMemory(value)
        }

    companion object {
        private const val PATCH_LIFETIME_IN_DAYS = 14L

        /**
         * Polling interval, in milliseconds, passed to delay.
         */
        private const val SETTINGS_NOTIFY_DELAY = 500L

        private const val TAG = "ReconnectionConfigurationServerApplication"

        /**
         * Contains two advertisement configurations and READY_FOR_DISCONNECT, so with the defaults
         * settings are both readable and notifiable.
         */
        val FEATURE: RcFeature = RcFeature(
            setOf(
                Feature.E2E_CRC,
                Feature.PROPOSE_RECONNECTION_TIMEOUT,
                Feature.ADVERTISEMENT_CONFIGURATION_1,
                Feature.ADVERTISEMENT_CONFIGURATION_2,
                Feature.READY_FOR_DISCONNECT,
            )
        )

        val SETTINGS: RcSettings = RcSettings(
            setOf(
                Setting.ADVERTISEMENT_MODE_0,
            )
        )

        /**
         * Default for Memory.filterAcceptListTimerParameter.
         */
        val FILTER_ACCEPTANCE_LIST_TIMER = FilterAcceptListTimerParameter(
            5u,
            1u,
            10u,
        )

        /**
         * Default for Memory.communicationParameterSet.
         */
        val COMMUNICATION_PARAM_SET = CommunicationParameterSet(
            0u,
            240u,
            384u,
            3u,
            576u,
            1968u,
            5u,
            15u,
        )

        /**
         * Each index gets a new instance, but all instances share the same scope, config and
         * callbacks, and through getMemory and persistMemory the same stored state.
         */
        fun createFactory(
            dataConverterFactory: DataConverterFactory,
            scope: CoroutineScope,
            config: Config,
            callbacks: Callbacks,
        ): ServerApplicationFactory<ReconnectionConfigurationServerDefinition> =
            SimpleServerApplicationFactory(
                ReconnectionConfigurationServerDefinition,
            ) { index ->
                ReconnectionConfigurationServerApplication(
                    index,
                    dataConverterFactory,
                    scope,
                    config,
                    callbacks,
                )
            }
    }
}
