/*
 * Shows a screen with a title, a bullet list of instructions and a leave button, all driven by
 * BulletListViewModel. When the view is created, the fragment sets up inset padding and then
 * dispatches Initialize, which fills the state from the flow resource. Inside the started-view
 * scope, each state emission is copied into the views, and throttled button taps are sent back as
 * Leave actions. The view model is obtained through an injected RetainedViewModel, which
 * injectMembers fills in.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.R
import com.meldalio.logbook.common.connectionflow.shared.databinding.FragmentBulletlistViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedInjector
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BulletListView : FlowFragment(R.layout.fragment_bulletlist_view) {

    /**
     * Bound with FragmentBulletlistViewBinding::bind, so it is only usable once the fragment has a
     * view.
     */
    private val binding by viewBinding(FragmentBulletlistViewBinding::bind)

    /**
     * Set by injectMembers; the viewModel getter reads it, so injection must happen before any
     * dispatch or state access.
     */
    @Inject
    lateinit var retainedViewModel: RetainedViewModel<BulletListViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors launch into the same scope that
        // launchWhenViewStartedCancelWhenViewStopped supplies, so they start and stop together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom inset is applied, as bottom padding on content; the left, top and right
        // padding keep their current values.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.setPadding(
                binding.content.paddingLeft, binding.content.paddingTop,
                binding.content.paddingRight, bottom
            )
        }
        // Until this runs, the state holds empty strings and an empty instruction list.
        viewModel.dispatch(BulletListViewModel.Action.Initialize)
    }

    private fun CoroutineScope.bindActions() {
        // Throttling drops rapid repeat taps, so a double tap does not send Leave twice.
        binding.leaveButton.throttledClicks()
            .map { BulletListViewModel.Action.Leave }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Every emission overwrites all three views, so the views always show the latest state in
        // full.
        viewModel.state.onEach {
            binding.title.text = it.title
            binding.leaveButton.text = it.buttonText
            binding.instructionsList.instructions = it.instructions
        }.launchIn(this)
    }

    /**
     * Looks up the shared injector under the given id string and casts it; inject then fills
     * retainedViewModel.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConnectionFlowSharedInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConnectionFlowSharedInjector).inject(this)
    }

    override val viewModel: BulletListViewModel get() = retainedViewModel.get()

    companion object {
        // The fully qualified class name; requireNotNull throws if the class has none, as with
        // local or anonymous classes.
        val ID: String = requireNotNull(BulletListView::class.qualifiedName)
    }
}
