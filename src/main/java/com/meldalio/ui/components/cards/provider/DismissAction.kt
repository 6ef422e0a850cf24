/*
 * Declares a single-method functional interface, so a plain Kotlin lambda can implement it.
 */
package com.meldalio.ui.components.cards.provider

fun interface DismissAction {
    fun invoke()
}
