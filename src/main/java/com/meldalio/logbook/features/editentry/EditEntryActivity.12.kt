package com.meldalio.logbook.features.editentry

import android.view.MotionEvent
import android.view.View
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.track.Track
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase.EnabledState
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.ui.showNotificationsDisabledAlert
import com.meldalio.logbook.common.pro.PaymentSource
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.features.editentry.view.DraggableTile
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import java.time.Instant
import androidx.fragment.app.FragmentActivity

class EditEntryActivity : FragmentActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView {

    private var proOverlay: View? = null

    private var timeReminderView: TimeReminderView? = null
    private var tagSelectionView: TagSelectionView? = null

    private lateinit var hiddenTiles: MutableList<String>
    
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    lateinit var editEntryCoordinator: EditEntryCoordinator

    private val dragDropViewList: MutableList<DraggableTile> = ArrayList()

    private fun showPenConnectedAndInjectionDeliveredDialog(unblockAt: Instant) {
        showInIfNotActive(
            buildAlertDialog {
                // unblockAt is moved to the current time zone before formatting, so the time shown
                // is the user's local wall-clock time.
                val text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.penNotCompatible) + "\n" +
                        resourceProvider.getString(
                            com.meldalio.logbook.common.strings.R.string.pleaseWaitUntilBeforeGettingCalculator,
                            timeFormatter.formatLocalTime(unblockAt.withCurrentTimeZone.toLocalTime())
                        )
                cancelable(true)
                title(com.meldalio.logbook.common.strings.R.string.disconnectYourPen)
                message(text)
                primaryButton(com.meldalio.logbook.common.strings.R.string.ok)
            },
            this,
            PEN_CONNECTED_INJECTION_DELIVERED_DIALOG
        )
    }

    private fun showPenConnectedDialog() {
        showInIfNotActive(
            buildAlertDialog {
                val text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.penNotCompatible) + "\n" +
                        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.getBolusCalculatorBack)
                cancelable(true)
                title(com.meldalio.logbook.common.strings.R.string.disconnectYourPen)
                message(text)
                primaryButton(com.meldalio.logbook.common.strings.R.string.ok)
            },
            this,
            PEN_CONNECTED_DIALOG
        )
    }

    private fun showSmartGuideTransitionedUserDialog(unblockAt: Instant) {
        showInIfNotActive(
            buildAlertDialog {
                cancelable(true)
                title(com.meldalio.logbook.common.strings.R.string.bolusCalculatorUnavailableHeadline)
                message(
                    resourceProvider.getString(
                        com.meldalio.logbook.common.strings.R.string.bolusCalculatorWarningNoHistoricDataText_v2,
                        timeFormatter.formatLocalTime(unblockAt.withCurrentTimeZone.toLocalTime())
                    )
                )
                primaryButton(com.meldalio.logbook.common.strings.R.string.gotIt_button)
            },
            this,
            SMARTGUIDE_TRANSITIONED_USER_DIALOG
        )
    }

    private fun showSmartGuideTransitioningUserDialog() {
        showInIfNotActive(
            buildAlertDialog {
                cancelable(true)
                title(com.meldalio.logbook.common.strings.R.string.bolusCalculatorUnavailableHeadline)
                message(com.meldalio.logbook.common.strings.R.string.bolusCalculatorUnavailable_Text)
                primaryButton(com.meldalio.logbook.common.strings.R.string.gotIt_button)
            },
            this,
            SMARTGUIDE_TRANSITIONING_USER_DIALOG
        )
    }

    /**
     * toList() copies the data points into a new list, so later changes to mutableCluster do not
     * show up in the returned cluster.
     */
    private fun snapshotCluster(mutableCluster: DataPointCluster): DataPointCluster {
        return DataPointCluster(mutableCluster.dataPoints.toList())
    }

    /**
     * The save menu action and the save button always take the same enabled state.
     */
    private fun updateButtonsEnabledState() {
        setSaveMenuActionEnabled(isSaveButtonEnabled)
        binding.saveEntryButton.isEnabled = isSaveButtonEnabled
    }

    /**
     * hiddenTiles must be initialised before this runs. Tiles whose view has no tag are skipped,
     * and a tag that is not a String throws ClassCastException. Tags of tiles not in
     * dragDropViewList are left as they are.
     */
    private fun updateHiddenTiles() {
        val initializeViews = dragDropViewList
            .filter { draggableTile -> draggableTile.asView.tag != null }
            .map { draggableTile -> draggableTile to draggableTile.asView.tag as String }

        initializeViews.forEach { (view: DraggableTile, tag: String) ->
            val visible = view.isEyeOpened
            if (visible) {
                hiddenTiles.remove(tag)
            } else {
                // The contains check keeps each tag at most once, so a later remove() clears it
                // fully.
                if (!hiddenTiles.contains(tag)) {
                    hiddenTiles.add(tag)
                }
            }
        }
    }

    /**
     * The branches are checked in a fixed order: missing pro first, then disabled notifications,
     * then exact alarms not allowed. Only when all three pass are touches let through. It returns
     * without change if the reminder view, its consume layout or, for non-pro users, proOverlay is
     * null.
     */
    private fun updateReminderViewClickInteraction() {
        val reminderView = timeReminderView ?: return
        val consumeTouchRelativeLayout = reminderView.consumeTouchRelativeLayout ?: return

        val notificationsEnabled = areNotificationsEnabled(LogbookNotificationChannel.Reminders)
        if (!proStore.isPro) {
            val reminderViewOverlay = proOverlay ?: return
            val upgradeButtonLayout = findViewById<View>(R.id.includeUpgradeButton)
            val upgradeButton = upgradeButtonLayout.findViewById<SpringButton>(R.id.upgrade_button)
            val upgradeSubText = findViewById<View>(R.id.upgradeForFreeSubText)
            upgradeButton.setOnClickListener {
                editEntryCoordinator.goToPurchasePro(PaymentSource.Reminder)
            }

            val orderButNeverPaired = rocheOrderState.hasOrderedButNeverPairedDevices
            if(orderButNeverPaired) {
                upgradeButton.setText(com.meldalio.logbook.common.strings.R.string.upgradeForFreeAccuChekOrdered)
                // This throws if the layout has no upgradeForFreeSubText view.
                upgradeSubText!!.visibility = View.VISIBLE
            }

            // Touches are consumed only while the pro overlay is not yet visible. The first click
            // stops consuming and fades the overlay in from alpha 0 to 1 over 500 ms.
            consumeTouchRelativeLayout.setConsume(reminderViewOverlay.visibility != View.VISIBLE)
            consumeTouchRelativeLayout.setOnClickListener {
                // when clicking once, consuming touch events is stopped
                consumeTouchRelativeLayout.setConsume(false)

                // applying fading animation for views
                findViewById<View>(R.id.pro_overlay_text).visibility = View.GONE
                reminderViewOverlay.visibility = View.VISIBLE
                reminderViewOverlay.alpha = 0f
                reminderViewOverlay.animate()
                    .setDuration(500)
                    .alpha(1f)

                Track.Purchases.pairingHintAndPayment("Reminder", orderButNeverPaired)
            }
        } else if(notificationsEnabled != AreNotificationsEnabledUseCase.EnabledState.AllEnabled) {
            consumeTouchRelativeLayout.setConsume(true)
            consumeTouchRelativeLayout.setOnClickListener {
                showNotificationsDisabledAlert(
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.allowNotifications_reminder),
                    LogbookNotificationChannel.Reminders
                        .takeIf { notificationsEnabled == EnabledState.ChannelDisabled },
                )
            }
        } else if(!alarmManager.canScheduleExactAlarms()) {
            // The reminder view is reset before touches are blocked, because reminders cannot be
            // scheduled without exact alarms.
            timeReminderView?.resetView()
            consumeTouchRelativeLayout.setConsume(true)
            consumeTouchRelativeLayout.setOnClickListener {
                shouldShowReminderSettingWarning.triggerReminderWarningCheck()
            }
        } else {
            consumeTouchRelativeLayout.setConsume(false)
            consumeTouchRelativeLayout.setOnClickListener(null)
            // Returning false leaves every touch event to the normal view handling.
            consumeTouchRelativeLayout.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean = false
            })
        }
    }

    /**
     * Refreshes the pro and reminder related view state after a sync.
     */
    private fun updateViewsAfterSyncFinished() {
        val reminderView = timeReminderView ?: return
        val consumeTouchRelativeLayout = reminderView.consumeTouchRelativeLayout ?: return
        // This uses the same rule as updateReminderViewClickInteraction. Touches pass only for a
        // pro user with all reminder notifications enabled and exact alarms allowed; otherwise
        // they are consumed.
        if (proStore.isPro) {
            val overlay = findViewById<View>(R.id.pro_overlay)
            overlay.visibility = View.GONE
            if (bolusCalculatorViewModel.isBCV3FeatureEnabled) {
                bolusCalculatorWrapperView?.toggleProOverlay(false)
            }
            if (areNotificationsEnabled(LogbookNotificationChannel.Reminders) == EnabledState.AllEnabled &&
                alarmManager.canScheduleExactAlarms()) {
                consumeTouchRelativeLayout.setConsume(false)
            } else {
                consumeTouchRelativeLayout.setConsume(true)
            }
        } else {
            consumeTouchRelativeLayout.setConsume(true)
        }

        // This is reached only after the reminder view checks pass, and it throws if
        // tagSelectionView is null.
        tagSelectionView!!.setProUser(proStore.isPro)
    }

    /**
     * This fills the given dialog data in place and returns nothing. The caller still has to show
     * the dialog.
     */
    private fun integrityErrorDialog(errorMessage: String, dialog: AlertDialogData) {
        dialog.apply {
            title(com.meldalio.logbook.common.strings.R.string.generic_error_title)
            message(errorMessage)
            primaryButton(com.meldalio.logbook.common.strings.R.string.ok_button)
        }
    }

    
}

/**
 * Each dialog kind has its own tag for showInIfNotActive. Sharing a tag would tie two different
 * dialogs to one key.
 */
private const val PEN_CONNECTED_INJECTION_DELIVERED_DIALOG =
    "PEN_CONNECTED_INJECTION_DELIVERED_DIALOG"

private const val PEN_CONNECTED_DIALOG =
    "PEN_CONNECTED_DIALOG"

private const val SMARTGUIDE_TRANSITIONED_USER_DIALOG =
    "SMARTGUIDE_TRANSITIONED_USER_DIALOG"

private const val SMARTGUIDE_TRANSITIONING_USER_DIALOG =
    "SMARTGUIDE_TRANSITIONING_USER_DIALOG"
