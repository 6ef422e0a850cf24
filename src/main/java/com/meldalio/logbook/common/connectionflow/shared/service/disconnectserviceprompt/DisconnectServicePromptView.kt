/*
 * Shows a bottom-sheet prompt asking whether to disconnect a service, with a title and two buttons
 * driven by a view model. The view model comes from retainedViewModel, which injectMembers fills
 * through ConnectionFlowSharedServiceInjector, so injection must happen before viewModel is read.
 * In onCreate, one coroutine block turns button clicks into onDisconnect or onCancel, state into
 * the title and button texts, and dismiss events into dismiss(). onViewCreated asks the view model
 * to refresh its data, which then reaches the screen through the state flow.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectionFlowSharedServiceInjector
import com.meldalio.logbook.common.connectionflow.shared.service.R
import com.meldalio.logbook.common.connectionflow.shared.service.databinding.FragmentBottomSheetDisconnectServiceBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DisconnectServicePromptView(
) : FlowBottomSheetDialogFragment(R.layout.fragment_bottom_sheet_disconnect_service) {

    companion object {
        /**
         * requireNotNull throws if the class has no qualified name, as with local or anonymous
         * classes.
         */
        val ID: String = requireNotNull(DisconnectServicePromptView::class.qualifiedName)
    }

    private val binding by viewBinding(FragmentBottomSheetDisconnectServiceBinding::bind)

    lateinit var retainedViewModel: RetainedViewModel<DisconnectServicePromptViewModel>

    /**
     * Each read goes through retainedViewModel.get(), so reading viewModel before injectMembers
     * has set retainedViewModel throws UninitializedPropertyAccessException.
     */
    override val viewModel: DisconnectServicePromptViewModel get() = retainedViewModel.get()

    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConnectionFlowSharedServiceInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ConnectionFlowSharedServiceInjector
        ).inject(this)
    }

    /**
     * launchIn(this) starts each collection in the caller's scope, so both collections are
     * cancelled together with that scope.
     */
    private fun CoroutineScope.bindActions() {
        binding.disconnectButton
            .throttledClicks()
            .onEach { viewModel.onDisconnect() }
            .launchIn(this)

        binding.cancelButton
            .throttledClicks()
            .onEach { viewModel.onCancel() }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each emission sets all three texts, so the labels always match the latest state.
        viewModel.state
            .onEach {
                binding.titleTextView.text = it.title
                binding.disconnectButton.text = it.confirmText
                binding.cancelButton.text = it.cancelText
            }
            .launchIn(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launchWhenViewStartedCancelWhenViewStopped {

            bindActions()
            bindState()

            viewModel.dismiss
                .onEach { dismiss() }
                .launchIn(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so the state it causes has views to write into.
        viewModel.onUpdateData()
    }
}
