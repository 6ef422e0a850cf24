/*
 * Backs a bundle purchase screen whose immutable State holds visibility, price view data and three
 * markdown feature texts. Actions go into a store with three reducers, each handling one action
 * type and returning the previous state for all others. Refresh is dispatched on state collection.
 * It sets visibility and starts a background price lookup, which dispatches PriceLoaded for the
 * second reducer to wrap as monthly bundle data. OpenWebShop leaves state unchanged and only
 * triggers navigation.
 */
package com.meldalio.logbook.feature.subscription.shop.bundle

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase
import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ShopType
import com.meldalio.logbook.common.purchasing.PurchaseInfoViewData
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class BuyBundleViewModel @Inject constructor(
    canUserPurchaseBundle: CanUserPurchaseBundleUseCase,
    getBundleDisplayPrice: GetBundleDisplayPriceUseCase,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
    shopNavigator: ShopNavigator,
) : StoreViewModel<BuyBundleViewModel.Action, BuyBundleViewModel.State> {

    /**
     * The three section texts are resolved once, at construction, and no reducer changes them
     * afterwards.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            section1Text = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.upgrade_section_overview_bundle_features_immediate),
            section2Text = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.upgrade_section_overview_bundle_features_box),
            section3Text = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.upgrade_section_overview_bundle_features_continuous)
        )
    ).apply {
        // Effects started by the reducers below run in this injected scope.
        effectScope(viewModelScope)
        dispatchOnStateCollect(Action.Refresh)
        reducer {
            // Copying into a local val allows the smart cast in the following type check, which a
            // receiver property would not allow.
            val action = action
            if (action is Action.Refresh) {
                fork(action, previousState).run {
                    // Loads the display price in the background; failures are only logged
                    restartEffect("effect_refresh") {
                        runCatching {
                            // A null price dispatches nothing, so the state keeps its empty-price
                            // default.
                            getBundleDisplayPrice()?.let { dispatch(Action.PriceLoaded(it)) }
                        }.onFailure {
                            Log.e(TAG, "Failure getting bundle details", it)
                        }
                    }
                    // Visibility is computed synchronously on every Refresh, whatever the later
                    // outcome of the price lookup.
                    previousState.copy(isVisible = canUserPurchaseBundle())
                }
            } else {
                previousState
            }
        }
        reducer {
            val action = action
            if (action is Action.PriceLoaded) {
                fork(action, previousState).run {
                    // For example, a loaded price of "9.99" yields BundleMonthly("9.99"), and all
                    // other fields are copied unchanged.
                    previousState.copy(purchaseInfoViewData = PurchaseInfoViewData.BundleMonthly(action.price))
                }
            } else {
                previousState
            }
        }
        reducer {
            val action = action
            if (action is Action.OpenWebShop) {
                fork(action, previousState).run {
                    singleEffect("effect_open_web_shop") {
                        shopNavigator.goToShop(ShopType.UsBundle(), 45742)
                    }
                    // State is returned as is, so opening the shop changes nothing the screen
                    // renders.
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    private companion object {
        private const val TAG = "BuyBundleViewModel"
    }

    sealed interface Action {
        data class PriceLoaded(val price: String): Action
        object OpenWebShop: Action
        object Refresh: Action
    }

    /**
     * isVisible starts false, so the screen content is hidden until the first Refresh evaluates
     * eligibility.
     */
    data class State(
        val isVisible: Boolean = false,
        val purchaseInfoViewData: PurchaseInfoViewData = PurchaseInfoViewData.BundleMonthly(""),
        val section1Text: CharSequence,
        val section2Text: CharSequence,
        val section3Text: CharSequence,
    )
}
