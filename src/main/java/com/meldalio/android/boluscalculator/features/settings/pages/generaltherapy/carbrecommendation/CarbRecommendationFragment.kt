/*
 * Shows the carbohydrate-recommendation settings page. It fills fixed labels, mirrors the view
 * model's current hypo text into the value row, and turns taps on that row into a value-change
 * request. The view model answers with a ShowPickerDialog effect. The fragment hands that effect
 * to the caller-supplied onShowPicker callback, together with a lambda that dispatches
 * ValueUpdated with the chosen blood glucose. Injection in onCreate sets viewModel and
 * argsProvider, so it has to come before the coroutines started there read them.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.resources.strings.R.string
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbRecommendationBinding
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

class CarbRecommendationFragment :
    Fragment(R.layout.msbc_fragment_carb_recommendation) {

    /**
     * The companion object is this fragment's navigation Destination, delegated to Destination
     * built from this class.
     */
    companion object : Destination<Args> by Destination(CarbRecommendationFragment::class, true)

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    /**
     * onShowPicker receives the prefilled value and the picker data. Its third parameter is the
     * callback that reports the picked value back.
     */
    data class Args(
        val onShowPicker: (
            BloodGlucose,
            CarbRecommendationPickerData,
            (BloodGlucose) -> Unit
        ) -> Unit,
    ) : DestinationArgs

    @Inject
    lateinit var viewModel: RetainedViewModel<CarbRecommendationViewModel>

    /**
     * Read from the provider on every access rather than cached, so it needs injection to have
     * already happened.
     */
    private val args: Args get() = argsProvider.get()
    private val binding by viewBinding(MsbcFragmentCarbRecommendationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the reported bottom inset is used, applied as bottom padding of the content layout.
        binding.contentLayout.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.updatePadding(bottom = bottom)
        }
        with(binding) {
            carbRecommendationLabelTextView.text = getString(string.msbc_bolusCalculatorGlucoseValue)
            titleTextView.text = getString(string.msbc_bolusCalculatorSettingsCarbRecommendationHeader)
            // Initial text only. Once the state flow in bindViewModel emits, it is overwritten
            // with currentHypoText.
            carbRecommendationTextView.text = getString(string.msbc_bolusCalculatorBloodSugar)
            carbRecommendationSubtitle.isVisible = true
            descriptionLayoutText.text =
                getString(string.msbc_bolusCalculatorSettingsCarbRecommendationHint)
        }
    }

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

        // All three bindings launch in the same scope given by this helper, so they start and are
        // cancelled together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindViewModel()
            bindExternalEffects()
        }
    }

    /**
     * A tap only asks the view model for a change. The picker opens later, when the view model
     * emits ShowPickerDialog.
     */
    private fun CoroutineScope.bindViews(): Job =
        binding.carbRecommendationLinearLayout.clicks()
            .onEach { viewModel.dispatch(CarbRecommendationViewModel.Action.RequestValueChange) }
            .launchIn(this)

    private fun CoroutineScope.bindViewModel() {
        with(binding) {
            // distinctUntilChanged skips emissions where other state fields changed but the hypo
            // text did not, so the view is not rewritten needlessly.
            viewModel.state.map { it.currentHypoText }.distinctUntilChanged()
                .onEach { carbRecommendationTextView.text = it }.launchIn(this@bindViewModel)
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach {
            // ShowPickerDialog is the only effect type handled here.
            when (it) {
                is CarbRecommendationViewModel.ExternalEffect.ShowPickerDialog -> {
                    // The trailing lambda is onShowPicker's third parameter. Whatever blood
                    // glucose the picker returns is sent back to the view model as ValueUpdated.
                    args.onShowPicker(
                        it.prefilledValue,
                        it.pickerData,
                    ) { newBgValue ->
                        viewModel.dispatch(CarbRecommendationViewModel.Action.ValueUpdated(newBgValue))
                    }
                }
            }
        }.launchIn(this)
    }
}
