/*
 * Posts or cancels sensor-expiry announcements for one paired CGM as its status changes. launch
 * turns each status state that has a CGM status into a SensorExpirationState, drops repeated
 * values and evaluates each new one. Notification observing starts when collection starts and
 * stops when it completes. Evaluation either records both expiry cards as dismissed at end of
 * life, or picks the 24-hour or 2-hour announcement from remaining time, reminder settings and
 * stored user dismissals. Cards the user dismisses are stored per physical sensor id, which blocks
 * reposting that reminder.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.cards.dao.DismissedCard
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.settings.SensorExpiryReminders
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.notification.android.Notifier
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.internal.CardData
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.meldalio.cgm.common.cards.asDismissedCard
import com.meldalio.cgm.common.cards.EXPIRE_SOON_24H_CARD_ID
import com.meldalio.cgm.common.cards.EXPIRE_SOON_2H_CARD_ID

class SensorExpirationAnnouncementHandler(
    cgmNotificationTag: CgmNotificationTag,
    cardProvider: CgmCardProvider,
    private val pairedCgm: PairedCgm,
    private val dismissedCardsDao: DismissedCardsDao,
    private val announcementFactory: AnnouncementFactory,
) : BaseAnnouncementHandler(
    NotificationProvider(Notifier.generateId(), cgmNotificationTag),
    cardProvider,
) {

    /**
     * onCardDismissed matches a card's extra string to these names with valueOf, so the tags
     * passed to AnnouncementType must spell them exactly.
     */
    enum class ExpiryType {
        SensorExpiry24Hours,
        SensorExpiry2Hours,
    }

    private companion object {
        val TWENTY_FOUR_HOURS = Duration.ofDays(1)
        val TWO_HOURS = Duration.ofHours(2)
    }

    /**
     * Being a data class, it is compared on all four fields by distinctUntilChanged, so a new
     * lastMeasurementTime alone triggers another evaluation.
     */
    data class SensorExpirationState(
        val sessionEnd: ZonedDateTime,
        val deviceState: DeviceState,
        val sensorExpiryReminders: SensorExpiryReminders,
        val lastMeasurementTime: Instant,
    )

    /**
     * Builds one record stamped with the current time and stores a copy for each expiry card id,
     * so the 24-hour and 2-hour cards are both marked dismissed.
     */
    private suspend fun dismissCardsPermanently() {
        val card = DismissedCard(
            EXPIRE_SOON_24H_CARD_ID,
            physicalCgmId,
            "cgm_sensor_expires_eol",
            CurrentTime.getNowZonedDateTime(),
            null
        )
        dismissedCardsDao.insertOrUpdate(card.copy(EXPIRE_SOON_24H_CARD_ID))
        dismissedCardsDao.insertOrUpdate(card.copy(EXPIRE_SOON_2H_CARD_ID))
    }

    private suspend fun evaluateExpiry(expirationState: SensorExpirationState, scope: CoroutineScope) {
        // Time left is counted from the later of now and the last measurement: session end 18:00,
        // now 10:00, last measurement 10:05 gives 7h55m, the 24-hour range. After session end the
        // value is negative, so neither range matches.
        val timeToSessionEnds = expirationState.sessionEnd.toInstant() -
            maxOf(CurrentTime.getNowZonedDateTime().toInstant(), expirationState.lastMeasurementTime)

        // Current sensor state is EndOfLife -> sensor expired
        when (expirationState.deviceState) {
            is DeviceState.EndOfLife -> {
                // Returning here skips the range checks, so no reminder is posted once the sensor
                // reports end of life.
                cancel()
                dismissCardsPermanently()
                return
            }
            else -> Unit
        }

        when {
            // The first matching branch wins. The two ranges do not overlap, and exactly 2h falls
            // in this one. The dismiss callback is not suspending, so it launches
            // cancelPermanently in the given scope.
            expirationState.sensorExpiryReminders.sensorExpiry24hours.enabled && !dismissedCardsDao.isDismissedByUser(physicalCgmId, EXPIRE_SOON_24H_CARD_ID)  && timeToSessionEnds.in2To24HoursRange() -> {
                post(
                    announcementFactory.createAnnouncementFor(
                        AnnouncementType.SensorExpiry24Hours(
                            timeToSessionEnds,
                            { scope.launch { cancelPermanently() } },
                            "SensorExpiry24Hours"
                        )
                    )
                )
            }
            // Covers 0 inclusive up to but not including 2h, so 1h59m posts the 2-hour reminder.
            expirationState.sensorExpiryReminders.sensorExpiry2hours.enabled && !dismissedCardsDao.isDismissedByUser(physicalCgmId, EXPIRE_SOON_2H_CARD_ID) && timeToSessionEnds.in0To2HoursRange() -> {
                post(
                    announcementFactory.createAnnouncementFor(
                        AnnouncementType.SensorExpiry2Hours(
                            timeToSessionEnds,
                            { scope.launch { cancelPermanently() } },
                            "SensorExpiry2Hours"
                        )
                    )
                )
            }
            else -> cancel()
        }
    }

    private val physicalCgmId: PhysicalCgmId
        get() = pairedCgm.physicalId

    private fun Duration.in0To2HoursRange() = this in Duration.ZERO..<TWO_HOURS
    private fun Duration.in2To24HoursRange() = this in TWO_HOURS..TWENTY_FOUR_HOURS

    /**
     * onCompletion sits above catch, so it still runs when upstream fails. The empty catch then
     * ends the flow quietly. Exceptions thrown in evaluateExpiry are downstream of catch and are
     * not handled by it.
     */
    internal fun launch(
        statusFlow: StateFlow<StatusViewModel.State>,
        scope: CoroutineScope
    ) {
        statusFlow.cancelAnnouncementsIfLastMeasurementExpired()
            .onStart {
                startObservingNotifications(scope)
            }
            .onCompletion {
                stopObservingNotifications()
            }
            .catch { }
            .mapNotNull { statusState -> statusState.toSensorExpirationState() }
            .distinctUntilChanged()
            .onEach { expirationState ->
                evaluateExpiry(expirationState, scope)
            }
            .launchIn(scope)
    }

    /**
     * Yields null when there is no CGM status, and mapNotNull drops it, so nothing is evaluated
     * without a sensor.
     */
    private fun StatusViewModel.State.toSensorExpirationState() : SensorExpirationState? {
        return cgmStatus?.let { status ->
            SensorExpirationState(
                sessionEnd = status.sessionEnd,
                deviceState = status.deviceState,
                sensorExpiryReminders = cgmSettings.sensorExpiryReminders,
                lastMeasurementTime = lastMeasurementTime
            )
        }
    }

    /**
     * Throws if the card is not CardData, if its extra is not a String, or if the extra is not an
     * ExpiryType name. Both types are stored the same way, keyed by the physical sensor id.
     */
    override suspend fun onCardDismissed(card: Card) {
        when (ExpiryType.valueOf((card as CardData).extra as String)) {
            ExpiryType.SensorExpiry24Hours -> {
                dismissedCardsDao.insertOrUpdate(card.asDismissedCard(physicalCgmId))
            }
            ExpiryType.SensorExpiry2Hours -> {
                dismissedCardsDao.insertOrUpdate(card.asDismissedCard(physicalCgmId))
            }
        }
    }
}
