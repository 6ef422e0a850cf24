/*
 * Inside this package, this name hides kotlin.Comparable from the default imports.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

sealed interface Comparable {
    fun areEqual(other: Comparable): Boolean
}
