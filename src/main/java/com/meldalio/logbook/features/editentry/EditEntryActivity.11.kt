package com.meldalio.logbook.features.editentry

import actionicons.Checkmark
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationBlockedException
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToBackgroundUpdate
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEntryModifiedOrDeletedDialog
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.view.DraggableTile
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import java.time.Instant
import java.time.temporal.ChronoUnit
import navigationicons.Close
import x2.t1_2

class EditEntryActivity :
    AppCompatActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView {

    private var savingLogEntryFromTrackingPosition: String? = null
    private var entryHasBeenChanged: Boolean = false
    private var hasShownEntryModifiedOrDeletedDialog = false
    private val dragDropViewList = mutableListOf<DraggableTile>()
    private val textviewLookup: MutableList<LogbookEditTextView> = mutableListOf()
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    private var showAll = false

    private var carbsLogbookEditTextView: LogbookEditTextView? = null
    private var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null

    private lateinit var scrollEditTextCoordinator: ScrollEditTextCoordinator

    private var tempBasalRatePicker: TempBasalRatePicker? = null

    /**
     * Top app bar content with the close, delete and save actions.
     */
    @Composable
    private fun EditEntryTopAppBar(title: String) {
        MeldaLioTopAppBar(
            MeldaLioTopAppBarType.Small,
            title = {
                MeldaLioText(title)
            },
            navigationIcon = {
                MeldaLioIconButton(
                    MeldaLioIcons.Default.Close,
                    { cancel() },
                    Modifier.testTag("test-tag-edit-entry-button-close"),
                    contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.close)
                )
            },
            actions = {
                if (hasDeleteMenuAction) {
                    MeldaLioIconButton(
                        SettingsUtils.drawableIcon(
                            MeldaLioIcons,
                            "<this>",
                            com.meldalio.android.companion.R.drawable.ic_jello_bin,
                            false
                        ),
                        { deleteLogEntryViewModel.checkDeletionConstraintFor(editableEntry) },
                        Modifier.testTag("test-tag-edit-entry-button-delete"),
                        contentDescription = stringResource(
                            com.meldalio.logbook.common.strings.R.string.entriesItemActionDelete
                        )
                    )
                }
                MeldaLioIconButton(
                    MeldaLioIcons.Default.Checkmark,
                    {
                        // The position is recorded before the save starts so it is already set
                        // while the save is handled.
                        savingLogEntryFromTrackingPosition = SAVE_CALCULATION_POSITION_CHECKMARK
                        onSaveButtonClicked(BolusCalculatorViewModel.Requester.Checkmark)
                    },
                    Modifier.testTag("test-tag-edit-entry-button-save"),
                    contentDescription = stringResource(
                        com.meldalio.logbook.common.strings.R.string.entriesItemActionSave
                    ),
                    enabled = isSaveMenuActionEnabled
                )
            }
        )
    }

    /**
     * Rebuilds the edit tiles and wires up validation, the bolus calculator input watchers
     * and the bottom sheet.
     */
    private fun setupUi(isConfigurationChange: Boolean = false) {
        // Views from the previous build are about to be discarded, so the picker reference is
        // dropped rather than left pointing at a detached view.
        tempBasalRatePicker = null

        // Rebuilding appends fresh tiles, so the old ones must go first or every tile would appear
        // twice after a configuration change.
        binding.editEntryContainer.removeAllViews()

        setupLogbookEditTextForTiles()

        // This runs after the tiles are built because textviewLookup is filled during that step.
        for (editText in textviewLookup) {
            registerForVerificationChanges(editText)
        }
        // Only direct children that are DraggableTile are handed over; other views in the
        // container are ignored.
        scrollEditTextCoordinator.setViews(
            binding.editEntryContainer
                .children
                .filterIsInstance<DraggableTile>()
                .toList()
        )

        initSaveAndCustomizeButtons()
        configForwardFocus()

        // Setup starts from a valid state, and the changed flag is cleared afterwards so the
        // rebuild itself does not count as a user edit.
        onValidityChanged(true)
        entryHasBeenChanged = false

        deleteLogEntryViewModel
            .feedbackToUser
            .observe(this, getDeleteObserver(editableEntry))

        // If the edit text view is null, the safe call skips the argument, so the non-null
        // assertion on the wrapper only throws when the field exists but the wrapper is missing.
        bloodGlucoseLogbookEditTextView?.editText?.addTextChangedListener(
            bolusCalculatorWrapperView!!.bloodGlucoseTextWatcher
        )
        carbsLogbookEditTextView?.editText?.addTextChangedListener(
            bolusCalculatorWrapperView!!.carbsTextWatcher
        )

        // Initial values are parsed only on a fresh setup. Both field views must be non-null here,
        // or this throws.
        if (!isConfigurationChange) {
            bolusCalculatorWrapperView!!
                .parseInputValues(
                    bloodGlucoseLogbookEditTextView!!.editText.text.toString(),
                    carbsLogbookEditTextView!!.editText.text.toString()
                )
        }

        snackNCheckChallengeReminder.loadSnackNCheckChallengeState()

        setupOnBackPressedDispatcher()

        // The composition strategy is set before setContent so it applies to the first
        // composition.
        binding.bottomSheetHolder.setViewCompositionStrategy(t1_2.b)
        binding.bottomSheetHolder.setContent {
            EditEntryBottomSheet()
        }
    }

    private fun showBolusCalculationBlockedDialog(e: BolusCalculationBlockedException) {
        when (e) {
            is BolusCalculationBlockedException.InjectionDelivered -> {
                val unblockAt = e.unblockedAt
                // The unblock time is shown one minute later, for example 14:30 is shown as 14:31.
                showInjectionDeliveredDialog(unblockAt.plus(1, ChronoUnit.MINUTES))
            }
            is BolusCalculationBlockedException.PenConnected -> showPenConnectedDialog()
            is BolusCalculationBlockedException.PenConnectedAndInjectionDelivered -> {
                val unblockAt = e.unblockedAt
                showPenConnectedAndInjectionDeliveredDialog(unblockAt.plus(1, ChronoUnit.MINUTES))
            }
            is BolusCalculationBlockedException.IncompletePenInjectionFound -> fixIncompleteEntriesDialog()

            is BolusCalculationBlockedException.SmartGuideTransitioningUserBlockedException -> showSmartGuideTransitioningUserDialog()
            is BolusCalculationBlockedException.SmartGuideTransitionedUserBlockedException -> {
                val unblockAt = e.unblockedAt
                showSmartGuideTransitionedUserDialog(unblockAt.plus(1, ChronoUnit.MINUTES))
            }
        }
    }

    fun showAllTiles() {
        showAll = true
        binding.showAllFieldsButton.text =
            getString(com.meldalio.logbook.common.strings.R.string.entriesItemActionShowLess)

        // Every tile is made visible, including ones hidden in the collapsed view; showAll records
        // that the full list is showing.
        dragDropViewList.forEach({ tile: DraggableTile ->
            tile.asView.visibility = View.VISIBLE
        })
    }

    private fun showDurationPickerAfterTypeSelection(
        groupView: LogbookTileGroupView,
        durationCoordinator: LogBookEditTextCoordinator
    ) {
        durationCoordinator.clearValidationError()

        // singleOrNull gives null when no row or more than one row carries the duration id, and
        // both cases fall through to the invalid branch.
        var duration =
            groupView
                .rows()
                .singleOrNull { logBookDragDropView: LogBookDragDropView ->
                    val id = logBookDragDropView.id
                    id == R.id.editentry_field_activity_duration
                }
        if (duration is LogbookEditTextView) {
            val durationView: LogbookEditTextView = duration

            // Focus is requested 500 ms later instead of immediately. The runnable holds
            // durationView, so it may run after the tiles have been rebuilt.
            durationView.editText
                .postDelayed(
                    object : Runnable {
                        override fun run() {
                            durationView.editText.requestFocus()
                        }
                    },
                    DURATION_MILLIS_DELAY_AFTER_TYPE_SELECTION
                )
        } else {
            // We couldn't find the duration
            onValidityChanged(false)
        }
    }

    private fun showEntryChangedWhileEditing() {
        buildEditNotAvailableDueToBackgroundUpdate {
            // Result code 10002 carries the entry id back to the caller. The merged-in-background
            // path below finishes with 0 and no id.
            finishActivityWithResultCode(10002, editableEntry.id)
        }.showIn(this, false, null)
    }

    private fun showEntryIsMergedInBackground() {
        val dialogData: AlertDialogData =
            buildEditNotAvailableDueToBackgroundUpdate {
                com.meldalio.android.track.Track.Entry.logEntryMergedInBackground()
                finishActivityWithResultCode(0)
            }
        dialogData.showIn(this, false, null)
    }

    fun showEntryModifiedOrDeletedDialog() {
        // The flag makes this dialog appear at most once per activity instance, even if the
        // modification is reported several times.
        if (!hasShownEntryModifiedOrDeletedDialog) {
            hasShownEntryModifiedOrDeletedDialog = true
            buildEntryModifiedOrDeletedDialog {
                finishActivityWithResultCode(10002, editableEntry.id)
            }.showIn(this, false, null)
        }
    }

    /**
     * Shows the dialog unless a fragment with the same tag is already present.
     */
    private fun showInIfNotActive(data: AlertDialogData, activity: FragmentActivity, tag: String) {
        // The fragment tag keeps repeated block errors from stacking identical dialogs. A new
        // dialog is shown only after the previous one with this tag is gone.
        if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
            data.showIn(activity, tag = tag)
        }
    }

    private fun showInjectionDeliveredDialog(unblockAt: Instant) {
        showInIfNotActive(
            buildAlertDialog {
                val time = unblockAt.withCurrentTimeZone.toLocalTime()
                val titleText = resourceProvider.getString(
                    com.meldalio.logbook.common.strings.R.string.pleaseWaitUntilBeforeCalculating,
                    timeFormatter.formatLocalTime(time)
                )
                cancelable(true)
                title(titleText)
                message(com.meldalio.logbook.common.strings.R.string.pleaseWaitUntilBeforeCalculating_description)
                primaryButton(com.meldalio.logbook.common.strings.R.string.ok)
            },
            this,
            INJECTION_DELIVERED_DIALOG
        )
    }

    private fun showIntegrityErrorDialog(message: String) {
        buildAlertDialog {
            title(message)
            this.message(
                com.meldalio.logbook.common.strings.R.string.tooltipErrorEntryDoesNotExist_description
            )
            primaryButton(android.R.string.ok)
        }.showIn(this, false, null)
    }

    companion object {
        private const val DURATION_MILLIS_DELAY_AFTER_TYPE_SELECTION = 500L
        private const val SAVE_CALCULATION_POSITION_CHECKMARK = "checkmark"
        private const val INJECTION_DELIVERED_DIALOG = "INJECTION_DELIVERED_DIALOG"
    }
}
