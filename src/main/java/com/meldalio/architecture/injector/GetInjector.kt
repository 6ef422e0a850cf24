/*
 * Looks up an injector keyed by the reified type, using the receiver as target, in Injectors by
 * default.
 */
package com.meldalio.architecture.injector

inline fun <reified Injector : Any> Any.getInjector(
    id: String = InjectorArgs.DEFAULT_ID,
    extra: Any? = null,
    injectorStore: InjectorStore = Injectors,
): Injector {
    return injectorStore.get(InjectorArgs(this, Injector::class, id, extra))
}
