/*
 * Shows a code for the user to confirm while a device is being attached, with a progress bar in
 * place of the code while it loads. Once the view exists it dispatches a device-attach action to
 * the view model. While the view is started it renders each emitted state into the bound views,
 * turns button clicks into confirm actions and plays the progress animation when the view model
 * asks. All three collections run in one scope that is cancelled when the view stops and
 * relaunched on the next start.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.features.accuchek.insight.InsightConnectionFlowInjector
import com.meldalio.logbook.features.accuchek.insight.R
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppViewModel.Action
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppViewModel.ExternalEffect
import com.meldalio.logbook.features.accuchek.insight.databinding.FragmentInsightConfirmCodeInAppBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InsightConfirmCodeInAppView :
    FlowFragment<InsightConfirmCodeInAppViewModel>(R.layout.fragment_insight_confirm_code_in_app) {

    /**
     * Set only by injectMembers; reading viewModel before injection throws because the property is
     * lateinit.
     */
    @Inject
    lateinit var retainedViewModel: RetainedViewModel<InsightConfirmCodeInAppViewModel>

    override val viewModel: InsightConfirmCodeInAppViewModel
        get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentInsightConfirmCodeInAppBinding::bind)

    /**
     * The lookup result is cast to InsightConnectionFlowInjector, so a differently typed registry
     * entry fails with a ClassCastException here.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                InsightConnectionFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as InsightConnectionFlowInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three bindings are launched one after another but then collect concurrently, so
        // their order does not matter.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindEffects()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // keep the screen on while the code is shown
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            this.keepScreenOn = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so a recreated view dispatches DeviceAttach again to the
        // same view model.
        super.onViewCreated(view, savedInstanceState)
        // start attaching the device
        viewModel.dispatch(Action.DeviceAttach)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.insightPreConnectionTitleTextView.text = state.title
            binding.insightCodeHintTextView.setText(state.hint)
            binding.insightCodeTextView.text = state.code
            // The code text and the progress bar are driven from the same flag, so exactly one of
            // them is visible.
            binding.insightCodeTextView.isVisible = !state.loading
            binding.insightCodeLoadingProgressBar.isVisible = state.loading
            binding.insightConfirmCodeButton.isEnabled = state.buttonEnabled
        }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Throttling keeps quick repeated taps from dispatching several ConfirmClick actions.
        binding.insightConfirmCodeButton.throttledClicks().map { Action.ConfirmClick }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindEffects() {
        viewModel.externalEffects.onEach {
            when (it) {
                ExternalEffect.PlayAnimation -> {
                    binding.insightCodeLoadingProgressBar.playAnimation()
                }
            }
        }.launchIn(this)
    }

    companion object {
        const val NAME = "InsightConfirmCodeInApp"
        /**
         * simpleName is nullable, and toString turns a null into the text "null"; here it yields
         * the class name, which differs from NAME.
         */
        val ID: String = InsightConfirmCodeInAppView::class.simpleName.toString()
    }
}
