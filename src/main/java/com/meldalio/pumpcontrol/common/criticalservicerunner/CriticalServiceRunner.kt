package com.meldalio.pumpcontrol.common.criticalservicerunner

import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.ForegroundTag
import com.meldalio.foreground.NotificationCancelHandle

/**
 * Service that allows to start a critical service in the associated android service.
 * If an error happens, its message can be shown.
 * If the notification is cleared (from the notification center), the notification
 * becomes visible again.
 */
interface CriticalServiceRunner {

    /**
     * Indicates that a critical service is running.
     * Therefore, a foreground service will be started.
     */
    suspend fun startCriticalService(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification
    )

    /**
     * Updates the foreground notification of a critical service.
     */
    suspend fun updateNotification(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification
    )

    /**
     * Sets an error and displays the given [addressableNotification].
     * @param tag a unique tag that identifies the foreground and error for a specific usage
     * @param addressableNotification the foreground notification to be shown
     * @param failIfErrorAlreadyIsSet if true, IllegalStateException is thrown if the error is already set
     */
    suspend fun criticalErrorOccurred(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification,
        failIfErrorAlreadyIsSet: Boolean = true
    )

    /**
     * Unsets an error and updates the notification.
     * @throws IllegalStateException if no error was previously set for [tag]
     */
    suspend fun clearCriticalError(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification
    )

    /**
     * Indicates that a critical service is done.
     * Any error still set for [tag] is cleared.
     */
    suspend fun finishCriticalService(
        tag: ForegroundTag,
        addressableNotification: AddressableNotification?
    ): NotificationCancelHandle?

    /**
     * returns whether a critical service is running for [tag].
     */
    suspend fun isCriticalServiceRunning(tag: ForegroundTag): Boolean

    /**
     * Marks the error message for [tag] as shown to the user.
     */
    fun errorMessageIsVisible(tag: ForegroundTag)

    /**
     * Marks the error message for [tag] as no longer shown to the user.
     */
    fun errorMessageIsHidden(tag: ForegroundTag)
}
