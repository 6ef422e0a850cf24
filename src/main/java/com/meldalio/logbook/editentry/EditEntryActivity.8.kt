package com.meldalio.logbook.editentry

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.events.LocationEvent
import com.meldalio.android.track.Track
import com.meldalio.android.view.custom.ConsumeTouchRelativeLayout
import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.LogbookApplication
import com.meldalio.logbook.R
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.common.time.toMinutesRounded
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.editentry.boluscalculator.BolusCalculationGuard
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityRepository
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.valuepicker.buildValueRangePicker
import com.meldalio.ui.components.dialog.valuepicker.showIn
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import rx.Subscription
import rx.subscriptions.Subscriptions

class EditEntryActivity : AppCompatActivity(), SyncListener, ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener, LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener, BolusCalculatorListener, AutoLocationProvider, BolusProgrammingSuccess,
    DeleteLogEntryView {

    companion object

    internal lateinit var entry: LogEntry
    private lateinit var hiddenTiles: MutableList<String>

    private lateinit var editEntryCoordinator: EditEntryCoordinator
    private var timeReminderView: TimeReminderView? = null
    private var proOverlay: View? = null
    private var tagSelectionView: TagSelectionView? = null

    private val dragDropViewList: MutableList<LogBookDragDropView> = ArrayList()
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    @Inject
    internal lateinit var bolusCalculationGuard: BolusCalculationGuard

    @Inject
    internal lateinit var bolusCalculatorViewModel: BolusCalculatorViewModel

    @Inject
    internal lateinit var bolusCalculatorTraceabilityRepository: BolusCalculatorTraceabilityRepository


    /**
     * Starts as an already-unsubscribed placeholder, so cancelling before the first subscribe has
     * no effect.
     */
    private var locationSubscription: Subscription = Subscriptions.unsubscribed()

    private fun showTempBasalRateEntryDialog(
        initialTempBasal: TempBasal? = null,
        durationFormatter: DurationFormatter,
        numberFormatter: NumberFormat,
        onSelect: (TempBasal) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Percentages run from 0 to 500, so a value's index in this range equals the value itself.
        val validValues = 0..500
        // A duration that is not a multiple of 15 minutes is inserted at its sorted position.
        val extendedDurations = initialTempBasal?.duration?.toMinutesRounded()?.toInt()
        // A duration that falls off the 15-minute grid gets added to the list so it can be
        // preselected. An on-grid duration keeps the plain range.
        val durations: Iterable<Int> = if (extendedDurations != null && extendedDurations % 15 != 0) {
            (0..24 * 60 step 15).toMutableList().apply {
                // The extra value goes before the first larger step. For example, 50 minutes lands
                // between 45 and 60.
                add(indexOfFirst { it > extendedDurations }, extendedDurations)
            }
        } else {
            // 0 to 1440 minutes in 15-minute steps gives 97 choices.
            0..24 * 60 step 15
        }
        buildValueRangePicker(
            TempBasalRateEntryDialogAction(
                percentText = when (resourceProvider.locale.numeralsFormat) {
                    // Locales with Eastern Arabic numerals get the Arabic percent sign to match
                    // their digits.
                    Numerals.EasternArabic -> "٪"
                    else -> "%"
                },
                activity = this,
                validValues = validValues,
                initialPercentage = initialTempBasal?.let {
                    // The stored fraction is scaled to whole percent. For example, 1.25 becomes
                    // 125, which is also its index. With no existing value, index 99 preselects
                    // 99.
                    validValues.indexOfFirst { it == (initialTempBasal.percent * 100).roundToInt() }
                } ?: 99,
                validDurations = durations,
                initialDuration = initialTempBasal?.let {
                    // Off-grid durations are found here because they were inserted into the list
                    // above.
                    durations.indexOfFirst { it == initialTempBasal.duration.toMinutesRounded().toInt() }
                } ?: 0,
                numberFormatter = numberFormatter,
                durationFormatter = durationFormatter,
                onSelect = onSelect,
                onDismiss = onDismiss
            )
        ).showIn(this)
    }

    private fun subscribeToLocationManager() {
        locationSubscription = eventBus.subscribe(LocationEvent::class.java) { locationEvent ->
            val location = locationEvent.location
            val mostRecentLocation =
                visitedLocationProvider.getVisitedNearbyLocations(
                    location.latitude.toFloat(),
                    location.longitude.toFloat()
                )
            // Only the first nearby location is used. An empty result leaves the entry unchanged.
            if (mostRecentLocation.isNotEmpty()) {
                setLocationToLogEntryAndTextView(mostRecentLocation[0])
            }
        }
    }

    private fun updateButtonsEnabledState() {
        // Rebuilds the options menu so its items pick up the same enabled state as the buttons.
        invalidateOptionsMenu()
        binding.saveEntryButton.isEnabled = isSaveButtonEnabled()
        binding.deliverWithPumpButton.isEnabled = isDeliverButtonEnabled()
    }

    private fun updateDeliverButtonVisibility() {
        // Reads the device store on the calling thread. false is passed as the default.
        val pumpSaved = deviceStore.isPumpSavedBlocking(false)
        binding.deliverWithPumpButton.visibility =
            if (!isDeliverButtonVisible(pumpSaved, entry, CurrentTime.nowInstant)) {
                GONE
            } else {
                VISIBLE
            }
    }

    private fun updateHiddenTiles() {
        // Only tagged views count as tiles, and each tag is cast to the tile id string.
        for ((dragView, tileId) in dragDropViewList.filter { it.tag != null }
            .map { it to it.tag as String }) {
            if (dragView.isEyeOpened) {
                hiddenTiles.remove(tileId)
            } else {
                // Keeps each tile id in the list at most once.
                if (!hiddenTiles.contains(tileId)) {
                    hiddenTiles.add(tileId)
                }
            }
        }
    }

    private fun updateReminderViewClickInteraction() {
        val timeReminderView = this.timeReminderView ?: return

        val consumeTouchRelativeLayoutReminder: ConsumeTouchRelativeLayout =
            timeReminderView.consumeTouchRelativeLayout ?: return
        if (!LogbookApplication.isUserPro()) {
            // No pro --> show pro overlay
            val proOverlayView = proOverlay ?: return
            val proOverlayButton =
                findViewById<View>(R.id.upgrade_button) as SpringButton
            val accuChekSubText =
                findViewById<View>(R.id.upgradeForFreeSubText)
            proOverlayButton.setOnClickListener {
                PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                    this@EditEntryActivity,
                    PaymentSource.Reminder
                )
            }
            val userHasDeviceOrdered = !rocheOrderState.deviceOrderedAndNotPaired.isEmpty()
            if (userHasDeviceOrdered) {
                proOverlayButton.setText(R.string.upgradeForFreeAccuChekOrdered)
                accuChekSubText.visibility = VISIBLE
            }
            // While the overlay is hidden, touches are consumed, so the first tap shows the
            // overlay instead of reaching the reminder view.
            consumeTouchRelativeLayoutReminder.setConsume(proOverlayView.visibility != VISIBLE)
            consumeTouchRelativeLayoutReminder.setOnClickListener {
                // After the overlay has been shown, touches pass through again.
                consumeTouchRelativeLayoutReminder.setConsume(false)
                val proOverlayText = findViewById<View>(R.id.pro_overlay_text)
                proOverlayText.visibility = GONE
                proOverlayView.visibility = VISIBLE
                proOverlayView.alpha = 0f
                // Fades the overlay in over 500 ms from fully transparent.
                proOverlayView.animate().setDuration(500).alpha(1f)
                Track.Purchases.pairingHintAndPayment(PaymentSource.Reminder.name, userHasDeviceOrdered)
            }
        } else {
            // Pro is available, but the users can have deactivated the notifications
            if (!areReminderNotificationsEnabled()) {
                // Consumes touches so a tap opens the notifications dialog instead of editing the
                // reminder.
                consumeTouchRelativeLayoutReminder.setConsume(true)
                consumeTouchRelativeLayoutReminder.setOnClickListener {
                    showAppNotificationsDisabledDialog(
                        resourceProvider.getMarkdown(R.string.allowNotifications_reminder)
                    )
                }
            } else {
                // And they can also have deactivated reminders.
                if (!canScheduleReminder.invoke()) {
                    // Clears the reminder shown in the view because reminders cannot be scheduled.
                    this.timeReminderView?.resetView()
                    consumeTouchRelativeLayoutReminder.setConsume(true)
                    consumeTouchRelativeLayoutReminder.setOnClickListener {
                        shouldShowReminderSettingWarning.triggerReminderWarningCheck()
                    }
                } else {
                    consumeTouchRelativeLayoutReminder.setConsume(false)
                    // Removes click listeners set by the branches above.
                    consumeTouchRelativeLayoutReminder.setOnClickListener(null)
                    // Returning false leaves every touch to the view's normal handling.
                    consumeTouchRelativeLayoutReminder.setOnTouchListener(object :
                        View.OnTouchListener {
                        @SuppressLint("ClickableViewAccessibility")
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            return false
                        }
                    })
                }
            }
        }
    }

    private fun updateViewsAfterSyncFinished() {
        val isUserPro = LogbookApplication.isUserPro()
        val timeReminderView = this.timeReminderView ?: return

        val consumeTouchRelativeLayout: ConsumeTouchRelativeLayout =
            timeReminderView.consumeTouchRelativeLayout ?: return
        if (isUserPro) {
            val proOverlay = findViewById<View>(R.id.pro_overlay)
            proOverlay.visibility = GONE
            if (bolusCalculatorViewModel.isBCV3FeatureEnabled()) {
                bolusCalculatorWrapperView?.toggleProOverlay(false)
            }
            // Touches reach the reminder only when both notifications and scheduling are allowed,
            // the same rule as in updateReminderViewClickInteraction.
            if (areReminderNotificationsEnabled() && canScheduleReminder.invoke()) {
                consumeTouchRelativeLayout.setConsume(false)
            } else {
                consumeTouchRelativeLayout.setConsume(true)
            }
        } else {
            consumeTouchRelativeLayout.setConsume(true)
        }
        // Throws if tagSelectionView has not been set.
        tagSelectionView!!.setProUser(isUserPro)
    }

    override fun fetchAutoLocation() {
        // entry may not be initialized yet
        if (!::entry.isInitialized)  return

        // Runs only if the setting is on, the entry has no location yet, and its time (in seconds)
        // is within 30 minutes of now. For example, an entry 25 minutes old differs by 1500 s,
        // which is within the 1800 s limit.
        if (userProfileStore.automaticallyFetchLocationOnLogEntry && entry.locationText == null && abs(entry.dateOfEntry - System.currentTimeMillis() / 1000) <= TimeUnit.MINUTES.toSeconds(
                30
            )
        ) {
            // No location is fetched when the location tile is hidden.
            if (hiddenTiles.contains("kMSLocation")) {
                return
            }
            val message = getString(R.string.errorPermissionLocationAuto)
            editEntryCoordinator.onFetchAutoLocation(message) {
                geoUtil.findLocation()
            }
        }
    }

}
