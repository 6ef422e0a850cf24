/*
 * Shows the current hypo limit on a settings page and lets the user change it through a picker. In
 * onCreate the fragment injects its dependencies, then starts three collectors inside
 * launchWhenViewStartedCancelWhenViewStopped. Taps on the row dispatch RequestValueChange. The
 * view model's state feeds the label text. ShowPickerDialog effects go to the onShowPicker
 * function from the destination args. The picked value comes back to the view model as
 * ValueUpdated, so the view model owns the value and the label only mirrors its state.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentHypoLimitBinding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.clicks
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class HypoLimitFragment : Fragment(R.layout.msbc_fragment_hypo_limit) {

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Resolved on every access rather than cached, so it must not be read before inject() runs; an
     * unset lateinit provider throws.
     */
    private val args get() = argsProvider.get()
    private val binding by viewBinding(MsbcFragmentHypoLimitBinding::bind)

    @Inject
    lateinit var viewModel: RetainedViewModel<HypoLimitViewModel>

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
        // Registered after inject() so that viewModel and args are already set when the collectors
        // start. The collectors also use binding, so they depend on the view existing.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindViewModel()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content above the bottom system inset
        binding.contentLayout.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.setPadding(
                binding.contentLayout.paddingLeft,
                binding.contentLayout.paddingTop,
                binding.contentLayout.paddingRight,
                bottom)
        }
    }

    /**
     * A tap only requests a change. The picker opens only when the view model answers with a
     * ShowPickerDialog effect.
     */
    private fun CoroutineScope.bindViews(): Job = binding.hypoLimitLinearLayout.clicks()
        .onEach { viewModel.dispatch(HypoLimitViewModel.Action.RequestValueChange) }
        .launchIn(this)

    private fun CoroutineScope.bindViewModel() {
        viewModel.state
            .map { it.currentHypoText }
            .distinctUntilChanged()
            .onEach(binding.hypoLimitTextView::setText)
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is HypoLimitViewModel.ExternalEffect.ShowPickerDialog -> {
                        // The third argument is the result callback. Whatever BloodGlucose the
                        // host's picker returns is sent back to the view model as ValueUpdated.
                        args.onShowPicker(effect.prefilledValue, effect.pickerData) {
                            viewModel.dispatch(HypoLimitViewModel.Action.ValueUpdated(it))
                        }
                    }
                }
            }
            .launchIn(this)
    }

    /**
     * Holds a function rather than data, so the host decides how the picker is shown and reports
     * the result through the supplied callback.
     */
    data class Args(val onShowPicker: (BloodGlucose, HypoLimitPickerData, (BloodGlucose) -> Unit) -> Unit) : DestinationArgs
    companion object : Destination<Args> by Destination(
        HypoLimitFragment::class,
        true
    )
}
