/*
 * Binds the inherited unrecognised-calibrations announcement logic to the device-overview card
 * provider. It adds no behaviour of its own and passes all four constructor arguments through
 * unchanged, so any change in behaviour belongs in the base class.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.card.DeviceOverviewUnrecognisedCalibrationsCardProvider

class DeviceOverviewUnrecognisedCalibrationsAnnouncementHandler(
    cardProvider: DeviceOverviewUnrecognisedCalibrationsCardProvider,
    cgmNotificationTag: CgmNotificationTag,
    announcementFactory: AnnouncementFactory,
    cgmId: CgmId,
) : UnrecognisedCalibrationsAnnouncementHandler(
    cardProvider = cardProvider,
    cgmNotificationTag = cgmNotificationTag,
    announcementFactory = announcementFactory,
    cgmId = cgmId,
)
