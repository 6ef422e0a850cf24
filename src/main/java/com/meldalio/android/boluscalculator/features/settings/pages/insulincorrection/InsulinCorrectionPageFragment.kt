/*
 * Runs the insulin correction settings page, where the user enters one correction value or
 * switches to a list of time-dependent rows. onCreate injects dependencies and hands bindViewModel
 * to launchWhenViewStartedCancelWhenViewStopped, so every view binding and flow collector shares
 * that launch's coroutine scope. User input is turned into Action objects for the view model: IME
 * done, text changes, switch toggles and row callbacks. View model state flows set the text,
 * errors, switch, list visibility and adapter rows. One-shot flows trigger scrolling, row
 * refreshes and dialogs that the host supplies through Args callbacks.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.android.boluscalculator.bcextensions.hideKeyboard
import com.meldalio.android.boluscalculator.bcextensions.showKeyboardAndRequestFocus
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantAdapter.TextTimeValueListener
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantMode
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionViewModel.Action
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR

class InsulinCorrectionPageFragment :
    Fragment(R.layout.msbc_fragment_insulin_correction),
    CompoundButton.OnCheckedChangeListener,
    TextTimeValueListener<InsulinCorrectionViewModel> {

    /**
     * The factory lambda runs only on first access, so viewModelFactory must be injected in
     * onCreate before anything reads viewModel.
     */
    override val viewModel: InsulinCorrectionViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(MsbcFragmentInsulinCorrectionBinding::bind)
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Assigned only in bindViews. The warning dialog, the refreshRow handler and the timedValues
     * collector all read it, so bindViews must run before their flows are collected.
     */
    internal lateinit var timeDependantAdapter: InsulinCorrectionTimeDependantAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InsulinCorrectionViewModel>

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var markdown: Markdown

    /**
     * Read from argsProvider on every access instead of being cached in a field.
     */
    private val args: Args
        get() = argsProvider.get()

    /**
     * The host supplies both callbacks. onWarning gets a title resource id, the rendered message
     * and a callback for when the dialog is dismissed. onReset gets a callback that takes the
     * user's choice.
     */
    data class Args(
        val onWarning: (Int, CharSequence, () -> Unit) -> Unit,
        val onReset: ((Boolean) -> Unit) -> Unit,
    ) : DestinationArgs

    // 1. Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BolusSettingsFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as BolusSettingsFlowInjector
            ).inject(this)
        // The block receives the launch's CoroutineScope, which is passed on as the scope of every
        // collector.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text =
            getString(StringsR.string.msbc_bolusCalculatorSettingsInsulinCorrectionHeadline)
        binding.singleValueEditText.showKeyboardAndRequestFocus()
    }

    internal fun dispatchAction(action: Action) {
        viewModel.dispatch(action)
    }

    internal fun scrollTo(position: Int) {
        val binding = binding
        // Measuring waits DELAY_SCROLL_MILLIS (200 ms), so it runs after the refreshRow handler's
        // notifyItemChanged call that follows scrollTo.
        binding.scrollView.postDelayed(
            {
                // position is used as an index into the list's attached child views, not as an
                // adapter position.
                val lastChildView = binding.timeDependantValuesList.getChildAt(position)
                // The child's bottom is relative to the list, so the list's y is added: y
                // 40 and bottom 500 scroll to 540.
                val bottom =
                    binding.timeDependantValuesList.y + lastChildView.bottom
                binding.scrollView.smoothScrollTo(0, bottom.toInt())
            },
            DELAY_SCROLL_MILLIS,
        )
    }

    private fun showResetDialog() {
        // A true result discards the time-dependent settings and is tracked.
        // RequestSingleValueMode is dispatched for both true and false.
        args.onReset { restoreSingleValueMode ->
            if (restoreSingleValueMode) {
                Track.Errors.icfTimeDependentSettingsDiscarded()
            }
            dispatchAction(Action.RequestSingleValueMode(restoreSingleValueMode))
        }
    }

    private fun showWarningDialog(
        titleId: Int,
        messageId: Int,
    ) {
        // Row focus stays blocked while the warning is shown. The dismiss callback passed to
        // onWarning lifts the block again.
        timeDependantAdapter.blockFocus = true
        args.onWarning(titleId, markdown.markdown(getString(messageId))) {
            timeDependantAdapter.blockFocus = false
        }
    }

    private fun switchToMode(mode: TimeDependantMode) {
        // TimeDependant mode shows the list and disables the single field. Any other mode removes
        // the list from layout with GONE and enables the field.
        binding.timeDependantValuesList.visibility = if (mode == TimeDependantMode.TimeDependant) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.singleValueEditText.isEnabled = mode != TimeDependantMode.TimeDependant
    }

    // The listener is detached while the switch is updated so that the change is not dispatched back.
    private fun updateSwitchState(
        switchBinding: MsbcFragmentInsulinCorrectionBinding,
        switchState: TimeDependantMode,
    ) {
        switchBinding.timeDependantSwitch.setOnCheckedChangeListener(null)
        switchBinding.timeDependantSwitch.isChecked = switchState == TimeDependantMode.TimeDependant
        switchBinding.timeDependantSwitch.setOnCheckedChangeListener(this)
    }

    private fun bindViews(binding: MsbcFragmentInsulinCorrectionBinding) {
        binding.singleValueEditText.setHint(getString(StringsR.string.msbc_bolusCalculatorSettingsInsulinCorrectionFactorTitle))
        // Only IME_ACTION_DONE triggers validation of the single value. Other editor actions are
        // ignored.
        binding.singleValueEditText.setOnDoneClicked { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dispatchAction(Action.ValidateLowHighSingleValue)
            }
            false
        }

        // Runs on each bindViewModel launch, so a fresh layout manager and adapter replace the
        // previous ones. The fragment becomes the adapter's listener, which is how row taps reach
        // onNextClicked and onItemClicked.
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.timeDependantValuesList.layoutManager = linearLayoutManager
        timeDependantAdapter = InsulinCorrectionTimeDependantAdapter(requireContext()).also {
            it.listener = this
        }
        binding.timeDependantValuesList.adapter = timeDependantAdapter

        binding.timeDependantSwitch.setOnCheckedChangeListener(this)
    }

    private fun bindSingleValue(
        binding: MsbcFragmentInsulinCorrectionBinding,
        scope: CoroutineScope,
    ) {
        // Five state-derived flows drive the single-value area, and the edit text's own changes
        // flow back the other way. All are collected in the given scope, so they stop together.
        SingleDisplayedValueFlow(viewModel.state)
            .onEach(SingleValueTextSetter(binding)::invoke)
            .launchIn(scope)

        DisplayedUnitFlow(viewModel.state)
            .onEach(SingleValueSuffixUpdater(binding, this)::invoke)
            .launchIn(scope)

        ErrorFlow(viewModel.state)
            .onEach(BindSingleValueErrorText(binding)::invoke)
            .launchIn(scope)

        ErrorOrNoSelectionFlow(viewModel.state)
            .onEach(BindSingleValueErrorVisible(binding)::invoke)
            .launchIn(scope)

        // Text entered by the user goes to a handler that is given this fragment as well as the
        // binding.
        binding.singleValueEditText.editText.textChanges()
            .onEach(BindSingleValueText(binding, this)::invoke)
            .launchIn(scope)

        SelectedPositionFlow(viewModel.state)
            .onEach(BindViewModelSelectedPosition(binding, this)::invoke)
            .launchIn(scope)
    }

    private fun bindViewModel(scope: CoroutineScope) {
        val binding = binding

        // 2. Bind views
        bindViews(binding)

        // 3. Bind viewModels
        bindSingleValue(
            binding,
            scope,
        )
        // The one-shot events are collected in the same scope as the state flows.
        bindViewModelExtraAction(scope)

        // Every emission resets the switch without notifying the listener. Mode changes, by
        // contrast, are deduplicated, so visibility and enabled state change only when the mode
        // actually differs.
        SwitchStateFlow(viewModel.state)
            .onEach { modeSwitch -> updateSwitchState(binding, modeSwitch) }
            .launchIn(scope)

        ModeFlow(viewModel.state)
            .distinctUntilChanged()
            .onEach { modeSwitch -> switchToMode(modeSwitch) }
            .launchIn(scope)

        // Null row lists are skipped, and equal consecutive lists do not reassign the adapter's
        // data.
        viewModel.state
            .mapNotNull { it.timedValues }
            .distinctUntilChanged()
            .onEach { rows -> timeDependantAdapter.data = rows }
            .launchIn(scope)
    }

    private fun bindViewModelExtraAction(scope: CoroutineScope) {
        viewModel.refreshRow
            .onEach {
                // The scroll is scheduled before the row is redrawn, because its delayed
                // measurement reads the refreshed layout.
                scrollTo(it)
                timeDependantAdapter.notifyItemChanged(it)
            }
            .launchIn(scope)

        viewModel.openResetDialog
            .onEach {
                // The keyboard is hidden before the host's reset dialog opens.
                binding.root.hideKeyboard()
                showResetDialog()
            }
            .launchIn(scope)

        viewModel.warningDialog
            .onEach { dialog -> showWarningDialog(dialog.titleResId, dialog.messageResId) }
            .launchIn(scope)
    }

    override fun onNextClicked(position: Int) {
        dispatchAction(Action.OnNextClicked(position))
    }

    /**
     * seconds is ignored. Only the row position is dispatched as a focus request.
     */
    override fun onItemClicked(
        position: Int,
        seconds: Int,
    ) {
        dispatchAction(Action.OnFocusRequested(position))
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Fires for user toggles. Programmatic updates are muted by updateSwitchState, so they
        // never dispatch RequestSwitchMode.
        dispatchAction(Action.RequestSwitchMode(isChecked))
    }

    /**
     * The companion object itself acts as this fragment's Destination by delegating to Destination
     * built from the fragment class.
     */
    companion object : Destination<Args> by Destination(InsulinCorrectionPageFragment::class)
}

/**
 * Delay in milliseconds before scrollTo measures and scrolls.
 */
private const val DELAY_SCROLL_MILLIS = 200L
