/*
 * Runs a bolus amount entry screen: number pad presses are sent to a retained view model as
 * actions, and the fragment draws that model's state (input text and enabled flags) on the views.
 * An invalid-input effect from the model triggers a shake animation and a vibration. Dependencies
 * are injected in onCreate, and the state collectors run only while the view is started. The key
 * listener is attached in onResume and removed in onPause, so presses arrive only while the
 * fragment is resumed. Confirming passes the current input to the caller's checkpoints and
 * callbacks.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.input

import android.os.Bundle
import android.view.View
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
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.numberinput.NumberInputFormatter
import com.meldalio.numberinput.NumberInputStyler
import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey
import com.meldalio.pumpcontrol.common.numberpad.api.OnNumberPadKeyPressedListener
import com.meldalio.pumpcontrol.common.vibration.input.BolusInputFailedVibrationService
import com.meldalio.pumpcontrol.common.view.animate
import com.meldalio.pumpcontrol.feature.bolus.BolusInjector
import com.meldalio.pumpcontrol.feature.bolus.R
import com.meldalio.pumpcontrol.feature.bolus.databinding.PumpFragmentBolusInputBinding
import com.meldalio.pumpcontrol.feature.bolus.input.safety.BolusInputCheckpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.pumpcontrol.common.view.R as PumpR

class BolusInputFragment : Fragment(R.layout.pump_fragment_bolus_input), OnNumberPadKeyPressedListener {

    companion object : Destination<Args> by Destination(BolusInputFragment::class) {
        /**
         * Throttle window given to throttledClicks for the confirm button.
         */
        private const val THROTTLE_LENGTH = 500L
    }

    data class Args(
        val bolusInputCheckpoints: BolusInputCheckpoints,
        val onClose: () -> Unit,
        val onConfirm: (BolusInput) -> Unit,
        val prefilledInput: BolusInput?,
    ) : DestinationArgs, ArgsContract {
        /**
         * Only onConfirm is wrapped with onlyIfActive; onClose, the checkpoints and the prefilled
         * input pass through unchanged.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
            return Args(bolusInputCheckpoints, onClose, argsContract.onlyIfActive(onConfirm), prefilledInput)
        }
    }

    lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Read from the provider on every access, never cached in a field.
     */
    private val args: Args get() = argsProvider.get()

    /**
     * These lateinit fields are set by the injector in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var numberInputFormatter: NumberInputFormatter

    lateinit var numberInputStyler: NumberInputStyler

    lateinit var vibrationService: BolusInputFailedVibrationService

    lateinit var viewModel: RetainedViewModel<BolusInputViewModel>

    private val binding by viewBinding(PumpFragmentBolusInputBinding::bind)

    /**
     * Every collector is launched in the given scope, which is cancelled when the view stops, so
     * the whole set is bound again on each start.
     */
    private fun bindViewModel(scope: CoroutineScope) {
        binding.backButton.clicks()
            .distinctUntilChanged()
            .onEach { args.onClose() }
            .launchIn(scope)

        binding.confirmBolusButton.throttledClicks(THROTTLE_LENGTH)
            .onEach {
                // Blocks key presses from changing the input while the confirmation is handed off.
                binding.numberpad.isEnabled = false
                // Throws IllegalStateException if the current state holds no bolus input.
                val bolusInput = checkNotNull(viewModel.state.value.bolusInput)
                // The checkpoint is told about the number before the onConfirm callback runs.
                args.bolusInputCheckpoints.confirmed(bolusInput.inputNumber)
                args.onConfirm(bolusInput)
                // Keep the number pad disabled briefly after confirming
                delay(500)
                // Reached only if the scope survives the delay; if the view stops first, the
                // cancellable delay ends the block and the pad stays disabled until the state sets
                // it again.
                binding.numberpad.isEnabled = true
            }
            .launchIn(scope)

        viewModel.state
            .map { it.confirmationButtonEnabled }
            .distinctUntilChanged()
            .onEach {
                binding.confirmBolusButton.isEnabled = it
            }
            .launchIn(scope)

        // A null numberPadEnabled is skipped, so the pad keeps its last setting.
        viewModel.state
            .mapNotNull { it.numberPadEnabled }
            .distinctUntilChanged()
            .onEach {
                binding.numberpad.isEnabled = it
            }
            .launchIn(scope)

        // A null bolusInput leaves the shown text as it is.
        viewModel.state
            .mapNotNull { it.bolusInput }
            .distinctUntilChanged()
            .onEach {
                binding.inputView.text = it.inputString.localizedStyledWithHint()
            }
            .launchIn(scope)

        // Only the invalid-input effect is handled here; any other external effect is ignored by
        // this collector.
        viewModel.externalEffects
            .filterIsInstance<BolusInputViewModel.ExternalEffect.ShowInvalidInputAnimation>()
            .onEach {
                binding.inputViewContainer.animate(PumpR.anim.pump_error_shake)
                vibrationService.vibrate()
            }
            .launchIn(scope)
    }

    private fun String.localized(): String {
        return numberInputFormatter.localized(this)
    }

    private fun String.localizedStyledWithHint(): CharSequence {
        return localized().styled(-1)
    }

    /**
     * indexOf gives -1 when the text has no decimal separator, and that value goes to the styler
     * unchanged.
     */
    private fun String.styled(indexOfHint: Int): CharSequence {
        return numberInputStyler.style(
            number = this,
            indexOfDecimalSeparator = indexOf(numberInputFormatter.decimalSeparator),
            indexOfHint = indexOfHint
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, BolusInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as BolusInjector).inject(this)
        // The block runs on each view start, so bindings follow the view lifecycle rather than the
        // fragment's.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel(this) }
    }

    override fun onKeyPressed(key: NumberPadKey) {
        // The model decides how the key changes the input; the result comes back through the state
        // flows.
        viewModel.dispatch(BolusInputViewModel.Action.KeyPressReceived(key))
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the listener is never registered twice.
        binding.numberpad.removeOnKeyPressedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.numberpad.addOnKeyPressedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pad starts disabled until the state emits a non-null numberPadEnabled.
        binding.numberpad.isEnabled = false
        // The hint is styled with a hint index of 0, unlike the input text, which passes -1.
        binding.inputView.hint = numberInputFormatter.focusedHint.styled(0)
    }
}
