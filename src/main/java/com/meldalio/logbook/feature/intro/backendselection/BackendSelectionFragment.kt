/*
 * Shows a list of backends as radio buttons and sends the user's choice to a retained view model.
 * After injection in onCreate, two bindings run while the view is started and stop when it stops.
 * One rebuilds the texts and radio buttons from each state emission. The other turns radio checks,
 * save clicks, back presses and toolbar close taps into view model actions. A radio button's id is
 * its index in the state's backend list, and the action binding relies on this to map a checked id
 * back to a backend id. Args carries the texts and callbacks for this destination.
 */
package com.meldalio.logbook.feature.intro.backendselection

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentBackendSelectionBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BackendSelectionFragment : Fragment(R.layout.fragment_backend_selection) {
    /**
     * Delegating to Destination built from this class lets callers address this screen by the
     * companion, paired with Args.
     */
    companion object : Destination<Args> by Destination(BackendSelectionFragment::class)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<BackendSelectionViewModel>

    @Inject
    internal lateinit var backendNameFormatter: BackendNameFormatter

    private val binding: FragmentBackendSelectionBinding by viewBinding(FragmentBackendSelectionBinding::bind)

    /**
     * The callback is enabled from construction, so back presses always become Cancel while the
     * view's lifecycle keeps it registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.dispatch(BackendSelectionViewModel.Action.Cancel)
        }
    }

    /**
     * Being a CoroutineScope extension, both flows are launched in the scope given by onCreate's
     * launcher and are cancelled with it.
     */
    private fun CoroutineScope.bindActions() {
        // The checked id is the button's index in the state's backend list.
        binding.backendRadioGroup.checkedChanges()
            .map { BackendSelectionViewModel.Action.ChooseSelectedBackend(viewModel.state.value.backendList[it].backend.id) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.saveButton.throttledClicks()
            .map { BackendSelectionViewModel.Action.SaveSelectedBackend }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    /**
     * Every emission resets both texts and rebuilds the whole radio group, even if only the
     * selection changed.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach {
                binding.titleTextView.setText(it.backendSelectionText.titleResource)
                binding.labelTextView.setText(it.backendSelectionText.labelResource)
                updateBackendSelectionViews(it.backendList.map { formatted -> formatted.backend }, it.selectedBackend)
            }
            .launchIn(this)
    }

    /**
     * For backends [A, B, C] with B selected, buttons get ids 0, 1, 2 and only button 1 is
     * checked; checking button 2 later maps to backendList[2].backend.id in bindActions.
     */
    private fun updateBackendSelectionViews(availableBackends: List<Backend>, selectedBackend: Backend) {
        binding.backendRadioGroup.removeAllViews()

        // The index in the list is used as the radio button id
        availableBackends.forEachIndexed { index, backend ->
            val radioButton = MaterialRadioButton(
                ContextThemeWrapper(
                    requireContext(),
                    com.meldalio.resources.styles.R.style.Spring_View_RadioButton
                ), null
            ).apply {
                // The id must equal the index, because bindActions uses the checked id as an index
                // into the state's backend list.
                this.id = index
                // The label comes from the injected formatter, so it depends on that formatter's
                // rules for each backend.
                text = backendNameFormatter.format(backend)
                // Selection uses Backend equality, so no button is checked if selectedBackend
                // matches no entry.
                isChecked = selectedBackend == backend
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            binding.backendRadioGroup.addView(radioButton)
        }
    }

    /**
     * Injection has to happen before the launch below, because bindState and bindActions both read
     * viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                IntroFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as IntroFragmentInjector).inject(this)
        // The block runs again each time the view starts, so bindings are rebuilt after every stop
        // and start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it is
        // not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        val toolbar: ToolbarView = binding.toolbarView
        toolbar.adjustToolbar(
            ToolbarData(
                backgroundColor = requireContext().getColor(com.meldalio.resources.colors.R.color.mylight),
                navigationIcon = ToolbarData.NavigationIcon.Close(
                    iconColor = requireContext().getColor(com.meldalio.resources.colors.R.color.mymidnight),
                )
            )
        )
        // The close icon dispatches the same Cancel action as the system back press.
        toolbar.setNavigationOnClickListener {
            viewModel.dispatch(BackendSelectionViewModel.Action.Cancel)
        }
        // The top inset becomes the toolbar's top padding and the bottom inset becomes the root's
        // bottom padding; the other padding values are kept as they are.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.toolbarView.setPadding(
                binding.toolbarView.paddingLeft,
                top,
                binding.toolbarView.paddingRight,
                binding.toolbarView.paddingBottom
            )
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                bottom
            )
        }
    }

    /**
     * Carries the texts to show plus a suspending cancel callback and a callback that receives the
     * chosen Backend.
     */
    data class Args(
        val backendSelectionText: BackendSelectionText,
        val onCancel: suspend () -> Unit,
        val onBackendSelected: (Backend) -> Unit
    ) : DestinationArgs
}
