/*
 * Runs the status announcements for one paired CGM: it builds a set of announcement handlers and
 * subscribes them to the CGM's StatusViewModel state. Each handler gets the CGM's notification
 * tag, the shared AnnouncementFactory and, where needed, one card provider picked by type. start
 * launches one job in statusScope that waits for the app to reach the foreground, starts a
 * foreground notification, publishes STARTED and attaches every handler; when that job completes,
 * a follow-up coroutine leaves the foreground and publishes STOPPED. stop cancels the job and
 * tears the view model down, while cleanUp only resets it; both cancel all handlers, clear this
 * CGM's notifications and remove its cards. Most collaborators are lazy and are created on first
 * use, after init has checked that the PairedCgm implements the three provider interfaces they
 * cast to.
 */
package com.meldalio.cgm.feature.status.statusmanager

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.cgm.common.cards.CalibrationStateCardContentProvider
import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.cards.CgmStatusCardContentProvider
import com.meldalio.cgm.common.cards.GlucoseAlarmCardContentProvider
import com.meldalio.cgm.common.currentstatus.CgmStatusManager
import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.NotificationViewUpdater
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.common.currentstatus.WearUpdater
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.foreground.CgmForegroundTag
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.notification.ErrorNotificationProvider
import com.meldalio.cgm.common.notification.GlucoseAlarmNotificationProvider
import com.meldalio.cgm.common.notification.StatusNotificationProvider
import com.meldalio.cgm.common.notification.UnrecognisedCalibrationsNotificationProvider
import com.meldalio.cgm.common.service.measurement.UnrecognisedCalibrationsService
import com.meldalio.cgm.common.service.measurement.UnrecognisedCalibrationsServiceProvider
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.cgm.database.CgmDatabase
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.card.CalibrationStateCardProvider
import com.meldalio.cgm.feature.status.notifier.card.ConnectionLossCardProvider
import com.meldalio.cgm.feature.status.notifier.card.DeviceOverviewCalibrationCardProvider
import com.meldalio.cgm.feature.status.notifier.card.DeviceOverviewUnrecognisedCalibrationsCardProvider
import com.meldalio.cgm.feature.status.notifier.card.DeviceOverviewWarningAndErrorCardProvider
import com.meldalio.cgm.feature.status.notifier.card.GlucoseAlarmCardProvider
import com.meldalio.cgm.feature.status.notifier.card.SessionExpiryCardProvider
import com.meldalio.cgm.feature.status.notifier.card.UnrecognisedCalibrationsCardProvider
import com.meldalio.cgm.feature.status.notifier.card.WarningAndErrorCardProvider
import com.meldalio.cgm.feature.status.notifier.notification.createNotification
import com.meldalio.cgm.feature.status.notifier.notification.glucosealarm.GlucoseAlarmCurrentValueFormatter
import com.meldalio.cgm.feature.status.statusmanager.announcement.CalibrationStateAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.ConnectionLossAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.DeviceOverviewCalibrationAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.DeviceOverviewSecondaryAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.DeviceOverviewUnrecognisedCalibrationsAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.FirstValueAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.GlucoseAlarmDeliveryTracker
import com.meldalio.cgm.feature.status.statusmanager.announcement.GlucoseAlarmsAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.PrimaryAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.SecondaryAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.SensorExpirationAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.UnrecognisedCalibrationsAnnouncementHandler
import com.meldalio.cgm.feature.status.statusmanager.announcement.WearAnnouncementHandler
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.notification.android.Notifier
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Constructor parameters without val are used only in initializers. The cardProviders parameter is
 * shadowed by a property of the same name, so inside initializers and their lazy lambdas the name
 * means the raw Set<CardProvider> parameter, while in methods such as cleanUp it means the
 * filtered property.
 */
internal class DefaultCgmStatusManager @Suppress("ShadowedVariable") constructor(
    statusNotificationProvider: StatusNotificationProvider,
    errorNotificationProvider: ErrorNotificationProvider,
    glucoseAlarmNotificationProvider: GlucoseAlarmNotificationProvider,
    unrecognisedCalibrationsNotificationProvider: UnrecognisedCalibrationsNotificationProvider,
    glucoseAlarmCardContentProvider: GlucoseAlarmCardContentProvider,
    calibrationStateCardContentProvider: CalibrationStateCardContentProvider,
    cgmStatusCardContentProvider: CgmStatusCardContentProvider,
    intentProvider: CgmIntentProvider,
    glucoseAlarmCurrentValueFormatter: GlucoseAlarmCurrentValueFormatter,
    private val resourceProvider: ResourceProvider,
    private val foregroundRunner: ForegroundRunner,
    private val statusScope: CoroutineScope,
    private val pairedCgm: PairedCgm,
    private val appActivationObserver: AppActivationObserver,
    private val cgmDatabase: CgmDatabase,
    private val remainingDurationFormatter: RemainingDurationFormatter,
    private val eventLogger: CgmEventLogger,
    private val deliveryTracker: GlucoseAlarmDeliveryTracker,
    cardProviders: Set<CardProvider>,
) : CgmStatusManager {

    /**
     * Identifies this CGM's notifications: start and cleanUp cancel by it, and every handler
     * except the wear one receives it.
     */
    private val cgmNotificationTag = CgmNotificationTag(pairedCgm.id)
    /**
     * The same tag goes to startForeground, stopForeground and the primary handler, so all three
     * refer to one foreground entry for this CGM id.
     */
    private val statusForegroundRunnerTag = CgmForegroundTag.ValueAndTrend(pairedCgm.id)
    /**
     * Holds the running start job so stop can cancel it; it is null before start and after stop.
     */
    private var statusManagerJob: Job? = null

    /**
     * Fetched once at construction and passed only to the sensor expiration handler; the two
     * calibration handlers each fetch their own DAO from cgmDatabase instead.
     */
    private val dismissedCardsDao = cgmDatabase.dismissedCardsDao()

    /**
     * One factory is shared by every handler and by the initial NoValue notification in start. It
     * is built eagerly from the constructor-only providers, which are not kept as fields.
     */
    private val announcementFactory = AnnouncementFactory(
        cgmId = pairedCgm.id,
        calibrationStateCardContentProvider = calibrationStateCardContentProvider,
        statusCardContentProvider = cgmStatusCardContentProvider,
        glucoseAlarmCardContentProvider = glucoseAlarmCardContentProvider,
        statusNotificationProvider = statusNotificationProvider,
        errorNotificationProvider = errorNotificationProvider,
        glucoseAlarmNotificationProvider = glucoseAlarmNotificationProvider,
        unrecognisedCalibrationsNotificationProvider = unrecognisedCalibrationsNotificationProvider,
        glucoseAlarmCurrentValueFormatter = glucoseAlarmCurrentValueFormatter,
        intentProvider = intentProvider
    )

    /**
     * Construction fails with IllegalArgumentException when pairedCgm lacks any of the three
     * interfaces. The lazy properties and the getter below cast pairedCgm without checking and
     * rely on these checks having passed.
     */
    init {
        require(pairedCgm is StatusViewModelProvider) { "PairedCgm must provide a StatusViewModel." }
        require(pairedCgm is CgmSettingsProvider) { "PairedCgm must provide CgmSettings." }
        require(pairedCgm is UnrecognisedCalibrationsServiceProvider) {
            "PairedCgm must provide an UnrecognisedCalibrationsService."
        }
    }

    /**
     * Created on first access and reused afterwards, so every handler and start observe the same
     * state flow.
     */
    private val statusViewModel: StatusViewModel by lazy {
        (pairedCgm as StatusViewModelProvider).statusViewModel
    }

    private val unrecognisedCalibrationsService: UnrecognisedCalibrationsService by lazy {
        (pairedCgm as UnrecognisedCalibrationsServiceProvider).unrecognisedCalibrationsService
    }

    /**
     * Re-casts on every read rather than caching; the primary and connection loss handlers receive
     * this same object.
     */
    private val cgmSettingsProvider: CgmSettingsProvider
        get() = pairedCgm as CgmSettingsProvider

    /**
     * Keeps only CgmCardProvider elements, the type whose remove cleanUp calls; other CardProvider
     * elements in the set are ignored here.
     */
    private val cardProviders: Set<CgmCardProvider> by lazy {
        cardProviders.filterIsInstance<CgmCardProvider>().toSet()
    }

    private val primaryAnnouncementHandler by lazy {
        PrimaryAnnouncementHandler(
            announcementFactory = announcementFactory,
            eventLogger = eventLogger,
            foregroundRunner = foregroundRunner,
            notificationViewUpdater = notificationViewUpdater,
            remainingDurationFormatter = remainingDurationFormatter,
            resourceProvider = resourceProvider,
            settingsProvider = cgmSettingsProvider,
            statusForegroundRunnerTag = statusForegroundRunnerTag
        )
    }

    /**
     * Each handler below picks its card provider from the raw constructor set by type with
     * first(). If the set holds no provider of that type, first access throws
     * NoSuchElementException; if it holds several, the one earliest in iteration order wins.
     */
    private val secondaryAnnouncementHandler by lazy {
        SecondaryAnnouncementHandler(
            cardProvider = cardProviders.filterIsInstance<WarningAndErrorCardProvider>().first(),
            cgmNotificationTag = cgmNotificationTag,
            announcementFactory = announcementFactory,
            eventLogger = eventLogger
        )
    }

    private val deviceOverviewSecondaryAnnouncementHandler by lazy {
        DeviceOverviewSecondaryAnnouncementHandler(
            cardProvider = cardProviders
                .filterIsInstance<DeviceOverviewWarningAndErrorCardProvider>()
                .first(),
            cgmNotificationTag = cgmNotificationTag,
            announcementFactory = announcementFactory,
            eventLogger = eventLogger
        )
    }

    /**
     * Receives the tag, factory and CGM positionally and takes no card provider.
     */
    private val firstValueAnnouncementHandler by lazy {
        FirstValueAnnouncementHandler(
            cgmNotificationTag, announcementFactory, pairedCgm
        )
    }

    private val connectionLossAnnouncementHandler by lazy {
        ConnectionLossAnnouncementHandler(
            cardProvider = cardProviders
                .filterIsInstance<ConnectionLossCardProvider>()
                .first(),
            cgmNotificationTag = cgmNotificationTag,
            announcementFactory = announcementFactory,
            eventLogger = eventLogger,
            settingsProvider = cgmSettingsProvider
        )
    }

    private val calibrationStateAnnouncementHandler by lazy {
        CalibrationStateAnnouncementHandler(
            cardProvider = cardProviders
                .filterIsInstance<CalibrationStateCardProvider>()
                .first(),
            cgmNotificationTag = cgmNotificationTag,
            announcementFactory = announcementFactory,
            dismissedCardsDao = cgmDatabase.dismissedCardsDao(),
            eventLogger = eventLogger,
            pairedCgm = pairedCgm
        )
    }

    private val deviceOverviewCalibrationAnnouncementHandler by lazy {
        DeviceOverviewCalibrationAnnouncementHandler(
            cardProvider = cardProviders
                .filterIsInstance<DeviceOverviewCalibrationCardProvider>()
                .first(),
            cgmNotificationTag = cgmNotificationTag,
            announcementFactory = announcementFactory,
            dismissedCardsDao = cgmDatabase.dismissedCardsDao(),
            eventLogger = eventLogger,
            pairedCgm = pairedCgm
        )
    }

    private val sensorExpirationAnnouncementHandler by lazy {
        SensorExpirationAnnouncementHandler(
            cgmNotificationTag = cgmNotificationTag,
            cardProvider = cardProviders
                .filterIsInstance<SessionExpiryCardProvider>()
                .first(),
            pairedCgm = pairedCgm,
            dismissedCardsDao = dismissedCardsDao,
            announcementFactory = announcementFactory,
        )
    }

    /**
     * The delivery tracker is passed only to this handler.
     */
    private val glucoseAlarmsAnnouncementHandler by lazy {
        GlucoseAlarmsAnnouncementHandler(
            cardProvider = cardProviders
                .filterIsInstance<GlucoseAlarmCardProvider>()
                .first(),
            cgmNotificationTag = cgmNotificationTag,
            announcementFactory = announcementFactory,
            eventLogger = eventLogger,
            deliveryTracker = deliveryTracker,
        )
    }

    /**
     * This handler and the device overview variant below are not launched by
     * attachAnnouncementHandlers; start launches them with the unrecognised calibrations flow as
     * an extra input.
     */
    private val unrecognisedCalibrationsAnnouncementHandler by lazy {
        UnrecognisedCalibrationsAnnouncementHandler(
            cardProvider = cardProviders
                .filterIsInstance<UnrecognisedCalibrationsCardProvider>()
                .first(),
            cgmNotificationTag = cgmNotificationTag,
            announcementFactory = announcementFactory,
            cgmId = pairedCgm.id,
        )
    }

    private val deviceOverviewUnrecognisedCalibrationsAnnouncementHandler by lazy {
        DeviceOverviewUnrecognisedCalibrationsAnnouncementHandler(
            cardProvider = cardProviders
                .filterIsInstance<DeviceOverviewUnrecognisedCalibrationsCardProvider>().first(),
            cgmNotificationTag = cgmNotificationTag,
            announcementFactory = announcementFactory,
            cgmId = pairedCgm.id
        )
    }

    /**
     * Lazy so that statusViewModel is not touched before first use. start reads it when building
     * the initial foreground notification, and the primary handler receives the same instance.
     */
    private val notificationViewUpdater: NotificationViewUpdater by lazy {
        statusViewModel.notificationViewUpdater
    }

    /**
     * Reads through to statusViewModel on each access, but wearAnnouncementHandler captures the
     * value once, when it is first created.
     */
    private val wearUpdater: WearUpdater
        get() = statusViewModel.wearUpdater

    private val wearAnnouncementHandler by lazy {
        WearAnnouncementHandler(wearUpdater)
    }

    /**
     * Starts at INITIAL. Only start's job sets STARTED, and only its completion coroutine sets
     * STOPPED; managerState exposes each change read-only.
     */
    private val _managerState = MutableStateFlow(CgmStatusManager.State.INITIAL)
    override val managerState: StateFlow<CgmStatusManager.State>
        get() = _managerState.asStateFlow()

    /**
     * Launches ten of the twelve handlers against the shared view model state in the given scope.
     * The two unrecognised calibrations handlers are launched in start because they also need the
     * unrecognised calibrations flow.
     */
    private fun attachAnnouncementHandlers(scope: CoroutineScope, state: StateFlow<StatusViewModel.State>) {
        primaryAnnouncementHandler.launch(state, scope)
        secondaryAnnouncementHandler.launch(state, scope)
        deviceOverviewSecondaryAnnouncementHandler.launch(state, scope)
        firstValueAnnouncementHandler.launch(state, scope)
        connectionLossAnnouncementHandler.launch(state, scope)
        calibrationStateAnnouncementHandler.launch(state, scope)
        deviceOverviewCalibrationAnnouncementHandler.launch(state, scope)
        sensorExpirationAnnouncementHandler.launch(state, scope)
        glucoseAlarmsAnnouncementHandler.launch(state, scope)
        wearAnnouncementHandler.launch(state, scope)
    }

    /**
     * Cancels all twelve handlers, including the two launched only in start. Any lazy handler not
     * yet created is created by this access, so calling this before start still runs every
     * card-provider lookup above.
     */
    private fun cancelAnnouncementHandlers() {
        primaryAnnouncementHandler.cancel()
        secondaryAnnouncementHandler.cancel()
        deviceOverviewSecondaryAnnouncementHandler.cancel()
        firstValueAnnouncementHandler.cancel()
        connectionLossAnnouncementHandler.cancel()
        calibrationStateAnnouncementHandler.cancel()
        deviceOverviewCalibrationAnnouncementHandler.cancel()
        sensorExpirationAnnouncementHandler.cancel()
        glucoseAlarmsAnnouncementHandler.cancel()
        wearAnnouncementHandler.cancel()
        unrecognisedCalibrationsAnnouncementHandler.cancel()
        deviceOverviewUnrecognisedCalibrationsAnnouncementHandler.cancel()
    }

    /**
     * Public cleanup keeps the device, so the view model is reset rather than torn down.
     */
    override fun cleanUp() = cleanUp(false)

    override fun start() {
        // Clears any notification left under this CGM's tag before a new run begins.
        Notifier.cancel(cgmNotificationTag)
        // Everything after the foreground wait runs inside this one job. Cancelling it before the
        // app comes to the foreground therefore skips starting the foreground and attaching
        // handlers, and any coroutine launched later in its scope is a child that is cancelled
        // with it.
        statusManagerJob = statusScope.launch {
            // wait until the app is in the foreground
            appActivationObserver.foregroundChanges.first { it }

            // Uses a NoValue current value and the settings snapshot taken at this moment, so a
            // foreground notification exists before any reading arrives.
            foregroundRunner.startForeground(
                statusForegroundRunnerTag, CurrentValue.NoValue().createNotification(
                    cgmSettings = cgmSettingsProvider.cgmSettings.value,
                    resourceProvider = resourceProvider,
                    notificationViewUpdater = notificationViewUpdater,
                    announcementFactory = announcementFactory,
                )
            )

            // STARTED is published only after startForeground returns, which lets the completion
            // coroutine below pair stopForeground with a foreground that was actually started.
            _managerState.value = CgmStatusManager.State.STARTED
            // Passing this job's scope rather than statusScope ties the handler coroutines
            // launched there to this job's lifetime.
            attachAnnouncementHandlers(this, statusViewModel.state)
            // One flow instance is read and shared by both unrecognised calibrations handlers.
            val unrecognisedCalibrations = unrecognisedCalibrationsService.unrecognisedCalibrations
            unrecognisedCalibrationsAnnouncementHandler.launch(
                unrecognisedCalibrations, statusViewModel.state, this
            )
            deviceOverviewUnrecognisedCalibrationsAnnouncementHandler.launch(
                unrecognisedCalibrations, statusViewModel.state, this
            )
        }.also { job ->
            // once the job ends, leave the foreground after it has been started
            job.invokeOnCompletion {
                // invokeOnCompletion callbacks cannot suspend, so the stop sequence runs in a new
                // coroutine on statusScope, which is not cancelled together with the finished job.
                statusScope.launch {
                    // StateFlow's first returns at once if the value is already STARTED, as after
                    // a normal run. If the job ended before STARTED was set, for example when
                    // cancelled while waiting for the foreground, this coroutine waits until
                    // STARTED is set later.
                    _managerState.first { state -> state == CgmStatusManager.State.STARTED }
                    foregroundRunner.stopForeground(statusForegroundRunnerTag)
                    // Example: start runs, the app comes to the foreground, STARTED is set, then
                    // stop cancels the job. This coroutine sees STARTED immediately, stops the
                    // foreground, and the state becomes STOPPED.
                    _managerState.value = CgmStatusManager.State.STOPPED
                }
            }
        }
    }

    override fun stop() {
        // Cancelling the job triggers the completion coroutine, which leaves the foreground. The
        // reference is then dropped so a later start begins with a fresh job.
        statusManagerJob?.cancel()
        statusManagerJob = null
        // The CGM is being removed, so the view model is torn down instead of reset.
        cleanUp(deviceWillBeRemoved = true)
    }

    /**
     * Shared by both exit paths, with deviceWillBeRemoved choosing tearDown or reset. It does not
     * touch statusManagerJob or the foreground; stop and the completion coroutine handle those.
     */
    private fun cleanUp(deviceWillBeRemoved: Boolean) {
        cancelAnnouncementHandlers()

        Notifier.cancel(cgmNotificationTag)
        if (deviceWillBeRemoved) {
            statusViewModel.tearDown()
        } else {
            statusViewModel.reset()
        }

        // Here cardProviders is the filtered CgmCardProvider property, so every CGM card provider
        // is asked to remove its card, including ones that no handler used.
        cardProviders.forEach { it.remove() }
    }
}
