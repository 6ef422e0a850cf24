/*
 * Shows a bottom sheet that displays a bolus amount and reports the user's choice back to the
 * caller through the callbacks in Args. onCreate injects the view model and args provider, then
 * runs bindViewModel only while the view is started. bindViewModel wires up four things: dialog
 * dismissal, the close button, the displayed amount and the authorize button. Dismissal and the
 * close button both end in onDismiss. Authorize builds prompt text from the current state and
 * passes it to onAuthenticate.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation

import android.os.Bundle
import bottomsheet.BaseBottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.fallbackTerminalCallback
import com.meldalio.architecture.navigation.destination.contract.terminalCallback
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.authentication.android.Authenticator
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.flowbinding.dialog.dismisses
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.pumpcontrol.feature.bolus.BolusInjector
import com.meldalio.pumpcontrol.feature.bolus.R
import com.meldalio.pumpcontrol.feature.bolus.databinding.PumpFragmentBolusConfirmationBinding
import com.meldalio.ui.components.databrick.insulin.standardInsulin
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BolusConfirmationFragment : BaseBottomSheetDialogFragment(R.layout.pump_fragment_bolus_confirmation) {

    data class Args(
        val bolusAmount: SafeFixedPointNumber,
        val onAuthenticate: (String, String) -> Unit,
        val onDismiss: () -> Unit,
        val onStop: () -> Unit,
    ) : DestinationArgs, ArgsContract {

        /**
         * Returns a copy whose callbacks are wrapped by the contract builder, with bolusAmount
         * passed through unchanged. onDismiss gets the fallback wrapper, while onAuthenticate and
         * onStop get the terminal wrapper.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
            return Args(
                bolusAmount,
                argsContract.terminalCallback(onAuthenticate),
                argsContract.fallbackTerminalCallback(onDismiss),
                argsContract.terminalCallback(onStop)
            )
        }
    }

    companion object : Destination<Args> by Destination(BolusConfirmationFragment::class, true)

    @Inject lateinit var viewModel: RetainedViewModel<BolusConfirmationViewModel>
    @Inject internal lateinit var authenticator: Authenticator

    private val binding by viewBinding(PumpFragmentBolusConfirmationBinding::bind)

    /**
     * Read from argsProvider on every access, so it works only after injection in onCreate.
     */
    private val args: Args
        get() = argsProvider.get()
    @Inject lateinit var argsProvider: DestinationArgsProvider<Args>

    override fun getTheme(): Int {
        return com.meldalio.pumpcontrol.common.styles.R.style.PumpBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs after super.onCreate and before bindViewModel is scheduled, because
        // bindViewModel reads viewModel and args.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(this, BolusInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
            ) as BolusInjector
        ).inject(this)

        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop of the fragment, after the base class has stopped.
        args.onStop()
    }

    private fun CoroutineScope.bindViewModel() {
        // distinctUntilChanged drops an emission equal to the one just before it within one
        // collection. So repeated equal dismiss events call onDismiss only once until the view
        // restarts.
        requireDialog().dismisses()
            .distinctUntilChanged()
            .onEach {
                args.onDismiss()
            }
            .launchIn(this)

        binding.closeButton.clicks()
            .distinctUntilChanged()
            .onEach {
                args.onDismiss()
            }
            .launchIn(this)

        // The brick is rebuilt only when confirmationBolusAmount actually changes, not on every
        // state emission.
        viewModel.state.map { it.confirmationBolusAmount }
            .distinctUntilChanged()
            .onEach {
                binding.bolusBrick.set(
                    standardInsulin(it, com.meldalio.pumpcontrol.common.strings.R.string.pump_unit_bolus)
                )
            }
            .launchIn(this)

        // These clicks are throttled rather than deduplicated, so later taps still reach
        // onAuthenticate but at a limited rate.
        binding.authorizeBolusButton.throttledClicks()
            .onEach {
                // Reads the state snapshot at tap time. The prompt uses authenticationBolusAmount,
                // a separate field from the amount shown in the brick.
                val details = viewModel.state.value.authenticationBolusAmount
                val boxTitle = getString(
                    com.meldalio.pumpcontrol.common.strings.R.string.pump_deliver_bolus_authorize_prompt_title,
                    details
                )
                val boxMessage = getString(
                    com.meldalio.pumpcontrol.common.strings.R.string.pump_deliver_bolus_authorize_prompt_subtitle
                )
                // The fragment does not authenticate itself. It hands the prompt title and message
                // to the caller's callback.
                args.onAuthenticate(boxTitle, boxMessage)
            }
            .launchIn(this)
    }
}
