/*
 * Keeps one process-wide registry from BindingKey to resolver, filled through bind and read
 * through resolve. A Binder stores either a fixed instance or a factory, and resolve asks the
 * stored resolver for the value under the map's lock.
 */
package com.meldalio.android.boluscalculator.servicelocator

import androidx.collection.SimpleArrayMap

import java.lang.reflect.Type

class ServiceLocator private constructor() {

    companion object {
        @JvmStatic
        val get by lazy { ServiceLocator() }
    }

    @PublishedApi
    @JvmField
    internal val bindingsMap = SimpleArrayMap<BindingKey, BindingResolver<*>>()

    fun init(builder: ServiceLocator.() -> Unit) {
        builder()
    }

    inner class Binder<T>(val key: BindingKey) {

        fun withInstance(instance: T) {
            val binding = SingletonResolver(instance)
            synchronized(bindingsMap) {
                bindingsMap.put(key, binding)
            }
        }

        fun withProvider(provider: () -> T) {
            val binding = NewInstanceResolver(provider)
            synchronized(bindingsMap) {
                bindingsMap.put(key, binding)
            }
        }
    }

    inline fun <reified T> bind(): Binder<T> {
        val type: Type = T::class.java
        val key = BindingKey(type)
        // Binding a key twice throws IllegalStateException, and type arguments of T are erased, so
        // List<A> and List<B> share one key.
        check(!bindingsMap.containsKey(key)) { "type $type already registered" }
        return Binder(key)
    }

    inline fun <reified T> bind(tag: String): Binder<T> {
        val type: Type = T::class.java
        val key = BindingKey(type, tag)
        check(!bindingsMap.containsKey(key)) { "type $type with tag $tag already registered" }
        return Binder(key)
    }

    inline fun <reified T> resolve(): T = resolve(BindingKey(T::class.java))

    inline fun <reified T> resolve(tag: String): T = resolve(BindingKey(T::class.java, tag = tag))

    /**
     * A missing key throws IllegalStateException, a provider runs inside the lock, and the
     * unchecked cast lets a wrong T fail only at the caller.
     */
    fun <T> resolve(key: BindingKey): T = synchronized(bindingsMap) {
        check(bindingsMap.containsKey(key)) { "type ${key.type} with tag ${key.tag} not registered" }
        @Suppress("UNCHECKED_CAST")
        bindingsMap[key]!!.resolve() as T
    }

    /**
     * Afterwards each resolve fails until keys are bound again.
     */
    fun dropBindings() = synchronized(bindingsMap) {
        bindingsMap.clear()
    }
}
