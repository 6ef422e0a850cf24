package com.meldalio.architecture.injector

import kotlin.reflect.KClass

/**
 * No args checking here; the factory alone decides how id and extra are handled.
 */
class EagerLambdaInjectorWithArgsProvider<Injector : Any>(
    override val injectorType: KClass<*>,
    override val groupTag: GroupTag?,
    private val provider: (InjectorArgs) -> Injector,
) : InjectorProvider<Injector> {

    override fun provide(args: InjectorArgs): Injector {
        return provider(args)
    }
}
