/*
 * A contract for building NotificationData for five error cases. Each method takes no arguments
 * and returns one NotificationData.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.notification.api.NotificationData

interface ErrorNotificationProvider {
    fun inUseErrorUnknown(): NotificationData
    fun inUseErrorTooHot(): NotificationData
    fun inUseErrorTooCold(): NotificationData
    fun endOfLifeFault(): NotificationData
    fun endOfLifeRegular(): NotificationData
}
