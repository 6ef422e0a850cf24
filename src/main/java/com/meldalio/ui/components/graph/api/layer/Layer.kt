package com.meldalio.ui.components.graph.api.layer

import java.io.Serializable

/**
 * Sealed, so every Layer implementation must sit in this package and module.
 */
sealed interface Layer : Serializable {
    val drawOrder: Float
}
