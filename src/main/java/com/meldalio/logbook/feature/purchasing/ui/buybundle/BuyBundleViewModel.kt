/*
 * Backs a buy-bundle view with a store that starts hidden and priceless and dispatches Refresh
 * when its state is collected. Refresh sets visibility from the purchase-eligibility use case and
 * restarts an effect that fetches the bundle details. That effect dispatches PriceLoaded, whose
 * reducer stores the price. A failed fetch is only logged, so the state keeps its previous price.
 */
package com.meldalio.logbook.feature.purchasing.ui.buybundle

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.buildStore
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.bridge.asFlow
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase
import com.meldalio.logbook.feature.purchasing.PurchaseBundleInfo
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal class BuyBundleViewModel @Inject constructor(
    private val canUserPurchaseBundle: CanUserPurchaseBundleUseCase,
    private val purchaseBundleInfo: PurchaseBundleInfo,
    private val dispatcherProvider: DispatcherProvider,
    viewModelScope: ViewModelScope
) : StoreViewModel<BuyBundleViewModel.Action, BuyBundleViewModel.State> {
    sealed class Action {
        object Refresh : Action()
        class PriceLoaded(val price: String) : Action()
    }

    data class State(
        val isVisible: Boolean,
        val price: String
    )

    override val store: Store<Action, State> = buildStore<Action, State>(
        initialState = State(
            isVisible = false,
            price = ""
        )
    ) {
        effectScope(viewModelScope)

        dispatchOnStateCollect(Action.Refresh)

        reducerFor<Action.Refresh> {
            restartEffect("REFRESH") {
                loadBundlePrice()
            }

            // Visibility is computed synchronously inside the reducer, so it can change before the
            // price load finishes.
            previousState.copy(
                isVisible = canUserPurchaseBundle(),
            )
        }

        reducerFor<Action.PriceLoaded> {
            previousState.copy(
                price = action.price
            )
        }
    }

    private suspend fun EffectActionScope<Action>.loadBundlePrice() {
        try {
            // flowOn moves the upstream details work onto the io dispatcher, and first() takes the
            // first emitted value and then stops collecting.
            val details = purchaseBundleInfo.getBundleDetails()
                .asFlow()
                .flowOn(dispatcherProvider.io)
                .first()

            // Routes the price back through the store, where the PriceLoaded reducer applies it.
            dispatch(Action.PriceLoaded(details.price))
        } catch (e: Exception) {
            // Swallowing the exception leaves the visibility and price as they were.
            Log.e(TAG, "Failure getting bundle details", e)
        }
    }

    private companion object {
        private const val TAG = "BuyBundleViewModel"
    }
}
