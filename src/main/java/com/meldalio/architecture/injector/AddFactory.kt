/*
 * Registers injector providers on an InjectorStore under the reified type argument, which becomes
 * the store's exact lookup key. Each add function builds its provider through the matching builder
 * below and hands it to InjectorStore.addProvider, which throws when that type is already
 * registered. The plain builders call the factory on every request and reject ids or extras. The
 * WithArgs builders pass the InjectorArgs through to the factory, and the singleton builders reuse
 * the instances they create.
 */
package com.meldalio.architecture.injector

inline fun <reified Injector : Any> InjectorStore.addProvider(
    groupTag: GroupTag? = null,
    noinline factory: () -> Injector,
) {
    addProvider(injectorProvider<Injector>(groupTag, factory))
}

inline fun <reified Injector : Any> InjectorStore.addProviderWithArgs(
    groupTag: GroupTag? = null,
    noinline factory: (InjectorArgs) -> Injector,
) {
    addProvider(injectorWithArgsProvider<Injector>(groupTag, factory))
}

inline fun <reified Injector : Any> InjectorStore.addSingletonProvider(
    groupTag: GroupTag? = null,
    noinline factory: () -> Injector,
) {
    addProvider(singletonInjectorProvider<Injector>(groupTag, factory))
}

inline fun <reified Injector : Any> InjectorStore.addSingletonProviderWithArgs(
    groupTag: GroupTag? = null,
    noinline factory: (InjectorArgs) -> Injector,
) {
    addProvider(singletonInjectorWithArgsProvider<Injector>(groupTag, factory))
}

inline fun <reified Injector : Any> injectorProvider(
    groupTag: GroupTag? = null,
    noinline factory: () -> Injector,
): InjectorProvider<Injector> {
    return EagerLambdaInjectorProvider(Injector::class, groupTag, factory)
}

inline fun <reified Injector : Any> injectorWithArgsProvider(
    groupTag: GroupTag? = null,
    noinline factory: (InjectorArgs) -> Injector,
): InjectorProvider<Injector> {
    return EagerLambdaInjectorWithArgsProvider(Injector::class, groupTag, factory)
}

inline fun <reified Injector : Any> singletonInjectorProvider(
    groupTag: GroupTag? = null,
    noinline factory: () -> Injector,
): InjectorProvider<Injector> {
    return SingletonLambdaInjectorProvider(Injector::class, groupTag, factory)
}

inline fun <reified Injector : Any> singletonInjectorWithArgsProvider(
    groupTag: GroupTag? = null,
    noinline factory: (InjectorArgs) -> Injector,
): InjectorProvider<Injector> {
    // One instance per distinct set of args.
    val instances = HashMap<InjectorArgs, Injector>()
    // Because InjectorArgs is a data class, the cache key includes target, type, id and extra, so
    // the same id requested from two different targets builds two instances.
    return EagerLambdaInjectorWithArgsProvider(Injector::class, groupTag) { args ->
        instances.getOrPut(args) { factory(args) }
    }
}
