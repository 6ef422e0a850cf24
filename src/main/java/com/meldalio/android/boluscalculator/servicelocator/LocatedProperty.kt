package com.meldalio.android.boluscalculator.servicelocator

import java.lang.reflect.Type

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Marks a value not yet resolved (the standard library's own marker is internal to it).
private object UNINITIALIZED_VALUE

// Resolves its value from the global ServiceLocator on first access.
class LocatedProperty<T>(private val key: BindingKey) : ReadOnlyProperty<Any, T> {

    /**
     * Volatile so a value stored under the lock is seen by reads outside it.
     */
    @Volatile
    private var value: Any = UNINITIALIZED_VALUE

    fun setValue(locator: ServiceLocator) {
        value = locator.resolve(key)
    }

    /**
     * Skips the lock once resolved. Resolution happens on first read, so the binding must exist by
     * then or resolve fails its check.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (value !== UNINITIALIZED_VALUE) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return synchronized(this) {
            if (value === UNINITIALIZED_VALUE) {
                setValue(ServiceLocator.get)
            }
            @Suppress("UNCHECKED_CAST")
            value as T
        }
    }
}

/**
 * The key uses the erased class, so generic type arguments are not part of it.
 */
inline fun <reified T> located(): LocatedProperty<T> {
    val type: Type = T::class.java
    val key = BindingKey(type)
    return LocatedProperty(key)
}

inline fun <reified T> located(tag: String): LocatedProperty<T> {
    val type: Type = T::class.java
    val key = BindingKey(type, tag = tag)
    return LocatedProperty(key)
}
