/*
 * Caches one injector per distinct args: provide keys the cache by the args' type, id and extra,
 * and calls the provider lambda only on a miss.
 */
package com.meldalio.architecture.injector

import kotlin.reflect.KClass

class SingletonLambdaInjectorWithArgsProvider<Injector : Any>(
    override val injectorType: KClass<*>,
    override val groupTag: GroupTag?,
    private val provider: (args: InjectorArgs) -> Injector
) : InjectorProvider<Injector> {

    data class CacheKey(
        private val injectorType: KClass<*>,
        private val id: String,
        private val extra: Any?
    )

    override fun provide(args: InjectorArgs): Injector {
        val key = CacheKey(
            injectorType = args.injectorType,
            id = args.id,
            extra = args.extra
        )

        /**
         * Data-class keys compare by value, so equal args return one cached instance.
         */
        return cache.getOrPut(key) {
            provider(args)
        }
    }

    private val cache = HashMap<CacheKey, Injector>()
}
