/*
 * Builds a CGM status manager for each paired device. The factory is constructed once with the
 * notification, card, formatting, logging and coroutine-scope dependencies. Each create call
 * combines them with one device's pairing, database and card providers into a new
 * DefaultCgmStatusManager. Shared dependencies reach every manager as the same instances, while a
 * new alarm delivery tracker is made for each call, so tracker state is never shared between
 * managers. The view, notification and wear updaters and the scope are also exposed as properties
 * of the CgmStatusManagerFactory interface.
 */
package com.meldalio.cgm.feature.status.statusmanager

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.cgm.common.cards.CalibrationStateCardContentProvider
import com.meldalio.cgm.common.cards.CgmStatusCardContentProvider
import com.meldalio.cgm.common.cards.GlucoseAlarmCardContentProvider
import com.meldalio.cgm.common.currentstatus.CgmStatusManager
import com.meldalio.cgm.common.currentstatus.CgmStatusManagerFactory
import com.meldalio.cgm.common.currentstatus.NotificationViewUpdater
import com.meldalio.cgm.common.currentstatus.WearUpdater
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.notification.ErrorNotificationProvider
import com.meldalio.cgm.common.notification.GlucoseAlarmNotificationProvider
import com.meldalio.cgm.common.notification.StatusNotificationProvider
import com.meldalio.cgm.common.notification.UnrecognisedCalibrationsNotificationProvider
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.cgm.database.CgmDatabase
import com.meldalio.cgm.feature.status.notifier.notification.glucosealarm.GlucoseAlarmCurrentValueFormatter
import com.meldalio.cgm.feature.status.statusmanager.announcement.GlucoseAlarmNotificationVigilanceTracker
import com.meldalio.cgm.feature.status.statusupdater.DefaultStatusViewUpdater
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only what does not vary per device. The three updater properties and statusScope override
 * interface members, so code that holds just a CgmStatusManagerFactory can reach them without
 * knowing this class.
 */
class DefaultCgmStatusManagerFactory(
    private val resourceProvider: ResourceProvider,
    private val foregroundRunner: ForegroundRunner,
    private val statusNotificationProvider: StatusNotificationProvider,
    private val errorNotificationProvider: ErrorNotificationProvider,
    private val glucoseAlarmNotificationProvider: GlucoseAlarmNotificationProvider,
    private val unrecognisedCalibrationsNotificationProvider: UnrecognisedCalibrationsNotificationProvider,
    private val glucoseAlarmCardContentProvider: GlucoseAlarmCardContentProvider,
    private val calibrationStateCardContentProvider: CalibrationStateCardContentProvider,
    private val cgmStatusCardContentProvider: CgmStatusCardContentProvider,
    private val intentProvider: CgmIntentProvider,
    override val statusViewUpdater: DefaultStatusViewUpdater,
    override val notificationViewUpdater: NotificationViewUpdater,
    override val wearUpdater: WearUpdater,
    private val glucoseAlarmCurrentValueFormatter: GlucoseAlarmCurrentValueFormatter,
    override val statusScope: CoroutineScope,
    private val appActivationObserver: AppActivationObserver,
    private val remainingDurationFormatter: RemainingDurationFormatter,
    private val eventLogger: CgmEventLogger,
) : CgmStatusManagerFactory {

    /**
     * Returns a new manager on every call, even for the same pairedCgm, so two calls with one
     * device yield two independent managers; callers must keep track of which one they use.
     */
    override fun create(
        pairedCgm: PairedCgm,
        cgmDatabase: CgmDatabase,
        cardProviders: Set<CardProvider>,
    ): CgmStatusManager {
        // Arguments are passed by name, so their order here need not match the constructor.
        // statusScope is the single instance held by the factory and goes to every manager it
        // creates, while pairedCgm, cgmDatabase and cardProviders come from this call.
        return DefaultCgmStatusManager(
            statusNotificationProvider = statusNotificationProvider,
            errorNotificationProvider = errorNotificationProvider,
            glucoseAlarmNotificationProvider = glucoseAlarmNotificationProvider,
            unrecognisedCalibrationsNotificationProvider = unrecognisedCalibrationsNotificationProvider,
            glucoseAlarmCardContentProvider = glucoseAlarmCardContentProvider,
            calibrationStateCardContentProvider = calibrationStateCardContentProvider,
            cgmStatusCardContentProvider = cgmStatusCardContentProvider,
            intentProvider = intentProvider,
            glucoseAlarmCurrentValueFormatter = glucoseAlarmCurrentValueFormatter,
            resourceProvider = resourceProvider,
            foregroundRunner = foregroundRunner,
            statusScope = statusScope,
            pairedCgm = pairedCgm,
            appActivationObserver = appActivationObserver,
            cgmDatabase = cgmDatabase,
            remainingDurationFormatter = remainingDurationFormatter,
            eventLogger = eventLogger,
            // Glucose alarm delivery outcomes go to the tracking events of the vigilance tracker.
            deliveryTracker = GlucoseAlarmNotificationVigilanceTracker(),
            cardProviders = cardProviders,
        )
    }
}
