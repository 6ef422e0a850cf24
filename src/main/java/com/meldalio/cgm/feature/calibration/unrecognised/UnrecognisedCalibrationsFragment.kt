/*
 * Shows the unrecognised calibrations screen, with a list, a toolbar and two buttons that either
 * replace the sensor or continue with it. onCreate injects the dependencies, then schedules the
 * state and click bindings to run each time the view starts and to be cancelled when it stops.
 * onViewCreated sets up the insets, the toolbar and an empty list adapter. The list rows come from
 * the view model state. The title and the texts use plural or singular wording depending on how
 * many calibration ids are in the args.
 */
package com.meldalio.cgm.feature.calibration.unrecognised

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.feature.calibration.CalibrationInjector
import com.meldalio.cgm.feature.calibration.R
import com.meldalio.cgm.feature.calibration.databinding.CgmFragmentUnrecognisedCalibrationsBinding
import com.meldalio.flowbinding.view.clicks
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.cgm.common.strings.R as CgmR

class UnrecognisedCalibrationsFragment : Fragment(R.layout.cgm_fragment_unrecognised_calibrations) {

    data class Args(
        val calibrationIds: List<CgmCalibrationId>,
        val onDismiss: () -> Unit,
        val onNavigateToDeviceDetails: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Returns a new Args holding the same ids and callbacks and does not read argsContract.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
            Args(calibrationIds, onDismiss, onNavigateToDeviceDetails)
    }

    /**
     * Set by inject in onCreate, as is viewModel; reading args or viewModel before injection
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Fetched from the provider on every access rather than cached.
     */
    private val args: Args
        get() = argsProvider.get()

    internal lateinit var viewModel: RetainedViewModel<UnrecognisedCalibrationsViewModel>
    private val binding by viewBinding(CgmFragmentUnrecognisedCalibrationsBinding::bind)

    companion object : Destination<Args> by Destination(UnrecognisedCalibrationsFragment::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                CalibrationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as CalibrationInjector).inject(this)
        // The block runs again on every view start, and the collectors it launches die when the
        // view stops, so restarts never stack duplicate collectors; injection must come first
        // because both bindings read viewModel.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsetsListener()
        binding.toolbar.setNavigationOnClickListener {
            args.onDismiss()
        }
        // initial toolbar state
        val title = if (args.calibrationIds.size > 1) {
            // Two or more ids select the plural title, and zero or one falls to the singular title
            // below.
            getString(CgmR.string.CGM_unexpectedCalibrations)
        } else {
            getString(CgmR.string.CGM_unexpectedCalibration)
        }
        binding.toolbar.adjustToolbar(
            ToolbarData(
                title = title,
                titleTextColor = requireContext().resolveColorResourceId(android.R.attr.titleTextColor),
                backgroundColor = android.R.color.transparent,
                navigationIcon = ToolbarData.NavigationIcon.Back(
                    requireContext().resolveColorResourceId(android.R.attr.titleTextColor),
                ),
            )
        )

        // The adapter starts empty; bindState fills it and casts it back to
        // UnrecognisedCalibrationAdapter, so swapping in another adapter type breaks that cast.
        binding.rvUnrecognisedCalibrations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUnrecognisedCalibrations.adapter = UnrecognisedCalibrationAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun CoroutineScope.bindState() {
        val state = viewModel.state

        // distinctUntilChanged skips state emissions whose list is unchanged, so submitList runs
        // only when the rows differ; after a restart the first emission submits the current list
        // again.
        state.map { it.unrecognisedCalibrations }
            .distinctUntilChanged()
            .onEach {
                (binding.rvUnrecognisedCalibrations.adapter as UnrecognisedCalibrationAdapter)
                    .submitList(it)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindViews() {
        // Each tap dispatches exactly one action, and taps made while the view is stopped have no
        // active collector.
        binding.btnReplaceSensor.clicks().onEach {
            viewModel.dispatch(UnrecognisedCalibrationsViewModel.Action.ReplaceSensor)
        }.launchIn(this)
        binding.btnContinueWithSensor.clicks().onEach {
            viewModel.dispatch(UnrecognisedCalibrationsViewModel.Action.ContinueWithSensor)
        }.launchIn(this)

        // set texts
        if (args.calibrationIds.size > 1) {
            // The same count rule as the title applies here: three ids give the plural intro and
            // action texts, and one id gives the singular ones.
            binding.tvUnrecognisedCalibrationsIntro.text =
                getString(CgmR.string.CGM_unexpectedCalibrations_details_intro)
            binding.tvUnrecognisedCalibrationsAction.text =
                getString(CgmR.string.CGM_unexpectedCalibrations_details_action)
        } else {
            binding.tvUnrecognisedCalibrationsIntro.text =
                getString(CgmR.string.CGM_unexpectedCalibration_details_intro)
            binding.tvUnrecognisedCalibrationsAction.text =
                getString(CgmR.string.CGM_unexpectedCalibration_details_action)
        }
    }

    private fun setupInsetsListener() {
        // The top inset pads only the app bar, while the bottom inset pads the whole root, so the
        // list and buttons keep clear of both vertical edges.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.appBarLayout.updatePadding(top = top)
            binding.root.updatePadding(bottom = bottom)
        }
    }
}
