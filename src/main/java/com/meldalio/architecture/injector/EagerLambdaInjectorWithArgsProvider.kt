/*
 * Serves an injector by passing the full InjectorArgs to its lambda on every request, with no id
 * or extra check, so the lambda alone decides which requests it accepts; toString prints debugName
 * when one is given.
 */
package com.meldalio.architecture.injector

import kotlin.reflect.KClass

class EagerLambdaInjectorWithArgsProvider<Injector : Any>(
    override val injectorType: KClass<*>,
    override val groupTag: GroupTag?,
    private val provider: (InjectorArgs) -> Injector,
    private val debugName: String? = null,
) : InjectorProvider<Injector> {

    // Keeps calls that pass the provider as a trailing lambda resolving.
    constructor(injectorType: KClass<*>, groupTag: GroupTag?, provider: (InjectorArgs) -> Injector) :
        this(injectorType, groupTag, provider, null)

    override fun toString(): String = debugName ?: super.toString()

    override fun provide(args: InjectorArgs): Injector {
        return provider(args)
    }
}
