/*
 * Displays a confirmation code screen backed by InsightConfirmCodeInAppViewModel, which the
 * injector supplies through retainedViewModel. Creating the view dispatches SetUp, and finishing
 * view setup dispatches DeviceAttach, so SetUp is sent first. While the view is started, three
 * collectors run: one renders state into the widgets, one turns throttled button clicks into
 * ConfirmClick, and one plays the progress animation on request. The screen stays on while the
 * view is shown.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp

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
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppViewModel.Action
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppViewModel.ExternalEffect
import com.meldalio.logbook.feature.pump.accuchekinsight.databinding.FragmentInsightConfirmCodeInAppBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InsightConfirmCodeInAppView : FlowFragment(R.layout.fragment_insight_confirm_code_in_app) {

    companion object {
        const val NAME = "InsightConfirmCodeInApp"
        /**
         * The name is taken from the class itself, so this ID changes if the class is renamed or
         * moved.
         */
        val ID: String = InsightConfirmCodeInAppView::class.qualifiedName!!
    }

    /**
     * This is assigned by inject in injectMembers, and reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retainedViewModel: RetainedViewModel<InsightConfirmCodeInAppViewModel>

    override val viewModel: InsightConfirmCodeInAppViewModel
        get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentInsightConfirmCodeInAppBinding::bind)

    /**
     * This looks up the flow injector by class and default id and casts it, so a wrongly typed
     * injector fails here with ClassCastException.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    InsightConnectionFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as InsightConnectionFlowInjector
            ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors are cancelled when the view stops and launched again on each start, so a
        // restart re-renders the current state.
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
    ): View {
        // This runs on every view creation, including after a back-stack return, and always before
        // DeviceAttach in onViewCreated.
        viewModel.dispatch(Action.SetUp)
        return super.onCreateView(inflater, container, savedInstanceState).also { view ->
            view.keepScreenOn = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content above the bottom system inset.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }

        viewModel.dispatch(Action.DeviceAttach)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.insightPreConnectionTitleTextView.text = state.title
            binding.insightCodeHintTextView.text = state.hint
            binding.insightCodeTextView.apply {
                text = state.code
                // The code text and the progress bar have opposite visibility: while loading is
                // true, the code is GONE and the bar is VISIBLE.
                visibility = if (state.loading) View.GONE else View.VISIBLE
            }
            binding.insightCodeLoadingProgressBar.apply {
                visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            binding.insightConfirmCodeButton.isEnabled = state.buttonEnabled
        }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Clicks are only collected while the view is started, so taps made after stop are not
        // dispatched.
        binding.insightConfirmCodeButton.throttledClicks()
            .map { Action.ConfirmClick }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindEffects() {
        viewModel.externalEffects.onEach {
            // There is only one effect case, so any new ExternalEffect will need a branch here for
            // the when to compile.
            when (it) {
                ExternalEffect.PlayAnimation -> {
                    binding.insightCodeLoadingProgressBar.playAnimation()
                }
            }
        }.launchIn(this)
    }

}
