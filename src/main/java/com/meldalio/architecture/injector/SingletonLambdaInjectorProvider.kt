/*
 * Builds its injector lazily on the first accepted request, caches it and drops the lambda, so
 * later requests return that same instance; non-default ids and extras are rejected before
 * anything else.
 */
package com.meldalio.architecture.injector

import kotlin.reflect.KClass

class SingletonLambdaInjectorProvider<Injector : Any>(
    override val injectorType: KClass<*>,
    override val groupTag: GroupTag?,
    provider: () -> Injector,
) : InjectorProvider<Injector> {

    private var cachedInstance: Injector? = null
    private var provider: (() -> Injector)? = provider

    private fun createInstanceAndFreeProvider(): Injector {
        // If the lambda throws, neither field changes, so the next request retries creation.
        val newInstance = provider!!()
        cachedInstance = newInstance
        // Remove the provider -> Free the captured provider from heap.
        provider = null
        return newInstance
    }

    @Throws(InjectorException::class)
    override fun provide(args: InjectorArgs): Injector {
        assertDefaultIdAndNoExtra(args)
        cachedInstance?.let {
            return it
        }

        return createInstanceAndFreeProvider()
    }
}
