/*
 * Invokes its factory again on every resolve and returns whatever it produces.
 */
package com.meldalio.android.boluscalculator.servicelocator

internal class NewInstanceResolver<T>(private val valueFactory: () -> T): BindingResolver<T> {
    override fun resolve() = valueFactory()
}
