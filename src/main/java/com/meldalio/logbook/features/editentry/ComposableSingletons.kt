/*
 * Holds one shared composable lambda whose body emits nothing.
 */
package com.meldalio.logbook.features.editentry

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda: @Composable () -> Unit = {}
}
