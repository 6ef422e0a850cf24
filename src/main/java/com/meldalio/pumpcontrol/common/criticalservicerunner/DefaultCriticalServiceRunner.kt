/*
 * Tracks critical errors per foreground tag and drives foreground notifications and vibration from
 * them. Errors live in a lock-guarded map from tag to notification, plus a flag saying whether
 * that error's message is shown. Every map change re-evaluates vibration, so the device vibrates
 * only while errors exist and none is visible. Notification updates run outside the lock, and a
 * background collector re-posts dismissed notifications that still belong to an error.
 */
package com.meldalio.pumpcontrol.common.criticalservicerunner

import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.foreground.ForegroundTag
import com.meldalio.foreground.NotificationCancelHandle
import com.meldalio.lock.Lock
import com.meldalio.notification.api.NotificationData
import com.meldalio.pumpcontrol.common.shutdown.FeatureStatus
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.common.vibration.VibrationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Dismissed notifications are collected in dismissedNotificationDataScope for as long as that
 * scope is active.
 */
class DefaultCriticalServiceRunner(
    private val foregroundRunner: ForegroundRunner,
    private val vibrationService: VibrationService,
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    dismissedNotificationDataFlow: Flow<NotificationData>,
    dismissedNotificationDataScope: CoroutineScope,
) : CriticalServiceRunner {

    /**
     * Monitor that guards criticalErrorMap, so each map change and its vibration decision happen
     * together.
     */
    private val lock = Lock()

    /**
     * Holds one entry per tag with an active critical error. A missing key means that tag has no
     * error.
     */
    private val criticalErrorMap = mutableMapOf<ForegroundTag, NotificationWrapper>()
    private val errorMessageVisible: Boolean
        get() = criticalErrorMap.any { it.value.visibility }

    /**
     * The visibility flag records whether this tag's error message is currently shown to the user.
     */
    data class NotificationWrapper(
        val notification: AddressableNotification,
        val visibility: Boolean
    )

    init {
        // Re-posts the notification of every critical error whose notification was dismissed
        dismissedNotificationDataScope.launch {
            dismissedNotificationDataFlow.collect { dismissedData ->
                synchronized(lock) {
                    // Matches are copied out inside the lock and re-posted after it is released.
                    // This is needed because updateNotification suspends and cannot run inside
                    // synchronized.
                    criticalErrorMap
                        .map { it.key to it.value.notification }
                        .filter { (_, notification) ->
                            notification.data.isSame(dismissedData)
                        }
                }.forEach { (tag, notification) ->
                    updateNotification(tag, notification)
                }
            }
        }
    }

    private fun updateVibration() {
        // The caller must hold lock. For example, two errors with one visible cancels vibration,
        // two hidden errors vibrate, and an empty map cancels.
        if (criticalErrorMap.isNotEmpty() && !errorMessageVisible) {
            vibrationService.vibrate()
        } else {
            vibrationService.cancel()
        }
    }

    override suspend fun startCriticalService(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification
    ) {
        foregroundRunner.startForeground(tag, addressableNotification)
    }

    override suspend fun updateNotification(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification
    ) {
        foregroundRunner.updateNotification(tag, addressableNotification)
    }

    override suspend fun criticalErrorOccurred(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification,
        failIfErrorAlreadyIsSet: Boolean
    ) {
        synchronized(lock) {
            if (failIfErrorAlreadyIsSet) {
                // With the default flag, a second report for the same tag throws
                // IllegalStateException before anything changes.
                check(!criticalErrorMap.containsKey(tag)) { "Critical error for $tag already occurred" }
            }

            // A replaced entry keeps its earlier visibility, while a new entry starts hidden. A
            // new error therefore starts vibration unless another error is visible.
            val visibility = criticalErrorMap[tag]?.visibility ?: false

            criticalErrorMap[tag] = NotificationWrapper(addressableNotification, visibility)

            updateVibration()
        }

        updateNotification(tag, addressableNotification)
    }

    override suspend fun clearCriticalError(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification
    ) {
        // The strict check throws before the notification is touched when tag has no error.
        clearCriticalError(tag, true)
        updateNotification(tag, addressableNotification)
    }

    private fun clearCriticalError(tag: ForegroundTag, strict: Boolean) {
        synchronized(lock) {
            if (strict) {
                check(criticalErrorMap.containsKey(tag)) { "Critical error for $tag not found" }
            }
            criticalErrorMap.remove(tag)

            updateVibration()
        }
    }

    override suspend fun finishCriticalService(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification?
    ): NotificationCancelHandle? {
        // The check is non-strict, so finishing a service that never had an error is allowed.
        clearCriticalError(tag, false)
        val featureStatus = pumpControlEnabledProvider.featureStatus.value
        // The final notification is passed on only while pump control is Enabled. In every other
        // status, null is passed.
        return foregroundRunner.stopForeground(
            tag,
            addressableNotification?.takeIf { featureStatus is FeatureStatus.Enabled }
        )
    }

    override suspend fun isCriticalServiceRunning(tag: ForegroundTag): Boolean =
        foregroundRunner.hasActiveForeground(tag)

    override fun errorMessageIsVisible(tag: ForegroundTag) {
        synchronized(lock) {
            // Tags without a recorded error are ignored, so marking visibility never creates an
            // entry.
            if (criticalErrorMap.containsKey(tag)) {
                criticalErrorMap[tag] = NotificationWrapper(criticalErrorMap.getValue(tag).notification, true)
                updateVibration()
            }
        }
    }

    override fun errorMessageIsHidden(tag: ForegroundTag) {
        synchronized(lock) {
            // Hiding the message lets vibration resume if this was the only visible error.
            if (criticalErrorMap.containsKey(tag)) {
                criticalErrorMap[tag] = NotificationWrapper(criticalErrorMap.getValue(tag).notification, false)
                updateVibration()
            }
        }
    }
}
