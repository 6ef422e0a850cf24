/*
 * An activity period given by its start instant and length.
 */
package com.meldalio.ui.components.therapygraph.activity

import java.time.Duration
import java.time.Instant

public data class ActivitySpan(
    val start: Instant,
    val duration: Duration
)
