/*
 * Shows a bottom-sheet prompt whose text and list of disconnect choices both come as flows from a
 * retained view model. Injection fills retainedViewModel first, and every viewModel read goes
 * through it. The list is attached in onViewCreated, and updateList is then requested. Both flows
 * are collected only while the view is started. A tapped device is handed to the view model before
 * the sheet closes, while Cancel only closes it.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDisconnectDevicePromptBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowBottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DisconnectDevicePromptView :
    FlowBottomSheetDialogFragment(R.layout.fragment_disconnect_device_prompt) {

    companion object {
        const val NAME = "DisconnectDevicePrompt"
        val ID = "DisconnectDevicePromptView"
    }

    private val binding by viewBinding(FragmentDisconnectDevicePromptBinding::bind)

    /**
     * Built once on first use, so the RecyclerView and the flow collector in onCreate share the
     * same adapter instance.
     */
    private val disconnectChoiceAdapter by lazy { buildChoiceListAdapter() }

    /**
     * Set by the injector's inject(this); reading viewModel before injectMembers has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var retainedViewModel: RetainedViewModel<DisconnectDevicePromptViewModel>
    override val viewModel: DisconnectDevicePromptViewModel
        get() = retainedViewModel.get()

    /**
     * The injector is looked up under the default id and cast, so an injector of another type
     * throws ClassCastException here.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConnectionFlowSharedDeviceInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConnectionFlowSharedDeviceInjector)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection restarts on each view start and is cancelled on stop, so binding and the
        // adapter are only touched while the view exists.
        launchWhenViewStartedCancelWhenViewStopped {
            viewModel.disconnectPromptChoicesFlow.onEach { items -> disconnectChoiceAdapter.submitList(items) }
                .launchIn(this)

            viewModel.promptText.onEach { text -> binding.promptTextView.text = text }
                .launchIn(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.disconnectDeviceConfirmList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = disconnectChoiceAdapter
        }

        // Runs after the adapter is attached, so the list that comes back lands in a RecyclerView
        // that is already set up.
        viewModel.updateList()
    }

    private fun onDisconnectItemClicked(disconnectItem: DisconnectItem) {
        when (disconnectItem) {
            is DisconnectItem.Device -> {
                // The choice reaches the view model before dismiss tears the sheet down.
                viewModel.onChoiceSelected(disconnectItem)
                dismiss()
            }

            is DisconnectItem.Cancel -> {
                dismiss()
            }
        }
    }

    /**
     * Passing a function reference routes each row click back to onDisconnectItemClicked.
     */
    private fun buildChoiceListAdapter(): DisconnectChoiceListAdapter {
        return DisconnectChoiceListAdapter(
            ::onDisconnectItemClicked
        )
    }
}
