/*
 * Shows the subscription management screen. onCreate injects the resource provider and the
 * retained view model, then schedules work that runs each time the view starts. That work copies
 * every emitted view model state into the rows, labels and compliance text, and turns throttled
 * clicks on the options button into ShowOptionsClick actions. Both collections run in the
 * view-start scope and are cancelled when the view stops. onViewCreated adds the bottom window
 * inset as padding on the content layout.
 */
package com.meldalio.logbook.feature.pro.manage

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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
import com.meldalio.logbook.feature.pro.ProFragmentInjector
import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.feature.pro.databinding.FragmentProSubscriptionManagementBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as CR

class ProSubscriptionManagementFragment : Fragment(R.layout.fragment_pro_subscription_management) {

    /**
     * Navigation arguments for this destination, carrying back and purchase callbacks; the
     * companion object ties this type to the fragment.
     */
    data class Args(
        val onBack: () -> Unit,
        val onPurchase: () -> Unit,
    ) : DestinationArgs

    private val binding: FragmentProSubscriptionManagementBinding by viewBinding(FragmentProSubscriptionManagementBinding::bind)

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var viewModel: RetainedViewModel<ProSubscriptionManagementViewModel>

    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .onEach { state ->
                state.endOfSubscription?.let { binding.endOfSubscriptionItemView.setValueText(it) }
                binding.endOfSubscriptionItemView.isVisible = state.endOfSubscription != null
                binding.howToStayProLabel.isVisible = state.howToStayProVisibility
                // Zero means no plan string is set, and getString(0) would throw because no
                // resource has that id. When the value is zero, the plan row keeps its previous
                // text.
                if (state.subscriptionPlanStringRes != 0) {
                    binding.planInfoView.setValueText(getString(state.subscriptionPlanStringRes))
                }
                binding.extendYourSubscriptionLabel2.isVisible = state.showOptionsButtonVisibility
                binding.showOptionsButton.isVisible = state.showOptionsButtonVisibility
                // The markdown text and movement method are reapplied on every state emission;
                // only the visibility depends on the state.
                setUpJapanDescription(state.isJapanCountryCode)
            }
            .launchIn(scope)
    }

    private fun setUpJapanDescription(visible: Boolean): AppCompatTextView =
        binding.descriptionJapan.apply {
            text = resourceProvider.getMarkdown(CR.string.japan_ComplianceDescription)
            // LinkMovementMethod makes links in the parsed markdown respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            isVisible = visible
        }

    private fun bindActions(scope: CoroutineScope) {
        // Each throttled click becomes the same action object, which is sent to the view model
        // through dispatch.
        binding.showOptionsButton.throttledClicks()
            .map { ProSubscriptionManagementViewModel.Action.ShowOptionsClick }
            .onEach(viewModel::dispatch)
            .launchIn(scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ProFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ProFragmentInjector).inject(this)
        // This runs after the injection above, so viewModel and resourceProvider are already set
        // when the view starts. The block restarts on every view start, which rebinds state and
        // clicks after a stop.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindActions(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply the bottom inset as padding to the scrollable content
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.setPadding(binding.contentLayout.paddingLeft, binding.contentLayout.paddingTop, binding.contentLayout.paddingRight, bottom)
        }
    }

    /**
     * The companion object implements Destination by delegating to one built from this fragment
     * class, so code can refer to the screen and its Args through the class name.
     */
    companion object : Destination<Args> by Destination(
        ProSubscriptionManagementFragment::class,
    )
}
