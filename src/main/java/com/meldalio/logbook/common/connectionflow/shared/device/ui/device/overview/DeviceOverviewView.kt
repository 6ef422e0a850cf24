/*
 * Shows a device overview screen bound to DeviceOverviewViewModel through data binding, with a
 * list of paired devices fed by the view model's flow. Throttled clicks on the connect, disconnect
 * and order buttons are forwarded to the view model, and each resume asks it to refresh its data.
 * All collections run in the view lifecycle scope, so they stop when the view is destroyed. For
 * vertical device images, the image is moved after layout when centering it would leave it clear
 * of the info container.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview

import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.BR
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDeviceOverviewViewBinding
import com.meldalio.logbook.common.connectionflow.shared.device.ui.adapters.FoundDevicesListAdapter
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeviceOverviewView : FlowFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DeviceOverviewViewModel>

    /**
     * The factory is read lazily on first access, so injection must finish before onCreateView
     * touches viewModel.
     */
    override val viewModel
            by viewModels<DeviceOverviewViewModel> { viewModelFactory }

    /**
     * Assigned in onCreateView; onViewCreated and the posted layout check both depend on it being
     * set.
     */
    private lateinit var binding: FragmentDeviceOverviewViewBinding

    private val pairedDevicesAdapter: FoundDevicesListAdapter by lazy { FoundDevicesListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentDeviceOverviewViewBinding>(
        inflater,
        R.layout.fragment_device_overview_view,
        container,
        false
    ).apply {
        setVariable(BR.vm, viewModel)
        // Without a lifecycle owner, observable values used in the layout expressions would not
        // refresh the views.
        lifecycleOwner = this@DeviceOverviewView
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets links inside the description text respond to taps.
        binding.deviceOverviewDescriptionText.movementMethod = LinkMovementMethod.getInstance()

        // The cast assumes the default flow resource is a DeviceOverviewFlowRes; any other image
        // type leaves the layout as inflated.
        with((viewModel.getDefaultFlowRes(DeviceOverviewFlowRes::class) as DeviceOverviewFlowRes)) {
            when (deviceImageType) {
                DeviceOverviewImageType.VERTICAL -> {
                    updateConstraintsIfNecessary()
                }
                else -> {}
            }
        }

        with(binding.deviceOverviewPairedDevicesList) {
            layoutManager = LinearLayoutManager(context)
            adapter = pairedDevicesAdapter
        }

        viewModel.pairedDevicesFlow.onEach {
            // Each emission replaces the list shown by the adapter.
            pairedDevicesAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.deviceOverviewConnectButton.throttledClicks().onEach {
            viewModel.onConnectClicked()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.deviceOverviewDisconnectButton.throttledClicks().onEach {
            viewModel.onDisconnectClicked()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.deviceOverviewOrderButton.throttledClicks().onEach {
            viewModel.onOrderClicked()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the overview.
        viewModel.updateData()
    }

    // Centers the device image on screen once laid out, if it would still clear the info container.
    private fun updateConstraintsIfNecessary() {
        // Posting defers the check until after the current message, when the views have bounds;
        // before layout the container edges and widths would read as 0.
        Handler().post {
            val isLtr = resources.configuration
                .layoutDirection == View.LAYOUT_DIRECTION_LTR

            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            val screenWidth: Int = displayMetrics.widthPixels.toInt()
            val imageWidth = binding.deviceImage.drawable?.intrinsicWidth ?: 0
            // In RTL the distance is measured from the screen's right edge to the container's left
            // edge, so both directions compare the same kind of span.
            val deviceInfoRightWithInset = if (isLtr) {
                binding.deviceInfoContainer.right
            } else binding.deviceInfoContainer.left.let { screenWidth - it }
            // For example, with a screen 1080 wide and an image 400 wide, the centered image
            // starts at 340; a container edge at 300 triggers the move, but one at 360 does not. A
            // zero width or edge skips the move.
            if (imageWidth > 0
                && deviceInfoRightWithInset > 0
                && ((screenWidth - imageWidth).toDouble() / 2) > deviceInfoRightWithInset
            ) {
                changeConstraintsToCenterWithinScreen()
            }
        }
    }

    private fun changeConstraintsToCenterWithinScreen() {
        // Cloning keeps the layout's other constraints; only the image's start is reattached to
        // the parent's start.
        val constraintSet = ConstraintSet().also { cs ->
            cs.clone(binding.deviceOverviewConstraintLayout)
            cs.connect(
                R.id.deviceImage,
                ConstraintSet.START,
                R.id.deviceOverviewConstraintLayout,
                ConstraintSet.START
            )
        }
        constraintSet.applyTo(binding.deviceOverviewConstraintLayout)
    }

    companion object {
        const val NAME: String = "DeviceOverview"
        /**
         * Resolves to the simple class name.
         */
        val ID: String = DeviceOverviewView::class.simpleName.toString()
    }
}
