/*
 * Shows a form for an entry's time, carbs, food bolus and correction bolus, and hands every user
 * decision to PreviousInjectionViewModel as an Action. onCreate injects dependencies, sets up the
 * toolbar and builds the fields once; then, while the activity is started, bindViewModel collects
 * the view model's state and event flows. Those flows drive the save button and menu item, a
 * blocking progress dialog, the time error, the dismiss and carbs-missing dialogs, and finishing
 * the activity. Injection must run before the view model is first read, because its factory is a
 * lateinit field.
 */
package com.meldalio.logbook.editentry

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.logbook.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.databinding.ActivityPreviousInjectionsBinding
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel
import com.meldalio.logbook.feature.boluscalculator.warnings.showMealCarbsMissingOnSaveDialog
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.logbook.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PreviousInjectionsActivity :
    AppCompatActivity(R.layout.activity_previous_injections),
    AutoLocationProvider {

    /**
     * Set by the ViewComponent injection in onCreate and passed to the bolus edit-text
     * initializers.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Read lazily by the viewModels delegate, so nothing may touch viewModel before injection in
     * onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PreviousInjectionViewModel>

    /**
     * Holds at most one dialog; toggleProgressDialogVisibility dismisses the old one before
     * creating a new one.
     */
    private var progressDialog: ProgressDialog? = null
    private val viewModel: PreviousInjectionViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(ActivityPreviousInjectionsBinding::bind)

    /**
     * The same listener is attached to all four fields. Whenever any field's validity changes, the
     * view model is asked to recompute whether saving is allowed.
     */
    private val validityChangedListener = ValidityChangedListener {
        dispatchAction(PreviousInjectionViewModel.Action.UpdateSaveButton)
    }

    fun dispatchAction(action: PreviousInjectionViewModel.Action) {
        viewModel.dispatch(action)
    }

    /**
     * Each state projection passes through distinctUntilChanged, so its side effect runs only when
     * that value changes, not on every state emission.
     */
    private fun bindViewModel(scope: CoroutineScope) {
        with(viewModel) {
            state.map { it.isSaveButtonEnabled }
                .distinctUntilChanged()
                .onEach {
                    // Forces onPrepareOptionsMenu to run again, so the toolbar save item follows
                    // the same enabled flag as the on-screen button.
                    invalidateOptionsMenu()
                    binding.saveEntryButton.isEnabled = it
                }
                .launchIn(scope)

            state.map { it.isProgressDialogVisible }
                .distinctUntilChanged()
                .onEach {
                    toggleProgressDialogVisibility(it)
                }
                .launchIn(scope)

            state.map { it.isTimeErrorVisible }
                .distinctUntilChanged()
                .onEach {
                    binding.timeEditText.setError(it, R.string.bolusCalculatorActiveInsulinTimeError)
                }
                .launchIn(scope)

            dismissDialog.onEach { showDismissDialog() }.launchIn(scope)

            // The filter lets only a change to true through. The dialog therefore appears once per
            // transition and cannot reappear until the flag has gone back to false.
            state.map { it.showCarbsMissingDialog }
                .distinctUntilChanged()
                .filter { it }
                .onEach {
                    showMealCarbsMissingOnSaveDialog(this@PreviousInjectionsActivity) {
                        dispatchAction(PreviousInjectionViewModel.Action.ConfirmCarbsMissing)
                    }
                }
                .launchIn(scope)

            // Discarding finishes with RESULT_CANCELED and no extras.
            cancelActivity.onEach {
                setResult(RESULT_CANCELED)
                finish()
            }.launchIn(scope)

            // A successful save returns RESULT_OK and the saved entry's id, so the caller can
            // locate it.
            savedEntry.onEach {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("EXTRA_LOGENTRY_ID", it.id)
                })
                finish()
            }.launchIn(scope)
        }
    }

    private fun initializeViews() {
        val entry = viewModel.entry
        LogbookCoordinatorFactory.initDateEditText(
            this@PreviousInjectionsActivity,
            binding.timeEditText,
            entry,
            validityChangedListener,
            viewModel.dateTimeFormatProvider,
            viewModel.resourceProvider,
            this@PreviousInjectionsActivity,
            null
        )
        // Only the time field gets a tag here; the other three fields are left without one.
        binding.timeEditText.tag = "kMSTime"
        LogbookCoordinatorFactory.initCarbsLogbookEditText(
            this@PreviousInjectionsActivity,
            binding.carbsEditText,
            entry
        )
            .setValidityChangedListener(validityChangedListener)
        // Both bolus fields also receive the injected resourceProvider, which the carbs field does
        // not.
        LogbookCoordinatorFactory.initBolusFoodEditText(
            this@PreviousInjectionsActivity,
            resourceProvider,
            binding.foodBolusEditText,
            entry
        )
            .setValidityChangedListener(validityChangedListener)
        LogbookCoordinatorFactory.initBolusCorrectionEditText(
            this@PreviousInjectionsActivity,
            resourceProvider,
            binding.correctionBolusEditText,
            entry
        )
            .setValidityChangedListener(validityChangedListener)
        binding.saveEntryButton.setOnClickListener {
            onSaveButtonClicked()
        }
    }

    /**
     * The bottom button and the toolbar save item both end here. Tracking is recorded on every
     * click, before the view model decides whether the save succeeds. Clearing focus afterwards
     * hides the keyboard.
     */
    fun onSaveButtonClicked() {
        Track.previousInjectionsSaved()
        dispatchAction(PreviousInjectionViewModel.Action.Save)
        currentFocus?.let { view ->
            view.hideKeyboardAndClearFocus()
        }
    }

    /**
     * Shown for each dismissDialog event. Save asks the view model to save and then dismiss, while
     * Discard sends CancelDismiss; the activity's reaction then comes through cancelActivity or
     * savedEntry.
     */
    private fun showDismissDialog() {
        buildAlertDialog {
            message(R.string.entryEditSaveChangesWarningValidData)
            primaryButton(R.string.entriesItemActionSave) {
                dispatchAction(PreviousInjectionViewModel.Action.SaveAndConfirmDismiss)
            }
            secondaryButton(R.string.entriesItemActionDiscard) {
                dispatchAction(PreviousInjectionViewModel.Action.CancelDismiss)
            }
        }.showIn(this)
    }

    private fun toggleProgressDialogVisibility(visible: Boolean) {
        if (visible) {
            progressDialog?.dismiss()
            // The dialog is indeterminate and not cancelable, so the user cannot close it while
            // the view model's work is running.
            progressDialog = ProgressDialog(this).apply {
                isIndeterminate = true
                setCancelable(false)
            }
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Both AutoLocationProvider callbacks do nothing on this screen.
     */
    override fun fetchAutoLocation() {}

    override fun invalidateAutoLocation() {}

    /**
     * super is not called, so back never closes the screen directly; the view model decides
     * whether to close it or to show the dismiss dialog.
     */
    override fun onBackPressed() {
        dispatchAction(PreviousInjectionViewModel.Action.RequestDismiss)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
        // set toolbar
        binding.toolbarView.apply {
            // Setting the toolbar as the action bar makes its close icon arrive as
            // android.R.id.home in onOptionsItemSelected.
            this@PreviousInjectionsActivity.setSupportActionBar(this)
            adjustToolbar(
                ToolbarData(
                    R.string.entriesPreviousInjection,
                    navigationIcon = ToolbarData.NavigationIcon.Close()
                )
            )
        }

        initializeViews()

        // Collection is tied to the started lifecycle: it is cancelled on stop and a new
        // collection begins on the next start.
        launchWhenStartedCancelWhenStopped {
            bindViewModel(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // The close icon takes the same dismiss path as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_save -> {
                onSaveButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu) =
        menu.findItem(R.id.action_save)
            .run {
                // Reads the latest state directly, because this callback can run outside the flow
                // collection.
                isEnabled = viewModel.currentState.isSaveButtonEnabled
                true
            }

    companion object {
        const val ACTING_TIME = "acting_time"
    }
}
