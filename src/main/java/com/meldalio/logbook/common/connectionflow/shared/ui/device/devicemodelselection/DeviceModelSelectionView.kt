/*
 * Shows a screen where the user picks a device model from a list and confirms the choice.
 * Dependencies are injected in onCreate. Each time the view starts, a fresh adapter is built, the
 * recycler view is wired, and flows from the view model state are collected in a scope that is
 * cancelled when the view stops. State changes update the title, description, image, option list
 * and confirm button. Option taps and confirm clicks go back to the view model as dispatched
 * actions.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDevicemodelSelectionBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DeviceModelSelectionView :
    Fragment(R.layout.fragment_devicemodel_selection) {

    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    private val binding by viewBinding(FragmentDevicemodelSelectionBinding::bind)
    /**
     * Filled by inject in onCreate; reading these lateinit fields before that throws.
     */
    internal lateinit var viewModel: RetainedViewModel<DeviceModelSelectionViewModel>
    internal lateinit var resourceProvider: ResourceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConnectionFlowSharedDeviceInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ConnectionFlowSharedDeviceInjector
            ).inject(this)
        // Runs on every view start with a new scope, so the adapter and all collectors are rebuilt
        // after each stop and start. It relies on injection having already run above.
        launchWhenViewStartedCancelWhenViewStopped {
            val adapter = DeviceModelOptionListItemAdapter(
                resourceProvider,
                this
            ) { option ->
                viewModel.dispatch(DeviceModelSelectionViewModel.Action.OptionSelected(option))
            }
            binding.devicemodelSelectionRecyclerView.let { view ->
                view.layoutManager = LinearLayoutManager(view.context)
                view.adapter = adapter
                // Without an item animator, a resubmitted list, such as a selection change,
                // redraws items directly instead of animating the change.
                view.itemAnimator = null
            }
            // Passing submitList as a function keeps bindState independent of the adapter type.
            bindState(this, adapter::submitList)
            bindActions(this)
        }
    }

    private fun bindState(
        scope: CoroutineScope,
        submitNewOptionsToAdapter: (List<DeviceModelOptionListItem>) -> Unit
    ) {
        viewModel.get().state
            .map { it.title }
            .onEach {
                binding.devicemodelSelectionTitle.text = resourceProvider.getMarkdown(it)
            }
            .launchIn(scope)

        viewModel.get().state
            .map { it.defaultImage }
            .onEach {
                // The options collector below writes to the same image view, so whichever emits
                // last wins. For example, with two options selected, singleOrNull yields null,
                // that emission is filtered out, and the image keeps its previous value.
                binding.devicemodelSelectionImage.setImageResource(it)
            }
            .launchIn(scope)

        viewModel.get().state
            .map { it.description }
            .onEach {
                binding.devicemodelSelectionDescription.text = resourceProvider.getMarkdown(it)
            }
            .launchIn(scope)

        // Shows the image of the selected option only when exactly one option is selected
        viewModel.get().state
            .map { it.options }
            .onEach { submitNewOptionsToAdapter(it) }
            .map { it.singleOrNull(DeviceModelOptionListItem::isSelected) }
            .filterNotNull()
            .onEach { binding.devicemodelSelectionImage.setImageResource(it.deviceImage) }
            .launchIn(scope)

        viewModel.get().state
            .map { it.confirmButtonEnabled }
            .onEach {
                // The view model alone decides when confirming is allowed; the view just mirrors
                // the flag.
                binding.confirmButton.isEnabled = it
            }
            .launchIn(scope)
    }

    private fun bindActions(scope: CoroutineScope) {
        // Only clicks that pass the throttle are dispatched, so rapid taps do not send several
        // ConfirmClicked actions.
        binding.confirmButton.throttledClicks()
            .onEach { viewModel.dispatch(DeviceModelSelectionViewModel.Action.ConfirmClicked) }
            .launchIn(scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom inset is applied, as bottom padding; the current left, top and right
        // padding are kept.
        binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    bottom
                )
            }
        }
    }

    /**
     * Carries resource ids as Int values, the initial options, and a callback that takes the
     * chosen DeviceModelOption.
     */
    data class Args(
        val title: Int,
        val description: Int,
        val defaultImage: Int,
        val options: List<DeviceModelOptionListItem>,
        val onConfirm: (DeviceModelOption) -> Unit,
    ) : DestinationArgs

    /**
     * Delegating to a Destination built from this class lets callers navigate to the screen
     * through the companion.
     */
    companion object : Destination<Args> by Destination(DeviceModelSelectionView::class) {
        const val NAME = "DeviceModelSelectionView"
    }
}
