/*
 * Fragment screen in the Accu-Chek Insight connection flow that shows a description from its view
 * model's state and forwards taps on a call-to-action button to the view model. Fields are filled
 * by the flow's injector, and the view model is read through a retained holder. When the view is
 * created, the fragment dispatches SetUp and keeps the screen on. While the view is started, state
 * rendering and click forwarding run inside a lifecycle-bound coroutine scope.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.penpresentpumpdisabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.pump.accuchekinsight.R
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.InsightConnectionFlowInjector
import com.meldalio.logbook.feature.pump.accuchekinsight.databinding.FragmentPenpresentpumpdisabledViewBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PenPresentPumpDisabledView : FlowFragment(R.layout.fragment_penpresentpumpdisabled_view) {

    /**
     * Looks up the flow injector, keyed by this fragment and the default id, which fills
     * retainedViewModel; this must run before viewModel is read.
     */
    override fun injectMembers() {
        val injector = Injectors.get<InsightConnectionFlowInjector>(
            InjectorArgs(
                this@PenPresentPumpDisabledView,
                InsightConnectionFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        )
        injector.inject(this@PenPresentPumpDisabledView)
    }

    /**
     * Reading viewModel before injection throws UninitializedPropertyAccessException.
     */
    lateinit var retainedViewModel: RetainedViewModel<PenPresentPumpDisabledViewModel>
    override val viewModel: PenPresentPumpDisabledViewModel
        get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentPenpresentpumpdisabledViewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bindings launch as children of this lifecycle-bound scope, so they stop together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // SetUp is dispatched on every view creation, including when the fragment returns from the
        // back stack.
        viewModel.dispatch(PenPresentPumpDisabledViewModel.Action.SetUp)
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            keepScreenOn = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content clear of the bottom inset.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach {
                // Each emitted state overwrites the description text.
                binding.pumpDisabledDescription.text = it.description
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        binding.pumpDisabledCTA
            .throttledClicks()
            .map { PenPresentPumpDisabledViewModel.Action.PrimaryCTA }
            .onEach {
                viewModel.dispatch(it)
            }
            .launchIn(this)
    }

    companion object {
        const val NAME = "PenPresentPumpDisabledView"
        /**
         * qualifiedName is null only for local or anonymous classes, so requireNotNull cannot fail
         * here.
         */
        val ID: String = requireNotNull(PenPresentPumpDisabledView::class.qualifiedName)
    }
}
