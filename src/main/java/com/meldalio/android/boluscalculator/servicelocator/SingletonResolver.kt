/*
 * Hands back the one instance given at construction on every resolve.
 */
package com.meldalio.android.boluscalculator.servicelocator

internal class SingletonResolver<T>(private val instance: T): BindingResolver<T> {
    override fun resolve() = instance
}
