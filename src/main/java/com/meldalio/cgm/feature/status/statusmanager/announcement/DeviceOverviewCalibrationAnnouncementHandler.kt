package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.cards.dao.DismissedCardsDao
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.card.DeviceOverviewCalibrationCardProvider
import com.meldalio.ui.components.cards.CardId

/**
 * Handler for the Device Overview Calibration Card.
 * This card is never dismissed by the user (isDismissedByUser always returns false).
 */
class DeviceOverviewCalibrationAnnouncementHandler(
    cardProvider: DeviceOverviewCalibrationCardProvider,
    cgmNotificationTag: CgmNotificationTag,
    announcementFactory: AnnouncementFactory,
    dismissedCardsDao: DismissedCardsDao,
    eventLogger: CgmEventLogger,
    pairedCgm: PairedCgm,
) : CalibrationStateAnnouncementHandler(
    cardProvider = cardProvider,
    cgmNotificationTag = cgmNotificationTag,
    notificationProvider = null,
    announcementFactory = announcementFactory,
    dismissedCardsDao = dismissedCardsDao,
    eventLogger = eventLogger,
    pairedCgm = pairedCgm,
) {
    /**
     * Device Overview Calibration Card is never dismissed by the user.
     */
    override suspend fun isDismissedByUser(
        cardDataId: CardId,
        cardDataIndex: Int?,
    ): Boolean = false
}
