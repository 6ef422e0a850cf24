/*
 * Displays the configuration screen from the state exposed by ConfigurationViewModel.
 * injectMembers fills retainedViewModel, and the viewModel getter reads through it, so injection
 * must run before viewModel is touched. onCreate registers a state collection that rebinds the
 * title, description and progress views on every emission. onViewCreated applies the bottom inset
 * and dispatches UpdateData to request the data.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.connectionflow.shared.R
import com.meldalio.logbook.common.connectionflow.shared.databinding.FragmentConfigurationViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedInjector
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class ConfigurationView : FlowFragment(R.layout.fragment_configuration_view) {

    /**
     * Set only by injectMembers. Reading viewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var retainedViewModel: RetainedViewModel<ConfigurationViewModel>

    private val binding by viewBinding(FragmentConfigurationViewBinding::bind)

    /**
     * Every access calls retainedViewModel.get(), and nothing is cached in the fragment.
     */
    override val viewModel: ConfigurationViewModel
        get() = retainedViewModel.get()

    /**
     * Looks up the injector by class and the default id, then injects this fragment. The cast
     * throws ClassCastException if the lookup yields another type.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConnectionFlowSharedInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ConnectionFlowSharedInjector
            ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindState launches its collection in the scope handed to this block, so the collection
        // ends whenever that scope is cancelled.
        launchWhenViewStartedCancelWhenViewStopped { bindState(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content above the bottom system inset (e.g. the keyboard)
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.root.updatePadding(bottom = bottom)
        }
        // Runs after the inset listener is set up and again on each view recreation, so a
        // recreated view requests its data anew.
        viewModel.dispatch(ConfigurationViewModel.Action.UpdateData)
    }

    private fun bindState(scope: CoroutineScope) {
        val state = viewModel.state
        // Each emission overwrites all five view properties, so the views show only the latest
        // state.
        state.onEach { state ->
            binding.flowInfoTitleTextView.text = state.title
            binding.flowInfoDescriptionTextView.text = state.description
            binding.progressMessage.text = state.progressMessage
            // One flag drives both the message visibility and the loading indicator, so the two
            // always switch together.
            binding.progressMessage.isVisible = state.progressVisibility
            binding.loadingIndicator.isLoading = state.progressVisibility
        }.launchIn(scope)
    }

    public companion object {
        public const val NAME = "ConfigurationView"
        /**
         * The fully qualified class name. requireNotNull throws only if qualifiedName were null,
         * which happens for local or anonymous classes.
         */
        val ID = requireNotNull(ConfigurationView::class.qualifiedName)
    }
}
