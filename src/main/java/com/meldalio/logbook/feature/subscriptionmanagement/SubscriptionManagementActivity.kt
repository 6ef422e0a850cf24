/*
 * Shows subscription details driven by a retained view model in a one-way loop: state flows into
 * views, clicks flow back as actions, and one-off effects act on the screen. onCreate injects
 * dependencies, sets up the toolbar and window insets, then launches three collectors in one
 * lifecycle-bound scope. Each state field is mapped and deduplicated on its own, so a view is
 * touched only when its value changes. The lateinit view model must be available before those
 * collectors start.
 */
package com.meldalio.logbook.feature.subscriptionmanagement

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.subscriptionmanagement.SubscriptionManagementViewModel.Action
import com.meldalio.logbook.feature.subscriptionmanagement.SubscriptionManagementViewModel.ExternalEffect.NoSupportedProSourceLoaded
import com.meldalio.logbook.feature.subscriptionmanagement.databinding.MssmActivitySubscriptionManagementBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SubscriptionManagementActivity : AppCompatActivity(R.layout.mssm_activity_subscription_management) {

    internal lateinit var viewModel: RetainedViewModel<SubscriptionManagementViewModel>

    /**
     * Bound lazily to the layout the constructor's layout id inflates, so it is only usable once
     * the content view exists.
     */
    private val binding by viewBinding(MssmActivitySubscriptionManagementBinding::bind)

    private fun CoroutineScope.bindActions() {
        // Each throttled click becomes one ShowOptionsClick action sent to the view model.
        binding.showOptionsButton.throttledClicks()
            .map { Action.ShowOptionsClick }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    // The only handled effect closes the screen, since there is nothing to show
                    // without a supported source.
                    NoSupportedProSourceLoaded -> finish()
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Four separate collectors read the same state, each mapping one field, so an unrelated
        // state change does not rewrite these views.
        viewModel.state
            .map { it.endOfSubscription }
            .distinctUntilChanged()
            .onEach { endOfSubscription ->
                if (endOfSubscription != null) {
                    binding.endOfSubscriptionItemView.valueText = endOfSubscription
                    binding.endOfSubscriptionItemView.isVisible = true
                } else {
                    // isGone removes the row from layout rather than leaving blank space.
                    binding.endOfSubscriptionItemView.isGone = true
                }
            }
            .launchIn(this)

        viewModel.state
            .map { it.howToStayProVisibility }
            .distinctUntilChanged()
            .onEach { binding.howToStayProLabel.showIf(it) }
            .launchIn(this)

        viewModel.state
            .map { it.subscriptionPlanStringRes }
            .distinctUntilChanged()
            .onEach { subscriptionPlan ->
                if (subscriptionPlan != 0) {
                    binding.planInfoView.valueText = getString(subscriptionPlan)
                }
            }
            .launchIn(this)

        viewModel.state
            .map { it.showOptionsButtonVisibility }
            .distinctUntilChanged()
            .onEach { visible: Boolean ->
                binding.extendYourSubscriptionLabel2.showIf(visible)
                binding.showOptionsButton.showIf(visible)
            }
            .launchIn(this)
    }

    private fun View.showIf(visible: Boolean) {
        isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window then draws behind the system bars, which the inset padding below compensates
        // for.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Injection runs before the bindings launched at the end of onCreate, which read the
        // lateinit viewModel.
        val subscriptionManagementInjector = Injectors.get<SubscriptionManagementInjector>(
            InjectorArgs(
                this,
                SubscriptionManagementInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SubscriptionManagementInjector
        subscriptionManagementInjector.inject(this)

        binding.toolbarView.adjustToolbar(
            ToolbarData(
                title = com.meldalio.logbook.common.strings.R.string.mySubscription,
                navigationIcon = ToolbarData.NavigationIcon.Back(),
            )
        )
        // Delegates to the back dispatcher so registered back callbacks still run.
        binding.toolbarView.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Pad the toolbar by the top inset and the content by the bottom inset
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.toolbarView.updatePadding(top = top)
            binding.contentLayout.updatePadding(bottom = bottom)
        }

        // All three bindings launch into the scope this block provides, so they share its
        // lifetime.
        launchWhenStartedCancelWhenStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    /**
     * The companion delegates to a Destination built for this class, so callers navigate here
     * through SubscriptionManagementActivity with empty arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(SubscriptionManagementActivity::class)
}
