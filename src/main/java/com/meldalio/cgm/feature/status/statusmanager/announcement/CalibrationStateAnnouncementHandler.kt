/*
 * Turns each distinct CGM status from a status flow into at most one calibration card or
 * notification, or clears what is shown. launch feeds statuses to updateCardsAndNotifications,
 * which picks an update method by device state, the paired CGM's calibration mode and the
 * calibration state. Each update method either posts an announcement built by the factory or calls
 * cancel. Dismissals of four card kinds are stored per physical CGM through the DAO, and some of
 * them are tied to the calibration count. While calibration is not allowed in initial mode, a
 * per-minute job re-runs the available-at check.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.alarmmanager.busyDelay
import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.cards.asDismissedCard
import com.meldalio.cgm.common.cards.dao.DismissedCard
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.eventlog.events.CalibrationRecommended
import com.meldalio.cgm.common.eventlog.events.CalibrationRequired
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.service.status.CalibrationState
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import com.meldalio.cgm.common.versioning.CalibrationMode
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider
import com.meldalio.notification.android.Notifier
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.millisUntilNextMinute
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.internal.CardData
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Cards and notifications go through the base class's post and cancel; by default
 * notificationProvider is built with a freshly generated notifier id for the given tag.
 */
open class CalibrationStateAnnouncementHandler(
    cardProvider: CgmCardProvider,
    cgmNotificationTag: CgmNotificationTag,
    notificationProvider: NotificationProvider? = NotificationProvider(
        Notifier.generateId(),
        cgmNotificationTag
    ),
    private val announcementFactory: AnnouncementFactory,
    private val dismissedCardsDao: DismissedCardsDao,
    private val eventLogger: CgmEventLogger,
    private val pairedCgm: PairedCgm
) : BaseAnnouncementHandler(
    notificationProvider,
    cardProvider
) {

    /**
     * Minute loop started in the NOT_ALLOWED branch; each new status cancels and clears it first,
     * so the loop held here always works on the status that started it.
     */
    private var reEmissionJob: Job? = null
    /**
     * Set when the user dismisses the temporarily-unavailable announcement so it is not posted
     * again; kept only in memory and reset whenever the state leaves the unavailable branches.
     */
    private var temporarilyUnavailableCardDismissed: Boolean = false
    /**
     * Required takes precedence over final; a recommended, non-required state with more than one
     * remaining calibration throws IllegalStateException from error, which ends the flow
     * collection started in launch.
     */
    private suspend fun handleCalibrationAllowed(
        status: CgmStatus,
        scope: CoroutineScope
    ) {
        if (status.calibrationRequired) {
            updateCalibrationRequired(status, scope)
        } else if (isFinalCalibration(status)) {
            updateFinalCalibrationRecommended(status, scope)
        } else {
            // If there are ever devices where multiple calibrations are recommended, this assert will break.
            error("Non-final recommended calibration state not supported")
        }
    }

    private fun handleFactoryWithOptionalMode(
        status: CgmStatus
    ) {
        // In this mode NOT_ALLOWED, not TEMPORARILY_NOT_ALLOWED, shows the temporarily-unavailable
        // card; any other state clears the flag so a later unavailable period shows it again.
        if (status.calibrationState == CalibrationState.NOT_ALLOWED) {
            if (!temporarilyUnavailableCardDismissed) {
                postCalibrationTemporarilyNotAllowed()
            }
        } else {
            temporarilyUnavailableCardDismissed = false
            cancel()
        }
    }

    private suspend fun handleFutureCalibrationAvailableAt(
        status: CgmStatus,
        scope: CoroutineScope
    ) {
        if (isFinalCalibration(status)) {
            updateFinalCalibrationAvailableAt(status, scope)
        } else {
            updateCalibrationAvailableAt(status, scope)
        }
    }

    private suspend fun handleInitialMode(
        status: CgmStatus,
        scope: CoroutineScope
    ) {
        // Only a RequiredAt schedule produces cards; the RequiredAt casts in the update methods
        // depend on this check.
        if (status.nextCalibration !is NextCalibration.RequiredAt) {
            cancel()
        } else {
            when (status.calibrationState) {
                CalibrationState.ALLOWED -> {
                    temporarilyUnavailableCardDismissed = false
                    handleCalibrationAllowed(status, scope)
                }

                CalibrationState.TEMPORARILY_NOT_ALLOWED -> {
                    if (!temporarilyUnavailableCardDismissed) {
                        postCalibrationTemporarilyNotAllowed()
                    }
                }

                CalibrationState.NOT_ALLOWED -> {
                    temporarilyUnavailableCardDismissed = false
                    // Re-runs the available-at update each minute with this same status until the
                    // next status cancels the job or a dismissal stops it.
                    reEmissionJob = refreshEveryMinute(scope) {
                        handleFutureCalibrationAvailableAt(status, scope)
                    }
                }
            }
        }
    }

    private val physicalCgmId
        get() = pairedCgm.physicalId

    private fun DismissedCard?.dismissedCalibrationIndex(): Int {
        // A missing record, a null payload or a payload that is not an integer all count as index
        // 0.
        return this?.payload?.toIntOrNull() ?: 0
    }

    /**
     * Without an index the DAO's own flag decides. With one, the stored index must exceed the
     * current one: payload "3" hides the card for index 2 but not for index 3, and with no record
     * 0 > 2 is false, so the card shows.
     */
    open suspend fun isDismissedByUser(cardDataId: CardId, cardDataIndex: Int? = null): Boolean {
        return if (cardDataIndex == null) {
            dismissedCardsDao.isDismissedByUser(physicalCgmId, cardDataId)
        } else {
            // Indexed cards only count as dismissed for the calibration they were dismissed for
            dismissedCardsDao.getDismissedCard(physicalCgmId, cardDataId).dismissedCalibrationIndex() > cardDataIndex
        }
    }

    /**
     * Exactly one remaining calibration selects the final-calibration variants; zero or more than
     * one do not.
     */
    private fun isFinalCalibration(cgmStatus: CgmStatus): Boolean =
        cgmStatus.remainingCalibrations == 1

    override suspend fun onCardDismissed(card: Card) {
        // Only the four calibration cards are persisted; every other card, including the
        // temporarily-unavailable one, is ignored here.
        if (card.id !in PERMANENT_DISMISSIBLE_CARDS) return
        // Stores the card's Int extra as text, or null when extra is null, which
        // dismissedCalibrationIndex later reads back as 0.
        dismissedCardsDao.insertOrUpdate(
            card.asDismissedCard(
                pairedCgm.physicalId,
                ((card as CardData).extra as Int?)?.toString()
            )
        )
    }

    private fun postCalibrationTemporarilyNotAllowed() {
        // Dismissing this announcement sets the in-memory flag and clears the output instead of
        // writing to the DAO.
        val announcement = AnnouncementType.InUseCalibrationTemporarilyUnavailable {
            temporarilyUnavailableCardDismissed = true
            cancel()
        }.let(announcementFactory::createAnnouncementFor)
        post(announcement)
    }

    private fun refreshEveryMinute(scope: CoroutineScope, block: suspend () -> Unit): Job {
        // An intermediate Job parented to the scope's Job: cancelling the scope cancels the loop,
        // and complete() lets this Job finish once the loop ends instead of staying active.
        val scopeChildJob = Job(scope.coroutineContext.job)
        return CoroutineScope(scope.coroutineContext + scopeChildJob).launch {
            while (isActive) {
                block()
                // For example, at 10:15:42.300 millisUntilNextMinute gives 17700, so nextMinute is
                // 10:16:00 and the loop runs again at each minute boundary.
                val millisUntilNextMinute = CurrentTime.nowZonedDateTime.millisUntilNextMinute
                val nextMinute = CurrentTime.nowZonedDateTime.plus(Duration.ofMillis(millisUntilNextMinute))
                busyDelay(nextMinute)
            }
        }.also { scopeChildJob.complete() }
    }

    private suspend fun updateCalibrationAvailableAt(
        status: CgmStatus,
        scope: CoroutineScope
    ) {
        // The stored payload must exceed this count, so a dismissal with payload P keeps hiding
        // the card while fewer than P calibrations have succeeded.
        val cardIndex = status.successfulCalibrations

        val isDismissed = isDismissedByUser(
            DefaultCalibrationStateCardContentProvider.CALIBRATION_AVAILABLE_AT_CARD_ID,
            cardIndex
        )

        if (isDismissed) {
            // Also stops the minute loop, since the dismissal persists and each later minute would
            // only cancel again.
            reEmissionJob?.cancel()
            reEmissionJob = null
            cancel()
        } else {
            // handleInitialMode only reaches this path, directly or through the minute loop, with
            // a status whose schedule is RequiredAt.
            val nextCalibration = status.nextCalibration as NextCalibration.RequiredAt
            // Shows the next calibration number, so 2 successful calibrations give calibration 3;
            // the dismissal callback launches cancelPermanently in scope.
            AnnouncementType.InUseCalibrationAvailableAt(
                status.successfulCalibrations + 1,
                nextCalibration.recommendedAt,
            ) {
                scope.launch {
                    cancelPermanently()
                }
            }.let(announcementFactory::createAnnouncementFor)
                .let(::post)
        }
    }

    private suspend fun updateCalibrationRequired(
        status: CgmStatus,
        scope: CoroutineScope
    ) {
        // Tied to successfulCalibrations in the same way as the available-at card.
        val isDismissed = isDismissedByUser(
            DefaultCalibrationStateCardContentProvider.CALIBRATION_REQUIRED_CARD_ID,
            status.successfulCalibrations
        )
        if (isDismissed) {
            cancel()
            return
        }

        val calibration = status.successfulCalibrations + 1
        AnnouncementType.InUseCalibrationRequired(calibration) {
            scope.launch {
                cancelPermanently()
            }
        }.let(announcementFactory::createAnnouncementFor)
            .let(::post)
        // Logged only when the card is posted, with the same calibration number the card shows.
        eventLogger.logOnce(CalibrationRequired, calibration)
    }

    private suspend fun updateCardsAndNotifications(
        status: CgmStatus,
        scope: CoroutineScope
    ) {
        // Each new status cancels any running minute loop first, so a stale status is not posted
        // again.
        reEmissionJob?.cancel()
        reEmissionJob = null

        // Any device state other than in use clears the calibration output.
        if (status.deviceState !is DeviceState.InUse) {
            cancel()
            return
        }
        when (pairedCgm.calibrationMode) {
            CalibrationMode.INITIAL -> {
                handleInitialMode(status, scope)
            }

            CalibrationMode.FACTORY_WITH_OPTIONAL -> {
                handleFactoryWithOptionalMode(status)
            }

            // This mode never shows calibration cards.
            CalibrationMode.FACTORY_WITHOUT_OPTIONAL -> {
                cancel()
            }
        }
    }

    private suspend fun updateFinalCalibrationAvailableAt(
        status: CgmStatus,
        scope: CoroutineScope
    ) {
        // No index, so one dismissal hides this card for this physical CGM whatever the
        // calibration count.
        val isDismissed = isDismissedByUser(
            DefaultCalibrationStateCardContentProvider.FINAL_CALIBRATION_AVAILABLE_AT_CARD_ID
        )

        if (isDismissed) {
            reEmissionJob?.cancel()
            reEmissionJob = null
            cancel()
        } else {
            val nextCalibration = status.nextCalibration as NextCalibration.RequiredAt
            AnnouncementType.InUseFinalCalibrationAvailableAt(
                nextCalibration.recommendedAt,
                nextCalibration.requiredAt,
            ) {
                scope.launch {
                    cancelPermanently()
                }
            }.let(announcementFactory::createAnnouncementFor)
                .let(::post)
        }
    }

    private suspend fun updateFinalCalibrationRecommended(
        status: CgmStatus,
        scope: CoroutineScope
    ) {
        // Also unindexed, so a single dismissal hides it for this physical CGM.
        val isDismissed = isDismissedByUser(
            DefaultCalibrationStateCardContentProvider.FINAL_CALIBRATION_RECOMMENDED_CARD_ID
        )

        if (isDismissed) {
            cancel()
        } else {
            val nextCalibration = status.nextCalibration as NextCalibration.RequiredAt
            val calibration = status.successfulCalibrations + 1
            AnnouncementType.InUseFinalCalibrationRecommended(
                nextCalibration.requiredAt
            ) {
                scope.launch {
                    cancelPermanently()
                }
            }.let(announcementFactory::createAnnouncementFor)
                .let(::post)
            // Logged with successfulCalibrations + 1, and only when the card is posted.
            eventLogger.logOnce(CalibrationRecommended, calibration)
        }
    }

    internal fun launch(
        statusFlow: StateFlow<StatusViewModel.State>,
        scope: CoroutineScope
    ) {
        // The callback cancels the minute loop. Notification observation starts with collection
        // and stops when it completes. distinctUntilChanged drops equal consecutive statuses, so
        // an unchanged status is handled again only by the minute loop.
        statusFlow.cancelAnnouncementsIfLastMeasurementExpired {
            reEmissionJob?.cancel()
        }
            .onStart { startObservingNotifications(scope) }
            .onCompletion { stopObservingNotifications() }
            .mapNotNull { it.cgmStatus }
            .distinctUntilChanged()
            .onEach {
                updateCardsAndNotifications(it, scope)
            }
            .launchIn(scope)
    }

    private companion object {
        /**
         * Card ids whose dismissal onCardDismissed writes to dismissedCardsDao.
         */
        private val PERMANENT_DISMISSIBLE_CARDS = listOf(
            DefaultCalibrationStateCardContentProvider.CALIBRATION_AVAILABLE_AT_CARD_ID,
            DefaultCalibrationStateCardContentProvider.FINAL_CALIBRATION_AVAILABLE_AT_CARD_ID,
            DefaultCalibrationStateCardContentProvider.CALIBRATION_REQUIRED_CARD_ID,
            DefaultCalibrationStateCardContentProvider.FINAL_CALIBRATION_RECOMMENDED_CARD_ID
        )
    }
}
