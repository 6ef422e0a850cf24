/*
 * Snapshot of the type-keyed providers that store manipulations receive and return.
 */
package com.meldalio.architecture.injector.internal

import com.meldalio.architecture.injector.InjectorProvider
import kotlin.reflect.KClass

@InternalInjectorApi
public data class InjectorStoreState(
    public val providers: Map<KClass<*>, InjectorProvider<*>>
)
