/*
 * Shows and edits one offset-time setting in the bolus settings flow. Dependencies are injected in
 * onCreate. Each time the view starts, click listeners are wired and three slices of the view
 * model state are collected, and that collection is cancelled when the view stops. Picking and
 * resetting the value are handed to callbacks from the navigation args. The picker reports back
 * through onTimeConfirmed, which dispatches a change action, and the new state flows back into the
 * views and the cached offsetTime field.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentOffsetTimeBinding
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment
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
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OffsetTimeFragment : Fragment(R.layout.msbc_fragment_offset_time) {

    /**
     * The host supplies these callbacks. The first receives picker data plus a result callback,
     * and the second receives an action to run once the host decides the reset goes ahead.
     */
    data class Args(
        val onOffsetTimeClick: (TimePickerSheetFragment.TimePickerData, (Short?) -> Unit) -> Unit,
        val onResetOffsetClick: (() -> Unit) -> Unit,
        val onReadMoreClick: () -> Unit
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(OffsetTimeFragment::class, true)

    /**
     * This is read from argsProvider on every access, so injection must have happened before any
     * listener fires.
     */
    private val args: Args get() = argsProvider.get()

    private val binding by viewBinding(MsbcFragmentOffsetTimeBinding::bind)

    private val myMidnightColor: Int by lazy { requireContext().getColor(com.meldalio.resources.colors.R.color.mymidnight) }
    private val myNightColor: Int by lazy { requireContext().getColor(com.meldalio.resources.colors.R.color.mynight) }

    /**
     * Holds the latest offset seen in state, and is null until the first emission. It seeds the
     * picker's starting value.
     */
    private var offsetTime: Short? = null

    lateinit var argsProvider: DestinationArgsProvider<Args>
    lateinit var markdown: Markdown
    lateinit var viewModel: RetainedViewModel<OffsetTimeViewModel>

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

        // Binding repeats on every view start, so listeners and collectors are set up again after
        // each stop. Injection above must come first because bindViewModel reads viewModel.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.offsetTimeAlertText.text =
            markdown.markdown(com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorSettingsOffsetTimeDescription)

        SpringTextStyle.Button.applyTo(binding.readMoreButton)
        binding.readMoreButton.isAllCaps = false

        // Only the bottom inset is applied, and the existing left, top and right padding is kept.
        binding.contentLayout.setOnApplyVerticalInsets { _, bottom, _ ->
            with(binding.contentLayout) { setPadding(paddingLeft, paddingTop, paddingRight, bottom) }
        }
    }

    private fun bindViewModel(scope: CoroutineScope) {
        binding.readMoreLayout.setOnClickListener {
            Track.SetupFlow.offsetTimeAdditionalInfoViewed()
            args.onReadMoreClick()
        }

        binding.resetOffsetTimeRow.setOnClickListener {
            // Tracking and the reset dispatch happen only if the host invokes the lambda passed
            // here.
            args.onResetOffsetClick {
                Track.SetupFlow.offsetTimeResetToDefault()
                dispatchAction(OffsetTimeViewModel.Action.ResetValueToDefault)
            }
        }

        binding.offsetTimeLinearLayout.setOnClickListener {
            // The row is highlighted while the picker is open, and onTimeConfirmed restores it.
            binding.offsetTimeLinearLayout.background =
                requireContext().getDrawable(com.meldalio.resources.colors.R.color.mygray_70)

            binding.offsetTimeLabelTextView.setTextColor(myMidnightColor)

            // The picker starts from the cached offsetTime, which is still null if state has not
            // emitted yet.
            val offsetTimeData = TimePickerSheetFragment.TimePickerData(offsetTime, 45, 240, 1)
            args.onOffsetTimeClick(offsetTimeData, ::onTimeConfirmed)
        }

        // distinctUntilChanged drops repeated equal values, so each view is touched only when its
        // own slice of state changes.
        viewModel.state.map { it.offsetTime }
            .distinctUntilChanged()
            .onEach { offsetTime = it }
            .launchIn(scope)

        viewModel.state.map { it.offsetTimeString }
            .distinctUntilChanged()
            .onEach { binding.offsetTimeTextView.text = it }
            .launchIn(scope)

        viewModel.state.map { it.resetButtonEnabled }
            .distinctUntilChanged()
            .onEach { binding.resetOffsetTimeRow.isEnabled = it }
            .launchIn(scope)
    }

    private fun dispatchAction(action: OffsetTimeViewModel.Action) {
        viewModel.dispatch(action)
    }

    /**
     * The row's normal look is restored for any result. A null time dispatches nothing, so the
     * stored offset stays as it was.
     */
    private fun onTimeConfirmed(time: Short?) {
        binding.offsetTimeLinearLayout.background = null
        binding.offsetTimeLabelTextView.setTextColor(myNightColor)

        if (time != null) {
            dispatchAction(OffsetTimeViewModel.Action.OffsetTimeChanged(time))
        }
    }
}
