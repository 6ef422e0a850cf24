/*
 * Builds a Flow for a class key: it looks up that key's provider, casts the provided object to
 * FlowCreator and passes it a new FlowContext.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import kotlin.reflect.KClass

public class FlowFactory(
    private val flowContextProvider: javax.inject.Provider<FlowContext>,
    private val flowProviderMap: Map<KClass<*>, javax.inject.Provider<*>>
) {
    public fun create(clazz: KClass<*>): Flow {
        val flowContext = flowContextProvider.get()
        // An unregistered class makes error throw IllegalStateException; a provided object that is
        // not a FlowCreator throws ClassCastException.
        return (flowProviderMap[clazz] ?: error("Unknown flow type ${clazz.simpleName}. You need to add the provider of your flow to the respective module that offers a provideFlowFactory method."))
            .get()
            .let { it as FlowCreator }
            .createFlow(flowContext!!)
    }
}
