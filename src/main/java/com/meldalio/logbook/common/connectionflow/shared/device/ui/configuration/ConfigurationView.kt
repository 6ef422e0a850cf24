/*
 * Renders the configuration step's title, description and progress indicator from
 * ConfigurationViewModel state. State is collected only while the view is started. The view model
 * is asked to refresh its data each time a view is created.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.common.connectionflow.shared.R
import com.meldalio.logbook.common.connectionflow.shared.databinding.FragmentConfigurationViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfigurationView : FlowFragment(R.layout.fragment_configuration_view) {

    @Inject lateinit var viewModelFactory: ViewModelFactory<ConfigurationViewModel>
    /**
     * The view model is created lazily through viewModelFactory, so the factory must be injected
     * before viewModel is first read.
     */
    override val viewModel: ConfigurationViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding { FragmentConfigurationViewBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so that collection restarts on each view start and stops on stop,
        // which means binding is only used while a view exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs once per view creation, so returning from the back stack dispatches UpdateData
        // again to the same view model.
        viewModel.dispatch(ConfigurationViewModel.Action.UpdateData)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.flowInfoTitleTextView.setText(state.title)
            binding.flowInfoDescriptionTextView.setText(state.description)
            binding.progressMessage.setText(state.progressMessage)
            // A single flag drives both the message and the bar, so they always show and hide
            // together.
            binding.progressMessage.isVisible = state.progressVisibility
            binding.progressBar.isVisible = state.progressVisibility
        }.launchIn(this)
    }

    companion object {
        const val NAME = "ConfigurationView"
        val ID = ConfigurationView::class.simpleName.toString()
    }
}
