/*
 * Publishes the user's pro state by pairing the stored pro subscriptions with the user store's pro
 * flag. start collects both sources and replaces the state whenever either one emits, so the state
 * stays current only while start keeps running.
 */
package com.meldalio.logbook.feature.pro.state

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.pro.ProState
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@UserScope
internal class DefaultProStore(
    private val proSubscriptionStorage: ProSubscriptionStorage,
    private val userStore: UserStore,
) : ProStore, UserServiceStart {
    /**
     * Holds NotPro() with no arguments until start has seen a value from both sources.
     */
    private val _state = MutableStateFlow<ProState>(ProState.NotPro())

    override val state: StateFlow<ProState> = _state.asStateFlow()

    override suspend fun start() {
        // combine emits nothing until both flows have produced at least once, and start suspends
        // for as long as they stay open.
        combine(
            proSubscriptionStorage.subscriptions,
            // Current pro status first, then again after every save of the user store.
            userStore.onSaved
                .map { userStore.isPro }
                .onStart { emit(userStore.isPro) }
        ) { subscriptions, isPro ->
            if (isPro) {
                ProState.Pro(subscriptions)
            } else {
                ProState.NotPro(subscriptions)
            }
        }.collect(_state::emit)
    }
}
