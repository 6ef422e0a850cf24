/*
 * Shows a read-only summary of the bolus calculator settings and lets the user share, edit or
 * confirm them. In onCreate the fragment injects its dependencies, sends Init to the view model
 * and, while the view is started, collects several slices of the state. The full state fills the
 * rows and time-dependent lists, the summary file state drives the error callback and the sharing
 * dialog, and settingsStatusState picks the warning text. Taps become view model actions, except
 * confirm, which starts authentication. Authentication outcomes and the manual-error effect are
 * handed to the Args lambdas, so navigation is left to whoever supplied Args.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.summary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.bcextensions.showSharingDialog
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsSummaryBinding
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcViewTimedependantvalueItemBinding
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.authentication.android.AuthenticationError
import com.meldalio.authentication.android.AuthenticationType
import com.meldalio.authentication.android.Authenticator
import com.meldalio.authentication.android.BiometricStrength
import com.meldalio.authentication.android.DeviceCredentialsUsage
import com.meldalio.authentication.android.PromptInfo
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR

class SummaryPageFragment : Fragment(R.layout.msbc_fragment_bc_settings_summary), Authenticator.Callback {

    companion object : Destination<Args> by Destination(SummaryPageFragment::class) {
        /**
         * Passed to showSharingDialog and checked in onActivityResult, so any result returning
         * with this code is treated as the share dialog being closed.
         */
        private const val SHARING_DIALOG_REQUEST_CODE = 10
    }

    private val binding by viewBinding(MsbcFragmentBcSettingsSummaryBinding::bind)

    /**
     * Has to be set before onCreate, because onCreate reads args.isReviewPage; reading it unset
     * throws for a lateinit property.
     */
    lateinit var argsProvider: DestinationArgsProvider<Args>

    /**
     * Asks the provider again on every access instead of keeping a copy.
     */
    private val args get() = argsProvider.get()

    @Inject
    internal lateinit var markdown: Markdown

    @Inject
    internal lateinit var authenticator: Authenticator

    @Inject
    lateinit var viewModel: RetainedViewModel<SummaryPageViewModel>

    private fun addLayoutRowToViewGroup(
        timeText: String,
        valueText: String?,
        viewGroupToAddView: ViewGroup
    ) {
        // Inflated with attachToRoot false so the parent's layout params apply, then added once by
        // the explicit addView below.
        val timeDependantViewLayoutBinding = MsbcViewTimedependantvalueItemBinding
            .inflate(LayoutInflater.from(context), viewGroupToAddView, false)

        timeDependantViewLayoutBinding.timeDependantItemTimeTextView.text = timeText
        // valueText may be null, which leaves the unit text view empty.
        timeDependantViewLayoutBinding.timeDependantItemUnitTextView.text = valueText

        viewGroupToAddView.addView(timeDependantViewLayoutBinding.root)
    }

    override fun onAuthenticationSuccess(authenticationType: AuthenticationType) {
        args.onSettingsAuthenticated()
    }

    override fun onAuthenticationError(error: AuthenticationError) {
        Track.Errors.authError(error)
        args.onAuthenticationError()
    }

    /**
     * Cancelling does nothing, so the user stays on the summary and can tap confirm again.
     */
    override fun onAuthenticationCancelled(error: AuthenticationError) = Unit

    override fun onAuthenticationNotPossible() {
        args.onAuthenticationNotPossible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is not called and the share menu item
        // never appears.
        setHasOptionsMenu(true)
        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)
        // Has to run after injection, since viewModel is lateinit and only assigned by
        // inject(this).
        viewModel.dispatch(SummaryPageViewModel.Action.Init(args.isReviewPage))

        // Both collectors start each time the view starts and are cancelled when it stops, so
        // initViews and every state subscription run again after each restart.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
            bindExternalEffects(this)
        }
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel
            .getExternalEffects()
            .onEach { effect ->
                when (effect) {
                    is SummaryPageViewModel.ExternalEffect.ShowManualErrorDialog -> {
                        val dialogData = effect.dialogData
                        args.onManualError(dialogData)
                    }
                }
            }.launchIn(scope)
    }

    private fun bindViewModel(scope: CoroutineScope) {
        initViews()
        // Null states are skipped, and an equal state does not trigger another full redraw of the
        // rows.
        viewModel.getState()
            .mapNotNull { it }
            .distinctUntilChanged()
            .onEach { updateValues(it) }
            .launchIn(scope)
        // distinctUntilChanged makes the callback fire on changes into true, not on every
        // emission. For example, false, true, true, false, true fires it twice.
        viewModel.getState()
            .map { state ->
                state.summaryFile.ioError
            }
            .distinctUntilChanged()
            .onEach { isError ->
                if (isError)
                    args.onSummaryReportError()
            }
            .launchIn(scope)
        // Duplicates are removed before nulls are dropped, so a file that was cleared and then set
        // again opens the dialog again. For example, A, A, null, A shows it twice.
        viewModel.getState()
            .map { state ->
                val summaryFileState = state.summaryFile
                summaryFileState.file
            }
            .distinctUntilChanged()
            .mapNotNull { it }
            .onEach { file -> showSharingDialog(file, SHARING_DIALOG_REQUEST_CODE) }
            .launchIn(scope)
        // A null status leaves the warning text as it was.
        viewModel.getState()
            .mapNotNull { it.settingsStatusState }
            .distinctUntilChanged()
            .onEach { updateBoxText(it) }
            .launchIn(scope)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.msbc_menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            forwardSummary()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun forwardSummary() {
        Track.SetupFlow.settingsShared()
        // The email comes from the hosting activity's intent. It is null when there is no activity
        // or no such extra, and the null is still forwarded.
        val email = activity?.intent?.getStringExtra("BC_USER_EMAIL")
        viewModel.dispatch(SummaryPageViewModel.Action.ForwardSummary(email))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views get the button style, but only two then turn off all caps, so the edit
        // button keeps the style's caps setting.
        val style = SpringTextStyle.Button
        style.applyTo(binding.editSettingsButton)
        style.applyTo(binding.btnReadUserManual)
        style.applyTo(binding.shareDataTextView)

        binding.btnReadUserManual.isAllCaps = false
        binding.shareDataTextView.isAllCaps = false

        // Applies the bottom window inset as padding so the last rows can scroll clear of the
        // system bar.
        binding.contentLayout.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.updatePadding(bottom = bottom)
        }

        binding.bloodSugarSummaryRow.titleText = getString(StringsR.string.msbc_bolusCalculatorSettingsGlucoseUnit)
        binding.hypoglycemiaSummaryRow.titleText = getString(StringsR.string.msbc_bolusCalculatorCarbRecommendation)
    }

    private fun updateBoxText(
        bolusSettingsComparisonState: BolusSettingsComparisonState
    ) {
        // Three comparison states get their own message, and every other state falls back to the
        // generic setup warning.
        val messageWarningSetup = when (bolusSettingsComparisonState) {
            BolusSettingsComparisonState.EXPIRED
            -> StringsR.string.msbc_bolusCalculatorReviewSettingsBody_outdate

            BolusSettingsComparisonState.NEEDS_REVIEW
            -> StringsR.string.msbc_bolusCalculatorReviewSettingsBody_nonconflicted

            BolusSettingsComparisonState.TIMEZONE_CHANGED
            -> StringsR.string.msbc_bolusCalculatorReviewSettingsBody_timezone

            else
            -> StringsR.string.msbc_bolusCalculatorSetupWarning_generic
        }
        // The string resource is rendered as markdown before it is set on the view.
        binding.warningTextView.text = markdown.markdown(getString(messageWarningSetup))
    }

    private fun updateTimeDependantSettingViewGroup(
        timeDependantSettingMultipleValues: Map<String, String?>?,
        viewGroupToAddView: ViewGroup
    ) {
        // Cleared first because updateValues runs on each distinct state, and without this the
        // rows would pile up.
        viewGroupToAddView.removeAllViews()

        // A single entry is shown as one all-day row and its key is ignored. For example, {"00:00"
        // to "5.5"} gives one row with the all-day title and "5.5".
        if (timeDependantSettingMultipleValues?.size == 1) {
            addLayoutRowToViewGroup(
                timeText = getString(StringsR.string.msbc_bolusCalculatorSettingsSummaryRowTimeDependentAllDayTitle),
                valueText = timeDependantSettingMultipleValues.values.first(),
                viewGroupToAddView = viewGroupToAddView
            )
        } else {
            // With two or more entries there is one row per key in map order, and an empty or null
            // map adds nothing.
            timeDependantSettingMultipleValues?.forEach {
                addLayoutRowToViewGroup(
                    timeText = it.key,
                    valueText = it.value,
                    viewGroupToAddView = viewGroupToAddView
                )
            }
        }
    }

    private fun carbsUnitChanged(isUnitGrams: Boolean?) {
        // Visible only when isUnitGrams is false; both true and null hide the exchange row.
        binding.exchangeSummaryRow.isVisible = isUnitGrams?.not() ?: false
    }

    private fun updateValues(state: SummaryPageViewModel.State) {
        // The review warning and the extra warning are opposites, so exactly one of them shows.
        binding.warningTextView.isVisible = state.isReviewScreen
        binding.extraWarningTextView.isVisible = !state.isReviewScreen
        binding.diabetesTypeSummaryRow.textValue = state.diabetesType
        binding.bloodSugarSummaryRow.textValue = state.bloodSugarUnit
        binding.hypoglycemiaSummaryRow.textValue = state.hypo
        binding.carbsUnitSummaryRow.textValue = state.carbsUnits
        binding.exchangeSummaryRow.textValue = state.exchanges
        carbsUnitChanged(state.carbsUnitIsGrams)
        binding.mealRiseSummaryRow.textValue = state.mealRise
        binding.maximumBolusSummaryRow.textValue = state.maximumBolus
        binding.offsetTimeSummaryRow.textValue = state.offsetTime
        binding.actingTimeSummaryRow.textValue = state.actingTime
        binding.insulinTypeSummaryRow.textValue = state.insulinType

        // Passed the resource id directly, unlike updateBoxText, which resolves the string before
        // rendering it.
        binding.forwardSummaryTextView.text = markdown.markdown(StringsR.string.msbc_bolusCalculatrorSettingsForwardSummaryText)

        // The three time-dependent settings below share the same clear-and-rebuild path through
        // updateTimeDependantSettingViewGroup.
        val targetRangeMultipleValues = state.targetRangeMultipleValues
        val targetRangeViewGroup = binding.targetRangeListContainer
        updateTimeDependantSettingViewGroup(targetRangeMultipleValues, targetRangeViewGroup)

        val insulinCorrectionFactorMultipleValues = state.insulinCorrectionFactorMultipleValues
        val insulinCorrectionFactorViewGroup = binding.insulinCorrectionFactorListContainer
        updateTimeDependantSettingViewGroup(
            insulinCorrectionFactorMultipleValues,
            insulinCorrectionFactorViewGroup
        )

        val csfMultipeValues = state.carbInsulinRatioMultipeValues
        val csfViewGroup = binding.carbsInsulinRatioListContainer
        updateTimeDependantSettingViewGroup(csfMultipeValues, csfViewGroup)

        binding.insulinIncrementsSummaryRow.textValue = state.insulinPrecision
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are ignored, so a completed share is also reported as
        // ShareDialogCancelled.
        if (requestCode == SHARING_DIALOG_REQUEST_CODE) viewModel.dispatch(SummaryPageViewModel.Action.ShareDialogCancelled)
    }

    private fun initViews() {
        // The row, the share area and the menu item all lead to forwardSummary, so each one also
        // records the share tracking event.
        binding.forwardSummaryRow.setOnClickListener { forwardSummary() }
        binding.constraintLayoutShare.setOnClickListener { forwardSummary() }
        binding.btnReadUserManual.setOnClickListener {
            viewModel.dispatch(SummaryPageViewModel.Action.OpenManual)
        }
        binding.confirmSettingsButton.setOnClickListener {
            // The fragment is both host and callback, so the result comes back through the
            // Authenticator.Callback methods above. Weak biometrics are accepted, and device
            // credentials are allowed.
            authenticator.authenticate(
                this,
                this,
                PromptInfo(getString(StringsR.string.msbc_bolusCalculatorName)),
                BiometricStrength.WEAK,
                DeviceCredentialsUsage.Allow
            )
        }
        // Editing does not navigate directly; it only sends RestartFlow to the view model.
        binding.editSettingsButton.setOnClickListener {
            viewModel.dispatch(SummaryPageViewModel.Action.RestartFlow)
        }
    }

    /**
     * Callbacks supplied by the destination's caller; the fragment reports outcomes through them
     * and never navigates on its own.
     */
    data class Args(
        val isReviewPage: Boolean,
        val onAuthenticationNotPossible: () -> Unit,
        val onAuthenticationError: () -> Unit,
        val onSummaryReportError: () -> Unit,
        val onManualError: (AlertDialogData) -> Unit,
        val onSettingsAuthenticated: () -> Unit,
    ) : DestinationArgs
}
