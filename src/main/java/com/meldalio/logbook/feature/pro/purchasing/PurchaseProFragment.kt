/*
 * Shows the Pro purchase screen and links its view to a retained PurchaseProViewModel. onCreate
 * injects the view model and resource provider, then starts coroutines that collect view-model
 * state into the layout and turn button clicks into dispatched actions. One stream rebuilds the
 * subscription child fragments, one fills the benefit bullets, and one sets up the Japan
 * compliance text. The addedProFragmentTags field is shared across state emissions so each rebuild
 * can see the previous one's result.
 */
package com.meldalio.logbook.feature.pro.purchasing

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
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
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.pro.ProFragmentInjector
import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.feature.pro.databinding.FragmentPurchaseProBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PurchaseProFragment : Fragment(R.layout.fragment_purchase_pro) {
    /**
     * Both lateinit fields are assigned by ProFragmentInjector.inject in onCreate; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var resourceProvider: ResourceProvider
    internal lateinit var viewModel: RetainedViewModel<PurchaseProViewModel>

    private val binding by viewBinding(FragmentPurchaseProBinding::bind)
    /**
     * Tags returned by the last refreshSubscriptionFragments call; each refresh gets this set and
     * replaces it with the new one.
     */
    private var addedProFragmentTags = emptySet<String>()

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

        // bindState and bindActions only launch flows with launchIn and return at once, so both
        // sets of collectors run side by side in this scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    private fun CoroutineScope.bindState() {
        // Mapping to a Pair before distinctUntilChanged means the child fragments are rebuilt only
        // when the fragment list or payment source changes, not on every state emission.
        viewModel.state
            .map { it.proSubscriptionFragments to it.paymentSource }
            .distinctUntilChanged()
            .onEach { (proSubscriptionFragments, paymentSource) ->
                addedProFragmentTags = this@PurchaseProFragment.refreshSubscriptionFragments(
                    binding.proSubscriptions,
                    addedProFragmentTags,
                    proSubscriptionFragments,
                    paymentSource
                )
            }
            .launchIn(this)

        viewModel.state
            .onEach { viewState ->
                binding.benefit1Bullet.setLabelText(viewState.bulletPointInfos[0])
                binding.benefit2Bullet.setLabelText(viewState.bulletPointInfos[1])
                binding.benefit3Bullet.setLabelText(viewState.bulletPointInfos[2])
                binding.benefit4Bullet.setLabelText(viewState.bulletPointInfos[3])
            }
            .launchIn(this)

        // distinctUntilChanged keeps the markdown text from being re-parsed when unrelated state
        // fields change.
        viewModel.state
            .map { it.isJapanCountryCode }
            .distinctUntilChanged()
            .onEach { isJapanCountryCode ->
                setUpJapanDescription(isJapanCountryCode)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Each button works the same way: throttled clicks become one fixed Action that is
        // dispatched to the view model.
        binding.showMoreButton.throttledClicks()
            .map { PurchaseProViewModel.Action.ShowPurchaseDetails }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.supportButton.throttledClicks()
            .map { PurchaseProViewModel.Action.ShowWriteSupport }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.continueButton.throttledClicks()
            .map { PurchaseProViewModel.Action.Continue }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom inset is applied, as bottom padding of the content.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.updatePadding(
                bottom = bottom
            )
        }
    }

    /**
     * Sets the text and link handling on every call, whatever the value of visible.
     * LinkMovementMethod makes links in the markdown clickable. Returns the same text view.
     */
    private fun setUpJapanDescription(visible: Boolean): AppCompatTextView {
        return binding.descriptionJapan.apply {
            text = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.japan_ComplianceDescription)
            movementMethod = LinkMovementMethod.getInstance()
            isVisible = visible
        }
    }

    /**
     * Navigation arguments: a payment source that may be null, plus callbacks for the details and
     * support routes.
     */
    data class Args(
        val paymentSource: PaymentSource?,
        val onShowPurchaseProDetails: () -> Unit,
        val onShowWriteSupport: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates to Destination, so PurchaseProFragment itself works as the
     * navigation destination for Args.
     */
    companion object : Destination<Args> by Destination(PurchaseProFragment::class)
}
