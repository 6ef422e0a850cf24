/*
 * Exposes a flow of effects, covariant in the effect type.
 */
package com.meldalio.architecture.statestore

import kotlinx.coroutines.flow.Flow

public interface ExternalEffects<out ExternalEffect> {
    public val externalEffects: Flow<ExternalEffect>
}
