package com.meldalio.logbook.editentry

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.track.Track
import com.meldalio.logbook.R
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.camera.CameraActivity
import com.meldalio.logbook.common.logentry.android.location
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.LogbookLoggingInterface
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.feature.editentry.boluscalculator.BolusCalculationBlockedException
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToBackgroundUpdate
import com.meldalio.logbook.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.create
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toolbar.ToolbarData
import java.text.DecimalFormat
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class EditEntryActivity : AppCompatActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    BolusProgrammingSuccess,
    DeleteLogEntryView {

    private fun openPhotoViewer(
        photoIds: List<String>,
        selectedPhotoId: String,
    ) {
        ViewImageActivity.startImageViewActivityForResult(
            this,
            selectedPhotoId,
            photoIds,
            7
        )
    }

    private fun showMedicationDialog(medicationView: LogbookEditTextMedicationView) {
        val builder = buildAlertDialog {
            cancelable(true)
            primaryButton(R.string.ok, { medicationView.requestFocus() })
        }
        builder.showIn(this)
    }

    // region Events
    private fun Lazy<Boolean>.getLazyFlag() = value
    private fun onSplitTileClick() {
        // This throws if the wrapper view has not been assigned yet.
        bolusCalculatorWrapperView!!.showSplit()
    }

    // endregion

    private fun onSplitButtonClick() {
        // Same as the split tile: this throws if the wrapper view has not been assigned.
        bolusCalculatorWrapperView!!.showSplit()
    }

    // region Buttons
    private fun openEditLocation() {
        val intent = Intent(this, EditLocationActivity::class.java)
        val location = entry.location
        // Latitude, longitude and name are null when the entry has no location. The type is the
        // only extra given a non-null fallback.
        intent.putExtra(
            "EXTRA_LOCATION_CURRENT_LATITUDE",
            location?.latitudeLongitude?.first
        )
        intent.putExtra(
            "EXTRA_LOCATION_CURRENT_LONGITUDE",
            location?.latitudeLongitude?.second
        )
        intent.putExtra(
            "EXTRA_LOCATION_CURRENT_NAME",
            location?.name
        )
        intent.putExtra(
            "EXTRA_LOCATION_CURRENT_TYPE",
            location?.type?.name ?: ""
        )
        // Request code 14 tells this result apart from the camera (4) and the photo viewer (7).
        startActivityForResult(
            intent,
            14
        )
    }

    // at most 18 images can be attached to an entry
    private fun onCameraButtonClick() {
        // When the limit is already reached, the click does nothing and gives no feedback.
        if (entry.logEntryImagesShallowCopy.size < 18) {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(
                intent,
                4
            )
        }
    }

    private fun onCameraTileClick() {
        // This applies the same limit as the camera button, and a click at the limit also does
        // nothing.
        if (entry.logEntryImagesShallowCopy.size < 18) {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(
                intent,
                4
            )
        }
    }

    // endregion

    private fun setupTempBasalView(logbookEditTextView: LogbookEditTextView) {
        nonFocusAbleViews.add(logbookEditTextView)

        addLogbookEditTextToContainer(logbookEditTextView)

        logbookEditTextView.usesKeyboard = false
        logbookEditTextView.editText.showSoftInputOnFocus = false
        logbookEditTextView.editText.inputType = android.text.InputType.TYPE_NULL

        // The field has no keyboard, so gaining focus is what opens the picker. onSelect clears
        // focus and onDismiss moves focus to the root. Without that, the field would keep focus
        // and a second tap would not fire another focus change.
        logbookEditTextView.editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onTempBasalFocusChanged(v, hasFocus) }
    }

    private fun onTempBasalFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val activityEditEntryRoot = binding.activityEditEntryRoot
            showTempBasalRateEntryDialog(
                preselectedTempBasal,
                durationFormatter = durationFormatter,
                numberFormatter = DecimalFormat.getNumberInstance(resourceProvider.locale),
                onSelect = { tempBasal ->
                    preselectedTempBasal = tempBasal
                    v.clearFocus()
                },
                onDismiss = { activityEditEntryRoot.requestFocus() }
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbarView.adjustToolbar(
            ToolbarData(
                navigationIcon = ToolbarData.NavigationIcon.Close()
            )
        )
        setSupportActionBar(binding.toolbarView)
    }

    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    private var preselectedTempBasal: TempBasal? = null
    private var showAll = false

    private val dragDropViewList = mutableListOf<LogBookDragDropView>()
    private val nonFocusAbleViews = mutableListOf<LogbookLoggingInterface>()


    private fun showAllTiles() {
        // Only expands. It sets the flag, switches the button to "show less" and makes every
        // registered drag-drop view visible.
        showAll = true


        binding.showAllFieldsButton.text = getString(R.string.entriesItemActionShowLess)

        for (dragDropView in dragDropViewList) {
            dragDropView.visibility = View.VISIBLE
        }
    }

    private fun showAppNotificationsDisabledDialog(message: CharSequence?) {
        buildAlertDialog {
            title(R.string.appNotificationDisabledDialogTitle)
            // A null message is shown as an empty message rather than failing.
            message(message.orEmpty())
            primaryButton(R.string.ok)
        }
            .showIn(DialogParent(this))
    }

    private fun showBolusCalculationBlockedDialog(e: BolusCalculationBlockedException) {
        // Adding one minute makes the truncated minute count in the dialogs round up. With 4 min
        // 30 s left, between() gives 5 instead of 4. If the unblock time passed less than a minute
        // ago, the dialog shows 0 rather than a negative number.
        when (e) {
            is BolusCalculationBlockedException.InjectionDelivered -> showInjectionDeliveredDialog(
                e.unblockedAt.plus(1, ChronoUnit.MINUTES)
            )
            is BolusCalculationBlockedException.PenConnected -> showPenConnectedDialog()
            is BolusCalculationBlockedException.PenConnectedAndInjectionDelivered ->
                showPenConnectedAndInjectionDeliveredDialog(
                    e.unblockedAt.plus(1, ChronoUnit.MINUTES)
                )
        }
    }

    private fun showEntryIsMergedInBackground() {
        buildEditNotAvailableDueToBackgroundUpdate {
            // Confirming finishes with RESULT_CANCELED, so the entry is closed without being saved
            // from this screen.
            Track.Entry.logEntryMergedInBackground()
            finishActivityWithResultCode(Activity.RESULT_CANCELED)
        }.showIn(this, false, null)
    }

    private fun AlertDialogData.showInIfNotActive(
        fragmentActivity: FragmentActivity,
        tag: String
    ) {
        // The tag check stops the same blocked-state dialog from stacking when it is requested
        // again while one is still showing.
        if (fragmentActivity.supportFragmentManager.findFragmentByTag(tag) == null) {
            showIn(fragmentActivity, tag = tag)
        }
    }

    private fun showInjectionDeliveredDialog(unblockAt: Instant) {
        buildAlertDialog {
            title(R.string.pendingInjectionDialogTitle)
            // between() truncates to whole minutes and is measured when the dialog is built, so
            // the number does not count down while the dialog is open.
            val minutesLeft = ChronoUnit.MINUTES.between(Instant.now(), unblockAt)
            message(getString(R.string.pendingInjectionDialogMessage, minutesLeft))
            primaryButton(R.string.ok)
        }
            .showInIfNotActive(this, tag = "INJECTION_DELIVERED_DIALOG")
    }

    private fun showMealCarbsMissingOnDeliverDialog(onDeliverClicked: () -> Unit) {
        val dialog = buildAlertDialog {
            title(R.string.addMealCarbsMissingDialogTitle)
            message(R.string.addMealCarbsMissingDialogMessage)
            primaryButton(R.string.deliver, onDeliverClicked)
            secondaryButton(R.string.cancel)
        }.create()
        // DialogFragment.setStyle only takes effect if called before show(), so this order must be
        // kept.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Spring_AlertDialogTheme_Pump_Bridge)
        dialog.show(supportFragmentManager, null)
    }

    private fun showPenConnectedAndInjectionDeliveredDialog(unblockAt: Instant) {
        buildAlertDialog {
            title(R.string.disconnectYourPen)
            val minutesLeft = ChronoUnit.MINUTES.between(Instant.now(), unblockAt)
            message(getString(R.string.pendingInjectionDialogMessage, minutesLeft))
            primaryButton(R.string.ok)
        }
            .showInIfNotActive(this, tag = "PEN_CONNECTED_INJECTION_DELIVERED_DIALOG")
    }

    private fun showPenConnectedDialog() {
        buildAlertDialog {
            val notCompatible = resourceProvider.getString(R.string.penNotCompatible)
            val getBack = resourceProvider.getString(R.string.getBolusCalculatorBack)

            cancelable(true)
            title(R.string.disconnectYourPen)

            // The two messages are shown on separate lines.
            message("$notCompatible\n$getBack")
            primaryButton(R.string.ok)
        }.showInIfNotActive(this, tag = "PEN_CONNECTED_DIALOG")
    }

    private fun showRatingDialog(entry: LogEntry?): Boolean {
        if (entry == null) {
            return false
        }

        val happyIngredients = setOf(
            TagTile.TAG_ID_HAPPY,
            TagTile.TAG_ID_PARTY,
            TagTile.TAG_ID_VACATION,
            TagTile.TAG_ID_SPORTS,
            TagTile.TAG_ID_EXCITED,
            TagTile.TAG_ID_CHILLING
        )

        val stressfulIngredients = setOf(
            TagTile.TAG_ID_STRESS,
            TagTile.TAG_ID_TIRED,
            TagTile.TAG_ID_SAD,
            TagTile.TAG_ID_SICK,
            TagTile.TAG_ID_HEADACHE,
            TagTile.TAG_ID_HYPOFEELING,
            TagTile.TAG_ID_MENSTRUATION,
            TagTile.TAG_ID_NERVOUS
        )

        // The value is 1 if any happy signal is found. A stressful tag found later resets it to 0,
        // so one stressful tag outweighs every happy signal.
        var happyQuantities = 0
        // bloodglucose in range
        if (kotlin.comparisons.compareValues(
                entry.bloodGlucoseMeasurement ?: 0F,
                90f
            ) >= 0 &&
            kotlin.comparisons.compareValues(entry.bloodGlucoseMeasurement ?: 0F, 120f) <= 0
        ) {
            happyQuantities = 1
        }
        // Photo added
        if (!entry.mealImages.isNullOrEmpty()) {
            happyQuantities = 1
        }
        // Tags things happy, party, vacation, sports,
        val logEntryTagsCopy = entry.logEntryTagsShallowCopy
        if (!logEntryTagsCopy.isNullOrEmpty()) {
            for (logEntryTag in logEntryTagsCopy) {
                if (happyIngredients.contains(logEntryTag.name)) {
                    happyQuantities = 1
                    break
                }
            }
        }

        //  overrule happyIngredients with stressFulIngredients
        // stress, tired, sick, headache, hypofeeling, menstruation, nervous
        if (!logEntryTagsCopy.isNullOrEmpty()) {
            for (logEntryTag in logEntryTagsCopy) {
                if (stressfulIngredients.contains(logEntryTag.name)) {
                    happyQuantities = 0
                    break
                }
            }
        }

        // Returns true only when the entry looks happy and ratingHelper also agrees. It only
        // reports the decision and shows nothing itself.
        if (happyQuantities == 1 && ratingHelper.shouldShowRating()) {
            return true
        }
        return false
    }

    private fun showSaveOrDeliverDialog(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        // If the dialog is already open under this tag, the request is dropped. Repeated taps
        // therefore cannot show two deliver/save choices.
        if (supportFragmentManager.findFragmentByTag("SAVE_DIALOG") == null) {
            val dialog = buildAlertDialog {
                primaryButton(R.string.deliver, positiveAction)
                secondaryButton(R.string.save, negativeAction)
            }.create()
            // As above, the style must be set before show() or it is ignored.
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Spring_AlertDialogTheme_Pump_Bridge)
            dialog.show(supportFragmentManager, "SAVE_DIALOG")
        }
    }

    companion object
}
