/*
 * Shows a list of insulin brands for a pen device and sends the chosen brand to the view model.
 * onCreate injects the resource provider and the retained view model, then registers a state
 * collection that runs only while the view is started. onViewCreated attaches the adapter and
 * applies the bottom inset. List items flow from the view model state into the adapter, and taps
 * flow back as a SelectInsulinBrand action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.SelectPenDeviceInsulinBrandFlowRes
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentSelectPenDeviceInsulinBrandBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SelectPenDeviceInsulinBrandView : Fragment(R.layout.fragment_select_pen_device_insulin_brand) {

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SelectPenDeviceInsulinBrandViewModel>

    /**
     * Lazy so the adapter is built only after injection has set resourceProvider; building it
     * earlier would throw on the uninitialized lateinit.
     */
    private val insulinBrandAdapter by lazy {
        InsulinBrandAdapter(resourceProvider, ::onInsulinBrandClicked)
    }

    private val binding: FragmentSelectPenDeviceInsulinBrandBinding by viewBinding(
        FragmentSelectPenDeviceInsulinBrandBinding::bind
    )

    /**
     * Emits to the adapter only when listItems actually change, so other state changes do not
     * resubmit the list; collection lives and dies with the receiving scope.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .map { it.listItems }
            .distinctUntilChanged()
            .onEach { insulinBrandAdapter.submitList(it) }
            .launchIn(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GenericPenUiFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as GenericPenUiFragmentInjector
            ).inject(this)
        // Must follow inject, since bindState reads viewModel; the collection restarts on each
        // view start and is cancelled on stop.
        launchWhenViewStartedCancelWhenViewStopped { bindState() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.insulinBrandsRecyclerView.adapter = insulinBrandAdapter
        // Keep the list clear of the bottom system inset
        binding.insulinBrandsRecyclerView.setOnApplyVerticalInsets { _, bottomInset, _ ->
            val insulinBrandsRecyclerView = binding.insulinBrandsRecyclerView
            // Bottom padding is replaced by the inset rather than added to it, so repeated inset
            // callbacks do not stack up.
            insulinBrandsRecyclerView.setPadding(
                insulinBrandsRecyclerView.paddingLeft,
                insulinBrandsRecyclerView.paddingTop,
                insulinBrandsRecyclerView.paddingRight,
                bottomInset
            )
        }
    }

    /**
     * Passed to the adapter as its click callback; it only dispatches the action.
     */
    private fun onInsulinBrandClicked(insulinType: InsulinType) {
        viewModel.dispatch(SelectPenDeviceInsulinBrandViewModel.Action.SelectInsulinBrand(insulinType))
    }

    /**
     * Carries the callbacks that the selection and back navigation invoke, plus the device the
     * chosen brand applies to.
     */
    data class Args(
        val flowRes: SelectPenDeviceInsulinBrandFlowRes,
        val deviceId: DeviceId,
        val onSelectedInsulinBrandAction: (deviceId: DeviceId, insulinType: InsulinType) -> Unit,
        val onBackAction: () -> Unit
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(SelectPenDeviceInsulinBrandView::class)
}
