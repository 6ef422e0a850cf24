/*
 * Shows a bundle upsell section. Dependencies are injected in onCreate, the four bullet rows are
 * filled once the view exists, and purchase clicks go to a navigator. While the view is started,
 * two collectors read the retained view model's state: one shows or hides the whole section, the
 * other pushes the monthly price into the purchase view. Both stop when the view stops.
 */
package com.meldalio.logbook.feature.purchasing.ui.buybundle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.crossmodulenavigation.UsBundlePurchaseNavigator
import com.meldalio.logbook.common.purchasing.PurchaseInfoViewData
import com.meldalio.logbook.feature.purchasing.R
import com.meldalio.logbook.feature.purchasing.databinding.FragmentBuyBundleBinding
import com.meldalio.logbook.feature.purchasing.di.PurchasingFragmentInjector
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class BuyBundleFragment : Fragment(R.layout.fragment_buy_bundle) {

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var usBundlePurchaseNavigator: UsBundlePurchaseNavigator

    @Inject
    internal lateinit var viewModel: RetainedViewModel<BuyBundleViewModel>

    private val binding by viewBinding(FragmentBuyBundleBinding::bind)

    /**
     * Injection runs before the collector is registered, so viewModel is set by the time bindState
     * reads it. The block only runs while the view is started and is relaunched on each restart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                PurchasingFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as PurchasingFragmentInjector).inject(this)
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBulletPoints()
        // Each click calls the navigator with the same fixed numeric argument; no state from the
        // view model is passed.
        binding.joinBundle.setOnPurchaseClick {
            usBundlePurchaseNavigator.goToUsBundlePurchaseScreen(45739)
        }
    }

    /**
     * Both flows launch in the same scope, so they are cancelled together. Visibility is
     * deduplicated, so repeated states with the same flag don't reassign it. A null price is
     * skipped, which leaves the last shown price in place.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .map { it.isVisible }
            .distinctUntilChanged()
            .onEach { updateVisibility(it) }
            .launchIn(this)

        viewModel.state
            .mapNotNull { it.price }
            .onEach { updatePrice(it) }
            .launchIn(this)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden section takes no layout space.
     */
    private fun updateVisibility(isVisible: Boolean) = with(binding) {
        root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updatePrice(price: String) = with(binding) {
        joinBundle.purchaseInfoViewData = PurchaseInfoViewData.BundleMonthly(price)
    }

    /**
     * Runs on every view creation, so a recreated view gets its texts again.
     */
    private fun setUpBulletPoints() {
        binding.bundleBullet1.text =
            resourceProvider.getMarkdown(R.string.upgrade_section_overview_bundle_features_unlimited_test_strips)
        binding.bundleBullet2.text =
            resourceProvider.getMarkdown(R.string.upgrade_section_overview_bundle_features_bluetooth_meter)
        binding.bundleBullet3.text =
            resourceProvider.getMarkdown(R.string.upgrade_section_overview_bundle_features_coach)
        binding.bundleBullet4.text =
            resourceProvider.getMarkdown(R.string.upgrade_section_overview_bundle_features_meldalio_pro)
    }
}
