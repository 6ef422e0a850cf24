/*
 * Hosts the screen for editing a previous insulin injection: the time, carbs, food bolus and
 * correction bolus fields are bound to one editable entry held by the injected view model. Each
 * field change is sent to the view model as an action. The view model's state drives the save
 * buttons, a progress dialog and the time error, and its external effects finish the activity with
 * a result or show a dialog. Injection in onCreate must run before the Compose content and
 * initializeViews, because both read the lateinit properties.
 */
package com.meldalio.logbook.features.editentry

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.res.stringResource
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel.ExternalEffect.Cancel
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel.ExternalEffect.Dismiss
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel.ExternalEffect.SavedEntry
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel.ExternalEffect.ShowCarbsMissingWarning
import com.meldalio.logbook.feature.boluscalculator.warnings.showMealCarbsMissingOnSaveDialog
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.features.editentry.databinding.ActivityPreviousInjectionsBinding
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import defaulticons.Close
import com.meldalio.ui.base.icons.MeldaLioIcons
import defaulticons.Save
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR

/**
 * Renders the layout given to the AppCompatActivity constructor; binding reads that inflated view
 * tree rather than inflating its own.
 */
class PreviousInjectionsActivity : AppCompatActivity(R.layout.activity_previous_injections) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<PreviousInjectionViewModel>

    @Inject
    internal lateinit var editNotAvailableDialogFactory: EditNotAvailableDialogFactory

    /**
     * Holds the dialog currently shown, so it can be dismissed when hidden or before a new one
     * replaces it.
     */
    private var progressDialog: ProgressDialog? = null
    private val binding by viewBinding(ActivityPreviousInjectionsBinding::bind)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)

        // Fills viewModel and editNotAvailableDialogFactory; any read of either before this call
        // throws UninitializedPropertyAccessException.
        Injectors.get<EditEntryActivityInjector>(
            InjectorArgs(
                this,
                EditEntryActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ).inject(this)

        binding.topAppBarComposeView.setContent {
            // collectState recomposes the app bar on every state change, so the Save icon's
            // enabled flag follows the same isSaveButtonEnabled value as the bottom button.
            val state: PreviousInjectionViewModel.State = viewModel.get().collectState()

            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = stringResource(StringsR.string.entriesPreviousInjection),
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.Default.Close,
                            contentDescription = stringResource(StringsR.string.close),
                            onClick = {
                                onBackPressedDispatcher.onBackPressed()
                            },
                        )
                    },
                    actions = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.Default.Save,
                            contentDescription = stringResource(StringsR.string.entriesItemActionSave),
                            onClick = {
                                onSaveButtonClicked()
                            },
                            enabled = state.isSaveButtonEnabled,
                        )
                    },
                )
            }
        }

        // The layout's bottom margin is read once, outside the listener, so each inset pass adds
        // to the same base: with a 16 margin and a 48 inset every pass sets 64, rather than 64
        // then 112. Params that are not margin params give a base of 0.
        val layoutParams = binding.saveEntryButton.layoutParams as? ViewGroup.MarginLayoutParams
        val originalBottomMargin = layoutParams?.bottomMargin ?: 0
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            val saveEntryButton = binding.saveEntryButton
            val params = saveEntryButton.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, originalBottomMargin + bottomInset)
            saveEntryButton.layoutParams = params
        }

        // The callback stays enabled for this activity's lifecycle, so back never finishes the
        // activity directly; it only dispatches RequestDismiss and leaves the outcome to the
        // external effects handled below.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dispatch(PreviousInjectionViewModel.Action.RequestDismiss)
            }
        })

        initializeViews()

        // Both binders launch their collectors into the scope this helper provides, so state and
        // effects are observed only while that scope is active.
        launchWhenStartedCancelWhenStopped {
            bindState()
            bindExternalEffects()
        }
    }

    /**
     * One listener is shared by all four fields; a validity change in any of them asks the view
     * model to recompute whether saving is enabled. As a property initializer it exists before
     * onCreate calls initializeViews.
     */
    private val validityChangedListener = ValidityChangedListener {
        viewModel.dispatch(PreviousInjectionViewModel.Action.UpdateSaveButton)
    }

    private fun initializeViews() {
        // All four editors receive this same entry instance, so they edit one shared object rather
        // than separate copies.
        val logEntry = viewModel.get().editableEntry

        val factory = LogbookCoordinatorFactory
        factory.initDateEditText(
            // location provider that does nothing
            object : AutoLocationProvider {
                override fun fetchAutoLocation() {}

                override fun invalidateAutoLocation() {}
            },
            binding.timeEditText,
            logEntry,
            validityChangedListener,
            viewModel.get().dateTimeFormatProvider,
            viewModel.get().zonedDateTimeFormatter,
            viewModel.get().localDateFormatter,
            editNotAvailableDialogFactory,
            viewModel.get().localisedSourceType,
            this,
            callback = { viewModel.dispatch(PreviousInjectionViewModel.Action.TimeUpdated) },
            editManualPenEntryDialogShower = null,
        )
        binding.timeEditText.setTag("kMSTime")
        factory
            .initCarbsLogbookEditText(
                context = this,
                logbookEditTextView = binding.carbsEditText,
                editableEntry = logEntry,
                editNotAvailableDialogFactory = editNotAvailableDialogFactory,
                localisedSourceType = viewModel.get().localisedSourceType,
            ).setValidityChangedListener(validityChangedListener)
        factory
            .initBolusFoodEditText(
                context = this,
                logbookEditTextView = binding.foodBolusEditText,
                editableEntry = logEntry,
                resourceProvider = viewModel.get().resourceProvider,
                editNotAvailableDialogFactory = editNotAvailableDialogFactory,
                localisedSourceType = viewModel.get().localisedSourceType,
            ).setValidityChangedListener(validityChangedListener)
        factory
            .initBolusCorrectionEditText(
                context = this,
                logbookEditTextView = binding.correctionBolusEditText,
                editableEntry = logEntry,
                resourceProvider = viewModel.get().resourceProvider,
                editNotAvailableDialogFactory = editNotAvailableDialogFactory,
                localisedSourceType = viewModel.get().localisedSourceType,
            ).setValidityChangedListener(validityChangedListener)

        // The bottom button and the app bar Save icon share onSaveButtonClicked, so both dispatch
        // Save and then clear focus.
        binding.saveEntryButton.setOnClickListener {
            onSaveButtonClicked()
        }
    }

    /**
     * Not calling super skips the default restore of the view hierarchy's saved state, so field
     * contents come from the view model's entry rather than from views saved before recreation.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Intentionally does not restore the saved state
    }

    /**
     * Each flag is mapped out of the state and passed through distinctUntilChanged, so its view is
     * touched only when that flag changes. Each collector runs in the receiver scope and stops
     * with it.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state.run {
            map { it.isSaveButtonEnabled }
                .distinctUntilChanged()
                .onEach { isSaveEnabled ->
                    binding.saveEntryButton.isEnabled = isSaveEnabled
                }.launchIn(this@bindState)

            map { it.isProgressDialogVisible }
                .distinctUntilChanged()
                .onEach { isVisible ->
                    toggleProgressDialogVisibility(isVisible)
                }.launchIn(this@bindState)

            // The flag and the time error message are passed to setError on every change, whether
            // the flag turned on or off.
            map { it.isTimeErrorVisible }
                .distinctUntilChanged()
                .onEach { isVisible ->
                    binding.timeEditText.setError(isVisible, StringsR.string.bolusCalculatorActiveInsulinTimeError)
                }.launchIn(this@bindState)
        }
    }

    /**
     * Effects are handled one at a time in arrival order; SavedEntry and Cancel end the activity,
     * while the other two only show a dialog.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { externalEffect ->
                when (externalEffect) {
                    is SavedEntry -> {
                        // The caller gets the saved entry's id under "EXTRA_LOGENTRY_ID" together
                        // with RESULT_OK.
                        setResult(RESULT_OK, Intent().putExtra("EXTRA_LOGENTRY_ID", externalEffect.entry.id))
                        finish()
                    }
                    is Cancel -> {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    is ShowCarbsMissingWarning -> {
                        // The callback given to the warning runs the full save path again,
                        // dispatching Save and clearing focus.
                        this@PreviousInjectionsActivity.showMealCarbsMissingOnSaveDialog {
                            onSaveButtonClicked()
                        }
                    }
                    is Dismiss -> showDismissDialog()
                }
            }.launchIn(this)
    }

    /**
     * Save is dispatched before the keyboard is hidden; the outcome comes back later as an
     * external effect, not as a return value.
     */
    private fun onSaveButtonClicked() {
        viewModel.dispatch(PreviousInjectionViewModel.Action.Save)
        currentFocus?.hideKeyboardAndClearFocus()
    }

    /**
     * Save here dispatches Save directly and leaves focus as it is. Discard sets RESULT_CANCELED
     * and finishes without sending any action to the view model.
     */
    private fun showDismissDialog() {
        buildAlertDialog {
            message(StringsR.string.entryEditSaveChangesWarningValidData)
            primaryButton(StringsR.string.entriesItemActionSave) {
                viewModel.dispatch(PreviousInjectionViewModel.Action.Save)
            }
            secondaryButton(StringsR.string.entriesItemActionDiscard) {
                setResult(RESULT_CANCELED)
                finish()
            }
        }.showIn(this)
    }

    /**
     * Any dialog still showing is dismissed before a new one is created, so a repeated true (for
     * example after collectors are relaunched) leaves only one dialog on screen. The new dialog
     * cannot be cancelled, so the user has to wait until the state turns the flag off.
     */
    private fun toggleProgressDialogVisibility(isVisible: Boolean) {
        if (isVisible) {
            progressDialog?.dismiss()
            ProgressDialog(this).apply {
                isIndeterminate = true
                setCancelable(false)
                progressDialog = this
                show()
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    companion object {
        internal const val ACTING_TIME = "acting_time"
    }
}
