/*
 * Shows a bundle offer whose content comes entirely from a retained view model's state. onCreate
 * injects the view model through the shared injector store, then registers state collection. Each
 * emitted state sets the screen's visibility, purchase info and three section texts. The purchase
 * click sends a single open-web-shop action back to the view model. Injection must come first,
 * because both paths read the lateinit viewModel.
 */
package com.meldalio.logbook.feature.subscription.shop.bundle

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.purchasing.SubscriptionFragment
import com.meldalio.logbook.feature.subscription.shop.bundle.databinding.FragmentBuyBundleBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BuyBundleFragment : SubscriptionFragment(R.layout.fragment_buy_bundle) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<BuyBundleViewModel>

    private val binding: FragmentBuyBundleBinding by viewBinding(FragmentBuyBundleBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ShopBundleInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ShopBundleInjector).inject(this)

        // bindState writes to binding, so it depends on this helper to run it only while a view
        // exists.
        launchWhenViewStartedCancelWhenViewStopped { bindState() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.joinBundle.setOnPurchaseClick { viewModel.dispatch(BuyBundleViewModel.Action.OpenWebShop) }
    }

    private fun CoroutineScope.bindState() {
        // launchIn(this) ties the collection to the receiver scope, so it ends when that scope is
        // cancelled.
        viewModel.state.onEach { bundleViewState ->
            binding.root.visibility = if (bundleViewState.isVisible) View.VISIBLE else View.GONE
            binding.joinBundle.purchaseInfoViewData = bundleViewState.purchaseInfoViewData

            binding.bundleSection1.setText(bundleViewState.section1Text)
            binding.bundleSection2.setText(bundleViewState.section2Text)
            binding.bundleSection3.setText(bundleViewState.section3Text)
        }.launchIn(this)
    }
}
