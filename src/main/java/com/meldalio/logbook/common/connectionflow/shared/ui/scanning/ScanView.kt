/*
 * Shows a scanning screen with a header image, a title and an instruction list taken from the view
 * model's flow resources, plus a list of found devices fed by the view model's state flow.
 * Injection must fill the view model holder and resourceProvider before the view is used. Each
 * time the view starts, resources are applied first and state collection begins second. That order
 * matters because collection uses the scroller that applyResources creates. Collection is
 * cancelled when the view stops, and tapping a real device dispatches a selection action.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentScanViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.adapters.FoundDevicesListAdapter
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScanView : FlowFragment(R.layout.fragment_scan_view) {

    internal lateinit var retainedViewModel: RetainedViewModel<ScanViewModel>
    override val viewModel: ScanViewModel
        get() = retainedViewModel.get()

    lateinit var resourceProvider: ResourceProvider

    private val binding: FragmentScanViewBinding by viewBinding(FragmentScanViewBinding::bind)
    /**
     * Built lazily so that resourceProvider, set during injection, is ready when the adapter is
     * first created; taps on non-device items are ignored.
     */
    private val foundDevicesListAdapter by lazy {
        FoundDevicesListAdapter(
            resourceProvider,
            { foundDeviceItem: FoundDeviceItem ->
                if (foundDeviceItem is FoundDeviceItem.Device) {
                    viewModel.dispatch(ScanViewModel.Action.DeviceSelected(foundDeviceItem))
                }
            },
        )
    }

    /**
     * Assigned in applyResources, which must run before bindViewModel reads it, or the lateinit
     * access throws.
     */
    private lateinit var scroller: ScrollHelper

    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConnectionFlowSharedDeviceInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as ConnectionFlowSharedDeviceInjector).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every start, so the adapter and resources are reassigned and a fresh state
        // collector is launched each time; the collector stops with the view.
        launchWhenViewStartedCancelWhenViewStopped {
            applyResources()
            bindViewModel()
        }

        // The base padding is captured once, so each inset callback adds to the original value
        // instead of stacking; for example, 16 px base plus a 48 px inset always gives 64 px.
        val defaultScrollViewPadding = binding.scanFoundDevicesList.paddingBottom
        binding.root.setOnApplyVerticalInsets { _, insetBottom, _ ->
            binding.scanFoundDevicesList.updatePadding(bottom = defaultScrollViewPadding + insetBottom)
        }
    }

    private fun applyResources() {
        val flowRes = viewModel.getDefaultFlowRes(ScanViewFlowRes::class)
        binding.scanInfoTitle.text = flowRes.title
        binding.instructionsList.instructions = flowRes.instructions
        // An instruction set with zero items hides the whole list.
        binding.instructionsList.isVisible = flowRes.instructions.items.isNotEmpty()
        binding.scanFoundDevicesList.layoutManager = LinearLayoutManager(binding.scanFoundDevicesList.context)
        binding.scanFoundDevicesList.adapter = foundDevicesListAdapter
        binding.root.keepScreenOn = true
        scroller = ScrollHelper(binding.scanViewContainer)

        when (val headerImage = flowRes.headerImage) {
            is ScanViewFlowRes.ImageType.Drawable -> {
                binding.scanHeaderImage.setImageResource(headerImage.resource)
                binding.scanHeaderImage.isVisible = true
            }

            ScanViewFlowRes.ImageType.None -> {
                binding.scanHeaderImage.isVisible = false
            }
        }
    }

    private fun CoroutineScope.bindViewModel() {
        viewModel.state.onEach { state ->
            binding.scanFoundDevicesTitle.text = state.title
            foundDevicesListAdapter.submitList(state.foundDevices)

            // Only Device entries count, so a list holding only other item kinds never triggers a
            // scroll.
            val realDeviceIsInList =
                state.foundDevices.filterIsInstance<FoundDeviceItem.Device>().isNotEmpty()
            if (realDeviceIsInList) {
                scroller.scrollToBottom()
            }
        }.launchIn(this)
    }

    companion object {
        const val NAME = "Scanning"
        /**
         * ID is the class's simple name, "ScanView".
         */
        val ID: String = requireNotNull(ScanView::class.simpleName)
    }
}
