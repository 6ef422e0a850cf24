/*
 * Shows a settings page where the carb-insulin ratio is entered either as one value or as a list
 * of time-dependent rows. Dependencies are injected in onCreate, and then bindViewModel wires the
 * views inside a scope tied to the view lifecycle. Several flows built from viewModel.state push
 * title, switch, mode, list, value and error updates into the views. User input from the text
 * field, the switch and the rows goes back to the view model as Action objects through
 * dispatchAction. Dialogs are not shown here but are handed to the callbacks carried in Args.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.android.boluscalculator.bcextensions.hideKeyboard
import com.meldalio.android.boluscalculator.bcextensions.showKeyboardAndRequestFocus
import com.meldalio.android.boluscalculator.common.resources.strings.R as CommonR
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantAdapter
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel.Action
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel.Action.OnFocusRequested
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel.Action.OnNextClicked
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel.Action.RequestSingleValueMode
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel.Action.RequestSwitchMode
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel.Action.ValidateLowHighSingleValue
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.markup.markdown.Markdown
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Acts as the row listener for the time-dependent adapter and as the checked-change listener for
 * the mode switch.
 */
class CarbInsulinRatioPageFragment :
    Fragment(R.layout.msbc_fragment_carb_insulin_ratio),
    BaseTextTimeDependantAdapter.TextTimeValueListener<CarbInsulinRatioViewModel>,
    CompoundButton.OnCheckedChangeListener {

    @Inject
    internal lateinit var markdown: Markdown

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CarbInsulinRatioViewModel>

    /**
     * The factory is read only on first access, so the view model must not be touched before
     * inject runs in onCreate.
     */
    override val viewModel: CarbInsulinRatioViewModel by viewModels { viewModelFactory }

    /**
     * Asks the provider again on every access instead of keeping a copy.
     */
    private val args: Args
        get() = argsProvider.get()

    private val binding: MsbcFragmentCarbInsulinRatioBinding by viewBinding(
        MsbcFragmentCarbInsulinRatioBinding::bind
    )

    /**
     * Replaced with a new instance each time bindViews runs.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Assigned in bindViews, so any code that reaches it, such as refreshRow handling, warning
     * dialogs or list updates, needs bindViews to have run first.
     */
    internal lateinit var timeDependantAdapter: CarbInsulinRatioTimeDependantAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)
        // Each run of bindViewModel in this scope rebuilds the adapter, the layout manager and all
        // listeners before collecting again.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the single-value field and opens the keyboard as soon as the view exists.
        binding.singleValueEditText.showKeyboardAndRequestFocus()
    }

    private fun CoroutineScope.bindViewModel() {
        with(binding) {
            // Runs before the collectors so the adapter exists when the list and refresh flows
            // first emit.
            bindViews()
            bindSingleValue(this@bindViewModel)
            bindViewModelExtraAction(this@bindViewModel)
            // Null titles are dropped, so the last shown title stays in place.
            TitleFlow(viewModel.state).onEach {
                updateTitleText(this, it)
            }.launchIn(this@bindViewModel)
            // Not deduplicated, so the checked state is reapplied on every state emission.
            SwitchStateFlow(viewModel.state).onEach {
                updateSwitchState(it)
            }.launchIn(this@bindViewModel)
            // The list visibility and the field's enabled state change only when the mode itself
            // differs from the last one.
            ModeFlow(viewModel.state).distinctUntilChanged().onEach {
                switchToMode(it)
            }.launchIn(this@bindViewModel)
            // The adapter gets a new list only when it is not equal to the previous one.
            TimedValuesFlow(viewModel.state).distinctUntilChanged().onEach {
                timeDependantAdapter.data = it
            }.launchIn(this@bindViewModel)
        }
    }

    private fun bindViewModelExtraAction(scope: CoroutineScope) {
        // Handles one-off events from the view model rather than state.
        viewModel.refreshRow.onEach { position ->
            scrollTo(position)
            // The row is redrawn at once, while the scroll to it waits for the delay in scrollTo.
            timeDependantAdapter.notifyItemChanged(position)
        }.launchIn(scope)
        viewModel.openResetDialog.onEach { showResetDialog() }.launchIn(scope)
        viewModel.warningDialog.onEach { warning ->
            binding.root.hideKeyboard()
            showWarningDialog(
                titleId = warning.titleResId,
                messageId = warning.messageResId
            )
        }.launchIn(scope)
    }

    private fun MsbcFragmentCarbInsulinRatioBinding.bindViews() {
        singleValueEditText.hint = getString(CommonR.string.msbc_bolusCalculatorSettingsCarbsInsulinRatioTitle)
        // Only the Done IME action triggers validation, and the callback returns false in every
        // case, so the action is not reported as consumed.
        singleValueEditText.setOnDoneClicked { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dispatchAction(ValidateLowHighSingleValue)
            }
            false
        }
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        timeDependantValuesList.layoutManager = linearLayoutManager
        timeDependantAdapter = CarbInsulinRatioTimeDependantAdapter(requireContext())
        timeDependantAdapter.listener = this@CarbInsulinRatioPageFragment
        timeDependantValuesList.adapter = timeDependantAdapter
        // The switch starts reporting to onCheckedChanged only after the adapter and list are set
        // up.
        timeDependantSwitch.setOnCheckedChangeListener(this@CarbInsulinRatioPageFragment)
    }

    private fun MsbcFragmentCarbInsulinRatioBinding.bindSingleValue(scope: CoroutineScope) {
        // This is not deduplicated, so every state emission rewrites the value. A null value
        // passes through instead of being dropped.
        SingleValueAndUnitFlow(viewModel.state).onEach(SingleValueBinder(this, this@CarbInsulinRatioPageFragment)::invoke).launchIn(scope)
        DisplayedUnitFlow(viewModel.state).onEach(SuffixBinder(this)::invoke).launchIn(scope)
        // The error text is set only when it changes, while its visibility below is reapplied on
        // every emission together with the selection.
        ErrorFlow(viewModel.state).distinctUntilChanged().onEach {
            setSingleValueErrorText(this, it)
        }.launchIn(scope)
        ErrorAndSelectionFlow(viewModel.state).onEach {
            updateSingleValueErrorVisible(this, it)
        }.launchIn(scope)
        // Every text change in the field is forwarded, with no filtering here.
        singleValueEditText.editText.textChanges().onEach {
            onSingleValueTextChanged(this, it)
        }.launchIn(scope)
        SelectedPositionFlow(viewModel.state).onEach {
            updateSelectedPosition(it)
        }.launchIn(scope)
    }

    private fun showResetDialog() {
        // The host callback calls back with a Boolean. When it is true, the discard is tracked
        // first, and in both cases the same value is sent as RequestSingleValueMode.
        args.onReset { mode ->
            if (mode) {
                Track.Errors.cirTimeDependentSettingsDiscarded()
            }
            dispatchAction(RequestSingleValueMode(mode))
        }
    }

    private fun showWarningDialog(@StringRes titleId: Int, @StringRes messageId: Int) {
        // Row focus stays blocked while the warning is shown and is released only when the host
        // calls onDismiss.
        timeDependantAdapter.blockFocus = true
        // The message resource is rendered as markdown before it is passed to the host.
        args.onWarning(titleId, markdown.markdown(getString(messageId))) {
            timeDependantAdapter.blockFocus = false
        }
    }

    // The listener is detached while the state is applied so that this update does not dispatch a switch request.
    private fun MsbcFragmentCarbInsulinRatioBinding.updateSwitchState(
        switchState: BaseTimeDependantViewModel.TimeDependantMode,
    ) {
        with(timeDependantSwitch) {
            setOnCheckedChangeListener(null)
            isChecked = switchState == BaseTimeDependantViewModel.TimeDependantMode.TimeDependant
            setOnCheckedChangeListener(this@CarbInsulinRatioPageFragment)
        }
    }

    private fun switchToMode(mode: BaseTimeDependantViewModel.TimeDependantMode) {
        // Exactly one input is active: TimeDependant shows the list and disables the single field,
        // and any other mode hides the list and enables the field.
        binding.timeDependantValuesList.isVisible = mode == BaseTimeDependantViewModel.TimeDependantMode.TimeDependant
        binding.singleValueEditText.isEnabled = mode != BaseTimeDependantViewModel.TimeDependantMode.TimeDependant
    }

    /**
     * Only the row position is sent; the seconds argument is not used.
     */
    override fun onItemClicked(position: Int, seconds: Int) {
        dispatchAction(OnFocusRequested(position))
    }

    override fun onNextClicked(position: Int) {
        dispatchAction(OnNextClicked(position))
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Passes the switch's new checked value as it is. Changes made by updateSwitchState do not
        // reach here because the listener is detached during them.
        dispatchAction(RequestSwitchMode(isChecked))
    }

    // Scrolls the page so that the bottom of the row at the given position becomes visible.
    internal fun scrollTo(position: Int) {
        with(binding) {
            // Runs after DELAY_SCROLL_MILLIS. If no child exists at that index then, nothing
            // scrolls.
            scrollView.postDelayed({
                val childAt = timeDependantValuesList.getChildAt(position)
                if (childAt != null) {
                    // For example, with the list top at 300 px and the child's bottom at 120 px,
                    // the page scrolls to y = 420.
                    val topOfElement =
                        timeDependantValuesList.top + childAt.bottom
                    scrollView.smoothScrollTo(0, topOfElement.toInt())
                }
            }, DELAY_SCROLL_MILLIS)
        }
    }

    /**
     * All user actions reach the view model through this single call.
     */
    internal fun dispatchAction(action: Action) {
        viewModel.dispatch(action)
    }

    /**
     * Callbacks supplied by the host: onWarning receives a title resource, the rendered message
     * and a dismiss callback, and onReset receives the function to call with the chosen Boolean.
     */
    data class Args(
        val onWarning: (titleId: Int, message: CharSequence, onDismiss: () -> Unit) -> Unit,
        val onReset: ((Boolean) -> Unit) -> Unit,
    ) : DestinationArgs

    /**
     * The companion object serves as this page's navigation destination by delegation.
     */
    companion object : Destination<Args> by Destination(CarbInsulinRatioPageFragment::class) {
        /**
         * Wait before scrollTo measures and scrolls to a row.
         */
        private const val DELAY_SCROLL_MILLIS = 200L
    }
}
