/*
 * Narrows the inherited secondary announcement behaviour for the device overview. Only the too-hot
 * and too-cold errors and the low-battery warning are passed to the base class. Every other error
 * or warning reason, and every end-of-life state, calls the inherited cancel() instead, so nothing
 * secondary stays up for them.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.ErrorReason
import com.meldalio.cgm.common.service.status.WarningReason
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory

class DeviceOverviewSecondaryAnnouncementHandler(
    cardProvider: CgmCardProvider,
    cgmNotificationTag: CgmNotificationTag,
    announcementFactory: AnnouncementFactory,
    eventLogger: CgmEventLogger,
) : SecondaryAnnouncementHandler(
    cardProvider = cardProvider,
    cgmNotificationTag = cgmNotificationTag,
    announcementFactory = announcementFactory,
    eventLogger = eventLogger,
) {

    override fun showSecondaryErrorAnnouncement(currentState: DeviceState.InUse.Error) {
        // Filtering by reason means adding a new ErrorReason falls into the else branch and
        // cancels, unless it is listed here.
        when (currentState.reason) {
            ErrorReason.TOO_HOT, ErrorReason.TOO_COLD -> super.showSecondaryErrorAnnouncement(currentState)
            else -> cancel()
        }
    }

    override fun showSecondaryWarningAnnouncements(currentState: DeviceState.InUse.Warning) {
        when (currentState.reason) {
            // Only BATTERY_LOW reaches the base class; any other warning reason cancels.
            WarningReason.BATTERY_LOW -> super.showSecondaryWarningAnnouncements(currentState)
            else -> cancel()
        }
    }

    override fun showSecondaryEndOfLifeAnnouncements(currentState: DeviceState.EndOfLife) {
        // The base end-of-life behaviour is never invoked from here.
        cancel()
    }
}
