/*
 * Adds an external effects flow to an existing store: every Store member is delegated to the
 * wrapped store, and only externalEffects comes from the constructor.
 */
package com.meldalio.architecture.statestore.internal.managed

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.flow.Flow

internal class DelegateExternalEffectStore<Action : Any, State : Any, ExternalEffect : Any>(
    private val delegate: Store<Action, State>,
    override val externalEffects: Flow<ExternalEffect>,
) : ExternalEffectStore<Action, State, ExternalEffect>, Store<Action, State> by delegate
