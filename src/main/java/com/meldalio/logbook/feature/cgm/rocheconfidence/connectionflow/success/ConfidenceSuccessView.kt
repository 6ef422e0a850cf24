/*
 * Shows the Confidence connection flow's success screen and binds it to
 * ConfidenceSuccessViewModel, which injection supplies and which also serves as the base
 * fragment's flow view model. While the view is started, one coroutine redraws the widgets from
 * each state and another turns throttled done taps into a Complete action. The content container
 * takes the bottom system inset as padding.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.cgm.rocheconfidence.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.logbook.feature.cgm.rocheconfidence.databinding.FragmentConfidenceSuccessBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfidenceSuccessView : FlowFragment(R.layout.fragment_confidence_success) {

    companion object {
        /**
         * Built from the fully qualified class name; the coordinator presents this screen under
         * this ID.
         */
        val ID: String = requireNotNull(ConfidenceSuccessView::class.qualifiedName)
    }

    private val binding by viewBinding(FragmentConfidenceSuccessBinding::bind)

    @Inject
    internal lateinit var retainedViewModel: RetainedViewModel<ConfidenceSuccessViewModel>
    override val viewModel: FlowViewModel
        get() = retainedViewModel.get()

    /**
     * Looks up the flow's injector and casts it to ConfidenceFlowInjector; any other type would
     * throw here.
     */
    override fun injectMembers() {
        (Injectors.get(InjectorArgs(this, ConfidenceFlowInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)) as ConfidenceFlowInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors are relaunched on each start and cancelled on stop.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModelState()
            bindViewActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the content's left, top and right padding and replaces only its bottom padding
        // with the bottom inset.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.setPadding(binding.content.paddingLeft, binding.content.paddingTop, binding.content.paddingRight, bottom)
        }
    }

    private fun CoroutineScope.bindViewModelState() {
        // Each emission sets every widget, so the screen mirrors the latest full state.
        retainedViewModel.state.onEach { viewState ->
            binding.flowConfidenceSuccessHeadline.setText(viewState.successTitle)
            binding.flowConfidenceSuccessDescription.setText(viewState.successDescription)
            binding.flowConfidenceSuccessDone.isVisible = viewState.isDoneButtonVisible
            binding.flowConfidenceSuccessDone.setText(viewState.doneButtonLabel)
            binding.flowConfidenceSuccessImage.setImageResource(viewState.imageRes)
            binding.flowConfidenceSuccessLoadingIndicator.isLoading = viewState.isLoading
        }.launchIn(this)
    }

    private fun CoroutineScope.bindViewActions() {
        // Throttling drops rapid repeat taps, so a burst of clicks does not dispatch Complete
        // several times.
        binding.flowConfidenceSuccessDone.throttledClicks().onEach {
            retainedViewModel.dispatch(ConfidenceSuccessViewModel.Action.Complete)
        }.launchIn(this)
    }
}
