package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pushes the toolbar configuration to the view model, refreshes the options menu and,
 * once the view has been laid out, reports the captured menu items.
 */
internal class ToolbarConfigurationCollector(
    private val fragment: MainHostFragment,
) : FlowCollector<ToolbarConfiguration?> {

    override suspend fun emit(value: ToolbarConfiguration?) {
        fragment.viewModel.dispatch(MainHostViewModel.Action.SetTopAppBarConfiguration(value!!))
        fragment.activity?.invalidateOptionsMenu()
        // The capture is posted to the view's queue, so it runs after this emit returns. With no
        // view attached, no items are captured or dispatched.
        fragment.view?.post {
            val items = MainHostFragmentMenuProviderItemCapture.capture(fragment)
            fragment.viewModel.dispatch(
                MainHostViewModel.Action.SetCapturedMenuItems(items)
            )
        }
    }
}
