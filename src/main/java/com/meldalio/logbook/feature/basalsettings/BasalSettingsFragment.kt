/*
 * Shows and edits basal rate settings as a list of time blocks. onCreate injects the view model,
 * argument provider and event tracker, then starts collectors that run only while the view is
 * started. The collectors read view model state to show the total and last-modified text. When a
 * state holder appears, they hand it to the navigation callback, build the time block view and
 * wire the save button. Save is enabled only while no block has a validation error, and both close
 * paths dispatch Close to the view model.
 */
package com.meldalio.logbook.feature.basalsettings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.res.stringResource
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyOnce
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.braze.BrazeEvent
import com.meldalio.logbook.common.braze.BrazeTrack
import com.meldalio.logbook.common.extension.android.formatEmphasizedText
import com.meldalio.logbook.feature.basalsettings.BasalSettingsViewModel.Action
import com.meldalio.logbook.feature.basalsettings.databinding.FragmentBasalSettingsBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementOverView
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementStateHolder
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import icons.JelloArrowLeft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class BasalSettingsFragment : Fragment(R.layout.fragment_basal_settings) {

    private val binding by viewBinding(FragmentBasalSettingsBinding::bind)

    /**
     * Set by injector.inject in onCreate. Reading it before then throws, so nothing may touch it
     * during construction.
     */
    internal lateinit var viewModel: RetainedViewModel<BasalSettingsViewModel>

    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    internal lateinit var brazeTrack: BrazeTrack

    /**
     * Reassigned on every distinct state holder, so it always refers to the view built for the
     * latest holder.
     */
    private lateinit var timeBlockManagementOverView: TimeBlockManagementOverView<FixedPointNumber>

    /**
     * The companion delegates to a Destination built from this class, so the fragment type itself
     * can be used as a Destination taking Args.
     */
    companion object : Destination<Args> by Destination(BasalSettingsFragment::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lookup is keyed by this fragment, the injector class and the default id string. The
        // cast throws if a different injector type comes back.
        val injector = Injectors.get(
            InjectorArgs(
                this,
                BasalSettingsFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ) as BasalSettingsFragmentInjector

        // Must come before the launch block and the tracking call, because both read lateinit
        // fields that only inject fills.
        injector.inject(this)
        // Collectors are cancelled when the view stops and launched again on the next start, so
        // every binding re-subscribes on each start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
            bindActions()
        }

        // Runs in onCreate, so the event fires again whenever the fragment is recreated, not only
        // when the user first opens it.
        brazeTrack.event(BrazeEvent.NEW_BASAL_RATE_SETTINGS_SHOWN)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setupToolbar()

        // Loads the help text as styled text and colors its emphasized parts.
        binding.onboardingText.text =
            requireContext().getText(com.meldalio.logbook.common.strings.R.string.BasalSettingsHelpText)
                .formatEmphasizedText(requireContext(), com.meldalio.resources.colors.R.color.mybasaldark)

        // The original margin is captured once, so insets are added to it rather than piled up.
        // For example, a 16px margin with a 48px inset gives 64, and a later 0 inset gives back
        // 16.
        val saveButtonMarginInitial =
            (binding.buttonSave.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        // Keeps the save button above the bottom system inset.
        binding.root.setOnApplyVerticalInsets { _, insetBottom, _ ->
            binding.buttonSave.updateLayoutParams<MarginLayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, saveButtonMarginInitial + insetBottom)
            }
        }
    }

    /**
     * Throttled taps on the help text open the manual through the navigation callback.
     */
    private fun CoroutineScope.bindActions() {
        binding.onboardingText.throttledClicks()
            .onEach { argsProvider.get().onManual() }
            .launchIn(this)
    }

    private fun CoroutineScope.bindViewModel() {
        // The total label is only rewritten when the total string actually changes.
        viewModel.state
            .map { state -> state.total }
            .distinctUntilChanged()
            .onEach { total -> updateTotal(total) }
            .launchIn(this)

        // Null holders are skipped, and equal consecutive holders are dropped, so the time block
        // view is rebuilt only when a different holder arrives.
        viewModel.state
            .map { state -> state.stateHolder }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { stateHolder -> startTimeBlockManagement(stateHolder) }
            .launchIn(this)

        // flatMapLatest switches to the newest holder's block state and drops the previous one.
        // With an empty block list, none() returns true, so the button stays enabled.
        viewModel.state
            .mapNotNull { state -> state.stateHolder }
            .flatMapLatest { stateHolder -> stateHolder.state }
            .distinctUntilChanged()
            .map { timeBlocks ->
                timeBlocks.blocks.none { timeBlock -> timeBlock.status is ValueValidator.Result.Error }
            }
            .onEach { isEnabled ->
                binding.buttonSave.isEnabled = isEnabled
            }
            .launchIn(this)

        // While modifiedAt is null the label keeps its layout visibility. After the first non-null
        // value it is shown, and nothing here hides it again.
        viewModel.state.map { state -> state.modifiedAt }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { lastModifiedText ->
                binding.modifiedAt.text = lastModifiedText
                binding.modifiedAt.visibility = View.VISIBLE
            }.launchIn(this)
    }

    private fun updateTotal(total: String) {
        binding.total.text = total
    }

    /**
     * The navigation callback runs first, then the view is rebuilt, then the save listener is
     * rebound for this same holder.
     */
    private fun startTimeBlockManagement(newStateHolder: TimeBlockManagementStateHolder<FixedPointNumber>) {
        argsProvider.get().onStartTimeBlockManagement(
            newStateHolder,
            ::onUserClose,
        )

        addTimeBlockManagementView(binding, newStateHolder)
        setupSaveButton(binding, newStateHolder)
    }

    private fun addTimeBlockManagementView(
        binding: FragmentBasalSettingsBinding,
        newStateHolder: TimeBlockManagementStateHolder<FixedPointNumber>,
    ) {
        // A fresh view is created for each holder and is not reused.
        timeBlockManagementOverView = TimeBlockManagementOverView<FixedPointNumber>(requireContext()).apply {
            stateHolder = newStateHolder
            setBackgroundColor(context.getColor(com.meldalio.resources.colors.R.color.mywhite))
        }

        binding.timeBlocksContainer.run {
            // Clears the old view first, so the container holds exactly one overview at a time.
            removeAllViews()
            addView(
                timeBlockManagementOverView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
    }

    private fun setupSaveButton(
        binding: FragmentBasalSettingsBinding,
        newStateHolder: TimeBlockManagementStateHolder<FixedPointNumber>,
    ) {
        binding.buttonSave.run {
            // Setting the listener replaces any earlier one, so only the latest holder's blocks
            // can be saved.
            setOnClickListener {
                // Validates every block on click. Save is dispatched with the holder's current
                // block state only when this returns true; otherwise the click does nothing.
                val areStateHolderDataCorrect = newStateHolder.validateAll()

                if (areStateHolderDataCorrect) {
                    viewModel.dispatch(Action.Save(newStateHolder.state.value))
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun FragmentBasalSettingsBinding.setupToolbar() {
        // The app bar is drawn with Compose inside the view-based layout.
        topAppBarComposeView.setContent {
            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = stringResource(com.meldalio.logbook.common.strings.R.string.settingsPumpBasalRate),
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
                            onClick = { viewModel.dispatch(Action.Close) },
                            contentDescription = stringResource(
                                com.meldalio.logbook.common.strings.R.string.contentDescriptionBack,
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * Passed as the close callback to onStartTimeBlockManagement, so closing from the time block
     * flow goes through the view model as well.
     */
    private fun onUserClose() {
        viewModel.dispatch(Action.Close)
    }

    /**
     * Callbacks supplied by whoever navigates here. This fragment calls only
     * onStartTimeBlockManagement and onManual directly.
     */
    data class Args(
        val onStartTimeBlockManagement: (TimeBlockManagementStateHolder<FixedPointNumber>, () -> Unit) -> Unit,
        val confirmClose: (onConfirm: () -> Unit, onDismiss: () -> Unit) -> Unit,
        val confirmDiscard: (onConfirm: () -> Unit) -> Unit,
        val onManual: () -> Unit,
        val close: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Rebuilds Args with onStartTimeBlockManagement wrapped by the contract's onlyOnce. The
         * other four callbacks are passed through unchanged.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
            Args(
                argsContract.onlyOnce(onStartTimeBlockManagement),
                confirmClose,
                confirmDiscard,
                onManual,
                close,
            )
    }
}
