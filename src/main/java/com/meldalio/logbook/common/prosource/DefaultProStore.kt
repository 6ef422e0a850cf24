/*
 * Holds the signed-in user's pro status as a StateFlow by combining the stored subscriptions with
 * the user's isPro flag. Until start() runs, state stays at NotPro with its default arguments.
 * start() suspends while it collects, so every new subscription list or user save emits a fresh
 * Pro or NotPro carrying the latest subscriptions.
 */
package com.meldalio.logbook.common.prosource

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.prosource.ProState.NotPro
import com.meldalio.logbook.common.prosource.ProState.Pro
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@UserScope
class DefaultProStore(
    private val proSubscriptionStorage: ProSubscriptionStorage,
    private val userStore: UserStore,
) : ProStore, UserServiceStart {

    private val _state = MutableStateFlow<ProState>(NotPro())
    override val state: StateFlow<ProState> = _state.asStateFlow()

    override suspend fun start() {
        combine(
            proSubscriptionStorage.getSubscriptions(),
            userStore.onSaved.map { userStore.isPro }.onStart { emit(userStore.isPro) },
        ) { subscriptions, isPro ->
            if (isPro) {
                Pro(subscriptions)
            } else {
                NotPro(subscriptions)
            }
        }.collect(_state::emit)
    }
}
