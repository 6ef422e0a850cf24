/*
 * Shows a bottom sheet listing disconnect choices built by DisconnectDevicePromptViewModel and
 * acts on the one tapped. onCreateView inflates the data-bound layout and binds the view model,
 * and onViewCreated wires the list, collects the choices flow into the adapter, then asks the view
 * model to build the choices. Tapping a device row passes it to the view model and closes the
 * sheet, while the cancel row only closes it.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.logbook.common.connectionflow.shared.device.BR
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDisconnectDevicePromptBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowBottomSheetDialogFragment
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DisconnectDevicePromptView : FlowBottomSheetDialogFragment() {

    companion object {
        const val NAME = "DisconnectDevicePrompt"
        val ID = "DisconnectDevicePromptView"
    }

    /**
     * Set in onCreateView and read in onViewCreated, so it must not be touched before the view is
     * created.
     */
    private lateinit var binding: FragmentDisconnectDevicePromptBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DisconnectDevicePromptViewModel>
    /**
     * Created lazily on first read, which happens in onCreateView, so viewModelFactory must
     * already be injected by then.
     */
    override val viewModel: DisconnectDevicePromptViewModel by viewModels { viewModelFactory }

    private val disconnectChoiceAdapter by lazy {
        DisconnectChoiceListAdapter { item ->
            when (item) {
                is DisconnectItem.Device -> {
                    onChoiceSelected(item)
                }
                is DisconnectItem.Cancel -> {
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentDisconnectDevicePromptBinding>(
            inflater,
            R.layout.fragment_disconnect_device_prompt,
            container,
            false
        ).apply {
            // Kept so that onViewCreated can reach the list view.
            binding = this
            setVariable(BR.vm, viewModel)
            // Lets observable values bound in the layout, such as the prompt text, refresh the
            // view for this fragment's lifecycle.
            lifecycleOwner = this@DisconnectDevicePromptView
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.disconnectDeviceConfirmList) {
            layoutManager = LinearLayoutManager(context)
            adapter = disconnectChoiceAdapter
        }
        // The flow starts with an empty list, so the adapter first shows nothing until the built
        // choices are emitted.
        viewModel.disconnectPromptChoicesFlow
            .onEach { disconnectChoiceAdapter.submitList(it) }
            .launchIn(lifecycleScope)

        // Called after collection is set up; each call rebuilds and re-emits the whole list.
        viewModel.updateList()
    }

    private fun onChoiceSelected(item: DisconnectItem?) {
        // Only Device items are routed here by the adapter callback; a null item skips the view
        // model and just closes the sheet.
        item?.let { viewModel.onChoiceSelected(it as DisconnectItem.Device) }
        dismiss()
    }
}
