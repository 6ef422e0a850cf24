/*
 * Pairs a loading text with the wait the rotation applies to it.
 */
package com.meldalio.ui.components.loadingview.core.internal

import java.time.Duration

internal data class Message(
    val message: String,
    val delay: Duration,
)
