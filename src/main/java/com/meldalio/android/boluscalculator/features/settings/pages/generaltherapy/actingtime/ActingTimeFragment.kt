/*
 * Shows an acting-time setting row whose text comes from ActingTimeViewModel state, and lets the
 * user change it through a picker that the navigation host opens. onCreate injects the args
 * provider and view model, then collects state only while the view is started. A click highlights
 * the row and passes the cached value and onTimeConfirmed to Args.onActingTimeClick. Confirming
 * clears the highlight and dispatches TimeChanged.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentActingTimeBinding
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment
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
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ActingTimeFragment : Fragment(R.layout.msbc_fragment_acting_time) {

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Resolved through the provider on every access, so it must not be read before inject runs in
     * onCreate.
     */
    private val args get() = argsProvider.get()

    /**
     * Lazy because requireContext throws before the fragment is attached; these colors are first
     * read only in the click and confirm handlers.
     */
    private val myMidnightColor: Int by lazy {
        requireContext().getColor(com.meldalio.resources.colors.R.color.mymidnight)
    }
    private val myNightColor: Int by lazy {
        requireContext().getColor(com.meldalio.resources.colors.R.color.mynight)
    }

    private val binding: MsbcFragmentActingTimeBinding by viewBinding(MsbcFragmentActingTimeBinding::bind)

    /**
     * Last acting time seen in state, in minutes. It is null until the state flow emits, and the
     * picker then gets null as its current value.
     */
    private var actingTime: Short? = null

    @Inject
    lateinit var viewModel: RetainedViewModel<ActingTimeViewModel>

    /**
     * Called each time the view starts, with a scope that is cancelled on stop. Both collectors
     * restart and re-apply the current state, and the click listener is set again.
     */
    private fun bindViewModel(scope: CoroutineScope) {
        with(binding) {
            actingTimeLinearLayout.setOnClickListener {
                actingTimeLinearLayout.background =
                    requireContext().getDrawable(com.meldalio.resources.colors.R.color.mygray_70)
                binding.actingTimeLabelTextView.setTextColor(myMidnightColor)
                // Acting time range 3 h to 8 h in steps of 15 minutes
                args.onActingTimeClick(
                    TimePickerSheetFragment.TimePickerData(actingTime, 180, 480, 15),
                    ::onTimeConfirmed
                )
            }
            // distinctUntilChanged skips text updates when only other state fields change.
            viewModel.state
                .map { it.actingTimeString }
                .distinctUntilChanged()
                .onEach { actingTimeTextView.text = it }
                .launchIn(scope)
            viewModel.state
                .map { it.actingTime }
                .distinctUntilChanged()
                .onEach { actingTime = it }
                .launchIn(scope)
        }
    }

    /**
     * Runs on whatever the picker returns. The highlight is cleared even for null, but only a
     * non-null value reaches the view model; for example, 195 dispatches TimeChanged(195).
     */
    private fun onTimeConfirmed(timeInMinutes: Short?) {
        binding.actingTimeLinearLayout.background = null
        binding.actingTimeLabelTextView.setTextColor(myNightColor)
        timeInMinutes?.let {
            dispatchAction(
                ActingTimeViewModel.Action.TimeChanged(it)
            )
        }
    }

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

        // Injection above must finish first, because bindViewModel reads viewModel and args.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads only the bottom of the content by the bottom inset; the other two listener values
        // are ignored.
        binding.contentLayout.setOnApplyVerticalInsets { _, bottomInset, _ ->
            binding.contentLayout.updatePadding(bottom = bottomInset)
        }
    }

    private fun dispatchAction(action: ActingTimeViewModel.Action) {
        viewModel.dispatch(action)
    }

    /**
     * The host receives the picker data and a result callback, and must call it back with the
     * chosen minutes or null so the highlight is reset.
     */
    data class Args(
        val onActingTimeClick: (TimePickerSheetFragment.TimePickerData, (Short?) -> Unit) -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination<Args>(ActingTimeFragment::class, true)
}
