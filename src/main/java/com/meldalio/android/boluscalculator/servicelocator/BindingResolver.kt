/*
 * Supplies the value stored behind one binding key whenever the locator resolves it.
 */
package com.meldalio.android.boluscalculator.servicelocator

internal interface BindingResolver<T> {
    fun resolve(): T
}
