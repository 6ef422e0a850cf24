/*
 * Shows a bottom sheet that asks the user to confirm a calibration value and then follows the
 * calibration until it ends. The retained view model's state drives the views: the value's text
 * and colour, which panel is visible, the loading label, and an automatic dismiss after success or
 * error. All dismiss paths (buttons, state changes, onPause) end in onDismiss, which reads the
 * current state and calls exactly one of the Args callbacks, or none while calibrating. The
 * injected fields must be set before any view-bound coroutine runs.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isInvisible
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
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.cgm.common.strings.R.string as CommonStrings
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus
import com.meldalio.cgm.feature.calibration.CalibrationInjector
import com.meldalio.cgm.feature.calibration.R
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.CalibrationState
import com.meldalio.cgm.feature.calibration.data.CalibrationValues
import com.meldalio.cgm.feature.calibration.databinding.CgmFragmentCalibrationConfirmationBinding
import com.meldalio.cgm.feature.calibration.flow.CalibrationFlow
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.singleClick
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CalibrationConfirmationFragment :
    BottomSheetDialogFragment(R.layout.cgm_fragment_calibration_confirmation) {

    override fun getTheme(): Int = com.meldalio.cgm.common.styles.R.style.CgmBottomSheetDialogTheme

    @Inject lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject lateinit var viewModel: RetainedViewModel<CalibrationConfirmationViewModel>

    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var markDown: Markdown

    /**
     * Read from the provider on every access instead of being cached in the fragment.
     */
    private val args: Args
        get() = argsProvider.get()

    private val binding: CgmFragmentCalibrationConfirmationBinding by viewBinding(
        CgmFragmentCalibrationConfirmationBinding::bind)

    /**
     * Injection runs before the launch, because the collectors started below use the injected view
     * model and args.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                CalibrationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CalibrationInjector).inject(this)
        // Both bindings are started each time the view starts and cancelled when it stops, so the
        // collectors never touch a destroyed binding.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
            bindViews()
        }
    }

    private fun CoroutineScope.bindViewModel() {
        viewModel.getState()
            .map { it.calibrationValueColors.glucoseConcentrationColorRes }
            .distinctUntilChanged()
            .onEach { colorResId: Int ->
                val calibrationColor = ColorStateList.valueOf(requireContext().getColor(colorResId))
                binding.tvCalibrationValue.setTextColor(calibrationColor)
                binding.tvCalibrationValue.compoundDrawableTintList = calibrationColor
                val color = requireContext().getColor(colorResId)
                // check throws IllegalStateException if the view does not report back the colour
                // just set.
                check(color == binding.tvCalibrationValue.textColors.defaultColor)
                check(color == binding.tvCalibrationValue.compoundDrawableTintList!!.defaultColor)
            }.launchIn(this)

        viewModel.getState()
            .map { it.calibrationValueStrings.glucoseConcentrationString }
            .distinctUntilChanged()
            .onEach { calibrationValue ->
                binding.tvCalibrationValue.text = calibrationValue
                check(
                    binding.tvCalibrationValue.text.toString() == calibrationValue
                )
            }.launchIn(this)

        // This flow has no distinctUntilChanged, so it reapplies on every state emission.
        // Confirming shows the confirmation panel, title and close button and makes the sheet
        // cancelable; every other state shows only the loading view and blocks cancelling, so the
        // sheet cannot be swiped away mid-calibration.
        viewModel.getState()
            .map { it.calibrationState is CalibrationState.Confirming }
            .onEach { isConfirming: Boolean ->
                binding.loadingView.isInvisible = isConfirming
                binding.calibrationConfirmationContainer.isInvisible = !isConfirming
                binding.tvTitle.isInvisible = !isConfirming
                binding.closeButton.isGone = !isConfirming
                isCancelable = isConfirming
            }.launchIn(this)

        viewModel.getState()
            .map { it.calibrationState }
            .filterIsInstance<CalibrationState.Calibrating>()
            .onEach {
                // The loading view shows the verification text for every Calibrating emission.
                binding.loadingView.show(
                    CommonStrings.CGM_calibration_verification
                )
            }.launchIn(this)

        // After a successful calibration the sheet closes on its own after a short delay.
        viewModel.getState()
            .filter { it.calibrationState == CalibrationState.Success }
            .map { it.calibrationState }
            .onEach {
                // The wait is DISMISS_DELAY, 3000 ms. If the view stops before then, the coroutine
                // is cancelled and this dismiss does not run.
                delay(DISMISS_DELAY)
                dismiss()
            }.launchIn(this)

        // An error closes the sheet at once; onDismiss then passes the error status on through
        // onError.
        viewModel.getState()
            .map { it.calibrationState }
            .filterIsInstance<CalibrationState.Error>()
            .onEach { dismiss() }
            .launchIn(this)
    }

    private fun CoroutineScope.bindViews() = binding.run {
        loadingView.bind(this@bindViews)

        closeButton.singleClick().onEach {
            dismiss()
        }.launchIn(this@bindViews)

        // This uses plain clicks, so the button is disabled on the first click to stop a second
        // click from calling onCalibrate again.
        btnConfirm.clicks().onEach {
            binding.btnConfirm.isEnabled = false
            args.onCalibrate()
        }.launchIn(this@bindViews)

        // This dismiss happens while the state is Confirming, so onDismiss reports it as a cancel.
        btnContinueEdit.singleClick().onEach {
            dismiss()
        }.launchIn(this@bindViews)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: after Success and the 3 s wait, dismiss leads here and calls onSuccess. A close
        // tap while Confirming calls onCancel. A dismiss during Calibrating reports nothing.
        when (val state = viewModel.getState().value.calibrationState) {
            CalibrationState.Confirming -> args.onCancel()
            is CalibrationState.Error -> args.onError(state.cgmCalibrationResultStatus)
            CalibrationState.Success -> args.onSuccess()
            CalibrationState.Calibrating -> Unit
        }
    }

    /**
     * Leaving the screen in this state goes through onDismiss, which calls onCancel.
     */
    override fun onPause() {
        super.onPause()
        // A sheet left while still waiting for confirmation is closed.
        if (viewModel.getState().value.calibrationState is CalibrationState.Confirming) {
            dismiss()
        }
    }

    /**
     * Navigation arguments. The first three values are only carried along; the four callbacks tell
     * the caller how the confirmation ended.
     */
    data class Args(
        val calibrationFlow: CalibrationFlow,
        val calibrationValues: CalibrationValues,
        val factoryCalibrated: Boolean,
        val onCancel: () -> Unit,
        val onCalibrate: () -> Unit,
        val onSuccess: () -> Unit,
        val onError: (CgmCalibrationResultStatus) -> Unit
    ) : DestinationArgs, ArgsContract {
        // The callbacks are only invoked while the destination is active.
        override fun applyContract(argsContract: ArgsContractBuilder) = copy(
            onCancel = argsContract.onlyIfActive(onCancel),
            onCalibrate = argsContract.onlyIfActive(onCalibrate),
            onSuccess = argsContract.onlyIfActive(onSuccess),
            onError = argsContract.onlyIfActive(onError)
        )
    }

    /**
     * The companion acts as this screen's navigation Destination through delegation. It also holds
     * the success dismiss delay in milliseconds.
     */
    companion object : Destination<Args> by Destination(CalibrationConfirmationFragment::class) {
        private const val DISMISS_DELAY = 3000L
    }
}
