/*
 * Shows a full-screen warning about an incomplete pen injection, with hint text supplied by a
 * retained view model. In onCreate it applies the warning theme, injects its dependencies and
 * registers the state and click bindings through launchWhenViewStartedCancelWhenViewStopped. Once
 * the view exists, onViewCreated sets up the toolbar and asks the view model to refresh the hint.
 * The "not now" button and the toolbar navigation icon both end in the same Cancel action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.extension.android.applyAccentColorToStatusBar
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentFixIncompletePenInjectionBinding
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection.FixIncompletePenInjectionViewModel.Action
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FixIncompletePenInjectionFragment : Fragment(R.layout.fragment_fix_incomplete_pen_injection) {
    /**
     * Both lateinit fields are filled by the inject call in onCreate, so reading either before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var viewModel: RetainedViewModel<FixIncompletePenInjectionViewModel>

    /**
     * Bound to the fragment's view, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentFixIncompletePenInjectionBinding::bind)

    companion object : Destination<Args> by Destination(FixIncompletePenInjectionFragment::class)

    data class Args(
        val logEntryId: String,
        val onCancel: () -> Unit,
    ) : DestinationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the layout is later inflated with the warning full-screen
        // dialog theme.
        requireActivity().setTheme(R.style.Spring_FullScreenDialogTheme_Warning)

        super.onCreate(savedInstanceState)

        // Look up the fragment injector from the default injector store and inject this fragment
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GenericPenUiFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as GenericPenUiFragmentInjector
            ).inject(this)

        // The bindings read binding and viewModel, so they are registered only after injection and
        // handed to a helper tied to the view's started state.
        launchWhenViewStartedCancelWhenViewStopped {
            bindStates()
            bindActions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the accent status bar returns after another screen changed
        // it.
        applyAccentColorToStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = resourceProvider.getString(R.string.warning_title)

        // Runs on every view creation, so a recreated view gets a freshly computed hint.
        viewModel.dispatch(Action.RefreshHint)
    }

    private fun CoroutineScope.bindActions() {
        // Throttling keeps rapid repeated taps from dispatching several cancels.
        binding.notNowButton.throttledClicks()
            .onEach { cancelAndDiscard() }
            .launchIn(this)

        binding.toolbar.setNavigationOnClickListener {
            cancelAndDiscard()
        }
    }

    private fun CoroutineScope.bindStates() {
        // distinctUntilChanged means setText runs only when the hint changes, not on every state
        // emission.
        viewModel.getState()
            .map { it.hintText }
            .distinctUntilChanged()
            .onEach { binding.hintText.setText(it) }
            .launchIn(this)
    }

    /**
     * Both cancel paths end here, and what cancelling does is decided by the view model.
     */
    private fun cancelAndDiscard() {
        viewModel.dispatch(Action.Cancel)
    }
}
