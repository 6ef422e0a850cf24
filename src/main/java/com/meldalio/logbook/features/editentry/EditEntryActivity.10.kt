package com.meldalio.logbook.features.editentry

import android.net.Uri
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.LogbookLoggingInterface
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.ui.base.MeldaLioTheme
import kotlinx.coroutines.flow.combine
import text.TextConcat
import androidx.fragment.app.FragmentActivity

class EditEntryActivity :
    FragmentActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView
{

    // Must be set before setupOnBackPressedDispatcher runs, because its callback and flows read
    // it.
    internal lateinit var editEntryCoordinator: EditEntryCoordinator

    private val nonFocusAbleViews: MutableCollection<LogbookLoggingInterface> = ArrayList()

    private var cameraImageUri: Uri? = null

    private var tempBasalRatePicker: TempBasalRatePicker? = null
    private var preselectedTempBasal: TempBasal? = null

    internal var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    private fun setupTempBasalView(logbookEditTextView: LogbookEditTextView) {
        val picker = TempBasalRatePicker(
            this,
            resourceProvider,
            durationFormatter,
            { tempBasal ->
                val duration = TextConcat.concat(
                    durationFormatter.format(tempBasal.duration),
                    resourceProvider.getString(R.string.unitsOfMeasurement_time_hour)
                )
                // Scales the fraction for display, e.g. 0.75 is formatted as 75.
                val percent = percentFormatter.format(tempBasal.percent * 100)
                logbookEditTextView.editText.setText(
                    resourceProvider.getString(R.string.bolusExtendedOverHours, percent, duration)
                )
                // Kept so that reopening the picker starts from the last chosen value.
                preselectedTempBasal = tempBasal
            },
            {
                // Clearing focus when the picker closes matters because the listener below opens
                // it only on gaining focus. Without this, tapping the field again would not reopen
                // the picker.
                binding.activityEditEntryRoot.requestFocus()
            }
        )
        tempBasalRatePicker = picker

        // The field only opens a picker, so it is listed with the other views that take no typed
        // input.
        nonFocusAbleViews.add(logbookEditTextView)

        addLogbookEditTextToContainer(logbookEditTextView)
        logbookEditTextView.usesKeyboard = false
        logbookEditTextView.unitTextView.visibility = View.GONE
        // Values come from the picker, so the soft keyboard stays hidden.
        logbookEditTextView.editText.showSoftInputOnFocus = false
        logbookEditTextView.editText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        logbookEditTextView.editText.setHorizontallyScrolling(false)
        // Multi-line and wrapping so the long "percent over hours" text fits in the field.
        logbookEditTextView.editText.setSingleLine(false)
        logbookEditTextView.editText.setCursorVisible(false)
        logbookEditTextView.editText.setGravity(Gravity.CENTER)
        logbookEditTextView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                picker.show(preselectedTempBasal)
            }
        }
    }

    private fun setupOnBackPressedDispatcher() {
        // Starts disabled, so back keeps its default behaviour until an overlay is shown.
        val backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                editEntryCoordinator.navigateBack()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        launchWhenStartedCancelWhenStopped {
            // Back goes to the coordinator while any of the four overlays is visible, so back
            // closes that overlay first.
            combine(
                editEntryCoordinator.isPermissionRequestOnScreen(),
                editEntryCoordinator.isEditLocationVisible(),
                editEntryCoordinator.isPhotosPreviewVisible(),
                editEntryCoordinator.isActivityTypeSelectionVisible()
            ) { isPermissionRequestOnScreen, isEditLocationVisible, isPhotosPreviewVisible, isActivityTypeSelectionVisible ->
                (
                    isEditLocationVisible
                    || isPhotosPreviewVisible
                    || isPermissionRequestOnScreen
                    || isActivityTypeSelectionVisible
                )
            }.collect { shouldPerformOnBackPressed ->
                backPressedCallback.isEnabled = shouldPerformOnBackPressed
            }
        }
    }

    private fun setupTopAppbar() {
        val isNewEntry = isNewEntry()
        val title = resourceProvider.getString(
            when (isNewEntry) {
                true -> R.string.applicationShortcutNewEntry
                false -> R.string.sideMenuItemEditEntry
            }
        )
        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                TopAppBar(
                    title = title,
                    navigationIcon = NavigationIcon.Back,
                    onNavigationClicked = { onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }

}
