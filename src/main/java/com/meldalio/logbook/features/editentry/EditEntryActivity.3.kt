package com.meldalio.logbook.features.editentry

import android.animation.LayoutTransition;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.view.children
import androidx.core.view.isVisible
import app.BaseActivity
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener;
import com.meldalio.android.track.Track
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId;
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncListener;
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel;
import com.meldalio.logbook.feature.camera.photofile.PhotoFile;
import com.meldalio.logbook.feature.camera.photofile.PhotoId;
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider;
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView;
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper;
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator;
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory;
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel;
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoView;
import com.meldalio.logbook.features.editentry.view.DraggableTile;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;
import com.meldalio.logbook.features.editentry.view.LogbookLoggingInterface;
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView;
import com.meldalio.logbook.features.editentry.view.TagSelectionView;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.dp
import com.meldalio.time.core.CurrentTime;
import com.meldalio.ui.components.dialog.alert.buildAlertDialog;
import com.meldalio.ui.components.dialog.alert.title;
import com.meldalio.ui.components.dialog.alert.message;
import com.meldalio.ui.components.dialog.alert.primaryButton;
import com.meldalio.ui.components.dialog.alert.secondaryButton;
import com.meldalio.ui.components.dialog.alert.cancelable;
import com.meldalio.ui.components.dialog.alert.showIn;

import util.IdGenerator

import yx.y_2

private const val REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION = "REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION"
private const val FIX_INCOMPLETE_ENTRIES_DIALOG = "FIX_INCOMPLETE_ENTRIES_DIALOG"

class EditEntryActivity : BaseActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView {

    private var customize = false

    internal lateinit var editEntryCoordinator: EditEntryCoordinator

    private lateinit var hiddenTiles: List<String>

    private var entryHasBeenChanged = false

    private val nonFocusAbleViews: Collection<LogbookLoggingInterface> = mutableListOf()

    private lateinit var pixelConverter: PixelConverter

    private val dragDropViewList: MutableList<DraggableTile> = mutableListOf()
    private var previousDragDropViewList: MutableList<DraggableTile> = mutableListOf()
    internal var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    internal var savingLogEntryFromTrackingPosition: String? = null

    private var photoView: EditEntryPhotoView? = null
    private var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener? = null
    private var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null
    private var carbsLogbookEditTextView: LogbookEditTextView? = null

    // Chains the focus of each visible, focusable logging view to the next one.
    internal fun configForwardFocus() {
        // Tile groups are split into their rows so each row joins the chain. Hidden children and
        // views in nonFocusAbleViews are left out.
        val loggingInterfaces = binding.editEntryContainer.children
            .filter { view -> view.visibility == View.VISIBLE }
            .flatMap { view ->
                if (view is LogbookTileGroupView) view.rows() else sequenceOf(view)
            }
            .filterIsInstance<LogbookLoggingInterface>()
            .filter { view -> !nonFocusAbleViews.contains(view) }

        var previousLoggingInterface: LogbookLoggingInterface? = null
        for (currentInterface in loggingInterfaces) {
            previousLoggingInterface?.setNextFocusView(
                currentInterface.focusableView,
                binding.activityEditEntryRoot,
            )
            previousLoggingInterface = currentInterface
        }

        // Passing null ends the focus chain at the last visible view, so it does not keep a next
        // target from an earlier layout.
        previousLoggingInterface?.setNextFocusView(null, binding.activityEditEntryRoot)
    }

    internal fun cancel() {
        // Cancel leaves customization mode when it is active, and otherwise abandons the entry
        // edit.
        if (customize) {
            cancelCustomConfiguration()
        } else {
            cancelEntryEditing()
        }
    }

    private fun cancelCustomConfiguration() {
        // Hidden tiles must be reset before disableCustomConfiguration, because that step calls
        // hideHiddenTiles and would otherwise apply the discarded choices.
        resetHiddenTiles()
        disableCustomConfiguration()
    }

    private fun cancelEntryEditing() {
        // This clears the tracking position so a cancelled edit does not carry it forward.
        savingLogEntryFromTrackingPosition = null
        if (isNewEntry) {
            Track.Entry.cancelEntry(Track.Entry.CancelEntryTypes.NEW_ENTRY)
        } else {
            Track.Entry.cancelEntry(Track.Entry.CancelEntryTypes.EDIT)
        }
        // The cancel event is tracked before this dialog, so it is recorded even if the user picks
        // Cancel and stays. An empty or unchanged entry finishes at once.
        if (entryHasBeenChanged && !editableEntry.isEmpty) {
            buildAlertDialog {
                title(R.string.logEntryScreenAlertUnsavedEntryHeadline)
                message(R.string.logEntryScreenAlertUnsavedEntryText)
                primaryButton(R.string.discard_button) {
                    onValidityChanged(false)
                    finishActivityWithResultCode(RESULT_CANCELED)
                }
                secondaryButton(R.string.Cancel)
                // The dialog cannot be dismissed, so the user must choose either discard or
                // cancel.
                cancelable(false)
            }.showIn(this)
        } else {
            finishActivityWithResultCode(RESULT_CANCELED)
        }
    }

    private fun configureButtonsForEntryEditing() {
        binding.customizeCellsButton.isVisible = true
        binding.showAllFieldsButton.isVisible = true
        binding.saveEntryButton.setText(R.string.entriesItemActionSave)
        // The enabled state is refreshed after the buttons change for the current mode.
        updateButtonsEnabledState()
    }

    private fun configureButtonsForCustomConfiguration() {
        binding.customizeCellsButton.isVisible = false
        binding.showAllFieldsButton.isVisible = false
        binding.saveEntryButton.setText(R.string.entriesItemActionCustomizeFieldsSave)
        updateButtonsEnabledState()
    }

    private fun constructCoordinatorForCarbsEditText() {
        // Without a carbs view this returns without doing anything. Validity changes go through
        // the bolus calculator wrapping listener.
        val carbsLogbookEditText = carbsLogbookEditTextView ?:
        return
        LogbookCoordinatorFactory.initCarbsLogbookEditText(
            this,
            carbsLogbookEditText,
            editableEntry,
            editNotAvailableDialogFactory,
            localisedSourceType
        ).setOnPointsChangedListener(this)
            .setValidityChangedListener(bolusCalculatorWrappingValidityChangedListener)
    }

    private fun constructCoordinatorForBloodGlucoseEditText() {
        // Without a blood glucose view this returns without doing anything. Validity changes go
        // through the bolus calculator wrapping listener.
        val bloodGlucoseLogbookEditText = bloodGlucoseLogbookEditTextView ?:
        return
        LogbookCoordinatorFactory.initBloodGlucoseLogbookEditText(
            this,
            bloodGlucoseLogbookEditText,
            editableEntry,
            editNotAvailableDialogFactory,
            localisedSourceType
        ).setOnPointsChangedListener(this)
            .setValidityChangedListener(bolusCalculatorWrappingValidityChangedListener)
    }

    internal fun enableConfigurationCustomization() {
        customize = true
        // Transitions are off while every tile is made visible for customizing.
        // disableCustomConfiguration installs a new LayoutTransition.
        binding.editEntryContainer.layoutTransition = null
        for (dragDropView in dragDropViewList) {
            val viewTag = dragDropView.asView.tag
            val tagAsString = viewTag as? String
            dragDropView.asView.isVisible = true
            // When food and correction are verified, the bolus food tile is forced open and its
            // eye toggle is hidden, so it cannot be hidden here.
            if (areFoodAndCorrectionVerified(editableEntry) && "kMSBolusFoodTile" == tagAsString) {
                dragDropView.eyeOpened = true
                dragDropView.eyeVisible = false
            } else {
                dragDropView.eyeOpened = !hiddenTiles.contains(tagAsString)
            }
            dragDropView.dragDropOverlay = true
        }
        Track.CellCustomization.customizationView()
        // This is a copy of the current order, so later reordering of dragDropViewList leaves this
        // snapshot unchanged.
        previousDragDropViewList = dragDropViewList.toMutableList()
        configureButtonsForCustomConfiguration()
    }

    private fun disableCustomConfiguration() {
        customize = false
        configureButtonsForEntryEditing()
        binding.editEntryContainer.layoutTransition = LayoutTransition()
        hideHiddenTiles()
    }

    private fun createLogbookDragDropLayoutParam(): LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // This is 1dp above and below, truncated to whole pixels. For example, density 3 gives
        // 3px, and density 1.5 gives 1.5, which becomes 1px.
        val verticalMargin = pixelConverter.convertDpToPixel(1.dp).toInt()
        setMargins(0, verticalMargin, 0, verticalMargin)
    }

    private fun clearActivityDetailsIfApplicable() {
        if (isPreDefinedActivitiesEnabled) {
            // This only applies when predefined activities are enabled. Without an activity type,
            // the intensity, duration and note are dropped.
            if (editableEntry.activityType?.value == null) {
                editableEntry.activityIntensity = null
                editableEntry.activityDuration = null
                editableEntry.activityNote = null
            }
        }
    }

    private fun dispatchSaveLogEntryRequest(requester: BolusCalculatorViewModel.Requester) {
        // This must run before the request is built so the request carries the cleaned entry.
        clearActivityDetailsIfApplicable()
        val request = BolusCalculatorViewModel.SaveLogEntryRequest(
            editableEntry,
            bolusCalculatorWrapperView!!.bolusCalculatorFragment.isRecommendationPending,
            requester
        )
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SaveLogEntryRequested(request))
    }

    private fun finishActivityWithResultCode(
        resultCode: Int,
        newEntryId: ReadonlyEntryId? = null,
        showRatingDialog: Boolean = false,
    ) {
        // Any other result code sets no result before finish().
        when (resultCode) {
            RESULT_OK -> {
                val data = Intent().apply {
                    // When no new id is given, the entry's own id is returned.
                    putExtra(EXTRA_LOGENTRY_ID, newEntryId ?: editableEntry.id)
                    // This flag is only added when the reminder service asks for it.
                    if (reminderService.shouldShowReminderCanceledNotification()) {
                        putExtra(REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION, true)
                    }
                    putExtra(EXTRA_SHOW_RATING_DIALOG, showRatingDialog)
                }
                setResult(RESULT_OK, data)
            }

            RESULT_CANCELED -> setResult(RESULT_CANCELED)

            // The dynamic feature codes return only the entry id, without the reminder or rating
            // extras.
            RESULT_FROM_DYNAMIC_FEATURE_EVENTY_ENTRY, RESULT_FROM_DYNAMIC_FEATURE_BOLUS_ENTRY -> {
                val data = Intent().apply {
                    putExtra(EXTRA_LOGENTRY_ID, newEntryId ?: editableEntry.id)
                }
                setResult(resultCode, data)
            }
        }

        finish()
    }

    private fun createNewEditableEntry(): EditableEntry {
        return readonlyEntryRepo.newEntry(CurrentTime.nowZonedDateTime)
    }

    private fun fixIncompleteEntriesDialog() {
        buildAlertDialog {
            cancelable(false)
            title(resourceProvider.getString(R.string.incompleteEntries))
            message(
                resourceProvider.getString(
                    R.string.bolusCalculatorBlocked,
                    durationFormatter.format(bolusMergeConfiguration.maximumActiveInsulinDuration)
                )
            )
            primaryButton(resourceProvider.getString(R.string.fixMyEntries)) {
                editEntryCoordinator.goToLearnToScrollAndFixPenEntry()
            }
            secondaryButton(resourceProvider.getString(R.string.dismiss))
        }.showInIfNotActive(this, FIX_INCOMPLETE_ENTRIES_DIALOG)
    }

    private fun createPhotoFile(): PhotoFile {
        val id = IdGenerator.generateId("toString(...)")
        val internalImageFile = imageFileService.getInternalImageFileFromId(id)
        // The same id names both the PhotoId and the internal image file.
        return PhotoFile(PhotoId(id), fileUriProvider.provide(internalImageFile))
    }

    internal fun deletePhoto(photoId: PhotoId) {
        // This needs the photo view to exist, or requireNotNull throws.
        val photoView = requireNotNull(photoView)
        photoView.removePicture(photoId)
        // Every photo whose id matches is removed, not just the first one.
        val images = editableEntry.photos.filter { y_2.z0(it.id, photoId.value) }
        for (image in images) {
            editableEntry.photos -= image
        }
        onValidityChanged(false)
        // The points depend on what remains. Removing the last photo gives 3, and removing one
        // while others remain gives 1.
        val points = if (editableEntry.photos.isEmpty()) POINT_REMOVED_PHOTO else POINT_REMOVED_ONE_PHOTO_FROM_MULTIPLE
        onPointsChanged(photoView, 0, points)
        foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.DeletePhoto(photoId))
    }

}

private const val RESULT_FROM_DYNAMIC_FEATURE_EVENTY_ENTRY = 10001

private const val RESULT_FROM_DYNAMIC_FEATURE_BOLUS_ENTRY = 10002

private const val EXTRA_LOGENTRY_ID = "EXTRA_LOGENTRY_ID"

private const val EXTRA_SHOW_RATING_DIALOG = "EXTRA_SHOW_RATING_DIALOG"

private const val POINT_REMOVED_PHOTO = 3

private const val POINT_REMOVED_ONE_PHOTO_FROM_MULTIPLE = 1
