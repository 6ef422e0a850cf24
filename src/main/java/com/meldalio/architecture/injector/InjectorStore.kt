package com.meldalio.architecture.injector

import com.meldalio.architecture.injector.internal.InjectorStoreState
import com.meldalio.architecture.injector.internal.InternalInjectorApi
import com.meldalio.lock.Lock
import kotlin.reflect.KClass

/**
 * An InjectorStore is similar to a module in dependency injection libraries.
 * But its components are also known as injectors.
 *
 * An injector might simply be a constant value like a String or float.
 * But an injector, for example, also might create new objects on the fly or offer factories.
 *
 * InjectorStore is thread-safe.
 */
open class InjectorStore {

    /**
     * The lock guards the providers map for every add, get, manipulation and removal.
     */
    private val lock = Lock()
    private val providers = hashMapOf<KClass<*>, InjectorProvider<out Any>>()

    private inline fun removeIf(
        predicate: (InjectorProvider<out Any>) -> Boolean
    ) {
        // Matching keys are collected into a separate map first, so removal never mutates the map
        // being iterated.
        providers.filter {
            predicate(it.value)
        }.keys.forEach {
            providers.remove(it)
        }
    }

    /**
     * Used to add components to the store.
     */
    fun addProvider(
        provider: InjectorProvider<out Any>
    ) = synchronized(lock) {
        val type = provider.injectorType
        // The existing provider is kept; remove it first to replace it.
        if (providers.containsKey(type)) {
            throw InjectorException("InjectorProvider for type already present: $type")
        }
        providers[type] = provider
    }

    /**
     * Can be used to add all components at once.
     *
     * Designed for an abstract InjectorStore to use.
     */
    @InternalInjectorApi
    internal fun applyManipulation(
        manipulation: InjectorStoreState.() -> Unit
    ) = synchronized(lock) {
        // Runs under the lock, so the whole manipulation is atomic relative to add, get and
        // remove.
        val storeState = InjectorStoreState(providers)
        storeState.manipulation()
    }

    /**
     * Returns an Injector from the available providers.
     */
    fun <Injector : Any> get(args: InjectorArgs) = synchronized(lock) {
        // Lookup is by exact KClass; registered subtypes or supertypes never match.
        val provider =
            providers[args.injectorType] ?: throw InjectorException(
                "No InjectorProvider added for type: ${args.injectorType}" +
                    "\nNote that the type must be exact no subtypes are allowed." +
                    "\nPossible issue: Wrong inferred type. " +
                    "Make sure to state types explicitly for injectors:" +
                    " e.g. `Injectors.addProvider<ExampleInjector> { Component.create() }`" +
                    " instead of `Injectors.addProvider { Component.create() }`."
            )

        // provide runs while the lock is held. JVM monitors are reentrant, so a factory may call
        // get on this store from the same thread. Other threads wait meanwhile.
        @Suppress("UNCHECKED_CAST", "ComplexCondition") // checked by code structure in addProvider
        provider.provide(args) as Injector
    }

    /**
     * Same as [getInjector] with the default id and no extra, as
     * `Injectors.get<ExampleInjector>(this)`.
     */
    inline fun <reified Injector : Any> get(target: Any): Injector =
        get(InjectorArgs(target, Injector::class))

    fun removeProvider(provider: InjectorProvider<out Any>) {
        synchronized(lock) {
            // Identity match: an equal but different provider instance is left in place.
            removeIf {
                it === provider
            }
        }
    }

    /**
     * Removes all providers matching the groupTag.
     * Be aware that multiple providers might have the same groupTag.
     */
    fun removeProviders(groupTag: GroupTag) {
        synchronized(lock) {
            // Providers with a null groupTag never match.
            removeIf {
                it.groupTag == groupTag
            }
        }
    }
}
