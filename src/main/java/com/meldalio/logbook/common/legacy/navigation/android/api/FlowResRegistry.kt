/*
 * Stores FlowRes objects keyed by class and id; the reified get extension takes the class from its
 * type argument.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import kotlin.reflect.KClass

public interface FlowResRegistry {
    @Throws(IllegalArgumentException::class)
    public fun <TFlowRes : FlowRes> addResource(clazz: KClass<*>, resource: TFlowRes, flowResId: String): TFlowRes

    @Throws(IllegalArgumentException::class)
    public fun <TFlowRes : FlowRes> get(clazz: KClass<*>, flowResId: String): TFlowRes
}

/**
 * The type argument becomes the class key, TFlowRes::class.
 */
@Throws(IllegalArgumentException::class)
public inline fun <reified TFlowRes : FlowRes> FlowResRegistry.get(id: String): TFlowRes {
    return get(TFlowRes::class, id)
}
