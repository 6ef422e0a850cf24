/*
 * Serves an injector by running its no-argument lambda on every request, after rejecting any
 * non-default id or non-null extra with InjectorException. toString prints debugName when one is
 * given, otherwise the default Object text.
 */
package com.meldalio.architecture.injector

import kotlin.reflect.KClass

class EagerLambdaInjectorProvider<Injector : Any>(
    override val injectorType: KClass<*>,
    override val groupTag: GroupTag?,
    private val provider: () -> Injector,
    private val debugName: String? = null,
) : InjectorProvider<Injector> {

    // Keeps calls that pass the provider as a trailing lambda resolving.
    constructor(injectorType: KClass<*>, groupTag: GroupTag?, provider: () -> Injector) :
        this(injectorType, groupTag, provider, null)

    override fun toString(): String = debugName ?: super.toString()

    @Throws(InjectorException::class)
    override fun provide(args: InjectorArgs): Injector {
        assertDefaultIdAndNoExtra(args)
        return provider()
    }
}
