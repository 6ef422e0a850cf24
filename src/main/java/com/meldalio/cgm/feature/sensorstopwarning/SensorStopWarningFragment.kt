/*
 * Shows a sensor stop warning screen whose toolbar, inset padding and navigation all come from
 * CgmSensorStopWarningArgs. onCreate fills the injected fields, then registers a coroutine block
 * that sets up the toolbar, the prediction views and the Next button, plus a back-press callback.
 * System back and the toolbar's navigation icon both call args.goBack, and Next calls args.goNext.
 */
package com.meldalio.cgm.feature.sensorstopwarning

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.common.enabledfeature.EnabledFeature
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.feature.sensorstopwarning.databinding.CgmSensorStopWarningBinding
import com.meldalio.flowbinding.view.singleClick
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SensorStopWarningFragment : Fragment(R.layout.cgm_sensor_stop_warning) {

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<CgmSensorStopWarningArgs>

    @Inject
    lateinit var enabledFeatureProvider: EnabledFeatureProvider

    /**
     * Read from argsProvider on every access instead of being cached.
     */
    private val args: CgmSensorStopWarningArgs
        get() = argsProvider.get()

    internal val binding by viewBinding(CgmSensorStopWarningBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the block and callback below, which read args and
        // enabledFeatureProvider; reading an unset lateinit field throws.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    SensorStopWarningInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as SensorStopWarningInjector
            ).inject(this)

        // bindResources and bindClickActions are CoroutineScope extensions, so they run in the
        // scope this helper supplies, and the click collector lives only as long as that scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindResources()
            bindClickActions()
        }

        // Passing the fragment as lifecycle owner ties the callback to this fragment's lifecycle
        // rather than the activity's.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            args.goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies only the inset edges requested by the args
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            when (args.insetType) {
                // None leaves padding untouched; updatePadding keeps the edges it is not given, so
                // Bottom with an inset of 48 changes only the bottom padding.
                InsetType.None -> {}
                InsetType.Bottom -> {
                    binding.root.updatePadding(bottom = bottom)
                }
                InsetType.Top -> {
                    binding.root.updatePadding(top = top)
                }
                InsetType.Vertical -> {
                    binding.root.updatePadding(
                        top = top,
                        bottom = bottom
                    )
                }
            }
        }
    }

    private fun CoroutineScope.bindResources() {
        // Both branches set visibility, so the toolbar does not rely on the layout's default.
        when (val toolbarConfiguration = args.toolbarConfiguration) {
            ToolbarConfiguration.NotVisible -> binding.toolbar.isVisible = false
            is ToolbarConfiguration.Visible -> setupToolbar(toolbarConfiguration.toolbarData)
        }

        // Icon and label share one flag check, so they are always shown or hidden together.
        val showPredictions = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DISPLAY_PREDICTIONS)
        binding.glucosePredictionIcon.isVisible = showPredictions
        binding.glucosePredictionLabel.isVisible = showPredictions
    }

    private fun setupToolbar(toolbarData: ToolbarData) {
        binding.toolbar.apply {
            isVisible = true
            adjustToolbar(toolbarData)
            setNavigationOnClickListener { args.goBack() }
        }
    }

    private fun CoroutineScope.bindClickActions() {
        // Each click from singleClick calls goNext; the flow is collected in the receiver scope.
        binding.nextButton.singleClick().onEach {
            args.goNext()
        }.launchIn(this)
    }

    sealed interface InsetType {
        data object None : InsetType
        data object Top : InsetType
        data object Bottom : InsetType
        data object Vertical : InsetType
    }

    /**
     * By default there is no toolbar and no inset padding; goBack and goNext have no default and
     * must be supplied.
     */
    data class CgmSensorStopWarningArgs(
        val toolbarConfiguration: ToolbarConfiguration = ToolbarConfiguration.NotVisible,
        val insetType: InsetType = InsetType.None,
        val goBack: () -> Unit,
        val goNext: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<CgmSensorStopWarningArgs> by Destination(SensorStopWarningFragment::class)
}
