package com.meldalio.architecture.injector

import kotlin.reflect.KClass

/**
 * Produces a fresh value on each provide and accepts only default args.
 */
class EagerLambdaInjectorProvider<Injector : Any>(
    override val injectorType: KClass<*>,
    override val groupTag: GroupTag?,
    private val provider: () -> Injector,
) : InjectorProvider<Injector> {

    @Throws(InjectorException::class)
    override fun provide(args: InjectorArgs): Injector {
        assertDefaultIdAndNoExtra(args)
        return provider()
    }
}
