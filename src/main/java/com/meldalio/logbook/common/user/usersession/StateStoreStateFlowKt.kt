/*
 * Extension entry point that wraps any StateStore in the adapter without exposing the adapter
 * class.
 */
@file:JvmName("StateStoreStateFlowKt")

package com.meldalio.logbook.common.user.usersession

import com.meldalio.architecture.statestore.StateStore
import kotlinx.coroutines.flow.StateFlow

internal fun <State> StateStore<State>.asStateFlow(): StateFlow<State> = StateStoreStateFlow(this)
