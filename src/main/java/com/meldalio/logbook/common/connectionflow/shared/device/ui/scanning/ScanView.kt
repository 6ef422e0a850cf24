/*
 * Fragment that runs a device scan and lists what it finds. It inflates the scan layout and binds
 * the view model. It then reads the ScanViewFlowRes defaults to set the title and scanner factory
 * id and to start the scan in the requested mode. Found devices stream from the view model into
 * the list adapter, and each scan update scrolls the screen to the bottom. Tapping a device row
 * hands that device back to the view model.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.logbook.common.connectionflow.shared.BR
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentScanViewBinding
import com.meldalio.logbook.common.connectionflow.shared.device.ui.adapters.FoundDevicesListAdapter
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Performs scanning for devices and presents the found devices in a list.
 */
class ScanView : FlowFragment() {

    companion object {
        /**
         * simpleName is nullable, so toString yields the text "null" if the class has no simple
         * name.
         */
        val ID = ScanView::class.simpleName.toString()
        const val NAME = "Scanning"
    }

    private lateinit var binding: FragmentScanViewBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ScanViewModel>

    override val viewModel: ScanViewModel by viewModels { viewModelFactory }

    /**
     * Built lazily on first access. Only Device rows are forwarded, so taps on the Scanning or
     * Hint placeholder rows do nothing.
     */
    private val foundDevicesListAdapter: FoundDevicesListAdapter by lazy {
        FoundDevicesListAdapter { foundDeviceItem ->
            if (foundDeviceItem is FoundDeviceItem.Device) {
                viewModel.deviceSelected(foundDeviceItem)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_scan_view, container, false
        )
        binding.setVariable(BR.vm, viewModel)
        // Needed so LiveData used in the layout's bindings updates the views.
        binding.lifecycleOwner = this
        // Keeps the display awake while this view is attached, for the length of the scan.
        binding.root.keepScreenOn = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the flow defaults are read and before the scan starts.
        viewModel.onAttach()

        val flowRes = viewModel.getDefaultFlowRes(ScanViewFlowRes::class)

        binding.scanInfoTitle.text = flowRes.title
        // Set ahead of startScan, so a scan that reads this id sees the value from the current
        // flow.
        viewModel.scannerFactoryId = flowRes.scannerFactoryId
        viewModel.startScan(flowRes.scanMode)

        binding.instructionsList.setInstructions(viewModel.instructions)

        binding.scanFoundDevicesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = foundDevicesListAdapter
        }

        // Each emission replaces the adapter's whole list. Collection runs in the view's
        // lifecycleScope, not the fragment's.
        viewModel.foundDevicesFlow
            .onEach { foundDevicesListAdapter.submitList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Scan updates are observed with the view's lifecycle, so scrolling stops once the view is
        // destroyed.
        val scrollHelper = ScrollHelper(binding.scanViewContainer)
        viewModel.scanDevicesUpdate.observe(viewLifecycleOwner) {
            scrollHelper.scrollToBottom()
        }
    }
}
